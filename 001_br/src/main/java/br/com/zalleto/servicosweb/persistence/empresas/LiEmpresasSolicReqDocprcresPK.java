/*
 * Composite primary key embedded in LiEmpresasSolicReqDocprcres, made of a company code
 * (COD_EMP_RDR) and a row code (COD_RDR), both required ints. The entity builds it through its
 * two-int constructor. Its equals and hashCode use both fields, which gives the entity its
 * identity.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasSolicReqDocprcresPK implements Serializable {

	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_RDR")
	private int codEmpRdr;

	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_RDR")
	private int codRdr;

	public LiEmpresasSolicReqDocprcresPK() {
	}

	public LiEmpresasSolicReqDocprcresPK(int codEmpRdr, int codRdr) {
		this.codEmpRdr = codEmpRdr;
		this.codRdr = codRdr;
	}

	public int getCodEmpRdr() {
		return codEmpRdr;
	}

	public void setCodEmpRdr(int codEmpRdr) {
		this.codEmpRdr = codEmpRdr;
	}

	public int getCodRdr() {
		return codRdr;
	}

	public void setCodRdr(int codRdr) {
		this.codRdr = codRdr;
	}

	@Override
	public int hashCode() {
		// Adds the two codes. For example, keys (5, 7) and (7, 5) both hash to 12, and equals
		// separates them. Int overflow wraps silently.
		int hash = 0;
		hash += codEmpRdr;
		hash += codRdr;
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// Null or a different type returns false; otherwise both codes must match.
		if (!(object instanceof LiEmpresasSolicReqDocprcresPK)) {
			return false;
		}
		LiEmpresasSolicReqDocprcresPK other = (LiEmpresasSolicReqDocprcresPK) object;
		if (this.codEmpRdr != other.codEmpRdr) {
			return false;
		}
		if (this.codRdr != other.codRdr) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocprcresPK[ codEmpRdr=" + codEmpRdr + ", codRdr=" + codRdr + " ]";
	}

}
