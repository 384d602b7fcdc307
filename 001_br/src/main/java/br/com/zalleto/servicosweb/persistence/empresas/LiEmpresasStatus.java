/*
 * Maps one row of LI_EMPRESAS_STATUS: a dated status entry keyed by LiEmpresasStatusPK and linked
 * many-to-one to LiEmpresas. The numeric statusEps can be read raw or through getStatus/setStatus,
 * which convert it to and from EmpresaStatus. Before insert the entity stamps its own insert date
 * and the fixed login "SRVSWEB", and before each update it stamps the change date. equals and
 * hashCode depend only on the embedded key.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresaStatus;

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
@Table(name = "LI_EMPRESAS_STATUS")
public class LiEmpresasStatus implements Serializable {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	protected LiEmpresasStatusPK liEmpresasStatusPK;
	@Basic(optional = false)
	@NotNull
	@Column(name = "DATA_EPS")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataEps;
	@Basic(optional = false)
	@NotNull
	@Column(name = "STATUS_EPS")
	private Short statusEps;
	@Size(max = 250)
	@Column(name = "MOTIVO_EPS")
	private String motivoEps;
	@Basic(optional = false)
	@NotNull
	@Size(min = 3, max = 30)
	@Column(name = "LOGIN_INC_EPS")
	private String loginIncEps;
	@Basic(optional = false)
	@NotNull
	@Column(name = "DTA_INC_EPS")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncEps;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_EPS")
	private String loginAltEps;
	@Column(name = "DTA_ALT_EPS")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltEps;
	/**
	 * The relationship columns are read-only. COD_EMP_EPS is written through the embedded key and
	 * COD_EPR_EPS through codEprEps, so setting liEmpresas alone does not change what is stored.
	 */
	@JoinColumns({
		@JoinColumn(name = "COD_EMP_EPS", referencedColumnName = "COD_EMP_EPR", insertable = false, updatable = false, nullable = false),
		@JoinColumn(name = "COD_EPR_EPS", referencedColumnName = "COD_EPR", insertable = false, updatable = false, nullable = false)})
	@ManyToOne
	private LiEmpresas liEmpresas;
	/**
	 * Writable mapping of COD_EPR_EPS; the four-argument constructor sets it together with the
	 * key.
	 */
	@Column(name = "COD_EPR_EPS")
	private Integer codEprEps;

	public LiEmpresasStatus() {
	}

	public LiEmpresasStatus(LiEmpresasStatusPK liEmpresasStatusPK) {
		this.liEmpresasStatusPK = liEmpresasStatusPK;
	}

	/**
	 * insereAuditoria overwrites the dtaIncEps and loginIncEps given here on first persist.
	 */
	public LiEmpresasStatus(LiEmpresasStatusPK liEmpresasStatusPK, Date dataEps, short statusEps, String loginIncEps, Date dtaIncEps) {
		this.liEmpresasStatusPK = liEmpresasStatusPK;
		this.dataEps = dataEps;
		this.statusEps = statusEps;
		this.loginIncEps = loginIncEps;
		this.dtaIncEps = dtaIncEps;
	}

	/**
	 * The primitive short is boxed into statusEps, so this path cannot produce a null status.
	 * motivoEps stays null, and the callback fills the insert audit pair.
	 */
	public LiEmpresasStatus(LiEmpresasStatusPK liEmpresasStatusPK, Date dataEps, short statusEps, Integer codEprEps) {
		this.liEmpresasStatusPK = liEmpresasStatusPK;
		this.dataEps = dataEps;
		this.statusEps = statusEps;
		this.codEprEps = codEprEps;
	}

	/**
	 * Sets only the key; every other required column must be set before saving.
	 */
	public LiEmpresasStatus(int codEmpEps, int codEps) {
		this.liEmpresasStatusPK = new LiEmpresasStatusPK(codEmpEps, codEps);
	}

	public LiEmpresasStatusPK getLiEmpresasStatusPK() {
		return liEmpresasStatusPK;
	}

	public void setLiEmpresasStatusPK(LiEmpresasStatusPK liEmpresasStatusPK) {
		this.liEmpresasStatusPK = liEmpresasStatusPK;
	}

	public Date getDataEps() {
		return dataEps;
	}

	public void setDataEps(Date dataEps) {
		this.dataEps = dataEps;
	}

	public Short getStatusEps() {
		return statusEps;
	}

	public void setStatusEps(Short statusEps) {
		this.statusEps = statusEps;
	}

	public String getMotivoEps() {
		return motivoEps;
	}

	public void setMotivoEps(String motivoEps) {
		this.motivoEps = motivoEps;
	}

	public String getLoginIncEps() {
		return loginIncEps;
	}

	public void setLoginIncEps(String loginIncEps) {
		this.loginIncEps = loginIncEps;
	}

	public Date getDtaIncEps() {
		return dtaIncEps;
	}

	public void setDtaIncEps(Date dtaIncEps) {
		this.dtaIncEps = dtaIncEps;
	}

	public String getLoginAltEps() {
		return loginAltEps;
	}

	public void setLoginAltEps(String loginAltEps) {
		this.loginAltEps = loginAltEps;
	}

	public Date getDtaAltEps() {
		return dtaAltEps;
	}

	public void setDtaAltEps(Date dtaAltEps) {
		this.dtaAltEps = dtaAltEps;
	}

	public LiEmpresas getLiEmpresas() {
		return liEmpresas;
	}

	public void setLiEmpresas(LiEmpresas liEmpresas) {
		this.liEmpresas = liEmpresas;
	}

	public Integer getCodEprEps() {
		return codEprEps;
	}

	public void setCodEprEps(Integer codEprEps) {
		this.codEprEps = codEprEps;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// A null key hashes to 0, matching equals, where two keyless instances compare equal.
		hash += (liEmpresasStatusPK != null ? liEmpresasStatusPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof LiEmpresasStatus)) {
			return false;
		}
		LiEmpresasStatus other = (LiEmpresasStatus) object;
		if ((this.liEmpresasStatusPK == null && other.liEmpresasStatusPK != null) || (this.liEmpresasStatusPK != null && !this.liEmpresasStatusPK.equals(other.liEmpresasStatusPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasStatus[ liEmpresasStatusPK=" + liEmpresasStatusPK + " ]";
	}

	/**
	 * Returns null when no code is stored; otherwise EmpresaStatus.get resolves the Short code.
	 */
	public EmpresaStatus getStatus() {
		EmpresaStatus toReturn = null;
		if (this.getStatusEps() != null) {
			toReturn = EmpresaStatus.get(this.getStatusEps());
		}
		return toReturn;
	}

	/**
	 * Stores the enum's id straight into the Short column; passing null clears the code.
	 */
	public void setStatus(EmpresaStatus status) {
		if (status != null) {
			this.setStatusEps(status.getId());
		} else {
			this.setStatusEps(null);
		}
	}

	/**
	 * Overwrites both insert audit fields every time, so the stored login is the fixed "SRVSWEB"
	 * value whatever the caller set.
	 */
	@PrePersist
	public void insereAuditoria() {
		this.dtaIncEps = new Date();
		this.loginIncEps = "SRVSWEB";
	}

	/**
	 * Updates only dtaAltEps; loginAltEps keeps whatever the caller set.
	 */
	@PreUpdate
	public void alteraAuditoria() {
		this.dtaAltEps = new Date();
	}
}
