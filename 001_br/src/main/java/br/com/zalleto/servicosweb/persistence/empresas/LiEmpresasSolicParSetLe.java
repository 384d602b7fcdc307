/*
 * Maps one row of LI_EMPRESAS_SOLIC_PAR_SET_LE, which links a LiEmpresasSolicParecerSetor to a
 * GrLeis law under the composite key LiEmpresasSolicParSetLePK. Both relations share COD_EMP_PSL,
 * and all their join columns are read-only, so assigning the related objects writes none of those
 * columns; only the embedded key's values are stored. Identity, hashing and equality use only that
 * key. JPA callbacks stamp the inclusion date on insert and the alteration date on each update.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_EMPRESAS_SOLIC_PAR_SET_LE")
public class LiEmpresasSolicParSetLe implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Three-part key built by the int constructors from the codEmpPsl, codSpsPsl and codLeiPsl
	 * arguments; hashCode, equals and toString read only this.
	 */
	@EmbeddedId
	protected LiEmpresasSolicParSetLePK liEmpresasSolicParSetLePK;
	/**
	 * Not filled by insereAuditoria, so the caller must set it, 3 to 30 characters long, before
	 * persisting.
	 */
	@Basic(optional = false)
	@NotNull
	@Size(min = 3, max = 30)
	@Column(name = "LOGIN_INC_PSL")
	private String loginIncPsl;
	@Basic(optional = false)
	@NotNull
	@Column(name = "DTA_INC_PSL")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncPsl;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_PSL")
	private String loginAltPsl;
	@Column(name = "DTA_ALT_PSL")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltPsl;
	/**
	 * Read-only join: COD_EMP_PSL and COD_SPS_PSL are read from the row to resolve this relation
	 * but are never written from this field.
	 */
	@JoinColumns(
  {
    @JoinColumn(name = "COD_EMP_PSL", referencedColumnName = "COD_EMP_SPS", insertable = false, updatable = false, nullable = false),
    @JoinColumn(name = "COD_SPS_PSL", referencedColumnName = "COD_SPS", insertable = false, updatable = false, nullable = false)
  })
	@ManyToOne
	private LiEmpresasSolicParecerSetor liEmpresasSolicParecerSetor;
	/**
	 * Shares COD_EMP_PSL with the other relation, so both related rows carry the same company
	 * code; this join is read-only too.
	 */
	@JoinColumns(
  {
    @JoinColumn(name = "COD_EMP_PSL", referencedColumnName = "COD_EMP_LEI", insertable = false, updatable = false, nullable = false),
    @JoinColumn(name = "COD_LEI_PSL", referencedColumnName = "COD_LEI", insertable = false, updatable = false, nullable = false)
  })
	@ManyToOne
	private GrLeis grLeis;

	public LiEmpresasSolicParSetLe()
	{
	}

	public LiEmpresasSolicParSetLe(LiEmpresasSolicParSetLePK liEmpresasSolicParSetLePK)
	{
		this.liEmpresasSolicParSetLePK = liEmpresasSolicParSetLePK;
	}

	public LiEmpresasSolicParSetLe(LiEmpresasSolicParSetLePK liEmpresasSolicParSetLePK, String loginIncPsl, Date dtaIncPsl)
	{
		this.liEmpresasSolicParSetLePK = liEmpresasSolicParSetLePK;
		this.loginIncPsl = loginIncPsl;
		this.dtaIncPsl = dtaIncPsl;
	}

	/**
	 * Sets only the key; both related objects stay null until loaded or set.
	 */
	public LiEmpresasSolicParSetLe(int codEmpPsl, int codSpsPsl, int codLeiPsl)
	{
		this.liEmpresasSolicParSetLePK = new LiEmpresasSolicParSetLePK(codEmpPsl, codSpsPsl, codLeiPsl);
	}

	/**
	 * Builds a GrLeis carrying the same company and law codes as the key, so the key and the
	 * attached law agree; this relation declares no cascade, so persisting this row does not
	 * persist that law.
	 */
	public LiEmpresasSolicParSetLe(int codEmpPsl, int codSpsPsl, int codLeiPsl, 
			Integer numeroLei, Integer exercicioLei, 
			Date publicacaoLei, String esferaLei, Date vigenciaIniLei, Date vigenciaFimLei, String assuntoLei)
	{
		this.liEmpresasSolicParSetLePK = new LiEmpresasSolicParSetLePK(codEmpPsl, codSpsPsl, codLeiPsl);
		this.grLeis = new GrLeis(codEmpPsl, codLeiPsl, numeroLei, exercicioLei, publicacaoLei, esferaLei, vigenciaIniLei, vigenciaFimLei, assuntoLei);
	}	
	
	public LiEmpresasSolicParSetLePK getLiEmpresasSolicParSetLePK()
	{
		return liEmpresasSolicParSetLePK;
	}

	public void setLiEmpresasSolicParSetLePK(LiEmpresasSolicParSetLePK liEmpresasSolicParSetLePK)
	{
		this.liEmpresasSolicParSetLePK = liEmpresasSolicParSetLePK;
	}

	public String getLoginIncPsl()
	{
		return loginIncPsl;
	}

	public void setLoginIncPsl(String loginIncPsl)
	{
		this.loginIncPsl = loginIncPsl;
	}

	public Date getDtaIncPsl()
	{
		return dtaIncPsl;
	}

	public void setDtaIncPsl(Date dtaIncPsl)
	{
		this.dtaIncPsl = dtaIncPsl;
	}

	public String getLoginAltPsl()
	{
		return loginAltPsl;
	}

	public void setLoginAltPsl(String loginAltPsl)
	{
		this.loginAltPsl = loginAltPsl;
	}

	public Date getDtaAltPsl()
	{
		return dtaAltPsl;
	}

	public void setDtaAltPsl(Date dtaAltPsl)
	{
		this.dtaAltPsl = dtaAltPsl;
	}

	public LiEmpresasSolicParecerSetor getLiEmpresasSolicParecerSetor()
	{
		return liEmpresasSolicParecerSetor;
	}

	public void setLiEmpresasSolicParecerSetor(LiEmpresasSolicParecerSetor liEmpresasSolicParecerSetor)
	{
		this.liEmpresasSolicParecerSetor = liEmpresasSolicParecerSetor;
	}

	public GrLeis getGrLeis()
	{
		return grLeis;
	}

	public void setGrLeis(GrLeis grLeis)
	{
		this.grLeis = grLeis;
	}
	
	@Override
	public int hashCode()
	{
		int hash = 0;
		// A null key hashes to 0, consistent with equals, which treats two null keys as equal.
		hash += (liEmpresasSolicParSetLePK != null ? liEmpresasSolicParSetLePK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object)
	{
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof LiEmpresasSolicParSetLe))
		{
			return false;
		}
		LiEmpresasSolicParSetLe other = (LiEmpresasSolicParSetLe) object;
		// False when this key is null and the other's is not, or when this key is set and unequal;
		// two null keys return true.
		if ((this.liEmpresasSolicParSetLePK == null && other.liEmpresasSolicParSetLePK != null) || (this.liEmpresasSolicParSetLePK != null && !this.liEmpresasSolicParSetLePK.equals(
				other.liEmpresasSolicParSetLePK)))
		{
			return false;
		}
		return true;
	}

	@Override
	public String toString()
	{
		return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParSetLe[ liEmpresasSolicParSetLePK=" + liEmpresasSolicParSetLePK
				+ " ]";
	}

	/**
	 * Before insert only the inclusion date is stamped with the current time, replacing any value
	 * passed to a constructor.
	 */
	@PrePersist
	public void insereAuditoria()
	{
		this.dtaIncPsl = new Date();
	}

	/**
	 * Before each update the alteration date is set to the current time; loginAltPsl is left as
	 * the caller set it.
	 */
	@PreUpdate
	public void alteraAuditoria()
	{
		this.dtaAltPsl = new Date();
	}


}
