/*
 * Maps one row of the AG_LEITURAS_INFO table to a JPA entity whose identity is the embedded
 * AgLeiturasInfoPK key; the five-argument constructor builds that key from codEmpAli,
 * instalacaoAli, exercicioAli, referAli and datareferAli. Nearly every column is a plain field
 * with a pass-through getter and setter, and @Size/@NotNull annotations repeat the column limits
 * for Bean Validation. equals, hashCode, toString and getChavePrimaria read only the key, so two
 * instances with equal keys count as the same row whatever their other fields hold. A final group
 * of int getters converts the nullable Double reading columns through Formatacao.rountToInt, and
 * getConsumo derives a difference from valLeitAli and valLantAli.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import br.com.zalleto.servicosweb.persistence.POJOGenerico;
import br.com.zalleto.util.Formatacao;

import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "AG_LEITURAS_INFO")
public class AgLeiturasInfo extends POJOGenerico {
    /**
     * Fixed at 1 so Java serialization's version check does not change each time a field is added
     * or removed.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Composite key held as one embeddable object. It stays null after the no-argument constructor
     * until setAgLeiturasInfoPK or the persistence provider fills it. It is protected rather than
     * private, so subclasses and classes in the same package can change identity without going
     * through the setter.
     */
    @EmbeddedId
    protected AgLeiturasInfoPK agLeiturasInfoPK;
    @Basic(optional = false)
    @NotNull
    @Column(name = "SEQALTERN_ALI", nullable = false)
    private double seqalternAli;
    @Size(max = 70)
    @Column(name = "AGENTE_ALI", length = 70)
    private String agenteAli;
    /**
     * Boxed Integer rather than int so a NULL column reads back as null instead of 0; the same
     * holds for every Integer and Double field from here to the end of the field list.
     */
    @Column(name = "SEQLEIT_ALI")
    private Integer seqleitAli;
    @Size(max = 70)
    @Column(name = "NOMCLASSCONS_ALI", length = 70)
    private String nomclassconsAli;
    @Size(max = 70)
    @Column(name = "NOM_CLIENTE_ALI", length = 70)
    private String nomClienteAli;
    @Size(max = 30)
    @Column(name = "CPF_ALI", length = 30)
    private String cpfAli;
    @Size(max = 70)
    @Column(name = "ENDCLI_ALI", length = 70)
    private String endcliAli;
    @Size(max = 10)
    @Column(name = "NROEND_ALI", length = 10)
    private String nroendAli;
    @Size(max = 40)
    @Column(name = "CPMEND_ALI", length = 40)
    private String cpmendAli;
    @Size(max = 70)
    @Column(name = "BAIRRO_ALI", length = 70)
    private String bairroAli;
    @Size(max = 70)
    @Column(name = "CIDADE_ALI", length = 70)
    private String cidadeAli;
    @Size(max = 30)
    @Column(name = "EQUIP_ALI", length = 30)
    private String equipAli;
    @Size(max = 10)
    @Column(name = "SITUACAO_ALI", length = 10)
    private String situacaoAli;
    @Size(max = 5)
    @Column(name = "CONST_ALI", length = 5)
    private String constAli;
    @Size(max = 20)
    @Column(name = "NEGA_ALI", length = 20)
    private String negaAli;
    @Size(max = 10)
    @Column(name = "TPCALC_ALI", length = 10)
    private String tpcalcAli;
    @Size(max = 10)
    @Column(name = "ESPC_ALI", length = 10)
    private String espcAli;
    @Size(max = 10)
    @Column(name = "TIPCONS_ALI", length = 10)
    private String tipconsAli;
    @Size(max = 5)
    @Column(name = "NPTO_ALI", length = 5)
    private String nptoAli;
    @Size(max = 10)
    @Column(name = "FATURAMESANT_ALI", length = 10)
    private String faturamesantAli;
    @Size(max = 10)
    @Column(name = "CODLEITURA_ALI", length = 10)
    private String codleituraAli;
    @Size(max = 10)
    @Column(name = "PERDA_ALI", length = 10)
    private String perdaAli;
    @Size(max = 70)
    @Column(name = "MENSPAGENTE_ALI", length = 70)
    private String menspagenteAli;
    /**
     * precision = 15 is schema metadata only; this class neither rounds nor truncates the Double.
     * This field, valLantAli, valLmaxAli, valLminAli and valLeitAli are also exposed as whole
     * numbers by the int getters at the end of the class.
     */
    @Column(name = "VAL_LMED_ALI", precision = 15)
    private Double valLmedAli;
    @Column(name = "VAL_LANT_ALI", precision = 15)
    private Double valLantAli;
    @Column(name = "VAL_LMAX_ALI", precision = 15)
    private Double valLmaxAli;
    @Column(name = "VAL_LMIN_ALI", precision = 15)
    private Double valLminAli;
    @Column(name = "VAL_LMAXFOTO_ALI", precision = 15)
    private Double valLmaxfotoAli;
    @Column(name = "VAL_LMINFOTO_ALI", precision = 15)
    private Double valLminfotoAli;
    @Column(name = "VAL_LMAXEST_ALI", precision = 15)
    private Double valLmaxestAli;
    @Column(name = "VAL_LMINEST_ALI", precision = 15)
    private Double valLminestAli;
    /**
     * Feeds both getLeitura and getConsumo; when it is null, getConsumo returns 0 without calling
     * Formatacao.
     */
    @Column(name = "VAL_LEIT_ALI", precision = 15)
    private Double valLeitAli;
    /**
     * Held as a String of at most 4 characters even though the neighbouring val fields are Double,
     * so its text is stored exactly as given with no numeric conversion; valCocoutAli and
     * valCocleitAli follow the same pattern.
     */
    @Size(max = 4)
    @Column(name = "VAL_COCEQP_ALI", length = 4)
    private String valCoceqpAli;
    @Size(max = 4)
    @Column(name = "VAL_COCOUT_ALI", length = 4)
    private String valCocoutAli;
    @Column(name = "DTH_LEIT_ALI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dthLeitAli;
    /**
     * This Double group is stored as is, with no derived checks: nothing in the class ties these
     * values to one another or to the reading fields, so callers keep them consistent.
     */
    @Column(name = "VAL_CONSANT_ALI", precision = 15)
    private Double valConsantAli;
    @Column(name = "VAL_CONSMED_ALI", precision = 15)
    private Double valConsmedAli;
    @Column(name = "VAL_CONSMED3_ALI", precision = 15)
    private Double valConsmed3Ali;
    @Column(name = "VAL_CONSMED30_ALI", precision = 15)
    private Double valConsmed30Ali;
    @Column(name = "VAL_CONSMED6_ALI", precision = 15)
    private Double valConsmed6Ali;
    @Column(name = "VAL_CONSMED60_ALI", precision = 15)
    private Double valConsmed60Ali;
    @Column(name = "VAL_CONSMED11_ALI", precision = 15)
    private Double valConsmed11Ali;
    @Column(name = "VAL_CONSMED110_ALI", precision = 15)
    private Double valConsmed110Ali;
    @Column(name = "VAL_CONSATU_ALI", precision = 15)
    private Double valConsatuAli;
    @Column(name = "VAL_CONSFAT_ALI", precision = 15)
    private Double valConsfatAli;
    @Column(name = "VAL_DESCONTO_ALI", precision = 15)
    private Double valDescontoAli;
    @Column(name = "VAL_MINCONTA_ALI", precision = 15)
    private Double valMincontaAli;
    @Column(name = "VAL_MAXCONTA_ALI", precision = 15)
    private Double valMaxcontaAli;
    @Size(max = 5)
    @Column(name = "STS_DIGITA_ALI", length = 5)
    private String stsDigitaAli;
    @Column(name = "TOTDIAS_ALI")
    private Integer totdiasAli;
    @Column(name = "VAGUA_ALI", precision = 15)
    private Double vaguaAli;
    @Column(name = "VESGOTO_ALI", precision = 15)
    private Double vesgotoAli;
    @Column(name = "VESPED_ALI", precision = 15)
    private Double vespedAli;
    @Column(name = "VSERV_ALI", precision = 15)
    private Double vservAli;
    @Column(name = "VHIDRO_ALI", precision = 15)
    private Double vhidroAli;
    @Column(name = "VCONVENIOS_ALI", precision = 15)
    private Double vconveniosAli;
    @Column(name = "VOUTROS_ALI", precision = 15)
    private Double voutrosAli;
    @Column(name = "VISENTO_ALI", precision = 15)
    private Double visentoAli;
    /**
     * Integer counts with no range annotation, so negative values or zero pass validation
     * unchanged.
     */
    @Column(name = "ECONOMIAS_ALI")
    private Integer economiasAli;
    @Column(name = "NROPESSOAS_ALI")
    private Integer nropessoasAli;
    @Column(name = "NROTORNEIRA_ALI")
    private Integer nrotorneiraAli;
    @Column(name = "M2TERRENO_ALI", precision = 15)
    private Double m2terrenoAli;
    @Column(name = "M2CONSTRUCAO_ALI", precision = 15)
    private Double m2construcaoAli;
    @Size(max = 4)
    @Column(name = "COD_STR_ALI", length = 4)
    private String codStrAli;
    @Size(max = 2)
    @Column(name = "CT_LIDO_ALI", length = 2)
    private String ctLidoAli;
    @Size(max = 2)
    @Column(name = "CT_CALC_ALI", length = 2)
    private String ctCalcAli;
    @Size(max = 2)
    @Column(name = "CT_IMPR_ALI", length = 2)
    private String ctImprAli;
    @Size(max = 1)
    @Column(name = "TEMAG_ALI", length = 1)
    private String temagAli;
    @Size(max = 1)
    @Column(name = "TEMESG_ALI", length = 1)
    private String temesgAli;
    @Column(name = "VAL_DESCOMESANTERIOR_ALI", precision = 15)
    private Double valDescomesanteriorAli;
    @Column(name = "VAL_DESCODOMES_ALI", precision = 15)
    private Double valDescodomesAli;
    @Size(max = 1)
    @Column(name = "LADOLOGRA_ALI", length = 1)
    private String ladolograAli;
    /**
     * consumofixoAli is a Double, while consumominimoAli further down is an Integer, so comparing
     * the two requires a conversion by the caller.
     */
    @Column(name = "CONSUMOFIXO_ALI", precision = 15)
    private Double consumofixoAli;
    @Column(name = "COTA_ALI")
    private Integer cotaAli;
    @Column(name = "ISENTO_ALI")
    private Integer isentoAli;
    @Size(max = 1)
    @Column(name = "CONSOLIDADA_ALI", length = 1)
    private String consolidadaAli;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_ALI", length = 30)
    private String loginIncAli;
    /**
     * Neither this audit timestamp nor dtaAliAli is filled automatically by this class; callers
     * set them through the setters.
     */
    @Column(name = "DTA_INC_ALI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAli;
    @Size(max = 10)
    @Column(name = "LOGIN_ALI_ALI", length = 10)
    private String loginAliAli;
    @Column(name = "DTA_ALI_ALI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAliAli;
    @Column(name = "CONSUMOMINIMO_ALI")
    private Integer consumominimoAli;
    @Column(name = "VOLUMELIXO_ALI", precision = 15)
    private Double volumelixoAli;
    /**
     * Codes in this group mix types: codLogAli, codBaiAli, codAsiAli, codLytAli, codCobAli and
     * codAgenteAli are Integer, while codTftAli, codSetorAli, codRotaAli, codResAli and codPrlAli
     * are bounded strings, so check each field's type before comparing codes.
     */
    @Column(name = "COD_LOG_ALI")
    private Integer codLogAli;
    @Column(name = "COD_BAI_ALI")
    private Integer codBaiAli;
    @Size(max = 2)
    @Column(name = "COD_TFT_ALI", length = 2)
    private String codTftAli;
    @Column(name = "COD_ASI_ALI")
    private Integer codAsiAli;
    @Size(max = 10)
    @Column(name = "COD_SETOR_ALI", length = 10)
    private String codSetorAli;
    @Size(max = 10)
    @Column(name = "COD_ROTA_ALI", length = 10)
    private String codRotaAli;
    @Size(max = 4)
    @Column(name = "VAL_COCLEIT_ALI", length = 4)
    private String valCocleitAli;
    @Size(max = 4)
    @Column(name = "COD_RES_ALI", length = 4)
    private String codResAli;
    @Size(max = 2)
    @Column(name = "COD_PRL_ALI", length = 2)
    private String codPrlAli;
    @Column(name = "COD_LYT_ALI")
    private Integer codLytAli;
    @Column(name = "COD_COB_ALI")
    private Integer codCobAli;
    /**
     * Numeric column kept alongside the 70-character agenteAli string; the class does not keep the
     * two in step, so callers set each one.
     */
    @Column(name = "COD_AGENTE_ALI")
    private Integer codAgenteAli;

    /**
     * No-argument constructor needed by JPA to build the instances it loads; it leaves the key and
     * every boxed field null and seqalternAli at 0.0.
     */
    public AgLeiturasInfo() {
    }

    /**
     * Stores the given key reference without copying, so the entity and the caller share one key
     * object, and any later change to that object shifts this entity's equals and hashCode.
     */
    public AgLeiturasInfo(AgLeiturasInfoPK agLeiturasInfoPK) {
        this.agLeiturasInfoPK = agLeiturasInfoPK;
    }

    /**
     * Builds a fresh key from the five parts in the order AgLeiturasInfoPK's constructor takes
     * them; the Date is passed by reference, not copied.
     */
    public AgLeiturasInfo(int codEmpAli, String instalacaoAli, int exercicioAli, int referAli, Date datareferAli) {
        this.agLeiturasInfoPK = new AgLeiturasInfoPK(codEmpAli, instalacaoAli, exercicioAli, referAli, datareferAli);
    }

    public AgLeiturasInfoPK getAgLeiturasInfoPK() {
        return agLeiturasInfoPK;
    }

    /**
     * Replacing the key changes hashCode, so an entity already stored in a HashSet or as a HashMap
     * key would sit under the wrong hash; set the key before adding the entity to such
     * collections.
     */
    public void setAgLeiturasInfoPK(AgLeiturasInfoPK agLeiturasInfoPK) {
        this.agLeiturasInfoPK = agLeiturasInfoPK;
    }

    /**
     * Returns the primitive, so callers never get null for this column; a new instance reports
     * 0.0.
     */
    public double getSeqalternAli() {
        return seqalternAli;
    }

    public void setSeqalternAli(double seqalternAli) {
        this.seqalternAli = seqalternAli;
    }

    public String getAgenteAli() {
        return agenteAli;
    }

    /**
     * Plain assignment with no trimming or length check; values over 70 characters are caught only
     * when Bean Validation runs.
     */
    public void setAgenteAli(String agenteAli) {
        this.agenteAli = agenteAli;
    }

    public Integer getSeqleitAli() {
        return seqleitAli;
    }

    public void setSeqleitAli(Integer seqleitAli) {
        this.seqleitAli = seqleitAli;
    }

    public String getNomclassconsAli() {
        return nomclassconsAli;
    }

    public void setNomclassconsAli(String nomclassconsAli) {
        this.nomclassconsAli = nomclassconsAli;
    }

    public String getNomClienteAli() {
        return nomClienteAli;
    }

    public void setNomClienteAli(String nomClienteAli) {
        this.nomClienteAli = nomClienteAli;
    }

    public String getCpfAli() {
        return cpfAli;
    }

    public void setCpfAli(String cpfAli) {
        this.cpfAli = cpfAli;
    }

    public String getEndcliAli() {
        return endcliAli;
    }

    public void setEndcliAli(String endcliAli) {
        this.endcliAli = endcliAli;
    }

    public String getNroendAli() {
        return nroendAli;
    }

    public void setNroendAli(String nroendAli) {
        this.nroendAli = nroendAli;
    }

    public String getCpmendAli() {
        return cpmendAli;
    }

    public void setCpmendAli(String cpmendAli) {
        this.cpmendAli = cpmendAli;
    }

    public String getBairroAli() {
        return bairroAli;
    }

    public void setBairroAli(String bairroAli) {
        this.bairroAli = bairroAli;
    }

    public String getCidadeAli() {
        return cidadeAli;
    }

    public void setCidadeAli(String cidadeAli) {
        this.cidadeAli = cidadeAli;
    }

    public String getEquipAli() {
        return equipAli;
    }

    public void setEquipAli(String equipAli) {
        this.equipAli = equipAli;
    }

    public String getSituacaoAli() {
        return situacaoAli;
    }

    public void setSituacaoAli(String situacaoAli) {
        this.situacaoAli = situacaoAli;
    }

    public String getConstAli() {
        return constAli;
    }

    public void setConstAli(String constAli) {
        this.constAli = constAli;
    }

    public String getNegaAli() {
        return negaAli;
    }

    public void setNegaAli(String negaAli) {
        this.negaAli = negaAli;
    }

    public String getTpcalcAli() {
        return tpcalcAli;
    }

    public void setTpcalcAli(String tpcalcAli) {
        this.tpcalcAli = tpcalcAli;
    }

    public String getEspcAli() {
        return espcAli;
    }

    public void setEspcAli(String espcAli) {
        this.espcAli = espcAli;
    }

    public String getTipconsAli() {
        return tipconsAli;
    }

    public void setTipconsAli(String tipconsAli) {
        this.tipconsAli = tipconsAli;
    }

    public String getNptoAli() {
        return nptoAli;
    }

    public void setNptoAli(String nptoAli) {
        this.nptoAli = nptoAli;
    }

    public String getFaturamesantAli() {
        return faturamesantAli;
    }

    public void setFaturamesantAli(String faturamesantAli) {
        this.faturamesantAli = faturamesantAli;
    }

    public String getCodleituraAli() {
        return codleituraAli;
    }

    public void setCodleituraAli(String codleituraAli) {
        this.codleituraAli = codleituraAli;
    }

    public String getPerdaAli() {
        return perdaAli;
    }

    public void setPerdaAli(String perdaAli) {
        this.perdaAli = perdaAli;
    }

    public String getMenspagenteAli() {
        return menspagenteAli;
    }

    public void setMenspagenteAli(String menspagenteAli) {
        this.menspagenteAli = menspagenteAli;
    }

    public Double getValLmedAli() {
        return valLmedAli;
    }

    public void setValLmedAli(Double valLmedAli) {
        this.valLmedAli = valLmedAli;
    }

    public Double getValLantAli() {
        return valLantAli;
    }

    public void setValLantAli(Double valLantAli) {
        this.valLantAli = valLantAli;
    }

    public Double getValLmaxAli() {
        return valLmaxAli;
    }

    public void setValLmaxAli(Double valLmaxAli) {
        this.valLmaxAli = valLmaxAli;
    }

    public Double getValLminAli() {
        return valLminAli;
    }

    public void setValLminAli(Double valLminAli) {
        this.valLminAli = valLminAli;
    }

    public Double getValLmaxfotoAli() {
        return valLmaxfotoAli;
    }

    public void setValLmaxfotoAli(Double valLmaxfotoAli) {
        this.valLmaxfotoAli = valLmaxfotoAli;
    }

    public Double getValLminfotoAli() {
        return valLminfotoAli;
    }

    public void setValLminfotoAli(Double valLminfotoAli) {
        this.valLminfotoAli = valLminfotoAli;
    }

    public Double getValLmaxestAli() {
        return valLmaxestAli;
    }

    public void setValLmaxestAli(Double valLmaxestAli) {
        this.valLmaxestAli = valLmaxestAli;
    }

    public Double getValLminestAli() {
        return valLminestAli;
    }

    public void setValLminestAli(Double valLminestAli) {
        this.valLminestAli = valLminestAli;
    }

    public Double getValLeitAli() {
        return valLeitAli;
    }

    public void setValLeitAli(Double valLeitAli) {
        this.valLeitAli = valLeitAli;
    }

    public String getValCoceqpAli() {
        return valCoceqpAli;
    }

    public void setValCoceqpAli(String valCoceqpAli) {
        this.valCoceqpAli = valCoceqpAli;
    }

    public String getValCocoutAli() {
        return valCocoutAli;
    }

    public void setValCocoutAli(String valCocoutAli) {
        this.valCocoutAli = valCocoutAli;
    }

    /**
     * Returns the internal Date reference itself, so a caller that mutates the returned object
     * changes this entity's value.
     */
    public Date getDthLeitAli() {
        return dthLeitAli;
    }

    /**
     * Keeps the caller's Date reference without copying, so mutating that Date afterwards also
     * changes this field.
     */
    public void setDthLeitAli(Date dthLeitAli) {
        this.dthLeitAli = dthLeitAli;
    }

    public Double getValConsantAli() {
        return valConsantAli;
    }

    public void setValConsantAli(Double valConsantAli) {
        this.valConsantAli = valConsantAli;
    }

    public Double getValConsmedAli() {
        return valConsmedAli;
    }

    public void setValConsmedAli(Double valConsmedAli) {
        this.valConsmedAli = valConsmedAli;
    }

    public Double getValConsmed3Ali() {
        return valConsmed3Ali;
    }

    public void setValConsmed3Ali(Double valConsmed3Ali) {
        this.valConsmed3Ali = valConsmed3Ali;
    }

    public Double getValConsmed30Ali() {
        return valConsmed30Ali;
    }

    public void setValConsmed30Ali(Double valConsmed30Ali) {
        this.valConsmed30Ali = valConsmed30Ali;
    }

    public Double getValConsmed6Ali() {
        return valConsmed6Ali;
    }

    public void setValConsmed6Ali(Double valConsmed6Ali) {
        this.valConsmed6Ali = valConsmed6Ali;
    }

    public Double getValConsmed60Ali() {
        return valConsmed60Ali;
    }

    public void setValConsmed60Ali(Double valConsmed60Ali) {
        this.valConsmed60Ali = valConsmed60Ali;
    }

    public Double getValConsmed11Ali() {
        return valConsmed11Ali;
    }

    public void setValConsmed11Ali(Double valConsmed11Ali) {
        this.valConsmed11Ali = valConsmed11Ali;
    }

    public Double getValConsmed110Ali() {
        return valConsmed110Ali;
    }

    public void setValConsmed110Ali(Double valConsmed110Ali) {
        this.valConsmed110Ali = valConsmed110Ali;
    }

    public Double getValConsatuAli() {
        return valConsatuAli;
    }

    public void setValConsatuAli(Double valConsatuAli) {
        this.valConsatuAli = valConsatuAli;
    }

    public Double getValConsfatAli() {
        return valConsfatAli;
    }

    public void setValConsfatAli(Double valConsfatAli) {
        this.valConsfatAli = valConsfatAli;
    }

    public Double getValDescontoAli() {
        return valDescontoAli;
    }

    public void setValDescontoAli(Double valDescontoAli) {
        this.valDescontoAli = valDescontoAli;
    }

    public Double getValMincontaAli() {
        return valMincontaAli;
    }

    public void setValMincontaAli(Double valMincontaAli) {
        this.valMincontaAli = valMincontaAli;
    }

    public Double getValMaxcontaAli() {
        return valMaxcontaAli;
    }

    public void setValMaxcontaAli(Double valMaxcontaAli) {
        this.valMaxcontaAli = valMaxcontaAli;
    }

    public String getStsDigitaAli() {
        return stsDigitaAli;
    }

    public void setStsDigitaAli(String stsDigitaAli) {
        this.stsDigitaAli = stsDigitaAli;
    }

    public Integer getTotdiasAli() {
        return totdiasAli;
    }

    public void setTotdiasAli(Integer totdiasAli) {
        this.totdiasAli = totdiasAli;
    }

    public Double getVaguaAli() {
        return vaguaAli;
    }

    public void setVaguaAli(Double vaguaAli) {
        this.vaguaAli = vaguaAli;
    }

    public Double getVesgotoAli() {
        return vesgotoAli;
    }

    public void setVesgotoAli(Double vesgotoAli) {
        this.vesgotoAli = vesgotoAli;
    }

    public Double getVespedAli() {
        return vespedAli;
    }

    public void setVespedAli(Double vespedAli) {
        this.vespedAli = vespedAli;
    }

    public Double getVservAli() {
        return vservAli;
    }

    public void setVservAli(Double vservAli) {
        this.vservAli = vservAli;
    }

    public Double getVhidroAli() {
        return vhidroAli;
    }

    public void setVhidroAli(Double vhidroAli) {
        this.vhidroAli = vhidroAli;
    }

    public Double getVconveniosAli() {
        return vconveniosAli;
    }

    public void setVconveniosAli(Double vconveniosAli) {
        this.vconveniosAli = vconveniosAli;
    }

    public Double getVoutrosAli() {
        return voutrosAli;
    }

    public void setVoutrosAli(Double voutrosAli) {
        this.voutrosAli = voutrosAli;
    }

    public Double getVisentoAli() {
        return visentoAli;
    }

    public void setVisentoAli(Double visentoAli) {
        this.visentoAli = visentoAli;
    }

    public Integer getEconomiasAli() {
        return economiasAli;
    }

    public void setEconomiasAli(Integer economiasAli) {
        this.economiasAli = economiasAli;
    }

    public Integer getNropessoasAli() {
        return nropessoasAli;
    }

    public void setNropessoasAli(Integer nropessoasAli) {
        this.nropessoasAli = nropessoasAli;
    }

    public Integer getNrotorneiraAli() {
        return nrotorneiraAli;
    }

    public void setNrotorneiraAli(Integer nrotorneiraAli) {
        this.nrotorneiraAli = nrotorneiraAli;
    }

    public Double getM2terrenoAli() {
        return m2terrenoAli;
    }

    public void setM2terrenoAli(Double m2terrenoAli) {
        this.m2terrenoAli = m2terrenoAli;
    }

    public Double getM2construcaoAli() {
        return m2construcaoAli;
    }

    public void setM2construcaoAli(Double m2construcaoAli) {
        this.m2construcaoAli = m2construcaoAli;
    }

    public String getCodStrAli() {
        return codStrAli;
    }

    public void setCodStrAli(String codStrAli) {
        this.codStrAli = codStrAli;
    }

    public String getCtLidoAli() {
        return ctLidoAli;
    }

    public void setCtLidoAli(String ctLidoAli) {
        this.ctLidoAli = ctLidoAli;
    }

    public String getCtCalcAli() {
        return ctCalcAli;
    }

    public void setCtCalcAli(String ctCalcAli) {
        this.ctCalcAli = ctCalcAli;
    }

    public String getCtImprAli() {
        return ctImprAli;
    }

    public void setCtImprAli(String ctImprAli) {
        this.ctImprAli = ctImprAli;
    }

    public String getTemagAli() {
        return temagAli;
    }

    public void setTemagAli(String temagAli) {
        this.temagAli = temagAli;
    }

    public String getTemesgAli() {
        return temesgAli;
    }

    public void setTemesgAli(String temesgAli) {
        this.temesgAli = temesgAli;
    }

    public Double getValDescomesanteriorAli() {
        return valDescomesanteriorAli;
    }

    public void setValDescomesanteriorAli(Double valDescomesanteriorAli) {
        this.valDescomesanteriorAli = valDescomesanteriorAli;
    }

    public Double getValDescodomesAli() {
        return valDescodomesAli;
    }

    public void setValDescodomesAli(Double valDescodomesAli) {
        this.valDescodomesAli = valDescodomesAli;
    }

    public String getLadolograAli() {
        return ladolograAli;
    }

    public void setLadolograAli(String ladolograAli) {
        this.ladolograAli = ladolograAli;
    }

    public Double getConsumofixoAli() {
        return consumofixoAli;
    }

    public void setConsumofixoAli(Double consumofixoAli) {
        this.consumofixoAli = consumofixoAli;
    }

    public Integer getCotaAli() {
        return cotaAli;
    }

    public void setCotaAli(Integer cotaAli) {
        this.cotaAli = cotaAli;
    }

    public Integer getIsentoAli() {
        return isentoAli;
    }

    public void setIsentoAli(Integer isentoAli) {
        this.isentoAli = isentoAli;
    }

    public String getConsolidadaAli() {
        return consolidadaAli;
    }

    public void setConsolidadaAli(String consolidadaAli) {
        this.consolidadaAli = consolidadaAli;
    }

    public String getLoginIncAli() {
        return loginIncAli;
    }

    public void setLoginIncAli(String loginIncAli) {
        this.loginIncAli = loginIncAli;
    }

    public Date getDtaIncAli() {
        return dtaIncAli;
    }

    public void setDtaIncAli(Date dtaIncAli) {
        this.dtaIncAli = dtaIncAli;
    }

    public String getLoginAliAli() {
        return loginAliAli;
    }

    public void setLoginAliAli(String loginAliAli) {
        this.loginAliAli = loginAliAli;
    }

    public Date getDtaAliAli() {
        return dtaAliAli;
    }

    public void setDtaAliAli(Date dtaAliAli) {
        this.dtaAliAli = dtaAliAli;
    }

    public Integer getConsumominimoAli() {
        return consumominimoAli;
    }

    public void setConsumominimoAli(Integer consumominimoAli) {
        this.consumominimoAli = consumominimoAli;
    }

    public Double getVolumelixoAli() {
        return volumelixoAli;
    }

    public void setVolumelixoAli(Double volumelixoAli) {
        this.volumelixoAli = volumelixoAli;
    }

    public Integer getCodLogAli() {
        return codLogAli;
    }

    public void setCodLogAli(Integer codLogAli) {
        this.codLogAli = codLogAli;
    }

    public Integer getCodBaiAli() {
        return codBaiAli;
    }

    public void setCodBaiAli(Integer codBaiAli) {
        this.codBaiAli = codBaiAli;
    }

    public String getCodTftAli() {
        return codTftAli;
    }

    public void setCodTftAli(String codTftAli) {
        this.codTftAli = codTftAli;
    }

    public Integer getCodAsiAli() {
        return codAsiAli;
    }

    public void setCodAsiAli(Integer codAsiAli) {
        this.codAsiAli = codAsiAli;
    }

    public String getCodSetorAli() {
        return codSetorAli;
    }

    public void setCodSetorAli(String codSetorAli) {
        this.codSetorAli = codSetorAli;
    }

    public String getCodRotaAli() {
        return codRotaAli;
    }

    public void setCodRotaAli(String codRotaAli) {
        this.codRotaAli = codRotaAli;
    }

    public String getValCocleitAli() {
        return valCocleitAli;
    }

    public void setValCocleitAli(String valCocleitAli) {
        this.valCocleitAli = valCocleitAli;
    }

    public String getCodResAli() {
        return codResAli;
    }

    public void setCodResAli(String codResAli) {
        this.codResAli = codResAli;
    }

    public String getCodPrlAli() {
        return codPrlAli;
    }

    public void setCodPrlAli(String codPrlAli) {
        this.codPrlAli = codPrlAli;
    }

    public Integer getCodLytAli() {
        return codLytAli;
    }

    public void setCodLytAli(Integer codLytAli) {
        this.codLytAli = codLytAli;
    }

    public Integer getCodCobAli() {
        return codCobAli;
    }

    public void setCodCobAli(Integer codCobAli) {
        this.codCobAli = codCobAli;
    }

    public Integer getCodAgenteAli() {
        return codAgenteAli;
    }

    public void setCodAgenteAli(Integer codAgenteAli) {
        this.codAgenteAli = codAgenteAli;
    }

    /**
     * Hashes only the key so it agrees with equals: equal keys give equal hashes. A null key adds
     * 0, and since the sum starts at 0, a non-null key's hash is returned unchanged.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (agLeiturasInfoPK != null ? agLeiturasInfoPK.hashCode() : 0);
        return hash;
    }

    /**
     * Exposes the same embedded key used by equals and hashCode as the generic primary-key object
     * declared by POJOGenerico; it returns null while the key is unset.
     */
    @Override
    public Object getChavePrimaria() {
        return agLeiturasInfoPK;
    }

    /**
     * Compares keys only. If this key is non-null, the first clause is true and the result is this
     * key's equals applied to the other key. If this key is null and the other's is not, the first
     * clause is false and the result is false.
     */
    @Override
    public boolean equals(Object object) {
        // instanceof also rejects a null argument, so no separate null check is needed; instances
        // of subclasses of AgLeiturasInfo pass this test.
        if (!(object instanceof AgLeiturasInfo)) {
            return false;
        }
        AgLeiturasInfo other = (AgLeiturasInfo) object;
        return (this.agLeiturasInfoPK != null || other.agLeiturasInfoPK == null) && (this.agLeiturasInfoPK == null
                || this.agLeiturasInfoPK.equals(other.agLeiturasInfoPK));
    }

    @Override
    public String toString() {
        // The class name is a string literal, so it does not follow a class rename; only the key's
        // own toString appears, never the other field values.
        return "br.com.zalleto.servicosweb.persistence.agua.AgLeiturasInfo[ agLeiturasInfoPK=" + agLeiturasInfoPK + " ]";
    }

    /**
     * Because the mapping annotations sit on fields, JPA uses field access and these derived
     * getters are not mapped as columns. The nullable Double goes straight to
     * Formatacao.rountToInt with no null check here, unlike getConsumo, so a null column gives
     * whatever that helper does with null.
     */
    public int getLeituraAnterior() {
        return Formatacao.rountToInt(valLantAli);
    }

    /**
     * Same conversion as getLeituraAnterior, applied to valLminAli.
     */
    public int getLeituraMinima() {
        return Formatacao.rountToInt(valLminAli);
    }

    /**
     * Same conversion, applied to valLmaxAli.
     */
    public int getLeituraMaximo() {
        return Formatacao.rountToInt(valLmaxAli);
    }

    /**
     * Same conversion, applied to valLmedAli.
     */
    public int getMedia() {
        return Formatacao.rountToInt(valLmedAli);
    }

    /**
     * Same conversion, applied to valLeitAli; getConsumo uses the same field but guards it against
     * null first.
     */
    public int getLeitura() {
        return Formatacao.rountToInt(valLeitAli);
    }

    /**
     * Returns 0 when either field is null, before Formatacao is called. Otherwise it subtracts
     * valLantAli from valLeitAli as doubles and converts the difference: with 1250.0 and 1200.0
     * the helper receives 50.0. Nothing limits the sign, so 1190.0 against 1200.0 passes -10.0.
     */
    public int getConsumo() {
        if (valLeitAli == null || valLantAli == null) {
            return 0;
        }
        // The null check above must come first, because unboxing a null Double with doubleValue
        // throws NullPointerException.
        return Formatacao.rountToInt((valLeitAli.doubleValue() - valLantAli.doubleValue()));
    }

}
