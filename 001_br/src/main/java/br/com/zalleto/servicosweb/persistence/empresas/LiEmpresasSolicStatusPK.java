/*
 * Composite primary key embedded in LiEmpresasSolicStatus that pairs COD_EMP_ESS with COD_ESS;
 * equals compares both ints and hashCode adds them.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasSolicStatusPK implements Serializable {

	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_ESS")
	private int codEmpEss;
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_ESS")
	private int codEss;

	/**
	 * This no-arg constructor serves JPA and leaves both parts at 0.
	 */
	public LiEmpresasSolicStatusPK() {
	}

	public LiEmpresasSolicStatusPK(int codEmpEss, int codEss) {
		this.codEmpEss = codEmpEss;
		this.codEss = codEss;
	}

	public int getCodEmpEss() {
		return codEmpEss;
	}

	public void setCodEmpEss(int codEmpEss) {
		this.codEmpEss = codEmpEss;
	}

	public int getCodEss() {
		return codEss;
	}

	public void setCodEss(int codEss) {
		this.codEss = codEss;
	}

	@Override
	public int hashCode() {
		// Sums both parts, so (3, 5) and (5, 3) both hash to 8; equals still tells them apart by
		// comparing each field on its own. The addition wraps silently on int overflow.
		int hash = 0;
		hash += codEmpEss;
		hash += codEss;
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof LiEmpresasSolicStatusPK)) {
			return false;
		}
		LiEmpresasSolicStatusPK other = (LiEmpresasSolicStatusPK) object;
		if (this.codEmpEss != other.codEmpEss) {
			return false;
		}
		if (this.codEss != other.codEss) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicStatusPK[ codEmpEss=" + codEmpEss + ", codEss=" + codEss + " ]";
	}
}
