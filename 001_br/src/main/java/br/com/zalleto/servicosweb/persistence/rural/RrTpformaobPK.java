/*
 * An embeddable key for RrTpformaob that combines the int COD_EMP_RFO with the string COD_RFO,
 * which validation holds to 1 or 2 characters. equals checks the int, then compares the string
 * with null counted as matching only null. hashCode adds the int to the string's hash, keeping
 * equal keys in the same bucket.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class RrTpformaobPK implements Serializable {

	/**
	 * A primitive int, so it reads 0 before being set and is never null.
	 */
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_RFO")
	private int codEmpRfo;
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 2)
	@Column(name = "COD_RFO")
	private String codRfo;

	public RrTpformaobPK() {
	}

	public RrTpformaobPK(int codEmpRfo, String codRfo) {
		this.codEmpRfo = codEmpRfo;
		this.codRfo = codRfo;
	}

	public int getCodEmpRfo() {
		return codEmpRfo;
	}

	public void setCodEmpRfo(int codEmpRfo) {
		this.codEmpRfo = codEmpRfo;
	}

	public String getCodRfo() {
		return codRfo;
	}

	public void setCodRfo(String codRfo) {
		this.codRfo = codRfo;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += codEmpRfo;
		// A null code adds 0. For example, key (2, "B") hashes to 2 + 66 = 68, because
		// "B".hashCode() is 66.
		hash += (codRfo != null ? codRfo.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not
		// set
		if (!(object instanceof RrTpformaobPK)) {
			return false;
		}
		RrTpformaobPK other = (RrTpformaobPK) object;
		if (this.codEmpRfo != other.codEmpRfo) {
			return false;
		}
		// Two null codes match, one null code fails, and otherwise String.equals decides, which is
		// case-sensitive.
		if ((this.codRfo == null && other.codRfo != null) || (this.codRfo != null && !this.codRfo.equals(other.codRfo))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.RrTpformaobPK[ codEmpRfo=" + codEmpRfo + ", codRfo=" + codRfo
				+ " ]";
	}

}
