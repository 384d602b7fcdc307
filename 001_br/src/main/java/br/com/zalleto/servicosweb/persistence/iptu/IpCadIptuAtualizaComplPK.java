/*
 * Embeddable composite key of IpCadIptuAtualizaCompl, made of the company code COD_EMP_ICA and the
 * sequence COD_SEQ_ICA. Its equals and hashCode compare both ints, and the owning entity's
 * identity relies on them.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class IpCadIptuAtualizaComplPK implements Serializable {

	/**
	 * Both fields are primitive ints, so the no-arg constructor, which JPA uses when loading,
	 * leaves them at 0 until they are set.
	 */
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_ICA")
	private int codEmpIca;

	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_SEQ_ICA")
	private int codSeqIca;

	public IpCadIptuAtualizaComplPK() {
	}

	public IpCadIptuAtualizaComplPK(int codEmpIca, int codSeqIca) {
		this.codEmpIca = codEmpIca;
		this.codSeqIca = codSeqIca;
	}

	public int getCodEmpIca() {
		return codEmpIca;
	}

	public void setCodEmpIca(int codEmpIca) {
		this.codEmpIca = codEmpIca;
	}

	public int getCodSeqIca() {
		return codSeqIca;
	}

	public void setCodSeqIca(int codIptIca) {
		this.codSeqIca = codIptIca;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Requires the exact same class, so an instance of a subclass never equals this one.
		if (o == null || getClass() != o.getClass()) return false;
		IpCadIptuAtualizaComplPK that = (IpCadIptuAtualizaComplPK) o;
		return codEmpIca == that.codEmpIca && codSeqIca == that.codSeqIca;
	}

	@Override
	public int hashCode() {
		// The hash depends on field order. (1,2) gives 31*(31+1)+2 = 994, while (2,1) gives
		// 31*(31+2)+1 = 1024.
		return Objects.hash(codEmpIca, codSeqIca);
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAndroidPK[ codEmpIpt=" + codEmpIca + ", codSeqIca=" + codSeqIca + " ]";
	}
}
