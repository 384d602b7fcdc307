/*
 * Embeddable key for LI_TIPORESTRICAOHORARIO, formed from the ints COD_EMP_TRH and COD_TRH. Both
 * values drive equals and hashCode, and the owning entity's identity rests on them.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiTiporestricaohorarioPK implements Serializable{

	@Basic(optional=false)
	@NotNull
	@Column(name="COD_EMP_TRH")
	private int codEmpTrh;
	@Basic(optional=false)
	@NotNull
	@Column(name="COD_TRH")
	private int codTrh;

	public LiTiporestricaohorarioPK() {
	}

	public LiTiporestricaohorarioPK(int codEmpTrh, int codTrh) {
		this.codEmpTrh = codEmpTrh;
		this.codTrh = codTrh;
	}

	public int getCodEmpTrh() {
		return codEmpTrh;
	}

	public void setCodEmpTrh(int codEmpTrh) {
		this.codEmpTrh = codEmpTrh;
	}

	public int getCodTrh() {
		return codTrh;
	}

	public void setCodTrh(int codTrh) {
		this.codTrh = codTrh;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Hash is the sum of the codes: (3, 5) gives 8, the same as (5, 3), so equals must compare
		// both fields. Int overflow simply wraps.
		hash += codEmpTrh;
		hash += codTrh;
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof LiTiporestricaohorarioPK)) {
			return false;
		}
		LiTiporestricaohorarioPK other = (LiTiporestricaohorarioPK) object;
		// The company code is checked first, then the second code. Null and other types already
		// returned false above.
		if (this.codEmpTrh != other.codEmpTrh) {
			return false;
		}
		if (this.codTrh != other.codTrh) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.LiTiporestricaohorarioPK[ codEmpTrh=" + codEmpTrh + ", codTrh=" + codTrh + " ]";
	}
	
}
