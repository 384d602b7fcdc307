/*
 * Maps one row of the AG_CONFIGURACOES table to a mutable JPA entity identified by an embedded
 * composite key, AgConfiguracoesPK, built from two int codes. Its state is a long run of nullable
 * columns: free-text values of up to 50 characters, paired minimum and maximum Double limits,
 * single-character flags and a few numeric settings. Each column is reached through a plain getter
 * and setter with no checks, conversions or defaults. Identity, hashing and the string form depend
 * on the key alone, so the key should be set before an instance is compared or put in a hash-based
 * collection. The Size limits are enforced only when Bean Validation runs, and the matching column
 * lengths matter for generated schema.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.validation.constraints.Size;

/**
 * The mapping annotations sit on the fields, including the EmbeddedId, so JPA uses field access.
 * The provider therefore reads and writes the fields directly and does not go through the setters.
 */
@Entity
@Table(name = "AG_CONFIGURACOES")
public class AgConfiguracoes implements Serializable {
    /**
     * A fixed serial version keeps default Java serialization compatible when fields are added or
     * removed. Fields absent from a stream come back as null.
     */
    private static final long serialVersionUID = 1L;
    /**
     * This key is the only state that hashCode, equals and toString consult. Being protected
     * rather than private, it is also reachable from subclasses and from other classes in this
     * package.
     */
    @EmbeddedId
    protected AgConfiguracoesPK agConfiguracoesPK;
    /**
     * V01_ACF through V50_ACF, and further down V51, V52, V53 and V55, are untyped text settings
     * of up to 50 characters. Nothing in this class interprets them, so any parsing into numbers
     * or flags is left to callers. A null value means the column is empty.
     */
    @Size(max = 50)
    @Column(name = "V01_ACF", length = 50)
    private String v01Acf;
    @Size(max = 50)
    @Column(name = "V02_ACF", length = 50)
    private String v02Acf;
    @Size(max = 50)
    @Column(name = "V03_ACF", length = 50)
    private String v03Acf;
    @Size(max = 50)
    @Column(name = "V04_ACF", length = 50)
    private String v04Acf;
    @Size(max = 50)
    @Column(name = "V05_ACF", length = 50)
    private String v05Acf;
    @Size(max = 50)
    @Column(name = "V06_ACF", length = 50)
    private String v06Acf;
    @Size(max = 50)
    @Column(name = "V07_ACF", length = 50)
    private String v07Acf;
    @Size(max = 50)
    @Column(name = "V08_ACF", length = 50)
    private String v08Acf;
    @Size(max = 50)
    @Column(name = "V09_ACF", length = 50)
    private String v09Acf;
    @Size(max = 50)
    @Column(name = "V10_ACF", length = 50)
    private String v10Acf;
    @Size(max = 50)
    @Column(name = "V11_ACF", length = 50)
    private String v11Acf;
    @Size(max = 50)
    @Column(name = "V12_ACF", length = 50)
    private String v12Acf;
    @Size(max = 50)
    @Column(name = "V13_ACF", length = 50)
    private String v13Acf;
    @Size(max = 50)
    @Column(name = "V14_ACF", length = 50)
    private String v14Acf;
    @Size(max = 50)
    @Column(name = "V15_ACF", length = 50)
    private String v15Acf;
    @Size(max = 50)
    @Column(name = "V16_ACF", length = 50)
    private String v16Acf;
    @Size(max = 50)
    @Column(name = "V17_ACF", length = 50)
    private String v17Acf;
    @Size(max = 50)
    @Column(name = "V18_ACF", length = 50)
    private String v18Acf;
    @Size(max = 50)
    @Column(name = "V19_ACF", length = 50)
    private String v19Acf;
    @Size(max = 50)
    @Column(name = "V20_ACF", length = 50)
    private String v20Acf;
    @Size(max = 50)
    @Column(name = "V21_ACF", length = 50)
    private String v21Acf;
    @Size(max = 50)
    @Column(name = "V22_ACF", length = 50)
    private String v22Acf;
    @Size(max = 50)
    @Column(name = "V23_ACF", length = 50)
    private String v23Acf;
    @Size(max = 50)
    @Column(name = "V24_ACF", length = 50)
    private String v24Acf;
    @Size(max = 50)
    @Column(name = "V25_ACF", length = 50)
    private String v25Acf;
    @Size(max = 50)
    @Column(name = "V26_ACF", length = 50)
    private String v26Acf;
    @Size(max = 50)
    @Column(name = "V27_ACF", length = 50)
    private String v27Acf;
    @Size(max = 50)
    @Column(name = "V28_ACF", length = 50)
    private String v28Acf;
    @Size(max = 50)
    @Column(name = "V29_ACF", length = 50)
    private String v29Acf;
    @Size(max = 50)
    @Column(name = "V30_ACF", length = 50)
    private String v30Acf;
    @Size(max = 50)
    @Column(name = "V31_ACF", length = 50)
    private String v31Acf;
    @Size(max = 50)
    @Column(name = "V32_ACF", length = 50)
    private String v32Acf;
    @Size(max = 50)
    @Column(name = "V33_ACF", length = 50)
    private String v33Acf;
    @Size(max = 50)
    @Column(name = "V34_ACF", length = 50)
    private String v34Acf;
    @Size(max = 50)
    @Column(name = "V35_ACF", length = 50)
    private String v35Acf;
    @Size(max = 50)
    @Column(name = "V36_ACF", length = 50)
    private String v36Acf;
    @Size(max = 50)
    @Column(name = "V37_ACF", length = 50)
    private String v37Acf;
    @Size(max = 50)
    @Column(name = "V38_ACF", length = 50)
    private String v38Acf;
    @Size(max = 50)
    @Column(name = "V39_ACF", length = 50)
    private String v39Acf;
    @Size(max = 50)
    @Column(name = "V40_ACF", length = 50)
    private String v40Acf;
    @Size(max = 50)
    @Column(name = "V41_ACF", length = 50)
    private String v41Acf;
    @Size(max = 50)
    @Column(name = "V42_ACF", length = 50)
    private String v42Acf;
    @Size(max = 50)
    @Column(name = "V43_ACF", length = 50)
    private String v43Acf;
    @Size(max = 50)
    @Column(name = "V44_ACF", length = 50)
    private String v44Acf;
    @Size(max = 50)
    @Column(name = "V45_ACF", length = 50)
    private String v45Acf;
    @Size(max = 50)
    @Column(name = "V46_ACF", length = 50)
    private String v46Acf;
    @Size(max = 50)
    @Column(name = "V47_ACF", length = 50)
    private String v47Acf;
    @Size(max = 50)
    @Column(name = "V48_ACF", length = 50)
    private String v48Acf;
    @Size(max = 50)
    @Column(name = "V49_ACF", length = 50)
    private String v49Acf;
    @Size(max = 50)
    @Column(name = "V50_ACF", length = 50)
    private String v50Acf;
    /**
     * Lower and upper limits are stored in pairs per measured parameter as nullable Doubles.
     * Nothing here checks that the minimum is below the maximum, so code comparing a reading
     * against a pair must handle null bounds itself.
     */
    @Column(name = "LMIN_FLUOR_ACF", precision = 15)
    private Double lminFluorAcf;
    @Column(name = "LMAX_FLUOR_ACF", precision = 15)
    private Double lmaxFluorAcf;
    @Column(name = "LMIN_CLORO_ACF", precision = 15)
    private Double lminCloroAcf;
    @Column(name = "LMAX_CLORO_ACF", precision = 15)
    private Double lmaxCloroAcf;
    @Column(name = "LMIN_TURBIDEZ_ACF", precision = 15)
    private Double lminTurbidezAcf;
    @Column(name = "LMAX_TURBIDEZ_ACF", precision = 15)
    private Double lmaxTurbidezAcf;
    @Column(name = "LMIN_TEMPERATURA_ACF", precision = 15)
    private Double lminTemperaturaAcf;
    @Column(name = "LMAX_TEMPERATURA_ACF", precision = 15)
    private Double lmaxTemperaturaAcf;
    @Column(name = "LMIN_COR_ACF", precision = 15)
    private Double lminCorAcf;
    @Column(name = "LMAX_COR_ACF", precision = 15)
    private Double lmaxCorAcf;
    @Column(name = "LMIN_PH_ACF", precision = 15)
    private Double lminPhAcf;
    @Column(name = "LMAX_PH_ACF", precision = 15)
    private Double lmaxPhAcf;
    @Column(name = "LMIN_COLFECAIS_ACF", precision = 15)
    private Double lminColfecaisAcf;
    @Column(name = "LMAX_COLFECAIS_ACF", precision = 15)
    private Double lmaxColfecaisAcf;
    @Column(name = "LMIN_COLTOTAIS_ACF", precision = 15)
    private Double lminColtotaisAcf;
    @Column(name = "LMAX_COLTOTAIS_ACF", precision = 15)
    private Double lmaxColtotaisAcf;
    /**
     * This is the longest text setting, capped at 512 characters where most others allow 50.
     */
    @Size(max = 512)
    @Column(name = "TERMO_ACF", length = 512)
    private String termoAcf;
    /**
     * Single-character column whose coding is decided by the code that reads it. The column
     * carries no nullable=false, so null is possible as well. The other length-1 string fields
     * below follow the same pattern.
     */
    @Size(max = 1)
    @Column(name = "GDIVIDA_ACF", length = 1)
    private String gdividaAcf;
    @Size(max = 50)
    @Column(name = "V51_ACF", length = 50)
    private String v51Acf;
    /**
     * Numeric value kept as a nullable Double, separate from the text in v04Acf. This class does
     * not keep the two in step; setting one leaves the other unchanged.
     */
    @Column(name = "V04VAL_ACF", precision = 15)
    private Double v04valAcf;
    /**
     * JPQL queries must use this field name as it stands, lancamjccontaaberaAcf, not a name
     * derived from the column.
     */
    @Size(max = 1)
    @Column(name = "LANCAMJCCONTAABERTA_ACF", length = 1)
    private String lancamjccontaaberaAcf;
    @Size(max = 1)
    @Column(name = "NAOEMITIRCONTAVRL_ACF", length = 1)
    private String naoemitircontavrlAcf;
    /**
     * Nullable Double, so an empty column is distinct from zero. Readers must decide which applies
     * before using it in arithmetic, since unboxing a null throws.
     */
    @Column(name = "CONTAVALORMINIMO_ACF", precision = 15)
    private Double contavalorminimoAcf;
    /**
     * Another min/max pair, declared apart from the earlier pairs but mapped the same way, with
     * the same null handling.
     */
    @Column(name = "LMIN_BACTERIAH_ACF", precision = 15)
    private Double lminBacteriahAcf;
    @Column(name = "LMAX_BACTERIAH_ACF", precision = 15)
    private Double lmaxBacteriahAcf;
    @Size(max = 50)
    @Column(name = "V52_ACF", length = 50)
    private String v52Acf;
    @Size(max = 50)
    @Column(name = "V53_ACF", length = 50)
    private String v53Acf;
    /**
     * Unlike the other numbered V columns, V54_ACF is limited to one character, so its values are
     * flag-sized rather than up-to-50-character text.
     */
    @Size(max = 1)
    @Column(name = "V54_ACF", length = 1)
    private String v54Acf;
    @Size(max = 1)
    @Column(name = "DESCCONSFAT_EMPIMO_ACF", length = 1)
    private String descconsfatEmpimoAcf;
    @Size(max = 1)
    @Column(name = "EMITEGUIAACUMPARC_ACF", length = 1)
    private String emiteguiaacumparcAcf;
    @Size(max = 1)
    @Column(name = "BASECRITICA_ACF", length = 1)
    private String basecriticaAcf;
    @Size(max = 50)
    @Column(name = "V55_ACF", length = 50)
    private String v55Acf;
    /**
     * Held as a String, so any arithmetic on it requires parsing by the caller. Parsing fails on
     * null or non-numeric content.
     */
    @Column(name = "QTDDIASVENCTO_ACF", precision = 15)
    private String qtddiasvenctoAcf;
    /**
     * Stored as a nullable Integer, but the accessors further down expose it and tpcobA19inovAcf
     * as primitive int.
     */
    @Column(name = "TPCONFIG_A19INOV_ACF")
    private Integer tpconfigA19inovAcf;
    @Column(name = "TPCOB_A19INOV_ACF")
    private Integer tpcobA19inovAcf;
    @Size(max = 1)
    @Column(name = "CONSPROXMESVENCEXC_ACF", length = 1)
    private String consproxmesvencexcAcf;
    @Size(max = 1)
    @Column(name = "NAOCONSIDPARDUPCMJ_ACF", length = 1)
    private String naoconsidpardupcmjAcf;
    @Size(max = 1)
    @Column(name = "DEBNOVOCNT_ACF", length = 1)
    private String debnovocntAcf;
    @Size(max = 1)
    @Column(name = "OBRIGAHIST_ACF", length = 1)
    private String obrigahistAcf;

