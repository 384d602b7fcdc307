/*
 * An embeddable composite key made of two int columns, COD_EMP_RCN and COD_RCN. equals requires
 * both values to match, and hashCode is built from the same two values, so equal keys always hash
 * alike in maps and sets.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class RrTpcategprodaniPK implements Serializable {

	/**
	 * As a primitive int this field reads 0 until it is set and is never null.
	 */
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_RCN")
	private int codEmpRcn;
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_RCN")
	private int codRcn;

	public RrTpcategprodaniPK() {
	}

	public RrTpcategprodaniPK(int codEmpRcn, int codRcn) {
		this.codEmpRcn = codEmpRcn;
		this.codRcn = codRcn;
	}

	public int getCodEmpRcn() {
		return codEmpRcn;
	}

	public void setCodEmpRcn(int codEmpRcn) {
		this.codEmpRcn = codEmpRcn;
	}

	public int getCodRcn() {
		return codRcn;
	}

	public void setCodRcn(int codRcn) {
		this.codRcn = codRcn;
	}

	@Override
	public int hashCode() {
		// The hash is the plain sum of both codes. For example, (3, 5) and (5, 3) both give 8, and
		// equals still tells them apart because it compares each field on its own.
		int hash = 0;
		hash += codEmpRcn;
		hash += codRcn;
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not
		// set
		if (!(object instanceof RrTpcategprodaniPK)) {
			return false;
		}
		RrTpcategprodaniPK other = (RrTpcategprodaniPK) object;
		// The first code is checked first, so a mismatch there returns false without reading the
		// second code.
		if (this.codEmpRcn != other.codEmpRcn) {
			return false;
		}
		if (this.codRcn != other.codRcn) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.RrTpcategprodaniPK[ codEmpRcn=" + codEmpRcn + ", codRcn="
				+ codRcn + " ]";
	}

}
