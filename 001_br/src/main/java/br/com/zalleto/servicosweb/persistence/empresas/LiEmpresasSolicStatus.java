/*
 * Maps one row of LI_EMPRESAS_SOLIC_STATUS: a status entry keyed by the embedded pair in
 * LiEmpresasSolicStatusPK and linked many-to-one to a LiEmpresasSolic. The one-character statusEss
 * column can be read raw or through getStatus/setStatus, which convert it to and from
 * EmpresaSolicitacaoStatus. JPA lifecycle callbacks stamp the insert and update timestamps, but
 * the caller has to fill the insert login. equals and hashCode use only the embedded key, so two
 * rows with the same key pair are the same entity regardless of their other fields.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;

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
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_EMPRESAS_SOLIC_STATUS")
public class LiEmpresasSolicStatus implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	protected LiEmpresasSolicStatusPK liEmpresasSolicStatusPK;
	@Basic(optional = false)
	@NotNull
	@Column(name = "DATA_ESS")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataEss;
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 1)
	@Column(name = "STATUS_ESS")
	private String statusEss;
	@Size(max = 250)
	@Column(name = "MOTIVO_ESS")
	private String motivoEss;
	/**
	 * insereAuditoria does not fill this field, so the caller sets a login of 3 to 30 characters
	 * before persisting.
	 */
	@Basic(optional = false)
	@NotNull
	@Size(min = 3, max = 30)
	@Column(name = "LOGIN_INC_ESS")
	private String loginIncEss;
	@Basic(optional = false)
	@NotNull
	@Column(name = "DTA_INC_ESS")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncEss;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_ESS")
	private String loginAltEss;
	@Column(name = "DTA_ALT_ESS")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltEss;
	/**
	 * Both join columns are read-only for this relationship, so the association never writes
	 * COD_EMP_ESS or COD_EPS_ESS. COD_EMP_ESS is written through the embedded key and COD_EPS_ESS
	 * through codEpsEss below.
	 */
	@JoinColumns({
		@JoinColumn(name = "COD_EMP_ESS", referencedColumnName = "COD_EMP_EPS", insertable = false, updatable = false, nullable = false),
		@JoinColumn(name = "COD_EPS_ESS", referencedColumnName = "COD_EPS", insertable = false, updatable = false, nullable = false)})
	@ManyToOne
	private LiEmpresasSolic liEmpresasSolic;
	/**
	 * Writable mapping of the same COD_EPS_ESS column that the relationship reads. Assigning
	 * liEmpresasSolic alone leaves the stored value unchanged; only this field changes it.
	 */
	@Column(name = "COD_EPS_ESS")
	private Integer codEpsEss;

	public LiEmpresasSolicStatus() {
	}

	public LiEmpresasSolicStatus(LiEmpresasSolicStatusPK liEmpresasSolicStatusPK) {
		this.liEmpresasSolicStatusPK = liEmpresasSolicStatusPK;
	}

	/**
	 * The pre-persist callback replaces the dtaIncEss given here when the entity is first
	 * persisted.
	 */
	public LiEmpresasSolicStatus(LiEmpresasSolicStatusPK liEmpresasSolicStatusPK, Date dataEss, String statusEss, String loginIncEss, Date dtaIncEss) {
		this.liEmpresasSolicStatusPK = liEmpresasSolicStatusPK;
		this.dataEss = dataEss;
		this.statusEss = statusEss;
		this.loginIncEss = loginIncEss;
		this.dtaIncEss = dtaIncEss;
	}

	public LiEmpresasSolicStatus(int codEmpEss, int codEss) {
		this.liEmpresasSolicStatusPK = new LiEmpresasSolicStatusPK(codEmpEss, codEss);
	}

	/**
	 * Stamps dataEss with the current time. The insert login is left for the caller and the insert
	 * date for the pre-persist callback.
	 */
	public LiEmpresasSolicStatus(Integer codEmpEss, Integer codEss, String statusEss, String motivoEss) {
		this.liEmpresasSolicStatusPK = new LiEmpresasSolicStatusPK(codEmpEss, codEss);
		this.statusEss = statusEss;
		this.dataEss = new Date();
		this.motivoEss = motivoEss;
	}

	/**
	 * The key stays null until setLiEmpresasSolicStatusPK is called, and until then equals matches
	 * any other keyless status.
	 */
	public LiEmpresasSolicStatus(Date dataEss, String motivoEss) {
		this.dataEss = dataEss;
		this.motivoEss = motivoEss;
	}

	public LiEmpresasSolicStatus(Integer codEmpEss, Integer codEss, String statusEss, Date dataEss, String motivoEss) {
		this.liEmpresasSolicStatusPK = new LiEmpresasSolicStatusPK(codEmpEss, codEss);
		this.statusEss = statusEss;
		this.dataEss = dataEss;
		this.motivoEss = motivoEss;
	}

	public LiEmpresasSolicStatusPK getLiEmpresasSolicStatusPK() {
		return liEmpresasSolicStatusPK;
	}

	public void setLiEmpresasSolicStatusPK(LiEmpresasSolicStatusPK liEmpresasSolicStatusPK) {
		this.liEmpresasSolicStatusPK = liEmpresasSolicStatusPK;
	}

	public Date getDataEss() {
		return dataEss;
	}

	public void setDataEss(Date dataEss) {
		this.dataEss = dataEss;
	}

	public String getStatusEss() {
		return statusEss;
	}

	public void setStatusEss(String statusEss) {
		this.statusEss = statusEss;
	}

	public String getMotivoEss() {
		return motivoEss;
	}

	public void setMotivoEss(String motivoEss) {
		this.motivoEss = motivoEss;
	}

	public String getLoginIncEss() {
		return loginIncEss;
	}

	public void setLoginIncEss(String loginIncEss) {
		this.loginIncEss = loginIncEss;
	}

	public Date getDtaIncEss() {
		return dtaIncEss;
	}

	public void setDtaIncEss(Date dtaIncEss) {
		this.dtaIncEss = dtaIncEss;
	}

	public String getLoginAltEss() {
		return loginAltEss;
	}

	public void setLoginAltEss(String loginAltEss) {
		this.loginAltEss = loginAltEss;
	}

	public Date getDtaAltEss() {
		return dtaAltEss;
	}

	public void setDtaAltEss(Date dtaAltEss) {
		this.dtaAltEss = dtaAltEss;
	}

	public LiEmpresasSolic getLiEmpresasSolic() {
		return liEmpresasSolic;
	}

	public void setLiEmpresasSolic(LiEmpresasSolic liEmpresasSolic) {
		this.liEmpresasSolic = liEmpresasSolic;
	}

	public Integer getCodEpsEss() {
		return codEpsEss;
	}

	public void setCodEpsEss(Integer codEpsEss) {
		this.codEpsEss = codEpsEss;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// A null key adds 0, so every keyless instance hashes to 0. This matches equals, which
		// treats two null keys as equal.
		hash += (liEmpresasSolicStatusPK != null ? liEmpresasSolicStatusPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof LiEmpresasSolicStatus)) {
			return false;
		}
		LiEmpresasSolicStatus other = (LiEmpresasSolicStatus) object;
		// Returns false when only this key is null or when the keys differ. When both keys are
		// null, neither clause holds and the objects count as equal.
		if ((this.liEmpresasSolicStatusPK == null && other.liEmpresasSolicStatusPK != null) || (this.liEmpresasSolicStatusPK != null && !this.liEmpresasSolicStatusPK.equals(other.liEmpresasSolicStatusPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicStatus[ liEmpresasSolicStatusPK=" + liEmpresasSolicStatusPK + " ]";
	}

	/**
	 * Returns null when no status code is stored; otherwise EmpresaSolicitacaoStatus.get looks up
	 * the raw code.
	 */
	public EmpresaSolicitacaoStatus getStatus() {
		EmpresaSolicitacaoStatus toReturn = null;
		if (this.getStatusEss() != null) {
			toReturn = EmpresaSolicitacaoStatus.get(this.getStatusEss());
		}
		return toReturn;
	}

	/**
	 * Stores the string form of the id. statusEss is sized to exactly one character, so an id such
	 * as 12 (string "12") breaks that rule, while 3 ("3") fits.
	 */
	public void setStatus(EmpresaSolicitacaoStatus status) {
		if (status != null) {
			this.setStatusEss(status.getId().toString());
		} else {
			this.setStatusEss(null);
		}
	}

	/**
	 * Runs just before the first insert and overwrites any dtaIncEss set earlier; it does not
	 * touch loginIncEss.
	 */
	@PrePersist
	public void insereAuditoria() {
		this.dtaIncEss = new Date();
	}

	/**
	 * Runs before each update flush, so dtaAltEss shows the latest change. loginAltEss keeps
	 * whatever the caller set.
	 */
	@PreUpdate
	public void alteraAuditoria() {
		this.dtaAltEss = new Date();
	}

	/**
	 * Object.clone makes a shallow copy, so the clone shares the key object, the Date instances
	 * and the liEmpresasSolic reference with the source object. Mutating a shared Date changes
	 * both copies.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
