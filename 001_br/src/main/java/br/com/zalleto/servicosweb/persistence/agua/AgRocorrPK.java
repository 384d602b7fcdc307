/*
 * Holds the two columns that together identify an AG_ROCORR row and is embedded into AgRocorr as
 * its id. equals and hashCode both use both parts, so two keys with the same codEmpAoc and codAoc
 * are interchangeable as identities.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class AgRocorrPK implements Serializable {

	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_AOC")
	private int codEmpAoc;
	/**
	 * Validation requires codAoc to be 1 to 4 characters, but the constructor and setter accept
	 * any string, including null.
	 */
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 4)
	@Column(name = "COD_AOC")
	private String codAoc;

	public AgRocorrPK() {
	}

	public AgRocorrPK(int codEmpAoc, String codAoc) {
		this.codEmpAoc = codEmpAoc;
		this.codAoc = codAoc;
	}

	public int getCodEmpAoc() {
		return codEmpAoc;
	}

	public void setCodEmpAoc(int codEmpAoc) {
		this.codEmpAoc = codEmpAoc;
	}

	public String getCodAoc() {
		return codAoc;
	}

	public void setCodAoc(String codAoc) {
		this.codAoc = codAoc;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// The hash is codEmpAoc plus the string hash of codAoc, and int overflow wraps silently.
		// For codEmpAoc 1 and codAoc "A" the result is 1 + 65 = 66.
		hash += codEmpAoc;
		hash += (codAoc != null ? codAoc.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are
		// not set
		if (!(object instanceof AgRocorrPK)) {
			return false;
		}
		AgRocorrPK other = (AgRocorrPK) object;
		if (this.codEmpAoc != other.codEmpAoc) {
			return false;
		}
		// A null codAoc equals only another null codAoc; otherwise String.equals decides, which is
		// case-sensitive.
		if ((this.codAoc == null && other.codAoc != null) || (this.codAoc != null && !this.codAoc.equals(other.codAoc))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.AgRocorrPK[ codEmpAoc=" + codEmpAoc + ", codAoc=" + codAoc + " ]";
	}

}
