/*
 * JPA entity over IP_COBRANCA whose identity is the embedded two-int key IpCobrancaPK. The
 * remaining columns hold descriptive data plus a login and timestamp pair for inclusion and
 * another for alteration, and none of them take part in equals or hashCode. Constructors either
 * accept a ready key or build a new one from two ints, and some also fill the description, period
 * and law-number fields. @XmlRootElement lets JAXB marshal an instance as an XML root element.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table( name = "IP_COBRANCA" )
@XmlRootElement
public class IpCobranca implements Serializable
{

	private static final long serialVersionUID = 1L;
	/**
	 * All identity lives here: equals, hashCode and toString read only this object.
	 */
	@EmbeddedId
	protected IpCobrancaPK ipCobrancaPK;
	@Column( name = "PERIODO_COB" )
	private Integer periodoCob;
	@Size( max = 50 )
	@Column( name = "DESCRI_COB" )
	private String descriCob;
	@Size( max = 30 )
	@Column( name = "NRO_LEI_COB" )
	private String nroLeiCob;
	@Size( max = 30 )
	@Column( name = "LOGIN_INC_COB" )
	private String loginIncCob;
	/**
	 * TIMESTAMP keeps both the date and the time of day; dtaAltCob below is mapped the same way.
	 */
	@Column( name = "DTA_INC_COB" )
	@Temporal( TemporalType.TIMESTAMP )
	private Date dtaIncCob;
	@Size( max = 30 )
	@Column( name = "LOGIN_ALT_COB" )
	private String loginAltCob;
	@Column( name = "DTA_ALT_COB" )
	@Temporal( TemporalType.TIMESTAMP )
	private Date dtaAltCob;
	@Size( max = 1 )
	@Column( name = "SORTEIO_COB" )
	private String sorteioCob;
	@Size( max = 1 )
	@Column( name = "TIPO_COB" )
	private String tipoCob;

	/**
	 * JPA needs this constructor to build instances when loading rows; it leaves the key null.
	 */
	public IpCobranca()
	{
	}

	/**
	 * Keeps the given key object itself, so later changes made through the caller's reference
	 * alter this entity's identity.
	 */
	public IpCobranca( IpCobrancaPK ipCobrancaPK )
	{
		this.ipCobrancaPK = ipCobrancaPK;
	}

	public IpCobranca( int codEmpCob , int codCob )
	{
		this.ipCobrancaPK = new IpCobrancaPK( codEmpCob , codCob );
	}

	/**
	 * Only this overload sets tipoCob; the five-argument one below leaves it null. tipoCob comes
	 * before descriCob in the argument order.
	 */
	public IpCobranca( int codEmpCob , int codCob , String tipoCob , String descriCob , Integer periodoCob , String nroLeiCob )
	{
		this.ipCobrancaPK = new IpCobrancaPK( codEmpCob , codCob );
		this.tipoCob = tipoCob;
		this.descriCob = descriCob;
		this.periodoCob = periodoCob;
		this.nroLeiCob = nroLeiCob;
	}

	public IpCobranca( int codEmpCob , int codCob , String descriCob , Integer periodoCob , String nroLeiCob )
	{
		this.ipCobrancaPK = new IpCobrancaPK( codEmpCob , codCob );
		this.descriCob = descriCob;
		this.periodoCob = periodoCob;
		this.nroLeiCob = nroLeiCob;
	}

	public IpCobrancaPK getIpCobrancaPK()
	{
		return ipCobrancaPK;
	}

	/**
	 * Replacing the key changes hashCode, so an instance already held in a HashSet or used as a
	 * HashMap key would no longer be found there.
	 */
	public void setIpCobrancaPK( IpCobrancaPK ipCobrancaPK )
	{
		this.ipCobrancaPK = ipCobrancaPK;
	}

	public Integer getPeriodoCob()
	{
		return periodoCob;
	}

	public void setPeriodoCob( Integer periodoCob )
	{
		this.periodoCob = periodoCob;
	}

	public String getDescriCob()
	{
		return descriCob;
	}

	public void setDescriCob( String descriCob )
	{
		this.descriCob = descriCob;
	}

	public String getNroLeiCob()
	{
		return nroLeiCob;
	}

	public void setNroLeiCob( String nroLeiCob )
	{
		this.nroLeiCob = nroLeiCob;
	}

	public String getLoginIncCob()
	{
		return loginIncCob;
	}

	public void setLoginIncCob( String loginIncCob )
	{
		this.loginIncCob = loginIncCob;
	}

	public Date getDtaIncCob()
	{
		return dtaIncCob;
	}

	public void setDtaIncCob( Date dtaIncCob )
	{
		this.dtaIncCob = dtaIncCob;
	}

	public String getLoginAltCob()
	{
		return loginAltCob;
	}

	public void setLoginAltCob( String loginAltCob )
	{
		this.loginAltCob = loginAltCob;
	}

	public Date getDtaAltCob()
	{
		return dtaAltCob;
	}

	public void setDtaAltCob( Date dtaAltCob )
	{
		this.dtaAltCob = dtaAltCob;
	}

	public String getSorteioCob()
	{
		return sorteioCob;
	}

	public void setSorteioCob( String sorteioCob )
	{
		this.sorteioCob = sorteioCob;
	}

	public String getTipoCob()
	{
		return tipoCob;
	}

	public void setTipoCob( String tipoCob )
	{
		this.tipoCob = tipoCob;
	}

	@Override
	public int hashCode()
	{
		// Delegates to the key, and a null key hashes to 0. For example, key (3, 7) gives 10.
		int hash = 0;
		hash += ( ipCobrancaPK != null ? ipCobrancaPK.hashCode() : 0 );
		return hash;
	}

	@Override
	public boolean equals( Object object )
	{
		if (!( object instanceof IpCobranca ))
		{
			return false;
		}
		IpCobranca other = (IpCobranca) object;
		// Two instances whose keys are both null compare equal, and differing descriptions or
		// dates never make instances unequal.
		if (( this.ipCobrancaPK == null && other.ipCobrancaPK != null ) || ( this.ipCobrancaPK != null && !this.ipCobrancaPK.equals( other.ipCobrancaPK ) ))
		{
			return false;
		}
		return true;
	}

	@Override
	public String toString()
	{
		// Prints only the key, so log output omits the descriptive columns.
		return "br.com.zalleto.servicosweb.persistence.IpCobranca[ ipCobrancaPK=" + ipCobrancaPK + " ]";
	}

}
