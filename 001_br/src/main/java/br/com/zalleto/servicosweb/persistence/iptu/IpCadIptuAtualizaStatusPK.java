/*
 * Embeddable composite key of IpCadIptuAtualizaStatus, made of the company code COD_EMP_IAS and
 * COD_IAS. Two keys are equal only when both ints match, and the entity's own equals and hashCode
 * delegate to this class.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class IpCadIptuAtualizaStatusPK implements Serializable {

	/**
	 * Primitive ints, so a key built with the no-arg constructor holds 0 and 0 until its setters
	 * run.
	 */
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_IAS")
	private int codEmpIas;

	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_IAS")
	private int codIas;

	public IpCadIptuAtualizaStatusPK() {
	}

	public IpCadIptuAtualizaStatusPK(int codEmpIas, int codIas) {
		this.codEmpIas = codEmpIas;
		this.codIas = codIas;
	}

	public int getCodEmpIas() {
		return codEmpIas;
	}

	public void setCodEmpIas(int codEmpIas) {
		this.codEmpIas = codEmpIas;
	}

	public int getCodIas() {
		return codIas;
	}

	public void setCodIas(int codIas) {
		this.codIas = codIas;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// The hash is the plain sum, so swapped values collide: (1,2) and (2,1) both hash to 3,
		// while equals still tells them apart. Overflow only wraps the sum, which is harmless for
		// hashing.
		hash += codEmpIas;
		hash += codIas;
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// instanceof rejects null and accepts subclasses.
		if (!(object instanceof IpCadIptuAtualizaStatusPK)) {
			return false;
		}
		IpCadIptuAtualizaStatusPK other = (IpCadIptuAtualizaStatusPK) object;
		if (this.codEmpIas != other.codEmpIas) {
			return false;
		}
		if (this.codIas != other.codIas) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAtualizaStatusPK[ codEmpIas=" + codEmpIas + ", codIas=" + codIas + " ]";
	}

}
