/*
 * Maps one row of IP_CAD_IPTU_ANDROID to a JPA entity identified by the embedded
 * IpCadIptuAndroidPK. Its plain fields hold address, lot, valuation, bank and registry columns.
 * Each foreign-key code is held twice: once as a writable code field, and once as a read-only
 * @ManyToOne association over the same columns. Only the code fields reach the database, so most
 * association setters copy the related key, and sometimes a name, back into them. The
 * IpCadSociosAndroid children follow this entity through cascade and orphan removal. Lifecycle
 * callbacks stamp audit date and login before each insert and update, and equality rests on the
 * key alone.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import br.com.zalleto.servicosweb.persistence.CepTipologia;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.persistence.geral.GrCartorios;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "IP_CAD_IPTU_ANDROID")
public class IpCadIptuAndroid implements Serializable {

    /**
     * Kept constant so the serialization UID stays stable. Changing it makes earlier serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Row identity. equals and hashCode read only this object, so it must not be replaced while
     * the instance sits in a hash-based collection.
     */
    @EmbeddedId
    protected IpCadIptuAndroidPK ipCadIptuAndroidPK;
    /**
     * min = 1 rejects an empty string but still lets null through. The field is not part of the
     * embedded key and is written as an ordinary column.
     */
    @Size(min = 1, max = 25)
    @Column(name = "COD_IPT")
    private String codIpt;
    @Size(max = 4)
    @Column(name = "COD_STR_IPT")
    private String codStrIpt;
    @Column(name = "ANO_STR_IPT")
    private Integer anoStrIpt;
    /**
     * Kept as a String limited to 8 characters, so values are not checked as numbers.
     */
    @Size(max = 8)
    @Column(name = "NUMERO_IPT")
    private String numeroIpt;
    @Size(max = 100)
    @Column(name = "COMPLE_IPT")
    private String compleIpt;
    @Size(max = 20)
    @Column(name = "CEP_IPT")
    private String cepIpt;
    @Size(max = 2)
    @Column(name = "UF_IPT")
    private String ufIpt;
    @Size(max = 10)
    @Column(name = "SETOR_IPT")
    private String setorIpt;
    @Size(max = 10)
    @Column(name = "QUADRA_IPT")
    private String quadraIpt;
    @Size(max = 30)
    @Column(name = "LOTES_IPT")
    private String lotesIpt;
    @Size(max = 10)
    @Column(name = "UNIDADE_IPT")
    private String unidadeIpt;
    @Size(max = 30)
    @Column(name = "FACE_IPT")
    private String faceIpt;
    @Size(max = 10)
    @Column(name = "SECAO_IPT")
    private String secaoIpt;
    @Size(max = 25)
    @Column(name = "MATRIC_IPT")
    private String matricIpt;
    @Size(max = 1)
    @Column(name = "AREAPUB_IPT")
    private String areapubIpt;
    @Size(max = 1)
    @Column(name = "FORA_IPT")
    private String foraIpt;
    @Size(max = 50)
    @Column(name = "TITULOLOGE_IPT")
    private String titulologeIpt;
    /**
     * setCepTipologiaEntrega overwrites this with the name of the chosen CepTipologia, so a value
     * set here directly is lost when that setter later receives a non-null argument.
     */
    @Size(max = 30)
    @Column(name = "TIPOLOGE_IPT")
    private String tipologeIpt;
    /**
     * setGrLograEntrega overwrites this with the chosen GrLogra's name, so it follows codLogeIpt
     * and not codLogIpt.
     */
    @Size(max = 60)
    @Column(name = "LOGRA_IPT")
    private String lograIpt;
    /**
     * setGrBairroEntrega overwrites this with the chosen GrBairro's name, so it follows codBaieIpt
     * and not codBaiIpt.
     */
    @Size(max = 60)
    @Column(name = "BAIRRO_IPT")
    private String bairroIpt;
    /**
     * numeroeIpt, compleeIpt, cepeIpt and ufeIpt repeat numeroIpt, compleIpt, cepIpt and ufIpt
     * with an extra e in the column name and the same length limits. The long constructor fills
     * both sets side by side.
     */
    @Size(max = 8)
    @Column(name = "NUMEROE_IPT")
    private String numeroeIpt;
    @Size(max = 100)
    @Column(name = "COMPLEE_IPT")
    private String compleeIpt;
    @Size(max = 20)
    @Column(name = "CEPE_IPT")
    private String cepeIpt;
    @Size(max = 2)
    @Column(name = "UFE_IPT")
    private String ufeIpt;
    @Column(name = "AREEDI_IPT")
    private Double areediIpt;
    /**
     * TemporalType.DATE keeps only the calendar day, so any time of day in the Date is dropped
     * when written. The audit columns dtaIncIpt and dtaAltIpt use TIMESTAMP instead.
     */
    @Column(name = "DATACAD_IPT")
    @Temporal(TemporalType.DATE)
    private Date datacadIpt;
    @Column(name = "DATAALTE_IPT")
    @Temporal(TemporalType.DATE)
    private Date dataalteIpt;
    @Column(name = "NCARNE")
    private Integer ncarne;
    @Column(name = "VVTERRIT_IPT")
    private Double vvterritIpt;
    @Column(name = "VVTEXEC_IPT")
    private Double vvtexecIpt;
    @Column(name = "VVEDIFIC_IPT")
    private Double vvedificIpt;
    /**
     * Read-only mapping: the value is loaded from the column but left out of every INSERT and
     * UPDATE. setVvimovelIpt therefore changes only the in-memory copy until the row is read
     * again.
     */
    @Column(name = "VVIMOVEL_IPT", insertable = false, updatable = false)
    private Double vvimovelIpt;
    @Column(name = "PONTOS_IPT")
    private Double pontosIpt;
    @Size(max = 1)
    @Column(name = "DEBAU_IPT")
    private String debauIpt;
    @Size(max = 4)
    @Column(name = "COD_BANCO_IPT")
    private String codBancoIpt;
    @Size(max = 10)
    @Column(name = "COD_AGEN_IPT")
    private String codAgenIpt;
    @Size(max = 20)
    @Column(name = "COD_CONTA_IPT")
    private String codContaIpt;
    @Column(name = "DTDEBAU_INC_IPT")
    @Temporal(TemporalType.DATE)
    private Date dtdebauIncIpt;
    @Column(name = "DTDEBAU_IXC_IPT")
    @Temporal(TemporalType.DATE)
    private Date dtdebauIxcIpt;
    @Column(name = "ALQ_PREDIAL_IPT")
    private Double alqPredialIpt;
    @Column(name = "ALQ_TERRI_IPT")
    private Double alqTerriIpt;
    @Column(name = "ALQ_TAEXC_IPT")
    private Double alqTaexcIpt;
    @Column(name = "FAT_PREDIAL_IPT")
    private Double fatPredialIpt;
    @Column(name = "FAT_TERRI_IPT")
    private Double fatTerriIpt;
    @Column(name = "NPARC_IPT")
    private Double nparcIpt;
    @Column(name = "NPTOS_IPT")
    private Double nptosIpt;
    @Size(max = 50)
    @Column(name = "ESPECIE_IPT")
    private String especieIpt;
    @Column(name = "DATA_IPT")
    @Temporal(TemporalType.DATE)
    private Date dataIpt;
    @Size(max = 10)
    @Column(name = "FOLHAS_IPT")
    private String folhasIpt;
    @Size(max = 10)
    @Column(name = "LIVRO_IPT")
    private String livroIpt;
    @Size(max = 20)
    @Column(name = "MATRICULA_IPT")
    private String matriculaIpt;
    @Column(name = "DTA_MATRIC_IPT")
    @Temporal(TemporalType.DATE)
    private Date dtaMatricIpt;
    @Size(max = 30)
    @Column(name = "LOTEESCR_IPT")
    private String loteescrIpt;
    @Size(max = 10)
    @Column(name = "CIRC_IPT")
    private String circIpt;
    @Size(max = 25)
    @Column(name = "COD_ANTIGO_IPT")
    private String codAntigoIpt;
    @Size(max = 50)
    @Column(name = "ADQUI_IPT")
    private String adquiIpt;
    @Column(name = "VALOR_IPT")
    private Double valorIpt;
    @Size(max = 256)
    @Column(name = "PLANTA_IPT")
    private String plantaIpt;
    @Lob
    @Size(max = 2147483647)
    @Column(name = "HISTO_IPT")
    private String histoIpt;
    @Column(name = "TOTAREAS_EDIF_IPT")
    private Double totareasEdifIpt;
    @Column(name = "FRACAOIDEAL_IPT")
    private Double fracaoidealIpt;
    @Size(max = 25)
    @Column(name = "PROCESSO_IPT")
    private String processoIpt;
    @Column(name = "DATAISENCAO_IPT")
    @Temporal(TemporalType.DATE)
    private Date dataisencaoIpt;
    @Size(max = 10)
    @Column(name = "SETORL_IPT")
    private String setorlIpt;
    @Size(max = 10)
    @Column(name = "QUADRAL_IPT")
    private String quadralIpt;
    @Size(max = 30)
    @Column(name = "LOTEL_IPT")
    private String lotelIpt;
    @Size(max = 10)
    @Column(name = "UNIDADEL_IPT")
    private String unidadelIpt;
    @Column(name = "DTPROGRESSIVO_IPT")
    @Temporal(TemporalType.DATE)
    private Date dtprogressivoIpt;
    @Size(max = 100)
    @Column(name = "RESPCORRESP_IPT")
    private String respcorrespIpt;
    /**
     * insereAuditoria sets this to the fixed login SRVSWEB before each insert, replacing whatever
     * was assigned beforehand.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_IPT")
    private String loginIncIpt;
    /**
     * Holds both date and time. insereAuditoria sets it to the current moment before insert, so a
     * value passed to setDtaIncIpt on a new entity does not survive persist.
     */
    @Column(name = "DTA_INC_IPT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncIpt;
    /**
     * alteraAuditoria sets this to SRVSWEB before each update. A new row therefore keeps it null
     * until its first update.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_IPT")
    private String loginAltIpt;
    /**
     * alteraAuditoria sets this to the current moment before each update write. The inclusion
     * stamp above is left as stored.
     */
    @Column(name = "DTA_ALT_IPT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltIpt;
    @Size(max = 1)
    @Column(name = "LADOI_IPT")
    private String ladoiIpt;
    @Size(max = 1)
    @Column(name = "LADOE_IPT")
    private String ladoeIpt;
    @Size(max = 512)
    @Column(name = "CONFRONTANTELIVRE_IPT")
    private String confrontantelivreIpt;
    @Size(max = 30)
    @Column(name = "ORDEMENTG_IPT")
    private String ordementgIpt;
    @Size(max = 50)
    @Column(name = "COMPLELOTE_IPT")
    private String compleloteIpt;
    @Column(name = "COD_IED_IPT")
    private Integer codIedIpt;
    @Column(name = "COD_IEB_IPT")
    private Integer codIebIpt;
    @Size(max = 1)
    @Column(name = "IDSINC")
    private String idsinc;
    /**
     * These four Integer codes are the writable columns behind grLograImovel, grBairroImovel,
     * grLograEntrega and grBairroEntrega. Those associations map the same columns with insertable
     * and updatable false, so only these fields decide what is stored.
     */
    @Column(name = "COD_LOG_IPT")
    private Integer codLogIpt;
    @Column(name = "COD_BAI_IPT")
    private Integer codBaiIpt;
    @Column(name = "COD_LOGE_IPT")
    private Integer codLogeIpt;
    @Column(name = "COD_BAIE_IPT")
    private Integer codBaieIpt;
    /**
     * Writable code behind grContribuintesProprietario. Setting that association does not copy its
     * key here, so this field must be set on its own to change the stored value.
     */
    @Column(name = "COD_CNTP_IPT")
    @Size(min = 1, max = 25)
    private String codCntpIpt;
    /**
     * Writable code behind grContribuintesCompromissario. As with the field above, setting the
     * association leaves this field unchanged.
     */
    @Column(name = "COD_CNTC_IPT")
    @Size(min = 1, max = 25)
    private String codCntcIpt;
    /**
     * Writable code behind grCidadeEntrega. setGrCidadeEntrega copies the city's codCid here when
     * given a non-null city.
     */
    @Column(name = "COD_CIDE_IPT")
    @Size(max = 7)
    private String codCideIpt;
    /**
     * Writable code behind grContribuintes. setGrContribuintes stores only the reference and does
     * not fill this field.
     */
    @Column(name = "COD_CNT_IPT")
    @Size(max = 7)
    private String codCntIpt;
    /**
     * Filled by setGrCartorios only when the cartório and its key object are both non-null.
     */
    @Column(name = "COD_CAR_IPT")
    private Integer codCarIpt;
    /**
     * A one-character flag. setEscrituradoChecked writes S or N, and isEscrituradoChecked counts
     * only S as true.
     */
    @Column(name = "ESCRITURADO_IPT")
    @Size(max = 1)
    private String escrituradoIpt;
    /**
     * Writable code behind ipCadImobiliarias, copied from the related key's codCntImb by
     * setIpCadImobiliarias.
     */
    @Column(name = "COD_IMOBILIARIA_IPT")
    @Size(max = 25)
    private String codImobiliariaIpt;
    /**
     * Writable code behind ipTipoEntg, copied from the related key's codTeg by setIpTipoEntg.
     */
    @Column(name = "COD_TEG_IPT")
    private Integer codTegIpt;
    /**
     * CascadeType.ALL applies persist, merge, remove, refresh and detach on this entity to the
     * linked IpCadIptuAtualizaCompl too, so removing this row also removes that one. The join
     * columns are read-only, and this class has no writable field for COD_SEQ_IPT.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IPT", referencedColumnName = "COD_EMP_ICA", insertable = false, updatable = false),
        @JoinColumn(name = "COD_SEQ_IPT", referencedColumnName = "COD_SEQ_ICA", insertable = false, updatable = false)})
    @ManyToOne(cascade = CascadeType.ALL)
    private IpCadIptuAtualizaCompl ipCadIptuAtualizaCompl;
    /**
     * Every composite join from here on reuses COD_EMP_IPT as its first column. Each related row
     * is therefore looked up under this row's own COD_EMP_IPT value, paired with a second code
     * column. COD_EMP_IPT has no plain field in this class.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IPT", referencedColumnName = "COD_EMP_LOG", insertable = false, updatable = false),
        @JoinColumn(name = "COD_LOG_IPT", referencedColumnName = "COD_LOG", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrLogra grLograImovel;
    /**
     * Joins GrBairro through COD_BAI_IPT. The stored value comes only from codBaiIpt.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IPT", referencedColumnName = "COD_EMP_BAI", insertable = false, updatable = false),
        @JoinColumn(name = "COD_BAI_IPT", referencedColumnName = "COD_BAI", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrBairro grBairroImovel;
    /**
     * A second, independent join to GrLogra, through COD_LOGE_IPT instead of COD_LOG_IPT. The two
     * street references can point at different rows.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IPT", referencedColumnName = "COD_EMP_LOG", insertable = false, updatable = false),
        @JoinColumn(name = "COD_LOGE_IPT", referencedColumnName = "COD_LOG", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrLogra grLograEntrega;
    /**
     * A second join to GrBairro, through COD_BAIE_IPT, independent of grBairroImovel.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IPT", referencedColumnName = "COD_EMP_BAI", insertable = false, updatable = false),
        @JoinColumn(name = "COD_BAIE_IPT", referencedColumnName = "COD_BAI", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrBairro grBairroEntrega;
    /**
     * Three GrContribuintes associations share the same target and differ only in their code
     * column: COD_CNTP_IPT here, then COD_CNTC_IPT and COD_CNT_IPT below.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IPT", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNTP_IPT", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrContribuintes grContribuintesProprietario;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IPT", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNTC_IPT", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrContribuintes grContribuintesCompromissario;
    /**
     * A single-column join on COD_CIDE_IPT alone, with no COD_EMP_IPT, unlike the composite joins
     * around it. With optional left at its default of true, the association may be null.
     */
    @JoinColumn(name = "COD_CIDE_IPT", referencedColumnName = "COD_CID", insertable = false, updatable = false)
    @ManyToOne
    private GrCidade grCidadeEntrega;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IPT", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNT_IPT", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrContribuintes grContribuintes;
    /**
     * Joins GrCartorios through COD_CAR_IPT. The stored value comes only from codCarIpt.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IPT", referencedColumnName = "COD_EMP_CAR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CAR_IPT", referencedColumnName = "COD_CAR", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrCartorios grCartorios;
    /**
     * The only join here without insertable and updatable false, and this class has no plain field
     * for COD_TIPE_IPT. So this association itself writes that column, and setting it to null
     * stores null on the next flush.
     */
    @JoinColumn(name = "COD_TIPE_IPT", referencedColumnName = "COD_TIP_CEP")
    @ManyToOne
    private CepTipologia cepTipologiaEntrega;
    /**
     * Joins by COD_IMOBILIARIA_IPT against COD_CNT_IMB. codImobiliariaIpt is a String, matching
     * what setIpCadImobiliarias copies from the related key.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IPT", referencedColumnName = "COD_EMP_IMB", insertable = false, updatable = false),
        @JoinColumn(name = "COD_IMOBILIARIA_IPT", referencedColumnName = "COD_CNT_IMB", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private IpCadImobiliarias ipCadImobiliarias;
    /**
     * Joins IpTipoentg through COD_TEG_IPT. The stored value comes only from codTegIpt.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IPT", referencedColumnName = "COD_EMP_TEG", insertable = false, updatable = false),
        @JoinColumn(name = "COD_TEG_IPT", referencedColumnName = "COD_TEG", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private IpTipoentg ipTipoEntg;
    /**
     * This is the inverse side: the ipCadIptuAndroid field in IpCadSociosAndroid owns the foreign
     * key, so each child added here must also point back to this entity. CascadeType.ALL carries
     * persist, merge and remove to the children. orphanRemoval deletes any child taken out of this
     * list. The field is null on a new instance until setSocios is called or the row is loaded.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ipCadIptuAndroid", orphanRemoval = true)
    private List<IpCadSociosAndroid> socios;

    /**
     * No-argument constructor used by JPA to instantiate loaded rows. The key stays null, so
     * equals treats two such instances as equal until each receives a key.
     */
    public IpCadIptuAndroid() {
    }

    /**
     * Stores the given key object as is, with no copy. Every other field keeps its default.
     */
    public IpCadIptuAndroid(IpCadIptuAndroidPK ipCadIptuAndroidPK) {
        this.ipCadIptuAndroidPK = ipCadIptuAndroidPK;
    }

    /**
     * Gives the entity a fresh IpCadIptuAndroidPK from its no-argument constructor and assigns
     * codIpt to its ordinary column.
     */
    public IpCadIptuAndroid(int codEmpIpt, String codIpt) {
        this.ipCadIptuAndroidPK = new IpCadIptuAndroidPK();
        this.codIpt = codIpt;
    }

    /**
     * Like the two-argument form, it creates a new key object and sets codIpt, and it also fills
     * matricIpt.
     */
    public IpCadIptuAndroid(Integer codEmpIpt, String codIpt, String matricIpt) {
        this.ipCadIptuAndroidPK = new IpCadIptuAndroidPK();
        this.codIpt = codIpt;
        this.matricIpt = matricIpt;
    }

    /**
     * Fills the code and address fields, then builds new GrContribuintes, GrLogra and GrBairro
     * objects from codEmpIpt and the same codes. The association getters thus return objects
     * carrying those keys without a database read. Example: codEmpIpt 3 and codLogIpt 10 give
     * codLogIpt = 10 and grLograImovel = new GrLogra(3, 10).
     */
    public IpCadIptuAndroid(int codEmpIpt, String codIpt, Integer codLogIpt, Integer codBaiIpt, Integer codLogeIpt,
            Integer codBaieIpt, String codCntpIpt, String nomeCntp, String codCntcIpt, String cepIpt, String cepeIpt, String numeroIpt,
            String numeroeIpt, String compleIpt, String compleeIpt) {
        this.ipCadIptuAndroidPK = new IpCadIptuAndroidPK();
        this.codIpt = codIpt;
        this.codLogIpt = codLogIpt;
        this.codBaiIpt = codBaiIpt;
        this.codLogeIpt = codLogeIpt;
        this.codBaieIpt = codBaieIpt;
        this.codCntpIpt = codCntpIpt;
        this.codCntcIpt = codCntcIpt;
        this.cepIpt = cepIpt;
        this.cepeIpt = cepeIpt;
        this.numeroIpt = numeroIpt;
        this.numeroeIpt = numeroeIpt;
        this.compleIpt = compleIpt;
        this.compleeIpt = compleeIpt;
        // Only the owner object receives nomeCntp. The other five related objects carry just
        // company and code, and grContribuintes, grCidadeEntrega and the other associations stay
        // null.
        this.grContribuintesProprietario = new GrContribuintes(codEmpIpt, codCntpIpt, nomeCntp);
        this.grContribuintesCompromissario = new GrContribuintes(codEmpIpt, codCntcIpt);
        // Because these associations are read-only, what gets stored comes from the code fields
        // assigned above, not from these objects.
        this.grLograImovel = new GrLogra(codEmpIpt, codLogIpt);
        this.grLograEntrega = new GrLogra(codEmpIpt, codLogeIpt);
        this.grBairroImovel = new GrBairro(codEmpIpt, codBaiIpt);
        this.grBairroEntrega = new GrBairro(codEmpIpt, codBaieIpt);
    }

    public String getCodStrIpt() {
        return codStrIpt;
    }

    public void setCodStrIpt(String codStrIpt) {
        this.codStrIpt = codStrIpt;
    }

    public Integer getAnoStrIpt() {
        return anoStrIpt;
    }

    public void setAnoStrIpt(Integer anoStrIpt) {
        this.anoStrIpt = anoStrIpt;
    }

    public String getNumeroIpt() {
        return numeroIpt;
    }

    public void setNumeroIpt(String numeroIpt) {
        this.numeroIpt = numeroIpt;
    }

    public String getCompleIpt() {
        return compleIpt;
    }

    public void setCompleIpt(String compleIpt) {
        this.compleIpt = compleIpt;
    }

    public String getCepIpt() {
        return cepIpt;
    }

    public void setCepIpt(String cepIpt) {
        this.cepIpt = cepIpt;
    }

    public String getUfIpt() {
        return ufIpt;
    }

    public void setUfIpt(String ufIpt) {
        this.ufIpt = ufIpt;
    }

    public String getSetorIpt() {
        return setorIpt;
    }

    public void setSetorIpt(String setorIpt) {
        this.setorIpt = setorIpt;
    }

    public String getQuadraIpt() {
        return quadraIpt;
    }

    public void setQuadraIpt(String quadraIpt) {
        this.quadraIpt = quadraIpt;
    }

    public String getLotesIpt() {
        return lotesIpt;
    }

    public void setLotesIpt(String lotesIpt) {
        this.lotesIpt = lotesIpt;
    }

    public String getUnidadeIpt() {
        return unidadeIpt;
    }

    public void setUnidadeIpt(String unidadeIpt) {
        this.unidadeIpt = unidadeIpt;
    }

    public String getFaceIpt() {
        return faceIpt;
    }

    public void setFaceIpt(String faceIpt) {
        this.faceIpt = faceIpt;
    }

    public String getSecaoIpt() {
        return secaoIpt;
    }

    public void setSecaoIpt(String secaoIpt) {
        this.secaoIpt = secaoIpt;
    }

    public String getMatricIpt() {
        return matricIpt;
    }

    public void setMatricIpt(String matricIpt) {
        this.matricIpt = matricIpt;
    }

    public String getAreapubIpt() {
        return areapubIpt;
    }

    public void setAreapubIpt(String areapubIpt) {
        this.areapubIpt = areapubIpt;
    }

    public String getForaIpt() {
        return foraIpt;
    }

    public void setForaIpt(String foraIpt) {
        this.foraIpt = foraIpt;
    }

    public String getTitulologeIpt() {
        return titulologeIpt;
    }

    public void setTitulologeIpt(String titulologeIpt) {
        this.titulologeIpt = titulologeIpt;
    }

    public String getTipologeIpt() {
        return tipologeIpt;
    }

    public void setTipologeIpt(String tipologeIpt) {
        this.tipologeIpt = tipologeIpt;
    }

    public String getLograIpt() {
        return lograIpt;
    }

    public void setLograIpt(String lograIpt) {
        this.lograIpt = lograIpt;
    }

    public String getBairroIpt() {
        return bairroIpt;
    }

    public void setBairroIpt(String bairroIpt) {
        this.bairroIpt = bairroIpt;
    }

    public String getNumeroeIpt() {
        return numeroeIpt;
    }

    public void setNumeroeIpt(String numeroeIpt) {
        this.numeroeIpt = numeroeIpt;
    }

    public String getCompleeIpt() {
        return compleeIpt;
    }

    public void setCompleeIpt(String compleeIpt) {
        this.compleeIpt = compleeIpt;
    }

    public String getCepeIpt() {
        return cepeIpt;
    }

    public void setCepeIpt(String cepeIpt) {
        this.cepeIpt = cepeIpt;
    }

    public String getUfeIpt() {
        return ufeIpt;
    }

    public void setUfeIpt(String ufeIpt) {
        this.ufeIpt = ufeIpt;
    }

    public Double getAreediIpt() {
        return areediIpt;
    }

    public void setAreediIpt(Double areediIpt) {
        this.areediIpt = areediIpt;
    }

    public Date getDatacadIpt() {
        return datacadIpt;
    }

    public void setDatacadIpt(Date datacadIpt) {
        this.datacadIpt = datacadIpt;
    }

    public Date getDataalteIpt() {
        return dataalteIpt;
    }

    public void setDataalteIpt(Date dataalteIpt) {
        this.dataalteIpt = dataalteIpt;
    }

    public Integer getNcarne() {
        return ncarne;
    }

    public void setNcarne(Integer ncarne) {
        this.ncarne = ncarne;
    }

    public Double getVvterritIpt() {
        return vvterritIpt;
    }

    public void setVvterritIpt(Double vvterritIpt) {
        this.vvterritIpt = vvterritIpt;
    }

    public Double getVvtexecIpt() {
        return vvtexecIpt;
    }

    public void setVvtexecIpt(Double vvtexecIpt) {
        this.vvtexecIpt = vvtexecIpt;
    }

    public Double getVvedificIpt() {
        return vvedificIpt;
    }

    public void setVvedificIpt(Double vvedificIpt) {
        this.vvedificIpt = vvedificIpt;
    }

    public Double getVvimovelIpt() {
        return vvimovelIpt;
    }

    /**
     * Changes only the in-memory copy, since the column is excluded from inserts and updates.
     */
    public void setVvimovelIpt(Double vvimovelIpt) {
        this.vvimovelIpt = vvimovelIpt;
    }

    public Double getPontosIpt() {
        return pontosIpt;
    }

    public void setPontosIpt(Double pontosIpt) {
        this.pontosIpt = pontosIpt;
    }

    public String getDebauIpt() {
        return debauIpt;
    }

    public void setDebauIpt(String debauIpt) {
        this.debauIpt = debauIpt;
    }

    public String getCodBancoIpt() {
        return codBancoIpt;
    }

    public void setCodBancoIpt(String codBancoIpt) {
        this.codBancoIpt = codBancoIpt;
    }

    public String getCodAgenIpt() {
        return codAgenIpt;
    }

    public void setCodAgenIpt(String codAgenIpt) {
        this.codAgenIpt = codAgenIpt;
    }

    public String getCodContaIpt() {
        return codContaIpt;
    }

    public void setCodContaIpt(String codContaIpt) {
        this.codContaIpt = codContaIpt;
    }

    public Date getDtdebauIncIpt() {
        return dtdebauIncIpt;
    }

    public void setDtdebauIncIpt(Date dtdebauIncIpt) {
        this.dtdebauIncIpt = dtdebauIncIpt;
    }

    public Date getDtdebauIxcIpt() {
        return dtdebauIxcIpt;
    }

    public void setDtdebauIxcIpt(Date dtdebauIxcIpt) {
        this.dtdebauIxcIpt = dtdebauIxcIpt;
    }

    public Double getAlqPredialIpt() {
        return alqPredialIpt;
    }

    public void setAlqPredialIpt(Double alqPredialIpt) {
        this.alqPredialIpt = alqPredialIpt;
    }

    public Double getAlqTerriIpt() {
        return alqTerriIpt;
    }

    public void setAlqTerriIpt(Double alqTerriIpt) {
        this.alqTerriIpt = alqTerriIpt;
    }

    public Double getAlqTaexcIpt() {
        return alqTaexcIpt;
    }

    public void setAlqTaexcIpt(Double alqTaexcIpt) {
        this.alqTaexcIpt = alqTaexcIpt;
    }

    public Double getFatPredialIpt() {
        return fatPredialIpt;
    }

    public void setFatPredialIpt(Double fatPredialIpt) {
        this.fatPredialIpt = fatPredialIpt;
    }

    public Double getFatTerriIpt() {
        return fatTerriIpt;
    }

    public void setFatTerriIpt(Double fatTerriIpt) {
        this.fatTerriIpt = fatTerriIpt;
    }

    public Double getNparcIpt() {
        return nparcIpt;
    }

    public void setNparcIpt(Double nparcIpt) {
        this.nparcIpt = nparcIpt;
    }

    public Double getNptosIpt() {
        return nptosIpt;
    }

    public void setNptosIpt(Double nptosIpt) {
        this.nptosIpt = nptosIpt;
    }

    public String getEspecieIpt() {
        return especieIpt;
    }

    public void setEspecieIpt(String especieIpt) {
        this.especieIpt = especieIpt;
    }

    public Date getDataIpt() {
        return dataIpt;
    }

    public void setDataIpt(Date dataIpt) {
        this.dataIpt = dataIpt;
    }

    public String getFolhasIpt() {
        return folhasIpt;
    }

    public void setFolhasIpt(String folhasIpt) {
        this.folhasIpt = folhasIpt;
    }

    public String getLivroIpt() {
        return livroIpt;
    }

    public void setLivroIpt(String livroIpt) {
        this.livroIpt = livroIpt;
    }

    public String getMatriculaIpt() {
        return matriculaIpt;
    }

    public void setMatriculaIpt(String matriculaIpt) {
        this.matriculaIpt = matriculaIpt;
    }

    public Date getDtaMatricIpt() {
        return dtaMatricIpt;
    }

    public void setDtaMatricIpt(Date dtaMatricIpt) {
        this.dtaMatricIpt = dtaMatricIpt;
    }

    public String getLoteescrIpt() {
        return loteescrIpt;
    }

    public void setLoteescrIpt(String loteescrIpt) {
        this.loteescrIpt = loteescrIpt;
    }

    public String getCircIpt() {
        return circIpt;
    }

    public void setCircIpt(String circIpt) {
        this.circIpt = circIpt;
    }

    public String getCodAntigoIpt() {
        return codAntigoIpt;
    }

    public void setCodAntigoIpt(String codAntigoIpt) {
        this.codAntigoIpt = codAntigoIpt;
    }

    public String getAdquiIpt() {
        return adquiIpt;
    }

    public void setAdquiIpt(String adquiIpt) {
        this.adquiIpt = adquiIpt;
    }

    public Double getValorIpt() {
        return valorIpt;
    }

    public void setValorIpt(Double valorIpt) {
        this.valorIpt = valorIpt;
    }

    public String getPlantaIpt() {
        return plantaIpt;
    }

    public void setPlantaIpt(String plantaIpt) {
        this.plantaIpt = plantaIpt;
    }

    public String getHistoIpt() {
        return histoIpt;
    }

    public void setHistoIpt(String histoIpt) {
        this.histoIpt = histoIpt;
    }

    public Double getTotareasEdifIpt() {
        return totareasEdifIpt;
    }

    public void setTotareasEdifIpt(Double totareasEdifIpt) {
        this.totareasEdifIpt = totareasEdifIpt;
    }

    public Double getFracaoidealIpt() {
        return fracaoidealIpt;
    }

    public void setFracaoidealIpt(Double fracaoidealIpt) {
        this.fracaoidealIpt = fracaoidealIpt;
    }

    public String getProcessoIpt() {
        return processoIpt;
    }

    public void setProcessoIpt(String processoIpt) {
        this.processoIpt = processoIpt;
    }

    public Date getDataisencaoIpt() {
        return dataisencaoIpt;
    }

    public void setDataisencaoIpt(Date dataisencaoIpt) {
        this.dataisencaoIpt = dataisencaoIpt;
    }

    public String getSetorlIpt() {
        return setorlIpt;
    }

    public void setSetorlIpt(String setorlIpt) {
        this.setorlIpt = setorlIpt;
    }

    public String getQuadralIpt() {
        return quadralIpt;
    }

    public void setQuadralIpt(String quadralIpt) {
        this.quadralIpt = quadralIpt;
    }

    public String getLotelIpt() {
        return lotelIpt;
    }

    public void setLotelIpt(String lotelIpt) {
        this.lotelIpt = lotelIpt;
    }

    public String getUnidadelIpt() {
        return unidadelIpt;
    }

    public void setUnidadelIpt(String unidadelIpt) {
        this.unidadelIpt = unidadelIpt;
    }

    public Date getDtprogressivoIpt() {
        return dtprogressivoIpt;
    }

    public void setDtprogressivoIpt(Date dtprogressivoIpt) {
        this.dtprogressivoIpt = dtprogressivoIpt;
    }

    public String getRespcorrespIpt() {
        return respcorrespIpt;
    }

    public void setRespcorrespIpt(String respcorrespIpt) {
        this.respcorrespIpt = respcorrespIpt;
    }

    public String getLoginIncIpt() {
        return loginIncIpt;
    }

    public void setLoginIncIpt(String loginIncIpt) {
        this.loginIncIpt = loginIncIpt;
    }

    public Date getDtaIncIpt() {
        return dtaIncIpt;
    }

    public void setDtaIncIpt(Date dtaIncIpt) {
        this.dtaIncIpt = dtaIncIpt;
    }

    public String getLoginAltIpt() {
        return loginAltIpt;
    }

    public void setLoginAltIpt(String loginAltIpt) {
        this.loginAltIpt = loginAltIpt;
    }

    public Date getDtaAltIpt() {
        return dtaAltIpt;
    }

    public void setDtaAltIpt(Date dtaAltIpt) {
        this.dtaAltIpt = dtaAltIpt;
    }

    public String getLadoiIpt() {
        return ladoiIpt;
    }

    public void setLadoiIpt(String ladoiIpt) {
        this.ladoiIpt = ladoiIpt;
    }

    public String getLadoeIpt() {
        return ladoeIpt;
    }

    public void setLadoeIpt(String ladoeIpt) {
        this.ladoeIpt = ladoeIpt;
    }

    public String getConfrontantelivreIpt() {
        return confrontantelivreIpt;
    }

    public void setConfrontantelivreIpt(String confrontantelivreIpt) {
        this.confrontantelivreIpt = confrontantelivreIpt;
    }

    public String getOrdementgIpt() {
        return ordementgIpt;
    }

    public void setOrdementgIpt(String ordementgIpt) {
        this.ordementgIpt = ordementgIpt;
    }

    public String getCompleloteIpt() {
        return compleloteIpt;
    }

    public void setCompleloteIpt(String compleloteIpt) {
        this.compleloteIpt = compleloteIpt;
    }

    public Integer getCodIedIpt() {
        return codIedIpt;
    }

    public void setCodIedIpt(Integer codIedIpt) {
        this.codIedIpt = codIedIpt;
    }

    public Integer getCodIebIpt() {
        return codIebIpt;
    }

    public void setCodIebIpt(Integer codIebIpt) {
        this.codIebIpt = codIebIpt;
    }

    public String getIdsinc() {
        return idsinc;
    }

    public void setIdsinc(String idsinc) {
        this.idsinc = idsinc;
    }

    public Integer getCodLogIpt() {
        return codLogIpt;
    }

    public void setCodLogIpt(Integer codLogIpt) {
        this.codLogIpt = codLogIpt;
    }

    public Integer getCodBaiIpt() {
        return codBaiIpt;
    }

    public void setCodBaiIpt(Integer codBaiIpt) {
        this.codBaiIpt = codBaiIpt;
    }

    public Integer getCodLogeIpt() {
        return codLogeIpt;
    }

    public void setCodLogeIpt(Integer codLogeIpt) {
        this.codLogeIpt = codLogeIpt;
    }

    public Integer getCodBaieIpt() {
        return codBaieIpt;
    }

    public void setCodBaieIpt(Integer codBaieIpt) {
        this.codBaieIpt = codBaieIpt;
    }

    public GrLogra getGrLograImovel() {
        return grLograImovel;
    }

    /**
     * Copies the street's codLog into codLogIpt, the writable column behind this read-only
     * association. Passing null clears the reference but leaves codLogIpt at its last value.
     * Example: a GrLogra whose key has codLog 10 sets codLogIpt to 10.
     */
    public void setGrLograImovel(GrLogra grLograImovel) {
        this.grLograImovel = grLograImovel;
        if (grLograImovel != null) {
            this.setCodLogIpt(grLograImovel.getGrLograPK().getCodLog());
        }
    }

    public GrBairro getGrBairroImovel() {
        return grBairroImovel;
    }

    /**
     * Copies the bairro's codBai into codBaiIpt. A null argument clears only the reference, so the
     * stored COD_BAI_IPT does not change.
     */
    public void setGrBairroImovel(GrBairro grBairroImovel) {
        this.grBairroImovel = grBairroImovel;
        if (grBairroImovel != null) {
            this.setCodBaiIpt(grBairroImovel.getGrBairroPK().getCodBai());
        }
    }

    public GrLogra getGrLograEntrega() {
        return grLograEntrega;
    }

    /**
     * Copies both codLog into codLogeIpt and the street name into lograIpt. Example: a GrLogra
     * with codLog 7 and a given name sets codLogeIpt to 7 and lograIpt to that name. A null
     * argument leaves both fields as they were.
     */
    public void setGrLograEntrega(GrLogra grLograEntrega) {
        this.grLograEntrega = grLograEntrega;
        if (grLograEntrega != null) {
            this.setCodLogeIpt(grLograEntrega.getGrLograPK().getCodLog());
            this.setLograIpt(grLograEntrega.getNomeLog());
        }
    }

    public GrBairro getGrBairroEntrega() {
        return grBairroEntrega;
    }

    /**
     * Copies codBai into codBaieIpt and the bairro name into bairroIpt. A null argument leaves
     * both unchanged.
     */
    public void setGrBairroEntrega(GrBairro grBairroEntrega) {
        this.grBairroEntrega = grBairroEntrega;
        if (grBairroEntrega != null) {
            this.setCodBaieIpt(grBairroEntrega.getGrBairroPK().getCodBai());
            this.setBairroIpt(grBairroEntrega.getNomeBai());
        }
    }

    public String getCodCntpIpt() {
        return codCntpIpt;
    }

    /**
     * Changing this code does not replace an already loaded grContribuintesProprietario. The
     * association reflects the new code only after the entity is read again.
     */
    public void setCodCntpIpt(String codCntpIpt) {
        this.codCntpIpt = codCntpIpt;
    }

    public String getCodCntcIpt() {
        return codCntcIpt;
    }

    public void setCodCntcIpt(String codCntcIpt) {
        this.codCntcIpt = codCntcIpt;
    }

    public GrContribuintes getGrContribuintesProprietario() {
        return grContribuintesProprietario;
    }

    /**
     * Stores only the reference. Since its join columns are read-only, the stored code changes
     * only through setCodCntpIpt.
     */
    public void setGrContribuintesProprietario(GrContribuintes grContribuintesProprietario) {
        this.grContribuintesProprietario = grContribuintesProprietario;
    }

    public GrContribuintes getGrContribuintesCompromissario() {
        return grContribuintesCompromissario;
    }

    /**
     * Stores only the reference. The stored COD_CNTC_IPT follows codCntcIpt alone.
     */
    public void setGrContribuintesCompromissario(GrContribuintes grContribuintesCompromissario) {
        this.grContribuintesCompromissario = grContribuintesCompromissario;
    }

    public String getCodCideIpt() {
        return codCideIpt;
    }

    public void setCodCideIpt(String codCideIpt) {
        this.codCideIpt = codCideIpt;
    }

    public GrCidade getGrCidadeEntrega() {
        return grCidadeEntrega;
    }

    /**
     * Copies the city's codCid into codCideIpt. A null argument leaves the code as it was.
     */
    public void setGrCidadeEntrega(GrCidade grCidadeEntrega) {
        this.grCidadeEntrega = grCidadeEntrega;
        if (grCidadeEntrega != null) {
            this.setCodCideIpt(grCidadeEntrega.getCodCid());
        }
    }

    public String getCodCntIpt() {
        return codCntIpt;
    }

    public void setCodCntIpt(String codCntIpt) {
        this.codCntIpt = codCntIpt;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    /**
     * Stores only the reference. COD_CNT_IPT changes only through setCodCntIpt.
     */
    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    public IpCadIptuAtualizaCompl getIpCadIptuAtualizaCompl() {
        return ipCadIptuAtualizaCompl;
    }

    /**
     * Through the cascade, an object assigned here is persisted or merged along with this entity.
     * Its join columns are read-only, so the assignment does not change COD_EMP_IPT or
     * COD_SEQ_IPT.
     */
    public void setIpCadIptuAtualizaCompl(IpCadIptuAtualizaCompl ipCadIptuAtualizaCompl) {
        this.ipCadIptuAtualizaCompl = ipCadIptuAtualizaCompl;
    }

    public IpCadIptuAndroidPK getIpCadIptuAndroidPK() {
        return ipCadIptuAndroidPK;
    }

    /**
     * Replacing the key changes equals and hashCode, so do it before the instance goes into any
     * hash-based collection.
     */
    public void setIpCadIptuAndroidPK(IpCadIptuAndroidPK ipCadIptuAndroidPK) {
        this.ipCadIptuAndroidPK = ipCadIptuAndroidPK;
    }

    public Integer getCodCarIpt() {
        return codCarIpt;
    }

    public void setCodCarIpt(Integer codCarIpt) {
        this.codCarIpt = codCarIpt;
    }

    public GrCartorios getGrCartorios() {
        return grCartorios;
    }

    /**
     * Unlike the other relation setters, this one also requires a non-null key object. A cartório
     * without a key leaves codCarIpt unchanged instead of reading from it.
     */
    public void setGrCartorios(GrCartorios grCartorios) {
        this.grCartorios = grCartorios;
        if (grCartorios != null && grCartorios.getGrCartoriosPK() != null) {
            this.codCarIpt = grCartorios.getGrCartoriosPK().getCodCar();
        }
    }

    public String getEscrituradoIpt() {
        return escrituradoIpt;
    }

    public void setEscrituradoIpt(String escrituradoIpt) {
        this.escrituradoIpt = escrituradoIpt;
    }

    public CepTipologia getCepTipologiaEntrega() {
        return cepTipologiaEntrega;
    }

    /**
     * Copies the type's name into tipologeIpt. The key is not copied elsewhere, because this
     * association writes COD_TIPE_IPT itself.
     */
    public void setCepTipologiaEntrega(CepTipologia cepTipologiaEntrega) {
        this.cepTipologiaEntrega = cepTipologiaEntrega;
        if (cepTipologiaEntrega != null) {
            this.setTipologeIpt(cepTipologiaEntrega.getNomTipCep());
        }
    }

    public String getCodImobiliariaIpt() {
        return codImobiliariaIpt;
    }

    public void setCodImobiliariaIpt(String codImobiliariaIpt) {
        this.codImobiliariaIpt = codImobiliariaIpt;
    }

    public IpCadImobiliarias getIpCadImobiliarias() {
        return ipCadImobiliarias;
    }

    /**
     * Copies the related key's codCntImb into codImobiliariaIpt. A null argument leaves the code
     * unchanged.
     */
    public void setIpCadImobiliarias(IpCadImobiliarias ipCadImobiliarias) {
        this.ipCadImobiliarias = ipCadImobiliarias;
        if (ipCadImobiliarias != null) {
            this.setCodImobiliariaIpt(ipCadImobiliarias.getIpCadImobiliariasPK().getCodCntImb());
        }
    }

    public Integer getCodTegIpt() {
        return codTegIpt;
    }

    public void setCodTegIpt(Integer codTegIpt) {
        this.codTegIpt = codTegIpt;
    }

    public IpTipoentg getIpTipoEntg() {
        return ipTipoEntg;
    }

    /**
     * Copies the related key's codTeg into codTegIpt. A null argument leaves the code unchanged.
     */
    public void setIpTipoEntg(IpTipoentg ipTipoEntg) {
        this.ipTipoEntg = ipTipoEntg;
        if (ipTipoEntg != null) {
            this.setCodTegIpt(ipTipoEntg.getIpTipoentgPK().getCodTeg());
        }
    }

    public String getCodIpt() {
        return codIpt;
    }

    public void setCodIpt(String codIpt) {
        this.codIpt = codIpt;
    }

    public List<IpCadSociosAndroid> getSocios() {
        return socios;
    }

    /**
     * The list is used as given. Each element must reference this entity through its
     * ipCadIptuAndroid field, because that side owns the stored link.
     */
    public void setSocios(List<IpCadSociosAndroid> socios) {
        this.socios = socios;
    }

    /**
     * Built from the key only, consistent with equals. A null key hashes to 0, and a non-null key
     * to its own hashCode.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (ipCadIptuAndroidPK != null ? ipCadIptuAndroidPK.hashCode() : 0);
        return hash;
    }

    /**
     * Any object that is not an IpCadIptuAndroid, including null, is unequal. Otherwise the result
     * depends only on the two keys: two null keys compare equal, and a non-null key decides
     * through its own equals.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof IpCadIptuAndroid)) {
            return false;
        }
        IpCadIptuAndroid other = (IpCadIptuAndroid) object;
        if ((this.ipCadIptuAndroidPK == null && other.ipCadIptuAndroidPK != null) || (this.ipCadIptuAndroidPK != null && !this.ipCadIptuAndroidPK.equals(other.ipCadIptuAndroidPK))) {
            return false;
        }
        return true;
    }

    /**
     * Prints the fully qualified class name and the key only, reading no association or other
     * field.
     */
    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAndroid[ ipCadIptuAndroidPK=" + ipCadIptuAndroidPK + " ]";
    }

    /**
     * Runs before the provider inserts the row, so every insert carries the current time and the
     * fixed login SRVSWEB whatever was set earlier. The alteration fields are not touched here.
     */
    @PrePersist
    public void insereAuditoria() {
        this.dtaIncIpt = new Date();
        this.loginIncIpt = "SRVSWEB";
    }

    /**
     * Runs before an update is written, stamping the current time and SRVSWEB. The inclusion stamp
     * keeps its stored value.
     */
    @PreUpdate
    public void alteraAuditoria() {
        this.dtaAltIpt = new Date();
        this.loginAltIpt = "SRVSWEB";
    }

    /**
     * Maps true to S and false to N, so this path never stores null or any other letter.
     */
    public void setEscrituradoChecked(boolean checked) {
        this.escrituradoIpt = (checked ? "S" : "N");
    }

    /**
     * "S".equals tolerates a null flag: null, N or any other value gives false, and only S gives
     * true.
     */
    public boolean isEscrituradoChecked() {
        return "S".equals(this.escrituradoIpt);
    }
}
