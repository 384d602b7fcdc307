/*
 * Maps one row of the IP_CAD_IPTU table as a JPA entity keyed by the embedded IpCadIptuPK, holding
 * scalar columns plus many-to-one links and cascaded one-to-many child lists. Most links join on
 * COD_EMP_IPT together with a second column and are marked insertable=false, updatable=false. JPA
 * therefore reads them, but those columns are written only through the matching scalar code
 * fields, where such a field exists. The constructors fill just the fields a given caller has at
 * hand, creating partial related objects from flat values. Transient fields carry derived or
 * caller-set values: getTotalAre and getAreasVO compute from ipCadAreasList once and cache, while
 * the construction-date and address getters recompute on every call.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import br.com.zalleto.servicosweb.auditoria.Audited;
import br.com.zalleto.servicosweb.persistence.CepTipologia;
import br.com.zalleto.servicosweb.persistence.CepTitulacao;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.persistence.geral.GrCartorios;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUso;
import br.com.zalleto.servicosweb.vo.imobiliario.AreasVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang3.StringUtils;

/**
 * Equality and hashing follow ipCadIptuPK only, so two separately loaded objects with the same key
 * are equal whatever their other fields hold. Assign the key before putting an instance in a
 * HashSet or HashMap, because assigning it later changes hashCode and the entry can no longer be
 * found.
 */