    /**
     * JPA requires this no-argument constructor so the provider can instantiate the entity before
     * filling its fields. The key stays null until it is set.
     */
    public AgConfiguracoes() {
    }

    /**
     * Stores the given key reference as is, without copying it, so later changes made through that
     * same object are visible here.
     */
    public AgConfiguracoes(AgConfiguracoesPK agConfiguracoesPK) {
        this.agConfiguracoesPK = agConfiguracoesPK;
    }

    /**
     * Builds a fresh key from the two codes in this argument order; swapping the arguments
     * addresses a different row.
     */
    public AgConfiguracoes(int codEmpAcf, int codAcf) {
        this.agConfiguracoesPK = new AgConfiguracoesPK(codEmpAcf, codAcf);
    }

    /**
     * Returns the same key object held by this entity. In-place changes to it therefore alter this
     * entity's identity and hash code.
     */
    public AgConfiguracoesPK getAgConfiguracoesPK() {
        return agConfiguracoesPK;
    }

    /**
     * Replacing the key changes hashCode, so an instance must not be re-keyed while it is in a
     * HashSet or used as a HashMap key. JPA also does not allow changing the primary key of a
     * managed entity.
     */
    public void setAgConfiguracoesPK(AgConfiguracoesPK agConfiguracoesPK) {
        this.agConfiguracoesPK = agConfiguracoesPK;
    }

