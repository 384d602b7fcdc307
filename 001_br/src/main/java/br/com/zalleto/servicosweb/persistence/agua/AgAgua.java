/*
 * Maps one row of the AG_AGUA table to a JPA entity that JAXB can also turn into XML. Each row is
 * identified by the embedded AgAguaPK, which the convenience constructors build from a company
 * code and an installation string. Most fields are plain columns that getters and setters copy in
 * and out with no logic. Most associations are composite many-to-one joins that all start with
 * COD_EMP_CAG and are read-only. For those joins, the related object is whatever the provider
 * loaded, and a join column changes in the row only where a plain column field maps the same name,
 * as codSetorCag, codRotaCag, codThrCag, codHdrCag and codAqsCag do. The readings list is owned by
 * AgLeituras, every operation cascades to it, and equality and hashing rest on the key alone.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import br.com.zalleto.servicosweb.persistence.CepTipologia;
import br.com.zalleto.servicosweb.persistence.CepTitulacao;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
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
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "AG_AGUA")
@XmlRootElement
public class AgAgua implements Serializable {

    /**
     * A fixed serial version keeps Java serialization of this entity compatible across recompiles,
     * as long as the field set stays compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The key holds the company code and installation string that the two- and four-argument
     * convenience constructors pass to AgAguaPK. Both hashCode and equals read it. Set it before
     * the entity goes into a HashSet or HashMap, and don't replace it while it is there, or
     * lookups will miss it.
     */
    @EmbeddedId
    protected AgAguaPK agAguaPK;
    @Basic(optional = false)
    @NotNull
    @Column(name = "SEQALTERN_CAG")
    private double seqalternCag;
    /**
     * TemporalType.DATE keeps only the calendar day, so any time of day set on this Date is lost
     * when it is stored and read back.
     */
    @Column(name = "DTA_CAD_CAG")
    @Temporal(TemporalType.DATE)
    private Date dtaCadCag;
    @Size(max = 20)
    @Column(name = "CEP_CAG")
    private String cepCag;
    /**
     * Integer rather than int, so an absent house number is stored as NULL instead of 0.
     */
    @Column(name = "NUMERO_CAG")
    private Integer numeroCag;
    @Size(max = 1)
    @Column(name = "LADOLOGRA_CAG")
    private String ladolograCag;
    /**
     * This column and the free-text E-suffixed columns that follow (lograeCag through ufeCag) are
     * separate from the grLograEntrega, grBairroEntrega and cepTipologiaEntrega joins. Setting one
     * of them does not change the others.
     */
    @Size(max = 40)
    @Column(name = "COMPLE_CAG")
    private String compleCag;
    @Size(max = 60)
    @Column(name = "LOGRAE_CAG")
    private String lograeCag;
    @Column(name = "NUMEROE_CAG")
    private Integer numeroeCag;
    @Size(max = 40)
    @Column(name = "COMPLEE_CAG")
    private String compleeCag;
    @Size(max = 20)
    @Column(name = "CEPE_CAG")
    private String cepeCag;
    @Size(max = 60)
    @Column(name = "BAIRROE_CAG")
    private String bairroeCag;
    /**
     * Holds at most two characters, and nothing here checks the value against a list.
     */
    @Size(max = 2)
    @Column(name = "UFE_CAG")
    private String ufeCag;
    /**
     * This single-character column and the bank and date columns after it are independent fields.
     * Nothing in the class requires the bank fields when this one is set, or checks that
     * dtdebauFimCag falls after dtdebauIncCag.
     */
    @Size(max = 1)
    @Column(name = "DEBAU_CAG")
    private String debauCag;
    @Column(name = "COD_BCO_CAG")
    private Integer codBcoCag;
    @Size(max = 4)
    @Column(name = "BANCO_CAG")
    private String bancoCag;
    @Size(max = 10)
    @Column(name = "AGENCIA_CAG")
    private String agenciaCag;
    @Size(max = 20)
    @Column(name = "CONTA_CAG")
    private String contaCag;
    @Column(name = "DTDEBAU_INC_CAG")
    @Temporal(TemporalType.DATE)
    private Date dtdebauIncCag;
    @Column(name = "DTDEBAU_FIM_CAG")
    @Temporal(TemporalType.DATE)
    private Date dtdebauFimCag;
    @Size(max = 4)
    @Column(name = "COD_STR_CAG")
    private String codStrCag;
    /**
     * The two sequence columns are nullable Integers. The class neither assigns nor increments
     * them.
     */
    @Column(name = "SEQL_CAG")
    private Integer seqlCag;
    @Column(name = "SEQE_CAG")
    private Integer seqeCag;
    @Column(name = "ECONOMIAS_CAG")
    private Integer economiasCag;
    /**
     * The max equals Integer.MAX_VALUE, so the validation places no practical length limit on this
     * text.
     */
    @Size(max = 2147483647)
    @Column(name = "OBS_CAG")
    private String obsCag;
    /**
     * The four _MAT_ columns and the four _ESG_ columns form two parallel sets with the same
     * types. Each measurement is a nullable Double, so an unknown value stays NULL rather than
     * 0.0.
     */
    @Column(name = "DIAMETRO_MAT_CAG")
    private Double diametroMatCag;
    @Column(name = "DISTANCIA_MAT_CAG")
    private Double distanciaMatCag;
    @Column(name = "PROFUNDIDADE_MAT_CAG")
    private Double profundidadeMatCag;
    @Size(max = 40)
    @Column(name = "SENTIDO_MAT_CAG")
    private String sentidoMatCag;
    @Column(name = "DIAMETROA_ESG_CAG")
    private Double diametroaEsgCag;
    @Column(name = "DISTANCIA_ESG_CAG")
    private Double distanciaEsgCag;
    @Column(name = "PROFUNDIDADE_ESG_CAG")
    private Double profundidadeEsgCag;
    @Size(max = 40)
    @Column(name = "SENTIDO_ESG_CAG")
    private String sentidoEsgCag;
    /**
     * Stored as a string of up to two characters, not a number. No range or digit check happens
     * here, so "5" and "05" are distinct values.
     */
    @Size(max = 2)
    @Column(name = "DIAVENCFAT_CAG")
    private String diavencfatCag;
    @Column(name = "NROPESSOAS_CAG")
    private Integer nropessoasCag;
    @Column(name = "NROTORNEIRA_CAG")
    private Integer nrotorneiraCag;
    @Column(name = "M2TERRENO_CAG")
    private Double m2terrenoCag;
    @Column(name = "M2CONSTRUCAO_CAG")
    private Double m2construcaoCag;
    /**
     * This flag and the date at DTA_AGUA_CAG are kept separately. Nothing in the class keeps them
     * consistent, and the same holds for TEMESG_CAG and DTA_ESGOTO_CAG.
     */
    @Size(max = 1)
    @Column(name = "TEMAG_CAG")
    private String temagCag;
    @Column(name = "DTA_AGUA_CAG")
    @Temporal(TemporalType.DATE)
    private Date dtaAguaCag;
    @Size(max = 1)
    @Column(name = "TEMESG_CAG")
    private String temesgCag;
    @Column(name = "DTA_ESGOTO_CAG")
    @Temporal(TemporalType.DATE)
    private Date dtaEsgotoCag;
    @Size(max = 10)
    @Column(name = "ZONA_CAG")
    private String zonaCag;
    @Size(max = 10)
    @Column(name = "SETOR_CAG")
    private String setorCag;
    @Size(max = 10)
    @Column(name = "QUADRA_CAG")
    private String quadraCag;
    @Size(max = 30)
    @Column(name = "LOTES_CAG")
    private String lotesCag;
    @Size(max = 10)
    @Column(name = "UNIDADE_CAG")
    private String unidadeCag;
    @Size(max = 25)
    @Column(name = "COD_IPT_CAG")
    private String codIptCag;
    @Size(max = 1)
    @Column(name = "LADOLOGRAE_CAG")
    private String ladolograeCag;
    @Size(max = 1)
    @Column(name = "FILTRO_CAG")
    private String filtroCag;
    /**
     * This value is a Double, while CONSUMOMINIMO_CAG further down is an Integer. Code that
     * combines the two has to convert between them.
     */
    @Column(name = "CONSUMOFIXO_CAG")
    private Double consumofixoCag;
    @Size(max = 70)
    @Column(name = "MENSPAGENTE_CAG")
    private String menspagenteCag;
    @Column(name = "COTA_CAG")
    private Integer cotaCag;
    @Column(name = "ISENTO_CAG")
    private Integer isentoCag;
    @Size(max = 1)
    @Column(name = "NAOGERACORTE_CAG")
    private String naogeracorteCag;
    @Size(max = 1)
    @Column(name = "NAOGERANOTIFICACAO_CAG")
    private String naogeranotificacaoCag;
    @Size(max = 30)
    @Column(name = "FREQUENCIA_CAG")
    private String frequenciaCag;
    @Size(max = 30)
    @Column(name = "INFECTANTE_CAG")
    private String infectanteCag;
    /**
     * Holds up to seven characters as text. The class parses or compares nothing here, and the
     * same holds for ULTREFFAT_CAG.
     */
    @Size(max = 7)
    @Column(name = "FATAPENASREF_CAG")
    private String fatapenasrefCag;
    @Column(name = "ACOMPANHAFAT_CAG")
    private Integer acompanhafatCag;
    @Size(max = 7)
    @Column(name = "ULTREFFAT_CAG")
    private String ultreffatCag;
    @Column(name = "DTAULTREF_CAG")
    @Temporal(TemporalType.DATE)
    private Date dtaultrefCag;
    @Column(name = "DTULTSITU_CAG")
    @Temporal(TemporalType.DATE)
    private Date dtultsituCag;
    /**
     * These four audit fields are not filled automatically, because the class has no lifecycle
     * callback; callers must set them. The two dates use TIMESTAMP, so unlike the DATE columns
     * above they keep the time of day.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_CAG")
    private String loginIncCag;
    @Column(name = "DTA_INC_CAG")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCag;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CAG")
    private String loginAltCag;
    @Column(name = "DTA_ALT_CAG")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCag;
    @Column(name = "CONSUMOMINIMO_CAG")
    private Integer consumominimoCag;
    @Column(name = "VOLUMELIXO_CAG")
    private Double volumelixoCag;
    @Size(max = 4)
    @Column(name = "COD_AQS_CAG", length = 4)
    private String codAqsCag;
    /**
     * These single-character flags are free strings. Nothing in the class restricts them to
     * particular values.
     */
    @Size(max = 1)
    @Column(name = "ENVIA_EMAIL_CAG")
    private String enviaEmailCag;
    @Size(max = 1)
    @Column(name = "ENVIA_EMAILC_CAG")
    private String enviaEmailcCag;
    @Size(max = 1)
    @Column(name = "EHEMPREENDIMOB_CAG")
    private String ehempreendimobCag;
    /**
     * AgLeituras owns this link through its agAgua field, so the foreign key is written from each
     * reading, not from this list. CascadeType.ALL means persisting, merging or removing this
     * entity does the same to every reading in the list.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "agAgua")
    private List<AgLeituras> agLeiturasList;
    /**
     * The join columns of every composite association here are marked insertable=false and
     * updatable=false. That lets the shared COD_EMP_CAG appear in many joins without any of them
     * claiming to write it. It also means reassigning this field never changes COD_LOGE_CAG in the
     * row.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CAG", referencedColumnName = "COD_EMP_LOG", insertable = false, updatable = false),
        @JoinColumn(name = "COD_LOGE_CAG", referencedColumnName = "COD_LOG", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrLogra grLograEntrega;
    /**
     * This uses the same read-only pattern as grLograEntrega, but over COD_LOG_CAG. The lookup key
     * for the main address street is company plus that code.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CAG", referencedColumnName = "COD_EMP_LOG", insertable = false, updatable = false),
        @JoinColumn(name = "COD_LOG_CAG", referencedColumnName = "COD_LOG", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrLogra grLogra;
    /**
     * A read-only join on company plus COD_ATG_CAG. The object set here is kept only in memory.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CAG", referencedColumnName = "COD_EMP_ATG", insertable = false, updatable = false),
        @JoinColumn(name = "COD_ATG_CAG", referencedColumnName = "COD_ATG", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private AgTipoentg agTipoentg;
    /**
     * A read-only join on company plus COD_SITU_CAG. DTULTSITU_CAG above is a separate date that
     * this join does not update.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CAG", referencedColumnName = "COD_EMP_ASI", insertable = false, updatable = false),
        @JoinColumn(name = "COD_SITU_CAG", referencedColumnName = "COD_ASI", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private AgSituacao agSituacao;
    /**
     * A three-column read-only join. Its sector and route columns are also mapped writably by
     * codSetorCag and codRotaCag just below. To move the installation to another reading route,
     * set those two strings; this object keeps what was loaded until the entity is read again.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CAG", referencedColumnName = "COD_EMP_ASL", insertable = false, updatable = false),
        @JoinColumn(name = "COD_SETOR_CAG", referencedColumnName = "COD_SETOR_ASL", insertable = false, updatable = false),
        @JoinColumn(name = "COD_ROTA_CAG", referencedColumnName = "COD_ROTA_ASL", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private AgSetorLeitura agSetorLeitura;
    /**
     * This is the writable side of COD_SETOR_CAG. It is a different column from SETOR_CAG, which
     * setorCag maps.
     */
    @Column(name = "COD_SETOR_CAG")
    @Size(max = 10)
    private String codSetorCag;
    /**
     * This is the writable side of COD_ROTA_CAG, the route part of the agSetorLeitura join.
     */
    @Column(name = "COD_ROTA_CAG")
    @Size(max = 10)
    private String codRotaCag;
    /**
     * This is the delivery counterpart of agSetorLeitura, over COD_SETORE_CAG and COD_ROTAE_CAG.
     * No field in this class maps those two columns writably, so the class only reads them.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CAG", referencedColumnName = "COD_EMP_ASE", insertable = false, updatable = false),
        @JoinColumn(name = "COD_SETORE_CAG", referencedColumnName = "COD_SETORE_ASE", insertable = false, updatable = false),
        @JoinColumn(name = "COD_ROTAE_CAG", referencedColumnName = "COD_ROTAE_ASE", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private AgSetorEntrega agSetorEntrega;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CAG", referencedColumnName = "COD_EMP_RES", insertable = false, updatable = false),
        @JoinColumn(name = "COD_RES_CAG", referencedColumnName = "COD_RES", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private AgReserva agReserva;
    /**
     * A read-only join on company plus COD_PRL_CAG.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CAG", referencedColumnName = "COD_EMP_PRL", insertable = false, updatable = false),
        @JoinColumn(name = "COD_PRL_CAG", referencedColumnName = "COD_PRL", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private AgPadraoLeit agPadraoLeit;
    /**
     * AgMaterial is joined twice: here through COD_MAT_CAG and below through COD_MATESG_CAG. Both
     * share the company column and both are read-only.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CAG", referencedColumnName = "COD_EMP_MAT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_MAT_CAG", referencedColumnName = "COD_MAT", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private AgMaterial agMaterialAgua;

    /**
     * Uses the same target table and referenced columns as agMaterialAgua, but reads the code from
     * a different column of this row.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_CAG", referencedColumnName = "COD_EMP_MAT", insertable = false, updatable = false),
            @JoinColumn(name = "COD_MATESG_CAG", referencedColumnName = "COD_MAT", insertable = false, updatable = false)
    })
    @ManyToOne(optional = true)
    private AgMaterial agMaterialEsgoto;
    /**
     * A read-only join on company plus COD_COB_CAG.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CAG", referencedColumnName = "COD_EMP_COB", insertable = false, updatable = false),
        @JoinColumn(name = "COD_COB_CAG", referencedColumnName = "COD_COB", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private AgCobranca agCobranca;
    /**
     * A read-only join on company plus COD_AGC_CAG.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CAG", referencedColumnName = "COD_EMP_AGC", insertable = false, updatable = false),
        @JoinColumn(name = "COD_AGC_CAG", referencedColumnName = "COD_AGC", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private AgAgentescampo agAgentescampo;
    /**
     * A read-only join on company plus COD_TES_CAG.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CAG", referencedColumnName = "COD_EMP_TES", insertable = false, updatable = false),
        @JoinColumn(name = "COD_TES_CAG", referencedColumnName = "COD_TES", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private AgTipoesgoto agTipoesgoto;
    /**
     * A read-only join on company plus COD_TFT_CAG.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_CAG", referencedColumnName = "COD_EMP_TFT", insertable = false, updatable = false),
            @JoinColumn(name = "COD_TFT_CAG", referencedColumnName = "COD_TFT", insertable = false, updatable = false)
    })
    @ManyToOne(optional = true)
    private AgTipofaturamento agTipofaturamento;
    /**
     * Unlike the composite joins, this single-column join keeps the default insertable and
     * updatable settings and does not include the company column. Setting the field writes the
     * referenced COD_TIP_CEP into COD_TIPLOG_CAG on flush, and setting it to null writes NULL.
     */
    @JoinColumn(name = "COD_TIPLOG_CAG", referencedColumnName = "COD_TIP_CEP")
    @ManyToOne
    private CepTipologia cepTipologia;
    /**
     * This is the writable delivery counterpart of cepTipologia, stored in COD_TIPLOGE_CAG.
     */
    @JoinColumn(name = "COD_TIPLOGE_CAG", referencedColumnName = "COD_TIP_CEP")
    @ManyToOne
    private CepTipologia cepTipologiaEntrega;
    /**
     * This is a writable single-column join. It stores the referenced COD_TIT in COD_TITLOG_CAG.
     */
    @JoinColumn(name = "COD_TITLOG_CAG", referencedColumnName = "COD_TIT")
    @ManyToOne
    private CepTitulacao cepTitulacao;
    /**
     * This is the writable delivery counterpart of cepTitulacao, stored in COD_TITLOGE_CAG.
     */
    @JoinColumn(name = "COD_TITLOGE_CAG", referencedColumnName = "COD_TIT")
    @ManyToOne
    private CepTitulacao cepTitulacaoEntrega;
    /**
     * A read-only join on company plus COD_BAI_CAG. It is exposed through getBairroEndereco and
     * setBairroEndereco rather than accessors named after the field.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CAG", referencedColumnName = "COD_EMP_BAI", insertable = false, updatable = false),
        @JoinColumn(name = "COD_BAI_CAG", referencedColumnName = "COD_BAI", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrBairro grBairro;
    /**
     * The same as grBairro, but over COD_BAIE_CAG. This join and the free-text bairroeCag column
     * are unrelated fields.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CAG", referencedColumnName = "COD_EMP_BAI", insertable = false, updatable = false),
        @JoinColumn(name = "COD_BAIE_CAG", referencedColumnName = "COD_BAI", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrBairro grBairroEntrega;
    /**
     * This is a writable single-column join with no company column. It stores the referenced
     * COD_CID in COD_CIDE_CAG.
     */
    @JoinColumn(name = "COD_CIDE_CAG", referencedColumnName = "COD_CID")
    @ManyToOne
    private GrCidade grCidade;
    /**
     * GrContribuintes is joined twice, here through COD_CNT_CAG and below through COD_CNTC_CAG.
     * Both joins are read-only, so a different person object set on either field is not saved in
     * the row.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CAG", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNT_CAG", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrContribuintes grContribuintesProprietario;
    /**
     * Its period is held in DTINI_COMP_CAG and DTFIM_COMP_CAG further down. Nothing ties those
     * dates to this object.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CAG", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNTC_CAG", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrContribuintes grContribuintesCompromissario;
    /**
     * This join reads COD_AQS_CAG, the same column that codAqsCag writes. After codAqsCag changes,
     * this object still reflects the loaded row.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_CAG", referencedColumnName = "COD_EMP_AQS", insertable = false, updatable = false),
            @JoinColumn(name = "COD_AQS_CAG", referencedColumnName = "COD_AQS", insertable = false, updatable = false)
    })
    @ManyToOne(optional = true)
    private AgQualidadesetor agQualidadesetor;

    /**
     * The meter is found through three columns: company, COD_THR_CAG and COD_HDR_CAG. Only the
     * last two also have writable fields, codThrCag and codHdrCag. COD_HDR_CAG is matched against
     * NRO_HDR rather than a column named like it.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CAG", referencedColumnName = "COD_EMP_HDR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_THR_CAG", referencedColumnName = "COD_THR_HDR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_HDR_CAG", referencedColumnName = "NRO_HDR", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private AgHidrometro agHidrometro;

    /**
     * This is the writable side of COD_HDR_CAG, holding up to 20 characters. It feeds the NRO_HDR
     * part of the agHidrometro join.
     */
    @Column(name = "COD_HDR_CAG")
    @Size(max = 20)
    private String codHdrCag;

    /**
     * This is the writable side of COD_THR_CAG, the meter type column of the agHidrometro join.
     */
    @Column(name = "COD_THR_CAG")
    @Size(max = 4)
    private String codThrCag;

    /**
     * A read-only join on company plus COD_DST_CAG.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CAG", referencedColumnName = "COD_EMP_DST", insertable = false, updatable = false),
        @JoinColumn(name = "COD_DST_CAG", referencedColumnName = "COD_DST", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private AgDistrito agDistrito;
    
    /**
     * A read-only join on company plus COD_TOR_CAG.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_CAG", referencedColumnName = "COD_EMP_TOR", insertable = false, updatable = false),
            @JoinColumn(name = "COD_TOR_CAG", referencedColumnName = "COD_TOR", insertable = false, updatable = false)})
        @ManyToOne(optional = true)
    private AgTporgao agTporgao;
    
    /**
     * The proprietor period uses day precision. Nothing checks that the end date follows the start
     * date, and the same holds for the DTINI_COMP_CAG and DTFIM_COMP_CAG pair.
     */
    @Column(name = "DTINI_PROP_CAG")
    @Temporal(TemporalType.DATE)
    private Date dtiniPropCag;
    @Column(name = "DTFIM_PROP_CAG")
    @Temporal(TemporalType.DATE)
    private Date dtfimPropCag;
    @Column(name = "DTINI_COMP_CAG")
    @Temporal(TemporalType.DATE)
    private Date dtiniCompCag;
    @Column(name = "DTFIM_COMP_CAG")
    @Temporal(TemporalType.DATE)
    private Date dtfimCompCag;
    
    

    /**
     * JPA and JAXB both need a no-argument constructor. It leaves the key null, so until one is
     * set, hashCode returns 0 and equals treats the entity like any other key-less AgAgua.
     */
    public AgAgua() {
    }

    /**
     * Takes the caller's key object as is, without copying it. Later changes to that object change
     * this entity's identity.
     */
    public AgAgua(AgAguaPK agAguaPK) {
        this.agAguaPK = agAguaPK;
    }

    /**
     * The only constructor that sets seqalternCag. The others leave it at 0.0.
     */
    public AgAgua(AgAguaPK agAguaPK, double seqalternCag) {
        this.agAguaPK = agAguaPK;
        this.seqalternCag = seqalternCag;
    }

    /**
     * Builds the key from the company code and installation. For example, (1, "000123") gives an
     * entity equal to any other AgAgua whose AgAguaPK equals AgAguaPK(1, "000123").
     */
    public AgAgua(int codEmpCag, String instalacaoCag) {
        this.agAguaPK = new AgAguaPK(codEmpCag, instalacaoCag);
    }

    /**
     * Also attaches a new, unmanaged GrContribuintes built with the same company code. Because the
     * proprietor join is read-only, persisting this entity does not write codCnt into COD_CNT_CAG.
     */
    public AgAgua(int codEmpCag, String instalacaoCag, String codCnt, String nomeCnt) {
        this.agAguaPK = new AgAguaPK(codEmpCag, instalacaoCag);
        this.grContribuintesProprietario = new GrContribuintes(codEmpCag, codCnt, nomeCnt);
    }

    public AgAguaPK getAgAguaPK() {
        return agAguaPK;
    }

    public void setAgAguaPK(AgAguaPK agAguaPK) {
        this.agAguaPK = agAguaPK;
    }

    /**
     * Returns 0.0 when the value was never set, since the field is a primitive.
     */
    public double getSeqalternCag() {
        return seqalternCag;
    }

    public void setSeqalternCag(double seqalternCag) {
        this.seqalternCag = seqalternCag;
    }

    /**
     * This setter and the other Date setters keep the caller's Date object rather than a copy.
     * Mutating that Date later also changes what this entity holds and what will be flushed.
     */
    public Date getDtaCadCag() {
        return dtaCadCag;
    }

    public void setDtaCadCag(Date dtaCadCag) {
        this.dtaCadCag = dtaCadCag;
    }

    public String getCepCag() {
        return cepCag;
    }

    public void setCepCag(String cepCag) {
        this.cepCag = cepCag;
    }

    public Integer getNumeroCag() {
        return numeroCag;
    }

    public void setNumeroCag(Integer numeroCag) {
        this.numeroCag = numeroCag;
    }

    public String getLadolograCag() {
        return ladolograCag;
    }

    public void setLadolograCag(String ladolograCag) {
        this.ladolograCag = ladolograCag;
    }

    public String getCompleCag() {
        return compleCag;
    }

    public void setCompleCag(String compleCag) {
        this.compleCag = compleCag;
    }

    public String getLograeCag() {
        return lograeCag;
    }

    public void setLograeCag(String lograeCag) {
        this.lograeCag = lograeCag;
    }

    public Integer getNumeroeCag() {
        return numeroeCag;
    }

    public void setNumeroeCag(Integer numeroeCag) {
        this.numeroeCag = numeroeCag;
    }

    public String getCompleeCag() {
        return compleeCag;
    }

    public void setCompleeCag(String compleeCag) {
        this.compleeCag = compleeCag;
    }

    public String getCepeCag() {
        return cepeCag;
    }

    public void setCepeCag(String cepeCag) {
        this.cepeCag = cepeCag;
    }

    public String getBairroeCag() {
        return bairroeCag;
    }

    public void setBairroeCag(String bairroeCag) {
        this.bairroeCag = bairroeCag;
    }

    public String getUfeCag() {
        return ufeCag;
    }

    public void setUfeCag(String ufeCag) {
        this.ufeCag = ufeCag;
    }

    public String getDebauCag() {
        return debauCag;
    }

    public void setDebauCag(String debauCag) {
        this.debauCag = debauCag;
    }

    public Integer getCodBcoCag() {
        return codBcoCag;
    }

    public void setCodBcoCag(Integer codBcoCag) {
        this.codBcoCag = codBcoCag;
    }

    public String getBancoCag() {
        return bancoCag;
    }

    public void setBancoCag(String bancoCag) {
        this.bancoCag = bancoCag;
    }

    public String getAgenciaCag() {
        return agenciaCag;
    }

    public void setAgenciaCag(String agenciaCag) {
        this.agenciaCag = agenciaCag;
    }

    public String getContaCag() {
        return contaCag;
    }

    public void setContaCag(String contaCag) {
        this.contaCag = contaCag;
    }

    public Date getDtdebauIncCag() {
        return dtdebauIncCag;
    }

    public void setDtdebauIncCag(Date dtdebauIncCag) {
        this.dtdebauIncCag = dtdebauIncCag;
    }

    public Date getDtdebauFimCag() {
        return dtdebauFimCag;
    }

    public void setDtdebauFimCag(Date dtdebauFimCag) {
        this.dtdebauFimCag = dtdebauFimCag;
    }

    public String getCodStrCag() {
        return codStrCag;
    }

    public void setCodStrCag(String codStrCag) {
        this.codStrCag = codStrCag;
    }

    public Integer getSeqlCag() {
        return seqlCag;
    }

    public void setSeqlCag(Integer seqlCag) {
        this.seqlCag = seqlCag;
    }

    public Integer getSeqeCag() {
        return seqeCag;
    }

    public void setSeqeCag(Integer seqeCag) {
        this.seqeCag = seqeCag;
    }

    public Integer getEconomiasCag() {
        return economiasCag;
    }

    public void setEconomiasCag(Integer economiasCag) {
        this.economiasCag = economiasCag;
    }

    public String getObsCag() {
        return obsCag;
    }

    public void setObsCag(String obsCag) {
        this.obsCag = obsCag;
    }

    public Double getDiametroMatCag() {
        return diametroMatCag;
    }

    public void setDiametroMatCag(Double diametroMatCag) {
        this.diametroMatCag = diametroMatCag;
    }

    public Double getDistanciaMatCag() {
        return distanciaMatCag;
    }

    public void setDistanciaMatCag(Double distanciaMatCag) {
        this.distanciaMatCag = distanciaMatCag;
    }

    public Double getProfundidadeMatCag() {
        return profundidadeMatCag;
    }

    public void setProfundidadeMatCag(Double profundidadeMatCag) {
        this.profundidadeMatCag = profundidadeMatCag;
    }

    public String getSentidoMatCag() {
        return sentidoMatCag;
    }

    public void setSentidoMatCag(String sentidoMatCag) {
        this.sentidoMatCag = sentidoMatCag;
    }

    public Double getDiametroaEsgCag() {
        return diametroaEsgCag;
    }

    public void setDiametroaEsgCag(Double diametroaEsgCag) {
        this.diametroaEsgCag = diametroaEsgCag;
    }

    public Double getDistanciaEsgCag() {
        return distanciaEsgCag;
    }

    public void setDistanciaEsgCag(Double distanciaEsgCag) {
        this.distanciaEsgCag = distanciaEsgCag;
    }

    public Double getProfundidadeEsgCag() {
        return profundidadeEsgCag;
    }

    public void setProfundidadeEsgCag(Double profundidadeEsgCag) {
        this.profundidadeEsgCag = profundidadeEsgCag;
    }

    public String getSentidoEsgCag() {
        return sentidoEsgCag;
    }

    public void setSentidoEsgCag(String sentidoEsgCag) {
        this.sentidoEsgCag = sentidoEsgCag;
    }

    public String getDiavencfatCag() {
        return diavencfatCag;
    }

    public void setDiavencfatCag(String diavencfatCag) {
        this.diavencfatCag = diavencfatCag;
    }

    public Integer getNropessoasCag() {
        return nropessoasCag;
    }

    public void setNropessoasCag(Integer nropessoasCag) {
        this.nropessoasCag = nropessoasCag;
    }

    public Integer getNrotorneiraCag() {
        return nrotorneiraCag;
    }

    public void setNrotorneiraCag(Integer nrotorneiraCag) {
        this.nrotorneiraCag = nrotorneiraCag;
    }

    public Double getM2terrenoCag() {
        return m2terrenoCag;
    }

    public void setM2terrenoCag(Double m2terrenoCag) {
        this.m2terrenoCag = m2terrenoCag;
    }

    public Double getM2construcaoCag() {
        return m2construcaoCag;
    }

    public void setM2construcaoCag(Double m2construcaoCag) {
        this.m2construcaoCag = m2construcaoCag;
    }

    public String getTemagCag() {
        return temagCag;
    }

    public void setTemagCag(String temagCag) {
        this.temagCag = temagCag;
    }

    public Date getDtaAguaCag() {
        return dtaAguaCag;
    }

    public void setDtaAguaCag(Date dtaAguaCag) {
        this.dtaAguaCag = dtaAguaCag;
    }

    public String getTemesgCag() {
        return temesgCag;
    }

    public void setTemesgCag(String temesgCag) {
        this.temesgCag = temesgCag;
    }

    public Date getDtaEsgotoCag() {
        return dtaEsgotoCag;
    }

    public void setDtaEsgotoCag(Date dtaEsgotoCag) {
        this.dtaEsgotoCag = dtaEsgotoCag;
    }

    public String getZonaCag() {
        return zonaCag;
    }

    public void setZonaCag(String zonaCag) {
        this.zonaCag = zonaCag;
    }

    public String getSetorCag() {
        return setorCag;
    }

    public void setSetorCag(String setorCag) {
        this.setorCag = setorCag;
    }

    public String getQuadraCag() {
        return quadraCag;
    }

    public void setQuadraCag(String quadraCag) {
        this.quadraCag = quadraCag;
    }

    public String getLotesCag() {
        return lotesCag;
    }

    public void setLotesCag(String lotesCag) {
        this.lotesCag = lotesCag;
    }

    public String getUnidadeCag() {
        return unidadeCag;
    }

    public void setUnidadeCag(String unidadeCag) {
        this.unidadeCag = unidadeCag;
    }

    public String getCodIptCag() {
        return codIptCag;
    }

    public void setCodIptCag(String codIptCag) {
        this.codIptCag = codIptCag;
    }

    public String getLadolograeCag() {
        return ladolograeCag;
    }

    public void setLadolograeCag(String ladolograeCag) {
        this.ladolograeCag = ladolograeCag;
    }

    public String getFiltroCag() {
        return filtroCag;
    }

    public void setFiltroCag(String filtroCag) {
        this.filtroCag = filtroCag;
    }

    public Double getConsumofixoCag() {
        return consumofixoCag;
    }

    public void setConsumofixoCag(Double consumofixoCag) {
        this.consumofixoCag = consumofixoCag;
    }

    public String getMenspagenteCag() {
        return menspagenteCag;
    }

    public void setMenspagenteCag(String menspagenteCag) {
        this.menspagenteCag = menspagenteCag;
    }

    public Integer getCotaCag() {
        return cotaCag;
    }

    public void setCotaCag(Integer cotaCag) {
        this.cotaCag = cotaCag;
    }

    public Integer getIsentoCag() {
        return isentoCag;
    }

    public void setIsentoCag(Integer isentoCag) {
        this.isentoCag = isentoCag;
    }

    public String getNaogeracorteCag() {
        return naogeracorteCag;
    }

    public void setNaogeracorteCag(String naogeracorteCag) {
        this.naogeracorteCag = naogeracorteCag;
    }

    public String getNaogeranotificacaoCag() {
        return naogeranotificacaoCag;
    }

    public void setNaogeranotificacaoCag(String naogeranotificacaoCag) {
        this.naogeranotificacaoCag = naogeranotificacaoCag;
    }

    public String getFrequenciaCag() {
        return frequenciaCag;
    }

    public void setFrequenciaCag(String frequenciaCag) {
        this.frequenciaCag = frequenciaCag;
    }

    public String getInfectanteCag() {
        return infectanteCag;
    }

    public void setInfectanteCag(String infectanteCag) {
        this.infectanteCag = infectanteCag;
    }

    public String getFatapenasrefCag() {
        return fatapenasrefCag;
    }

    public void setFatapenasrefCag(String fatapenasrefCag) {
        this.fatapenasrefCag = fatapenasrefCag;
    }

    public Integer getAcompanhafatCag() {
        return acompanhafatCag;
    }

    public void setAcompanhafatCag(Integer acompanhafatCag) {
        this.acompanhafatCag = acompanhafatCag;
    }

    public String getUltreffatCag() {
        return ultreffatCag;
    }

    public void setUltreffatCag(String ultreffatCag) {
        this.ultreffatCag = ultreffatCag;
    }

    public Date getDtaultrefCag() {
        return dtaultrefCag;
    }

    public void setDtaultrefCag(Date dtaultrefCag) {
        this.dtaultrefCag = dtaultrefCag;
    }

    public Date getDtultsituCag() {
        return dtultsituCag;
    }

    public void setDtultsituCag(Date dtultsituCag) {
        this.dtultsituCag = dtultsituCag;
    }

    public String getLoginIncCag() {
        return loginIncCag;
    }

    public void setLoginIncCag(String loginIncCag) {
        this.loginIncCag = loginIncCag;
    }

    public Date getDtaIncCag() {
        return dtaIncCag;
    }

    public void setDtaIncCag(Date dtaIncCag) {
        this.dtaIncCag = dtaIncCag;
    }

    public String getLoginAltCag() {
        return loginAltCag;
    }

    public void setLoginAltCag(String loginAltCag) {
        this.loginAltCag = loginAltCag;
    }

    public Date getDtaAltCag() {
        return dtaAltCag;
    }

    public void setDtaAltCag(Date dtaAltCag) {
        this.dtaAltCag = dtaAltCag;
    }

    public Integer getConsumominimoCag() {
        return consumominimoCag;
    }

    public void setConsumominimoCag(Integer consumominimoCag) {
        this.consumominimoCag = consumominimoCag;
    }

    public Double getVolumelixoCag() {
        return volumelixoCag;
    }

    public void setVolumelixoCag(Double volumelixoCag) {
        this.volumelixoCag = volumelixoCag;
    }

    @XmlTransient
    public List<AgLeituras> getAgLeiturasList() {
        return agLeiturasList;
    }

    /**
     * Replaces the whole list reference. For a reading to be stored against this entity, its own
     * agAgua field must point here, because AgLeituras owns the link.
     */
    public void setAgLeiturasList(List<AgLeituras> agLeiturasList) {
        this.agLeiturasList = agLeiturasList;
    }

    public GrLogra getGrLograEntrega() {
        return grLograEntrega;
    }

    /**
     * The parameter is named grLogra, but it is assigned to the delivery street field, not to
     * grLogra.
     */
    public void setGrLograEntrega(GrLogra grLogra) {
        this.grLograEntrega = grLogra;
    }

    public GrLogra getGrLogra() {
        return grLogra;
    }

    public void setGrLogra(GrLogra grLogra) {
        this.grLogra = grLogra;
    }

    public AgTipoentg getAgTipoentg() {
        return agTipoentg;
    }

    public void setAgTipoentg(AgTipoentg agTipoentg) {
        this.agTipoentg = agTipoentg;
    }

    public AgSituacao getAgSituacao() {
        return agSituacao;
    }

    public void setAgSituacao(AgSituacao agSituacao) {
        this.agSituacao = agSituacao;
    }

    public AgSetorLeitura getAgSetorLeitura() {
        return agSetorLeitura;
    }

    public void setAgSetorLeitura(AgSetorLeitura agSetorLeitura) {
        this.agSetorLeitura = agSetorLeitura;
    }

    public AgSetorEntrega getAgSetorEntrega() {
        return agSetorEntrega;
    }

    public void setAgSetorEntrega(AgSetorEntrega agSetorEntrega) {
        this.agSetorEntrega = agSetorEntrega;
    }

    public AgReserva getAgReserva() {
        return agReserva;
    }

    public void setAgReserva(AgReserva agReserva) {
        this.agReserva = agReserva;
    }

    public AgPadraoLeit getAgPadraoLeit() {
        return agPadraoLeit;
    }

    public void setAgPadraoLeit(AgPadraoLeit agPadraoLeit) {
        this.agPadraoLeit = agPadraoLeit;
    }

    public AgMaterial getAgMaterialAgua() {
        return agMaterialAgua;
    }

    public void setAgMaterialAgua(AgMaterial agMaterialAgua) {
        this.agMaterialAgua = agMaterialAgua;
    }

    public AgMaterial getAgMaterialEsgoto() {
        return agMaterialEsgoto;
    }

    public void setAgMaterialEsgoto(AgMaterial agMaterialEsgoto) {
        this.agMaterialEsgoto = agMaterialEsgoto;
    }

    public AgCobranca getAgCobranca() {
        return agCobranca;
    }

    public void setAgCobranca(AgCobranca agCobranca) {
        this.agCobranca = agCobranca;
    }

    public AgAgentescampo getAgAgentescampo() {
        return agAgentescampo;
    }

    public void setAgAgentescampo(AgAgentescampo agAgentescampo) {
        this.agAgentescampo = agAgentescampo;
    }

    public AgTipoesgoto getAgTipoesgoto() {
        return agTipoesgoto;
    }

    public void setAgTipoesgoto(AgTipoesgoto agTipoesgoto) {
        this.agTipoesgoto = agTipoesgoto;
    }
    
    public AgTipofaturamento getAgTipofaturamento() {
        return agTipofaturamento;
    }
    
    public void setAgTipofaturamento(AgTipofaturamento agTipofaturamento) {
        this.agTipofaturamento = agTipofaturamento;
    }

    public CepTipologia getCepTipologia() {
        return cepTipologia;
    }

    public void setCepTipologia(CepTipologia codTiplogCag) {
        this.cepTipologia = codTiplogCag;
    }

    public CepTipologia getCepTipologiaEntrega() {
        return cepTipologiaEntrega;
    }

    public void setCepTipologiaEntrega(CepTipologia codTiplogeCag) {
        this.cepTipologiaEntrega = codTiplogeCag;
    }

    public CepTitulacao getCepTitulacao() {
        return cepTitulacao;
    }

    public void setCepTitulacao(CepTitulacao codTitlogCag) {
        this.cepTitulacao = codTitlogCag;
    }

    public CepTitulacao getCepTitulacaoEntrega() {
        return cepTitulacaoEntrega;
    }

    public void setCepTitulacaoEntrega(CepTitulacao codTitlogeCag) {
        this.cepTitulacaoEntrega = codTitlogeCag;
    }

    /**
     * Returns the grBairro field. Callers and XML see the property under the name bairroEndereco.
     */
    public GrBairro getBairroEndereco() {
        return grBairro;
    }

    /**
     * Only the in-memory neighbourhood changes. COD_BAI_CAG in the row is not written through this
     * join.
     */
    public void setBairroEndereco(GrBairro grBairroEndereco) {
        this.grBairro = grBairroEndereco;
    }

    public GrBairro getGrBairroEntrega() {
        return grBairroEntrega;
    }

    public void setGrBairroEntrega(GrBairro grBairroEntrega) {
        this.grBairroEntrega = grBairroEntrega;
    }

    public GrCidade getGrCidade() {
        return grCidade;
    }

    public void setGrCidade(GrCidade grCidade) {
        this.grCidade = grCidade;
    }

    public GrContribuintes getGrContribuintesProprietario() {
        return grContribuintesProprietario;
    }

    /**
     * The proprietor is replaced only in memory. The read-only join does not write the new
     * person's code.
     */
    public void setGrContribuintesProprietario(GrContribuintes grContribuintes) {
        this.grContribuintesProprietario = grContribuintes;
    }

    public GrContribuintes getGrContribuintesCompromissario() {
        return grContribuintesCompromissario;
    }

    public void setGrContribuintesCompromissario(GrContribuintes grContribuintes) {
        this.grContribuintesCompromissario = grContribuintes;
    }

    public AgQualidadesetor getAgQualidadesetor() {
        return agQualidadesetor;
    }

    /**
     * To change the stored quality-sector code, use setCodAqsCag; this setter alone does not
     * change the column.
     */
    public void setAgQualidadesetor(AgQualidadesetor agQualidadesetor) {
        this.agQualidadesetor = agQualidadesetor;
    }

    public AgHidrometro getAgHidrometro() {
        return agHidrometro;
    }

    /**
     * This only changes the in-memory meter. Only COD_THR_CAG and COD_HDR_CAG, through
     * setCodThrCag and setCodHdrCag, reach the row.
     */
    public void setAgHidrometro(AgHidrometro agHidrometro) {
        this.agHidrometro = agHidrometro;
    }
    
    public AgDistrito getAgDistrito() {
        return agDistrito;
    }

    public void setAgDistrito(AgDistrito agDistrito) {
        this.agDistrito = agDistrito;
    }
    
    public AgTporgao getAgTporgao() {
        return agTporgao;
    }

    public void setAgTporgao(AgTporgao agTporgao) {
        this.agTporgao = agTporgao;
    }

    public String getCodAqsCag() {
        return codAqsCag;
    }

    /**
     * This writes COD_AQS_CAG on the next flush. agQualidadesetor keeps the previously loaded
     * object until the entity is read again.
     */
    public void setCodAqsCag(String codAqsCag) {
        this.codAqsCag = codAqsCag;
    }

    public String getCodHdrCag() {
        return codHdrCag;
    }

    public String getCodThrCag() {
        return codThrCag;
    }

    /**
     * Together with setCodHdrCag, this is the way to point the row at another meter, since the
     * agHidrometro association is read-only.
     */
    public void setCodThrCag(String codThrCag) {
        this.codThrCag = codThrCag;
    }

    /**
     * The new code reaches COD_HDR_CAG on flush. Before that, the in-memory agHidrometro still
     * shows the meter that was loaded.
     */
    public void setCodHdrCag(String codHdrCag) {
        this.codHdrCag = codHdrCag;
    }

    public String getCodSetorCag() {
        return codSetorCag;
    }

    /**
     * This changes the sector part of the agSetorLeitura join in the row. Pair it with
     * setCodRotaCag, because the join matches sector and route together.
     */
    public void setCodSetorCag(String codSetorCag) {
        this.codSetorCag = codSetorCag;
    }

    public String getCodRotaCag() {
        return codRotaCag;
    }

    public void setCodRotaCag(String codRotaCag) {
        this.codRotaCag = codRotaCag;
    }

    public String getEnviaEmailCag() {
        return enviaEmailCag;
    }

    public void setEnviaEmailCag(String enviaEmailCag) {
        this.enviaEmailCag = enviaEmailCag;
    }

    public String getEnviaEmailcCag() {
        return enviaEmailcCag;
    }

    public void setEnviaEmailcCag(String enviaEmailcCag) {
        this.enviaEmailcCag = enviaEmailcCag;
    }

    public String getEhempreendimobCag() {
        return ehempreendimobCag;
    }

    public void setEhempreendimobCag(String ehempreendimobCag) {
        this.ehempreendimobCag = ehempreendimobCag;
    }

    public Date getDtiniPropCag() {
        return dtiniPropCag;
    }

    public void setDtiniPropCag(Date dtiniPropCag) {
        this.dtiniPropCag = dtiniPropCag;
    }

    public Date getDtfimPropCag() {
        return dtfimPropCag;
    }

    public void setDtfimPropCag(Date dtfimPropCag) {
        this.dtfimPropCag = dtfimPropCag;
    }

    public Date getDtiniCompCag() {
        return dtiniCompCag;
    }

    public void setDtiniCompCag(Date dtiniCompCag) {
        this.dtiniCompCag = dtiniCompCag;
    }

    public Date getDtfimCompCag() {
        return dtfimCompCag;
    }

    public void setDtfimCompCag(Date dtfimCompCag) {
        this.dtfimCompCag = dtfimCompCag;
    }

    @Override
    public int hashCode() {
        // Hashes only the key, so a key-less entity hashes to 0. Entities with equal keys share a
        // hash whatever their other fields hold.
        int hash = 0;
        hash += (agAguaPK != null ? agAguaPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // A null argument fails this instanceof test and returns false. An instance of a subclass
        // of AgAgua passes it.
        if (!(object instanceof AgAgua)) {
            return false;
        }
        AgAgua other = (AgAgua) object;
        // Compares keys only. If both keys are null, neither branch fires and the method returns
        // true, so two new AgAgua() instances are equal. If this key is AgAguaPK(1, "A") and the
        // other's is AgAguaPK(1, "B"), AgAguaPK.equals decides and the result is false.
        if ((this.agAguaPK == null && other.agAguaPK != null) || (this.agAguaPK != null && !this.agAguaPK.equals(other.agAguaPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only the key, through AgAguaPK's own toString. It reads no association or list, so
        // printing the entity never walks related rows.
        return "br.com.zalleto.servicosweb.persistence.AgAgua[ agAguaPK=" + agAguaPK + " ]";
    }
}
