/*
 * Holds the three columns that together identify an AG_SETOR_ENTREGA row and is embedded into
 * AgSetorEntrega. equals compares the int part first and then each string with null-aware checks.
 * hashCode adds up the three parts, which keeps it consistent with equals.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class AgSetorEntregaPK implements Serializable {

	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_ASE")
	private int codEmpAse;
	/**
	 * Validation requires both string parts to be 1 to 10 characters. The constructor and setters
	 * enforce nothing, so bad values surface only when Bean Validation runs.
	 */
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 10)
	@Column(name = "COD_SETORE_ASE")
	private String codSetoreAse;
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 10)
	@Column(name = "COD_ROTAE_ASE")
	private String codRotaeAse;

	public AgSetorEntregaPK() {
	}

	public AgSetorEntregaPK(int codEmpAse, String codSetoreAse, String codRotaeAse) {
		this.codEmpAse = codEmpAse;
		this.codSetoreAse = codSetoreAse;
		this.codRotaeAse = codRotaeAse;
	}

	public int getCodEmpAse() {
		return codEmpAse;
	}

	public void setCodEmpAse(int codEmpAse) {
		this.codEmpAse = codEmpAse;
	}

	public String getCodSetoreAse() {
		return codSetoreAse;
	}

	public void setCodSetoreAse(String codSetoreAse) {
		this.codSetoreAse = codSetoreAse;
	}

	public String getCodRotaeAse() {
		return codRotaeAse;
	}

	public void setCodRotaeAse(String codRotaeAse) {
		this.codRotaeAse = codRotaeAse;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// The plain sum ignores which string sits in which part. Keys (1, "A", "B") and (1, "B",
		// "A") both hash to 1 + 65 + 66 = 132 but are not equal, so hash tables treat them as a
		// collision. Int overflow wraps silently.
		hash += codEmpAse;
		hash += (codSetoreAse != null ? codSetoreAse.hashCode() : 0);
		hash += (codRotaeAse != null ? codRotaeAse.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are
		// not set
		if (!(object instanceof AgSetorEntregaPK)) {
			return false;
		}
		AgSetorEntregaPK other = (AgSetorEntregaPK) object;
		if (this.codEmpAse != other.codEmpAse) {
			return false;
		}
		// Each string part is null-aware: a null part matches only a null part in the other key,
		// so a key missing one part never equals a key that has it.
		if ((this.codSetoreAse == null && other.codSetoreAse != null) || (this.codSetoreAse != null && !this.codSetoreAse.equals(other.codSetoreAse))) {
			return false;
		}
		if ((this.codRotaeAse == null && other.codRotaeAse != null) || (this.codRotaeAse != null && !this.codRotaeAse.equals(other.codRotaeAse))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Includes all three parts, which tells apart keys whose setor and rota are swapped.
		return "br.com.zalleto.servicosweb.persistence.AgSetorEntregaPK[ codEmpAse=" + codEmpAse + ", codSetoreAse=" + codSetoreAse + ", codRotaeAse=" + codRotaeAse + " ]";
	}

}