    public String getV01Acf() {
        return v01Acf;
    }

    public void setV01Acf(String v01Acf) {
        this.v01Acf = v01Acf;
    }

    public String getV02Acf() {
        return v02Acf;
    }

    public void setV02Acf(String v02Acf) {
        this.v02Acf = v02Acf;
    }

    public String getV03Acf() {
        return v03Acf;
    }

    public void setV03Acf(String v03Acf) {
        this.v03Acf = v03Acf;
    }

    public String getV04Acf() {
        return v04Acf;
    }

    public void setV04Acf(String v04Acf) {
        this.v04Acf = v04Acf;
    }

    public String getV05Acf() {
        return v05Acf;
    }

    public void setV05Acf(String v05Acf) {
        this.v05Acf = v05Acf;
    }

    public String getV06Acf() {
        return v06Acf;
    }

    public void setV06Acf(String v06Acf) {
        this.v06Acf = v06Acf;
    }

    public String getV07Acf() {
        return v07Acf;
    }

    public void setV07Acf(String v07Acf) {
        this.v07Acf = v07Acf;
    }

    public String getV08Acf() {
        return v08Acf;
    }

    public void setV08Acf(String v08Acf) {
        this.v08Acf = v08Acf;
    }

    public String getV09Acf() {
        return v09Acf;
    }

