/*
 * Holds the two-integer composite key of VaGrupodipamb, mapped to COD_EMP_GDI and COD_GDI. Both
 * fields default to 0 when built with the no-argument constructor that JPA uses.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class VaGrupodipambPK implements Serializable {

	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_GDI", nullable = false)
	private int codEmpGdi;
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_GDI", nullable = false)
	private int codGdi;

	public VaGrupodipambPK() {
	}

	public VaGrupodipambPK(int codEmpGdi, int codGdi) {
		this.codEmpGdi = codEmpGdi;
		this.codGdi = codGdi;
	}

	public int getCodEmpGdi() {
		return codEmpGdi;
	}

	public void setCodEmpGdi(int codEmpGdi) {
		this.codEmpGdi = codEmpGdi;
	}

	public int getCodGdi() {
		return codGdi;
	}

	public void setCodGdi(int codGdi) {
		this.codGdi = codGdi;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Sum of both parts with int wrap-around, so (3, 4) and (4, 3) both give 7. equals
		// compares each field, so such keys stay distinct.
		hash += codEmpGdi;
		hash += codGdi;
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not
		// set
		if (!(object instanceof VaGrupodipambPK)) {
			return false;
		}
		VaGrupodipambPK other = (VaGrupodipambPK) object;
		// Both fields must match, with the company code compared first. Null and instances of
		// other types were already rejected above.
		if (this.codEmpGdi != other.codEmpGdi) {
			return false;
		}
		if (this.codGdi != other.codGdi) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.dipam.VaGrupodipambPK[ codEmpGdi=" + codEmpGdi + ", codGdi=" + codGdi + " ]";
	}	
}
