/*
 * Composite primary key for a row, made of two required int columns: a company code (COD_EMP_SRD)
 * and a request code (COD_SRD). Equality and hashing use both fields, so a key can serve as a map
 * key and as the persistence context's identity.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasSolicReqDocprcPK implements Serializable {

	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_SRD")
	private int codEmpSrd;

	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_SRD")
	private int codSrd;

	public LiEmpresasSolicReqDocprcPK() {
	}

	public LiEmpresasSolicReqDocprcPK(int codEmpSrd, int codSrd) {
		this.codEmpSrd = codEmpSrd;
		this.codSrd = codSrd;
	}

	public int getCodEmpSrd() {
		return codEmpSrd;
	}

	public void setCodEmpSrd(int codEmpSrd) {
		this.codEmpSrd = codEmpSrd;
	}

	public int getCodSrd() {
		return codSrd;
	}

	public void setCodSrd(int codSrd) {
		this.codSrd = codSrd;
	}

	@Override
	public int hashCode() {
		// The hash is the sum of the two codes, so equal keys always hash alike. For example, (1,
		// 2) and (2, 1) both give 3, and equals then tells them apart. A sum past
		// Integer.MAX_VALUE wraps around under int arithmetic.
		int hash = 0;
		hash += codEmpSrd;
		hash += codSrd;
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// Null or any other type fails the instanceof test and returns false before the cast.
		if (!(object instanceof LiEmpresasSolicReqDocprcPK)) {
			return false;
		}
		LiEmpresasSolicReqDocprcPK other = (LiEmpresasSolicReqDocprcPK) object;
		if (this.codEmpSrd != other.codEmpSrd) {
			return false;
		}
		if (this.codSrd != other.codSrd) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocprcPK[ codEmpSrd=" + codEmpSrd + ", codSrd=" + codSrd + " ]";
	}

}
