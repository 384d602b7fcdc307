/*
 * Maps one row of LI_EMPRESAS_SOLIC_REQ_DOCPRC as a JPA entity keyed by an embedded key, holding a
 * one-character status code with its date and insert/update audit fields. It owns a set of
 * LiEmpresasSolicReqDocprcres children, which the child side maps through its
 * liEmpresasSolicReqDocprc field. It also links read-only to a LiEmpresasSolicReq and a
 * LiRequisitosDocproc, both joined on COD_EMP_SRD plus one more column that is written through a
 * plain Integer field. getStatus and setStatus convert the code to and from an enum, three
 * predicates test it against fixed values, and callbacks stamp the timestamps; identity rests on
 * the key alone.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoRequisitoDocprocStatus;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_EMPRESAS_SOLIC_REQ_DOCPRC")
public class LiEmpresasSolicReqDocprc implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	protected LiEmpresasSolicReqDocprcPK liEmpresasSolicReqDocprcPK;

	/**
	 * Exactly one character; getStatus reads only the first character.
	 */
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 1)
	@Column(name = "STATUS_SRD")
	private String statusSrd;

	@Basic(optional = false)
	@NotNull
	@Column(name = "STATUS_DATA_SRD")
	@Temporal(TemporalType.TIMESTAMP)
	private Date statusDataSrd;

	/**
	 * Required with 3 to 30 characters; unlike the inclusion date, insereAuditoria does not fill
	 * it, so callers must set it before persisting.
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
	 * Inverse side: the child's liEmpresasSolicReqDocprc field owns the foreign key, so adding a
	 * child to this set alone does not link it. Cascade ALL carries persist, merge and remove from
	 * this row to every child in the set. Starts as null on a new instance.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "liEmpresasSolicReqDocprc")
	private Set<LiEmpresasSolicReqDocprcres> liEmpresasSolicReqDocprcresList;

	/**
	 * Read-only join; COD_ESR_SRD is written only through codEsrSrd, so set both when changing the
	 * link, while COD_EMP_SRD comes from the embedded key.
	 */
	@JoinColumns({
			@JoinColumn(name = "COD_EMP_SRD", referencedColumnName = "COD_EMP_ESR", insertable = false, updatable = false, nullable = false),
			@JoinColumn(name = "COD_ESR_SRD", referencedColumnName = "COD_ESR", insertable = false, updatable = false, nullable = false) })
	@ManyToOne
	private LiEmpresasSolicReq liEmpresasSolicReq;

	@Column(name = "COD_ESR_SRD")
	private Integer codEsrSrd;

	/**
	 * Same pattern as liEmpresasSolicReq: COD_RDP_SRD is written only through codRdpSrd.
	 */
	@JoinColumns({
			@JoinColumn(name = "COD_EMP_SRD", referencedColumnName = "COD_EMP_RDP", insertable = false, updatable = false, nullable = false),
			@JoinColumn(name = "COD_RDP_SRD", referencedColumnName = "COD_RDP", insertable = false, updatable = false, nullable = false) })
	@ManyToOne
	private LiRequisitosDocproc liRequisitosDocproc;

	@Column(name = "COD_RDP_SRD")
	private Integer codRdpSrd;

	public LiEmpresasSolicReqDocprc() {
	}

	public LiEmpresasSolicReqDocprc(LiEmpresasSolicReqDocprcPK liEmpresasSolicReqDocprcPK) {
		this.liEmpresasSolicReqDocprcPK = liEmpresasSolicReqDocprcPK;
	}

	public LiEmpresasSolicReqDocprc(LiEmpresasSolicReqDocprcPK liEmpresasSolicReqDocprcPK, String statusSrd, Date statusDataSrd, String loginIncSrd, Date dtaIncSrd) {
		this.liEmpresasSolicReqDocprcPK = liEmpresasSolicReqDocprcPK;
		this.statusSrd = statusSrd;
		this.statusDataSrd = statusDataSrd;
		this.loginIncSrd = loginIncSrd;
		this.dtaIncSrd = dtaIncSrd;
	}

	/**
	 * Builds the key from the two codes; status, dates and login stay null and must be filled
	 * before a save.
	 */
	public LiEmpresasSolicReqDocprc(int codEmpSrd, int codSrd) {
		this.liEmpresasSolicReqDocprcPK = new LiEmpresasSolicReqDocprcPK(codEmpSrd, codSrd);
	}

	public LiEmpresasSolicReqDocprcPK getLiEmpresasSolicReqDocprcPK() {
		return liEmpresasSolicReqDocprcPK;
	}

	public void setLiEmpresasSolicReqDocprcPK(LiEmpresasSolicReqDocprcPK liEmpresasSolicReqDocprcPK) {
		this.liEmpresasSolicReqDocprcPK = liEmpresasSolicReqDocprcPK;
	}

	public String getStatusSrd() {
		return statusSrd;
	}

	public void setStatusSrd(String statusSrd) {
		this.statusSrd = statusSrd;
	}

	public Date getStatusDataSrd() {
		return statusDataSrd;
	}

	public void setStatusDataSrd(Date statusDataSrd) {
		this.statusDataSrd = statusDataSrd;
	}

	public String getLoginIncSrd() {
		return loginIncSrd;
	}

	public void setLoginIncSrd(String loginIncSrd) {
		this.loginIncSrd = loginIncSrd;
	}

	public Date getDtaIncSrd() {
		return dtaIncSrd;
	}

	public void setDtaIncSrd(Date dtaIncSrd) {
		this.dtaIncSrd = dtaIncSrd;
	}

	public String getLoginAltSrd() {
		return loginAltSrd;
	}

	public void setLoginAltSrd(String loginAltSrd) {
		this.loginAltSrd = loginAltSrd;
	}

	public Date getDtaAltSrd() {
		return dtaAltSrd;
	}

	public void setDtaAltSrd(Date dtaAltSrd) {
		this.dtaAltSrd = dtaAltSrd;
	}

	public LiEmpresasSolicReq getLiEmpresasSolicReq() {
		return liEmpresasSolicReq;
	}

	public void setLiEmpresasSolicReq(LiEmpresasSolicReq liEmpresasSolicReq) {
		this.liEmpresasSolicReq = liEmpresasSolicReq;
	}

	public Integer getCodEsrSrd() {
		return codEsrSrd;
	}

	public void setCodEsrSrd(Integer codEsrSrd) {
		this.codEsrSrd = codEsrSrd;
	}

	public LiRequisitosDocproc getLiRequisitosDocproc() {
		return liRequisitosDocproc;
	}

	public void setLiRequisitosDocproc(LiRequisitosDocproc liRequisitosDocproc) {
		this.liRequisitosDocproc = liRequisitosDocproc;
	}

	public Integer getCodRdpSrd() {
		return codRdpSrd;
	}

	public void setCodRdpSrd(Integer codRdpSrd) {
		this.codRdpSrd = codRdpSrd;
	}

	public Set<LiEmpresasSolicReqDocprcres> getLiEmpresasSolicReqDocprcresList() {
		return liEmpresasSolicReqDocprcresList;
	}

	public void setLiEmpresasSolicReqDocprcresList(Set<LiEmpresasSolicReqDocprcres> liEmpresasSolicReqDocprcresList) {
		this.liEmpresasSolicReqDocprcresList = liEmpresasSolicReqDocprcresList;
	}

	/**
	 * Uses only the key's hash, and 0 when the key is null; do not change the key while the entity
	 * sits in a hash-based collection.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += ( liEmpresasSolicReqDocprcPK != null ? liEmpresasSolicReqDocprcPK.hashCode() : 0 );
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if( !( object instanceof LiEmpresasSolicReqDocprc ) ) {
			return false;
		}
		LiEmpresasSolicReqDocprc other = (LiEmpresasSolicReqDocprc)object;
		// Two null keys compare equal and a null key never equals a non-null one; otherwise the
		// key's own equals decides.
		if( ( this.liEmpresasSolicReqDocprcPK == null && other.liEmpresasSolicReqDocprcPK != null ) || ( this.liEmpresasSolicReqDocprcPK != null && !this.liEmpresasSolicReqDocprcPK.equals( other.liEmpresasSolicReqDocprcPK ) ) ) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocprc[ liEmpresasSolicReqDocprcPK=" + liEmpresasSolicReqDocprcPK + " ]";
	}

	/**
	 * Null when no code is stored; an empty string would throw StringIndexOutOfBoundsException
	 * from charAt(0).
	 */
	public EmpresasSolicitacaoRequisitoDocprocStatus getStatus() {
		return (getStatusSrd() != null ? EmpresasSolicitacaoRequisitoDocprocStatus.get(getStatusSrd().charAt(0)) : null);
	}
	
	/**
	 * Stores the enum's id as text, or null to clear the column.
	 */
	public void setStatus(EmpresasSolicitacaoRequisitoDocprocStatus status) {
		this.setStatusSrd(status != null ? status.getId().toString() : null);
	}

	/**
	 * The call is made on the constant, so a null status gives false instead of throwing; the same
	 * holds for isAtendido and isNaoAtendido.
	 */
	public boolean isAguardando() {
		return EmpresasSolicitacaoRequisitoDocprocStatus.AGUARDANDO.equals(this.getStatus());
	}
	
	public boolean isAtendido() {
		return EmpresasSolicitacaoRequisitoDocprocStatus.ATENDIDO.equals(this.getStatus());
	}
	
	public boolean isNaoAtendido() {
		return EmpresasSolicitacaoRequisitoDocprocStatus.NAO_ATENDIDO.equals(this.getStatus());
	}

	/**
	 * Sets only the inclusion date before the first insert, replacing any value passed to the
	 * constructor; loginIncSrd is not touched.
	 */
	@PrePersist
	public void insereAuditoria() {
		this.dtaIncSrd = new Date();
	}

	/**
	 * Runs before each update and sets only dtaAltSrd; loginAltSrd is left to the caller.
	 */
	@PreUpdate
	public void alteraAuditoria() {
		this.dtaAltSrd = new Date();
	}

	/**
	 * Shallow copy via Object.clone: the clone shares the key, the dates, the linked entities and
	 * the same children set object, so edits to that set show in both.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		
		return super.clone();
	}
	
}
