/*
 * JPA entity over IP_CONFIGURACOES that stores forty generic string slots, V01_CNF through
 * V40_CNF, under a two-int composite key. Each slot is optional text of at most 50 characters, and
 * the shown code gives no slot a fixed meaning. Identity comes only from the embedded
 * IpConfiguracoesPK, which equals, hashCode and toString consult. The slot values are read and
 * written only through their plain getter and setter pairs.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table( name = "IP_CONFIGURACOES" )
@XmlRootElement
public class IpConfiguracoes implements Serializable
{

	/**
	 * A fixed serialVersionUID keeps Java serialization from deriving one from the class shape, so
	 * recompiling alone does not change it.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The key columns come from IpConfiguracoesPK; every slot below is outside the identity.
	 */
	@EmbeddedId
	protected IpConfiguracoesPK ipConfiguracoesPK;
	@Size( max = 50 )
	@Column( name = "V01_CNF" )
	private String v01Cnf;
	@Size( max = 50 )
	@Column( name = "V02_CNF" )
	private String v02Cnf;
	@Size( max = 50 )
	@Column( name = "V03_CNF" )
	private String v03Cnf;
	@Size( max = 50 )
	@Column( name = "V04_CNF" )
	private String v04Cnf;
	@Size( max = 50 )
	@Column( name = "V05_CNF" )
	private String v05Cnf;
	@Size( max = 50 )
	@Column( name = "V06_CNF" )
	private String v06Cnf;
	@Size( max = 50 )
	@Column( name = "V07_CNF" )
	private String v07Cnf;
	@Size( max = 50 )
	@Column( name = "V08_CNF" )
	private String v08Cnf;
	@Size( max = 50 )
	@Column( name = "V09_CNF" )
	private String v09Cnf;
	/**
	 * Slots keep their numeric order in both field and column names, so V10_CNF maps to v10Cnf.
	 */
	@Size( max = 50 )
	@Column( name = "V10_CNF" )
	private String v10Cnf;
	@Size( max = 50 )
	@Column( name = "V11_CNF" )
	private String v11Cnf;
	@Size( max = 50 )
	@Column( name = "V12_CNF" )
	private String v12Cnf;
	@Size( max = 50 )
	@Column( name = "V13_CNF" )
	private String v13Cnf;
	@Size( max = 50 )
	@Column( name = "V14_CNF" )
	private String v14Cnf;
	@Size( max = 50 )
	@Column( name = "V15_CNF" )
	private String v15Cnf;
	@Size( max = 50 )
	@Column( name = "V16_CNF" )
	private String v16Cnf;
	@Size( max = 50 )
	@Column( name = "V17_CNF" )
	private String v17Cnf;
	@Size( max = 50 )
	@Column( name = "V18_CNF" )
	private String v18Cnf;
	@Size( max = 50 )
	@Column( name = "V19_CNF" )
	private String v19Cnf;
	@Size( max = 50 )
	@Column( name = "V20_CNF" )
	private String v20Cnf;
	@Size( max = 50 )
	@Column( name = "V21_CNF" )
	private String v21Cnf;
	@Size( max = 50 )
	@Column( name = "V22_CNF" )
	private String v22Cnf;
	@Size( max = 50 )
	@Column( name = "V23_CNF" )
	private String v23Cnf;
	@Size( max = 50 )
	@Column( name = "V24_CNF" )
	private String v24Cnf;
	@Size( max = 50 )
	@Column( name = "V25_CNF" )
	private String v25Cnf;
	@Size( max = 50 )
	@Column( name = "V26_CNF" )
	private String v26Cnf;
	@Size( max = 50 )
	@Column( name = "V27_CNF" )
	private String v27Cnf;
	@Size( max = 50 )
	@Column( name = "V28_CNF" )
	private String v28Cnf;
	@Size( max = 50 )
	@Column( name = "V29_CNF" )
	private String v29Cnf;
	@Size( max = 50 )
	@Column( name = "V30_CNF" )
	private String v30Cnf;
	@Size( max = 50 )
	@Column( name = "V31_CNF" )
	private String v31Cnf;
	@Size( max = 50 )
	@Column( name = "V32_CNF" )
	private String v32Cnf;
	@Size( max = 50 )
	@Column( name = "V33_CNF" )
	private String v33Cnf;
	@Size( max = 50 )
	@Column( name = "V34_CNF" )
	private String v34Cnf;
	@Size( max = 50 )
	@Column( name = "V35_CNF" )
	private String v35Cnf;
	@Size( max = 50 )
	@Column( name = "V36_CNF" )
	private String v36Cnf;
	@Size( max = 50 )
	@Column( name = "V37_CNF" )
	private String v37Cnf;
	@Size( max = 50 )
	@Column( name = "V38_CNF" )
	private String v38Cnf;
	@Size( max = 50 )
	@Column( name = "V39_CNF" )
	private String v39Cnf;
	/**
	 * Last slot. Adding another means a new field, a column mapping and an accessor pair, because
	 * nothing iterates over the slots.
	 */
	@Size( max = 50 )
	@Column( name = "V40_CNF" )
	private String v40Cnf;

	/**
	 * JPA creates loaded rows through this constructor, leaving the key and all forty slots null.
	 */
	public IpConfiguracoes()
	{
	}

	/**
	 * Keeps the given key object itself; every slot stays null until set.
	 */
	public IpConfiguracoes( IpConfiguracoesPK ipConfiguracoesPK )
	{
		this.ipConfiguracoesPK = ipConfiguracoesPK;
	}

	/**
	 * Builds a fresh key from the two ints, so the caller holds no reference that could change it
	 * later.
	 */
	public IpConfiguracoes( int codEmpCnf , int codCnf )
	{
		this.ipConfiguracoesPK = new IpConfiguracoesPK( codEmpCnf , codCnf );
	}

	public IpConfiguracoesPK getIpConfiguracoesPK()
	{
		return ipConfiguracoesPK;
	}

	/**
	 * Changing the key changes hashCode and equals, so don't call this while the instance sits in
	 * a HashSet or is used as a HashMap key.
	 */
	public void setIpConfiguracoesPK( IpConfiguracoesPK ipConfiguracoesPK )
	{
		this.ipConfiguracoesPK = ipConfiguracoesPK;
	}

	/**
	 * Returns null when the column holds SQL NULL; callers must handle that before parsing or
	 * comparing.
	 */
	public String getV01Cnf()
	{
		return v01Cnf;
	}

	/**
	 * No length check happens here; a value over 50 characters is reported only when Bean
	 * Validation runs.
	 */
	public void setV01Cnf( String v01Cnf )
	{
		this.v01Cnf = v01Cnf;
	}

	public String getV02Cnf()
	{
		return v02Cnf;
	}

	public void setV02Cnf( String v02Cnf )
	{
		this.v02Cnf = v02Cnf;
	}

	public String getV03Cnf()
	{
		return v03Cnf;
	}

	public void setV03Cnf( String v03Cnf )
	{
		this.v03Cnf = v03Cnf;
	}

	public String getV04Cnf()
	{
		return v04Cnf;
	}

	public void setV04Cnf( String v04Cnf )
	{
		this.v04Cnf = v04Cnf;
	}

	public String getV05Cnf()
	{
		return v05Cnf;
	}

	public void setV05Cnf( String v05Cnf )
	{
		this.v05Cnf = v05Cnf;
	}

	public String getV06Cnf()
	{
		return v06Cnf;
	}

	public void setV06Cnf( String v06Cnf )
	{
		this.v06Cnf = v06Cnf;
	}

	public String getV07Cnf()
	{
		return v07Cnf;
	}

	public void setV07Cnf( String v07Cnf )
	{
		this.v07Cnf = v07Cnf;
	}

	public String getV08Cnf()
	{
		return v08Cnf;
	}

	public void setV08Cnf( String v08Cnf )
	{
		this.v08Cnf = v08Cnf;
	}

	public String getV09Cnf()
	{
		return v09Cnf;
	}

	public void setV09Cnf( String v09Cnf )
	{
		this.v09Cnf = v09Cnf;
	}

	/**
	 * Like every slot getter, this returns the stored field unchanged, with no trimming or default
	 * value.
	 */
	public String getV10Cnf()
	{
		return v10Cnf;
	}

	/**
	 * Like every slot setter, this stores the argument as given, including null.
	 */
	public void setV10Cnf( String v10Cnf )
	{
		this.v10Cnf = v10Cnf;
	}

	public String getV11Cnf()
	{
		return v11Cnf;
	}

	public void setV11Cnf( String v11Cnf )
	{
		this.v11Cnf = v11Cnf;
	}

	public String getV12Cnf()
	{
		return v12Cnf;
	}

	public void setV12Cnf( String v12Cnf )
	{
		this.v12Cnf = v12Cnf;
	}

	public String getV13Cnf()
	{
		return v13Cnf;
	}

	public void setV13Cnf( String v13Cnf )
	{
		this.v13Cnf = v13Cnf;
	}

	public String getV14Cnf()
	{
		return v14Cnf;
	}

	public void setV14Cnf( String v14Cnf )
	{
		this.v14Cnf = v14Cnf;
	}

	public String getV15Cnf()
	{
		return v15Cnf;
	}

	public void setV15Cnf( String v15Cnf )
	{
		this.v15Cnf = v15Cnf;
	}

	public String getV16Cnf()
	{
		return v16Cnf;
	}

	public void setV16Cnf( String v16Cnf )
	{
		this.v16Cnf = v16Cnf;
	}

	public String getV17Cnf()
	{
		return v17Cnf;
	}

	public void setV17Cnf( String v17Cnf )
	{
		this.v17Cnf = v17Cnf;
	}

	public String getV18Cnf()
	{
		return v18Cnf;
	}

	public void setV18Cnf( String v18Cnf )
	{
		this.v18Cnf = v18Cnf;
	}

	public String getV19Cnf()
	{
		return v19Cnf;
	}

	public void setV19Cnf( String v19Cnf )
	{
		this.v19Cnf = v19Cnf;
	}

	/**
	 * Same plain accessor as the other slots; v20Cnf carries no special handling.
	 */
	public String getV20Cnf()
	{
		return v20Cnf;
	}

	public void setV20Cnf( String v20Cnf )
	{
		this.v20Cnf = v20Cnf;
	}

	public String getV21Cnf()
	{
		return v21Cnf;
	}

	public void setV21Cnf( String v21Cnf )
	{
		this.v21Cnf = v21Cnf;
	}

	public String getV22Cnf()
	{
		return v22Cnf;
	}

	public void setV22Cnf( String v22Cnf )
	{
		this.v22Cnf = v22Cnf;
	}

	public String getV23Cnf()
	{
		return v23Cnf;
	}

	public void setV23Cnf( String v23Cnf )
	{
		this.v23Cnf = v23Cnf;
	}

	public String getV24Cnf()
	{
		return v24Cnf;
	}

	public void setV24Cnf( String v24Cnf )
	{
		this.v24Cnf = v24Cnf;
	}

	public String getV25Cnf()
	{
		return v25Cnf;
	}

	public void setV25Cnf( String v25Cnf )
	{
		this.v25Cnf = v25Cnf;
	}

	public String getV26Cnf()
	{
		return v26Cnf;
	}

	public void setV26Cnf( String v26Cnf )
	{
		this.v26Cnf = v26Cnf;
	}

	public String getV27Cnf()
	{
		return v27Cnf;
	}

	public void setV27Cnf( String v27Cnf )
	{
		this.v27Cnf = v27Cnf;
	}

	public String getV28Cnf()
	{
		return v28Cnf;
	}

	public void setV28Cnf( String v28Cnf )
	{
		this.v28Cnf = v28Cnf;
	}

	public String getV29Cnf()
	{
		return v29Cnf;
	}

	public void setV29Cnf( String v29Cnf )
	{
		this.v29Cnf = v29Cnf;
	}

	/**
	 * Same plain accessor as the other slots; v30Cnf carries no special handling.
	 */
	public String getV30Cnf()
	{
		return v30Cnf;
	}

	public void setV30Cnf( String v30Cnf )
	{
		this.v30Cnf = v30Cnf;
	}

	public String getV31Cnf()
	{
		return v31Cnf;
	}

	public void setV31Cnf( String v31Cnf )
	{
		this.v31Cnf = v31Cnf;
	}

	public String getV32Cnf()
	{
		return v32Cnf;
	}

	public void setV32Cnf( String v32Cnf )
	{
		this.v32Cnf = v32Cnf;
	}

	public String getV33Cnf()
	{
		return v33Cnf;
	}

	public void setV33Cnf( String v33Cnf )
	{
		this.v33Cnf = v33Cnf;
	}

	public String getV34Cnf()
	{
		return v34Cnf;
	}

	public void setV34Cnf( String v34Cnf )
	{
		this.v34Cnf = v34Cnf;
	}

	public String getV35Cnf()
	{
		return v35Cnf;
	}

	public void setV35Cnf( String v35Cnf )
	{
		this.v35Cnf = v35Cnf;
	}

	public String getV36Cnf()
	{
		return v36Cnf;
	}

	public void setV36Cnf( String v36Cnf )
	{
		this.v36Cnf = v36Cnf;
	}

	public String getV37Cnf()
	{
		return v37Cnf;
	}

	public void setV37Cnf( String v37Cnf )
	{
		this.v37Cnf = v37Cnf;
	}

	public String getV38Cnf()
	{
		return v38Cnf;
	}

	public void setV38Cnf( String v38Cnf )
	{
		this.v38Cnf = v38Cnf;
	}

	public String getV39Cnf()
	{
		return v39Cnf;
	}

	public void setV39Cnf( String v39Cnf )
	{
		this.v39Cnf = v39Cnf;
	}

	/**
	 * Getter for the last slot, returning null when V40_CNF is empty in the row.
	 */
	public String getV40Cnf()
	{
		return v40Cnf;
	}

	/**
	 * Setter for the last slot; the same 50-character rule applies only at validation time.
	 */
	public void setV40Cnf( String v40Cnf )
	{
		this.v40Cnf = v40Cnf;
	}

	@Override
	public int hashCode()
	{
		// Delegates to the key, and a null key hashes to 0. For example, key (2, 5) gives 7.
		int hash = 0;
		hash += ( ipConfiguracoesPK != null ? ipConfiguracoesPK.hashCode() : 0 );
		return hash;
	}

	@Override
	public boolean equals( Object object )
	{
		if (!( object instanceof IpConfiguracoes ))
		{
			return false;
		}
		IpConfiguracoes other = (IpConfiguracoes) object;
		// Two instances whose keys are both null compare equal, and the forty slot values never
		// affect the result.
		if (( this.ipConfiguracoesPK == null && other.ipConfiguracoesPK != null ) || ( this.ipConfiguracoesPK != null && !this.ipConfiguracoesPK.equals( other.ipConfiguracoesPK ) ))
		{
			return false;
		}
		return true;
	}

	@Override
	public String toString()
	{
		// Prints only the key, so the forty slot values do not show up in logs.
		return "br.com.zalleto.servicosweb.persistence.IpConfiguracoes[ ipConfiguracoesPK=" + ipConfiguracoesPK + " ]";
	}

}
