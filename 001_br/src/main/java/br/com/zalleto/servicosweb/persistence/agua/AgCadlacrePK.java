/*
 * Composite primary key of AgCadlacre, made of two int columns, COD_EMP_CLR and COD_TIP_CLR, and a
 * text column, NRO_CLR. The two int columns are also the ones AgCadlacre uses to reach its
 * AgTipolacre, so the key values decide that link. equals and hashCode compare all three parts.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class AgCadlacrePK implements Serializable {
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_CLR")
	private int codEmpClr;
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_TIP_CLR")
	private int codTipClr;
	/**
	 * The text must be 1 to 50 characters and non-null, checked only when validation runs.
	 */
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 50)
	@Column(name = "NRO_CLR")
	private String nroClr;

	public AgCadlacrePK() {
	}

	public AgCadlacrePK(int codEmpClr, int codTipClr, String nroClr) {
		this.codEmpClr = codEmpClr;
		this.codTipClr = codTipClr;
		this.nroClr = nroClr;
	}

	public int getCodEmpClr() {
		return codEmpClr;
	}

	public void setCodEmpClr(int codEmpClr) {
		this.codEmpClr = codEmpClr;
	}

	public int getCodTipClr() {
		return codTipClr;
	}

	public void setCodTipClr(int codTipClr) {
		this.codTipClr = codTipClr;
	}

	public String getNroClr() {
		return nroClr;
	}

	public void setNroClr(String nroClr) {
		this.nroClr = nroClr;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// The hash sums both codes and the text's hash, so (1, 2, null), (2, 1, null) and (3, 0,
		// null) all give 3; equals is what separates them.
		hash += codEmpClr;
		hash += codTipClr;
		hash += (nroClr != null ? nroClr.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not
		// set
		if (!(object instanceof AgCadlacrePK)) {
			return false;
		}
		AgCadlacrePK other = (AgCadlacrePK) object;
		// The int comparisons run first and return early, so the string comparison happens only
		// when both codes match.
		if (this.codEmpClr != other.codEmpClr) {
			return false;
		}
		if (this.codTipClr != other.codTipClr) {
			return false;
		}
		// Two null numbers are equal and null against non-null is unequal; otherwise String.equals
		// compares the text with case.
		if ((this.nroClr == null && other.nroClr != null) || (this.nroClr != null && !this.nroClr.equals(other.nroClr))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.AgCadlacrePK[ codEmpClr=" + codEmpClr + ", codTipClr="
				+ codTipClr + ", nroClr=" + nroClr + " ]";
	}

}