    public void setV09Acf(String v09Acf) {
        this.v09Acf = v09Acf;
    }

    public String getV10Acf() {
        return v10Acf;
    }

    public void setV10Acf(String v10Acf) {
        this.v10Acf = v10Acf;
    }

    public String getV11Acf() {
        return v11Acf;
    }

    public void setV11Acf(String v11Acf) {
        this.v11Acf = v11Acf;
    }

    public String getV12Acf() {
        return v12Acf;
    }

    public void setV12Acf(String v12Acf) {
        this.v12Acf = v12Acf;
    }

    public String getV13Acf() {
        return v13Acf;
    }

    public void setV13Acf(String v13Acf) {
        this.v13Acf = v13Acf;
    }

    public String getV14Acf() {
        return v14Acf;
    }

    public void setV14Acf(String v14Acf) {
        this.v14Acf = v14Acf;
    }

    public String getV15Acf() {
        return v15Acf;
    }

    public void setV15Acf(String v15Acf) {
        this.v15Acf = v15Acf;
    }

    public String getV16Acf() {
        return v16Acf;
    }

    public void setV16Acf(String v16Acf) {
        this.v16Acf = v16Acf;
    }

    public String getV17Acf() {
        return v17Acf;
    }

    public void setV17Acf(String v17Acf) {
        this.v17Acf = v17Acf;
    }

