/*
 * JPA entity for one LI_VALORATIVIDADE row, identified by an eight-part embedded key built from
 * sequence, company, two string codes, three further numeric codes and a year value. The remaining
 * columns are nullable numeric amounts, short text fields, a region number and many one-character
 * flags, all exposed through plain getters and setters with no checks or conversions. The length
 * limits are Bean Validation annotations, applied only when validation runs. Identity, hashing and
 * the string form depend only on the key, and no method in the class fills the audit columns.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_VALORATIVIDADE")
public class LiValoratividade implements Serializable {

    /**
     * Fixed serialization version; serialized instances still deserialize after recompiling only
     * while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Eight-part key; hashCode, equals and toString use only this field.
     */
    @EmbeddedId
    protected LiValoratividadePK liValoratividadePK;

    /**
     * Boxed Double, so a NULL column arrives as null and unboxing it in arithmetic would throw a
     * NullPointerException.
     */
    @Column(name = "LIMITEI_VRA")
    private Double limiteiVra;

    @Column(name = "LIMITEF_VRA")
    private Double limitefVra;

    @Column(name = "VALOR_VRA")
    private Double valorVra;

    /**
     * At most 70 characters, checked by Bean Validation when it runs; the setter accepts longer
     * text.
     */
    @Size(max = 70)
    @Column(name = "TIPCALC_VRA")
    private String tipcalcVra;

    @Size(max = 40)
    @Column(name = "TIPVALOR_VRA")
    private String tipvalorVra;

    /**
     * One-character flag column like the many below; the class attaches no meaning or allowed
     * values, so the codes stored depend on the callers.
     */
    @Size(max = 1)
    @Column(name = "APDTABERT_VRA")
    private String apdtabertVra;

    @Size(max = 1)
    @Column(name = "COBABERT_VRA")
    private String cobabertVra;

    @Size(max = 1)
    @Column(name = "CALC_VRA")
    private String calcVra;

    @Size(max = 1)
    @Column(name = "MENSAL_VRA")
    private String mensalVra;

    @Size(max = 1)
    @Column(name = "ANUAL_VRA")
    private String anualVra;

    @Size(max = 1)
    @Column(name = "ISS_VRA")
    private String issVra;

    @Size(max = 1)
    @Column(name = "TXL_VRA")
    private String txlVra;

    /**
     * Insert audit login; nothing here fills it, unlike LiUsuarioSistemas, which stamps its own
     * audit columns in lifecycle callbacks.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_VRA")
    private String loginIncVra;

    /**
     * TIMESTAMP mapping keeps the time of day, unlike DATE columns.
     */
    @Column(name = "DTA_INC_VRA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncVra;

    @Size(max = 30)
    @Column(name = "LOGIN_ALT_VRA")
    private String loginAltVra;

    /**
     * Update audit time; like the other audit columns it is set only through its setter.
     */
    @Column(name = "DTA_ALT_VRA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltVra;

    /**
     * Boxed Integer so a NULL region column stays null instead of becoming 0.
     */
    @Column(name = "REGIAO_VRA")
    private Integer regiaoVra;

    @Size(max = 1)
    @Column(name = "VINCULAREGIAO_VRA")
    private String vincularegiaoVra;

    @Size(max = 1)
    @Column(name = "NCOBABERT_VRA")
    private String ncobabertVra;

    @Size(max = 1)
    @Column(name = "CASCATA_VRA")
    private String cascataVra;

    @Size(max = 1)
    @Column(name = "PRIMEIRA_VRA")
    private String primeiraVra;

    @Size(max = 1)
    @Column(name = "CALCULAMEI_VRA")
    private String calculameiVra;

    @Size(max = 1)
    @Column(name = "BASETIPOCALCPORCE_VRA")
    private String basetipocalcporceVra;

    @Size(max = 1)
    @Column(name = "MULTIPLICASOCIOS_VRA")
    private String multiplicasociosVra;

    @Size(max = 1)
    @Column(name = "LIMITAOVALOR_VRA")
    private String limitaovalorVra;

    /**
     * Nullable Double like the other amounts; the class keeps no link between it and
     * limitaovalorVra.
     */
    @Column(name = "VALORLIMITE_VRA")
    private Double valorlimiteVra;

    /**
     * Needed by JPA to build instances when loading rows; every field starts null.
     */
    public LiValoratividade() {
    }

    /**
     * Wraps an existing key and leaves every other column null until set.
     */
    public LiValoratividade(LiValoratividadePK liValoratividadePK) {
        this.liValoratividadePK = liValoratividadePK;
    }

    /**
     * Arguments go into the key in the order given; the two String codes sit between the company
     * and the numeric codes, so swapping them changes identity.
     */
    public LiValoratividade(int codSeqVra, int codEmpVra, String codAtvVra, String codAtdVra, int codRecVra, int codModVra, int codRepVra, int exercicioVra) {
        this.liValoratividadePK = new LiValoratividadePK(codSeqVra, codEmpVra, codAtvVra, codAtdVra, codRecVra, codModVra, codRepVra, exercicioVra);
    }

    public LiValoratividadePK getLiValoratividadePK() {
        return liValoratividadePK;
    }

    public void setLiValoratividadePK(LiValoratividadePK liValoratividadePK) {
        this.liValoratividadePK = liValoratividadePK;
    }

    /**
     * Returns null when the column was NULL or never set.
     */
    public Double getLimiteiVra() {
        return limiteiVra;
    }

    /**
     * Stores the value as given; no range or sign checks are made.
     */
    public void setLimiteiVra(Double limiteiVra) {
        this.limiteiVra = limiteiVra;
    }

    public Double getLimitefVra() {
        return limitefVra;
    }

    public void setLimitefVra(Double limitefVra) {
        this.limitefVra = limitefVra;
    }

    public Double getValorVra() {
        return valorVra;
    }

    public void setValorVra(Double valorVra) {
        this.valorVra = valorVra;
    }

    public String getTipcalcVra() {
        return tipcalcVra;
    }

    public void setTipcalcVra(String tipcalcVra) {
        this.tipcalcVra = tipcalcVra;
    }

    public String getTipvalorVra() {
        return tipvalorVra;
    }

    public void setTipvalorVra(String tipvalorVra) {
        this.tipvalorVra = tipvalorVra;
    }

    /**
     * Returns the raw one-character flag exactly as stored.
     */
    public String getApdtabertVra() {
        return apdtabertVra;
    }

    public void setApdtabertVra(String apdtabertVra) {
        this.apdtabertVra = apdtabertVra;
    }

    public String getCobabertVra() {
        return cobabertVra;
    }

    public void setCobabertVra(String cobabertVra) {
        this.cobabertVra = cobabertVra;
    }

    public String getCalcVra() {
        return calcVra;
    }

    public void setCalcVra(String calcVra) {
        this.calcVra = calcVra;
    }

    public String getMensalVra() {
        return mensalVra;
    }

    public void setMensalVra(String mensalVra) {
        this.mensalVra = mensalVra;
    }

    public String getAnualVra() {
        return anualVra;
    }

    public void setAnualVra(String anualVra) {
        this.anualVra = anualVra;
    }

    public String getIssVra() {
        return issVra;
    }

    public void setIssVra(String issVra) {
        this.issVra = issVra;
    }

    public String getTxlVra() {
        return txlVra;
    }

    public void setTxlVra(String txlVra) {
        this.txlVra = txlVra;
    }

    /**
     * Returns whatever callers stored, or null.
     */
    public String getLoginIncVra() {
        return loginIncVra;
    }

    public void setLoginIncVra(String loginIncVra) {
        this.loginIncVra = loginIncVra;
    }

    public Date getDtaIncVra() {
        return dtaIncVra;
    }

    public void setDtaIncVra(Date dtaIncVra) {
        this.dtaIncVra = dtaIncVra;
    }

    public String getLoginAltVra() {
        return loginAltVra;
    }

    public void setLoginAltVra(String loginAltVra) {
        this.loginAltVra = loginAltVra;
    }

    public Date getDtaAltVra() {
        return dtaAltVra;
    }

    public void setDtaAltVra(Date dtaAltVra) {
        this.dtaAltVra = dtaAltVra;
    }

    /**
     * May return null, so unboxing to int needs a check first.
     */
    public Integer getRegiaoVra() {
        return regiaoVra;
    }

    public void setRegiaoVra(Integer regiaoVra) {
        this.regiaoVra = regiaoVra;
    }

    public String getVincularegiaoVra() {
        return vincularegiaoVra;
    }

    public void setVincularegiaoVra(String vincularegiaoVra) {
        this.vincularegiaoVra = vincularegiaoVra;
    }

    public String getNcobabertVra() {
        return ncobabertVra;
    }

    public void setNcobabertVra(String ncobabertVra) {
        this.ncobabertVra = ncobabertVra;
    }

    public String getCascataVra() {
        return cascataVra;
    }

    public void setCascataVra(String cascataVra) {
        this.cascataVra = cascataVra;
    }

    public String getPrimeiraVra() {
        return primeiraVra;
    }

    public void setPrimeiraVra(String primeiraVra) {
        this.primeiraVra = primeiraVra;
    }

    public String getCalculameiVra() {
        return calculameiVra;
    }

    public void setCalculameiVra(String calculameiVra) {
        this.calculameiVra = calculameiVra;
    }

    public String getBasetipocalcporceVra() {
        return basetipocalcporceVra;
    }

    public void setBasetipocalcporceVra(String basetipocalcporceVra) {
        this.basetipocalcporceVra = basetipocalcporceVra;
    }

    public String getMultiplicasociosVra() {
        return multiplicasociosVra;
    }

    public void setMultiplicasociosVra(String multiplicasociosVra) {
        this.multiplicasociosVra = multiplicasociosVra;
    }

    /**
     * Raw flag, returned as stored.
     */
    public String getLimitaovalorVra() {
        return limitaovalorVra;
    }

    public void setLimitaovalorVra(String limitaovalorVra) {
        this.limitaovalorVra = limitaovalorVra;
    }

    public Double getValorlimiteVra() {
        return valorlimiteVra;
    }

    public void setValorlimiteVra(Double valorlimiteVra) {
        this.valorlimiteVra = valorlimiteVra;
    }

    @Override
    public int hashCode() {
        // Derived only from the key, so every keyless instance hashes to 0.
        int hash = 0;
        hash += (liValoratividadePK != null ? liValoratividadePK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiValoratividade)) {
            return false;
        }
        LiValoratividade other = (LiValoratividade) object;
        // Rejects when exactly one key is null or when the keys differ; two instances without keys
        // compare equal.
        if ((this.liValoratividadePK == null && other.liValoratividadePK != null) || (this.liValoratividadePK != null && !this.liValoratividadePK.equals(other.liValoratividadePK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only the key, so two rows with the same key but different values print the same
        // text.
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiValoratividade[ liValoratividadePK=" + liValoratividadePK + " ]";
    }

}
