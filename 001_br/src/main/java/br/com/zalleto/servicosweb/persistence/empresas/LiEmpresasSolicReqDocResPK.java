/*
 * Embeddable composite key for LiEmpresasSolicReqDocRes that pairs COD_EMP_RDR with COD_RDR as
 * primitive ints, so an unset key reads (0, 0) rather than null; equality compares both ints.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasSolicReqDocResPK implements Serializable {

	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_RDR")
	private int codEmpRdr;
	
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_RDR")
	private int codRdr;

	public LiEmpresasSolicReqDocResPK() {
	}

	public LiEmpresasSolicReqDocResPK(int codEmpRdr, int codRdr) {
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

	/**
	 * Sums both codes, so (5, 12) and (12, 5) both hash to 17 while equals tells them apart; very
	 * large values wrap around on int overflow.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += codEmpRdr;
		hash += codRdr;
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// A null argument fails the instanceof test and returns false.
		if( !( object instanceof LiEmpresasSolicReqDocResPK ) ) {
			return false;
		}
		LiEmpresasSolicReqDocResPK other = (LiEmpresasSolicReqDocResPK)object;
		if( this.codEmpRdr != other.codEmpRdr ) {
			return false;
		}
		if( this.codRdr != other.codRdr ) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocResPK[ codEmpRdr=" + codEmpRdr + ", codRdr=" + codRdr + " ]";
	}
	
}
