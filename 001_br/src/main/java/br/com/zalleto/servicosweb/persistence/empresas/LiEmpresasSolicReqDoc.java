/*
 * Maps one row of LI_EMPRESAS_SOLIC_REQ_DOC as a JPA entity keyed by the embedded
 * LiEmpresasSolicReqDocPK. It links the row to a LiEmpresasSolicReq, to a LiRequisitosDocumento
 * and, optionally, to a LiDocumentosTemplate, and it owns a set of LiEmpresasSolicReqDocRes rows.
 * The status is stored as a one-character string and exposed as
 * EmpresasSolicitacaoRequisitoDocumentoStatus through getStatus, setStatus and the is-methods. The
 * three associations are read-only views that share COD_EMP_SRD with the key, so the stored
 * foreign keys come from the key and from the plain Integer columns. Lifecycle callbacks stamp the
 * insert and update timestamps before the provider writes the row.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoRequisitoDocumentoStatus;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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

/**
 * Representa os requisitos de documentos
 *
 * @see LiEmpresasSolicReq
 */
@Entity
@Table(name = "LI_EMPRESAS_SOLIC_REQ_DOC")
public class LiEmpresasSolicReqDoc implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;
    /**
     * Composite key that equals and hashCode depend on alone, so changing it after the entity is
     * placed in a HashSet or HashMap leaves the entity filed under its old hash.
     */
    @EmbeddedId
    protected LiEmpresasSolicReqDocPK liEmpresasSolicReqDocPK;
    /**
     * One character that getStatus reads with charAt(0) and that setStatus writes from the enum
     * id.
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
    @Basic(optional = false)
    @NotNull
    @Size(min = 3, max = 30)
    @Column(name = "LOGIN_INC_SRD")
    private String loginIncSrd;
    /**
     * Overwritten by insereAuditoria on persist, so a value given to the constructor is replaced
     * by the current time.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_SRD")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncSrd;
    /**
     * Not filled by this class; unlike dtaAltSrd, the update callback does not set it.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_SRD")
    private String loginAltSrd;
    @Column(name = "DTA_ALT_SRD")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltSrd;

    /**
     * Read-only association, since insertable and updatable are false: COD_EMP_SRD is written
     * through the key and COD_ESR_SRD through codEsrSrd, so assigning a different
     * LiEmpresasSolicReq alone does not change the stored link.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_SRD", referencedColumnName = "COD_EMP_ESR", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_ESR_SRD", referencedColumnName = "COD_ESR", insertable = false, updatable = false, nullable = false)})
    @ManyToOne
    private LiEmpresasSolicReq liEmpresasSolicReq;
    /**
     * Writable mapping of the same COD_ESR_SRD column that the association above only reads.
     */
    @Column(name = "COD_ESR_SRD")
    private Integer codEsrSrd;

    /**
     * Read-only in the same way; the stored link to the requirement comes from the key and
     * codRdoSrd, not from setLiRequisitosDocumento.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_SRD", referencedColumnName = "COD_EMP_RDO", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_RDO_SRD", referencedColumnName = "COD_RDO", insertable = false, updatable = false, nullable = false)})
    @ManyToOne
    private LiRequisitosDocumento liRequisitosDocumento;
    /**
     * Writable mapping of COD_RDO_SRD, the column the association above reads.
     */
    @Column(name = "COD_RDO_SRD")
    private Integer codRdoSrd;

    /**
     * Lazily loaded and, unlike the two links above, not declared non-null; its link is stored
     * through codDotSrd.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_SRD", referencedColumnName = "COD_EMP_DOT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_DOT_SRD", referencedColumnName = "COD_DOT", insertable = false, updatable = false)})
    @ManyToOne(fetch = FetchType.LAZY)
    private LiDocumentosTemplate liDocumentosTemplate;
    @Column(name = "COD_DOT_SRD")
    private Integer codDotSrd;

    /**
     * Inverse side owned by the liEmpresasSolicReqDoc field of LiEmpresasSolicReqDocRes, which
     * decides the stored link; persisting, merging or removing this entity cascades to the members
     * of the set.
     */
    @OneToMany(
            cascade = {CascadeType.MERGE, CascadeType.REMOVE, CascadeType.PERSIST},
            mappedBy = "liEmpresasSolicReqDoc")
    private Set<LiEmpresasSolicReqDocRes> liEmpresasSolicReqDocResList;

    public LiEmpresasSolicReqDoc() {
    }

    public LiEmpresasSolicReqDoc(LiEmpresasSolicReqDocPK liEmpresasSolicReqDocPK) {
        this.liEmpresasSolicReqDocPK = liEmpresasSolicReqDocPK;
    }

    public LiEmpresasSolicReqDoc(LiEmpresasSolicReqDocPK liEmpresasSolicReqDocPK, String statusSrd, Date statusDataSrd, String loginIncSrd, Date dtaIncSrd) {
        this.liEmpresasSolicReqDocPK = liEmpresasSolicReqDocPK;
        this.statusSrd = statusSrd;
        this.statusDataSrd = statusDataSrd;
        this.loginIncSrd = loginIncSrd;
        this.dtaIncSrd = dtaIncSrd;
    }

    /**
     * Builds the key from the two ints in order, e.g. (10, 5) gives codEmpSrd=10 and codSrd=5.
     */
    public LiEmpresasSolicReqDoc(int codEmpSrd, int codSrd) {
        this.liEmpresasSolicReqDocPK = new LiEmpresasSolicReqDocPK(codEmpSrd, codSrd);
    }

    public LiEmpresasSolicReqDocPK getLiEmpresasSolicReqDocPK() {
        return liEmpresasSolicReqDocPK;
    }

    public void setLiEmpresasSolicReqDocPK(LiEmpresasSolicReqDocPK liEmpresasSolicReqDocPK) {
        this.liEmpresasSolicReqDocPK = liEmpresasSolicReqDocPK;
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

    public LiRequisitosDocumento getLiRequisitosDocumento() {
        return liRequisitosDocumento;
    }

    public void setLiRequisitosDocumento(LiRequisitosDocumento liRequisitosDocumento) {
        this.liRequisitosDocumento = liRequisitosDocumento;
    }

    public Integer getCodRdoSrd() {
        return codRdoSrd;
    }

    public void setCodRdoSrd(Integer codRdoSrd) {
        this.codRdoSrd = codRdoSrd;
    }

    public LiDocumentosTemplate getLiDocumentosTemplate() {
        return liDocumentosTemplate;
    }

    public void setLiDocumentosTemplate(LiDocumentosTemplate liDocumentosTemplate) {
        this.liDocumentosTemplate = liDocumentosTemplate;
    }

    public Integer getCodDotSrd() {
        return codDotSrd;
    }

    public void setCodDotSrd(Integer codDotSrd) {
        this.codDotSrd = codDotSrd;
    }

    public Integer getCodEsrSrd() {
        return codEsrSrd;
    }

    public void setCodEsrSrd(Integer codEsrSrd) {
        this.codEsrSrd = codEsrSrd;
    }

    public Set<LiEmpresasSolicReqDocRes> getLiEmpresasSolicReqDocResList() {
        return liEmpresasSolicReqDocResList;
    }

    public void setLiEmpresasSolicReqDocResList(Set<LiEmpresasSolicReqDocRes> liEmpresasSolicReqDocResList) {
        this.liEmpresasSolicReqDocResList = liEmpresasSolicReqDocResList;
    }

    @Override
    public int hashCode() {
        // Uses the key's hash, or 0 when there is no key, which matches equals.
        int hash = 0;
        hash += (liEmpresasSolicReqDocPK != null ? liEmpresasSolicReqDocPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiEmpresasSolicReqDoc)) {
            return false;
        }
        LiEmpresasSolicReqDoc other = (LiEmpresasSolicReqDoc) object;
        // Two entities with null keys pass both checks and compare equal; a non-null key against a
        // null one fails through the key's equals, which returns false for null.
        if ((this.liEmpresasSolicReqDocPK == null && other.liEmpresasSolicReqDocPK != null) || (this.liEmpresasSolicReqDocPK != null && !this.liEmpresasSolicReqDocPK.equals(other.liEmpresasSolicReqDocPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDoc[ liEmpresasSolicReqDocPK=" + liEmpresasSolicReqDocPK + " ]";
    }

    public EmpresasSolicitacaoRequisitoDocumentoStatus getStatus() {
        // Null when no status is set; otherwise only the first character is looked up, and an
        // empty string would throw StringIndexOutOfBoundsException.
        return getStatusSrd() != null ? EmpresasSolicitacaoRequisitoDocumentoStatus.get(getStatusSrd().charAt(0)) : null;
    }

    public void setStatus(EmpresasSolicitacaoRequisitoDocumentoStatus status) {
        // Null clears the column; otherwise the string form of the enum id is stored, and it must
        // be one character to satisfy the @Size rule on statusSrd.
        setStatusSrd(status != null ? status.getId().toString() : null);
    }

    public boolean isAguardando() {
        // Calling equals on the constant makes these checks return false, not throw, when
        // getStatus returns null.
        return EmpresasSolicitacaoRequisitoDocumentoStatus.AGUARDANDO.equals(getStatus());
    }

    public boolean isAtendido() {
        return EmpresasSolicitacaoRequisitoDocumentoStatus.ATENDIDO.equals(getStatus());
    }

    public boolean isNaoAtendido() {
        return EmpresasSolicitacaoRequisitoDocumentoStatus.NAO_ATENDIDO.equals(getStatus());
    }

    @PrePersist
    public void insereAuditoria() {
        // Invoked by the provider before the INSERT, so the stored insert time is the moment of
        // persist.
        this.dtaIncSrd = new Date();
    }

    @PreUpdate
    public void alteraAuditoria() {
        // Invoked before each UPDATE the provider flushes for this entity; dtaIncSrd is left as it
        // was.
        this.dtaAltSrd = new Date();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the copy shares the key object, the related
        // entities and the child set with the original.
        return super.clone();
    }
}
