/*
 * Composite primary key of AgAgentescampo, embedded through @EmbeddedId and made of the two int
 * columns COD_EMP_AGC and COD_AGC. Its equals and hashCode are value based, which JPA relies on to
 * match entities by key.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class AgAgentescampoPK implements Serializable {
	/**
	 * Both parts are primitive, so an unset part is 0, never null.
	 */
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_AGC")
	private int codEmpAgc;
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_AGC")
	private int codAgc;

	public AgAgentescampoPK() {
	}

	public AgAgentescampoPK(int codEmpAgc, int codAgc) {
		this.codEmpAgc = codEmpAgc;
		this.codAgc = codAgc;
	}

	public int getCodEmpAgc() {
		return codEmpAgc;
	}

	public void setCodEmpAgc(int codEmpAgc) {
		this.codEmpAgc = codEmpAgc;
	}

	public int getCodAgc() {
		return codAgc;
	}

	public void setCodAgc(int codAgc) {
		this.codAgc = codAgc;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// The hash is a plain sum, e.g. (1, 42) and (42, 1) both give 43 although unequal; equals
		// tells them apart.
		hash += codEmpAgc;
		hash += codAgc;
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not
		// set
		if (!(object instanceof AgAgentescampoPK)) {
			return false;
		}
		AgAgentescampoPK other = (AgAgentescampoPK) object;
		// Both codes must match.
		if (this.codEmpAgc != other.codEmpAgc) {
			return false;
		}
		if (this.codAgc != other.codAgc) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.AgAgentescampoPK[ codEmpAgc=" + codEmpAgc + ", codAgc="
				+ codAgc + " ]";
	}

}
