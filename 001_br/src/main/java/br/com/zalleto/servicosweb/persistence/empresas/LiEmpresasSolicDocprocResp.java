/*
 * Maps one row of LI_EMPRESAS_SOLIC_DOCPROC_RESP. Each row is a response tied to a parent
 * LiEmpresasSolicDocproc and, optionally, to a stored GrArquivos file. The composite key
 * LiEmpresasSolicDocprocRespPK identifies it, and identity, hashing and equality rest on that key
 * alone. Status and the auditor flag are kept as one-character strings, and the typed helpers near
 * the end convert them to and from richer values. JPA lifecycle callbacks stamp the audit and time
 * columns on insert and update, so values set earlier for those columns are replaced when the row
 * is first saved.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoDocumentoRespostaStatus;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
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
@Table(name = "LI_EMPRESAS_SOLIC_DOCPROC_RESP")
public class LiEmpresasSolicDocprocResp implements Serializable, Cloneable
{

	private static final long serialVersionUID = 1L;
	/**
	 * Composite key of company code and response code; hashCode, equals and toString read nothing
	 * else.
	 */
	@EmbeddedId
	protected LiEmpresasSolicDocprocRespPK liEmpresasSolicDocprocRespPK;
	@Basic(optional = false)
	@NotNull
	@Column(name = "MOMENTO_SDR")
	@Temporal(TemporalType.TIMESTAMP)
	private Date momentoSdr;
	@Size(max = 250)
	@Column(name = "NOME_SDR")
	private String nomeSdr;
	@Size(max = 30)
	@Column(name = "TIPO_SDR")
	private String tipoSdr;
	/**
	 * Single-character status code; getStatus and setStatus translate it through
	 * EmpresaSolicitacaoDocumentoRespostaStatus.
	 */
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 1)
	@Column(name = "STATUS_SDR")
	private String statusSdr;
	@Size(max = 256)
	@Column(name = "STATUS_MOTIVO_SDR")
	private String statusMotivoSdr;
	@Basic(optional = false)
	@NotNull
	@Column(name = "STATUS_MOMENTO_SDR")
	@Temporal(TemporalType.TIMESTAMP)
	private Date statusMomentoSdr;
	@Size(max = 512)
	@Column(name = "COMENTARIO_SDR")
	private String comentarioSdr;
	/**
	 * Holds "S" or "N" when written through setCriadoPeloAuditor; isCriadoPeloAuditor treats only
	 * "S" as true.
	 */
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 1)
	@Column(name = "CRIADO_PELO_AUDITOR_SDR")
	private String criadoPeloAuditorSdr;
	/**
	 * Overwritten with a fixed service login by insereAuditoria just before insert.
	 */
	@Basic(optional = false)
	@NotNull
	@Size(min = 3, max = 30)
	@Column(name = "LOGIN_INC_SRD")
	private String loginIncSrd;
	@Basic(optional = false)
	@NotNull
	@Column(name = "DTA_INC_SRD")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncSrd;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_SRD")
	private String loginAltSrd;
	@Column(name = "DTA_ALT_SRD")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltSrd;
	/**
	 * Both join columns are read-only here, so assigning the parent object never writes them:
	 * COD_EMP_SDR is written through the embedded key and COD_ESD_SDR through codEsdSdr.
	 */
	@JoinColumns(
	{
		@JoinColumn(name = "COD_EMP_SDR", referencedColumnName = "COD_EMP_ESD", insertable = false, updatable = false, nullable = false),
		@JoinColumn(name = "COD_ESD_SDR", referencedColumnName = "COD_ESD", insertable = false, updatable = false, nullable = false)
	})
	@ManyToOne(optional = false)
	public LiEmpresasSolicDocproc liEmpresasSolicDocproc;
	/**
	 * The writable mapping of COD_ESD_SDR; it must hold the parent's COD_ESD for the
	 * liEmpresasSolicDocproc relation to resolve to that parent.
	 */
	@Column(name = "COD_ESD_SDR")
	private Integer codEsdSdr;

	/**
	 * File link sharing COD_EMP_SDR with the key; cascade ALL makes persisting, merging or
	 * removing this response do the same to the referenced GrArquivos.
	 */
	@JoinColumns(
	{
		@JoinColumn(name = "COD_EMP_SDR", referencedColumnName = "COD_EMP_ARQ", insertable = false, updatable = false),
		@JoinColumn(name = "COD_ARQ_SDR", referencedColumnName = "COD_ARQ", insertable = false, updatable = false)
	})
	@ManyToOne(cascade = CascadeType.ALL)
	public GrArquivos grArquivos;
	/**
	 * The only writable mapping of COD_ARQ_SDR; the grArquivos relation reads through this column
	 * but does not set it.
	 */
	@Column(name = "COD_ARQ_SDR")
	private Integer codArqSdr;

	/**
	 * No-argument constructor that JPA uses when loading rows.
	 */
	public LiEmpresasSolicDocprocResp()
	{
	}

	public LiEmpresasSolicDocprocResp(LiEmpresasSolicDocprocRespPK liEmpresasSolicDocprocRespPK)
	{
		this.liEmpresasSolicDocprocRespPK = liEmpresasSolicDocprocRespPK;
	}

	/**
	 * Sets every not-null column, yet insereAuditoria still replaces momentoSdr, statusMomentoSdr,
	 * loginIncSrd and dtaIncSrd on first persist.
	 */
	public LiEmpresasSolicDocprocResp(LiEmpresasSolicDocprocRespPK liEmpresasSolicDocprocRespPK, Date momentoSdr,
			String statusSdr, Date statusMomentoSdr, String criadoPeloAuditorSdr, String loginIncSrd, Date dtaIncSrd)
	{
		this.liEmpresasSolicDocprocRespPK = liEmpresasSolicDocprocRespPK;
		this.momentoSdr = momentoSdr;
		this.statusSdr = statusSdr;
		this.statusMomentoSdr = statusMomentoSdr;
		this.criadoPeloAuditorSdr = criadoPeloAuditorSdr;
		this.loginIncSrd = loginIncSrd;
		this.dtaIncSrd = dtaIncSrd;
	}

	public LiEmpresasSolicDocprocResp(int codEmpSdr, int codSdr)
	{
		this.liEmpresasSolicDocprocRespPK = new LiEmpresasSolicDocprocRespPK(codEmpSdr, codSdr);
	}

	/**
	 * The Integer arguments are unboxed into the int key constructor, so a null code throws
	 * NullPointerException.
	 */
	public LiEmpresasSolicDocprocResp(Integer codEmpSdr, Integer codSdr, String comentarioSdr, String nomeSdr, Date momentoSdr)
	{
		this.liEmpresasSolicDocprocRespPK = new LiEmpresasSolicDocprocRespPK(codEmpSdr, codSdr);
		this.comentarioSdr = comentarioSdr;
		this.nomeSdr = nomeSdr;
		this.momentoSdr = momentoSdr;
	}

	/**
	 * A GrArquivos is created only when arquivoArq is non-null; otherwise grArquivos stays null
	 * and nomeArq and tipoArq are ignored.
	 */
	public LiEmpresasSolicDocprocResp(Integer codEmpSdr, Integer codSdr, Date momentoSdr, Date statusMomentoSdr,
			String statusSdr, String comentarioSdr, String statusMotivoSdr, byte[] arquivoArq, String nomeArq, String tipoArq)
	{
		this.liEmpresasSolicDocprocRespPK = new LiEmpresasSolicDocprocRespPK(codEmpSdr, codSdr);
		this.momentoSdr = momentoSdr;
		this.statusMomentoSdr = statusMomentoSdr;
		this.statusSdr = statusSdr;
		this.comentarioSdr = comentarioSdr;
		this.statusMotivoSdr = statusMotivoSdr;
		if (arquivoArq != null)
		{
			this.grArquivos = new GrArquivos(arquivoArq, nomeArq, tipoArq);
		}
	}

	public LiEmpresasSolicDocprocRespPK getLiEmpresasSolicDocprocRespPK()
	{
		return liEmpresasSolicDocprocRespPK;
	}

	public void setLiEmpresasSolicDocprocRespPK(LiEmpresasSolicDocprocRespPK liEmpresasSolicDocprocRespPK)
	{
		this.liEmpresasSolicDocprocRespPK = liEmpresasSolicDocprocRespPK;
	}

	public Date getMomentoSdr()
	{
		return momentoSdr;
	}

	public void setMomentoSdr(Date momentoSdr)
	{
		this.momentoSdr = momentoSdr;
	}

	public String getNomeSdr()
	{
		return nomeSdr;
	}

	public void setNomeSdr(String nomeSdr)
	{
		this.nomeSdr = nomeSdr;
	}

	public String getTipoSdr()
	{
		return tipoSdr;
	}

	public void setTipoSdr(String tipoSdr)
	{
		this.tipoSdr = tipoSdr;
	}

	public String getStatusSdr()
	{
		return statusSdr;
	}

	public void setStatusSdr(String statusSdr)
	{
		this.statusSdr = statusSdr;
	}

	public String getStatusMotivoSdr()
	{
		return statusMotivoSdr;
	}

	public void setStatusMotivoSdr(String statusMotivoSdr)
	{
		this.statusMotivoSdr = statusMotivoSdr;
	}

	public Date getStatusMomentoSdr()
	{
		return statusMomentoSdr;
	}

	public void setStatusMomentoSdr(Date statusMomentoSdr)
	{
		this.statusMomentoSdr = statusMomentoSdr;
	}

	public String getComentarioSdr()
	{
		return comentarioSdr;
	}

	public void setComentarioSdr(String comentarioSdr)
	{
		this.comentarioSdr = comentarioSdr;
	}

	public String getCriadoPeloAuditorSdr()
	{
		return criadoPeloAuditorSdr;
	}

	public void setCriadoPeloAuditorSdr(String criadoPeloAuditorSdr)
	{
		this.criadoPeloAuditorSdr = criadoPeloAuditorSdr;
	}

	public String getLoginIncSrd()
	{
		return loginIncSrd;
	}

	public void setLoginIncSrd(String loginIncSrd)
	{
		this.loginIncSrd = loginIncSrd;
	}

	public Date getDtaIncSrd()
	{
		return dtaIncSrd;
	}

	public void setDtaIncSrd(Date dtaIncSrd)
	{
		this.dtaIncSrd = dtaIncSrd;
	}

	public String getLoginAltSrd()
	{
		return loginAltSrd;
	}

	public void setLoginAltSrd(String loginAltSrd)
	{
		this.loginAltSrd = loginAltSrd;
	}

	public Date getDtaAltSrd()
	{
		return dtaAltSrd;
	}

	public void setDtaAltSrd(Date dtaAltSrd)
	{
		this.dtaAltSrd = dtaAltSrd;
	}

	public LiEmpresasSolicDocproc getLiEmpresasSolicDocproc()
	{
		return liEmpresasSolicDocproc;
	}

	public void setLiEmpresasSolicDocproc(LiEmpresasSolicDocproc liEmpresasSolicDocproc)
	{
		this.liEmpresasSolicDocproc = liEmpresasSolicDocproc;
	}

	public Integer getCodEsdSdr()
	{
		return codEsdSdr;
	}

	public void setCodEsdSdr(Integer codEsdSdr)
	{
		this.codEsdSdr = codEsdSdr;
	}

	public GrArquivos getGrArquivos()
	{
		return grArquivos;
	}

	public void setGrArquivos(GrArquivos grArquivos)
	{
		this.grArquivos = grArquivos;
	}

	public Integer getCodArqSdr()
	{
		return codArqSdr;
	}

	public void setCodArqSdr(Integer codArqSdr)
	{
		this.codArqSdr = codArqSdr;
	}

	@Override
	public int hashCode()
	{
		// Hash comes only from the key, matching equals; a null key gives 0.
		int hash = 0;
		hash += (liEmpresasSolicDocprocRespPK != null ? liEmpresasSolicDocprocRespPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object)
	{
		if (!(object instanceof LiEmpresasSolicDocprocResp))
		{
			return false;
		}
		LiEmpresasSolicDocprocResp other = (LiEmpresasSolicDocprocResp) object;
		// False when this key is null and the other's is not, or when this key is set and unequal
		// (a non-null key never equals null); two instances whose keys are both null therefore
		// return true.
		if ((this.liEmpresasSolicDocprocRespPK == null && other.liEmpresasSolicDocprocRespPK != null) || (this.liEmpresasSolicDocprocRespPK != null && !this.liEmpresasSolicDocprocRespPK.equals(
				other.liEmpresasSolicDocprocRespPK)))
		{
			return false;
		}
		return true;
	}

	@Override
	public String toString()
	{
		return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocprocResp[ liEmpresasSolicDocprocRespPK="
				+ liEmpresasSolicDocprocRespPK + " ]";
	}


	public EmpresaSolicitacaoDocumentoRespostaStatus getStatus()
	{
		// Uses the first character of statusSdr as the lookup id; a null statusSdr throws
		// NullPointerException and an empty one throws StringIndexOutOfBoundsException.
		return EmpresaSolicitacaoDocumentoRespostaStatus.get(this.getStatusSdr().charAt(0));
	}

	public void setStatus(EmpresaSolicitacaoDocumentoRespostaStatus empresaSolicitacaoDocumentoRespostaStatus)
	{
		// Stores the status id as text; passing null clears statusSdr, which is a not-null column,
		// so a status must be set again before saving.
		if (empresaSolicitacaoDocumentoRespostaStatus != null)
		{
			this.setStatusSdr(empresaSolicitacaoDocumentoRespostaStatus.getId().toString());
		}
		else
		{
			this.setStatusSdr(null);
		}
	}

	public boolean isCriadoPeloAuditor()
	{
		return this.getCriadoPeloAuditorSdr() != null && this.getCriadoPeloAuditorSdr().equals("S");
	}

	public void setCriadoPeloAuditor(Boolean value)
	{
		// True stores "S" and false "N"; a null Boolean fails on unboxing with
		// NullPointerException.
		this.setCriadoPeloAuditorSdr(value ? "S" : "N");
	}

	public boolean statusNaoAtende()
	{
		// Goes through getStatus, so it throws the same exceptions when statusSdr is null or
		// empty.
		return this.getStatus() == EmpresaSolicitacaoDocumentoRespostaStatus.NAO_ATENDE;
	}

	/**
	 * Runs before insert: the inclusion date and both time columns get the current moment and the
	 * inclusion login a fixed value, replacing whatever the constructors or setters left.
	 */
	@PrePersist
	public void insereAuditoria()
	{
		this.dtaIncSrd = new Date();
		this.loginIncSrd = "SRVSWEB";
		this.momentoSdr = new Date();
		this.statusMomentoSdr = new Date();
	}

	/**
	 * Runs before each update; only the alteration date is stamped, while loginAltSrd keeps
	 * whatever the caller set.
	 */
	@PreUpdate
	public void alteraAuditoria()
	{
		this.dtaAltSrd = new Date();
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		// Object.clone makes a shallow copy, so the clone shares the key, the Date objects and the
		// related entities with the original; mutating any of those shared objects affects both.
		return super.clone();
	}
}