    public String getV18Acf() {
        return v18Acf;
    }

    public void setV18Acf(String v18Acf) {
        this.v18Acf = v18Acf;
    }

    public String getV19Acf() {
        return v19Acf;
    }

    public void setV19Acf(String v19Acf) {
        this.v19Acf = v19Acf;
    }

    public String getV20Acf() {
        return v20Acf;
    }

    public void setV20Acf(String v20Acf) {
        this.v20Acf = v20Acf;
    }

    public String getV21Acf() {
        return v21Acf;
    }

    public void setV21Acf(String v21Acf) {
        this.v21Acf = v21Acf;
    }

    public String getV22Acf() {
        return v22Acf;
    }

    public void setV22Acf(String v22Acf) {
        this.v22Acf = v22Acf;
    }

    public String getV23Acf() {
        return v23Acf;
    }

    public void setV23Acf(String v23Acf) {
        this.v23Acf = v23Acf;
    }

    public String getV24Acf() {
        return v24Acf;
    }

    public void setV24Acf(String v24Acf) {
        this.v24Acf = v24Acf;
    }

    public String getV25Acf() {
        return v25Acf;
    }

    public void setV25Acf(String v25Acf) {
        this.v25Acf = v25Acf;
    }

    public String getV26Acf() {
        return v26Acf;
    }

    public void setV26Acf(String v26Acf) {
        this.v26Acf = v26Acf;
    }

    public String getV27Acf() {
        return v27Acf;
    }

    public void setV27Acf(String v27Acf) {
        this.v27Acf = v27Acf;
    }

    public String getV28Acf() {
        return v28Acf;
    }

    public void setV28Acf(String v28Acf) {
        this.v28Acf = v28Acf;
    }

    public String getV29Acf() {
        return v29Acf;
    }

    public void setV29Acf(String v29Acf) {
        this.v29Acf = v29Acf;
    }

    public String getV30Acf() {
        return v30Acf;
    }

    public void setV30Acf(String v30Acf) {
        this.v30Acf = v30Acf;
    }

    public String getV31Acf() {
        return v31Acf;
    }

    public void setV31Acf(String v31Acf) {
        this.v31Acf = v31Acf;
    }

    public String getV32Acf() {
        return v32Acf;
    }

    public void setV32Acf(String v32Acf) {
        this.v32Acf = v32Acf;
    }

    public String getV33Acf() {
        return v33Acf;
    }

    public void setV33Acf(String v33Acf) {
        this.v33Acf = v33Acf;
    }

    public String getV34Acf() {
        return v34Acf;
    }

    public void setV34Acf(String v34Acf) {
        this.v34Acf = v34Acf;
    }

    public String getV35Acf() {
        return v35Acf;
    }

    public void setV35Acf(String v35Acf) {
        this.v35Acf = v35Acf;
    }

    public String getV36Acf() {
        return v36Acf;
    }

    public void setV36Acf(String v36Acf) {
        this.v36Acf = v36Acf;
    }

    public String getV37Acf() {
        return v37Acf;
    }

    public void setV37Acf(String v37Acf) {
        this.v37Acf = v37Acf;
    }

    public String getV38Acf() {
        return v38Acf;
    }

    public void setV38Acf(String v38Acf) {
        this.v38Acf = v38Acf;
    }

    public String getV39Acf() {
        return v39Acf;
    }

    public void setV39Acf(String v39Acf) {
        this.v39Acf = v39Acf;
    }

