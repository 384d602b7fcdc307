/*
 * Three-part key of a sector access row: company code, sector code and a user code of one to four
 * characters, compared field by field in equals and hashed as a sum.
 */
package br.com.zalleto.servicosweb.persistence.secretaria;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class SeSetorUsuarioPK implements Serializable {

	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_SUS")
	private int codEmpSus;
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_SET_SUS")
	private int codSetSus;
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 4)
	@Column(name = "COD_USR_SUS", nullable = false, length = 4)
	private String codUsrSus;

	public SeSetorUsuarioPK() {
	}

	public SeSetorUsuarioPK(int codEmpSus, int codSetSus, String codUsrSus) {
		this.codEmpSus = codEmpSus;
		this.codSetSus = codSetSus;
		this.codUsrSus = codUsrSus;
	}

	public int getCodEmpSus() {
		return codEmpSus;
	}

	public void setCodEmpSus(int codEmpSus) {
		this.codEmpSus = codEmpSus;
	}

	public int getCodSetSus() {
		return codSetSus;
	}

	public void setCodSetSus(int codSetSus) {
		this.codSetSus = codSetSus;
	}

	public String getCodUsrSus() {
		return codUsrSus;
	}

	public void setCodUsrSus(String codUsrSus) {
		this.codUsrSus = codUsrSus;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += codEmpSus;
		hash += codSetSus;
		// Int addition wraps on overflow, which is harmless for a hash; a null user code adds 0,
		// so the parts (1, 2, null) hash to 3.
		hash += (codUsrSus != null ? codUsrSus.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof SeSetorUsuarioPK)) {
			return false;
		}
		SeSetorUsuarioPK other = (SeSetorUsuarioPK) object;
		if (this.codEmpSus != other.codEmpSus) {
			return false;
		}
		if (this.codSetSus != other.codSetSus) {
			return false;
		}
		// Null-safe: two null user codes match, while a null against a set code does not.
		if ((this.codUsrSus == null && other.codUsrSus != null) || (this.codUsrSus != null && !this.codUsrSus.equals(other.codUsrSus))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.secretaria.SeSetorUsuarioPK[ codEmpSus=" + codEmpSus + ", codSetSus=" + codSetSus + ", codUsrSus=" + codUsrSus + " ]";
	}

}
