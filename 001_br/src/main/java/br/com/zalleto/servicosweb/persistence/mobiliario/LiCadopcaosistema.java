/*
 * Maps one row of LI_CADOPCAOSISTEMA under the five-part LiCadopcaosistemaPK, with a one-character
 * PEMITE_COS value and insert and change audit fields. Unlike LiCadativ and LiCadcnae it has no
 * lifecycle callbacks, so the audit logins and dates hold only what callers set. Its key getter
 * also does not create a key on demand. Identity in equals and hashCode comes only from the key.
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
@Table(name = "LI_CADOPCAOSISTEMA")
public class LiCadopcaosistema implements Serializable {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	protected LiCadopcaosistemaPK liCadopcaosistemaPK;
	@Size(max = 1)
	@Column(name = "PEMITE_COS")
	private String pemiteCos;
	@Size(max = 30)
	@Column(name = "LOGIN_INC_COS")
	private String loginIncCos;
	@Column(name = "DTA_INC_COS")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncCos;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_COS")
	private String loginAltCos;
	@Column(name = "DTA_ALT_COS")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltCos;

	public LiCadopcaosistema() {
	}

	public LiCadopcaosistema(LiCadopcaosistemaPK liCadopcaosistemaPK) {
		this.liCadopcaosistemaPK = liCadopcaosistemaPK;
	}

	/**
	 * Builds the key from the company code, the cadastroCos string and three int codes, passed in
	 * that order.
	 */
	public LiCadopcaosistema(int codEmpCos, String cadastroCos, int codModCos, int codUsrCos, int codOpsCos) {
		this.liCadopcaosistemaPK = new LiCadopcaosistemaPK(codEmpCos, cadastroCos, codModCos, codUsrCos, codOpsCos);
	}

	/**
	 * Returns null when no key has been set; callers must set one before reading its fields.
	 */
	public LiCadopcaosistemaPK getLiCadopcaosistemaPK() {
		return liCadopcaosistemaPK;
	}

	public void setLiCadopcaosistemaPK(LiCadopcaosistemaPK liCadopcaosistemaPK) {
		this.liCadopcaosistemaPK = liCadopcaosistemaPK;
	}

	public String getPemiteCos() {
		return pemiteCos;
	}

	public void setPemiteCos(String pemiteCos) {
		this.pemiteCos = pemiteCos;
	}

	public String getLoginIncCos() {
		return loginIncCos;
	}

	public void setLoginIncCos(String loginIncCos) {
		this.loginIncCos = loginIncCos;
	}

	public Date getDtaIncCos() {
		return dtaIncCos;
	}

	public void setDtaIncCos(Date dtaIncCos) {
		this.dtaIncCos = dtaIncCos;
	}

	public String getLoginAltCos() {
		return loginAltCos;
	}

	public void setLoginAltCos(String loginAltCos) {
		this.loginAltCos = loginAltCos;
	}

	public Date getDtaAltCos() {
		return dtaAltCos;
	}

	public void setDtaAltCos(Date dtaAltCos) {
		this.dtaAltCos = dtaAltCos;
	}

	@Override
	public int hashCode() {
		// The key's hash, or 0 for a null key, consistent with equals.
		int hash = 0;
		hash += (liCadopcaosistemaPK != null ? liCadopcaosistemaPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof LiCadopcaosistema)) {
			return false;
		}
		LiCadopcaosistema other = (LiCadopcaosistema) object;
		// Two entities are equal when both keys are null or the keys are equal; pemiteCos and the
		// audit fields are not compared.
		return !((this.liCadopcaosistemaPK == null && other.liCadopcaosistemaPK != null) || (this.liCadopcaosistemaPK != null && !this.liCadopcaosistemaPK.equals(other.liCadopcaosistemaPK)));
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.mobiliario.LiCadopcaosistema[ liCadopcaosistemaPK=" + liCadopcaosistemaPK + " ]";
	}

}