    public String getV40Acf() {
        return v40Acf;
    }

    public void setV40Acf(String v40Acf) {
        this.v40Acf = v40Acf;
    }

    public String getV41Acf() {
        return v41Acf;
    }

    public void setV41Acf(String v41Acf) {
        this.v41Acf = v41Acf;
    }

    public String getV42Acf() {
        return v42Acf;
    }

    public void setV42Acf(String v42Acf) {
        this.v42Acf = v42Acf;
    }

    public String getV43Acf() {
        return v43Acf;
    }

    public void setV43Acf(String v43Acf) {
        this.v43Acf = v43Acf;
    }

    public String getV44Acf() {
        return v44Acf;
    }

    public void setV44Acf(String v44Acf) {
        this.v44Acf = v44Acf;
    }

    public String getV45Acf() {
        return v45Acf;
    }

    public void setV45Acf(String v45Acf) {
        this.v45Acf = v45Acf;
    }

    public String getV46Acf() {
        return v46Acf;
    }

    public void setV46Acf(String v46Acf) {
        this.v46Acf = v46Acf;
    }

    public String getV47Acf() {
        return v47Acf;
    }

    public void setV47Acf(String v47Acf) {
        this.v47Acf = v47Acf;
    }

    public String getV48Acf() {
        return v48Acf;
    }

    public void setV48Acf(String v48Acf) {
        this.v48Acf = v48Acf;
    }

    public String getV49Acf() {
        return v49Acf;
    }

    public void setV49Acf(String v49Acf) {
        this.v49Acf = v49Acf;
    }

    public String getV50Acf() {
        return v50Acf;
    }

    public void setV50Acf(String v50Acf) {
        this.v50Acf = v50Acf;
    }

    public Double getLminFluorAcf() {
        return lminFluorAcf;
    }

    public void setLminFluorAcf(Double lminFluorAcf) {
        this.lminFluorAcf = lminFluorAcf;
    }

    public Double getLmaxFluorAcf() {
        return lmaxFluorAcf;
    }

    public void setLmaxFluorAcf(Double lmaxFluorAcf) {
        this.lmaxFluorAcf = lmaxFluorAcf;
    }

    public Double getLminCloroAcf() {
        return lminCloroAcf;
    }

    public void setLminCloroAcf(Double lminCloroAcf) {
        this.lminCloroAcf = lminCloroAcf;
    }

    public Double getLmaxCloroAcf() {
        return lmaxCloroAcf;
    }

    public void setLmaxCloroAcf(Double lmaxCloroAcf) {
        this.lmaxCloroAcf = lmaxCloroAcf;
    }

    public Double getLminTurbidezAcf() {
        return lminTurbidezAcf;
    }

    public void setLminTurbidezAcf(Double lminTurbidezAcf) {
        this.lminTurbidezAcf = lminTurbidezAcf;
    }

    public Double getLmaxTurbidezAcf() {
        return lmaxTurbidezAcf;
    }

    public void setLmaxTurbidezAcf(Double lmaxTurbidezAcf) {
        this.lmaxTurbidezAcf = lmaxTurbidezAcf;
    }

    public Double getLminTemperaturaAcf() {
        return lminTemperaturaAcf;
    }

    public void setLminTemperaturaAcf(Double lminTemperaturaAcf) {
        this.lminTemperaturaAcf = lminTemperaturaAcf;
    }

    public Double getLmaxTemperaturaAcf() {
        return lmaxTemperaturaAcf;
    }

    public void setLmaxTemperaturaAcf(Double lmaxTemperaturaAcf) {
        this.lmaxTemperaturaAcf = lmaxTemperaturaAcf;
    }

    public Double getLminCorAcf() {
        return lminCorAcf;
    }

    public void setLminCorAcf(Double lminCorAcf) {
        this.lminCorAcf = lminCorAcf;
    }

    public Double getLmaxCorAcf() {
        return lmaxCorAcf;
    }

    public void setLmaxCorAcf(Double lmaxCorAcf) {
        this.lmaxCorAcf = lmaxCorAcf;
    }

    public Double getLminPhAcf() {
        return lminPhAcf;
    }

