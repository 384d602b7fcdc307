/*
 * Two-int embeddable key for LI_TIPOEMPRESA, mapped to COD_EMP_TEM and COD_TEM. Both parts take
 * part in equals and in hashCode, which keeps the two consistent.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiTipoempresaPK implements Serializable{

	@Basic(optional=false)
	@NotNull
	@Column(name="COD_EMP_TEM")
	private int codEmpTem;
	@Basic(optional=false)
	@NotNull
	@Column(name="COD_TEM")
	private int codTem;

	public LiTipoempresaPK() {
	}

	public LiTipoempresaPK(int codEmpTem, int codTem) {
		this.codEmpTem = codEmpTem;
		this.codTem = codTem;
	}

	public int getCodEmpTem() {
		return codEmpTem;
	}

	public void setCodEmpTem(int codEmpTem) {
		this.codEmpTem = codEmpTem;
	}

	public int getCodTem() {
		return codTem;
	}

	public void setCodTem(int codTem) {
		this.codTem = codTem;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Plain sum of the two codes: (4, 7) hashes to 11, just like (7, 4) or (0, 11), and equals
		// separates such keys. Overflow wraps silently.
		hash += codEmpTem;
		hash += codTem;
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof LiTipoempresaPK)) {
			return false;
		}
		LiTipoempresaPK other = (LiTipoempresaPK) object;
		// Both codes must match. The instanceof test above has already turned away null and other
		// types.
		if (this.codEmpTem != other.codEmpTem) {
			return false;
		}
		if (this.codTem != other.codTem) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.LiTipoempresaPK[ codEmpTem=" + codEmpTem + ", codTem=" + codTem + " ]";
	}
	
}