@Entity
@Table(name = "IP_CAD_IPTU")
@Audited
public class IpCadIptu implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Set by every constructor that takes a company code and a record code. The billing-only
     * constructor leaves it null until getIpCadIptuPK or setIpCadIptuPK fills it.
     */
    @EmbeddedId
    protected IpCadIptuPK ipCadIptuPK;
    @Size(max = 4)
    @Column(name = "COD_STR_IPT")
    private String codStrIpt;
    @Column(name = "ANO_STR_IPT")
    private Integer anoStrIpt;
    @Size(max = 8)
    @Column(name = "NUMERO_IPT")
    private String numeroIpt;
    @Size(max = 100)
    @Column(name = "COMPLE_IPT")
    private String compleIpt;
    @Size(max = 100)
    @Column(name = "COMPLELOTE_IPT")
    private String compleloteIpt;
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
    @Size(max = 30)
    @Column(name = "TIPOLOGE_IPT")
    private String tipologeIpt;
    @Size(max = 60)
    @Column(name = "LOGRA_IPT")
    private String lograIpt;
    @Size(max = 60)
    @Column(name = "BAIRRO_IPT")
    private String bairroIpt;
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
     * TemporalType.DATE stores only the calendar day, so any time of day on the Date is lost after
     * a round trip through the database. dtaIncIpt and dtaAltIpt below use TIMESTAMP and keep it.
     */
    @Column(name = "DATACAD_IPT")
    @Temporal(TemporalType.DATE)
    private Date datacadIpt;
    @Column(name = "DATAALTE_IPT")
    @Temporal(TemporalType.DATE)
    private Date dataalteIpt;
    private Integer ncarne;
    @Column(name = "VVTERRIT_IPT")
    private Double vvterritIpt;
    @Column(name = "VVTEXEC_IPT")
    private Double vvtexecIpt;
    @Column(name = "VVEDIFIC_IPT")
    private Double vvedificIpt;
    /**
     * Excluded from inserts and updates, so setVvimovelIpt changes only the in-memory value. The
     * stored figure comes back only on a later read from the database.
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
    /**
     * Marked for lazy fetch, so whether the column is loaded only on the first getHistoIpt call
     * depends on the provider. The size bound is the largest int, so it sets no practical length
     * limit.
     */
    @Basic(fetch = FetchType.LAZY)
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
    @Size(max = 30)
    @Column(name = "LOGIN_INC_IPT")
    private String loginIncIpt;
    /**
     * Unlike the DATE columns above, this keeps the time of day, as does dtaAltIpt.
     */
    @Column(name = "DTA_INC_IPT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncIpt;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_IPT")
    private String loginAltIpt;
    @Column(name = "DTA_ALT_IPT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltIpt;
    @Size(max = 1)
    @Column(name = "LADOI_IPT")
    private String ladoiIpt;
    @Size(max = 1)
    @Column(name = "LADOE_IPT")
    private String ladoeIpt;
    /**
     * Together with the code fields that follow, this is the writable side of a column that a
     * read-only relationship below also joins on; codCntIpt pairs with
     * grContribuintesProprietario. Assigning only the relationship object leaves the stored column
     * unchanged, so set the code field as well.
     */
    @Size(max = 25)
    @Column(name = "COD_CNT_IPT")
    private String codCntIpt;
    /**
     * Shares COD_LOG_IPT with grLograImovel; the delivery street pair is codLogeIpt and
     * grLograEntrega, and the district pairs are codBaiIpt with grBairroImovel and codBaieIpt with
     * grBairroEntrega.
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
     * Shares COD_CNTC_IPT with grContribuintesCompromissario.
     */
    @Column(name = "COD_CNTC_IPT")
    @Size(max = 25)
    private String codCntcIpt;
    /**
     * Shares COD_CAR_IPT with grCartorios. The full constructor copies the same code into both.
     */
    @Column(name = "COD_CAR_IPT")
    private Integer codCarIpt;
    @Column(name = "ESCRITURADO_IPT")
    @Size(max = 1)
    private String escrituradoIpt;
    /**
     * Shares COD_IMOBILIARIA_IPT with grContribuintesImobiliaria.
     */
    @Column(name = "COD_IMOBILIARIA_IPT")
    @Size(max = 25)
    private String codImobiliariaIpt;
    /**
     * Shares COD_TEG_IPT with ipTipoEntg. setIpTipoEntg copies the related key's code here, so the
     * two stay in step when that setter is used.
     */
    @Column(name = "COD_TEG_IPT")
    private Integer codTegIpt;
    @Column(name = "INDICE_DOC_IPT")
    private Integer indiceDocIpt;
    @Column(name = "COD_CADPRINC_IPT")
    @Size(max = 25)
    private String codCadprincIpt;
    @Column(name = "COD_IEP_IPT")
    private Integer codIepIpt;
    /**
     * Holds the text flag that isEnviaEmailpropIpt reads and that the boolean setter writes as "S"
     * or "N"; enviaEmailcompIpt below follows the same rule.
     */
    @Column(name = "ENVIA_EMAILPROP_IPT")
    @Size(max = 1)
    private String enviaEmailpropIpt;
    @Column(name = "ENVIA_EMAILCOMP_IPT")
    @Size(max = 1)
    private String enviaEmailcompIpt;
    @Column(name = "BLOCO_IPT")
    @Size(max = 20)
    private String blocoIpt;
    @Column(name = "APART_IPT")
    @Size(max = 20)
    private String apartIpt;
    @Column(name = "ANDAR_IPT")
    @Size(max = 20)
    private String andarIpt;
    @Column(name = "BLOCOE_IPT")
    @Size(max = 20)
    private String blocoeIpt;
    @Column(name = "ANDARE_IPT")
    @Size(max = 20)
    private String andareIpt;
    @Column(name = "APARTE_IPT")
    @Size(max = 20)
    private String aparteIpt;
    @Column(name = "LONGITUDE_IPT")
    @Size(max = 100)
    private String longitudeIpt;
    @Column(name = "LATITUDE_IPT")
    @Size(max = 100)
    private String latitudeIpt;
    @Column(name = "CONFRONTANTELIVRE_IPT")
    @Size(max = 512)
    private String confrontantelivreIpt;
    /**
     * Cascade ALL passes every entity operation on this record (persist, merge, remove, refresh,
     * detach) on to each child in the list. Because mappedBy makes the child's ipCadIptu field own
     * the link, a child added here is saved with the right parent only if that field is also set.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ipCadIptu")
    private List<IpRelAreas> ipRelAreasList;
    /**
     * Declared lazy, so getTotalAre, getAreasVO and the construction-date getters load this list
     * on first access. When it has not been loaded yet, that access may need an open persistence
     * context.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ipCadIptu", fetch = FetchType.LAZY)
    private List<IpCadAreas> ipCadAreasList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ipCadIptu")
    private List<IpCadSocios> ipCadSociosList;
    /**
     * Read-only link: both join columns are excluded from inserts and updates, and no scalar field
     * here maps COD_LTO_IPT, so this entity never writes that column. The constructors fill it
     * with an IpLoteamento built from a description alone.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IPT", referencedColumnName = "COD_EMP_LTO", insertable = false, updatable = false),
        @JoinColumn(name = "COD_LTO_IPT", referencedColumnName = "COD_LTO", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private IpLoteamento ipLoteamento;
    /**
     * Read-only in the same way, and no field here maps COD_COB_IPT. The constructors still attach
     * a billing object built from flat values for reading.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IPT", referencedColumnName = "COD_EMP_COB", insertable = false, updatable = false),
        @JoinColumn(name = "COD_COB_IPT", referencedColumnName = "COD_COB", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private IpCobranca ipCobranca;
    /**
     * Delivery street link; its second column COD_LOGE_IPT is written through codLogeIpt.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IPT", referencedColumnName = "COD_EMP_LOG", insertable = false, updatable = false),
        @JoinColumn(name = "COD_LOGE_IPT", referencedColumnName = "COD_LOG", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrLogra grLograEntrega;
    /**
     * These four single-column links, unlike the composite ones, are writable. Assigning a
     * CepTipologia or CepTitulacao here does change COD_TIPE_IPT, COD_TIP_IPT, COD_TITE_IPT or
     * COD_TIT_IPT on save.
     */
    @JoinColumn(name = "COD_TIPE_IPT", referencedColumnName = "COD_TIP_CEP")
    @ManyToOne
    private CepTipologia codTipeIpt;
    @JoinColumn(name = "COD_TIP_IPT", referencedColumnName = "COD_TIP_CEP")
    @ManyToOne
    private CepTipologia codTipIpt;
    @JoinColumn(name = "COD_TITE_IPT", referencedColumnName = "COD_TIT")
    @ManyToOne
    private CepTitulacao codTiteIpt;
    @JoinColumn(name = "COD_TIT_IPT", referencedColumnName = "COD_TIT")
    @ManyToOne
    private CepTitulacao codTitIpt;
    /**
     * The property and delivery district links join the same target on different columns,
     * COD_BAI_IPT and COD_BAIE_IPT.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IPT", referencedColumnName = "COD_EMP_BAI", insertable = false, updatable = false),
        @JoinColumn(name = "COD_BAI_IPT", referencedColumnName = "COD_BAI", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrBairro grBairroImovel;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IPT", referencedColumnName = "COD_EMP_BAI", insertable = false, updatable = false),
        @JoinColumn(name = "COD_BAIE_IPT", referencedColumnName = "COD_BAI", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrBairro grBairroEntrega;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IPT", referencedColumnName = "COD_EMP_CAR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CAR_IPT", referencedColumnName = "COD_CAR", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrCartorios grCartorios;
    /**
     * A single writable column like the CepTipologia links. The full constructor always sets it,
     * even from null city values.
     */
    @JoinColumn(name = "COD_CIDE_IPT", referencedColumnName = "COD_CID")
    @ManyToOne
    private GrCidade grCidadeEntrega;
    /**
     * Declared non-optional, which tells the provider that a matching proprietor row always
     * exists; the other contributor links allow absence.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IPT", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNT_IPT", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrContribuintes grContribuintesProprietario;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IPT", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNTC_IPT", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrContribuintes grContribuintesCompromissario;
    /**
     * Joins on COD_CNTP_IPT, which no scalar field here maps, so, like the lot, billing and zone
     * links, it is read-only from this entity.
     */
    @ManyToOne(optional = true)
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IPT", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNTP_IPT", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    private GrContribuintes grContribuintesPosseiro;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IPT", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_IMOBILIARIA_IPT", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrContribuintes grContribuintesImobiliaria;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IPT", referencedColumnName = "COD_EMP_LOG", insertable = false, updatable = false),
        @JoinColumn(name = "COD_LOG_IPT", referencedColumnName = "COD_LOG", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrLogra grLograImovel;
    /**
     * Child valuation history rows, cascaded like the other lists. ultimoIpHisVvenal is separate
     * transient state and is not derived from this list in this class.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ipCadIptu")
    private List<IpHisVvenal> ipHisVvenalList;
    /**
     * Read-only; COD_ZNU_IPT has no scalar field here. Only the constructor that takes a LiZonaUso
     * assigns it.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IPT", referencedColumnName = "COD_EMP_ZNU", insertable = false, updatable = false),
        @JoinColumn(name = "COD_ZNU_IPT", referencedColumnName = "COD_ZNU", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private LiZonaUso liZonaUso;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IPT", referencedColumnName = "COD_EMP_TEG", insertable = false, updatable = false),
        @JoinColumn(name = "COD_TEG_IPT", referencedColumnName = "COD_TEG", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private IpTipoentg ipTipoEntg;
    /**
     * Not persisted. It is filled only through its setter, never computed from ipHisVvenalList
     * here.
     */
    @Transient
    private IpHisVvenal ultimoIpHisVvenal;
    /**
     * Starts false on every new or loaded instance, because transient fields are never read from
     * the database.
     */
    @Transient
    private boolean valorVenalAtualizado = false;
    /**
     * Cache for getAreasVO; null means the summary has not been built yet.
     */
    @Transient
    private AreasVO areasVO;
    @Transient
    private String caracteristicaFuncao;
    @Transient
    private String descricaoZona;
    @Transient
    private String cidadeEmpresa;
    /**
     * Set together with possuiVariasAreas by setPossuiEdificacao from a list size.
     */
    @Transient
    private boolean terrenoEdificado;
    @Transient
    private boolean possuiVariasAreas;
    @Transient
    boolean possuiInfoCorrespondencia;
    /**
     * Cache for getTotalAre; null means the areas have not been summed yet.
     */
    @Transient
    private Double totalAre;

    /**
     * JPA needs this no-argument constructor to create instances when loading rows. It leaves
     * every field null or false.
     */
    public IpCadIptu() {
    }

    public IpCadIptu(IpCadIptuPK ipCadIptuPK) {
        this.ipCadIptuPK = ipCadIptuPK;
    }

    /**
     * Builds the key from a company code and a record code; all other fields stay null.
     */
    public IpCadIptu(int codEmpIpt, String codIpt) {
        this.ipCadIptuPK = new IpCadIptuPK(codEmpIpt, codIpt);
    }

    /**
     * Builds a populated instance from flat values, creating unsaved related objects for owners,
     * streets, districts, registry office, lot, city and billing so callers can navigate them like
     * loaded links. The proprietor, lot, delivery city, delivery district and billing objects are
     * always created; the others only when their code is present. Those join columns are
     * read-only, and codCarIpt is the only matching code field set here.
     */
    public IpCadIptu(
            int codEmpIpt,
            String codIpt,
            Date datacadIpt,
            Date dataalteIpt,
            String nomeCntProp,
            String cnpjCntProp,
            String rgCntProp,
            String emailCntProp,
            String foneCntProp,
            String codCntProp,
            String nomeCntComp,
            String cnpjCntComp,
            String rgCntComp,
            String emailCntComp,
            String foneCntComp,
            String codCntComp,
            String nomeCntPosseiro,
            String cnpjCntPosseiro,
            String rgCntPosseiro,
            String codCntPosseiro,
            Integer codLogImovel,
            String nomeLog,
            CepTipologia cepTipologia,
            CepTitulacao cepTitulacao,
            String numeroIpt,
            String compleIpt,
            Integer codBai,
            String nomeBai,
            String cepIpt,
            String setorIpt,
            String quadraIpt,
            String lotesIpt,
            String unidadeIpt,
            String descriLto,
            String faceIpt,
            String setorlIpt,
            String quadralIpt,
            String lotelIpt,
            String unidadelIpt,
            Integer codLogEnt,
            String nomeLogEnt,
            String numeroIptEnt,
            String compleIptEnt,
            String codCidEnt,
            String nomeCidEnt,
            String ufCidEnt,
            Integer codBaiEnt,
            String nomeBaiEnt,
            String cepIptEnt,
            Double vvterritIpt,
            Double vvtexecIpt,
            Double vvedificIpt,
            Double vvimovelIpt,
            String descriCob,
            Integer periodoCob,
            String nroLeiCob,
            int codCob,
            String matricIpt,
            String codStrIpt,
            String ladoiIpt,
            String processoIpt,
            String matricula,
            String complelote,
            Date dtprogressivoIpt,
            String codCadprincIpt,
            Integer codCarIpt,
            Double totareasEdifIpt,
            String enviaEmailpropIpt,
            String enviaEmailcompIpt,
            Double alqPredialIpt,
            String nomeCar,
            String blocoIpt,
            String apartIpt,
            String andarIpt,
            String blocoeIpt,
            String andareIpt,
            String aparteIpt) {

        this.ipCadIptuPK = new IpCadIptuPK(codEmpIpt, codIpt);
        this.datacadIpt = datacadIpt;
        this.dataalteIpt = dataalteIpt;
        // Always created, even when codCntProp is null, so an instance from this constructor never
        // has a null proprietor.
        this.grContribuintesProprietario = new GrContribuintes(codEmpIpt, codCntProp, nomeCntProp, cnpjCntProp, rgCntProp, emailCntProp, foneCntProp);
        if (codCarIpt != null) {
            this.grCartorios = new GrCartorios(codEmpIpt, codCarIpt, nomeCar);
        }
        
        // StringUtils.isEmpty treats both null and "" as absent, so an empty code leaves the
        // compromissario link null instead of creating an object with a blank code.
        if (!StringUtils.isEmpty(codCntComp)) {
            this.grContribuintesCompromissario = new GrContribuintes(codEmpIpt, codCntComp, nomeCntComp, cnpjCntComp, rgCntComp, emailCntComp, foneCntComp);
        }
        // Same rule for the posseiro, using the GrContribuintes form without email and phone.
        if (!StringUtils.isEmpty(codCntPosseiro)) {
            this.grContribuintesPosseiro = new GrContribuintes(codEmpIpt, codCntPosseiro, nomeCntPosseiro, cnpjCntPosseiro, rgCntPosseiro);
        }
        // A null street code leaves grLograImovel null, so getEnderecoCompleto falls back to
        // lograIpt, which this constructor does not set.
        if (codLogImovel != null) {
            this.grLograImovel = new GrLogra(codEmpIpt, codLogImovel, nomeLog, cepTipologia, cepTitulacao);
        }
        this.numeroIpt = numeroIpt;
        this.compleIpt = compleIpt;
        if (codBai != null) {
            this.grBairroImovel = new GrBairro(codEmpIpt, codBai, nomeBai);
        }
        this.cepIpt = cepIpt;
        this.faceIpt = faceIpt;
        this.setorIpt = setorIpt;
        this.quadraIpt = quadraIpt;
        this.lotesIpt = lotesIpt;
        this.unidadeIpt = unidadeIpt;
        // Built from the description alone, even when it is null.
        this.ipLoteamento = new IpLoteamento(descriLto);
        this.setorlIpt = setorlIpt;
        this.quadralIpt = quadralIpt;
        this.lotelIpt = lotelIpt;
        this.unidadelIpt = unidadelIpt;
        // The delivery street depends on its name, not its code. With a name and a null code, the
        // object gets code 0; with a null name, no object is created even if codLogEnt is set.
        if (nomeLogEnt != null) {
            this.grLograEntrega = codLogEnt != null ? new GrLogra(codEmpIpt, codLogEnt, nomeLogEnt) : new GrLogra(codEmpIpt, 0, nomeLogEnt);
        }
        this.numeroeIpt = numeroIptEnt;
        this.compleeIpt = compleIptEnt;
        // Always created, so the delivery city object exists even when all three city values are
        // null.
        this.grCidadeEntrega = new GrCidade(codCidEnt, nomeCidEnt, ufCidEnt);
        // A null district code becomes 0 here, and the object is created even when nomeBaiEnt is
        // null.
        this.grBairroEntrega = new GrBairro(codEmpIpt, codBaiEnt == null ? 0 : codBaiEnt, nomeBaiEnt);
        this.cepeIpt = cepIptEnt;
        this.vvterritIpt = vvterritIpt;
        this.vvtexecIpt = vvtexecIpt;
        this.vvedificIpt = vvedificIpt;
        this.vvimovelIpt = vvimovelIpt;
        // codCob is a primitive int, so the billing object always carries a numeric code, never
        // null.
        this.ipCobranca = new IpCobranca(codEmpIpt, codCob, descriCob, periodoCob, nroLeiCob);
        this.matricIpt = matricIpt;
        this.codStrIpt = codStrIpt;
        this.ladoiIpt = ladoiIpt;
        this.processoIpt = processoIpt;
        this.matriculaIpt = matricula;
        this.compleloteIpt = complelote;
        this.dtprogressivoIpt = dtprogressivoIpt;
        this.codCadprincIpt = codCadprincIpt;

        // The delivery state is taken from the delivery city's state, so ufeIpt and
        // grCidadeEntrega agree right after construction.
        setUfeIpt(ufCidEnt);

        // Stored alongside grCartorios so the writable COD_CAR_IPT column matches the read-only
        // link.
        this.codCarIpt = codCarIpt;
        this.totareasEdifIpt = totareasEdifIpt;
        this.enviaEmailpropIpt = enviaEmailpropIpt;
        this.alqPredialIpt = alqPredialIpt;
        this.enviaEmailcompIpt = enviaEmailcompIpt;

        this.blocoIpt = blocoIpt;
        this.apartIpt = apartIpt;
        this.andarIpt = andarIpt;
        this.blocoeIpt = blocoeIpt;
        this.andareIpt = andareIpt;
        this.aparteIpt = aparteIpt;
    }

    /**
     * Leaves the key null and fills only a billing object whose last three values are null. equals
     * treats such instances as equal to any other keyless instance.
     */
    public IpCadIptu(int codEmpCob, int codCob, String tipoCob) {
        this.ipCobranca = new IpCobranca(codEmpCob, codCob, tipoCob, null, null, null);
    }

    /**
     * Same billing-only shape, but with a key, so these instances compare by that key.
     */
    public IpCadIptu(int codEmpCob, String codIpt, int codCob, String tipoCob) {
        this.ipCadIptuPK = new IpCadIptuPK(codEmpCob, codIpt);
        this.ipCobranca = new IpCobranca(codEmpCob, codCob, tipoCob, null, null, null);
    }

    /**
     * Delegates key creation to the two-argument constructor, then adds a proprietor holding only
     * code and name.
     */
    public IpCadIptu(
            int codEmpIpt,
            String codIpt,
            String codCntProp,
            String nomeCntProp) {

        this(codEmpIpt, codIpt);
        this.grContribuintesProprietario = new GrContribuintes(codEmpIpt, codCntProp, nomeCntProp);
    }

    public IpCadIptu(
            int codEmpIpt,
            String codIpt,
            String codCntProp,
            String nomeCntProp,
            String cnpjCntProp,
            String matricIpt) {

        // Relies on the four-argument constructor having already created
        // grContribuintesProprietario, so setCnpjCnt always has an object to act on. This order
        // must stay as it is.
        this(codEmpIpt, codIpt, codCntProp, nomeCntProp);
        this.grContribuintesProprietario.setCnpjCnt(cnpjCntProp);
        this.matricIpt = matricIpt;
    }

    /**
     * A narrower form of the full constructor, without delivery, e-mail, registry-office and block
     * details. It also takes a LiZonaUso, which the full constructor never sets. Proprietor, lot
     * and billing objects are always created; the street and district objects only when their
     * codes are non-null.
     */
    public IpCadIptu(
            int codEmpIpt,
            String codIpt,
            String nomeCntProp,
            String cnpjCntProp,
            String rgCntProp,
            String codCntProp,
            Integer codLogImovel,
            String nomeLog,
            CepTipologia cepTipologia,
            CepTitulacao cepTitulacao,
            String numeroIpt,
            String compleIpt,
            Integer codBai,
            String nomeBai,
            String cepIpt,
            String setorIpt,
            String quadraIpt,
            String lotesIpt,
            String unidadeIpt,
            String descriLto,
            String faceIpt,
            String setorlIpt,
            String quadralIpt,
            String lotelIpt,
            String unidadelIpt,
            Double vvterritIpt,
            Double vvtexecIpt,
            Double vvedificIpt,
            Double vvimovelIpt,
            String descriCob,
            Integer periodoCob,
            String nroLeiCob,
            int codCob,
            String matricIpt,
            String codStrIpt,
            LiZonaUso liZonaUso) {

        this.ipCadIptuPK = new IpCadIptuPK(codEmpIpt, codIpt);
        // Uses the GrContribuintes form without email and phone, and creates it even when
        // codCntProp is null.
        this.grContribuintesProprietario = new GrContribuintes(codEmpIpt, codCntProp, nomeCntProp, cnpjCntProp, rgCntProp);
        if (codLogImovel != null) {
            this.grLograImovel = new GrLogra(codEmpIpt, codLogImovel, nomeLog, cepTipologia, cepTitulacao);
        }
        this.numeroIpt = numeroIpt;
        this.compleIpt = compleIpt;
        if (codBai != null) {
            this.grBairroImovel = new GrBairro(codEmpIpt, codBai, nomeBai);
        }
        this.cepIpt = cepIpt;
        this.faceIpt = faceIpt;
        this.setorIpt = setorIpt;
        this.quadraIpt = quadraIpt;
        this.lotesIpt = lotesIpt;
        this.unidadeIpt = unidadeIpt;
        this.ipLoteamento = new IpLoteamento(descriLto);
        this.setorlIpt = setorlIpt;
        this.quadralIpt = quadralIpt;
        this.lotelIpt = lotelIpt;
        this.unidadelIpt = unidadelIpt;
        this.vvterritIpt = vvterritIpt;
        this.vvtexecIpt = vvtexecIpt;
        this.vvedificIpt = vvedificIpt;
        this.vvimovelIpt = vvimovelIpt;
        this.ipCobranca = new IpCobranca(codEmpIpt, codCob, descriCob, periodoCob, nroLeiCob);
        this.matricIpt = matricIpt;
        this.codStrIpt = codStrIpt;
        this.liZonaUso = liZonaUso;
    }

    /**
     * Fills only the key, street, district, cepIpt and number. The street and district objects
     * carry just code and name.
     */
    public IpCadIptu(
            Integer codEmpIpt,
            String codIpt,
            Integer codLogIpt,
            String nomeLog,
            Integer codBaiIpt,
            String nomeBai,
            String cepIpt,
            String numeroIpt) {

        this.ipCadIptuPK = new IpCadIptuPK(codEmpIpt, codIpt);
        if (codLogIpt != null) {
            this.grLograImovel = new GrLogra(codEmpIpt, codLogIpt, nomeLog);
        }
        if (codBaiIpt != null) {
            this.grBairroImovel = new GrBairro(codEmpIpt, codBaiIpt, nomeBai);
        }
        this.cepIpt = cepIpt;
        this.numeroIpt = numeroIpt;
    }

    /**
     * Key plus matricIpt only; the four-argument form below adds codIepIpt on top.
     */
    public IpCadIptu(Integer codEmpIpt, String codIpt, String matricIpt) {
        this.ipCadIptuPK = new IpCadIptuPK(codEmpIpt, codIpt);
        this.matricIpt = matricIpt;
    }

    public IpCadIptu(Integer codEmpIpt, String codIpt, String matricIpt, Integer codIepIpt) {
        this(codEmpIpt, codIpt, matricIpt);
        this.codIepIpt = codIepIpt;
    }

    /**
     * Maps the one-letter side code to a readable word; ladoiIpt keeps the code. Null or empty
     * gives null; any value other than "I" or "P" is returned as is.
     */
    public String getLado() {
        if (!Utils.isNullOrEmpty(ladoiIpt)) {
            switch (ladoiIpt) {
                case "I":
                    return "Impar";

                case "P":
                    return "Par";
                default:
                    return ladoiIpt;
            }
        }
        return null;
    }

    /**
     * Never returns null: a missing key is replaced by an empty IpCadIptuPK and stored. After this
     * call, hashCode depends on that new key, and equals no longer treats the instance as keyless.
     */
    public IpCadIptuPK getIpCadIptuPK() {
        if (this.ipCadIptuPK == null) {
            this.ipCadIptuPK = new IpCadIptuPK();
        }
        return this.ipCadIptuPK;
    }

    public void setIpCadIptuPK(IpCadIptuPK ipCadIptuPK) {
        this.ipCadIptuPK = ipCadIptuPK;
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

    /**
     * Returns Formatacao's rendering of cepIpt without changing the stored value, which setCepIpt
     * keeps exactly as given.
     */
    public String getCepIptFormatado() {
        return Formatacao.formatarCep(cepIpt);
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

    /**
     * Same as getCepIptFormatado, applied to cepeIpt.
     */
    public String getCepeIptFormatado() {
        return Formatacao.formatarCep(cepeIpt);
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
     * Changes only memory, since the column is excluded from inserts and updates.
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

    @XmlTransient
    public List<IpRelAreas> getIpRelAreasList() {
        return ipRelAreasList;
    }

    public void setIpRelAreasList(List<IpRelAreas> ipRelAreasList) {
        this.ipRelAreasList = ipRelAreasList;
    }

    @XmlTransient
    public List<IpCadAreas> getIpCadAreasList() {
        return ipCadAreasList;
    }

    public void setIpCadAreasList(List<IpCadAreas> ipCadAreasList) {
        this.ipCadAreasList = ipCadAreasList;
    }

    @XmlTransient
    public List<IpCadSocios> getIpCadSociosList() {
        return ipCadSociosList;
    }

    public void setIpCadSociosList(List<IpCadSocios> ipCadSociosList) {
        this.ipCadSociosList = ipCadSociosList;
    }

    public IpLoteamento getIpLoteamento() {
        return ipLoteamento;
    }

    public void setIpLoteamento(IpLoteamento ipLoteamento) {
        this.ipLoteamento = ipLoteamento;
    }

    public IpCobranca getIpCobranca() {
        return ipCobranca;
    }

    public void setIpCobranca(IpCobranca ipCobranca) {
        this.ipCobranca = ipCobranca;
    }

    public GrLogra getGrLograEntrega() {
        return grLograEntrega;
    }

    public void setGrLograEntrega(GrLogra grLogra) {
        this.grLograEntrega = grLogra;
    }

    public CepTipologia getCodTipeIpt() {
        return codTipeIpt;
    }

    public void setCodTipeIpt(CepTipologia codTipeIpt) {
        this.codTipeIpt = codTipeIpt;
    }

    public CepTipologia getCodTipIpt() {
        return codTipIpt;
    }

    public void setCodTipIpt(CepTipologia codTipIpt) {
        this.codTipIpt = codTipIpt;
    }

    public CepTitulacao getCodTiteIpt() {
        return codTiteIpt;
    }

    public void setCodTiteIpt(CepTitulacao codTiteIpt) {
        this.codTiteIpt = codTiteIpt;
    }

    public CepTitulacao getCodTitIpt() {
        return codTitIpt;
    }

    public void setCodTitIpt(CepTitulacao codTitIpt) {
        this.codTitIpt = codTitIpt;
    }

    public GrBairro getGrBairroImovel() {
        return grBairroImovel;
    }

    public void setGrBairroImovel(GrBairro grBairro) {
        this.grBairroImovel = grBairro;
    }

    public GrBairro getGrBairroEntrega() {
        return grBairroEntrega;
    }

    public void setGrBairroEntrega(GrBairro grBairro) {
        this.grBairroEntrega = grBairro;
    }

    public GrCartorios getGrCartorios() {
        return grCartorios;
    }

    public void setGrCartorios(GrCartorios grCartorios) {
        this.grCartorios = grCartorios;
    }

    public GrCidade getGrCidadeEntrega() {
        return grCidadeEntrega;
    }

    public void setGrCidadeEntrega(GrCidade grCidade) {
        this.grCidadeEntrega = grCidade;
    }

    public GrContribuintes getGrContribuintesProprietario() {
        return grContribuintesProprietario;
    }

    public void setGrContribuintesProprietario(GrContribuintes grContribuintes) {
        this.grContribuintesProprietario = grContribuintes;
    }

    public GrContribuintes getGrContribuintesCompromissario() {
        return grContribuintesCompromissario;
    }

    public void setGrContribuintesCompromissario(GrContribuintes grContribuintes) {
        this.grContribuintesCompromissario = grContribuintes;
    }

    public GrContribuintes getGrContribuintesImobiliaria() {
        return grContribuintesImobiliaria;
    }

    public void setGrContribuintesImobiliaria(GrContribuintes grContribuintes) {
        this.grContribuintesImobiliaria = grContribuintes;
    }

    public GrLogra getGrLograImovel() {
        return grLograImovel;
    }

    public void setGrLograImovel(GrLogra grLogra) {
        this.grLograImovel = grLogra;
    }

    @XmlTransient
    public List<IpHisVvenal> getIpHisVvenalList() {
        return ipHisVvenalList;
    }

    public void setIpHisVvenalList(List<IpHisVvenal> ipHisVvenalList) {
        this.ipHisVvenalList = ipHisVvenalList;
    }

    public IpHisVvenal getUltimoIpHisVvenal() {
        return ultimoIpHisVvenal;
    }

    public void setUltimoIpHisVvenal(IpHisVvenal ultimoIpHisVvenal) {
        this.ultimoIpHisVvenal = ultimoIpHisVvenal;
    }

    /**
     * False unless a caller has set it; the value is never persisted.
     */
    public boolean isValorVenalAtualizado() {
        return valorVenalAtualizado;
    }

    public void setValorVenalAtualizado(boolean valorVenalAtualizado) {
        this.valorVenalAtualizado = valorVenalAtualizado;
    }

    public LiZonaUso getLiZonaUso() {
        return liZonaUso;
    }

    public void setLiZonaUso(LiZonaUso liZonaUso) {
        this.liZonaUso = liZonaUso;
    }

    public String getCompleloteIpt() {
        return compleloteIpt;
    }

    public void setCompleloteIpt(String compleloteIpt) {
        this.compleloteIpt = compleloteIpt;
    }

    /**
     * Replaces the cached areas summary. Passing null makes the next getAreasVO call rebuild it
     * from ipCadAreasList.
     */
    public void setAreasVO(AreasVO areasVO) {
        this.areasVO = areasVO;
    }

    public String getCaracteristicaFuncao() {
        return caracteristicaFuncao;
    }

    public void setCaracteristicaFuncao(String caracteristicaFuncao) {
        this.caracteristicaFuncao = caracteristicaFuncao;
    }

    public String getCodCntIpt() {
        return codCntIpt;
    }

    public void setCodCntIpt(String codCntIpt) {
        this.codCntIpt = codCntIpt;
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

    public String getCodCntcIpt() {
        return codCntcIpt;
    }

    public void setCodCntcIpt(String codCntcIpt) {
        this.codCntcIpt = codCntcIpt;
    }

    public String getEscrituradoIpt() {
        return escrituradoIpt;
    }

    public void setEscrituradoIpt(String escrituradoIpt) {
        this.escrituradoIpt = escrituradoIpt;
    }

    public String getCodImobiliariaIpt() {
        return codImobiliariaIpt;
    }

    public void setCodImobiliariaIpt(String codImobiliariaIpt) {
        this.codImobiliariaIpt = codImobiliariaIpt;
    }

    public Integer getCodTegIpt() {
        return codTegIpt;
    }

    public void setCodTegIpt(Integer codTegIpt) {
        this.codTegIpt = codTegIpt;
    }

    public IpTipoentg getIpTipoEntg() {
        return this.ipTipoEntg;
    }

    /**
     * Copies the code from the related key into codTegIpt, because the link itself is excluded
     * from inserts and updates and would otherwise leave COD_TEG_IPT unchanged. Passing null
     * clears the link but keeps the previous codTegIpt.
     */
    public void setIpTipoEntg(IpTipoentg ipTipoEntg) {
        this.ipTipoEntg = ipTipoEntg;
        if (ipTipoEntg != null) {
            this.setCodTegIpt(ipTipoEntg.getIpTipoentgPK().getCodTeg());
        }
    }

    public Integer getIndiceDocIpt() {
        return indiceDocIpt;
    }

    public void setIndiceDocIpt(Integer indiceDocIpt) {
        this.indiceDocIpt = indiceDocIpt;
    }

    public String getCodCadprincIpt() {
        return codCadprincIpt;
    }

    public void setCodCadprincIpt(String codCadprincIpt) {
        this.codCadprincIpt = codCadprincIpt;
    }

    public Integer getCodIepIpt() {
        return codIepIpt;
    }

    public void setCodIepIpt(Integer codIepIpt) {
        this.codIepIpt = codIepIpt;
    }

    public String getEnviaEmailpropIpt() {
        return enviaEmailpropIpt;
    }

    public void setEnviaEmailpropIpt(String enviaEmailpropIt) {
        this.enviaEmailpropIpt = enviaEmailpropIt;
    }

    /**
     * True only for exactly "S": null, "", "N" and lower-case "s" all give false.
     */
    public boolean isEnviaEmailpropIpt() {
        return !Utils.isNullOrEmpty(enviaEmailpropIpt) && "S".equals(enviaEmailpropIpt);
    }

    /**
     * Writes "S" for true and "N" for false, so isEnviaEmailpropIpt returns the same boolean
     * afterwards.
     */
    public void setEnviaEmailpropIpt(boolean enviaEmailpropIpt) {
        this.setEnviaEmailpropIpt(enviaEmailpropIpt ? "S" : "N");
    }

    public String getEnviaEmailcompIpt() {
        return enviaEmailcompIpt;
    }

    public void setEnviaEmailcompIpt(String enviaEmailcompIpt) {
        this.enviaEmailcompIpt = enviaEmailcompIpt;
    }

    /**
     * Same exact-"S" rule as isEnviaEmailpropIpt.
     */
    public boolean isEnviaEmailcompIpt() {
        return !Utils.isNullOrEmpty(enviaEmailcompIpt) && "S".equals(enviaEmailcompIpt);
    }

    public void setEnviaEmailcompIpt(boolean enviaEmailcompIpt) {
        this.setEnviaEmailcompIpt(enviaEmailcompIpt ? "S" : "N");
    }

    public GrContribuintes getGrContribuintesPosseiro() {
        return grContribuintesPosseiro;
    }

    public void setGrContribuintesPosseiro(GrContribuintes grContribuintesPosseiro) {
        this.grContribuintesPosseiro = grContribuintesPosseiro;
    }

    public String getDescricaoZona() {
        return descricaoZona;
    }

    public void setDescricaoZona(String descricaoZona) {
        this.descricaoZona = descricaoZona;
    }

    public String getCidadeEmpresa() {
        return cidadeEmpresa;
    }

    public void setCidadeEmpresa(String cidadeEmpresa) {
        this.cidadeEmpresa = cidadeEmpresa;
    }

    public String getBlocoIpt() {
        return blocoIpt;
    }

    public void setBlocoIpt(String blocoIpt) {
        this.blocoIpt = blocoIpt;
    }

    public String getApartIpt() {
        return apartIpt;
    }

    public void setApartIpt(String apartIpt) {
        this.apartIpt = apartIpt;
    }

    public String getAndarIpt() {
        return andarIpt;
    }

    public void setAndarIpt(String andarIpt) {
        this.andarIpt = andarIpt;
    }

    public String getBlocoeIpt() {
        return blocoeIpt;
    }

    public void setBlocoeIpt(String blocoeIpt) {
        this.blocoeIpt = blocoeIpt;
    }

    public String getAndareIpt() {
        return andareIpt;
    }

    public void setAndareIpt(String andareIpt) {
        this.andareIpt = andareIpt;
    }

    public String getAparteIpt() {
        return aparteIpt;
    }

    public void setAparteIpt(String aparteIpt) {
        this.aparteIpt = aparteIpt;
    }

    public String getLongitudeIpt() {
        return longitudeIpt;
    }

    public void setLongitudeIpt(String longitudeIpt) {
        this.longitudeIpt = longitudeIpt;
    }

    public String getLatitudeIpt() {
        return latitudeIpt;
    }

    public void setLatitudeIpt(String latitudeIpt) {
        this.latitudeIpt = latitudeIpt;
    }

    public String getConfrontantelivreIpt() {
        return confrontantelivreIpt;
    }

    public void setConfrontantelivreIpt(String confrontantelivreIpt) {
        this.confrontantelivreIpt = confrontantelivreIpt;
    }

    /**
     * Sums getAutareaeAre over ipCadAreasList on the first call and caches the result in totalAre,
     * so later list changes are not seen until setTotalAre(null). A null or empty list gives 0.0.
     * Example: areas holding 50.0, null and 30.0 give 80.0.
     */
    public Double getTotalAre() {

        if (totalAre == null) {
            totalAre = 0d;
            if (this.getIpCadAreasList() != null && !this.getIpCadAreasList().isEmpty()) {
                for (IpCadAreas ipCadAreas : this.getIpCadAreasList()) {
                    // A null area value counts as zero, so one missing value does not stop the
                    // sum.
                    totalAre = totalAre + (ipCadAreas.getAutareaeAre() == null ? 0d : ipCadAreas.getAutareaeAre());
                }
            }
        }
        return totalAre;
    }

    /**
     * Overrides the cached sum; passing null makes the next getTotalAre recompute it from the
     * list.
     */
    public void setTotalAre(Double totalAre) {
        this.totalAre = totalAre;
    }

    /**
     * Builds the areas summary on the first call and caches it, so later list changes show only
     * after setAreasVO(null). A "T" area supplies terreno, excedente, testada and fracoes; every
     * other area, "E" included, adds getMedidaAre to edificada. Example: areas T, E(80) and E(40)
     * give edificada 120, with dependencias and autorizada from the second E. A null or empty list
     * yields an empty AreasVO.
     */
    public AreasVO getAreasVO() {
        if (this.areasVO == null) {
            this.areasVO = new AreasVO();
            if (this.ipCadAreasList != null && !this.ipCadAreasList.isEmpty()) {
                for (IpCadAreas ipCadAreas : this.ipCadAreasList) {
                    // If more than one "T" area exists, the last one in list order overwrites the
                    // terrain values.
                    if ("T".equals(ipCadAreas.getIpCadAreasPK().getTpAre())) {
                        this.areasVO.setTerreno(ipCadAreas.getAreterAre());
                        this.areasVO.setExcedente(ipCadAreas.getAreexcAre());
                        this.areasVO.setTestada(ipCadAreas.getMtestadaAre());
                        this.areasVO.setFracoes(ipCadAreas.getUnidconstAre());
                    } else {
                        // The first non-"T" area sets edificada directly, since it starts null;
                        // each later one adds to the running total.
                        if (this.areasVO.getEdificada() != null) {
                            this.areasVO.setEdificada((this.areasVO.getEdificada() + ipCadAreas.getMedidaAre()));
                        } else {
                            this.areasVO.setEdificada(ipCadAreas.getMedidaAre());
                        }

                    }

                    // Checked separately from the "T" test above, so an "E" area both adds to
                    // edificada and supplies dependencias and autorizada. With several "E" areas,
                    // the last one's values remain.
                    if ("E".equals(ipCadAreas.getIpCadAreasPK().getTpAre())) {
                        this.areasVO.setDependencias(ipCadAreas.getNautareaeAre());
                        this.areasVO.setAutorizada(ipCadAreas.getAutareaeAre());
                    }
                }
            }
        }
        return this.areasVO;
    }

    public boolean isTerrenoEdificado() {
        return terrenoEdificado;
    }

    public void setTerrenoEdificado(boolean valor) {
        this.terrenoEdificado = valor;
    }

    /**
     * Derives both flags from the list size, which must be non-null. Size 0 or 1 sets
     * terrenoEdificado false and leaves possuiVariasAreas at its earlier value. Size 2 sets
     * terrenoEdificado true and possuiVariasAreas false; size 3 or more sets both true.
     */
    public void setPossuiEdificacao(List<IpCadAreas> lista) {
        if (lista.size() > 1) {
            this.setTerrenoEdificado(true);

            if (lista.size() > 2) {
                this.setPossuiVariasAreas(true);
            } else {
                this.setPossuiVariasAreas(false);
            }
        } else {
            this.setTerrenoEdificado(false);
        }
    }

    public boolean isPossuiVariasAreas() {
        return possuiVariasAreas;
    }

    public void setPossuiVariasAreas(boolean valor) {
        this.possuiVariasAreas = valor;
    }

    public boolean getPossuiInfoCorrespondencia() {
        return possuiInfoCorrespondencia;
    }

    public void setPossuiInfoCorrespondencia(boolean possuiInfoCorrespondencia) {
        this.possuiInfoCorrespondencia = possuiInfoCorrespondencia;
    }

    /**
     * Builds a one-line address, recomputed on each call, from grLograImovel when it is linked and
     * from lograIpt otherwise; the number always follows after ", ". With a tipologia, the text is
     * its name, a space, the titulacao description when present, then the street name. The
     * description and street name are appended without anything between them.
     */
    public String getEnderecoCompleto() {
        StringBuilder endereco = new StringBuilder();
        if (this.grLograImovel != null) {
            if (this.grLograImovel.getCepTipologia() != null) {
                endereco
                        .append(this.grLograImovel.getCepTipologia().getNomTipCep())
                        .append(" ")
                        .append(this.grLograImovel.getCepTitulacao() != null ? this.grLograImovel.getCepTitulacao().getDescrTit() : "")
                        .append(this.grLograImovel.getNomeLog())
                        .append(", ")
                        .append(numeroIpt);
            } else {
                // Without a tipologia, the titulacao is not used at all, even if the street has
                // one.
                endereco
                        .append(this.grLograImovel.getNomeLog())
                        .append(", ")
                        .append(numeroIpt);
            }
        } else {
            // Used when no street object is linked; lograIpt is a plain text column, not a join.
            endereco.append(this.lograIpt)
                    .append(", ")
                    .append(this.numeroIpt);
        }
        return endereco.toString();
    }

    public Integer getCodCarIpt() {
        return codCarIpt;
    }

    public void setCodCarIpt(Integer codCarIpt) {
        this.codCarIpt = codCarIpt;
    }

    /**
     * Returns the earliest getDtaConstruAre among areas of type "E", skipping null dates. It
     * returns null when the list is null or empty, holds no "E" area, or all their dates are null.
     */
    public Date getDataInicioConstrucao() {
        Date dataInicioConstrucao = null;

        if (this.getIpCadAreasList() != null && !this.getIpCadAreasList().isEmpty()) {

            for (IpCadAreas area : this.getIpCadAreasList()) {
                if (area.getIpCadAreasPK().getTpAre().equals("E")) {
                    // The first non-null date seeds the minimum; after that a date replaces it
                    // only when strictly earlier, so for equal dates the first one found stays.
                    if ((dataInicioConstrucao != null && area.getDtaConstruAre() != null && area.getDtaConstruAre().compareTo(dataInicioConstrucao) < 0) || (dataInicioConstrucao == null && area.getDtaConstruAre() != null)) {
                        dataInicioConstrucao = area.getDtaConstruAre();
                    }
                }
            }
        }
        return dataInicioConstrucao;
    }

    /**
     * Mirror of getDataInicioConstrucao: returns the latest getDtaConstru2Are among "E" areas,
     * skipping nulls, or null when there is none.
     */
    public Date getDataFimConstrucao() {
        Date dataFimConstrucao = null;

        if (this.getIpCadAreasList() != null && !this.getIpCadAreasList().isEmpty()) {
            for (IpCadAreas area : this.getIpCadAreasList()) {
                if (area.getIpCadAreasPK().getTpAre().equals("E")) {
                    // Replaces the current maximum only when strictly later, using the same
                    // seeding rule as the start-date loop.
                    if ((dataFimConstrucao != null && area.getDtaConstru2Are() != null && area.getDtaConstru2Are().compareTo(dataFimConstrucao) > 0) || (dataFimConstrucao == null && area.getDtaConstru2Are() != null)) {
                        dataFimConstrucao = area.getDtaConstru2Are();
                    }
                }
            }
        }
        return dataFimConstrucao;
    }

    /**
     * The hash comes from the key alone and is 0 when the key is null, matching equals so that
     * equal instances share a hash.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (ipCadIptuPK != null ? ipCadIptuPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof IpCadIptu)) {
            return false;
        }
        IpCadIptu other = (IpCadIptu) object;
        // Two keyless instances are equal, and a keyless one never equals a keyed one; otherwise
        // IpCadIptuPK.equals decides. Subclass instances pass the instanceof check, so a subclass
        // with the same key compares equal.
        return !((this.ipCadIptuPK == null && other.ipCadIptuPK != null) || (this.ipCadIptuPK != null && !this.ipCadIptuPK.equals(other.ipCadIptuPK)));
    }

    /**
     * Uses only the key, so printing an entity never touches lazy lists or related objects.
     */
    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.IpCadIptu[ ipCadIptuPK=" + ipCadIptuPK + " ]";
    }
}
