/*
 * Maps LI_TIPOEMPRESA rows to a JPA entity with a composite key of two ints, a description of up
 * to 50 characters, and audit fields holding the login and timestamp of insertion and of last
 * change. Unlike the other entities in this package shown here, it holds no relation to LiMobil.
 * hashCode and equals depend only on liTipoempresaPK, so instances created without a key all hash
 * to 0 and compare equal to one another.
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
@Table(name = "LI_TIPOEMPRESA")
public class LiTipoempresa implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Set by the key constructors or by the setter. The no-arg and description-only constructors
	 * leave it null.
	 */
	@EmbeddedId
	protected LiTipoempresaPK liTipoempresaPK;
	@Size(max = 50)
	@Column(name = "DESCRI_TEM")
	private String descriTem;
	@Size(max = 30)
	@Column(name = "LOGIN_INC_TEM")
	private String loginIncTem;
	@Column(name = "DTA_INC_TEM")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncTem;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_TEM")
	private String loginAltTem;
	@Column(name = "DTA_ALT_TEM")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltTem;

	public LiTipoempresa() {
	}

	public LiTipoempresa(LiTipoempresaPK liTipoempresaPK) {
		this.liTipoempresaPK = liTipoempresaPK;
	}

	public LiTipoempresa(int codEmpTem, int codTem) {
		this.liTipoempresaPK = new LiTipoempresaPK(codEmpTem, codTem);
	}

	/**
	 * Sets only the description; the key stays null until setLiTipoempresaPK supplies one.
	 */
	public LiTipoempresa(String descriTem) {
		this.descriTem = descriTem;
	}

	public LiTipoempresaPK getLiTipoempresaPK() {
		return liTipoempresaPK;
	}

	public void setLiTipoempresaPK(LiTipoempresaPK liTipoempresaPK) {
		this.liTipoempresaPK = liTipoempresaPK;
	}

	public String getDescriTem() {
		return descriTem;
	}

	public void setDescriTem(String descriTem) {
		this.descriTem = descriTem;
	}

	public String getLoginIncTem() {
		return loginIncTem;
	}

	public void setLoginIncTem(String loginIncTem) {
		this.loginIncTem = loginIncTem;
	}

	public Date getDtaIncTem() {
		return dtaIncTem;
	}

	public void setDtaIncTem(Date dtaIncTem) {
		this.dtaIncTem = dtaIncTem;
	}

	public String getLoginAltTem() {
		return loginAltTem;
	}

	public void setLoginAltTem(String loginAltTem) {
		this.loginAltTem = loginAltTem;
	}

	public Date getDtaAltTem() {
		return dtaAltTem;
	}

	public void setDtaAltTem(Date dtaAltTem) {
		this.dtaAltTem = dtaAltTem;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// A null key yields 0; otherwise the hash is delegated to the key, which sums its two
		// codes.
		hash += (liTipoempresaPK != null ? liTipoempresaPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof LiTipoempresa)) {
			return false;
		}
		LiTipoempresa other = (LiTipoempresa) object;
		// Returns false if exactly one key is null, or if LiTipoempresaPK.equals finds that either
		// code differs.
		if ((this.liTipoempresaPK == null && other.liTipoempresaPK != null) || (this.liTipoempresaPK != null && !this.liTipoempresaPK.equals(other.liTipoempresaPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.LiTipoempresa[ liTipoempresaPK=" + liTipoempresaPK + " ]";
	}
	
}
