/*
 * Holds the composite key of a sector as two ints, company code then sector code, embedded in
 * SeSetor and compared by value in equals and hashCode.
 */
package br.com.zalleto.servicosweb.persistence.secretaria;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class SeSetorPK implements Serializable {

	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_SET")
	private int codEmpSet;
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_SET")
	private int codSet;

	public SeSetorPK() {
	}

	public SeSetorPK(int codEmpSet, int codSet) {
		this.codEmpSet = codEmpSet;
		this.codSet = codSet;
	}

	public int getCodEmpSet() {
		return codEmpSet;
	}

	public void setCodEmpSet(int codEmpSet) {
		this.codEmpSet = codEmpSet;
	}

	public int getCodSet() {
		return codSet;
	}

	public void setCodSet(int codSet) {
		this.codSet = codSet;
	}

	@Override
	public int hashCode() {
		// Sum of both codes, so codEmpSet 3 with codSet 7 hashes to 10, as does 7 with 3; equals
		// still separates them by comparing each field.
		int hash = 0;
		hash += codEmpSet;
		hash += codSet;
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof SeSetorPK)) {
			return false;
		}
		SeSetorPK other = (SeSetorPK) object;
		if (this.codEmpSet != other.codEmpSet) {
			return false;
		}
		if (this.codSet != other.codSet) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.outrasReceitas.SeSetorPK[ codEmpSet=" + codEmpSet + ", codSet=" + codSet + " ]";
	}

}
