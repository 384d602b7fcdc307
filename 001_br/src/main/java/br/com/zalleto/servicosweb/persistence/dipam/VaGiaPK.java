/*
 * Holds the two-integer composite key that VaGia embeds as its identity, mapped to the VA_GIA
 * columns COD_EMP_GIA and COD_GIA. equals compares both values.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class VaGiaPK implements Serializable {

	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_GIA", nullable = false)
	private int codEmpGia;
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_GIA", nullable = false)
	private int codGia;

	/**
	 * JPA uses this no-argument form for embeddables, and it leaves both fields at 0.
	 */
	public VaGiaPK() {
	}

	public VaGiaPK(int codEmpGia, int codGia) {
		this.codEmpGia = codEmpGia;
		this.codGia = codGia;
	}

	public int getCodEmpGia() {
		return codEmpGia;
	}

	public void setCodEmpGia(int codEmpGia) {
		this.codEmpGia = codEmpGia;
	}

	public int getCodGia() {
		return codGia;
	}

	public void setCodGia(int codGia) {
		this.codGia = codGia;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Plain sum of the two values, wrapping on int overflow. The keys (1, 2) and (2, 1) both
		// hash to 3, so equals still has to compare each field to tell them apart.
		hash += codEmpGia;
		hash += codGia;
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not
		// set
		if (!(object instanceof VaGiaPK)) {
			return false;
		}
		VaGiaPK other = (VaGiaPK) object;
		if (this.codEmpGia != other.codEmpGia) {
			return false;
		}
		if (this.codGia != other.codGia) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.dipam.VaGiaPK[ codEmpGia=" + codEmpGia + ", codGia=" + codGia + " ]";
	}	
}
