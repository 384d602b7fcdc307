/*
 * Embeddable four-part key for LI_CADATIV, made of an int company code and three string codes;
 * equals compares them field by field and hashCode sums them, so equal keys hash alike and the key
 * can serve as the id of LiCadativ or as a set or map key.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class LiCadativPK implements Serializable {

	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_CTV")
	private int codEmpCtv;
	/**
	 * Bean Validation bounds: each string code must be non-null and 1 to 6, 1 to 7 and 1 to 25
	 * characters long respectively, so an empty string fails validation.
	 */
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 6)
	@Column(name = "COD_ATV_CTV")
	private String codAtvCtv;
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 7)
	@Column(name = "COD_ATD_CTV")
	private String codAtdCtv;
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 25)
	@Column(name = "COD_MBL_CTV")
	private String codMblCtv;

	public LiCadativPK() {
	}

	public LiCadativPK(int codEmpCtv, String codAtvCtv, String codAtdCtv, String codMblCtv) {
		this.codEmpCtv = codEmpCtv;
		this.codAtvCtv = codAtvCtv;
		this.codAtdCtv = codAtdCtv;
		this.codMblCtv = codMblCtv;
	}

	public int getCodEmpCtv() {
		return codEmpCtv;
	}

	public void setCodEmpCtv(int codEmpCtv) {
		this.codEmpCtv = codEmpCtv;
	}

	public String getCodAtvCtv() {
		return codAtvCtv;
	}

	public void setCodAtvCtv(String codAtvCtv) {
		this.codAtvCtv = codAtvCtv;
	}

	public String getCodAtdCtv() {
		return codAtdCtv;
	}

	public void setCodAtdCtv(String codAtdCtv) {
		this.codAtdCtv = codAtdCtv;
	}

	public String getCodMblCtv() {
		return codMblCtv;
	}

	public void setCodMblCtv(String codMblCtv) {
		this.codMblCtv = codMblCtv;
	}

	@Override
	public int hashCode() {
		// Adds the company code and the hash of each non-null string, with int overflow wrapping;
		// for example, codEmpCtv 3 with all three codes null gives 3. Because addition ignores
		// order, keys whose codes are swapped between fields get the same hash here but still
		// differ in equals.
		int hash = 0;
		hash += codEmpCtv;
		hash += (codAtvCtv != null ? codAtvCtv.hashCode() : 0);
		hash += (codAtdCtv != null ? codAtdCtv.hashCode() : 0);
		hash += (codMblCtv != null ? codMblCtv.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof LiCadativPK)) {
			return false;
		}
		LiCadativPK other = (LiCadativPK) object;
		// Checks the int first, then each string in turn, where a null code equals only a null
		// code.
		if (this.codEmpCtv != other.codEmpCtv) {
			return false;
		}
		if ((this.codAtvCtv == null && other.codAtvCtv != null) || (this.codAtvCtv != null && !this.codAtvCtv.equals(other.codAtvCtv))) {
			return false;
		}
		if ((this.codAtdCtv == null && other.codAtdCtv != null) || (this.codAtdCtv != null && !this.codAtdCtv.equals(other.codAtdCtv))) {
			return false;
		}
		return !((this.codMblCtv == null && other.codMblCtv != null) || (this.codMblCtv != null && !this.codMblCtv.equals(other.codMblCtv)));
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.LiCadativPK[ codEmpCtv=" + codEmpCtv + ", codAtvCtv=" + codAtvCtv + ", codAtdCtv=" + codAtdCtv + ", codMblCtv=" + codMblCtv + " ]";
	}
}
