/*
 * An embeddable key for the RrTpcategprodveg entity, mapped to the int columns COD_EMP_RCV and
 * COD_RCV. equals requires both values to match, and hashCode uses the same two values, so keys
 * that are equal hash alike.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class RrTpcategprodvegPK implements Serializable {

	/**
	 * A primitive int, so an unset value reads 0 and is never null.
	 */
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_RCV")
	private int codEmpRcv;
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_RCV")
	private int codRcv;

	public RrTpcategprodvegPK() {
	}

	public RrTpcategprodvegPK(int codEmpRcv, int codRcv) {
		this.codEmpRcv = codEmpRcv;
		this.codRcv = codRcv;
	}

	public int getCodEmpRcv() {
		return codEmpRcv;
	}

	public void setCodEmpRcv(int codEmpRcv) {
		this.codEmpRcv = codEmpRcv;
	}

	public int getCodRcv() {
		return codRcv;
	}

	public void setCodRcv(int codRcv) {
		this.codRcv = codRcv;
	}

	@Override
	public int hashCode() {
		// The hash is the sum of the codes. Key (2, 7) hashes to 9, and so does (7, 2), which
		// equals still rejects because each field is compared on its own.
		int hash = 0;
		hash += codEmpRcv;
		hash += codRcv;
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not
		// set
		if (!(object instanceof RrTpcategprodvegPK)) {
			return false;
		}
		RrTpcategprodvegPK other = (RrTpcategprodvegPK) object;
		// Returns false at the first code that differs, checking the first code before the second.
		if (this.codEmpRcv != other.codEmpRcv) {
			return false;
		}
		if (this.codRcv != other.codRcv) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.RrTpcategprodvegPK[ codEmpRcv=" + codEmpRcv + ", codRcv="
				+ codRcv + " ]";
	}

}
