/*
 * Maps one row of the AG_LEITURAS table to a JPA entity whose identity is the embedded composite
 * key AgLeiturasPK. Plain columns live in private fields whose getters and setters only return or
 * assign the field. Most fields use wrapper or reference types, so an SQL NULL arrives as null,
 * and Bean Validation @Size limits the length of the strings. Eleven many-to-one associations
 * reach other entities through composite join columns, each of which begins with COD_EMP_ALT.
 * Every one of those joins is marked neither insertable nor updatable, so the associations only
 * read the row. The equals and hashCode methods look at the key alone.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "AG_LEITURAS")
public class AgLeituras implements Serializable {

    /**
     * The fixed value 1L lets Java serialization accept streams written before fields were added
     * or removed. New fields get default values and dropped ones are ignored, as long as this
     * number stays unchanged.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The embedded key object carries the identifying columns. Because equals and hashCode
     * delegate to it, replacing or mutating it while the entity sits in a HashSet or serves as a
     * HashMap key leaves the entity stored under its old hash.
     */
    @EmbeddedId
    protected AgLeiturasPK agLeiturasPK;
    @Basic(optional = false)
    @NotNull
    @Column(name = "SEQALTERN_ALT")
    private double seqalternAlt;
    /**
     * This is an Integer rather than an int, so a NULL column comes back as null. Code that
     * unboxes the getter's result into an int throws NullPointerException on such rows.
     */
    @Column(name = "SEQLEIT_ALT")
    private Integer seqleitAlt;
    @Size(max = 70)
    @Column(name = "NOMCLASSCONS_ALT")
    private String nomclassconsAlt;
    @Size(max = 70)
    @Column(name = "NOM_CLIENTE_ALT")
    private String nomClienteAlt;
    @Size(max = 30)
    @Column(name = "CPF_ALT")
    private String cpfAlt;
    @Size(max = 70)
    @Column(name = "ENDCLI_ALT")
    private String endcliAlt;
    /**
     * This Integer column is nullable; no code here relates it to the neighbouring address
     * strings.
     */
    @Column(name = "NROEND_ALT")
    private Integer nroendAlt;
    @Size(max = 40)
    @Column(name = "CPMEND_ALT")
    private String cpmendAlt;
    @Size(max = 70)
    @Column(name = "BAIRRO_ALT")
    private String bairroAlt;
    @Size(max = 70)
    @Column(name = "CIDADE_ALT")
    private String cidadeAlt;
    @Size(max = 30)
    @Column(name = "EQUIP_ALT")
    private String equipAlt;
    /**
     * The next several string columns carry short limits of 5, 10 or 20 characters. A longer value
     * fails validation before the write, rather than being cut short by this class.
     */
    @Size(max = 10)
    @Column(name = "SITUACAO_ALT")
    private String situacaoAlt;
    @Size(max = 5)
    @Column(name = "CONST_ALT")
    private String constAlt;
    @Size(max = 20)
    @Column(name = "NEGA_ALT")
    private String negaAlt;
    @Size(max = 10)
    @Column(name = "TPCALC_ALT")
    private String tpcalcAlt;
    @Size(max = 10)
    @Column(name = "ESPC_ALT")
    private String espcAlt;
    @Size(max = 10)
    @Column(name = "TIPCONS_ALT")
    private String tipconsAlt;
    @Size(max = 5)
    @Column(name = "NPTO_ALT")
    private String nptoAlt;
    @Size(max = 10)
    @Column(name = "FATURAMESANT_ALT")
    private String faturamesantAlt;
    @Size(max = 10)
    @Column(name = "CODLEITURA_ALT")
    private String codleituraAlt;
    @Size(max = 10)
    @Column(name = "PERDA_ALT")
    private String perdaAlt;
    @Size(max = 70)
    @Column(name = "MENSPAGENTE_ALT")
    private String menspagenteAlt;
    /**
     * The Double columns from here through valLeitAlt are each nullable and independent. No code
     * in this class compares them or derives one from another, so any limit between them is
     * enforced elsewhere or not at all.
     */
    @Column(name = "VAL_LMED_ALT")
    private Double valLmedAlt;
    @Column(name = "VAL_LANT_ALT")
    private Double valLantAlt;
    @Column(name = "VAL_LMAX_ALT")
    private Double valLmaxAlt;
    @Column(name = "VAL_LMIN_ALT")
    private Double valLminAlt;
    @Column(name = "VAL_LMAXFOTO_ALT")
    private Double valLmaxfotoAlt;
    @Column(name = "VAL_LMINFOTO_ALT")
    private Double valLminfotoAlt;
    @Column(name = "VAL_LMAXEST_ALT")
    private Double valLmaxestAlt;
    @Column(name = "VAL_LMINEST_ALT")
    private Double valLminestAlt;
    @Column(name = "VAL_LEIT_ALT")
    private Double valLeitAlt;
    /**
     * These two strings are capped at 4 characters and are stored as text, not numbers, despite
     * the VAL_ prefix.
     */
    @Size(max = 4)
    @Column(name = "VAL_COCEQP_ALT")
    private String valCoceqpAlt;
    @Size(max = 4)
    @Column(name = "VAL_COCOUT_ALT")
    private String valCocoutAlt;
    /**
     * TemporalType.TIMESTAMP keeps both the date and the time of day. The field holds a mutable
     * java.util.Date that the accessors hand over by reference.
     */
    @Column(name = "DTH_LEIT_ALT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dthLeitAlt;
    /**
     * The consumption-style Doubles through valMaxcontaAlt are separate nullable columns. Fields
     * whose names differ only by a numeric suffix, such as valConsmed3Alt and valConsmed30Alt, are
     * unrelated as far as this class is concerned.
     */
    @Column(name = "VAL_CONSANT_ALT")
    private Double valConsantAlt;
    @Column(name = "VAL_CONSMED_ALT")
    private Double valConsmedAlt;
    @Column(name = "VAL_CONSMED3_ALT")
    private Double valConsmed3Alt;
    @Column(name = "VAL_CONSMED30_ALT")
    private Double valConsmed30Alt;
    @Column(name = "VAL_CONSMED6_ALT")
    private Double valConsmed6Alt;
    @Column(name = "VAL_CONSMED60_ALT")
    private Double valConsmed60Alt;
    @Column(name = "VAL_CONSMED11_ALT")
    private Double valConsmed11Alt;
    @Column(name = "VAL_CONSMED110_ALT")
    private Double valConsmed110Alt;
    @Column(name = "VAL_CONSATU_ALT")
    private Double valConsatuAlt;
    @Column(name = "VAL_CONSFAT_ALT")
    private Double valConsfatAlt;
    @Column(name = "VAL_DESCONTO_ALT")
    private Double valDescontoAlt;
    @Column(name = "VAL_MINCONTA_ALT")
    private Double valMincontaAlt;
    @Column(name = "VAL_MAXCONTA_ALT")
    private Double valMaxcontaAlt;
    /**
     * The three status strings below are each limited to 5 characters and are set only through
     * their setters.
     */
    @Size(max = 5)
    @Column(name = "STS_LEIT_ALT")
    private String stsLeitAlt;
    @Size(max = 5)
    @Column(name = "STS_ALTER_ALT")
    private String stsAlterAlt;
    @Size(max = 5)
    @Column(name = "STS_DIGITA_ALT")
    private String stsDigitaAlt;
    /**
     * The two strings below allow up to 256 characters, the longest limit in this class apart from
     * the numbered series that follows.
     */
    @Size(max = 256)
    @Column(name = "FOTO_ALT")
    private String fotoAlt;
    @Size(max = 256)
    @Column(name = "OBS_ALT")
    private String obsAlt;
    @Size(max = 10)
    @Column(name = "RESEQ_ALT")
    private String reseqAlt;
    /**
     * RECADASTRAMENTO1_ALT through RECADASTRAMENTO20_ALT are twenty independent 256-character
     * columns, each with its own field and accessors and no array or loop behind them. Adding
     * another slot takes a new field, a new column mapping and a new getter and setter pair.
     */
    @Size(max = 256)
    @Column(name = "RECADASTRAMENTO1_ALT")
    private String recadastramento1Alt;
    @Size(max = 256)
    @Column(name = "RECADASTRAMENTO2_ALT")
    private String recadastramento2Alt;
    @Size(max = 256)
    @Column(name = "RECADASTRAMENTO3_ALT")
    private String recadastramento3Alt;
    @Size(max = 256)
    @Column(name = "RECADASTRAMENTO4_ALT")
    private String recadastramento4Alt;
    @Size(max = 256)
    @Column(name = "RECADASTRAMENTO5_ALT")
    private String recadastramento5Alt;
    @Size(max = 256)
    @Column(name = "RECADASTRAMENTO6_ALT")
    private String recadastramento6Alt;
    @Size(max = 256)
    @Column(name = "RECADASTRAMENTO7_ALT")
    private String recadastramento7Alt;
    @Size(max = 256)
    @Column(name = "RECADASTRAMENTO8_ALT")
    private String recadastramento8Alt;
    @Size(max = 256)
    @Column(name = "RECADASTRAMENTO9_ALT")
    private String recadastramento9Alt;
    @Size(max = 256)
    @Column(name = "RECADASTRAMENTO10_ALT")
    private String recadastramento10Alt;
    @Size(max = 256)
    @Column(name = "RECADASTRAMENTO11_ALT")
    private String recadastramento11Alt;
    @Size(max = 256)
    @Column(name = "RECADASTRAMENTO12_ALT")
    private String recadastramento12Alt;
    @Size(max = 256)
    @Column(name = "RECADASTRAMENTO13_ALT")
    private String recadastramento13Alt;
    @Size(max = 256)
    @Column(name = "RECADASTRAMENTO14_ALT")
    private String recadastramento14Alt;
    @Size(max = 256)
    @Column(name = "RECADASTRAMENTO15_ALT")
    private String recadastramento15Alt;
    @Size(max = 256)
    @Column(name = "RECADASTRAMENTO16_ALT")
    private String recadastramento16Alt;
    @Size(max = 256)
    @Column(name = "RECADASTRAMENTO17_ALT")
    private String recadastramento17Alt;
    @Size(max = 256)
    @Column(name = "RECADASTRAMENTO18_ALT")
    private String recadastramento18Alt;
    @Size(max = 256)
    @Column(name = "RECADASTRAMENTO19_ALT")
    private String recadastramento19Alt;
    @Size(max = 256)
    @Column(name = "RECADASTRAMENTO20_ALT")
    private String recadastramento20Alt;
    /**
     * This Integer is nullable like the other counts below; nothing in this class computes it from
     * dates.
     */
    @Column(name = "TOTDIAS_ALT")
    private Integer totdiasAlt;
    /**
     * The Double values from here through visentoAlt are nullable columns with no total kept in
     * this class. Anything that sums them must first handle null entries.
     */
    @Column(name = "VAGUA_ALT")
    private Double vaguaAlt;
    @Column(name = "VESGOTO_ALT")
    private Double vesgotoAlt;
    @Column(name = "VESPED_ALT")
    private Double vespedAlt;
    @Column(name = "VSERV_ALT")
    private Double vservAlt;
    @Column(name = "VHIDRO_ALT")
    private Double vhidroAlt;
    @Column(name = "VCONVENIOS_ALT")
    private Double vconveniosAlt;
    @Column(name = "VOUTROS_ALT")
    private Double voutrosAlt;
    @Column(name = "VISENTO_ALT")
    private Double visentoAlt;
    /**
     * These three counts are Integer, so a missing value reads as null rather than 0.
     */
    @Column(name = "ECONOMIAS_ALT")
    private Integer economiasAlt;
    @Column(name = "NROPESSOAS_ALT")
    private Integer nropessoasAlt;
    @Column(name = "NROTORNEIRA_ALT")
    private Integer nrotorneiraAlt;
    /**
     * These two area values are stored as nullable Doubles.
     */
    @Column(name = "M2TERRENO_ALT")
    private Double m2terrenoAlt;
    @Column(name = "M2CONSTRUCAO_ALT")
    private Double m2construcaoAlt;
    /**
     * The short codes below are capped at 4, 2 or 1 characters. The two 1-character columns,
     * TEMAG_ALT and TEMESG_ALT, accept a single character or null.
     */
    @Size(max = 4)
    @Column(name = "COD_STR_ALT")
    private String codStrAlt;
    @Size(max = 2)
    @Column(name = "CT_LIDO_ALT")
    private String ctLidoAlt;
    @Size(max = 2)
    @Column(name = "CT_CALC_ALT")
    private String ctCalcAlt;
    @Size(max = 2)
    @Column(name = "CT_IMPR_ALT")
    private String ctImprAlt;
    @Size(max = 1)
    @Column(name = "TEMAG_ALT")
    private String temagAlt;
    @Size(max = 1)
    @Column(name = "TEMESG_ALT")
    private String temesgAlt;
    /**
     * These two nullable Doubles sit next to valDescontoAlt in meaning only by name; no code links
     * them.
     */
    @Column(name = "VAL_DESCOMESANTERIOR_ALT")
    private Double valDescomesanteriorAlt;
    @Column(name = "VAL_DESCODOMES_ALT")
    private Double valDescodomesAlt;
    /**
     * This column is limited to one character.
     */
    @Size(max = 1)
    @Column(name = "LADOLOGRA_ALT")
    private String ladolograAlt;
    @Column(name = "CONSUMOFIXO_ALT")
    private Double consumofixoAlt;
    /**
     * These two nullable Integers hold whole numbers. Unboxing them without a null check throws on
     * rows where the column is NULL.
     */
    @Column(name = "COTA_ALT")
    private Integer cotaAlt;
    @Column(name = "ISENTO_ALT")
    private Integer isentoAlt;
    @Size(max = 70)
    @Column(name = "AGENTE_ALT")
    private String agenteAlt;
    /**
     * The limit is 7 characters; the value is text even though the name suggests a reference.
     */
    @Size(max = 7)
    @Column(name = "FATAPENASREF_ALT")
    private String fatapenasrefAlt;
    @Column(name = "VAL_LANTORIG_ALT")
    private Double valLantorigAlt;
    /**
     * The login and timestamp pairs that follow are plain columns. This class never fills them
     * itself, so whoever saves the entity must set them.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_ALT")
    private String loginIncAlt;
    @Column(name = "DTA_INC_ALT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAlt;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ALT")
    private String loginAltAlt;
    @Column(name = "DTA_ALT_ALT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltAlt;
    /**
     * This is Integer, while the nearby consumofixoAlt is a Double; mixing the two in arithmetic
     * needs explicit conversion and null checks.
     */
    @Column(name = "CONSUMOMINIMO_ALT")
    private Integer consumominimoAlt;
    @Column(name = "VOLUMELIXO_ALT")
    private Double volumelixoAlt;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ALT", referencedColumnName = "COD_EMP_AGC", insertable = false, updatable = false),
        @JoinColumn(name = "COD_AGENTE_ALT", referencedColumnName = "COD_AGC", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private AgAgentescampo agAgentescampo;
    /**
     * This is the only association declared optional = false, which allows the provider to assume
     * that a matching row exists for COD_EMP_ALT and INSTALACAO_ALT. As with the others, assigning
     * a new object never writes those columns through this mapping.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ALT", referencedColumnName = "COD_EMP_CAG", insertable = false, updatable = false),
        @JoinColumn(name = "INSTALACAO_ALT", referencedColumnName = "INSTALACAO_CAG", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private AgAgua agAgua;
    /**
     * The target is resolved from COD_EMP_ALT and COD_COB_ALT. optional = true means the field is
     * null when no target is referenced.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ALT", referencedColumnName = "COD_EMP_COB", insertable = false, updatable = false),
        @JoinColumn(name = "COD_COB_ALT", referencedColumnName = "COD_COB", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private AgCobranca agCobranca;
    /**
     * This join reads COD_PRL_ALT together with the shared COD_EMP_ALT, and it is read-only like
     * the rest.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ALT", referencedColumnName = "COD_EMP_PRL", insertable = false, updatable = false),
        @JoinColumn(name = "COD_PRL_ALT", referencedColumnName = "COD_PRL", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private AgPadraoLeit agPadraoLeit;
    /**
     * This join reads COD_RES_ALT together with COD_EMP_ALT, and the association may be null.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ALT", referencedColumnName = "COD_EMP_RES", insertable = false, updatable = false),
        @JoinColumn(name = "COD_RES_ALT", referencedColumnName = "COD_RES", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private AgReserva agReserva;
    /**
     * Unlike the COD_-named joins, this one matches on VAL_COCLEIT_ALT against COD_AOC. No basic
     * field in this class carries VAL_COCLEIT_ALT, so its value is reachable only through the
     * associated object.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ALT", referencedColumnName = "COD_EMP_AOC", insertable = false, updatable = false),
        @JoinColumn(name = "VAL_COCLEIT_ALT", referencedColumnName = "COD_AOC", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private AgRocorr agRocorr;
    /**
     * This is the only three-column join. COD_EMP_ALT, COD_SETOR_ALT and COD_ROTA_ALT must all
     * match the target's columns, so a row with either the sector or the route unset yields no
     * association.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ALT", referencedColumnName = "COD_EMP_ASL", insertable = false, updatable = false),
        @JoinColumn(name = "COD_SETOR_ALT", referencedColumnName = "COD_SETOR_ASL", insertable = false, updatable = false),
        @JoinColumn(name = "COD_ROTA_ALT", referencedColumnName = "COD_ROTA_ASL", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private AgSetorLeitura agSetorLeitura;
    /**
     * This join reads COD_ASI_ALT and is separate from the free-text situacaoAlt column; nothing
     * keeps the two in agreement.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ALT", referencedColumnName = "COD_EMP_ASI", insertable = false, updatable = false),
        @JoinColumn(name = "COD_ASI_ALT", referencedColumnName = "COD_ASI", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private AgSituacao agSituacao;
    /**
     * This join reads COD_TFT_ALT with COD_EMP_ALT and is read-only.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ALT", referencedColumnName = "COD_EMP_TFT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_TFT_ALT", referencedColumnName = "COD_TFT", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private AgTipofaturamento agTipofaturamento;
    /**
     * The GrBairro association and the bairroAlt string are separate mappings. Changing one leaves
     * the other untouched, and only the string column is written by this class.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ALT", referencedColumnName = "COD_EMP_BAI", insertable = false, updatable = false),
        @JoinColumn(name = "COD_BAI_ALT", referencedColumnName = "COD_BAI", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrBairro grBairro;
    /**
     * The GrLogra association is resolved from COD_LOG_ALT and is independent of the address
     * strings above.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ALT", referencedColumnName = "COD_EMP_LOG", insertable = false, updatable = false),
        @JoinColumn(name = "COD_LOG_ALT", referencedColumnName = "COD_LOG", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrLogra grLogra;

    /**
     * The provider uses this constructor. It leaves the key null, every reference field null and
     * seqalternAlt at 0.0.
     */
    public AgLeituras() {
    }

    /**
     * This sets only the key. seqalternAlt keeps 0.0 and everything else stays null until the
     * setters run.
     */
    public AgLeituras(AgLeiturasPK agLeiturasPK) {
        this.agLeiturasPK = agLeiturasPK;
    }

    public AgLeituras(AgLeiturasPK agLeiturasPK, double seqalternAlt) {
        this.agLeiturasPK = agLeiturasPK;
        this.seqalternAlt = seqalternAlt;
    }

    /**
     * The five arguments go straight into a new AgLeiturasPK in the same order. For example, (1,
     * "100", 5, 3, d) yields new AgLeiturasPK(1, "100", 5, 3, d) with seqalternAlt left at 0.0.
     */
    public AgLeituras(int codEmpAlt, String instalacaoAlt, int exercicioAlt, int referAlt, Date datareferAlt) {
        this.agLeiturasPK = new AgLeiturasPK(codEmpAlt, instalacaoAlt, exercicioAlt, referAlt, datareferAlt);
    }

    /**
     * This returns the key object itself, so changes made through it alter this entity's identity
     * and hash code.
     */
    public AgLeiturasPK getAgLeiturasPK() {
        return agLeiturasPK;
    }

    /**
     * Replacing the key changes what hashCode and equals return. Remove the entity from any
     * hash-based collection before calling this method and re-add it afterwards.
     */
    public void setAgLeiturasPK(AgLeiturasPK agLeiturasPK) {
        this.agLeiturasPK = agLeiturasPK;
    }

    /**
     * This returns a primitive, so callers never see null and get 0.0 on a new instance.
     */
    public double getSeqalternAlt() {
        return seqalternAlt;
    }

    public void setSeqalternAlt(double seqalternAlt) {
        this.seqalternAlt = seqalternAlt;
    }

    /**
     * This may return null when SEQLEIT_ALT is NULL, like every Integer getter in this class.
     */
    public Integer getSeqleitAlt() {
        return seqleitAlt;
    }

    public void setSeqleitAlt(Integer seqleitAlt) {
        this.seqleitAlt = seqleitAlt;
    }

    public String getNomclassconsAlt() {
        return nomclassconsAlt;
    }

    public void setNomclassconsAlt(String nomclassconsAlt) {
        this.nomclassconsAlt = nomclassconsAlt;
    }

    public String getNomClienteAlt() {
        return nomClienteAlt;
    }

    public void setNomClienteAlt(String nomClienteAlt) {
        this.nomClienteAlt = nomClienteAlt;
    }

    public String getCpfAlt() {
        return cpfAlt;
    }

    public void setCpfAlt(String cpfAlt) {
        this.cpfAlt = cpfAlt;
    }

    public String getEndcliAlt() {
        return endcliAlt;
    }

    public void setEndcliAlt(String endcliAlt) {
        this.endcliAlt = endcliAlt;
    }

    public Integer getNroendAlt() {
        return nroendAlt;
    }

    public void setNroendAlt(Integer nroendAlt) {
        this.nroendAlt = nroendAlt;
    }

    public String getCpmendAlt() {
        return cpmendAlt;
    }

    public void setCpmendAlt(String cpmendAlt) {
        this.cpmendAlt = cpmendAlt;
    }

    public String getBairroAlt() {
        return bairroAlt;
    }

    public void setBairroAlt(String bairroAlt) {
        this.bairroAlt = bairroAlt;
    }

    public String getCidadeAlt() {
        return cidadeAlt;
    }

    public void setCidadeAlt(String cidadeAlt) {
        this.cidadeAlt = cidadeAlt;
    }

    public String getEquipAlt() {
        return equipAlt;
    }

    public void setEquipAlt(String equipAlt) {
        this.equipAlt = equipAlt;
    }

    public String getSituacaoAlt() {
        return situacaoAlt;
    }

    public void setSituacaoAlt(String situacaoAlt) {
        this.situacaoAlt = situacaoAlt;
    }

    public String getConstAlt() {
        return constAlt;
    }

    public void setConstAlt(String constAlt) {
        this.constAlt = constAlt;
    }

    public String getNegaAlt() {
        return negaAlt;
    }

    public void setNegaAlt(String negaAlt) {
        this.negaAlt = negaAlt;
    }

    public String getTpcalcAlt() {
        return tpcalcAlt;
    }

    public void setTpcalcAlt(String tpcalcAlt) {
        this.tpcalcAlt = tpcalcAlt;
    }

    public String getEspcAlt() {
        return espcAlt;
    }

    public void setEspcAlt(String espcAlt) {
        this.espcAlt = espcAlt;
    }

    public String getTipconsAlt() {
        return tipconsAlt;
    }

    public void setTipconsAlt(String tipconsAlt) {
        this.tipconsAlt = tipconsAlt;
    }

    public String getNptoAlt() {
        return nptoAlt;
    }

    public void setNptoAlt(String nptoAlt) {
        this.nptoAlt = nptoAlt;
    }

    public String getFaturamesantAlt() {
        return faturamesantAlt;
    }

    public void setFaturamesantAlt(String faturamesantAlt) {
        this.faturamesantAlt = faturamesantAlt;
    }

    public String getCodleituraAlt() {
        return codleituraAlt;
    }

    public void setCodleituraAlt(String codleituraAlt) {
        this.codleituraAlt = codleituraAlt;
    }

    public String getPerdaAlt() {
        return perdaAlt;
    }

    public void setPerdaAlt(String perdaAlt) {
        this.perdaAlt = perdaAlt;
    }

    public String getMenspagenteAlt() {
        return menspagenteAlt;
    }

    public void setMenspagenteAlt(String menspagenteAlt) {
        this.menspagenteAlt = menspagenteAlt;
    }

    public Double getValLmedAlt() {
        return valLmedAlt;
    }

    public void setValLmedAlt(Double valLmedAlt) {
        this.valLmedAlt = valLmedAlt;
    }

    public Double getValLantAlt() {
        return valLantAlt;
    }

    public void setValLantAlt(Double valLantAlt) {
        this.valLantAlt = valLantAlt;
    }

    public Double getValLmaxAlt() {
        return valLmaxAlt;
    }

    public void setValLmaxAlt(Double valLmaxAlt) {
        this.valLmaxAlt = valLmaxAlt;
    }

    public Double getValLminAlt() {
        return valLminAlt;
    }

    public void setValLminAlt(Double valLminAlt) {
        this.valLminAlt = valLminAlt;
    }

    public Double getValLmaxfotoAlt() {
        return valLmaxfotoAlt;
    }

    public void setValLmaxfotoAlt(Double valLmaxfotoAlt) {
        this.valLmaxfotoAlt = valLmaxfotoAlt;
    }

    public Double getValLminfotoAlt() {
        return valLminfotoAlt;
    }

    public void setValLminfotoAlt(Double valLminfotoAlt) {
        this.valLminfotoAlt = valLminfotoAlt;
    }

    public Double getValLmaxestAlt() {
        return valLmaxestAlt;
    }

    public void setValLmaxestAlt(Double valLmaxestAlt) {
        this.valLmaxestAlt = valLmaxestAlt;
    }

    public Double getValLminestAlt() {
        return valLminestAlt;
    }

    public void setValLminestAlt(Double valLminestAlt) {
        this.valLminestAlt = valLminestAlt;
    }

    public Double getValLeitAlt() {
        return valLeitAlt;
    }

    public void setValLeitAlt(Double valLeitAlt) {
        this.valLeitAlt = valLeitAlt;
    }

    public String getValCoceqpAlt() {
        return valCoceqpAlt;
    }

    public void setValCoceqpAlt(String valCoceqpAlt) {
        this.valCoceqpAlt = valCoceqpAlt;
    }

    public String getValCocoutAlt() {
        return valCocoutAlt;
    }

    public void setValCocoutAlt(String valCocoutAlt) {
        this.valCocoutAlt = valCocoutAlt;
    }

    /**
     * This returns the stored Date, not a copy, so calling setTime on it changes this entity's
     * value.
     */
    public Date getDthLeitAlt() {
        return dthLeitAlt;
    }

    /**
     * This keeps the caller's Date instance by reference; later changes the caller makes to it
     * show up here.
     */
    public void setDthLeitAlt(Date dthLeitAlt) {
        this.dthLeitAlt = dthLeitAlt;
    }

    public Double getValConsantAlt() {
        return valConsantAlt;
    }

    public void setValConsantAlt(Double valConsantAlt) {
        this.valConsantAlt = valConsantAlt;
    }

    public Double getValConsmedAlt() {
        return valConsmedAlt;
    }

    public void setValConsmedAlt(Double valConsmedAlt) {
        this.valConsmedAlt = valConsmedAlt;
    }

    public Double getValConsmed3Alt() {
        return valConsmed3Alt;
    }

    public void setValConsmed3Alt(Double valConsmed3Alt) {
        this.valConsmed3Alt = valConsmed3Alt;
    }

    public Double getValConsmed30Alt() {
        return valConsmed30Alt;
    }

    public void setValConsmed30Alt(Double valConsmed30Alt) {
        this.valConsmed30Alt = valConsmed30Alt;
    }

    public Double getValConsmed6Alt() {
        return valConsmed6Alt;
    }

    public void setValConsmed6Alt(Double valConsmed6Alt) {
        this.valConsmed6Alt = valConsmed6Alt;
    }

    public Double getValConsmed60Alt() {
        return valConsmed60Alt;
    }

    public void setValConsmed60Alt(Double valConsmed60Alt) {
        this.valConsmed60Alt = valConsmed60Alt;
    }

    public Double getValConsmed11Alt() {
        return valConsmed11Alt;
    }

    public void setValConsmed11Alt(Double valConsmed11Alt) {
        this.valConsmed11Alt = valConsmed11Alt;
    }

    public Double getValConsmed110Alt() {
        return valConsmed110Alt;
    }

    public void setValConsmed110Alt(Double valConsmed110Alt) {
        this.valConsmed110Alt = valConsmed110Alt;
    }

    public Double getValConsatuAlt() {
        return valConsatuAlt;
    }

    public void setValConsatuAlt(Double valConsatuAlt) {
        this.valConsatuAlt = valConsatuAlt;
    }

    public Double getValConsfatAlt() {
        return valConsfatAlt;
    }

    public void setValConsfatAlt(Double valConsfatAlt) {
        this.valConsfatAlt = valConsfatAlt;
    }

    public Double getValDescontoAlt() {
        return valDescontoAlt;
    }

    public void setValDescontoAlt(Double valDescontoAlt) {
        this.valDescontoAlt = valDescontoAlt;
    }

    public Double getValMincontaAlt() {
        return valMincontaAlt;
    }

    public void setValMincontaAlt(Double valMincontaAlt) {
        this.valMincontaAlt = valMincontaAlt;
    }

    public Double getValMaxcontaAlt() {
        return valMaxcontaAlt;
    }

    public void setValMaxcontaAlt(Double valMaxcontaAlt) {
        this.valMaxcontaAlt = valMaxcontaAlt;
    }

    public String getStsLeitAlt() {
        return stsLeitAlt;
    }

    public void setStsLeitAlt(String stsLeitAlt) {
        this.stsLeitAlt = stsLeitAlt;
    }

    public String getStsAlterAlt() {
        return stsAlterAlt;
    }

    public void setStsAlterAlt(String stsAlterAlt) {
        this.stsAlterAlt = stsAlterAlt;
    }

    public String getStsDigitaAlt() {
        return stsDigitaAlt;
    }

    public void setStsDigitaAlt(String stsDigitaAlt) {
        this.stsDigitaAlt = stsDigitaAlt;
    }

    public String getFotoAlt() {
        return fotoAlt;
    }

    public void setFotoAlt(String fotoAlt) {
        this.fotoAlt = fotoAlt;
    }

    public String getObsAlt() {
        return obsAlt;
    }

    public void setObsAlt(String obsAlt) {
        this.obsAlt = obsAlt;
    }

    public String getReseqAlt() {
        return reseqAlt;
    }

    public void setReseqAlt(String reseqAlt) {
        this.reseqAlt = reseqAlt;
    }

    public String getRecadastramento1Alt() {
        return recadastramento1Alt;
    }

    public void setRecadastramento1Alt(String recadastramento1Alt) {
        this.recadastramento1Alt = recadastramento1Alt;
    }

    public String getRecadastramento2Alt() {
        return recadastramento2Alt;
    }

    public void setRecadastramento2Alt(String recadastramento2Alt) {
        this.recadastramento2Alt = recadastramento2Alt;
    }

    public String getRecadastramento3Alt() {
        return recadastramento3Alt;
    }

    public void setRecadastramento3Alt(String recadastramento3Alt) {
        this.recadastramento3Alt = recadastramento3Alt;
    }

    public String getRecadastramento4Alt() {
        return recadastramento4Alt;
    }

    public void setRecadastramento4Alt(String recadastramento4Alt) {
        this.recadastramento4Alt = recadastramento4Alt;
    }

    public String getRecadastramento5Alt() {
        return recadastramento5Alt;
    }

    public void setRecadastramento5Alt(String recadastramento5Alt) {
        this.recadastramento5Alt = recadastramento5Alt;
    }

    public String getRecadastramento6Alt() {
        return recadastramento6Alt;
    }

    public void setRecadastramento6Alt(String recadastramento6Alt) {
        this.recadastramento6Alt = recadastramento6Alt;
    }

    public String getRecadastramento7Alt() {
        return recadastramento7Alt;
    }

    public void setRecadastramento7Alt(String recadastramento7Alt) {
        this.recadastramento7Alt = recadastramento7Alt;
    }

    public String getRecadastramento8Alt() {
        return recadastramento8Alt;
    }

    public void setRecadastramento8Alt(String recadastramento8Alt) {
        this.recadastramento8Alt = recadastramento8Alt;
    }

    public String getRecadastramento9Alt() {
        return recadastramento9Alt;
    }

    public void setRecadastramento9Alt(String recadastramento9Alt) {
        this.recadastramento9Alt = recadastramento9Alt;
    }

    public String getRecadastramento10Alt() {
        return recadastramento10Alt;
    }

    public void setRecadastramento10Alt(String recadastramento10Alt) {
        this.recadastramento10Alt = recadastramento10Alt;
    }

    public String getRecadastramento11Alt() {
        return recadastramento11Alt;
    }

    public void setRecadastramento11Alt(String recadastramento11Alt) {
        this.recadastramento11Alt = recadastramento11Alt;
    }

    public String getRecadastramento12Alt() {
        return recadastramento12Alt;
    }

    public void setRecadastramento12Alt(String recadastramento12Alt) {
        this.recadastramento12Alt = recadastramento12Alt;
    }

    public String getRecadastramento13Alt() {
        return recadastramento13Alt;
    }

    public void setRecadastramento13Alt(String recadastramento13Alt) {
        this.recadastramento13Alt = recadastramento13Alt;
    }

    public String getRecadastramento14Alt() {
        return recadastramento14Alt;
    }

    public void setRecadastramento14Alt(String recadastramento14Alt) {
        this.recadastramento14Alt = recadastramento14Alt;
    }

    public String getRecadastramento15Alt() {
        return recadastramento15Alt;
    }

    public void setRecadastramento15Alt(String recadastramento15Alt) {
        this.recadastramento15Alt = recadastramento15Alt;
    }

    public String getRecadastramento16Alt() {
        return recadastramento16Alt;
    }

    public void setRecadastramento16Alt(String recadastramento16Alt) {
        this.recadastramento16Alt = recadastramento16Alt;
    }

    public String getRecadastramento17Alt() {
        return recadastramento17Alt;
    }

    public void setRecadastramento17Alt(String recadastramento17Alt) {
        this.recadastramento17Alt = recadastramento17Alt;
    }

    public String getRecadastramento18Alt() {
        return recadastramento18Alt;
    }

    public void setRecadastramento18Alt(String recadastramento18Alt) {
        this.recadastramento18Alt = recadastramento18Alt;
    }

    public String getRecadastramento19Alt() {
        return recadastramento19Alt;
    }

    public void setRecadastramento19Alt(String recadastramento19Alt) {
        this.recadastramento19Alt = recadastramento19Alt;
    }

    public String getRecadastramento20Alt() {
        return recadastramento20Alt;
    }

    public void setRecadastramento20Alt(String recadastramento20Alt) {
        this.recadastramento20Alt = recadastramento20Alt;
    }

    public Integer getTotdiasAlt() {
        return totdiasAlt;
    }

    public void setTotdiasAlt(Integer totdiasAlt) {
        this.totdiasAlt = totdiasAlt;
    }

    public Double getVaguaAlt() {
        return vaguaAlt;
    }

    public void setVaguaAlt(Double vaguaAlt) {
        this.vaguaAlt = vaguaAlt;
    }

    public Double getVesgotoAlt() {
        return vesgotoAlt;
    }

    public void setVesgotoAlt(Double vesgotoAlt) {
        this.vesgotoAlt = vesgotoAlt;
    }

    public Double getVespedAlt() {
        return vespedAlt;
    }

    public void setVespedAlt(Double vespedAlt) {
        this.vespedAlt = vespedAlt;
    }

    public Double getVservAlt() {
        return vservAlt;
    }

    public void setVservAlt(Double vservAlt) {
        this.vservAlt = vservAlt;
    }

    public Double getVhidroAlt() {
        return vhidroAlt;
    }

    public void setVhidroAlt(Double vhidroAlt) {
        this.vhidroAlt = vhidroAlt;
    }

    public Double getVconveniosAlt() {
        return vconveniosAlt;
    }

    public void setVconveniosAlt(Double vconveniosAlt) {
        this.vconveniosAlt = vconveniosAlt;
    }

    public Double getVoutrosAlt() {
        return voutrosAlt;
    }

    public void setVoutrosAlt(Double voutrosAlt) {
        this.voutrosAlt = voutrosAlt;
    }

    public Double getVisentoAlt() {
        return visentoAlt;
    }

    public void setVisentoAlt(Double visentoAlt) {
        this.visentoAlt = visentoAlt;
    }

    public Integer getEconomiasAlt() {
        return economiasAlt;
    }

    public void setEconomiasAlt(Integer economiasAlt) {
        this.economiasAlt = economiasAlt;
    }

    public Integer getNropessoasAlt() {
        return nropessoasAlt;
    }

    public void setNropessoasAlt(Integer nropessoasAlt) {
        this.nropessoasAlt = nropessoasAlt;
    }

    public Integer getNrotorneiraAlt() {
        return nrotorneiraAlt;
    }

    public void setNrotorneiraAlt(Integer nrotorneiraAlt) {
        this.nrotorneiraAlt = nrotorneiraAlt;
    }

    public Double getM2terrenoAlt() {
        return m2terrenoAlt;
    }

    public void setM2terrenoAlt(Double m2terrenoAlt) {
        this.m2terrenoAlt = m2terrenoAlt;
    }

    public Double getM2construcaoAlt() {
        return m2construcaoAlt;
    }

    public void setM2construcaoAlt(Double m2construcaoAlt) {
        this.m2construcaoAlt = m2construcaoAlt;
    }

    public String getCodStrAlt() {
        return codStrAlt;
    }

    public void setCodStrAlt(String codStrAlt) {
        this.codStrAlt = codStrAlt;
    }

    public String getCtLidoAlt() {
        return ctLidoAlt;
    }

    public void setCtLidoAlt(String ctLidoAlt) {
        this.ctLidoAlt = ctLidoAlt;
    }

    public String getCtCalcAlt() {
        return ctCalcAlt;
    }

    public void setCtCalcAlt(String ctCalcAlt) {
        this.ctCalcAlt = ctCalcAlt;
    }

    public String getCtImprAlt() {
        return ctImprAlt;
    }

    public void setCtImprAlt(String ctImprAlt) {
        this.ctImprAlt = ctImprAlt;
    }

    public String getTemagAlt() {
        return temagAlt;
    }

    public void setTemagAlt(String temagAlt) {
        this.temagAlt = temagAlt;
    }

    public String getTemesgAlt() {
        return temesgAlt;
    }

    public void setTemesgAlt(String temesgAlt) {
        this.temesgAlt = temesgAlt;
    }

    public Double getValDescomesanteriorAlt() {
        return valDescomesanteriorAlt;
    }

    public void setValDescomesanteriorAlt(Double valDescomesanteriorAlt) {
        this.valDescomesanteriorAlt = valDescomesanteriorAlt;
    }

    public Double getValDescodomesAlt() {
        return valDescodomesAlt;
    }

    public void setValDescodomesAlt(Double valDescodomesAlt) {
        this.valDescodomesAlt = valDescodomesAlt;
    }

    public String getLadolograAlt() {
        return ladolograAlt;
    }

    public void setLadolograAlt(String ladolograAlt) {
        this.ladolograAlt = ladolograAlt;
    }

    public Double getConsumofixoAlt() {
        return consumofixoAlt;
    }

    public void setConsumofixoAlt(Double consumofixoAlt) {
        this.consumofixoAlt = consumofixoAlt;
    }

    public Integer getCotaAlt() {
        return cotaAlt;
    }

    public void setCotaAlt(Integer cotaAlt) {
        this.cotaAlt = cotaAlt;
    }

    public Integer getIsentoAlt() {
        return isentoAlt;
    }

    public void setIsentoAlt(Integer isentoAlt) {
        this.isentoAlt = isentoAlt;
    }

    public String getAgenteAlt() {
        return agenteAlt;
    }

    public void setAgenteAlt(String agenteAlt) {
        this.agenteAlt = agenteAlt;
    }

    public String getFatapenasrefAlt() {
        return fatapenasrefAlt;
    }

    public void setFatapenasrefAlt(String fatapenasrefAlt) {
        this.fatapenasrefAlt = fatapenasrefAlt;
    }

    public Double getValLantorigAlt() {
        return valLantorigAlt;
    }

    public void setValLantorigAlt(Double valLantorigAlt) {
        this.valLantorigAlt = valLantorigAlt;
    }

    public String getLoginIncAlt() {
        return loginIncAlt;
    }

    public void setLoginIncAlt(String loginIncAlt) {
        this.loginIncAlt = loginIncAlt;
    }

    /**
     * Like the other Date getters, this hands out the stored instance itself.
     */
    public Date getDtaIncAlt() {
        return dtaIncAlt;
    }

    /**
     * The Date is stored by reference, and this class never fills it automatically.
     */
    public void setDtaIncAlt(Date dtaIncAlt) {
        this.dtaIncAlt = dtaIncAlt;
    }

    public String getLoginAltAlt() {
        return loginAltAlt;
    }

    public void setLoginAltAlt(String loginAltAlt) {
        this.loginAltAlt = loginAltAlt;
    }

    /**
     * This returns the stored Date object directly.
     */
    public Date getDtaAltAlt() {
        return dtaAltAlt;
    }

    /**
     * The caller's Date is kept by reference, not copied.
     */
    public void setDtaAltAlt(Date dtaAltAlt) {
        this.dtaAltAlt = dtaAltAlt;
    }

    public Integer getConsumominimoAlt() {
        return consumominimoAlt;
    }

    public void setConsumominimoAlt(Integer consumominimoAlt) {
        this.consumominimoAlt = consumominimoAlt;
    }

    public Double getVolumelixoAlt() {
        return volumelixoAlt;
    }

    public void setVolumelixoAlt(Double volumelixoAlt) {
        this.volumelixoAlt = volumelixoAlt;
    }

    /**
     * By JPA default the target was loaded eagerly along with this row, so this getter does not
     * trigger a separate query of its own.
     */
    public AgAgentescampo getAgAgentescampo() {
        return agAgentescampo;
    }

    /**
     * This changes only the object graph in memory. Because the join is read-only, saving this
     * entity leaves COD_AGENTE_ALT as it was.
     */
    public void setAgAgentescampo(AgAgentescampo agAgentescampo) {
        this.agAgentescampo = agAgentescampo;
    }

    public AgAgua getAgAgua() {
        return agAgua;
    }

    /**
     * Assigning a different AgAgua does not rewrite INSTALACAO_ALT or COD_EMP_ALT, since the join
     * mapping cannot insert or update them.
     */
    public void setAgAgua(AgAgua agAgua) {
        this.agAgua = agAgua;
    }

    public AgCobranca getAgCobranca() {
        return agCobranca;
    }

    public void setAgCobranca(AgCobranca agCobranca) {
        this.agCobranca = agCobranca;
    }

    public AgPadraoLeit getAgPadraoLeit() {
        return agPadraoLeit;
    }

    public void setAgPadraoLeit(AgPadraoLeit agPadraoLeit) {
        this.agPadraoLeit = agPadraoLeit;
    }

    public AgReserva getAgReserva() {
        return agReserva;
    }

    public void setAgReserva(AgReserva agReserva) {
        this.agReserva = agReserva;
    }

    public AgRocorr getAgRocorr() {
        return agRocorr;
    }

    public void setAgRocorr(AgRocorr agRocorr) {
        this.agRocorr = agRocorr;
    }

    public AgSetorLeitura getAgSetorLeitura() {
        return agSetorLeitura;
    }

    /**
     * Setting a sector object does not write COD_SETOR_ALT or COD_ROTA_ALT; the three-column join
     * only reads them.
     */
    public void setAgSetorLeitura(AgSetorLeitura agSetorLeitura) {
        this.agSetorLeitura = agSetorLeitura;
    }

    public AgSituacao getAgSituacao() {
        return agSituacao;
    }

    public void setAgSituacao(AgSituacao agSituacao) {
        this.agSituacao = agSituacao;
    }

    public AgTipofaturamento getAgTipofaturamento() {
        return agTipofaturamento;
    }

    public void setAgTipofaturamento(AgTipofaturamento agTipofaturamento) {
        this.agTipofaturamento = agTipofaturamento;
    }

    public GrBairro getGrBairro() {
        return grBairro;
    }

    /**
     * This replaces the GrBairro object in memory only. The bairroAlt string and COD_BAI_ALT keep
     * their values.
     */
    public void setGrBairro(GrBairro grBairro) {
        this.grBairro = grBairro;
    }

    public GrLogra getGrLogra() {
        return grLogra;
    }

    /**
     * This replaces the GrLogra object in memory only, without writing COD_LOG_ALT.
     */
    public void setGrLogra(GrLogra grLogra) {
        this.grLogra = grLogra;
    }

    /**
     * The hash depends only on the key, which keeps it consistent with equals: two entities equal
     * by key get the same hash.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        // Starting from 0 and adding, the result is exactly the key's hash code, or 0 when the key
        // is null. Two new instances built with the no-argument constructor therefore both hash to
        // 0.
        hash += (agLeiturasPK != null ? agLeiturasPK.hashCode() : 0);
        return hash;
    }

    /**
     * Equality follows the key alone. The instanceof test accepts subclasses, so a
     * provider-generated subclass also compares by key.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgLeituras)) {
            // This branch covers null as well as objects of other types, because instanceof is
            // false for null.
            return false;
        }
        AgLeituras other = (AgLeituras) object;
        // The method returns false in two cases: this key is null while the other's is not, or
        // this key is non-null and its equals rejects the other's key. When both keys are null,
        // neither condition holds, so two key-less instances count as equal.
        if ((this.agLeiturasPK == null && other.agLeiturasPK != null) || (this.agLeiturasPK != null && !this.agLeiturasPK.equals(other.agLeiturasPK))) {
            return false;
        }
        // Reaching this line means the keys are both null or equal by AgLeiturasPK.equals.
        return true;
    }

    /**
     * This reads only the key, through its own toString. Printing the entity shows none of the
     * other columns or associations.
     */
    @Override
    public String toString() {
        // The text is a fixed prefix followed by the key's string form, and " ]" closes it. With a
        // null key the output ends with agLeiturasPK=null ].
        return "br.com.zalleto.servicosweb.persistence.AgLeituras[ agLeiturasPK=" + agLeiturasPK + " ]";
    }
    
}
