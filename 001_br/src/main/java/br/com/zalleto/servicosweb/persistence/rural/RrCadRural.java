/*
 * Maps one row of RR_CAD_RURAL to a JPA entity identified by the embedded composite key
 * RrCadRuralPK, built from an int code and a string code. Scalar columns are plain fields whose
 * string lengths Bean Validation checks. Lookup rows are reached through many-to-one references,
 * and child rows through one-to-many lists that are owned by each child's rrCadRural field and
 * cascaded from here. Most composite joins reuse COD_EMP_RRR and are read-only, so the values they
 * follow must be written elsewhere, as codLogRrr does for COD_LOG_RRR. equals and hashCode rest on
 * the key alone.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import br.com.zalleto.servicosweb.persistence.CepTipologia;
import br.com.zalleto.servicosweb.persistence.CepTitulacao;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.persistence.geral.GrBanco;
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
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "RR_CAD_RURAL")
public class RrCadRural implements Serializable {

    /**
     * Fixed serialization version; if it changes, instances serialized under the old value can no
     * longer be read back into this class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * equals, hashCode and toString all depend on this key. Every constructor except the
     * no-argument one assigns it.
     */
    @EmbeddedId
    protected RrCadRuralPK rrCadRuralPK;
    @Size(max = 25)
    @Column(name = "MATRIC_RRR")
    private String matricRrr;
    /**
     * TemporalType.DATE stores only the calendar date, so a time of day set on this Date is
     * dropped when it is saved and is not there after a reload.
     */
    @Column(name = "DTCAD_RRR")
    @Temporal(TemporalType.DATE)
    private Date dtcadRrr;
    @Size(max = 4)
    @Column(name = "COD_STR_RRR")
    private String codStrRrr;
    @Column(name = "COD_CLASS_RRR")
    private Integer codClassRrr;
    @Size(max = 1)
    @Column(name = "DEBAU_RRR")
    private String debauRrr;
    @Size(max = 4)
    @Column(name = "COD_BANCO_RRR")
    private String codBancoRrr;
    @Size(max = 10)
    @Column(name = "COD_AGEN_RRR")
    private String codAgenRrr;
    @Size(max = 20)
    @Column(name = "COD_CONTA_RRR")
    private String codContaRrr;
    @Column(name = "DTDEBAU_INC_RRR")
    @Temporal(TemporalType.DATE)
    private Date dtdebauIncRrr;
    @Column(name = "DTDEBAU_IXC_RRR")
    @Temporal(TemporalType.DATE)
    private Date dtdebauIxcRrr;
    @Size(max = 70)
    @Column(name = "PROPRIEDADE_RRR")
    private String propriedadeRrr;
    @Size(max = 20)
    @Column(name = "FONEP_RRR")
    private String fonepRrr;
    @Size(max = 70)
    @Column(name = "RESPONSA_RRR")
    private String responsaRrr;
    @Size(max = 25)
    @Column(name = "INSCRP_RRR")
    private String inscrpRrr;
    @Size(max = 25)
    @Column(name = "INCRA_RRR")
    private String incraRrr;
    /**
     * Areas and values are Double rather than double, so a database NULL loads as null and stays
     * distinct from 0.0. Unboxing a null one into a double throws NullPointerException.
     */
    @Column(name = "AREAH_RRR")
    private Double areahRrr;
    @Column(name = "AREAE_RRR")
    private Double areaeRrr;
    @Column(name = "AREAM_RRR")
    private Double areamRrr;
    @Column(name = "DISTANCIA_RRR")
    private Double distanciaRrr;
    @Column(name = "PONTOS_RRR")
    private Double pontosRrr;
    @Column(name = "VVENAL_RRR")
    private Double vvenalRrr;
    @Size(max = 70)
    @Column(name = "LOGRA_RRR")
    private String lograRrr;
    @Size(max = 70)
    @Column(name = "COMPL_RRR")
    private String complRrr;
    /**
     * 2147483647 is Integer.MAX_VALUE, so this check never limits the text in practice and only
     * the column itself bounds its length.
     */
    @Size(max = 2147483647)
    @Column(name = "OBSLOGRA_RRR")
    private String obslograRrr;
    @Size(max = 30)
    @Column(name = "TIPOLOGE_RRR")
    private String tipologeRrr;
    @Size(max = 50)
    @Column(name = "TITULOLOGE_RRR")
    private String titulologeRrr;
    @Size(max = 60)
    @Column(name = "LOGRAE_RRR")
    private String lograeRrr;
    @Size(max = 60)
    @Column(name = "BAIRROE_RRR")
    private String bairroeRrr;
    @Size(max = 8)
    @Column(name = "NUMEROE_RRR")
    private String numeroeRrr;
    @Size(max = 20)
    @Column(name = "CEPE_RRR")
    private String cepeRrr;
    @Size(max = 40)
    @Column(name = "COMPLEE_RRR")
    private String compleeRrr;
    @Size(max = 2)
    @Column(name = "UFE_RRR")
    private String ufeRrr;
    @Size(max = 2147483647)
    @Column(name = "HISTO_RRR")
    private String histoRrr;
    @Size(max = 70)
    @Column(name = "MUNCARTORIO_RRR")
    private String muncartorioRrr;
    @Size(max = 2)
    @Column(name = "UFCARTORIO_RRR")
    private String ufcartorioRrr;
    @Column(name = "DTAREG_RRR")
    @Temporal(TemporalType.DATE)
    private Date dtaregRrr;
    @Size(max = 30)
    @Column(name = "OFICIO_RR")
    private String oficioRr;
    @Size(max = 30)
    @Column(name = "MATRICULA_RRR")
    private String matriculaRrr;
    @Size(max = 25)
    @Column(name = "CCIR_RRR")
    private String ccirRrr;
    @Size(max = 25)
    @Column(name = "NIRF_RRR")
    private String nirfRrr;
    @Size(max = 30)
    @Column(name = "REGISTRO_RRR")
    private String registroRrr;
    @Size(max = 30)
    @Column(name = "LIVRO_RRR")
    private String livroRrr;
    @Column(name = "AREATOTREG_RRR")
    private Double areatotregRrr;
    @Size(max = 2)
    @Column(name = "COD_FOBTENCAO_RRR")
    private String codFobtencaoRrr;
    @Column(name = "AREASEMUSO_RRR")
    private Double areasemusoRrr;
    /**
     * Counts are Integer so that a NULL column loads as null instead of failing on a primitive.
     */
    @Column(name = "PESSOAS_RRR")
    private Integer pessoasRrr;
    @Column(name = "FAMILIAS_RRR")
    private Integer familiasRrr;
    @Column(name = "ASSALARIADOSCCART_RRR")
    private Integer assalariadosccartRrr;
    @Column(name = "ASSALARIADOSSCART_RRR")
    private Integer assalariadosscartRrr;
    @Column(name = "MOBRAFAMILIAR_RRR")
    private Integer mobrafamiliarRrr;
    @Column(name = "VTOTIMOVEL_RRR")
    private Double vtotimovelRrr;
    @Column(name = "VTOTBENF_RRR")
    private Double vtotbenfRrr;
    @Column(name = "VTOTCULTURAS_RR")
    private Double vtotculturasRr;
    @Column(name = "VTOTTERRANUA_RRR")
    private Double vtotterranuaRrr;
    @Size(max = 2)
    @Column(name = "COD_FOBPOSSEJT_RRR")
    private String codFobpossejtRrr;
    @Column(name = "DTPOSSEJT_RRR")
    @Temporal(TemporalType.DATE)
    private Date dtpossejtRrr;
    @Column(name = "AREAPOSSEJT_RRR")
    private Double areapossejtRrr;
    @Size(max = 2)
    @Column(name = "COD_FOBPOSSESO_RRR")
    private String codFobpossesoRrr;
    @Column(name = "DTPOSSESO_RRR")
    @Temporal(TemporalType.DATE)
    private Date dtpossesoRrr;
    /**
     * The only writable mapping of COD_LOG_RRR. grLograPropriedade reads the same column
     * read-only, so pointing the property at another GrLogra row means setting this value.
     */
    @Column(name = "COD_LOG_RRR")
    private Integer codLogRrr;
    @Column(name = "AREAPOSSESO_RRR")
    private Double areapossesoRrr;
    /**
     * TIMESTAMP keeps both date and time, unlike the DATE columns above. Nothing in this class
     * fills this field or the matching login and alteration fields, so callers must set them
     * before saving.
     */
    @Column(name = "DTA_INC_RRR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRrr;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_RRR")
    private String loginIncRrr;
    @Column(name = "DTA_ALT_RRR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRrr;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RRR")
    private String loginAltRrr;
    /**
     * The link column comes from each child's rrCadRural field, so a child added to this list
     * without that field set is saved without the link. CascadeType.ALL carries persist, merge,
     * remove and refresh to every child here, so removing this entity removes its children too.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrCadRural")
    private List<RrCadrrAreavegrot> rrCadrrAreavegrotList;
    /**
     * The ownership and cascade rules of the list above hold for this list and for each other
     * one-to-many list in the class.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrCadRural")
    private List<RrCadrrAreaout> rrCadrrAreaoutList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrCadRural")
    private List<RrCadrrAreapasto> rrCadrrAreapastoList;
    /**
     * A column may be written through only one mapping, and COD_EMP_RRR appears in every composite
     * join here, so each of them is insertable and updatable false. JPA loads the RrCobranca whose
     * COD_EMP_COB and COD_COB equal COD_EMP_RRR and COD_COB_RRR, but assigning another object is
     * not written back. optional = true allows a null reference.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_RRR", referencedColumnName = "COD_EMP_COB", insertable = false, updatable = false),
        @JoinColumn(name = "COD_COB_RRR", referencedColumnName = "COD_COB", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private RrCobranca rrCobranca;
    /**
     * Same read-only pattern: COD_EMP_RRR and COD_ORIGLITIGIO_RRR are matched against COD_EMP_ROL
     * and COD_ROL.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_RRR", referencedColumnName = "COD_EMP_ROL", insertable = false, updatable = false),
        @JoinColumn(name = "COD_ORIGLITIGIO_RRR", referencedColumnName = "COD_ROL", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private RrTporiglitigio rrTporiglitigio;
    /**
     * Read-only join on COD_EMP_RRR and COD_TPZONAESP_RRR against COD_EMP_RTZ and COD_RTZ.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_RRR", referencedColumnName = "COD_EMP_RTZ", insertable = false, updatable = false),
            @JoinColumn(name = "COD_TPZONAESP_RRR", referencedColumnName = "COD_RTZ", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private RrTpzonaespecial rrTpzonaespecial;
    /**
     * Read-only join on COD_EMP_RRR and COD_DESTIMOV_RRR against COD_EMP_RDI and COD_RDI.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_RRR", referencedColumnName = "COD_EMP_RDI", insertable = false, updatable = false),
            @JoinColumn(name = "COD_DESTIMOV_RRR", referencedColumnName = "COD_RDI", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private RrTpdestimv rrTpdestimv;
    /**
     * Both GrLogra references share COD_EMP_RRR and differ only in the second column. A row with
     * COD_EMP_RRR 1, COD_LOGE_RRR 10 and COD_LOG_RRR 20 loads GrLogra (1, 10) here and (1, 20) in
     * grLograPropriedade below.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_RRR", referencedColumnName = "COD_EMP_LOG", insertable = false, updatable = false),
            @JoinColumn(name = "COD_LOGE_RRR", referencedColumnName = "COD_LOG", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrLogra grLograCorrespondencia;
    /**
     * Read-only view of the COD_LOG_RRR value that codLogRrr writes.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_RRR", referencedColumnName = "COD_EMP_LOG", insertable = false, updatable = false),
            @JoinColumn(name = "COD_LOG_RRR", referencedColumnName = "COD_LOG", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrLogra grLograPropriedade;
    /**
     * Read-only: the contributor constructors set this reference to a new GrContribuintes, but
     * saving such an instance does not write COD_CNT_RRR through this mapping.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_RRR", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNT_RRR", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrContribuintes grContribuintes;
    /**
     * Unlike the composite joins, this single-column join is writable: on save the referenced
     * GrCidade's COD_CID goes into COD_CIDE_RRR, and a null reference stores NULL.
     */
    @JoinColumn(name = "COD_CIDE_RRR", referencedColumnName = "COD_CID")
    @ManyToOne
    private GrCidade grCidade;
    /**
     * Joined on COD_BCO_RRR. The codBancoRrr field maps a different column, COD_BANCO_RRR, so this
     * mapping does not tie the two together.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_RRR", referencedColumnName = "COD_EMP_BCO", insertable = false, updatable = false),
        @JoinColumn(name = "COD_BCO_RRR", referencedColumnName = "COD_BCO", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrBanco grBanco;
    /**
     * Read-only, with COD_BAIE_RRR as the second key part.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_RRR", referencedColumnName = "COD_EMP_BAI", insertable = false, updatable = false),
            @JoinColumn(name = "COD_BAIE_RRR", referencedColumnName = "COD_BAI", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrBairro grBairro;
    /**
     * Despite the code-like name, this field holds the whole CepTitulacao. Its COD_TIT is written
     * into COD_TITE_RRR, because this single-column join is writable.
     */
    @JoinColumn(name = "COD_TITE_RRR", referencedColumnName = "COD_TIT")
    @ManyToOne
    private CepTitulacao codTiteRrr;
    /**
     * Writable like the join above: the referenced CepTipologia's COD_TIP_CEP is stored in
     * COD_TIPE_RRR.
     */
    @JoinColumn(name = "COD_TIPE_RRR", referencedColumnName = "COD_TIP_CEP")
    @ManyToOne
    private CepTipologia codTipeRrr;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrCadRural")
    private List<RrCadrrAreagraj> rrCadrrAreagrajList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrCadRural")
    private List<RrTransprop> rrTranspropList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrCadRural")
    private List<RrCadrrPecuaria> rrCadrrPecuariaList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrCadRural")
    private List<RrCadrrAreavegiso> rrCadrrAreavegisoList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrCadRural")
    private List<RrRelReceitas> rrRelReceitasList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrCadRural")
    private List<RrCadSocios> rrCadSociosList;

    /**
     * JPA needs this constructor to build instances when loading rows. It leaves the key null, and
     * equals treats any two keyless instances as equal.
     */
    public RrCadRural() {
    }

    /**
     * Stores the given key object as is; passing null leaves the entity keyless.
     */
    public RrCadRural(RrCadRuralPK rrCadRuralPK) {
        this.rrCadRuralPK = rrCadRuralPK;
    }

    /**
     * Builds a new key from its two parts; every other field and list stays null.
     */
    public RrCadRural(int codEmpRrr, String codRrr) {
        this.rrCadRuralPK = new RrCadRuralPK(codEmpRrr, codRrr);
    }

    /**
     * Partial instance with the key and a new, unsaved GrContribuintes made from the same first
     * code plus the given contributor code and name. All other columns and lists stay null.
     */
    public RrCadRural(int codEmpRrr, String codRrr, String codCnt, String nomeCnt) {
        this.rrCadRuralPK = new RrCadRuralPK(codEmpRrr, codRrr);
        this.grContribuintes = new GrContribuintes(codEmpRrr, codCnt, nomeCnt);
    }

    /**
     * Same as the four-argument form, and also sets the property name.
     */
    public RrCadRural(int codEmpRrr, String codRrr, String propriedadeRrr, String codCnt, String nomeCnt) {
        this.rrCadRuralPK = new RrCadRuralPK(codEmpRrr, codRrr);
        this.propriedadeRrr = propriedadeRrr;
        this.grContribuintes = new GrContribuintes(codEmpRrr, codCnt, nomeCnt);
    }

    /**
     * Sets only the key, the property name and codLogRrr. No contributor is created, so
     * getGrContribuintes returns null on instances built this way.
     */
    public RrCadRural(Integer codEmpRrr, String codRrr, String propriedadeRrr, Integer codLogRrr) {
        this.rrCadRuralPK = new RrCadRuralPK(codEmpRrr, codRrr);
        this.propriedadeRrr = propriedadeRrr;
        this.codLogRrr = codLogRrr;
    }

    /**
     * Returns the held key object itself, so if that object is mutable, changing it alters equals
     * and hashCode and can lose this entity inside hash-based collections.
     */
    public RrCadRuralPK getRrCadRuralPK() {
        return rrCadRuralPK;
    }

    /**
     * Replacing the key changes what equals and hashCode return for this instance.
     */
    public void setRrCadRuralPK(RrCadRuralPK rrCadRuralPK) {
        this.rrCadRuralPK = rrCadRuralPK;
    }

    public String getMatricRrr() {
        return matricRrr;
    }

    public void setMatricRrr(String matricRrr) {
        this.matricRrr = matricRrr;
    }

    public Date getDtcadRrr() {
        return dtcadRrr;
    }

    public void setDtcadRrr(Date dtcadRrr) {
        this.dtcadRrr = dtcadRrr;
    }

    public String getCodStrRrr() {
        return codStrRrr;
    }

    public void setCodStrRrr(String codStrRrr) {
        this.codStrRrr = codStrRrr;
    }

    public Integer getCodClassRrr() {
        return codClassRrr;
    }

    public void setCodClassRrr(Integer codClassRrr) {
        this.codClassRrr = codClassRrr;
    }

    public String getDebauRrr() {
        return debauRrr;
    }

    public void setDebauRrr(String debauRrr) {
        this.debauRrr = debauRrr;
    }

    public String getCodBancoRrr() {
        return codBancoRrr;
    }

    public void setCodBancoRrr(String codBancoRrr) {
        this.codBancoRrr = codBancoRrr;
    }

    public String getCodAgenRrr() {
        return codAgenRrr;
    }

    public void setCodAgenRrr(String codAgenRrr) {
        this.codAgenRrr = codAgenRrr;
    }

    public String getCodContaRrr() {
        return codContaRrr;
    }

    public void setCodContaRrr(String codContaRrr) {
        this.codContaRrr = codContaRrr;
    }

    public Date getDtdebauIncRrr() {
        return dtdebauIncRrr;
    }

    public void setDtdebauIncRrr(Date dtdebauIncRrr) {
        this.dtdebauIncRrr = dtdebauIncRrr;
    }

    public Date getDtdebauIxcRrr() {
        return dtdebauIxcRrr;
    }

    public void setDtdebauIxcRrr(Date dtdebauIxcRrr) {
        this.dtdebauIxcRrr = dtdebauIxcRrr;
    }

    public String getPropriedadeRrr() {
        return propriedadeRrr;
    }

    public void setPropriedadeRrr(String propriedadeRrr) {
        this.propriedadeRrr = propriedadeRrr;
    }

    public String getFonepRrr() {
        return fonepRrr;
    }

    public void setFonepRrr(String fonepRrr) {
        this.fonepRrr = fonepRrr;
    }

    public String getResponsaRrr() {
        return responsaRrr;
    }

    public void setResponsaRrr(String responsaRrr) {
        this.responsaRrr = responsaRrr;
    }

    public String getInscrpRrr() {
        return inscrpRrr;
    }

    public void setInscrpRrr(String inscrpRrr) {
        this.inscrpRrr = inscrpRrr;
    }

    public String getIncraRrr() {
        return incraRrr;
    }

    public void setIncraRrr(String incraRrr) {
        this.incraRrr = incraRrr;
    }

    public Double getAreahRrr() {
        return areahRrr;
    }

    public void setAreahRrr(Double areahRrr) {
        this.areahRrr = areahRrr;
    }

    public Double getAreaeRrr() {
        return areaeRrr;
    }

    public void setAreaeRrr(Double areaeRrr) {
        this.areaeRrr = areaeRrr;
    }

    public Double getAreamRrr() {
        return areamRrr;
    }

    public void setAreamRrr(Double areamRrr) {
        this.areamRrr = areamRrr;
    }

    public Double getDistanciaRrr() {
        return distanciaRrr;
    }

    public void setDistanciaRrr(Double distanciaRrr) {
        this.distanciaRrr = distanciaRrr;
    }

    public Double getPontosRrr() {
        return pontosRrr;
    }

    public void setPontosRrr(Double pontosRrr) {
        this.pontosRrr = pontosRrr;
    }

    public Double getVvenalRrr() {
        return vvenalRrr;
    }

    public void setVvenalRrr(Double vvenalRrr) {
        this.vvenalRrr = vvenalRrr;
    }

    public String getLograRrr() {
        return lograRrr;
    }

    public void setLograRrr(String lograRrr) {
        this.lograRrr = lograRrr;
    }

    public String getComplRrr() {
        return complRrr;
    }

    public void setComplRrr(String complRrr) {
        this.complRrr = complRrr;
    }

    public String getObslograRrr() {
        return obslograRrr;
    }

    public void setObslograRrr(String obslograRrr) {
        this.obslograRrr = obslograRrr;
    }

    public String getTipologeRrr() {
        return tipologeRrr;
    }

    public void setTipologeRrr(String tipologeRrr) {
        this.tipologeRrr = tipologeRrr;
    }

    public String getTitulologeRrr() {
        return titulologeRrr;
    }

    public void setTitulologeRrr(String titulologeRrr) {
        this.titulologeRrr = titulologeRrr;
    }

    public String getLograeRrr() {
        return lograeRrr;
    }

    public void setLograeRrr(String lograeRrr) {
        this.lograeRrr = lograeRrr;
    }

    public String getBairroeRrr() {
        return bairroeRrr;
    }

    public void setBairroeRrr(String bairroeRrr) {
        this.bairroeRrr = bairroeRrr;
    }

    public String getNumeroeRrr() {
        return numeroeRrr;
    }

    public void setNumeroeRrr(String numeroeRrr) {
        this.numeroeRrr = numeroeRrr;
    }

    public String getCepeRrr() {
        return cepeRrr;
    }

    public void setCepeRrr(String cepeRrr) {
        this.cepeRrr = cepeRrr;
    }

    public String getCompleeRrr() {
        return compleeRrr;
    }

    public void setCompleeRrr(String compleeRrr) {
        this.compleeRrr = compleeRrr;
    }

    public String getUfeRrr() {
        return ufeRrr;
    }

    public void setUfeRrr(String ufeRrr) {
        this.ufeRrr = ufeRrr;
    }

    public String getHistoRrr() {
        return histoRrr;
    }

    public void setHistoRrr(String histoRrr) {
        this.histoRrr = histoRrr;
    }

    public String getMuncartorioRrr() {
        return muncartorioRrr;
    }

    public void setMuncartorioRrr(String muncartorioRrr) {
        this.muncartorioRrr = muncartorioRrr;
    }

    public String getUfcartorioRrr() {
        return ufcartorioRrr;
    }

    public void setUfcartorioRrr(String ufcartorioRrr) {
        this.ufcartorioRrr = ufcartorioRrr;
    }

    public Date getDtaregRrr() {
        return dtaregRrr;
    }

    public void setDtaregRrr(Date dtaregRrr) {
        this.dtaregRrr = dtaregRrr;
    }

    public String getOficioRr() {
        return oficioRr;
    }

    public void setOficioRr(String oficioRr) {
        this.oficioRr = oficioRr;
    }

    public String getMatriculaRrr() {
        return matriculaRrr;
    }

    public void setMatriculaRrr(String matriculaRrr) {
        this.matriculaRrr = matriculaRrr;
    }

    public String getRegistroRrr() {
        return registroRrr;
    }

    public void setRegistroRrr(String registroRrr) {
        this.registroRrr = registroRrr;
    }

    public String getLivroRrr() {
        return livroRrr;
    }

    public void setLivroRrr(String livroRrr) {
        this.livroRrr = livroRrr;
    }

    public Double getAreatotregRrr() {
        return areatotregRrr;
    }

    public void setAreatotregRrr(Double areatotregRrr) {
        this.areatotregRrr = areatotregRrr;
    }

    public String getCodFobtencaoRrr() {
        return codFobtencaoRrr;
    }

    public void setCodFobtencaoRrr(String codFobtencaoRrr) {
        this.codFobtencaoRrr = codFobtencaoRrr;
    }

    public Double getAreasemusoRrr() {
        return areasemusoRrr;
    }

    public void setAreasemusoRrr(Double areasemusoRrr) {
        this.areasemusoRrr = areasemusoRrr;
    }

    public Integer getPessoasRrr() {
        return pessoasRrr;
    }

    public void setPessoasRrr(Integer pessoasRrr) {
        this.pessoasRrr = pessoasRrr;
    }

    public Integer getFamiliasRrr() {
        return familiasRrr;
    }

    public void setFamiliasRrr(Integer familiasRrr) {
        this.familiasRrr = familiasRrr;
    }

    public Integer getAssalariadosccartRrr() {
        return assalariadosccartRrr;
    }

    public void setAssalariadosccartRrr(Integer assalariadosccartRrr) {
        this.assalariadosccartRrr = assalariadosccartRrr;
    }

    public Integer getAssalariadosscartRrr() {
        return assalariadosscartRrr;
    }

    public void setAssalariadosscartRrr(Integer assalariadosscartRrr) {
        this.assalariadosscartRrr = assalariadosscartRrr;
    }

    public String getCcirRrr() {
        return ccirRrr;
    }

    public void setCcirRrr(String ccirRrr) {
        this.ccirRrr = ccirRrr;
    }

    public String getNirfRrr() {
        return nirfRrr;
    }

    public void setNirfRrr(String nirfRrr) {
        this.nirfRrr = nirfRrr;
    }

    public Integer getMobrafamiliarRrr() {
        return mobrafamiliarRrr;
    }

    public void setMobrafamiliarRrr(Integer mobrafamiliarRrr) {
        this.mobrafamiliarRrr = mobrafamiliarRrr;
    }

    public Double getVtotimovelRrr() {
        return vtotimovelRrr;
    }

    public void setVtotimovelRrr(Double vtotimovelRrr) {
        this.vtotimovelRrr = vtotimovelRrr;
    }

    public Double getVtotbenfRrr() {
        return vtotbenfRrr;
    }

    public void setVtotbenfRrr(Double vtotbenfRrr) {
        this.vtotbenfRrr = vtotbenfRrr;
    }

    public Double getVtotculturasRr() {
        return vtotculturasRr;
    }

    public void setVtotculturasRr(Double vtotculturasRr) {
        this.vtotculturasRr = vtotculturasRr;
    }

    public Double getVtotterranuaRrr() {
        return vtotterranuaRrr;
    }

    public void setVtotterranuaRrr(Double vtotterranuaRrr) {
        this.vtotterranuaRrr = vtotterranuaRrr;
    }

    public String getCodFobpossejtRrr() {
        return codFobpossejtRrr;
    }

    public void setCodFobpossejtRrr(String codFobpossejtRrr) {
        this.codFobpossejtRrr = codFobpossejtRrr;
    }

    public Date getDtpossejtRrr() {
        return dtpossejtRrr;
    }

    public void setDtpossejtRrr(Date dtpossejtRrr) {
        this.dtpossejtRrr = dtpossejtRrr;
    }

    public Double getAreapossejtRrr() {
        return areapossejtRrr;
    }

    public void setAreapossejtRrr(Double areapossejtRrr) {
        this.areapossejtRrr = areapossejtRrr;
    }

    public String getCodFobpossesoRrr() {
        return codFobpossesoRrr;
    }

    public void setCodFobpossesoRrr(String codFobpossesoRrr) {
        this.codFobpossesoRrr = codFobpossesoRrr;
    }

    public Date getDtpossesoRrr() {
        return dtpossesoRrr;
    }

    public void setDtpossesoRrr(Date dtpossesoRrr) {
        this.dtpossesoRrr = dtpossesoRrr;
    }

    public Double getAreapossesoRrr() {
        return areapossesoRrr;
    }

    public void setAreapossesoRrr(Double areapossesoRrr) {
        this.areapossesoRrr = areapossesoRrr;
    }

    public Date getDtaIncRrr() {
        return dtaIncRrr;
    }

    public void setDtaIncRrr(Date dtaIncRrr) {
        this.dtaIncRrr = dtaIncRrr;
    }

    public String getLoginIncRrr() {
        return loginIncRrr;
    }

    public void setLoginIncRrr(String loginIncRrr) {
        this.loginIncRrr = loginIncRrr;
    }

    public Date getDtaAltRrr() {
        return dtaAltRrr;
    }

    public void setDtaAltRrr(Date dtaAltRrr) {
        this.dtaAltRrr = dtaAltRrr;
    }

    public String getLoginAltRrr() {
        return loginAltRrr;
    }

    public void setLoginAltRrr(String loginAltRrr) {
        this.loginAltRrr = loginAltRrr;
    }

    /**
     * Setting a new value does not refresh grLograPropriedade; the loaded reference still shows
     * the previous row until the entity is reloaded or refreshed.
     */
    public Integer getCodLogRrr() {
        return codLogRrr;
    }

    public void setCodLogRrr(Integer codLogRrr) {
        this.codLogRrr = codLogRrr;
    }

    @XmlTransient
    public List<RrCadrrAreavegrot> getRrCadrrAreavegrotList() {
        return rrCadrrAreavegrotList;
    }

    public void setRrCadrrAreavegrotList(List<RrCadrrAreavegrot> rrCadrrAreavegrotList) {
        this.rrCadrrAreavegrotList = rrCadrrAreavegrotList;
    }

    @XmlTransient
    public List<RrCadrrAreaout> getRrCadrrAreaoutList() {
        return rrCadrrAreaoutList;
    }

    public void setRrCadrrAreaoutList(List<RrCadrrAreaout> rrCadrrAreaoutList) {
        this.rrCadrrAreaoutList = rrCadrrAreaoutList;
    }

    @XmlTransient
    public List<RrCadrrAreapasto> getRrCadrrAreapastoList() {
        return rrCadrrAreapastoList;
    }

    public void setRrCadrrAreapastoList(List<RrCadrrAreapasto> rrCadrrAreapastoList) {
        this.rrCadrrAreapastoList = rrCadrrAreapastoList;
    }

    /**
     * Returns whatever the read-only join loaded; the setter changes only the object in memory,
     * not the stored columns.
     */
    public RrCobranca getRrCobranca() {
        return rrCobranca;
    }

    public void setRrCobranca(RrCobranca rrCobranca) {
        this.rrCobranca = rrCobranca;
    }

    public RrTpzonaespecial getRrTpzonaespecial() {
        return rrTpzonaespecial;
    }

    public void setRrTpzonaespecial(RrTpzonaespecial rrTpzonaespecial) {
        this.rrTpzonaespecial = rrTpzonaespecial;
    }

    public RrTpdestimv getRrTpdestimv() {
        return rrTpdestimv;
    }

    public void setRrTpdestimv(RrTpdestimv rrTpdestimv) {
        this.rrTpdestimv = rrTpdestimv;
    }

    public GrLogra getGrLograCorrespondencia() {
        return grLograCorrespondencia;
    }

    public void setGrLograCorrespondencia(GrLogra grLograCorrespondencia) {
        this.grLograCorrespondencia = grLograCorrespondencia;
    }

    public GrLogra getGrLograPropriedade() {
        return grLograPropriedade;
    }

    public void setGrLograPropriedade(GrLogra grLograPropriedade) {
        this.grLograPropriedade = grLograPropriedade;
    }

    /**
     * Holds either the row loaded through the read-only join or the unsaved GrContribuintes built
     * by the contributor constructors.
     */
    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    /**
     * Unlike the composite references, a value set here is written to COD_CIDE_RRR on save.
     */
    public GrCidade getGrCidade() {
        return grCidade;
    }

    public void setGrCidade(GrCidade grCidade) {
        this.grCidade = grCidade;
    }

    public GrBanco getGrBanco() {
        return grBanco;
    }

    public void setGrBanco(GrBanco grBanco) {
        this.grBanco = grBanco;
    }

    public GrBairro getGrBairro() {
        return grBairro;
    }

    public void setGrBairro(GrBairro grBairro) {
        this.grBairro = grBairro;
    }

    public CepTitulacao getCodTiteRrr() {
        return codTiteRrr;
    }

    public void setCodTiteRrr(CepTitulacao codTiteRrr) {
        this.codTiteRrr = codTiteRrr;
    }

    public CepTipologia getCodTipeRrr() {
        return codTipeRrr;
    }

    public void setCodTipeRrr(CepTipologia codTipeRrr) {
        this.codTipeRrr = codTipeRrr;
    }

    @XmlTransient
    public List<RrCadrrAreagraj> getRrCadrrAreagrajList() {
        return rrCadrrAreagrajList;
    }

    public void setRrCadrrAreagrajList(List<RrCadrrAreagraj> rrCadrrAreagrajList) {
        this.rrCadrrAreagrajList = rrCadrrAreagrajList;
    }

    @XmlTransient
    public List<RrTransprop> getRrTranspropList() {
        return rrTranspropList;
    }

    public void setRrTranspropList(List<RrTransprop> rrTranspropList) {
        this.rrTranspropList = rrTranspropList;
    }

    @XmlTransient
    public List<RrCadrrPecuaria> getRrCadrrPecuariaList() {
        return rrCadrrPecuariaList;
    }

    public void setRrCadrrPecuariaList(List<RrCadrrPecuaria> rrCadrrPecuariaList) {
        this.rrCadrrPecuariaList = rrCadrrPecuariaList;
    }

    @XmlTransient
    public List<RrCadrrAreavegiso> getRrCadrrAreavegisoList() {
        return rrCadrrAreavegisoList;
    }

    public void setRrCadrrAreavegisoList(List<RrCadrrAreavegiso> rrCadrrAreavegisoList) {
        this.rrCadrrAreavegisoList = rrCadrrAreavegisoList;
    }

    @XmlTransient
    public List<RrRelReceitas> getRrRelReceitasList() {
        return rrRelReceitasList;
    }

    public void setRrRelReceitasList(List<RrRelReceitas> rrRelReceitasList) {
        this.rrRelReceitasList = rrRelReceitasList;
    }

    public RrTporiglitigio getRrTporiglitigio() {
        return rrTporiglitigio;
    }

    public void setRrTporiglitigio(RrTporiglitigio rrTporiglitigio) {
        this.rrTporiglitigio = rrTporiglitigio;
    }

    public List<RrCadSocios> getRrCadSociosList() {
        return rrCadSociosList;
    }

    public void setRrCadSociosList(List<RrCadSocios> rrCadSociosList) {
        this.rrCadSociosList = rrCadSociosList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Uses the key's hash, or 0 when the key is null, so two instances with equal keys always
        // hash alike, as equals requires.
        hash += (rrCadRuralPK != null ? rrCadRuralPK.hashCode() : 0);
        return hash;
    }

    /**
     * Accepts RrCadRural or any subclass through instanceof; null and other types give false.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof RrCadRural)) {
            return false;
        }
        RrCadRural other = (RrCadRural) object;
        // If both keys are null, neither clause holds and the result is true. If only this key is
        // null, the result is false. Otherwise the key's own equals decides, given the other key,
        // which may be null.
        if ((this.rrCadRuralPK == null && other.rrCadRuralPK != null) || (this.rrCadRuralPK != null && !this.rrCadRuralPK.equals(other.rrCadRuralPK))) {
            return false;
        }
        // Reached only when the keys are equal or both null.
        return true;
    }

    /**
     * The prefix is a fixed literal rather than getClass().getName(), so it does not follow this
     * class's package or name. Only the key is printed.
     */
    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrCadRural[ rrCadRuralPK=" + rrCadRuralPK + " ]";
    }
}
