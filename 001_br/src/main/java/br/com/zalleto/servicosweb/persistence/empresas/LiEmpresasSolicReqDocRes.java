/*
 * Maps one row of LI_EMPRESAS_SOLIC_REQ_DOC_RES as a JPA entity identified by an embedded two-int
 * key. The row carries timestamps, one-character flag and status codes, an optional comment, and
 * insert/update audit fields. Three many-to-one links, to GrArquivos, LiEmpresasSolicReqDoc and
 * SeUsuario, each join on the key's COD_EMP_RDR column plus one more column. All three links are
 * read-only, and that extra column is written through a separate plain field. Boolean and enum
 * accessors convert to and from the stored one-character codes, lifecycle callbacks stamp the
 * audit fields before insert and update, and equality and hashing depend only on the key.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoRequisitoDocumentoStatus;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;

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
@Table(name = "LI_EMPRESAS_SOLIC_REQ_DOC_RES")
public class LiEmpresasSolicReqDocRes implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	/**
	 * Composite key supplying COD_EMP_RDR and COD_RDR; it is the only writer of COD_EMP_RDR, since
	 * every association below joins on that column with insertable and updatable set to false.
	 */
	@EmbeddedId
	protected LiEmpresasSolicReqDocResPK liEmpresasSolicReqDocResPK;

	@Basic(optional = false)
	@NotNull
	@Column(name = "DATA_RDR")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataRdr;

	/**
	 * Written as "S" or "N" by setOriginal; firmaRdr, autenticadoRdr and statusRdr carry the same
	 * exactly-one-character bound.
	 */
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 1)
	@Column(name = "ORIGINAL_RDR")
	private String originalRdr;

	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 1)
	@Column(name = "FIRMA_RDR")
	private String firmaRdr;

	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 1)
	@Column(name = "AUTENTICADO_RDR")
	private String autenticadoRdr;

	/**
	 * One-character status code, read and written as an enum through getStatus and setStatus,
	 * which look only at its first character.
	 */
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 1)
	@Column(name = "STATUS_RDR")
	private String statusRdr;

	@Basic(optional = false)
	@NotNull
	@Column(name = "STATUS_DATA_RDR")
	@Temporal(TemporalType.TIMESTAMP)
	private Date statusDataRdr;

	@Size(max = 512)
	@Column(name = "COMENTARIOS_RDR")
	private String comentariosRdr;

	/**
	 * Required with 3 to 30 characters, but insereAuditoria replaces any caller value with a fixed
	 * login just before the first insert.
	 */
	@Basic(optional = false)
	@NotNull
	@Size(min = 3, max = 30)
	@Column(name = "LOGIN_INC_RDR")
	private String loginIncRdr;

	@Basic(optional = false)
	@NotNull
	@Column(name = "DTA_INC_RDR")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncRdr;

	@Size(max = 30)
	@Column(name = "LOGIN_ALT_RDR")
	private String loginAltRdr;

	/**
	 * Stays null until the first update, when alteraAuditoria fills it.
	 */
	@Column(name = "DTA_ALT_RDR")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltRdr;

	/**
	 * Both join columns are read-only here, so assigning a different GrArquivos does not change
	 * COD_ARQ_RDR; set codArqRdr to move the link. Cascade ALL carries persist, merge and remove
	 * on this row through to the linked GrArquivos.
	 */
	@JoinColumns({
			@JoinColumn(name = "COD_EMP_RDR", referencedColumnName = "COD_EMP_ARQ", insertable = false, updatable = false),
			@JoinColumn(name = "COD_ARQ_RDR", referencedColumnName = "COD_ARQ", insertable = false, updatable = false) })
	@ManyToOne(cascade = CascadeType.ALL)
	public GrArquivos grArquivos;

	/**
	 * Writable copy of the COD_ARQ_RDR join column; keep it in step with grArquivos, because the
	 * provider writes this value and not the association's.
	 */
	@Column(name = "COD_ARQ_RDR")
	private Integer codArqRdr;

	/**
	 * Read-only like grArquivos; the row's COD_SRD_RDR is written only through codSrdRdr.
	 */
	@JoinColumns({
			@JoinColumn(name = "COD_EMP_RDR", referencedColumnName = "COD_EMP_SRD", insertable = false, updatable = false, nullable = false),
			@JoinColumn(name = "COD_SRD_RDR", referencedColumnName = "COD_SRD", insertable = false, updatable = false, nullable = false) })
	@ManyToOne
	public LiEmpresasSolicReqDoc liEmpresasSolicReqDoc;

	@Column(name = "COD_SRD_RDR")
	private Integer codSrdRdr;

	/**
	 * Read-only link to the user; COD_USR_RDR is written only through codUsrRsr, which is a String
	 * unlike the other two code fields.
	 */
	@JoinColumns({
			@JoinColumn(name = "COD_EMP_RDR", referencedColumnName = "COD_EMP_USR", insertable = false, updatable = false, nullable = false),
			@JoinColumn(name = "COD_USR_RDR", referencedColumnName = "COD_USR", insertable = false, updatable = false, nullable = false) })
	@ManyToOne
	private SeUsuario seUsuario;

	@Column(name = "COD_USR_RDR")
	private String codUsrRsr;

	public LiEmpresasSolicReqDocRes() {
	}

	public LiEmpresasSolicReqDocRes(LiEmpresasSolicReqDocResPK liEmpresasSolicReqDocResPK) {
		this.liEmpresasSolicReqDocResPK = liEmpresasSolicReqDocResPK;
	}

	public LiEmpresasSolicReqDocRes(LiEmpresasSolicReqDocResPK liEmpresasSolicReqDocResPK, Date dataRdr, String originalRdr, String firmaRdr, String autenticadoRdr, String statusRdr, Date statusDataRdr, String loginIncRdr, Date dtaIncRdr) {
		this.liEmpresasSolicReqDocResPK = liEmpresasSolicReqDocResPK;
		this.dataRdr = dataRdr;
		this.originalRdr = originalRdr;
		this.firmaRdr = firmaRdr;
		this.autenticadoRdr = autenticadoRdr;
		this.statusRdr = statusRdr;
		this.statusDataRdr = statusDataRdr;
		this.loginIncRdr = loginIncRdr;
		this.dtaIncRdr = dtaIncRdr;
	}

	/**
	 * Builds the key from the company code and record code, e.g. (5, 12) gives codEmpRdr 5 and
	 * codRdr 12; every other field stays null.
	 */
	public LiEmpresasSolicReqDocRes(int codEmpRdr, int codRdr) {
		this.liEmpresasSolicReqDocResPK = new LiEmpresasSolicReqDocResPK(codEmpRdr, codRdr);
	}

	public LiEmpresasSolicReqDocResPK getLiEmpresasSolicReqDocResPK() {
		return liEmpresasSolicReqDocResPK;
	}

	public void setLiEmpresasSolicReqDocResPK(LiEmpresasSolicReqDocResPK liEmpresasSolicReqDocResPK) {
		this.liEmpresasSolicReqDocResPK = liEmpresasSolicReqDocResPK;
	}

	public Date getDataRdr() {
		return dataRdr;
	}

	public void setDataRdr(Date dataRdr) {
		this.dataRdr = dataRdr;
	}

	public String getOriginalRdr() {
		return originalRdr;
	}

	public void setOriginalRdr(String originalRdr) {
		this.originalRdr = originalRdr;
	}

	public String getFirmaRdr() {
		return firmaRdr;
	}

	public void setFirmaRdr(String firmaRdr) {
		this.firmaRdr = firmaRdr;
	}

	public String getAutenticadoRdr() {
		return autenticadoRdr;
	}

	public void setAutenticadoRdr(String autenticadoRdr) {
		this.autenticadoRdr = autenticadoRdr;
	}

	public String getStatusRdr() {
		return statusRdr;
	}

	public void setStatusRdr(String statusRdr) {
		this.statusRdr = statusRdr;
	}

	public Date getStatusDataRdr() {
		return statusDataRdr;
	}

	public void setStatusDataRdr(Date statusDataRdr) {
		this.statusDataRdr = statusDataRdr;
	}

	public String getComentariosRdr() {
		return comentariosRdr;
	}

	public void setComentariosRdr(String comentariosRdr) {
		this.comentariosRdr = comentariosRdr;
	}

	public String getLoginIncRdr() {
		return loginIncRdr;
	}

	public void setLoginIncRdr(String loginIncRdr) {
		this.loginIncRdr = loginIncRdr;
	}

	public Date getDtaIncRdr() {
		return dtaIncRdr;
	}

	public void setDtaIncRdr(Date dtaIncRdr) {
		this.dtaIncRdr = dtaIncRdr;
	}

	public String getLoginAltRdr() {
		return loginAltRdr;
	}

	public void setLoginAltRdr(String loginAltRdr) {
		this.loginAltRdr = loginAltRdr;
	}

	public Date getDtaAltRdr() {
		return dtaAltRdr;
	}

	public void setDtaAltRdr(Date dtaAltRdr) {
		this.dtaAltRdr = dtaAltRdr;
	}

	public GrArquivos getGrArquivos() {
		return grArquivos;
	}

	public void setGrArquivos(GrArquivos grArquivos) {
		this.grArquivos = grArquivos;
	}

	public Integer getCodArqRdr() {
		return codArqRdr;
	}

	public void setCodArqRdr(Integer codArqRdr) {
		this.codArqRdr = codArqRdr;
	}

	public LiEmpresasSolicReqDoc getLiEmpresasSolicReqDoc() {
		return liEmpresasSolicReqDoc;
	}

	public void setLiEmpresasSolicReqDoc(LiEmpresasSolicReqDoc liEmpresasSolicReqDoc) {
		this.liEmpresasSolicReqDoc = liEmpresasSolicReqDoc;
	}

	public Integer getCodSrdRdr() {
		return codSrdRdr;
	}

	public void setCodSrdRdr(Integer codSrdRdr) {
		this.codSrdRdr = codSrdRdr;
	}

	public SeUsuario getSeUsuario() {
		return seUsuario;
	}

	public void setSeUsuario(SeUsuario seUsuario) {
		this.seUsuario = seUsuario;
	}

	public String getCodUsrRsr() {
		return codUsrRsr;
	}

	public void setCodUsrRsr(String codUsrRsr) {
		this.codUsrRsr = codUsrRsr;
	}

	/**
	 * Uses only the key's hash, so a row without a key hashes to 0; do not change the key while
	 * the entity sits in a hash-based collection, or lookups will search the wrong bucket.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += ( liEmpresasSolicReqDocResPK != null ? liEmpresasSolicReqDocResPK.hashCode() : 0 );
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if( !( object instanceof LiEmpresasSolicReqDocRes ) ) {
			return false;
		}
		LiEmpresasSolicReqDocRes other = (LiEmpresasSolicReqDocRes)object;
		// Two entities with null keys compare equal, and a null key never equals a non-null one.
		// Otherwise the key's own equals decides, and it returns false for a null argument.
		if( ( this.liEmpresasSolicReqDocResPK == null && other.liEmpresasSolicReqDocResPK != null ) || ( this.liEmpresasSolicReqDocResPK != null && !this.liEmpresasSolicReqDocResPK.equals( other.liEmpresasSolicReqDocResPK ) ) ) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocRes[ liEmpresasSolicReqDocResPK=" + liEmpresasSolicReqDocResPK + " ]";
	}

	/**
	 * True only for exactly "S"; "N", null or any other value reads as false.
	 */
	public boolean isOriginal() {
		return "S".equals(originalRdr);
	}
	
	public void setOriginal(boolean matches) {
		this.setOriginalRdr(matches ? "S" : "N");
	}
	
	public boolean isFirma() {
		return "S".equals(firmaRdr);
	}

	public void setFirma(boolean matches) {
		this.setFirmaRdr(matches ? "S" : "N");
	}

	public boolean isAutenticado() {
		return "S".equals(autenticadoRdr);
	}

	public void setAutenticado(boolean matches) {
		this.setAutenticadoRdr(matches ? "S" : "N");
	}

	/**
	 * Returns null when no status is stored; otherwise it looks up the enum by the first character
	 * only, so an empty string would throw StringIndexOutOfBoundsException.
	 */
	public EmpresasSolicitacaoRequisitoDocumentoStatus getStatus() {
		return (this.getStatusRdr() != null ? EmpresasSolicitacaoRequisitoDocumentoStatus.get(this.getStatusRdr().charAt(0)) : null);
	}
	
	/**
	 * Stores the enum's id as text, and clears the column when given null.
	 */
	public void setStatus(EmpresasSolicitacaoRequisitoDocumentoStatus empresasSolicitacaoRequisitoDocumentoStatus) {
		if (empresasSolicitacaoRequisitoDocumentoStatus != null) {
			this.setStatusRdr(empresasSolicitacaoRequisitoDocumentoStatus.getId().toString());
		} else {
			this.setStatusRdr(null);
		}
	}

	/**
	 * Runs just before the first insert and overwrites dtaIncRdr and loginIncRdr, so values passed
	 * to the nine-argument constructor for these two fields never reach the database.
	 */
	@PrePersist
	public void insereAuditoria() {
		this.dtaIncRdr = new Date();
		this.loginIncRdr = "SRVSWEB";
	}

	/**
	 * Runs before each update and sets only dtaAltRdr; loginAltRdr is left to the caller.
	 */
	@PreUpdate
	public void alteraAuditoria() {
		this.dtaAltRdr = new Date();
	}

	/**
	 * Object.clone gives a shallow copy: the clone shares the same key object, Date instances and
	 * associated entities, so it equals the original, and changing the key's fields through either
	 * one affects both.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

}
