/*
 * Maps one row of the LI_CONFIG table to a JPA entity keyed by the integer codigoCnf, holding
 * settings as one-character flags, integer counts, Double and BigDecimal amounts, dates and a few
 * longer texts. Most members are plain accessors whose fields the persistence provider fills from
 * the columns and writes back unchanged. A lazy many-to-one link to GrIndice is read through a
 * two-column join built from the key and indfissimplesnacCnf. That link cannot write its own
 * columns, so setGrIndice copies the linked code into indfissimplesnacCnf. Identity for equals and
 * hashCode rests only on codigoCnf, and the four is... methods at the end turn "S" flags into
 * booleans.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import br.com.zalleto.servicosweb.persistence.geral.GrIndice;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Java serialization of an instance fails with NotSerializableException if any non-null,
 * non-transient field holds an object whose class is not serializable, and that includes whatever
 * grIndice currently references.
 */
@Entity
@Table(name = "LI_CONFIG")
public class LiConfig implements Serializable {

    /**
     * Fixed at 1 so the serialized form keeps the same version when fields are added or removed; a
     * stream written with a different field set still reads back, with absent fields left at their
     * defaults.
     */
    private static final long serialVersionUID = 1L;

    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "CODIGO_CNF", nullable = false)
    private Integer codigoCnf;
    @Size(max = 1)
    @Column(name = "ISSETX_CNF", length = 1)
    private String issetxCnf;
    @Column(name = "VRMINIMO_CNF", precision = 15)
    private Double vrminimoCnf;
    @Size(max = 1)
    @Column(name = "CAMPO01", length = 1)
    private String campo01;
    @Size(max = 1)
    @Column(name = "CAMPO02", length = 1)
    private String campo02;
    @Size(max = 1)
    @Column(name = "CAMPO03", length = 1)
    private String campo03;
    /**
     * Read by isGerarCadMobiliarioAuto and set by the two-argument constructor.
     */
    @Size(max = 1)
    @Column(name = "CAMPO04", length = 1)
    private String campo04;
    @Size(max = 1)
    @Column(name = "CAMPO05", length = 1)
    private String campo05;
    /**
     * A separate integer column from the key; the grIndice join below takes its COD_EMP_IND side
     * from CODIGO_CNF, not from this column.
     */
    @Column(name = "COD_EMP_CNF")
    private Integer codEmpCnf;
    @Size(max = 1)
    @Column(name = "CAMPO06", length = 1)
    private String campo06;
    @Size(max = 1)
    @Column(name = "GERASIMPLES_CNF", length = 1)
    private String gerasimplesCnf;
    /**
     * TemporalType.DATE keeps only the calendar day, so any time of day on the Date given here is
     * not stored and does not come back after a reload.
     */
    @Column(name = "DATA_ISS")
    @Temporal(TemporalType.DATE)
    private Date dataIss;
    @Size(max = 1)
    @Column(name = "RNOTAAVULSA_CNF", length = 1)
    private String rnotaavulsaCnf;
    @Size(max = 1)
    @Column(name = "CAMPO07", length = 1)
    private String campo07;
    @Size(max = 1)
    @Column(name = "INFORMARVALORINSS_CNF", length = 1)
    private String informarvalorinssCnf;
    @Size(max = 1)
    @Column(name = "CALCULARVALORIRRF_CNF", length = 1)
    private String calcularvalorirrfCnf;
    @Size(max = 1)
    @Column(name = "AIDFCOMDIVIDA_CNF", length = 1)
    private String aidfcomdividaCnf;
    @Size(max = 1)
    @Column(name = "AIDFCOMNFPENDENTE_CNF", length = 1)
    private String aidfcomnfpendenteCnf;
    @Size(max = 1)
    @Column(name = "DECLARARSEMAIDF_CNF", length = 1)
    private String declararsemaidfCnf;
    @Column(name = "DESCMEI1ANO_CNF", precision = 15)
    private Double descmei1anoCnf;
    @Size(max = 1)
    @Column(name = "CALCULARVALORINSS_CNF", length = 1)
    private String calcularvalorinssCnf;
    @Size(max = 1)
    @Column(name = "CONSIDERATIPOISS_CNF", length = 1)
    private String consideratipoissCnf;
    @Size(max = 1)
    @Column(name = "INFORMARVALORIRRF_CNF", length = 1)
    private String informarvalorirrfCnf;
    @Column(name = "ALIQUOTANFA_CNF", precision = 15)
    private Double aliquotanfaCnf;
    /**
     * Integer columns like this one are nullable wrappers; reading one into an int while it is
     * null throws NullPointerException, so callers must check for null first.
     */
    @Column(name = "QTDIASVENCMOV_CNF")
    private Integer qtdiasvencmovCnf;
    @Column(name = "ANOSMEI_CNF")
    private Integer anosmeiCnf;
    @Size(max = 1)
    @Column(name = "GERAGUIANFRETIDO_CNF", length = 1)
    private String geraguianfretidoCnf;
    @Size(max = 1)
    @Column(name = "CRIAPROCABERTOS_CNF", length = 1)
    private String criaprocabertosCnf;
    @Size(max = 1)
    @Column(name = "PROPORCAOISSQN_CNF", length = 1)
    private String proporcaoissqnCnf;
    /**
     * Stored as a date only, like dataIss; the time part of the given Date is not kept.
     */
    @Column(name = "DATAPROPORCAOISSQN_CNF")
    @Temporal(TemporalType.DATE)
    private Date dataproporcaoissqnCnf;
    @Size(max = 1)
    @Column(name = "MULTIPLICANOTATALAO_CNF", length = 1)
    private String multiplicanotatalaoCnf;
    @Size(max = 1)
    @Column(name = "NAOPERMITIRISSRETIDONFA_CNF", length = 1)
    private String naopermitirissretidonfaCnf;
    @Size(max = 1)
    @Column(name = "NAOPERMITIRISSFORANFA_CNF", length = 1)
    private String naopermitirissforanfaCnf;
    @Size(max = 1)
    @Column(name = "NAOPERMITIRIRALTALIQNFA_CNF", length = 1)
    private String naopermitiriraltaliqnfaCnf;
    @Size(max = 1)
    @Column(name = "JAVA_CNV", length = 1)
    private String javaCnv;
    @Column(name = "CODSERIENFE_CNF")
    private Integer codserienfeCnf;
    @Column(name = "CODSERIENFEA_CNF")
    private Integer codserienfeaCnf;
    @Column(name = "CODESPECIENFE_CNF")
    private Integer codespecienfeCnf;
    @Column(name = "CODESPECIENFEA_CNF")
    private Integer codespecienfeaCnf;
    @Column(name = "COD_TPC_CNF")
    private Integer codTpcCnf;
    @Size(max = 6)
    @Column(name = "COD_ATV_CNF", length = 6)
    private String codAtvCnf;
    /**
     * Stored as Double like vrminimoCnf, so comparing a total against this limit is subject to
     * floating rounding.
     */
    @Column(name = "LIMITEVRGUIAAVULSA_CNF", precision = 15)
    private Double limitevrguiaavulsaCnf;
    @Column(name = "LIMITEVRGUIACONV_CNF", precision = 15)
    private Double limitevrguiaconvCnf;
    @Size(max = 1)
    @Column(name = "GERAGUIANFA_CNF", length = 1)
    private String geraguianfaCnf;
    @Size(max = 1)
    @Column(name = "NAOGERARNFASEDEBITO_CNF", length = 1)
    private String naogerarnfasedebitoCnf;
    @Size(max = 1)
    @Column(name = "NAOGERARNFCSEDEBITO_CNF", length = 1)
    private String naogerarnfcsedebitoCnf;
    @Size(max = 1)
    @Column(name = "PERMITIRCANCELANFC_CNF", length = 1)
    private String permitircancelanfcCnf;
    @Size(max = 1)
    @Column(name = "PERMITIRCANCELANFA_CNF", length = 1)
    private String permitircancelanfaCnf;
    /**
     * These deadline counts are nullable, and none of the code here gives them a default, so a row
     * with no value yields null.
     */
    @Column(name = "PRAZOCANCELANFC_CNF")
    private Integer prazocancelanfcCnf;
    @Column(name = "PRAZOCANCELANFA_CNF")
    private Integer prazocancelanfaCnf;
    @Size(max = 1)
    @Column(name = "PERMITIRSUBSNFC_CNF", length = 1)
    private String permitirsubsnfcCnf;
    @Size(max = 1)
    @Column(name = "PERMITIRSUBSNFA_CNF", length = 1)
    private String permitirsubsnfaCnf;
    @Column(name = "PRAZOSUBSNFC_CNF")
    private Integer prazosubsnfcCnf;
    @Column(name = "PRAZOSUBSNFA_CNF")
    private Integer prazosubsnfaCnf;
    @Column(name = "PRAZOVENCINFA_CNF")
    private Integer prazovencinfaCnf;
    @Size(max = 1)
    @Column(name = "PERMITIRSUBSNFABX_CNF", length = 1)
    private String permitirsubsnfabxCnf;
    @Size(max = 1)
    @Column(name = "PERMITIRSUBSNFCBX_CNF", length = 1)
    private String permitirsubsnfcbxCnf;
    @Size(max = 1)
    @Column(name = "PERMITIRCANCELANFCBX_CNF", length = 1)
    private String permitircancelanfcbxCnf;
    @Size(max = 1)
    @Column(name = "PERMITIRCANCELANFABX_CNF", length = 1)
    private String permitircancelanfabxCnf;
    @Size(max = 1)
    @Column(name = "TPCNSODESIF_INSTALQ_CNF", length = 1)
    private String tpcnsodesifInstalqCnf;
    @Size(max = 1)
    @Column(name = "TPCNSODESIF_INSTALQCODTRIB_CNF", length = 1)
    private String tpcnsodesifInstalqcodtribCnf;
    @Size(max = 1)
    @Column(name = "TPCNSODESIF_DPALQ_CNF", length = 1)
    private String tpcnsodesifDpalqCnf;
    @Size(max = 1)
    @Column(name = "TPCNSODESIF_DPALQCODTRIB_CNF", length = 1)
    private String tpcnsodesifDpalqcodtribCnf;
    @Size(max = 1)
    @Column(name = "CRUZAINFDECLARACAOTOMADOR_CNF", length = 1)
    private String cruzainfdeclaracaotomadorCnf;
    @Size(max = 10)
    @Column(name = "VERSAODESIF_CNF", length = 10)
    private String versaodesifCnf;
    @Size(max = 1)
    @Column(name = "TIPOARREDONDAMENTODESIF_CNF", length = 1)
    private String tipoarredondamentodesifCnf;
    @Column(name = "PRAZOEMISSAONFS_CNF")
    private Integer prazoemissaonfsCnf;
    @Size(max = 1)
    @Column(name = "VENCPROXIMOMES_CNF", length = 1)
    private String vencproximomesCnf;
    @Column(name = "NDIASANTEMISSAONFE_CNF")
    private Integer ndiasantemissaonfeCnf;
    @Column(name = "NDIASPOSEMISSAONFE_CNF")
    private Integer ndiasposemissaonfeCnf;
    /**
     * Holds up to 100 characters; a longer value fails validation even though it would fit nothing
     * shorter in the column either.
     */
    @Size(max = 100)
    @Column(name = "URL_WEBSERVICE_ISSWEB_CNF", length = 100)
    private String urlWebserviceIsswebCnf;
    @Size(max = 1)
    @Column(name = "POSSUINFA_CNF", length = 1)
    private String possuinfaCnf;
    @Size(max = 1)
    @Column(name = "GERACARNESNFIXO_CNF", length = 1)
    private String geracarnesnfixoCnf;
    @Size(max = 1)
    @Column(name = "GERACARNESNVARIAVEL_CNF", length = 1)
    private String geracarnesnvariavelCnf;
    @Size(max = 1)
    @Column(name = "UTILIZAUSUARIOSENHAWS_CNF", length = 1)
    private String utilizausuariosenhawsCnf;
    @Size(max = 1)
    @Column(name = "UTILIZAASSINATURAWS_CNF", length = 1)
    private String utilizaassinaturawsCnf;
    /**
     * Read by isPreInscrMunCadastro and set by the three-argument constructor.
     */
    @Size(max = 1)
    @Column(name = "PREENCHEINSCMUN_CNF", length = 1)
    private String preencheinscmunCnf;
    @Size(max = 1)
    @Column(name = "UTILIZASNENQUADRAMENTO_CNF", length = 1)
    private String utilizasnenquadramentoCnf;
    @Size(max = 1)
    @Column(name = "UTILIZANROULTIMANOTANFC_CNF", length = 1)
    private String utilizanroultimanotanfcCnf;
    @Size(max = 1)
    @Column(name = "GERARDIVIDADECTEMPRESA_CNF", length = 1)
    private String gerardividadectempresaCnf;
    /**
     * Read by isGerarInscrMunAuto and set by the three-argument constructor.
     */
    @Size(max = 1)
    @Column(name = "INCINSCRIMBL_CON", length = 1)
    private String incinscrimblCon;
    @Size(max = 1)
    @Column(name = "PERMITEGUIAPARCIALREFVENC_CNF", length = 1)
    private String permiteguiaparcialrefvencCnf;
    @Size(max = 1)
    @Column(name = "ATUALIZACADALVARANOVO_CNF", length = 1)
    private String atualizacadalvaranovoCnf;
    @Size(max = 1)
    @Column(name = "VALIDARDATAEMISSAONFE_CNF", length = 1)
    private String validardataemissaonfeCnf;
    /**
     * Unlike the Double amounts, these two hold exact decimals with scale 4, so 2.5 comes back as
     * 2.5000; BigDecimal.equals treats 2.5 and 2.5000 as different, so compareTo is the way to
     * test them for equality.
     */
    @Column(name = "ALIQUOTAMINIMA_CNF", precision = 15, scale = 4)
    private BigDecimal aliquotaminimaCnf;
    @Column(name = "ALIQUOTAMAXIMA_CNF", precision = 15, scale = 4)
    private BigDecimal aliquotamaximaCnf;
    /**
     * Written directly to INDFISSIMPLESNAC_CNF and also the second join column of grIndice; since
     * the association cannot write that column, this field alone decides which linked row a stored
     * entity points to.
     */
    @Column(name = "INDFISSIMPLESNAC_CNF")
    private Integer indfissimplesnacCnf;
    @Size(max = 1)
    @Column(name = "PREENCHEINSCMUNCNPJ_CNF")
    private String preencheinscmuncnpjCnf;
    /**
     * Both join columns are insertable=false and updatable=false because CODIGO_CNF and
     * INDFISSIMPLESNAC_CNF are already mapped writable by codigoCnf and indfissimplesnacCnf, and
     * each column may have only one writable mapping. Example: codigoCnf 3 with
     * indfissimplesnacCnf 12 loads the GrIndice row with COD_EMP_IND 3 and COD_IND 12.
     */
    @JoinColumns({
        @JoinColumn(name = "CODIGO_CNF", referencedColumnName = "COD_EMP_IND", insertable = false, updatable = false)
        , @JoinColumn(name = "INDFISSIMPLESNAC_CNF", referencedColumnName = "COD_IND", insertable = false, updatable = false)})
    @ManyToOne(fetch = FetchType.LAZY)
    private GrIndice grIndice;

    /**
     * JPA needs a no-argument constructor to build loaded instances; it leaves every field null,
     * including the key.
     */
    public LiConfig() {
    }

    /**
     * Sets only the key, so equals and hashCode already work while every setting stays null and
     * each is... method returns false.
     */
    public LiConfig(Integer codigoCnf) {
        this.codigoCnf = codigoCnf;
    }

    /**
     * Fills the key and the two flags read by isGerarInscrMunAuto and isPreInscrMunCadastro; the
     * other fields stay null.
     */
    public LiConfig(Integer codigoCnf, String incinscrimblCon, String preencheinscmunCnf) {
        this.codigoCnf = codigoCnf;
        this.incinscrimblCon = incinscrimblCon;
        this.preencheinscmunCnf = preencheinscmunCnf;
    }

    /**
     * Fills the key and campo04, the flag read by isGerarCadMobiliarioAuto.
     */
    public LiConfig(Integer codigoCnf, String campo04) {
        this.codigoCnf = codigoCnf;
        this.campo04 = campo04;
    }

    public Integer getCodigoCnf() {
        return codigoCnf;
    }

    /**
     * Changing the key of an instance already held in a hash-based collection changes its hashCode
     * and strands it there; it also moves the company side of the grIndice join on the next load.
     */
    public void setCodigoCnf(Integer codigoCnf) {
        this.codigoCnf = codigoCnf;
    }

    public String getIssetxCnf() {
        return issetxCnf;
    }

    public void setIssetxCnf(String issetxCnf) {
        this.issetxCnf = issetxCnf;
    }

    public Double getVrminimoCnf() {
        return vrminimoCnf;
    }

    public void setVrminimoCnf(Double vrminimoCnf) {
        this.vrminimoCnf = vrminimoCnf;
    }

    public String getCampo01() {
        return campo01;
    }

    public void setCampo01(String campo01) {
        this.campo01 = campo01;
    }

    public String getCampo02() {
        return campo02;
    }

    public void setCampo02(String campo02) {
        this.campo02 = campo02;
    }

    public String getCampo03() {
        return campo03;
    }

    public void setCampo03(String campo03) {
        this.campo03 = campo03;
    }

    public String getCampo04() {
        return campo04;
    }

    public void setCampo04(String campo04) {
        this.campo04 = campo04;
    }

    public String getCampo05() {
        return campo05;
    }

    public void setCampo05(String campo05) {
        this.campo05 = campo05;
    }

    public Integer getCodEmpCnf() {
        return codEmpCnf;
    }

    public void setCodEmpCnf(Integer codEmpCnf) {
        this.codEmpCnf = codEmpCnf;
    }

    public String getCampo06() {
        return campo06;
    }

    public void setCampo06(String campo06) {
        this.campo06 = campo06;
    }

    public String getGerasimplesCnf() {
        return gerasimplesCnf;
    }

    public void setGerasimplesCnf(String gerasimplesCnf) {
        this.gerasimplesCnf = gerasimplesCnf;
    }

    public Date getDataIss() {
        return dataIss;
    }

    public void setDataIss(Date dataIss) {
        this.dataIss = dataIss;
    }

    public String getRnotaavulsaCnf() {
        return rnotaavulsaCnf;
    }

    public void setRnotaavulsaCnf(String rnotaavulsaCnf) {
        this.rnotaavulsaCnf = rnotaavulsaCnf;
    }

    public String getCampo07() {
        return campo07;
    }

    public void setCampo07(String campo07) {
        this.campo07 = campo07;
    }

    public String getInformarvalorinssCnf() {
        return informarvalorinssCnf;
    }

    public void setInformarvalorinssCnf(String informarvalorinssCnf) {
        this.informarvalorinssCnf = informarvalorinssCnf;
    }

    public String getCalcularvalorirrfCnf() {
        return calcularvalorirrfCnf;
    }

    public void setCalcularvalorirrfCnf(String calcularvalorirrfCnf) {
        this.calcularvalorirrfCnf = calcularvalorirrfCnf;
    }

    public String getAidfcomdividaCnf() {
        return aidfcomdividaCnf;
    }

    public void setAidfcomdividaCnf(String aidfcomdividaCnf) {
        this.aidfcomdividaCnf = aidfcomdividaCnf;
    }

    public String getAidfcomnfpendenteCnf() {
        return aidfcomnfpendenteCnf;
    }

    public void setAidfcomnfpendenteCnf(String aidfcomnfpendenteCnf) {
        this.aidfcomnfpendenteCnf = aidfcomnfpendenteCnf;
    }

    public String getDeclararsemaidfCnf() {
        return declararsemaidfCnf;
    }

    public void setDeclararsemaidfCnf(String declararsemaidfCnf) {
        this.declararsemaidfCnf = declararsemaidfCnf;
    }

    public Double getDescmei1anoCnf() {
        return descmei1anoCnf;
    }

    public void setDescmei1anoCnf(Double descmei1anoCnf) {
        this.descmei1anoCnf = descmei1anoCnf;
    }

    public String getCalcularvalorinssCnf() {
        return calcularvalorinssCnf;
    }

    public void setCalcularvalorinssCnf(String calcularvalorinssCnf) {
        this.calcularvalorinssCnf = calcularvalorinssCnf;
    }

    public String getConsideratipoissCnf() {
        return consideratipoissCnf;
    }

    public void setConsideratipoissCnf(String consideratipoissCnf) {
        this.consideratipoissCnf = consideratipoissCnf;
    }

    public String getInformarvalorirrfCnf() {
        return informarvalorirrfCnf;
    }

    public void setInformarvalorirrfCnf(String informarvalorirrfCnf) {
        this.informarvalorirrfCnf = informarvalorirrfCnf;
    }

    public Double getAliquotanfaCnf() {
        return aliquotanfaCnf;
    }

    public void setAliquotanfaCnf(Double aliquotanfaCnf) {
        this.aliquotanfaCnf = aliquotanfaCnf;
    }

    public Integer getQtdiasvencmovCnf() {
        return qtdiasvencmovCnf;
    }

    public void setQtdiasvencmovCnf(Integer qtdiasvencmovCnf) {
        this.qtdiasvencmovCnf = qtdiasvencmovCnf;
    }

    public Integer getAnosmeiCnf() {
        return anosmeiCnf;
    }

    public void setAnosmeiCnf(Integer anosmeiCnf) {
        this.anosmeiCnf = anosmeiCnf;
    }

    public String getGeraguianfretidoCnf() {
        return geraguianfretidoCnf;
    }

    public void setGeraguianfretidoCnf(String geraguianfretidoCnf) {
        this.geraguianfretidoCnf = geraguianfretidoCnf;
    }

    public String getCriaprocabertosCnf() {
        return criaprocabertosCnf;
    }

    public void setCriaprocabertosCnf(String criaprocabertosCnf) {
        this.criaprocabertosCnf = criaprocabertosCnf;
    }

    public String getProporcaoissqnCnf() {
        return proporcaoissqnCnf;
    }

    public void setProporcaoissqnCnf(String proporcaoissqnCnf) {
        this.proporcaoissqnCnf = proporcaoissqnCnf;
    }

    public Date getDataproporcaoissqnCnf() {
        return dataproporcaoissqnCnf;
    }

    public void setDataproporcaoissqnCnf(Date dataproporcaoissqnCnf) {
        this.dataproporcaoissqnCnf = dataproporcaoissqnCnf;
    }

    public String getMultiplicanotatalaoCnf() {
        return multiplicanotatalaoCnf;
    }

    public void setMultiplicanotatalaoCnf(String multiplicanotatalaoCnf) {
        this.multiplicanotatalaoCnf = multiplicanotatalaoCnf;
    }

    public String getNaopermitirissretidonfaCnf() {
        return naopermitirissretidonfaCnf;
    }

    public void setNaopermitirissretidonfaCnf(String naopermitirissretidonfaCnf) {
        this.naopermitirissretidonfaCnf = naopermitirissretidonfaCnf;
    }

    public String getNaopermitirissforanfaCnf() {
        return naopermitirissforanfaCnf;
    }

    public void setNaopermitirissforanfaCnf(String naopermitirissforanfaCnf) {
        this.naopermitirissforanfaCnf = naopermitirissforanfaCnf;
    }

    public String getNaopermitiriraltaliqnfaCnf() {
        return naopermitiriraltaliqnfaCnf;
    }

    public void setNaopermitiriraltaliqnfaCnf(String naopermitiriraltaliqnfaCnf) {
        this.naopermitiriraltaliqnfaCnf = naopermitiriraltaliqnfaCnf;
    }

    public String getJavaCnv() {
        return javaCnv;
    }

    public void setJavaCnv(String javaCnv) {
        this.javaCnv = javaCnv;
    }

    public Integer getCodserienfeCnf() {
        return codserienfeCnf;
    }

    public void setCodserienfeCnf(Integer codserienfeCnf) {
        this.codserienfeCnf = codserienfeCnf;
    }

    public Integer getCodserienfeaCnf() {
        return codserienfeaCnf;
    }

    public void setCodserienfeaCnf(Integer codserienfeaCnf) {
        this.codserienfeaCnf = codserienfeaCnf;
    }

    public Integer getCodespecienfeCnf() {
        return codespecienfeCnf;
    }

    public void setCodespecienfeCnf(Integer codespecienfeCnf) {
        this.codespecienfeCnf = codespecienfeCnf;
    }

    public Integer getCodespecienfeaCnf() {
        return codespecienfeaCnf;
    }

    public void setCodespecienfeaCnf(Integer codespecienfeaCnf) {
        this.codespecienfeaCnf = codespecienfeaCnf;
    }

    public Integer getCodTpcCnf() {
        return codTpcCnf;
    }

    public void setCodTpcCnf(Integer codTpcCnf) {
        this.codTpcCnf = codTpcCnf;
    }

    public String getCodAtvCnf() {
        return codAtvCnf;
    }

    public void setCodAtvCnf(String codAtvCnf) {
        this.codAtvCnf = codAtvCnf;
    }

    public Double getLimitevrguiaavulsaCnf() {
        return limitevrguiaavulsaCnf;
    }

    public void setLimitevrguiaavulsaCnf(Double limitevrguiaavulsaCnf) {
        this.limitevrguiaavulsaCnf = limitevrguiaavulsaCnf;
    }

    public Double getLimitevrguiaconvCnf() {
        return limitevrguiaconvCnf;
    }

    public void setLimitevrguiaconvCnf(Double limitevrguiaconvCnf) {
        this.limitevrguiaconvCnf = limitevrguiaconvCnf;
    }

    public String getGeraguianfaCnf() {
        return geraguianfaCnf;
    }

    public void setGeraguianfaCnf(String geraguianfaCnf) {
        this.geraguianfaCnf = geraguianfaCnf;
    }

    public String getNaogerarnfasedebitoCnf() {
        return naogerarnfasedebitoCnf;
    }

    public void setNaogerarnfasedebitoCnf(String naogerarnfasedebitoCnf) {
        this.naogerarnfasedebitoCnf = naogerarnfasedebitoCnf;
    }

    public String getNaogerarnfcsedebitoCnf() {
        return naogerarnfcsedebitoCnf;
    }

    public void setNaogerarnfcsedebitoCnf(String naogerarnfcsedebitoCnf) {
        this.naogerarnfcsedebitoCnf = naogerarnfcsedebitoCnf;
    }

    public String getPermitircancelanfcCnf() {
        return permitircancelanfcCnf;
    }

    public void setPermitircancelanfcCnf(String permitircancelanfcCnf) {
        this.permitircancelanfcCnf = permitircancelanfcCnf;
    }

    public String getPermitircancelanfaCnf() {
        return permitircancelanfaCnf;
    }

    public void setPermitircancelanfaCnf(String permitircancelanfaCnf) {
        this.permitircancelanfaCnf = permitircancelanfaCnf;
    }

    public Integer getPrazocancelanfcCnf() {
        return prazocancelanfcCnf;
    }

    public void setPrazocancelanfcCnf(Integer prazocancelanfcCnf) {
        this.prazocancelanfcCnf = prazocancelanfcCnf;
    }

    public Integer getPrazocancelanfaCnf() {
        return prazocancelanfaCnf;
    }

    public void setPrazocancelanfaCnf(Integer prazocancelanfaCnf) {
        this.prazocancelanfaCnf = prazocancelanfaCnf;
    }

    public String getPermitirsubsnfcCnf() {
        return permitirsubsnfcCnf;
    }

    public void setPermitirsubsnfcCnf(String permitirsubsnfcCnf) {
        this.permitirsubsnfcCnf = permitirsubsnfcCnf;
    }

    public String getPermitirsubsnfaCnf() {
        return permitirsubsnfaCnf;
    }

    public void setPermitirsubsnfaCnf(String permitirsubsnfaCnf) {
        this.permitirsubsnfaCnf = permitirsubsnfaCnf;
    }

    public Integer getPrazosubsnfcCnf() {
        return prazosubsnfcCnf;
    }

    public void setPrazosubsnfcCnf(Integer prazosubsnfcCnf) {
        this.prazosubsnfcCnf = prazosubsnfcCnf;
    }

    public Integer getPrazosubsnfaCnf() {
        return prazosubsnfaCnf;
    }

    public void setPrazosubsnfaCnf(Integer prazosubsnfaCnf) {
        this.prazosubsnfaCnf = prazosubsnfaCnf;
    }

    public Integer getPrazovencinfaCnf() {
        return prazovencinfaCnf;
    }

    public void setPrazovencinfaCnf(Integer prazovencinfaCnf) {
        this.prazovencinfaCnf = prazovencinfaCnf;
    }

    public String getPermitirsubsnfabxCnf() {
        return permitirsubsnfabxCnf;
    }

    public void setPermitirsubsnfabxCnf(String permitirsubsnfabxCnf) {
        this.permitirsubsnfabxCnf = permitirsubsnfabxCnf;
    }

    public String getPermitirsubsnfcbxCnf() {
        return permitirsubsnfcbxCnf;
    }

    public void setPermitirsubsnfcbxCnf(String permitirsubsnfcbxCnf) {
        this.permitirsubsnfcbxCnf = permitirsubsnfcbxCnf;
    }

    public String getPermitircancelanfcbxCnf() {
        return permitircancelanfcbxCnf;
    }

    public void setPermitircancelanfcbxCnf(String permitircancelanfcbxCnf) {
        this.permitircancelanfcbxCnf = permitircancelanfcbxCnf;
    }

    public String getPermitircancelanfabxCnf() {
        return permitircancelanfabxCnf;
    }

    public void setPermitircancelanfabxCnf(String permitircancelanfabxCnf) {
        this.permitircancelanfabxCnf = permitircancelanfabxCnf;
    }

    public String getTpcnsodesifInstalqCnf() {
        return tpcnsodesifInstalqCnf;
    }

    public void setTpcnsodesifInstalqCnf(String tpcnsodesifInstalqCnf) {
        this.tpcnsodesifInstalqCnf = tpcnsodesifInstalqCnf;
    }

    public String getTpcnsodesifInstalqcodtribCnf() {
        return tpcnsodesifInstalqcodtribCnf;
    }

    public void setTpcnsodesifInstalqcodtribCnf(String tpcnsodesifInstalqcodtribCnf) {
        this.tpcnsodesifInstalqcodtribCnf = tpcnsodesifInstalqcodtribCnf;
    }

    public String getTpcnsodesifDpalqCnf() {
        return tpcnsodesifDpalqCnf;
    }

    public void setTpcnsodesifDpalqCnf(String tpcnsodesifDpalqCnf) {
        this.tpcnsodesifDpalqCnf = tpcnsodesifDpalqCnf;
    }

    public String getTpcnsodesifDpalqcodtribCnf() {
        return tpcnsodesifDpalqcodtribCnf;
    }

    public void setTpcnsodesifDpalqcodtribCnf(String tpcnsodesifDpalqcodtribCnf) {
        this.tpcnsodesifDpalqcodtribCnf = tpcnsodesifDpalqcodtribCnf;
    }

    public String getCruzainfdeclaracaotomadorCnf() {
        return cruzainfdeclaracaotomadorCnf;
    }

    public void setCruzainfdeclaracaotomadorCnf(String cruzainfdeclaracaotomadorCnf) {
        this.cruzainfdeclaracaotomadorCnf = cruzainfdeclaracaotomadorCnf;
    }

    public String getVersaodesifCnf() {
        return versaodesifCnf;
    }

    public void setVersaodesifCnf(String versaodesifCnf) {
        this.versaodesifCnf = versaodesifCnf;
    }

    public String getTipoarredondamentodesifCnf() {
        return tipoarredondamentodesifCnf;
    }

    public void setTipoarredondamentodesifCnf(String tipoarredondamentodesifCnf) {
        this.tipoarredondamentodesifCnf = tipoarredondamentodesifCnf;
    }

    public Integer getPrazoemissaonfsCnf() {
        return prazoemissaonfsCnf;
    }

    public void setPrazoemissaonfsCnf(Integer prazoemissaonfsCnf) {
        this.prazoemissaonfsCnf = prazoemissaonfsCnf;
    }

    public String getVencproximomesCnf() {
        return vencproximomesCnf;
    }

    public void setVencproximomesCnf(String vencproximomesCnf) {
        this.vencproximomesCnf = vencproximomesCnf;
    }

    public Integer getNdiasantemissaonfeCnf() {
        return ndiasantemissaonfeCnf;
    }

    public void setNdiasantemissaonfeCnf(Integer ndiasantemissaonfeCnf) {
        this.ndiasantemissaonfeCnf = ndiasantemissaonfeCnf;
    }

    public Integer getNdiasposemissaonfeCnf() {
        return ndiasposemissaonfeCnf;
    }

    public void setNdiasposemissaonfeCnf(Integer ndiasposemissaonfeCnf) {
        this.ndiasposemissaonfeCnf = ndiasposemissaonfeCnf;
    }

    public String getUrlWebserviceIsswebCnf() {
        return urlWebserviceIsswebCnf;
    }

    public void setUrlWebserviceIsswebCnf(String urlWebserviceIsswebCnf) {
        this.urlWebserviceIsswebCnf = urlWebserviceIsswebCnf;
    }

    public String getPossuinfaCnf() {
        return possuinfaCnf;
    }

    public void setPossuinfaCnf(String possuinfaCnf) {
        this.possuinfaCnf = possuinfaCnf;
    }

    public String getGeracarnesnfixoCnf() {
        return geracarnesnfixoCnf;
    }

    public void setGeracarnesnfixoCnf(String geracarnesnfixoCnf) {
        this.geracarnesnfixoCnf = geracarnesnfixoCnf;
    }

    public String getGeracarnesnvariavelCnf() {
        return geracarnesnvariavelCnf;
    }

    public void setGeracarnesnvariavelCnf(String geracarnesnvariavelCnf) {
        this.geracarnesnvariavelCnf = geracarnesnvariavelCnf;
    }

    public String getUtilizausuariosenhawsCnf() {
        return utilizausuariosenhawsCnf;
    }

    public void setUtilizausuariosenhawsCnf(String utilizausuariosenhawsCnf) {
        this.utilizausuariosenhawsCnf = utilizausuariosenhawsCnf;
    }

    public String getUtilizaassinaturawsCnf() {
        return utilizaassinaturawsCnf;
    }

    public void setUtilizaassinaturawsCnf(String utilizaassinaturawsCnf) {
        this.utilizaassinaturawsCnf = utilizaassinaturawsCnf;
    }

    public String getPreencheinscmunCnf() {
        return preencheinscmunCnf;
    }

    public void setPreencheinscmunCnf(String preencheinscmunCnf) {
        this.preencheinscmunCnf = preencheinscmunCnf;
    }

    public String getUtilizasnenquadramentoCnf() {
        return utilizasnenquadramentoCnf;
    }

    public void setUtilizasnenquadramentoCnf(String utilizasnenquadramentoCnf) {
        this.utilizasnenquadramentoCnf = utilizasnenquadramentoCnf;
    }

    public String getUtilizanroultimanotanfcCnf() {
        return utilizanroultimanotanfcCnf;
    }

    public void setUtilizanroultimanotanfcCnf(String utilizanroultimanotanfcCnf) {
        this.utilizanroultimanotanfcCnf = utilizanroultimanotanfcCnf;
    }

    public String getGerardividadectempresaCnf() {
        return gerardividadectempresaCnf;
    }

    public void setGerardividadectempresaCnf(String gerardividadectempresaCnf) {
        this.gerardividadectempresaCnf = gerardividadectempresaCnf;
    }

    public String getIncinscrimblCon() {
        return incinscrimblCon;
    }

    public void setIncinscrimblCon(String incinscrimblCon) {
        this.incinscrimblCon = incinscrimblCon;
    }

    public String getPermiteguiaparcialrefvencCnf() {
        return permiteguiaparcialrefvencCnf;
    }

    public void setPermiteguiaparcialrefvencCnf(String permiteguiaparcialrefvencCnf) {
        this.permiteguiaparcialrefvencCnf = permiteguiaparcialrefvencCnf;
    }

    public String getAtualizacadalvaranovoCnf() {
        return atualizacadalvaranovoCnf;
    }

    public void setAtualizacadalvaranovoCnf(String atualizacadalvaranovoCnf) {
        this.atualizacadalvaranovoCnf = atualizacadalvaranovoCnf;
    }

    public String getValidardataemissaonfeCnf() {
        return validardataemissaonfeCnf;
    }

    public void setValidardataemissaonfeCnf(String validardataemissaonfeCnf) {
        this.validardataemissaonfeCnf = validardataemissaonfeCnf;
    }

    public BigDecimal getAliquotaminimaCnf() {
        return aliquotaminimaCnf;
    }

    public void setAliquotaminimaCnf(BigDecimal aliquotaminimaCnf) {
        this.aliquotaminimaCnf = aliquotaminimaCnf;
    }

    public BigDecimal getAliquotamaximaCnf() {
        return aliquotamaximaCnf;
    }

    public void setAliquotamaximaCnf(BigDecimal aliquotamaximaCnf) {
        this.aliquotamaximaCnf = aliquotamaximaCnf;
    }

    public Integer getIndfissimplesnacCnf() {
        return indfissimplesnacCnf;
    }

    /**
     * Changes which GrIndice row is linked when the entity is next stored and loaded, but does not
     * replace or clear the grIndice object already held, so the two can disagree until a reload or
     * a setGrIndice call.
     */
    public void setIndfissimplesnacCnf(Integer indfissimplesnacCnf) {
        this.indfissimplesnacCnf = indfissimplesnacCnf;
    }

    /**
     * Returns the lazily loaded association; the first access may need the provider to reach the
     * database, which can require an open persistence context.
     */
    public GrIndice getGrIndice() {
        return grIndice;
    }

    /**
     * Copies the code part of the given GrIndice key into indfissimplesnacCnf before keeping the
     * reference, because only that scalar is written to the table; null clears it. Example: a
     * GrIndice whose key holds codInd 12 sets indfissimplesnacCnf to 12. The company part is not
     * copied, so a reload joins on codigoCnf as COD_EMP_IND whatever the given object held.
     */
    public void setGrIndice(GrIndice grIndice) {
        if (grIndice != null) {
            this.setIndfissimplesnacCnf(grIndice.getGrIndicePK().getCodInd());
        } else {
            this.setIndfissimplesnacCnf(null);
        }
        this.grIndice = grIndice;
    }

    @Override
    public int hashCode() {
        // Uses only the key, matching equals; Integer.hashCode returns the value itself, so
        // codigoCnf 42 gives 42 and every instance with a null key gives 0.
        int hash = 0;
        hash += (codigoCnf != null ? codigoCnf.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false here; instances of
        // subclasses pass this check and are compared by key as well.
        if (!(object instanceof LiConfig)) {
            return false;
        }
        LiConfig other = (LiConfig) object;
        // Trace: both keys null skips both clauses and returns true, so two keyless instances
        // count as equal; 5 against 5 returns true; 5 against null fails the second clause and
        // returns false; null against 5 fails the first.
        if ((this.codigoCnf == null && other.codigoCnf != null) || (this.codigoCnf != null && !this.codigoCnf.equals(other.codigoCnf))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key, so logging an instance never touches the lazy grIndice or any other
        // setting.
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiConfig[ codigoCnf=" + codigoCnf + " ]";
    }

    public boolean isGerarInscrMunAuto() {
        // True only when incinscrimblCon is exactly "S"; "S".equals already yields false for null,
        // and the match is case-sensitive, so "s" or "N" give false.
        return !Utils.isNullOrEmpty(incinscrimblCon) && "S".equals(incinscrimblCon);
    }

    public boolean isPreInscrMunCadastro() {
        // Same test on preencheinscmunCnf: only "S" gives true, while null, lower case or any
        // other letter gives false.
        return !Utils.isNullOrEmpty(preencheinscmunCnf) && "S".equals(preencheinscmunCnf);
    }

    public boolean isGerarCadMobiliarioAuto() {
        // Same test on campo04, the flag set by the two-argument constructor; any value other than
        // upper-case "S" gives false.
        return !Utils.isNullOrEmpty(campo04) && "S".equals(campo04);
    }

    public boolean isPreencherInscricaoCNPJ() {
        // Same test on preencheinscmuncnpjCnf; because the column has no declared length, a longer
        // value could come from the database and would give false here as well.
        return !Utils.isNullOrEmpty(preencheinscmuncnpjCnf) && "S".equals(preencheinscmuncnpjCnf);
    }

}