    public void setLminPhAcf(Double lminPhAcf) {
        this.lminPhAcf = lminPhAcf;
    }

    public Double getLmaxPhAcf() {
        return lmaxPhAcf;
    }

    public void setLmaxPhAcf(Double lmaxPhAcf) {
        this.lmaxPhAcf = lmaxPhAcf;
    }

    public Double getLminColfecaisAcf() {
        return lminColfecaisAcf;
    }

    public void setLminColfecaisAcf(Double lminColfecaisAcf) {
        this.lminColfecaisAcf = lminColfecaisAcf;
    }

    public Double getLmaxColfecaisAcf() {
        return lmaxColfecaisAcf;
    }

    public void setLmaxColfecaisAcf(Double lmaxColfecaisAcf) {
        this.lmaxColfecaisAcf = lmaxColfecaisAcf;
    }

    public Double getLminColtotaisAcf() {
        return lminColtotaisAcf;
    }

    public void setLminColtotaisAcf(Double lminColtotaisAcf) {
        this.lminColtotaisAcf = lminColtotaisAcf;
    }

    public Double getLmaxColtotaisAcf() {
        return lmaxColtotaisAcf;
    }

    public void setLmaxColtotaisAcf(Double lmaxColtotaisAcf) {
        this.lmaxColtotaisAcf = lmaxColtotaisAcf;
    }

    public String getTermoAcf() {
        return termoAcf;
    }

    public void setTermoAcf(String termoAcf) {
        this.termoAcf = termoAcf;
    }

    public String getGdividaAcf() {
        return gdividaAcf;
    }

    public void setGdividaAcf(String gdividaAcf) {
        this.gdividaAcf = gdividaAcf;
    }

    public String getV51Acf() {
        return v51Acf;
    }

    public void setV51Acf(String v51Acf) {
        this.v51Acf = v51Acf;
    }

    public Double getV04valAcf() {
        return v04valAcf;
    }

    public void setV04valAcf(Double v04valAcf) {
        this.v04valAcf = v04valAcf;
    }

    public String getLancamjccontaaberaAcf() {
        return lancamjccontaaberaAcf;
    }

    public void setLancamjccontaaberaAcf(String lancamjccontaaberaAcf) {
        this.lancamjccontaaberaAcf = lancamjccontaaberaAcf;
    }

    public String getNaoemitircontavrlAcf() {
        return naoemitircontavrlAcf;
    }

    public void setNaoemitircontavrlAcf(String naoemitircontavrlAcf) {
        this.naoemitircontavrlAcf = naoemitircontavrlAcf;
    }

    public Double getContavalorminimoAcf() {
        return contavalorminimoAcf;
    }

    public void setContavalorminimoAcf(Double contavalorminimoAcf) {
        this.contavalorminimoAcf = contavalorminimoAcf;
    }

    public Double getLminBacteriahAcf() {
        return lminBacteriahAcf;
    }

    public void setLminBacteriahAcf(Double lminBacteriahAcf) {
        this.lminBacteriahAcf = lminBacteriahAcf;
    }

    public Double getLmaxBacteriahAcf() {
        return lmaxBacteriahAcf;
    }

    public void setLmaxBacteriahAcf(Double lmaxBacteriahAcf) {
        this.lmaxBacteriahAcf = lmaxBacteriahAcf;
    }

    public String getV52Acf() {
        return v52Acf;
    }

    public void setV52Acf(String v52Acf) {
        this.v52Acf = v52Acf;
    }

    public String getV53Acf() {
        return v53Acf;
    }

    public void setV53Acf(String v53Acf) {
        this.v53Acf = v53Acf;
    }

    public String getV54Acf() {
        return v54Acf;
    }

    public void setV54Acf(String v54Acf) {
        this.v54Acf = v54Acf;
    }

    public String getDescconsfatEmpimoAcf() {
        return descconsfatEmpimoAcf;
    }

    public void setDescconsfatEmpimoAcf(String descconsfatEmpimoAcf) {
        this.descconsfatEmpimoAcf = descconsfatEmpimoAcf;
    }

