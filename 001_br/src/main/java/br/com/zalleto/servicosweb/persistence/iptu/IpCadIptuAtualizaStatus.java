/*
 * JPA entity for rows of IP_CAD_IPTU_ATUALIZA_STATUS, each recording a one-letter status with its
 * login and creation time. It is keyed by an embedded company code and COD_IAS. Two read-only
 * associations, to IpCadIptuAndroid and SePprotocolo, are resolved from columns written by the key
 * and the scalar fields. Only the creation date is filled automatically, on persist.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import br.com.zalleto.servicosweb.enums.contribuinte.StatusAtualizacaoEnum;
import br.com.zalleto.servicosweb.persistence.secretaria.SePprotocolo;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "IP_CAD_IPTU_ATUALIZA_STATUS")
public class IpCadIptuAtualizaStatus implements Serializable {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	protected IpCadIptuAtualizaStatusPK ipCadIptuAtualizaStatusPK;

	/**
	 * Required single character, converted to StatusAtualizacaoEnum by getStatusEnum.
	 */
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 1)
	@Column(name = "STATUS_IAS")
	private String statusIas;

	/**
	 * Not filled by insereAuditoria, unlike the date. A login of 1 to 30 characters must be set
	 * before persisting, or Bean Validation rejects the row.
	 */
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 30)
	@Column(name = "LOGIN_INC_IAS")
	private String loginIncIas;

	/**
	 * Any value set here, including one passed to the three-argument constructor, is replaced by
	 * insereAuditoria on persist.
	 */
	@Basic(optional = false)
	@NotNull
	@Column(name = "DTA_INC_IAS")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncIas;

	/**
	 * Writable source of COD_SEQ_IAS, which the ipCadIptuAndroid join reads.
	 */
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_SEQ_IAS")
	private int codSeqIas;

	/**
	 * As a primitive int, it writes 0 to CODIGO_PRT_IAS when unset, never NULL.
	 */
	@Column(name = "CODIGO_PRT_IAS")
	private int codigoPrtIas;

	@Size(max = 4)
	@Column(name = "EXERCICIO_PRT_IAS")
	private String exercicioPrtIas;

	/**
	 * Joins on the company column of the key plus COD_SEQ_IAS, both read-only. Pointing this row
	 * at another record means changing codSeqIas and the key, not only this field. There is no
	 * cascade.
	 */
	@JoinColumns({
		@JoinColumn(name = "COD_EMP_IAS", referencedColumnName = "COD_EMP_IPT", insertable = false, updatable = false, nullable = false),
		@JoinColumn(name = "COD_SEQ_IAS", referencedColumnName = "COD_SEQ_IPT", insertable = false, updatable = false, nullable = false)
	})
	@ManyToOne
	private IpCadIptuAndroid ipCadIptuAndroid;

	/**
	 * Three-column join to SePprotocolo on company, protocol code and exercise. The stored values
	 * come from the key, codigoPrtIas and exercicioPrtIas, because this mapping never writes them.
	 */
	@JoinColumns({
		@JoinColumn(name = "COD_EMP_IAS", referencedColumnName = "COD_EMP_PRT", insertable = false, updatable = false),
		@JoinColumn(name = "CODIGO_PRT_IAS", referencedColumnName = "CODIGO_PRT", insertable = false, updatable = false),
		@JoinColumn(name = "EXERCICIO_PRT_IAS", referencedColumnName = "EXERCICIO_PRT", insertable = false, updatable = false)})
	@ManyToOne
	private SePprotocolo sePprotocolo;

	public IpCadIptuAtualizaStatus() {
	}

	public IpCadIptuAtualizaStatus(IpCadIptuAtualizaStatusPK ipCadIptuAtualizaStatusPK) {
		this.ipCadIptuAtualizaStatusPK = ipCadIptuAtualizaStatusPK;
	}

	public IpCadIptuAtualizaStatus(IpCadIptuAtualizaStatusPK ipCadIptuAtualizaStatusPK, String loginIncIas, Date dtaIncIas) {
		this.ipCadIptuAtualizaStatusPK = ipCadIptuAtualizaStatusPK;
		this.loginIncIas = loginIncIas;
		this.dtaIncIas = dtaIncIas;
	}

	/**
	 * The second argument becomes the key's COD_IAS.
	 */
	public IpCadIptuAtualizaStatus(int codEmpIas, int codIas) {
		this.ipCadIptuAtualizaStatusPK = new IpCadIptuAtualizaStatusPK(codEmpIas, codIas);
	}

	public IpCadIptuAtualizaStatusPK getIpCadIptuAtualizaStatusPK() {
		return ipCadIptuAtualizaStatusPK;
	}

	public void setIpCadIptuAtualizaStatusPK(IpCadIptuAtualizaStatusPK ipCadIptuAtualizaStatusPK) {
		this.ipCadIptuAtualizaStatusPK = ipCadIptuAtualizaStatusPK;
	}

	public String getLoginIncIas() {
		return loginIncIas;
	}

	public void setLoginIncIas(String loginIncIas) {
		this.loginIncIas = loginIncIas;
	}

	public Date getDtaIncIas() {
		return dtaIncIas;
	}

	public void setDtaIncIas(Date dtaIncIas) {
		this.dtaIncIas = dtaIncIas;
	}

	public IpCadIptuAndroid getIpCadIptuAndroid() {
		return ipCadIptuAndroid;
	}

	/**
	 * Does not touch codSeqIas, so changing only the association leaves the stored COD_SEQ_IAS as
	 * it was.
	 */
	public void setIpCadIptuAndroid(IpCadIptuAndroid ipCadIptuAndroid) {
		this.ipCadIptuAndroid = ipCadIptuAndroid;
	}

	public SePprotocolo getSePprotocolo() {
		return sePprotocolo;
	}

	public void setSePprotocolo(SePprotocolo sePprotocolo) {
		this.sePprotocolo = sePprotocolo;
	}

	public int getCodSeqIas() {
		return codSeqIas;
	}

	public void setCodSeqIas(int codIptIas) {
		this.codSeqIas = codIptIas;
	}

	public int getCodigoPrtIas() {
		return codigoPrtIas;
	}

	public void setCodigoPrtIas(int codigoPrtIas) {
		this.codigoPrtIas = codigoPrtIas;
	}

	public String getExercicioPrtIas() {
		return exercicioPrtIas;
	}

	public void setExercicioPrtIas(String exercicioPrtIas) {
		this.exercicioPrtIas = exercicioPrtIas;
	}

	public String getStatusIas() {
		return statusIas;
	}

	public void setStatusIas(String statusIas) {
		this.statusIas = statusIas;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// The hash comes from the key alone, and is 0 when the key is null.
		hash += (ipCadIptuAtualizaStatusPK != null ? ipCadIptuAtualizaStatusPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof IpCadIptuAtualizaStatus)) {
			return false;
		}
		IpCadIptuAtualizaStatus other = (IpCadIptuAtualizaStatus) object;
		// Equal when both keys are null or the keys are equal.
		if ((this.ipCadIptuAtualizaStatusPK == null && other.ipCadIptuAtualizaStatusPK != null) || (this.ipCadIptuAtualizaStatusPK != null && !this.ipCadIptuAtualizaStatusPK.equals(other.ipCadIptuAtualizaStatusPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAtualizaStatus[ ipCadIptuAtualizaStatusPK=" + ipCadIptuAtualizaStatusPK + " ]";
	}

	public StatusAtualizacaoEnum getStatusEnum() {
		// Null or empty status returns null. Otherwise StatusAtualizacaoEnum.get resolves the id.
		return !Utils.isNullOrEmpty(this.getStatusIas()) ? StatusAtualizacaoEnum.get(this.getStatusIas()) : null;
	}

	@PrePersist
	public void insereAuditoria() {
		// Runs before insert and overwrites any supplied date. There is no update callback, so
		// later updates keep it.
		this.dtaIncIas = new Date();
	}

}
