/*
 * An embeddable key that pairs the int COD_EMP_RDI with the string COD_RDI, which validation
 * limits to 1 or 2 characters. equals compares the int first, then the string, treating null as
 * matching only null. hashCode adds the int to the string's hash, so keys that are equal under
 * equals hash alike.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class RrTpdestimvPK implements Serializable {

	/**
	 * A primitive int, so an unset value reads 0 and is never null.
	 */
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_RDI")
	private int codEmpRdi;
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 2)
	@Column(name = "COD_RDI")
	private String codRdi;

	public RrTpdestimvPK() {
	}

	public RrTpdestimvPK(int codEmpRdi, String codRdi) {
		this.codEmpRdi = codEmpRdi;
		this.codRdi = codRdi;
	}

	public int getCodEmpRdi() {
		return codEmpRdi;
	}

	public void setCodEmpRdi(int codEmpRdi) {
		this.codEmpRdi = codEmpRdi;
	}

	public String getCodRdi() {
		return codRdi;
	}

	public void setCodRdi(String codRdi) {
		this.codRdi = codRdi;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += codEmpRdi;
		// A null code adds 0. For example, key (1, "A") hashes to 1 + 65 = 66, because
		// "A".hashCode() is 65.
		hash += (codRdi != null ? codRdi.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not
		// set
		if (!(object instanceof RrTpdestimvPK)) {
			return false;
		}
		RrTpdestimvPK other = (RrTpdestimvPK) object;
		if (this.codEmpRdi != other.codEmpRdi) {
			return false;
		}
		// A null-safe string check: two null codes match, one null code fails, and two non-null
		// codes use String.equals, which is case-sensitive.
		if ((this.codRdi == null && other.codRdi != null) || (this.codRdi != null && !this.codRdi.equals(other.codRdi))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.RrTpdestimvPK[ codEmpRdi=" + codEmpRdi + ", codRdi=" + codRdi
				+ " ]";
	}

}
