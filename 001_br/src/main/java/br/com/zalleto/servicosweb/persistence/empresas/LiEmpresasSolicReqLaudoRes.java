/*
 * Maps one row of LI_EMPRESAS_SOLIC_REQ_LAUDO_RES as a JPA entity keyed by an embedded pair of a
 * company code and a record code. Three many-to-one links reuse the company column of that key, so
 * their join columns are read-only and the plain code fields next to them write the foreign keys.
 * One-character columns hold the status code and S/N flags, and typed accessors turn them into an
 * enum and booleans. Lifecycle callbacks fill the audit columns on insert and update.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoRequisitoLaudoStatus;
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
@Table(name = "LI_EMPRESAS_SOLIC_REQ_LAUDO_RES")
public class LiEmpresasSolicReqLaudoRes implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;
	/**
	 * Holds COD_EMP_RLR and COD_RLR; equals and hashCode depend only on this key, and the company
	 * column is also reused by all three join mappings below.
	 */
	@EmbeddedId
	protected LiEmpresasSolicReqLaudoResPK liEmpresasSolicReqLaudoResPK;
	@Basic(optional = false)
	@NotNull
	@Column(name = "DATA_RLR")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataRlr;
	/**
	 * One character, written as "S" or "N" by setOriginal and read by isOriginal.
	 */
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 1)
	@Column(name = "ORIGINAL_RLR")
	private String originalRlr;
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 1)
	@Column(name = "AUTENTICADO_RLR")
	private String autenticadoRlr;
	/**
	 * One-character status code; getStatus reads only its first character and setStatus writes the
	 * enum id, so set it through those methods to keep the round trip consistent.
	 */
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 1)
	@Column(name = "STATUS_RLR")
	private String statusRlr;
	@Basic(optional = false)
	@NotNull
	@Column(name = "STATUS_DATA_RLR")
	@Temporal(TemporalType.TIMESTAMP)
	private Date statusDataRlr;
	@Size(max = 512)
	@Column(name = "COMENTARIOS_RLR")
	private String comentariosRlr;
	@Basic(optional = false)
	@NotNull
	@Column(name = "EMISSAO_RLR")
	@Temporal(TemporalType.DATE)
	private Date emissaoRlr;
	@Basic(optional = false)
	@NotNull
	@Column(name = "VENCIMENTO_RLR")
	@Temporal(TemporalType.DATE)
	private Date vencimentoRlr;
	/**
	 * Overwritten with a fixed login by insereAuditoria before every insert, which also satisfies
	 * the 3 to 30 length rule.
	 */
	@Basic(optional = false)
	@NotNull
	@Size(min = 3, max = 30)
	@Column(name = "LOGIN_INC_RLR")
	private String loginIncRlr;
	/**
	 * Replaced with the current time by insereAuditoria on persist, so any value passed to the
	 * constructor is discarded.
	 */
	@Basic(optional = false)
	@NotNull
	@Column(name = "DTA_INC_RLR")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncRlr;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_RLR")
	private String loginAltRlr;
	@Column(name = "DTA_ALT_RLR")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltRlr;
	/**
	 * Both join columns are neither insertable nor updatable, because COD_EMP_RLR is already
	 * written by the embedded key and COD_SRL_RLR by codSrlRlr. Setting only this association
	 * therefore leaves the row's foreign key unchanged.
	 */
	@JoinColumns({
		@JoinColumn(name = "COD_EMP_RLR", referencedColumnName = "COD_EMP_SRL", insertable = false, updatable = false, nullable = false),
		@JoinColumn(name = "COD_SRL_RLR", referencedColumnName = "COD_SRL", insertable = false, updatable = false, nullable = false)})
	@ManyToOne
	private LiEmpresasSolicReqLaudo liEmpresasSolicReqLaudo;
	/**
	 * Writable copy of the request link column; keep it consistent with liEmpresasSolicReqLaudo,
	 * because the database stores this value.
	 */
	@Column(name = "COD_SRL_RLR")
	private Integer codSrlRlr;
	@JoinColumns({
		@JoinColumn(name = "COD_EMP_RLR", referencedColumnName = "COD_EMP_ARQ", insertable = false, updatable = false),
		@JoinColumn(name = "COD_ARQ_RLR", referencedColumnName = "COD_ARQ", insertable = false, updatable = false)})
	@ManyToOne(cascade = CascadeType.ALL)
	private GrArquivos grArquivos;
	/**
	 * Writes COD_ARQ_RLR; it must match grArquivos for the stored link to agree with the loaded
	 * association.
	 */
	@Column(name = "COD_ARQ_RLR")
	private Integer codArqRlr;
	@JoinColumns({
		@JoinColumn(name = "COD_EMP_RLR", referencedColumnName = "COD_EMP_USR", insertable = false, updatable = false, nullable = false),
		@JoinColumn(name = "COD_USR_RLR", referencedColumnName = "COD_USR", insertable = false, updatable = false, nullable = false)})
	@ManyToOne
	private SeUsuario seUsuario;
	/**
	 * Writes COD_USR_RLR, the user half of the read-only seUsuario join; the company half comes
	 * from the embedded key.
	 */
	@Column(name = "COD_USR_RLR")
	private String codUsrRlr;

	public LiEmpresasSolicReqLaudoRes() {
	}

	public LiEmpresasSolicReqLaudoRes(LiEmpresasSolicReqLaudoResPK liEmpresasSolicReqLaudoResPK) {
		this.liEmpresasSolicReqLaudoResPK = liEmpresasSolicReqLaudoResPK;
	}

	/**
	 * Takes every not-null column except the key-linked codes, but loginIncRlr and dtaIncRlr are
	 * replaced by insereAuditoria when the entity is persisted.
	 */
	public LiEmpresasSolicReqLaudoRes(LiEmpresasSolicReqLaudoResPK liEmpresasSolicReqLaudoResPK, Date dataRlr, 
		String originalRlr, String autenticadoRlr, String statusRlr, Date statusDataRlr, Date emissaoRlr, Date vencimentoRlr, 
		String loginIncRlr, Date dtaIncRlr) {
		this.liEmpresasSolicReqLaudoResPK = liEmpresasSolicReqLaudoResPK;
		this.dataRlr = dataRlr;
		this.originalRlr = originalRlr;
		this.autenticadoRlr = autenticadoRlr;
		this.statusRlr = statusRlr;
		this.statusDataRlr = statusDataRlr;
		this.emissaoRlr = emissaoRlr;
		this.vencimentoRlr = vencimentoRlr;
		this.loginIncRlr = loginIncRlr;
		this.dtaIncRlr = dtaIncRlr;
	}

	/**
	 * Builds the embedded key from the two codes, for example (1, 10).
	 */
	public LiEmpresasSolicReqLaudoRes(int codEmpRlr, int codRlr) {
		this.liEmpresasSolicReqLaudoResPK = new LiEmpresasSolicReqLaudoResPK(codEmpRlr, codRlr);
	}

	public LiEmpresasSolicReqLaudoResPK getLiEmpresasSolicReqLaudoResPK() {
		return liEmpresasSolicReqLaudoResPK;
	}

	public void setLiEmpresasSolicReqLaudoResPK(LiEmpresasSolicReqLaudoResPK liEmpresasSolicReqLaudoResPK) {
		this.liEmpresasSolicReqLaudoResPK = liEmpresasSolicReqLaudoResPK;
	}

	public Date getDataRlr() {
		return dataRlr;
	}

	public void setDataRlr(Date dataRlr) {
		this.dataRlr = dataRlr;
	}

	public String getOriginalRlr() {
		return originalRlr;
	}

	public void setOriginalRlr(String originalRlr) {
		this.originalRlr = originalRlr;
	}

	public String getAutenticadoRlr() {
		return autenticadoRlr;
	}

	public void setAutenticadoRlr(String autenticadoRlr) {
		this.autenticadoRlr = autenticadoRlr;
	}

	public String getStatusRlr() {
		return statusRlr;
	}

	public void setStatusRlr(String statusRlr) {
		this.statusRlr = statusRlr;
	}

	public Date getStatusDataRlr() {
		return statusDataRlr;
	}

	public void setStatusDataRlr(Date statusDataRlr) {
		this.statusDataRlr = statusDataRlr;
	}

	public String getComentariosRlr() {
		return comentariosRlr;
	}

	public void setComentariosRlr(String comentariosRlr) {
		this.comentariosRlr = comentariosRlr;
	}

	public Date getEmissaoRlr() {
		return emissaoRlr;
	}

	public void setEmissaoRlr(Date emissaoRlr) {
		this.emissaoRlr = emissaoRlr;
	}

	public Date getVencimentoRlr() {
		return vencimentoRlr;
	}

	public void setVencimentoRlr(Date vencimentoRlr) {
		this.vencimentoRlr = vencimentoRlr;
	}

	public String getLoginIncRlr() {
		return loginIncRlr;
	}

	public void setLoginIncRlr(String loginIncRlr) {
		this.loginIncRlr = loginIncRlr;
	}

	public Date getDtaIncRlr() {
		return dtaIncRlr;
	}

	public void setDtaIncRlr(Date dtaIncRlr) {
		this.dtaIncRlr = dtaIncRlr;
	}

	public String getLoginAltRlr() {
		return loginAltRlr;
	}

	public void setLoginAltRlr(String loginAltRlr) {
		this.loginAltRlr = loginAltRlr;
	}

	public Date getDtaAltRlr() {
		return dtaAltRlr;
	}

	public void setDtaAltRlr(Date dtaAltRlr) {
		this.dtaAltRlr = dtaAltRlr;
	}

	public LiEmpresasSolicReqLaudo getLiEmpresasSolicReqLaudo() {
		return liEmpresasSolicReqLaudo;
	}

	public void setLiEmpresasSolicReqLaudo(LiEmpresasSolicReqLaudo liEmpresasSolicReqLaudo) {
		this.liEmpresasSolicReqLaudo = liEmpresasSolicReqLaudo;
	}

	public Integer getCodSrlRlr() {
		return codSrlRlr;
	}

	public void setCodSrlRlr(Integer codSrlRlr) {
		this.codSrlRlr = codSrlRlr;
	}

	public GrArquivos getGrArquivos() {
		return grArquivos;
	}

	public void setGrArquivos(GrArquivos grArquivos) {
		this.grArquivos = grArquivos;
	}

	public Integer getCodArqRlr() {
		return codArqRlr;
	}

	public void setCodArqRlr(Integer codArqRlr) {
		this.codArqRlr = codArqRlr;
	}

	public SeUsuario getSeUsuario() {
		return seUsuario;
	}

	public void setSeUsuario(SeUsuario seUsuario) {
		this.seUsuario = seUsuario;
	}

	public String getCodUsrRlr() {
		return codUsrRlr;
	}

	public void setCodUsrRlr(String codUsrRlr) {
		this.codUsrRlr = codUsrRlr;
	}

	/**
	 * Derived only from the key, so instances without a key all hash to 0; hash-based sets should
	 * be filled after the key is set.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (liEmpresasSolicReqLaudoResPK != null ? liEmpresasSolicReqLaudoResPK.hashCode() : 0);
		return hash;
	}

	/**
	 * Compares only the embedded keys. A non-null key is checked with the key's own equals, which
	 * returns false for a null key on the other side. When both keys are null, the two instances
	 * count as equal.
	 */
	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof LiEmpresasSolicReqLaudoRes)) {
			return false;
		}
		LiEmpresasSolicReqLaudoRes other = (LiEmpresasSolicReqLaudoRes) object;
		if ((this.liEmpresasSolicReqLaudoResPK == null && other.liEmpresasSolicReqLaudoResPK != null) || (this.liEmpresasSolicReqLaudoResPK != null && !this.liEmpresasSolicReqLaudoResPK.equals(other.liEmpresasSolicReqLaudoResPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqLaudoRes[ liEmpresasSolicReqLaudoResPK=" + liEmpresasSolicReqLaudoResPK + " ]";
	}
	
	/**
	 * Looks up the enum by the first character of the status column and returns null when the
	 * column is null. An empty string would make charAt(0) throw StringIndexOutOfBoundsException.
	 */
	public EmpresasSolicitacaoRequisitoLaudoStatus getStatus() {
		return (getStatusRlr() != null) ? EmpresasSolicitacaoRequisitoLaudoStatus.get(getStatusRlr().charAt(0)) : null;
	}

	/**
	 * Stores the text form of the enum id, which must be one character to pass the column's size
	 * rule. Null clears the column.
	 */
	public void setStatus(EmpresasSolicitacaoRequisitoLaudoStatus status) {
		setStatusRlr((status != null) ? status.getId().toString() : null);
	}
	
	/**
	 * Calling equals on the constant makes a null status return false instead of throwing.
	 */
	public boolean isAguardando(){
		return EmpresasSolicitacaoRequisitoLaudoStatus.AGUARDANDO.equals(getStatus());
	}
	
	public boolean isAtende(){
		return EmpresasSolicitacaoRequisitoLaudoStatus.ATENDIDO.equals(getStatus());
	}
	
	public boolean isNaoAtende(){
		return EmpresasSolicitacaoRequisitoLaudoStatus.NAO_ATENDIDO.equals(getStatus());
	}
	
	/**
	 * True only for "S". On an instance made with the no-arg constructor the field is null until
	 * set, and this call throws NullPointerException.
	 */
	public boolean isOriginal(){
		return originalRlr.equals("S");
	}
	
	/**
	 * Writes "S" or "N", so isOriginal returns the same boolean afterwards.
	 */
	public void setOriginal(boolean original){
		this.originalRlr = original ? "S" : "N";
	}
	
	public void setAutenticado(boolean autenticado){
		this.autenticadoRlr = autenticado ? "S" : "N";
	}
	
	public boolean isAutenticado(){
		return autenticadoRlr.equals("S");
	}
	
	/**
	 * Runs just before the first insert and overwrites any stamp or login set earlier.
	 */
	@PrePersist
	public void insereAuditoria() {
		this.dtaIncRlr = new Date();
		this.loginIncRlr = "SRVSWEB";
	}
	
	/**
	 * Runs before each update is flushed; it sets only the time, so loginAltRlr must be set by the
	 * caller.
	 */
	@PreUpdate
	public void alteraAuditoria() {
		this.dtaAltRlr = new Date();
	}

	/**
	 * Object.clone gives a shallow copy that shares the key, the Date objects and the associated
	 * entities with the original.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
	
}
