/*
 * Embeddable composite key of the socio entity, made of a company code and a per-row code, both
 * primitive ints. Equality compares both values, and the no-argument constructor leaves both at 0.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasSolicComplSocioPK implements Serializable {

	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_SCS")
	private int codEmpScs;
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_SCS")
	private int codScs;

	public LiEmpresasSolicComplSocioPK() {
	}

	public LiEmpresasSolicComplSocioPK(int codEmpScs, int codScs) {
		this.codEmpScs = codEmpScs;
		this.codScs = codScs;
	}

	public int getCodEmpScs() {
		return codEmpScs;
	}

	public void setCodEmpScs(int codEmpScs) {
		this.codEmpScs = codEmpScs;
	}

	public int getCodScs() {
		return codScs;
	}

	public void setCodScs(int codScs) {
		this.codScs = codScs;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Plain sum of the two codes: (1, 2) and (2, 1) both hash to 3, while equals still tells
		// them apart.
		hash += codEmpScs;
		hash += codScs;
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof LiEmpresasSolicComplSocioPK)) {
			return false;
		}
		LiEmpresasSolicComplSocioPK other = (LiEmpresasSolicComplSocioPK) object;
		// Both codes must match; no other state takes part in equality.
		if (this.codEmpScs != other.codEmpScs) {
			return false;
		}
		if (this.codScs != other.codScs) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplSocioPK[ codEmpScs=" + codEmpScs
				+ ", codScs=" + codScs + " ]";
	}

}
