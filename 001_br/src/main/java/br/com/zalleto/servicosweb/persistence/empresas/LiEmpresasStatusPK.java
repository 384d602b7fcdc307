/*
 * Composite primary key embedded in LiEmpresasStatus that pairs COD_EMP_EPS with COD_EPS; equals
 * compares both ints and hashCode adds them.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasStatusPK implements Serializable {

	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_EPS")
	private int codEmpEps;
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EPS")
	private int codEps;

	/**
	 * This no-arg constructor serves JPA, and both parts start at 0.
	 */
	public LiEmpresasStatusPK() {
	}

	public LiEmpresasStatusPK(int codEmpEps, int codEps) {
		this.codEmpEps = codEmpEps;
		this.codEps = codEps;
	}

	public int getCodEmpEps() {
		return codEmpEps;
	}

	public void setCodEmpEps(int codEmpEps) {
		this.codEmpEps = codEmpEps;
	}

	public int getCodEps() {
		return codEps;
	}

	public void setCodEps(int codEps) {
		this.codEps = codEps;
	}

	@Override
	public int hashCode() {
		// Sums both parts: key (2, 7) hashes to 9, and so does (4, 5). equals compares each field,
		// so such keys stay distinct.
		int hash = 0;
		hash += codEmpEps;
		hash += codEps;
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof LiEmpresasStatusPK)) {
			return false;
		}
		LiEmpresasStatusPK other = (LiEmpresasStatusPK) object;
		if (this.codEmpEps != other.codEmpEps) {
			return false;
		}
		if (this.codEps != other.codEps) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasStatusPK[ codEmpEps=" + codEmpEps + ", codEps=" + codEps + " ]";
	}
}