    public String getEmiteguiaacumparcAcf() {
        return emiteguiaacumparcAcf;
    }

    public void setEmiteguiaacumparcAcf(String emiteguiaacumparcAcf) {
        this.emiteguiaacumparcAcf = emiteguiaacumparcAcf;
    }

    public String getBasecriticaAcf() {
        return basecriticaAcf;
    }

    public void setBasecriticaAcf(String basecriticaAcf) {
        this.basecriticaAcf = basecriticaAcf;
    }

    public String getV55Acf() {
        return v55Acf;
    }

    public void setV55Acf(String v55Acf) {
        this.v55Acf = v55Acf;
    }

    public String getQtddiasvenctoAcf() {
        return qtddiasvenctoAcf;
    }

    public void setQtddiasvenctoAcf(String qtddiasvenctoAcf) {
        this.qtddiasvenctoAcf = qtddiasvenctoAcf;
    }

    /**
     * Unboxes the stored Integer, so calling this when the column was null throws
     * NullPointerException.
     */
    public int getTpconfigA19inovAcf() {
        return tpconfigA19inovAcf;
    }

    /**
     * Takes a primitive, so null can never be set through this method, even though the field and
     * column allow it.
     */
    public void setTpconfigA19inovAcf(int tpconfigA19inovAcf) {
        this.tpconfigA19inovAcf = tpconfigA19inovAcf;
    }

    /**
     * Same unboxing as the getter above: a null column makes this throw NullPointerException.
     */
    public int getTpcobA19inovAcf() {
        return tpcobA19inovAcf;
    }

    /**
     * As with the other int setter, null can only arrive from the database, never from this
     * method.
     */
    public void setTpcobA19inovAcf(int tpcobA19inovAcf) {
        this.tpcobA19inovAcf = tpcobA19inovAcf;
    }

    public String getConsproxmesvencexcAcf() {
        return consproxmesvencexcAcf;
    }

    public void setConsproxmesvencexcAcf(String consproxmesvencexcAcf) {
        this.consproxmesvencexcAcf = consproxmesvencexcAcf;
    }

    public String getNaoconsidpardupcmjAcf() {
        return naoconsidpardupcmjAcf;
    }

    public void setNaoconsidpardupcmjAcf(String naoconsidpardupcmjAcf) {
        this.naoconsidpardupcmjAcf = naoconsidpardupcmjAcf;
    }

    public String getDebnovocntAcf() {
        return debnovocntAcf;
    }

    public void setDebnovocntAcf(String debnovocntAcf) {
        this.debnovocntAcf = debnovocntAcf;
    }

    public String getObrigahistAcf() {
        return obrigahistAcf;
    }

    public void setObrigahistAcf(String obrigahistAcf) {
        this.obrigahistAcf = obrigahistAcf;
    }


    /**
     * The hash is derived only from the key so that it agrees with equals. Every instance without
     * a key hashes to 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        // A null key contributes 0. For example, two new unkeyed instances both hash to 0 and fall
        // into the same bucket, where equals then treats them as equal.
        hash += (agConfiguracoesPK != null ? agConfiguracoesPK.hashCode() : 0);
        return hash;
    }

    /**
     * Equality is by key only. A null argument or an object of an unrelated class fails the
     * instanceof test, while subclasses pass it.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgConfiguracoes)) {
            return false;
        }
        AgConfiguracoes other = (AgConfiguracoes) object;
        // Trace of the cases. If both keys are null, both clauses are true, so two unkeyed
        // instances are equal. If this key is null and the other's is set, the first clause is
        // false. If this key is set, the result comes from AgConfiguracoesPK.equals, which may
        // receive a null key from the other instance.
        return (this.agConfiguracoesPK != null || other.agConfiguracoesPK == null) && (this.agConfiguracoesPK == null || this.agConfiguracoesPK.equals(other.agConfiguracoesPK));
    }

    @Override
    public String toString() {
        // Prints the fully qualified class name plus the key's own toString, or null when no key
        // is set. None of the other columns are included.
        return "br.com.zalleto.servicosweb.persistence.agua.AgConfiguracoes[ agConfiguracoesPK=" + agConfiguracoesPK + " ]";
    }

}
