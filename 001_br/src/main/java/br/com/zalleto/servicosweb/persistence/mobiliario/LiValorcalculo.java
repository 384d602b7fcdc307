/*
 * Maps one row of the LI_VALORCALCULO table as a JPA entity whose identity is the embedded
 * LiValorcalculoPK. Every other column is a nullable wrapper or string with no logic beyond its
 * getter and setter. Instances are built empty for the provider, from an existing key, or from the
 * seven key values, which are forwarded in the same order to the LiValorcalculoPK constructor.
 * equals and hashCode look only at the key, so two objects for the same row compare equal even
 * when their other values differ, and all objects without a key equal one another.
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
@Table(name = "LI_VALORCALCULO")

public class LiValorcalculo implements Serializable {
	/**
	 * Kept constant so serialized instances still deserialize after compatible changes to the
	 * class.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Holds the row's key columns, which are stored in this entity's own table. The no-argument
	 * constructor leaves it null until it is set.
	 */
	@EmbeddedId
	protected LiValorcalculoPK liValorcalculoPK;
	/**
	 * Wrapper Doubles let a missing database value stay null instead of becoming 0.0. Unboxing
	 * such a null into a double throws NullPointerException.
	 */
	@Column(name = "LIMITEI_VRC")
	private Double limiteiVrc;
	@Column(name = "LIMITEF_VRC")
	private Double limitefVrc;
	@Column(name = "VALOR_VRC")
	private Double valorVrc;
	@Size(max = 70)
	@Column(name = "TIPCALC_VRC")
	private String tipcalcVrc;
	@Size(max = 40)
	@Column(name = "TIPVALOR_VRC")
	private String tipvalorVrc;
	@Size(max = 1)
	@Column(name = "APDTABERT_VRC")
	private String apdtabertVrc;
	@Size(max = 1)
	@Column(name = "COBABERT_VRC")
	private String cobabertVrc;
	@Size(max = 1)
	@Column(name = "CALC_VRC")
	private String calcVrc;
	@Size(max = 1)
	@Column(name = "MENSAL_VRC")
	private String mensalVrc;
	@Size(max = 1)
	@Column(name = "ANUAL_VRC")
	private String anualVrc;
	@Size(max = 1)
	@Column(name = "ISS_VRC")
	private String issVrc;
	@Size(max = 1)
	@Column(name = "TXL_VRC")
	private String txlVrc;
	@Size(max = 30)
	@Column(name = "LOGIN_INC_VRC")
	private String loginIncVrc;
	/**
	 * TIMESTAMP keeps the time of day as well as the date. The getter returns this same Date
	 * object, so mutating what it returns changes the entity.
	 */
	@Column(name = "DTA_INC_VRC")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncVrc;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_VRC")
	private String loginAltVrc;
	@Column(name = "DTA_ALT_VRC")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltVrc;
	/**
	 * An Integer rather than an int, so a missing value stays null.
	 */
	@Column(name = "REGIAO_VRC")
	private Integer regiaoVrc;
	@Size(max = 1)
	@Column(name = "VINCULAREGIAO_VRC")
	private String vincularegiaoVrc;
	@Size(max = 1)
	@Column(name = "NCOBABERT_VRC")
	private String ncobabertVrc;
	@Size(max = 1)
	@Column(name = "CASCATA_VRC")
	private String cascataVrc;
	@Size(max = 1)
	@Column(name = "PRIMEIRA_VRC")
	private String primeiraVrc;
	@Size(max = 1)
	@Column(name = "CALCULAMEI_VRC")
	private String calculameiVrc;
	@Size(max = 1)
	@Column(name = "BASETIPOCALCPORCE_VRC")
	private String basetipocalcporceVrc;
	@Size(max = 1)
	@Column(name = "MULTIPLICASOCIOS_VRC")
	private String multiplicasociosVrc;
	@Size(max = 1)
	@Column(name = "LIMITAOVALOR_VRC")
	private String limitaovalorVrc;
	@Column(name = "VALORLIMITE_VRC")
	private Double valorlimiteVrc;

	public LiValorcalculo() {
	}

	/**
	 * Stores the given key object itself, so later changes made through that key's setters show up
	 * in this entity and in its hash.
	 */
	public LiValorcalculo(LiValorcalculoPK liValorcalculoPK) {
		this.liValorcalculoPK = liValorcalculoPK;
	}

	/**
	 * Passes the arguments unchanged and in order to LiValorcalculoPK. Six are int, so a swapped
	 * pair still compiles but points at a different row.
	 */
	public LiValorcalculo(int codSeqVrc, int codEmpVrc, int codRecVrc, String recdesdoVrc, int codModVrc, int codRepVrc, int exercicioVrc) {
		this.liValorcalculoPK = new LiValorcalculoPK(codSeqVrc, codEmpVrc, codRecVrc, recdesdoVrc, codModVrc, codRepVrc, exercicioVrc);
	}

	public LiValorcalculoPK getLiValorcalculoPK() {
		return liValorcalculoPK;
	}

	public void setLiValorcalculoPK(LiValorcalculoPK liValorcalculoPK) {
		this.liValorcalculoPK = liValorcalculoPK;
	}

	public Double getLimiteiVrc() {
		return limiteiVrc;
	}

	public void setLimiteiVrc(Double limiteiVrc) {
		this.limiteiVrc = limiteiVrc;
	}

	public Double getLimitefVrc() {
		return limitefVrc;
	}

	public void setLimitefVrc(Double limitefVrc) {
		this.limitefVrc = limitefVrc;
	}

	public Double getValorVrc() {
		return valorVrc;
	}

	public void setValorVrc(Double valorVrc) {
		this.valorVrc = valorVrc;
	}

	public String getTipcalcVrc() {
		return tipcalcVrc;
	}

	public void setTipcalcVrc(String tipcalcVrc) {
		this.tipcalcVrc = tipcalcVrc;
	}

	public String getTipvalorVrc() {
		return tipvalorVrc;
	}

	public void setTipvalorVrc(String tipvalorVrc) {
		this.tipvalorVrc = tipvalorVrc;
	}

	public String getApdtabertVrc() {
		return apdtabertVrc;
	}

	public void setApdtabertVrc(String apdtabertVrc) {
		this.apdtabertVrc = apdtabertVrc;
	}

	public String getCobabertVrc() {
		return cobabertVrc;
	}

	public void setCobabertVrc(String cobabertVrc) {
		this.cobabertVrc = cobabertVrc;
	}

	public String getCalcVrc() {
		return calcVrc;
	}

	public void setCalcVrc(String calcVrc) {
		this.calcVrc = calcVrc;
	}

	public String getMensalVrc() {
		return mensalVrc;
	}

	public void setMensalVrc(String mensalVrc) {
		this.mensalVrc = mensalVrc;
	}

	public String getAnualVrc() {
		return anualVrc;
	}

	public void setAnualVrc(String anualVrc) {
		this.anualVrc = anualVrc;
	}

	public String getIssVrc() {
		return issVrc;
	}

	public void setIssVrc(String issVrc) {
		this.issVrc = issVrc;
	}

	public String getTxlVrc() {
		return txlVrc;
	}

	public void setTxlVrc(String txlVrc) {
		this.txlVrc = txlVrc;
	}

	public String getLoginIncVrc() {
		return loginIncVrc;
	}

	public void setLoginIncVrc(String loginIncVrc) {
		this.loginIncVrc = loginIncVrc;
	}

	public Date getDtaIncVrc() {
		return dtaIncVrc;
	}

	public void setDtaIncVrc(Date dtaIncVrc) {
		this.dtaIncVrc = dtaIncVrc;
	}

	public String getLoginAltVrc() {
		return loginAltVrc;
	}

	public void setLoginAltVrc(String loginAltVrc) {
		this.loginAltVrc = loginAltVrc;
	}

	public Date getDtaAltVrc() {
		return dtaAltVrc;
	}

	public void setDtaAltVrc(Date dtaAltVrc) {
		this.dtaAltVrc = dtaAltVrc;
	}

	public Integer getRegiaoVrc() {
		return regiaoVrc;
	}

	public void setRegiaoVrc(Integer regiaoVrc) {
		this.regiaoVrc = regiaoVrc;
	}

	public String getVincularegiaoVrc() {
		return vincularegiaoVrc;
	}

	public void setVincularegiaoVrc(String vincularegiaoVrc) {
		this.vincularegiaoVrc = vincularegiaoVrc;
	}

	public String getNcobabertVrc() {
		return ncobabertVrc;
	}

	public void setNcobabertVrc(String ncobabertVrc) {
		this.ncobabertVrc = ncobabertVrc;
	}

	public String getCascataVrc() {
		return cascataVrc;
	}

	public void setCascataVrc(String cascataVrc) {
		this.cascataVrc = cascataVrc;
	}

	public String getPrimeiraVrc() {
		return primeiraVrc;
	}

	public void setPrimeiraVrc(String primeiraVrc) {
		this.primeiraVrc = primeiraVrc;
	}

	public String getCalculameiVrc() {
		return calculameiVrc;
	}

	public void setCalculameiVrc(String calculameiVrc) {
		this.calculameiVrc = calculameiVrc;
	}

	public String getBasetipocalcporceVrc() {
		return basetipocalcporceVrc;
	}

	public void setBasetipocalcporceVrc(String basetipocalcporceVrc) {
		this.basetipocalcporceVrc = basetipocalcporceVrc;
	}

	public String getMultiplicasociosVrc() {
		return multiplicasociosVrc;
	}

	public void setMultiplicasociosVrc(String multiplicasociosVrc) {
		this.multiplicasociosVrc = multiplicasociosVrc;
	}

	public String getLimitaovalorVrc() {
		return limitaovalorVrc;
	}

	public void setLimitaovalorVrc(String limitaovalorVrc) {
		this.limitaovalorVrc = limitaovalorVrc;
	}

	public Double getValorlimiteVrc() {
		return valorlimiteVrc;
	}

	public void setValorlimiteVrc(Double valorlimiteVrc) {
		this.valorlimiteVrc = valorlimiteVrc;
	}

	@Override
	public int hashCode() {
		// Only the key contributes. A null key gives 0, so every entity without a key hashes to 0.
		int hash = 0;
		hash += (liValorcalculoPK != null ? liValorcalculoPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// Returns false for null and for objects of other types.
		if (!(object instanceof LiValorcalculo)) {
			return false;
		}
		LiValorcalculo other = (LiValorcalculo) object;
		// Two null keys count as equal, so two freshly built entities that have no key yet report
		// as equal.
		if ((this.liValorcalculoPK == null && other.liValorcalculoPK != null) || (this.liValorcalculoPK != null && !this.liValorcalculoPK.equals(other.liValorcalculoPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Shows only the key, through LiValorcalculoPK.toString. Non-key values are left out.
		return "br.com.zalleto.servicosweb.persistence.mobiliario.LiValorcalculo[ liValorcalculoPK=" + liValorcalculoPK + " ]";
	}

}
