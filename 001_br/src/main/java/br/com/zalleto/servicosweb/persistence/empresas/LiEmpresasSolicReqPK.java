/*
 * Embeddable composite key of two int columns, COD_EMP_ESR and COD_ESR. Its no-arg constructor
 * leaves both at 0 for JPA to fill, and equality and hashing follow both fields.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasSolicReqPK implements Serializable {

	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_ESR")
	private int codEmpEsr;
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_ESR")
	private int codEsr;

	public LiEmpresasSolicReqPK() {
	}

	public LiEmpresasSolicReqPK(int codEmpEsr, int codEsr) {
		this.codEmpEsr = codEmpEsr;
		this.codEsr = codEsr;
	}

	public int getCodEmpEsr() {
		return codEmpEsr;
	}

	public void setCodEmpEsr(int codEmpEsr) {
		this.codEmpEsr = codEmpEsr;
	}

	public int getCodEsr() {
		return codEsr;
	}

	public void setCodEsr(int codEsr) {
		this.codEsr = codEsr;
	}

	/**
	 * Sum of the two codes, so the keys (3, 4) and (4, 3) share hash 7 and are separated only by
	 * equals.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += codEmpEsr;
		hash += codEsr;
		return hash;
	}

	/**
	 * Compares the company code first and then the record code. Any object that is not this type,
	 * including null, is unequal.
	 */
	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof LiEmpresasSolicReqPK)) {
			return false;
		}
		LiEmpresasSolicReqPK other = (LiEmpresasSolicReqPK) object;
		if (this.codEmpEsr != other.codEmpEsr) {
			return false;
		}
		if (this.codEsr != other.codEsr) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqPK[ codEmpEsr=" + codEmpEsr + ", codEsr=" + codEsr + " ]";
	}
	
}
