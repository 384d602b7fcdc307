/*
 * Composite primary key made of two int columns and two string columns that an entity can embed as
 * its identifier. Equality and hashing use all four values, so two key objects with the same
 * column values match, as identity lookups and hash-based collections need.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class IpCadZonaedifPK implements Serializable
{

	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_ZNA")
	private int codEmpZna;
	/**
	 * Bean Validation requires 1 to 5 characters, so an empty string fails the lower bound as well
	 * as null.
	 */
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 5)
	@Column(name = "COD_ZNA")
	private String codZna;
	/**
	 * Same non-empty rule as codZna, with a 30-character upper limit.
	 */
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 30)
	@Column(name = "TP_ZNA")
	private String tpZna;
	@Basic(optional = false)
	@NotNull
	@Column(name = "EXERCICIO_ZNA")
	private int exercicioZna;

	/**
	 * No-argument constructor that the persistence provider uses to create the key before filling
	 * its fields from a row.
	 */
	public IpCadZonaedifPK()
	{
	}

	public IpCadZonaedifPK( int codEmpZna , String codZna , String tpZna , int exercicioZna )
	{
		this.codEmpZna = codEmpZna;
		this.codZna = codZna;
		this.tpZna = tpZna;
		this.exercicioZna = exercicioZna;
	}

	public int getCodEmpZna()
	{
		return codEmpZna;
	}

	public void setCodEmpZna( int codEmpZna )
	{
		this.codEmpZna = codEmpZna;
	}

	public String getCodZna()
	{
		return codZna;
	}

	public void setCodZna( String codZna )
	{
		this.codZna = codZna;
	}

	public String getTpZna()
	{
		return tpZna;
	}

	public void setTpZna( String tpZna )
	{
		this.tpZna = tpZna;
	}

	public int getExercicioZna()
	{
		return exercicioZna;
	}

	public void setExercicioZna( int exercicioZna )
	{
		this.exercicioZna = exercicioZna;
	}

	@Override
	public int hashCode()
	{
		// Adds up the field hashes. For example, codEmpZna 4 and exercicioZna 10 with both strings
		// null give 14. A null string adds 0, which agrees with equals treating two nulls as
		// equal.
		int hash = 0;
		hash += codEmpZna;
		hash += (codZna != null ? codZna.hashCode() : 0);
		hash += (tpZna != null ? tpZna.hashCode() : 0);
		hash += exercicioZna;
		return hash;
	}

	@Override
	public boolean equals( Object object )
	{
		if (!( object instanceof IpCadZonaedifPK ))
		{
			return false;
		}
		IpCadZonaedifPK other = (IpCadZonaedifPK) object;
		if (this.codEmpZna != other.codEmpZna)
		{
			return false;
		}
		// A null codZna matches only another null codZna; otherwise String.equals decides,
		// case-sensitively.
		if (( this.codZna == null && other.codZna != null ) || ( this.codZna != null && !this.codZna.equals( other.codZna ) ))
		{
			return false;
		}
		if (( this.tpZna == null && other.tpZna != null ) || ( this.tpZna != null && !this.tpZna.equals( other.tpZna ) ))
		{
			return false;
		}
		if (this.exercicioZna != other.exercicioZna)
		{
			return false;
		}
		return true;
	}

	@Override
	public String toString()
	{
		return "br.com.zalleto.servicosweb.persistence.IpCadZonaedifPK[ codEmpZna=" + codEmpZna + ", codZna=" + codZna + ", tpZna=" + tpZna + ", exercicioZna=" + exercicioZna + " ]";
	}

}
