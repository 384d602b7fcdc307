/*
 * Embeddable three-part key for LI_CADCNAE, made of an int company code and two string codes;
 * equals compares them in order and hashCode sums them, so equal keys always hash alike.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class LiCadcnaePK implements Serializable {

	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_CCE")
	private int codEmpCce;
	/**
	 * Must be non-null and 1 to 25 characters long; the next code allows 1 to 30, so an empty
	 * string fails validation for either.
	 */
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 25)
	@Column(name = "COD_MBL_CCE")
	private String codMblCce;
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 30)
	@Column(name = "COD_CNA_CCE")
	private String codCnaCce;

	public LiCadcnaePK() {
	}

	public LiCadcnaePK(int codEmpCce, String codMblCce, String codCnaCce) {
		this.codEmpCce = codEmpCce;
		this.codMblCce = codMblCce;
		this.codCnaCce = codCnaCce;
	}

	public int getCodEmpCce() {
		return codEmpCce;
	}

	public void setCodEmpCce(int codEmpCce) {
		this.codEmpCce = codEmpCce;
	}

	public String getCodMblCce() {
		return codMblCce;
	}

	public void setCodMblCce(String codMblCce) {
		this.codMblCce = codMblCce;
	}

	public String getCodCnaCce() {
		return codCnaCce;
	}

	public void setCodCnaCce(String codCnaCce) {
		this.codCnaCce = codCnaCce;
	}

	@Override
	public int hashCode() {
		// Sum of the company code and the hashes of the non-null strings; for example, codEmpCce
		// 2, codMblCce "A" (hash 65) and codCnaCce null give 67.
		int hash = 0;
		hash += codEmpCce;
		hash += (codMblCce != null ? codMblCce.hashCode() : 0);
		hash += (codCnaCce != null ? codCnaCce.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof LiCadcnaePK)) {
			return false;
		}
		LiCadcnaePK other = (LiCadcnaePK) object;
		if (this.codEmpCce != other.codEmpCce) {
			return false;
		}
		// A null code equals only a null code; otherwise String.equals decides.
		if ((this.codMblCce == null && other.codMblCce != null) || (this.codMblCce != null && !this.codMblCce.equals(other.codMblCce))) {
			return false;
		}
		return !((this.codCnaCce == null && other.codCnaCce != null) || (this.codCnaCce != null && !this.codCnaCce.equals(other.codCnaCce)));
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.mobiliario.LiCadcnaePK[ codEmpCce=" + codEmpCce + ", codMblCce=" + codMblCce + ", codCnaCce=" + codCnaCce + " ]";
	}
}
