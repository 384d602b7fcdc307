/*
 * Composite key of two int columns, a company code and a record code, embedded as the identifier
 * of LiEmpresasSolicReqLaudoRes. The public no-arg constructor lets JPA create it, leaving both
 * codes at 0 until they are set. Equality and hashing use both values.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasSolicReqLaudoResPK implements Serializable {

	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_RLR")
	private int codEmpRlr;
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_RLR")
	private int codRlr;

	public LiEmpresasSolicReqLaudoResPK() {
	}

	public LiEmpresasSolicReqLaudoResPK(int codEmpRlr, int codRlr) {
		this.codEmpRlr = codEmpRlr;
		this.codRlr = codRlr;
	}

	public int getCodEmpRlr() {
		return codEmpRlr;
	}

	public void setCodEmpRlr(int codEmpRlr) {
		this.codEmpRlr = codEmpRlr;
	}

	public int getCodRlr() {
		return codRlr;
	}

	public void setCodRlr(int codRlr) {
		this.codRlr = codRlr;
	}

	/**
	 * Adds the two codes, so (1, 2) and (2, 1) both hash to 3. equals still tells them apart,
	 * because it compares each field separately.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += codEmpRlr;
		hash += codRlr;
		return hash;
	}

	/**
	 * Equal only when both codes match; any object that is not this type, including null, returns
	 * false.
	 */
	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof LiEmpresasSolicReqLaudoResPK)) {
			return false;
		}
		LiEmpresasSolicReqLaudoResPK other = (LiEmpresasSolicReqLaudoResPK) object;
		if (this.codEmpRlr != other.codEmpRlr) {
			return false;
		}
		if (this.codRlr != other.codRlr) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqLaudoResPK[ codEmpRlr=" + codEmpRlr + ", codRlr=" + codRlr + " ]";
	}
	
}
