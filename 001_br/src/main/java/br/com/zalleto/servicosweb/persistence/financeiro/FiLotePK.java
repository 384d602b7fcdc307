/*
 * Embeddable two-int composite key for FiLote over COD_EMP_LTE and COD_LTE, compared part by part
 * and hashed by their sum.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiLotePK implements Serializable {
	/**
	 * Non-optional key column; an unset value defaults to 0.
	 */
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_LTE")
	private int codEmpLte;
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_LTE")
	private int codLte;

	public FiLotePK() {
	}

	public FiLotePK(int codEmpLte, int codLte) {
		this.codEmpLte = codEmpLte;
		this.codLte = codLte;
	}

	public int getCodEmpLte() {
		return codEmpLte;
	}

	public void setCodEmpLte(int codEmpLte) {
		this.codEmpLte = codEmpLte;
	}

	public int getCodLte() {
		return codLte;
	}

	public void setCodLte(int codLte) {
		this.codLte = codLte;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Sum of both parts with int wraparound; (1,5) and (5,1) both hash to 6 and are told apart
		// only by equals.
		hash += codEmpLte;
		hash += codLte;
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof FiLotePK)) {
			return false;
		}
		FiLotePK other = (FiLotePK) object;
		// Both parts must match, and the first difference returns false.
		if (this.codEmpLte != other.codEmpLte) {
			return false;
		}
		if (this.codLte != other.codLte) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.FiLotePK[ codEmpLte=" + codEmpLte + ", codLte=" + codLte + " ]";
	}

}
