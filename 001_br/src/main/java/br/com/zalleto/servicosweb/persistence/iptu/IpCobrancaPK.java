/*
 * Two-int composite key for IpCobranca that the entity embeds as its identifier; equals compares
 * both ints and hashCode adds them.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class IpCobrancaPK implements Serializable
{

	@Basic( optional = false )
	@NotNull
	@Column( name = "COD_EMP_COB" )
	private int codEmpCob;
	@Basic( optional = false )
	@NotNull
	@Column( name = "COD_COB" )
	private int codCob;

	/**
	 * Used by the persistence provider, and both fields start at 0.
	 */
	public IpCobrancaPK()
	{
	}

	public IpCobrancaPK( int codEmpCob , int codCob )
	{
		this.codEmpCob = codEmpCob;
		this.codCob = codCob;
	}

	public int getCodEmpCob()
	{
		return codEmpCob;
	}

	public void setCodEmpCob( int codEmpCob )
	{
		this.codEmpCob = codEmpCob;
	}

	public int getCodCob()
	{
		return codCob;
	}

	public void setCodCob( int codCob )
	{
		this.codCob = codCob;
	}

	@Override
	public int hashCode()
	{
		// Plain sum: codEmpCob 3 and codCob 7 give 10, and so do 7 and 3, which equals still tells
		// apart.
		int hash = 0;
		hash += codEmpCob;
		hash += codCob;
		return hash;
	}

	@Override
	public boolean equals( Object object )
	{
		if (!( object instanceof IpCobrancaPK ))
		{
			return false;
		}
		IpCobrancaPK other = (IpCobrancaPK) object;
		// Both ints must match; the instanceof check above already returned false for null and for
		// other types.
		if (this.codEmpCob != other.codEmpCob)
		{
			return false;
		}
		if (this.codCob != other.codCob)
		{
			return false;
		}
		return true;
	}

	@Override
	public String toString()
	{
		return "br.com.zalleto.servicosweb.persistence.IpCobrancaPK[ codEmpCob=" + codEmpCob + ", codCob=" + codCob + " ]";
	}

}
