/*
 * Composite primary key of an int column COD_EMP_CAG and a text column INSTALACAO_CAG, meant to be
 * embedded as an entity id. equals and hashCode compare the two values, so keys built separately
 * with the same code and text behave as one in maps and persistence lookups.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class AgAguaPK implements Serializable {
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_CAG")
	private int codEmpCag;
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 20)
	@Column(name = "INSTALACAO_CAG")
	private String instalacaoCag;

	public AgAguaPK() {
	}

	public AgAguaPK(int codEmpCag, String instalacaoCag) {
		this.codEmpCag = codEmpCag;
		this.instalacaoCag = instalacaoCag;
	}

	public int getCodEmpCag() {
		return codEmpCag;
	}

	public void setCodEmpCag(int codEmpCag) {
		this.codEmpCag = codEmpCag;
	}

	public String getInstalacaoCag() {
		return instalacaoCag;
	}

	public void setInstalacaoCag(String instalacaoCag) {
		this.instalacaoCag = instalacaoCag;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += codEmpCag;
		// A null text adds 0, so (5, null) hashes to 5; the int sum may overflow and wrap, which
		// does not matter for hashing.
		hash += (instalacaoCag != null ? instalacaoCag.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not
		// set
		if (!(object instanceof AgAguaPK)) {
			return false;
		}
		AgAguaPK other = (AgAguaPK) object;
		if (this.codEmpCag != other.codEmpCag) {
			return false;
		}
		// Two null texts count as equal and null against non-null as unequal; otherwise
		// String.equals decides, so case matters.
		if ((this.instalacaoCag == null && other.instalacaoCag != null)
				|| (this.instalacaoCag != null && !this.instalacaoCag.equals(other.instalacaoCag))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.AgAguaPK[ codEmpCag=" + codEmpCag + ", instalacaoCag="
				+ instalacaoCag + " ]";
	}

}
