/*
 * JPA entity for table LI_EMPRESAS_SOLIC_REQ_DOCPRCRES, identified by an embedded two-int key
 * whose company code also appears in all three many-to-one join mappings. Those relations are
 * mapped read-only, and the separate Integer and String code fields write the foreign-key columns.
 * Single-character columns hold "S"/"N" flags and a status code, which the boolean and enum
 * accessors near the end convert. Lifecycle callbacks stamp audit fields before insert and update.
 * Equality, hashing and toString depend only on the key.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoRequisitoDocprocStatus;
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
@Table(name = "LI_EMPRESAS_SOLIC_REQ_DOCPRCRES")
public class LiEmpresasSolicReqDocprcres implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;
    /**
     * Identity for equals and hashCode. It must be set before the entity is stored in hash-based
     * collections, or its hash changes later.
     */
    @EmbeddedId
    protected LiEmpresasSolicReqDocprcresPK liEmpresasSolicReqDocprcresPK;
    @Basic(optional = false)
    @NotNull
    @Column(name = "DATA_RDR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataRdr;
    /**
     * This flag and the firma and autenticado flags below are exactly one character; the is/set
     * pairs near the end map "S" to true and write "S" or "N".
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
     * Holds the id of EmpresasSolicitacaoRequisitoDocprocStatus as one character, converted by
     * getStatus and setStatus.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "STATUS_RDR")
    private String statusRdr;
    /**
     * Required, but setStatus does not update it, so callers set it together with the status.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "STATUS_DATA_RDR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date statusDataRdr;
    @Size(max = 512)
    @Column(name = "COMENTARIOS_RDR")
    private String comentariosRdr;
    /**
     * Overwritten with a fixed login by insereAuditoria on every insert, so a value set by the
     * caller is not kept.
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
    /**
     * No callback fills this; alteraAuditoria only stamps the date.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RDR")
    private String loginAltRdr;
    @Column(name = "DTA_ALT_RDR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRdr;
    /**
     * Read-only join sharing COD_EMP_RDR with the key. Changing the referenced row means setting
     * codSrdRdr, because assigning this object alone writes no column.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_RDR", referencedColumnName = "COD_EMP_SRD", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_SRD_RDR", referencedColumnName = "COD_SRD", insertable = false, updatable = false, nullable = false)})
    @ManyToOne
    private LiEmpresasSolicReqDocprc liEmpresasSolicReqDocprc;
	/**
	 * Writable side of the COD_SRD_RDR column that the relation above reads.
	 */
	@Column(name = "COD_SRD_RDR")
	private Integer codSrdRdr;
    /**
     * With CascadeType.ALL, persist, merge, remove and refresh on this entity propagate to the
     * linked file row. The join itself stays read-only.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_RDR", referencedColumnName = "COD_EMP_ARQ", insertable = false, updatable = false),
        @JoinColumn(name = "COD_ARQ_RDR", referencedColumnName = "COD_ARQ", insertable = false, updatable = false)})
    @ManyToOne(cascade = CascadeType.ALL)
    private GrArquivos grArquivos;
    /**
     * Writable COD_ARQ_RDR value. It is nullable, unlike the other two link codes, which the join
     * mappings mark as required.
     */
    @Column(name = "COD_ARQ_RDR")
    private Integer codArqRdr;
    /**
     * Read-only join to the user row through the company code from the key and COD_USR_RDR.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_RDR", referencedColumnName = "COD_EMP_USR", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_USR_RDR", referencedColumnName = "COD_USR", insertable = false, updatable = false, nullable = false)})
    @ManyToOne
    private SeUsuario seUsuario;
	/**
	 * String, unlike the other link codes, because it feeds the COD_USR join column written here.
	 */
	@Column(name = "COD_USR_RDR")
	private String codUsrRdr;


	public LiEmpresasSolicReqDocprcres() {
	}

	public LiEmpresasSolicReqDocprcres(LiEmpresasSolicReqDocprcresPK liEmpresasSolicReqDocprcresPK) {
		this.liEmpresasSolicReqDocprcresPK = liEmpresasSolicReqDocprcresPK;
	}

	/**
	 * Sets every non-null column except the audit pair, which insereAuditoria overwrites anyway on
	 * persist.
	 */
	public LiEmpresasSolicReqDocprcres(LiEmpresasSolicReqDocprcresPK liEmpresasSolicReqDocprcresPK, Date dataRdr, String originalRdr, String firmaRdr, String autenticadoRdr, String statusRdr, Date statusDataRdr, String loginIncRdr, Date dtaIncRdr) {
		this.liEmpresasSolicReqDocprcresPK = liEmpresasSolicReqDocprcresPK;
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
	 * Builds the key from company code and row code, in that order.
	 */
	public LiEmpresasSolicReqDocprcres(int codEmpRdr, int codRdr) {
		this.liEmpresasSolicReqDocprcresPK = new LiEmpresasSolicReqDocprcresPK(codEmpRdr, codRdr);
	}

	public LiEmpresasSolicReqDocprcresPK getLiEmpresasSolicReqDocprcresPK() {
		return liEmpresasSolicReqDocprcresPK;
	}

	public void setLiEmpresasSolicReqDocprcresPK(LiEmpresasSolicReqDocprcresPK liEmpresasSolicReqDocprcresPK) {
		this.liEmpresasSolicReqDocprcresPK = liEmpresasSolicReqDocprcresPK;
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

	public LiEmpresasSolicReqDocprc getLiEmpresasSolicReqDocprc() {
		return liEmpresasSolicReqDocprc;
	}

	public void setLiEmpresasSolicReqDocprc(LiEmpresasSolicReqDocprc liEmpresasSolicReqDocprc) {
		this.liEmpresasSolicReqDocprc = liEmpresasSolicReqDocprc;
	}

	public Integer getCodSrdRdr() {
		return codSrdRdr;
	}

	public void setCodSrdRdr(Integer codSrdRdr) {
		this.codSrdRdr = codSrdRdr;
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

	public SeUsuario getSeUsuario() {
		return seUsuario;
	}

	public void setSeUsuario(SeUsuario seUsuario) {
		this.seUsuario = seUsuario;
	}

	public String getCodUsrRdr() {
		return codUsrRdr;
	}

	public void setCodUsrRdr(String codUsrRdr) {
		this.codUsrRdr = codUsrRdr;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// The key's hash; a null key yields 0.
		hash += (liEmpresasSolicReqDocprcresPK != null ? liEmpresasSolicReqDocprcresPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof LiEmpresasSolicReqDocprcres)) {
			return false;
		}
		LiEmpresasSolicReqDocprcres other = (LiEmpresasSolicReqDocprcres) object;
		// Returns false when exactly one key is null or the keys differ. Two instances with null
		// keys therefore compare equal.
		if ((this.liEmpresasSolicReqDocprcresPK == null && other.liEmpresasSolicReqDocprcresPK != null) || (this.liEmpresasSolicReqDocprcresPK != null && !this.liEmpresasSolicReqDocprcresPK.equals(other.liEmpresasSolicReqDocprcresPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocprcres[ liEmpresasSolicReqDocprcresPK=" + liEmpresasSolicReqDocprcresPK + " ]";
	}

	/**
	 * Only "S" yields true; "N", null or any other value give false.
	 */
	public boolean isAutenticado() {
		return "S".equals(autenticadoRdr);
	}

	public void setAutenticado(boolean checked) {
		setAutenticadoRdr(checked ? "S" : "N");
	}

	public boolean isOriginal() {
		return "S".equals(originalRdr);
	}

	public void setOriginal(boolean checked) {
		setOriginalRdr(checked ? "S" : "N");
	}

	public boolean isFirma() {
		return "S".equals(firmaRdr);
	}

	public void setFirma(boolean checked) {
		setFirmaRdr(checked ? "S" : "N");
	}

	public EmpresasSolicitacaoRequisitoDocprocStatus getStatus() {
		// Null or empty text maps to a null status without calling the lookup.
		if (getStatusRdr() == null || getStatusRdr().isEmpty()) {
			return null;
		}
		// Only the first character is passed to the enum's get.
		return EmpresasSolicitacaoRequisitoDocprocStatus.get(getStatusRdr().charAt(0));
	}

	public void setStatus(EmpresasSolicitacaoRequisitoDocprocStatus empresasSolicitacaoRequisitoDocprocStatus) {
		if (empresasSolicitacaoRequisitoDocprocStatus != null) {
			// The id's string form is stored and must be one character long to satisfy the
			// column's size constraint.
			setStatusRdr(empresasSolicitacaoRequisitoDocprocStatus.getId().toString());
		} else {
			// A null status clears the column. Because the column is @NotNull, a later persist or
			// update would be rejected by validation.
			setStatusRdr(null);
		}
	}

	@PrePersist
	public void insereAuditoria() {
		// Runs just before the provider inserts the row, replacing any caller-set creation date
		// with the current time.
		this.dtaIncRdr = new Date();
		this.loginIncRdr = "SRVSWEB";
	}

	@PreUpdate
	public void alteraAuditoria() {
		// Runs just before an update of a managed instance is flushed; the creation fields are
		// left as they are.
		this.dtaAltRdr = new Date();
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Object.clone gives a shallow copy, so the clone shares the same key object and related
		// entities; changing the key through one affects both.
		return super.clone();
	}

}
