/*
 * Embeddable composite key of company code COD_EMP_EPS and request code COD_EPS, compared field by
 * field and hashed as the sum of the two ints; both fields default to 0 when the no-argument
 * constructor is used.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasSolicPK implements Serializable
{
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_EPS")
	private int codEmpEps;
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EPS")
	private int codEps;

	public LiEmpresasSolicPK()
	{
	}

	public LiEmpresasSolicPK(int codEmpEps, int codEps)
	{
		this.codEmpEps = codEmpEps;
		this.codEps = codEps;
	}

	public int getCodEmpEps()
	{
		return codEmpEps;
	}

	public void setCodEmpEps(int codEmpEps)
	{
		this.codEmpEps = codEmpEps;
	}

	public int getCodEps()
	{
		return codEps;
	}

	public void setCodEps(int codEps)
	{
		this.codEps = codEps;
	}

	@Override
	public int hashCode()
	{
		int hash = 0;
		// Summing means keys (3, 8) and (8, 3) both hash to 11; equals still separates them by
		// comparing each field.
		hash += codEmpEps;
		hash += codEps;
		return hash;
	}

	@Override
	public boolean equals(Object object)
	{
		// Any other type, including null, returns false.
		if (!(object instanceof LiEmpresasSolicPK))
		{
			return false;
		}
		LiEmpresasSolicPK other = (LiEmpresasSolicPK) object;
		if (this.codEmpEps != other.codEmpEps)
		{
			return false;
		}
		if (this.codEps != other.codEps)
		{
			return false;
		}
		return true;
	}

	@Override
	public String toString()
	{
		return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK[ codEmpEps=" + codEmpEps + ", codEps=" + codEps
				+ " ]";
	}

}
