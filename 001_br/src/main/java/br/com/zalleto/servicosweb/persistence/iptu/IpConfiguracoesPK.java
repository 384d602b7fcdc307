/*
 * Two-int composite key for IpConfiguracoes; both ints must match for equality, and hashCode is
 * their sum.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class IpConfiguracoesPK implements Serializable
{

	@Basic( optional = false )
	@NotNull
	@Column( name = "COD_EMP_CNF" )
	private int codEmpCnf;
	@Basic( optional = false )
	@NotNull
	@Column( name = "COD_CNF" )
	private int codCnf;

	/**
	 * Used by the persistence provider before it fills the fields, and both ints start at 0.
	 */
	public IpConfiguracoesPK()
	{
	}

	public IpConfiguracoesPK( int codEmpCnf , int codCnf )
	{
		this.codEmpCnf = codEmpCnf;
		this.codCnf = codCnf;
	}

	public int getCodEmpCnf()
	{
		return codEmpCnf;
	}

	public void setCodEmpCnf( int codEmpCnf )
	{
		this.codEmpCnf = codEmpCnf;
	}

	public int getCodCnf()
	{
		return codCnf;
	}

	public void setCodCnf( int codCnf )
	{
		this.codCnf = codCnf;
	}

	@Override
	public int hashCode()
	{
		// Plain sum: codEmpCnf 2 and codCnf 5 give 7, the same as 5 and 2, which equals still
		// distinguishes.
		int hash = 0;
		hash += codEmpCnf;
		hash += codCnf;
		return hash;
	}

	@Override
	public boolean equals( Object object )
	{
		if (!( object instanceof IpConfiguracoesPK ))
		{
			return false;
		}
		IpConfiguracoesPK other = (IpConfiguracoesPK) object;
		// The instanceof check above has already returned false for null and for other types, so
		// only the two ints are compared here.
		if (this.codEmpCnf != other.codEmpCnf)
		{
			return false;
		}
		if (this.codCnf != other.codCnf)
		{
			return false;
		}
		return true;
	}

	@Override
	public String toString()
	{
		return "br.com.zalleto.servicosweb.persistence.IpConfiguracoesPK[ codEmpCnf=" + codEmpCnf + ", codCnf=" + codCnf + " ]";
	}

}
