/*
 * Embeddable composite key for LI_TIPODETALHEHORARIO, made of the ints COD_EMP_TDH and COD_TDH.
 * Equality and hashing use both values, so the key serves as the identity of the owning entity.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiTipodetalhehorarioPK implements Serializable{

	@Basic(optional=false)
	@NotNull
	@Column(name="COD_EMP_TDH")
	private int codEmpTdh;
	@Basic(optional=false)
	@NotNull
	@Column(name="COD_TDH")
	private int codTdh;

	public LiTipodetalhehorarioPK() {
	}

	public LiTipodetalhehorarioPK(int codEmpTdh, int codTdh) {
		this.codEmpTdh = codEmpTdh;
		this.codTdh = codTdh;
	}

	public int getCodEmpTdh() {
		return codEmpTdh;
	}

	public void setCodEmpTdh(int codEmpTdh) {
		this.codEmpTdh = codEmpTdh;
	}

	public int getCodTdh() {
		return codTdh;
	}

	public void setCodTdh(int codTdh) {
		this.codTdh = codTdh;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// The hash is the plain sum: codes (1, 2) and (2, 1) both give 3, and equals then tells
		// them apart. Sums past Integer.MAX_VALUE wrap around.
		hash += codEmpTdh;
		hash += codTdh;
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof LiTipodetalhehorarioPK)) {
			return false;
		}
		LiTipodetalhehorarioPK other = (LiTipodetalhehorarioPK) object;
		// Compares the company code first, then the second code. A null or foreign-type argument
		// was already rejected by the instanceof test.
		if (this.codEmpTdh != other.codEmpTdh) {
			return false;
		}
		if (this.codTdh != other.codTdh) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.LiTipodetalhehorarioPK[ codEmpTdh=" + codEmpTdh + ", codTdh=" + codTdh + " ]";
	}
	
}
