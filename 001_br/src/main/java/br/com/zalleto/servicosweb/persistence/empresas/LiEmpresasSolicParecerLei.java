/*
 * Maps one row of LI_EMPRESAS_SOLIC_PARECER_LEI, keyed by the three-int embedded
 * LiEmpresasSolicParecerLeiPK. The COD_EMP_SPL and COD_ESP_SPL key columns also join the row to a
 * LiEmpresasSolicParecer, and COD_EMP_SPL with COD_LEI_SPL join it to a GrLeis. Both links are
 * read-only, so the rows they point at are chosen only through the key. equals and hashCode rest
 * on the key alone, and JPA lifecycle callbacks stamp the inclusion and alteration dates.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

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
@Table(name = "LI_EMPRESAS_SOLIC_PARECER_LEI")
public class LiEmpresasSolicParecerLei implements Serializable {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	protected LiEmpresasSolicParecerLeiPK liEmpresasSolicParecerLeiPK;
	/**
	 * Inclusion login: required and 3 to 30 characters long. Nothing in this class fills it, so it
	 * must be set before persisting.
	 */
	@Basic(optional = false)
	@NotNull
	@Size(min = 3, max = 30)
	@Column(name = "LOGIN_INC_SPL")
	private String loginIncSpl;
	/**
	 * Required, but insereAuditoria overwrites it on persist, so a value passed to the constructor
	 * never reaches the inserted row.
	 */
	@Basic(optional = false)
	@NotNull
	@Column(name = "DTA_INC_SPL")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncSpl;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_SPL")
	private String loginAltSpl;
	@Column(name = "DTA_ALT_SPL")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltSpl;
	/**
	 * Both join columns are also key columns, so insertable and updatable are false and the key
	 * stays their only writer. Setting this field changes no column; pointing at a different
	 * parent takes a different key.
	 */
	@JoinColumns({
		@JoinColumn(name = "COD_EMP_SPL", referencedColumnName = "COD_EMP_ESP", insertable = false, updatable = false, nullable = false),
		@JoinColumn(name = "COD_ESP_SPL", referencedColumnName = "COD_ESP", insertable = false, updatable = false, nullable = false)})
	@ManyToOne
	private LiEmpresasSolicParecer liEmpresasSolicParecer;
	/**
	 * Shares COD_EMP_SPL with the join above, so the law and the request are always looked up
	 * under the same company code.
	 */
	@JoinColumns({
		@JoinColumn(name = "COD_EMP_SPL", referencedColumnName = "COD_EMP_LEI", insertable = false, updatable = false, nullable = false),
		@JoinColumn(name = "COD_LEI_SPL", referencedColumnName = "COD_LEI", insertable = false, updatable = false, nullable = false)})
	@ManyToOne
	private GrLeis grLeis;

	public LiEmpresasSolicParecerLei() {
	}

	public LiEmpresasSolicParecerLei(LiEmpresasSolicParecerLeiPK liEmpresasSolicParecerLeiPK) {
		this.liEmpresasSolicParecerLeiPK = liEmpresasSolicParecerLeiPK;
	}

	public LiEmpresasSolicParecerLei(LiEmpresasSolicParecerLeiPK liEmpresasSolicParecerLeiPK, String loginIncSpl, Date dtaIncSpl) {
		this.liEmpresasSolicParecerLeiPK = liEmpresasSolicParecerLeiPK;
		this.loginIncSpl = loginIncSpl;
		this.dtaIncSpl = dtaIncSpl;
	}

	/**
	 * Builds the key from raw codes. For example, (1, 5, 12) gives codEmpSpl=1, codEspSpl=5 and
	 * codLeiSpl=12. The audit fields stay null until they are set or stamped.
	 */
	public LiEmpresasSolicParecerLei(int codEmpSpl, int codEspSpl, int codLeiSpl) {
		this.liEmpresasSolicParecerLeiPK = new LiEmpresasSolicParecerLeiPK(codEmpSpl, codEspSpl, codLeiSpl);
	}

	public LiEmpresasSolicParecerLeiPK getLiEmpresasSolicParecerLeiPK() {
		return liEmpresasSolicParecerLeiPK;
	}

	public void setLiEmpresasSolicParecerLeiPK(LiEmpresasSolicParecerLeiPK liEmpresasSolicParecerLeiPK) {
		this.liEmpresasSolicParecerLeiPK = liEmpresasSolicParecerLeiPK;
	}

	public String getLoginIncSpl() {
		return loginIncSpl;
	}

	public void setLoginIncSpl(String loginIncSpl) {
		this.loginIncSpl = loginIncSpl;
	}

	public Date getDtaIncSpl() {
		return dtaIncSpl;
	}

	public void setDtaIncSpl(Date dtaIncSpl) {
		this.dtaIncSpl = dtaIncSpl;
	}

	public String getLoginAltSpl() {
		return loginAltSpl;
	}

	public void setLoginAltSpl(String loginAltSpl) {
		this.loginAltSpl = loginAltSpl;
	}

	public Date getDtaAltSpl() {
		return dtaAltSpl;
	}

	public void setDtaAltSpl(Date dtaAltSpl) {
		this.dtaAltSpl = dtaAltSpl;
	}

	public LiEmpresasSolicParecer getLiEmpresasSolicParecer() {
		return liEmpresasSolicParecer;
	}

	public void setLiEmpresasSolicParecer(LiEmpresasSolicParecer liEmpresasSolicParecer) {
		this.liEmpresasSolicParecer = liEmpresasSolicParecer;
	}

	public GrLeis getGrLeis() {
		return grLeis;
	}

	public void setGrLeis(GrLeis grLeis) {
		this.grLeis = grLeis;
	}

	@Override
	public int hashCode() {
		// Delegates to the key; an entity without a key hashes to 0.
		int hash = 0;
		hash += (liEmpresasSolicParecerLeiPK != null ? liEmpresasSolicParecerLeiPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof LiEmpresasSolicParecerLei)) {
			return false;
		}
		LiEmpresasSolicParecerLei other = (LiEmpresasSolicParecerLei) object;
		// Two entities whose keys are both null pass this test and compare equal, so keyless
		// instances count as one element in a set.
		if ((this.liEmpresasSolicParecerLeiPK == null && other.liEmpresasSolicParecerLeiPK != null) || (this.liEmpresasSolicParecerLeiPK != null && !this.liEmpresasSolicParecerLeiPK.equals(other.liEmpresasSolicParecerLeiPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecerLei[ liEmpresasSolicParecerLeiPK=" + liEmpresasSolicParecerLeiPK + " ]";
	}

	/**
	 * Runs before the first insert and replaces any inclusion date already set with the current
	 * time.
	 */
	@PrePersist
	public void insereAuditoria() {
		this.dtaIncSpl = new Date();
	}

	/**
	 * Runs before each update is flushed, so dtaAltSpl holds the time of the latest change.
	 * loginAltSpl is not touched here and is left to the caller.
	 */
	@PreUpdate
	public void alteraAuditoria() {
		this.dtaAltSpl = new Date();
	}
}
