/*
 * Maps one row of LI_EMPRESAS_SOLIC_DOC, linked to a parent LiEmpresasSolic and keyed by the
 * company code plus COD_ESD through LiEmpresasSolicDocPK. Foreign keys are written through the
 * plain code fields codEpsEsd, codSetEsd, codUsrEsd and codDotEsd. The matching @ManyToOne fields
 * read the same columns read-only, each joined together with COD_EMP_ESD from the key. The
 * one-character STATUS_ESD is exposed as EmpresaSolicitacaoDocumentoStatus through getStatus,
 * setStatus and the is* checks. JPA lifecycle callbacks stamp the audit columns, and identity
 * rests on the key alone.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoDocumentoStatus;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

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
@Table(name = "LI_EMPRESAS_SOLIC_DOC")
public class LiEmpresasSolicDoc implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;
    /**
     * Composite key; its codEmpEsd also supplies COD_EMP_ESD to every join below, because no other
     * field maps that column writably.
     */
    @EmbeddedId
    protected LiEmpresasSolicDocPK liEmpresasSolicDocPK;
    /**
     * Validated as not null, but insereAuditoria replaces it with the current time when the entity
     * is persisted, so a value set earlier is not what gets inserted.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "SOLICITADO_ESD")
    @Temporal(TemporalType.TIMESTAMP)
    private Date solicitadoEsd;
    @Column(name = "ATENDIDO_ESD")
    @Temporal(TemporalType.TIMESTAMP)
    private Date atendidoEsd;
    @Size(max = 512)
    @Column(name = "OBSERVACOES_ESD")
    private String observacoesEsd;
    /**
     * Holds exactly one character, the id of an EmpresaSolicitacaoDocumentoStatus; setStatus
     * writes it in that form.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "STATUS_ESD")
    private String statusEsd;
    /**
     * Must be 3 to 30 characters; insereAuditoria sets it to a fixed login on persist.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 3, max = 30)
    @Column(name = "LOGIN_INC_ESD")
    private String loginIncEsd;
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_ESD")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncEsd;
    /**
     * alteraAuditoria leaves this alone and stamps only dtaAltEsd, so any value here comes from
     * callers.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ESD")
    private String loginAltEsd;
    @Column(name = "DTA_ALT_ESD")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltEsd;
    /**
     * The response side owns the link (mappedBy). With cascade ALL and orphanRemoval, persisting
     * or removing this entity does the same to its responses, and a response dropped from this
     * list is deleted.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liEmpresasSolicDoc", orphanRemoval = true)
    private List<LiEmpresasSolicDocResp> liEmpresasSolicDocRespList;
    /**
     * Read-only view of the parent: both join columns are insertable=false and updatable=false, so
     * assigning this object changes no column. COD_EPS_ESD is written through codEpsEsd and
     * COD_EMP_ESD through the key.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_ESD", referencedColumnName = "COD_EMP_EPS", insertable = false, updatable = false, nullable = false),
            @JoinColumn(name = "COD_EPS_ESD", referencedColumnName = "COD_EPS", insertable = false, updatable = false, nullable = false)
    })
    @ManyToOne
    private LiEmpresasSolic liEmpresasSolic;
    /**
     * Writable copy of the parent code; it is stored even if liEmpresasSolic points elsewhere, so
     * keep the two in step.
     */
    @Column(name = "COD_EPS_ESD")
    private Integer codEpsEsd;
    /**
     * Same read-only pattern for the sector: COD_SET_ESD is written only through codSetEsd.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_ESD", referencedColumnName = "COD_EMP_SET", insertable = false, updatable = false, nullable = false),
            @JoinColumn(name = "COD_SET_ESD", referencedColumnName = "COD_SET", insertable = false, updatable = false, nullable = false)
    })
    @ManyToOne
    private SeSetor seSetor;
    @Column(name = "COD_SET_ESD")
    private Integer codSetEsd;
    /**
     * Same read-only pattern for the user: COD_USR_ESD is written only through codUsrEsd.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_ESD", referencedColumnName = "COD_EMP_USR", insertable = false, updatable = false, nullable = false),
            @JoinColumn(name = "COD_USR_ESD", referencedColumnName = "COD_USR", insertable = false, updatable = false, nullable = false)
    })
    @ManyToOne
    private SeUsuario seUsuario;
    @Column(name = "COD_USR_ESD")
    private String codUsrEsd;
    /**
     * optional=false marks the template as required, yet its column is still written only through
     * codDotEsd.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_ESD", referencedColumnName = "COD_EMP_DOT", insertable = false, updatable = false, nullable = false),
            @JoinColumn(name = "COD_DOT_ESD", referencedColumnName = "COD_DOT", insertable = false, updatable = false, nullable = false)
    })
    @ManyToOne(optional = false)
    private LiDocumentosTemplate liDocumentosTemplate;
    @Column(name = "COD_DOT_ESD")
    private Integer codDotEsd;

    public LiEmpresasSolicDoc() {
    }

    public LiEmpresasSolicDoc(LiEmpresasSolicDocPK liEmpresasSolicDocPK) {
        this.liEmpresasSolicDocPK = liEmpresasSolicDocPK;
    }

    /**
     * Fills only the writable foreign-key codes; the key stays null until set.
     */
    public LiEmpresasSolicDoc(Integer codDotEsd, String codUsrEsd, Integer codSetEsd) {
        this.codDotEsd = codDotEsd;
        this.codUsrEsd = codUsrEsd;
        this.codSetEsd = codSetEsd;
    }

    /**
     * The request time, login and inclusion time passed here are replaced by insereAuditoria on
     * persist.
     */
    public LiEmpresasSolicDoc(LiEmpresasSolicDocPK liEmpresasSolicDocPK, Date solicitadoEsd, String statusEsd, String loginIncEsd, Date dtaIncEsd) {
        this.liEmpresasSolicDocPK = liEmpresasSolicDocPK;
        this.solicitadoEsd = solicitadoEsd;
        this.statusEsd = statusEsd;
        this.loginIncEsd = loginIncEsd;
        this.dtaIncEsd = dtaIncEsd;
    }

    /**
     * The boxed codes are unboxed into the int key, so a null codEmpEsd or codEsd throws
     * NullPointerException.
     */
    public LiEmpresasSolicDoc(Integer codEmpEsd, Integer codEsd, String statusEsd, Integer codEpsEsd) {
        this.liEmpresasSolicDocPK = new LiEmpresasSolicDocPK(codEmpEsd, codEsd);
        this.statusEsd = statusEsd;
        this.codEpsEsd = codEpsEsd;
    }

    public LiEmpresasSolicDoc(int codEmpEsd, int codEsd) {
        this.liEmpresasSolicDocPK = new LiEmpresasSolicDocPK(codEmpEsd, codEsd);
    }

    /**
     * The template is built with codEmpEsd as its company and can be read without a load. The
     * codDotEsd field itself stays null, so this instance writes no template code.
     */
    public LiEmpresasSolicDoc(int codEmpEsd, int codEsd, String statusEsd, Integer codDotEsd, Integer codDocDot, String nomeDoc) {
        this.liEmpresasSolicDocPK = new LiEmpresasSolicDocPK(codEmpEsd, codEsd);
        this.statusEsd = statusEsd;
        this.liDocumentosTemplate = new LiDocumentosTemplate(codEmpEsd, codDotEsd, codDocDot, nomeDoc);
    }

    /**
     * User, sector and template are built as new objects that all reuse codEmpEsd as their
     * company; for example codEmpEsd 1 gives SeUsuario(1, codUsrEsd, nomeUsr). The scalar fields
     * codUsrEsd, codSetEsd and codDotEsd stay null, so only the related objects carry those codes.
     */
    public LiEmpresasSolicDoc(Integer codEmpEsd, Integer codEsd, Date solicitadoEsd, String statusEsd,
            String observacoesEsd, String codUsrEsd, String nomeUsr, Integer codSetEsd, String descricaoSet, Integer codDotEsd, Integer codDocDot, String conteudoDot, String nomeDoc) {
        this.liEmpresasSolicDocPK = new LiEmpresasSolicDocPK(codEmpEsd, codEsd);
        this.solicitadoEsd = solicitadoEsd;
        this.statusEsd = statusEsd;
        this.observacoesEsd = observacoesEsd;
        this.seUsuario = new SeUsuario(codEmpEsd, codUsrEsd, nomeUsr);
        this.seSetor = new SeSetor(codEmpEsd, codSetEsd, descricaoSet);
        this.liDocumentosTemplate = new LiDocumentosTemplate(codEmpEsd, codDotEsd, conteudoDot, codDocDot, nomeDoc);
    }

    public LiEmpresasSolicDocPK getLiEmpresasSolicDocPK() {
        return liEmpresasSolicDocPK;
    }

    public void setLiEmpresasSolicDocPK(LiEmpresasSolicDocPK liEmpresasSolicDocPK) {
        this.liEmpresasSolicDocPK = liEmpresasSolicDocPK;
    }

    public Date getSolicitadoEsd() {
        return solicitadoEsd;
    }

    public void setSolicitadoEsd(Date solicitadoEsd) {
        this.solicitadoEsd = solicitadoEsd;
    }

    public Date getAtendidoEsd() {
        return atendidoEsd;
    }

    public void setAtendidoEsd(Date atendidoEsd) {
        this.atendidoEsd = atendidoEsd;
    }

    public String getObservacoesEsd() {
        return observacoesEsd;
    }

    public void setObservacoesEsd(String observacoesEsd) {
        this.observacoesEsd = observacoesEsd;
    }

    public String getStatusEsd() {
        return statusEsd;
    }

    public void setStatusEsd(String statusEsd) {
        this.statusEsd = statusEsd;
    }

    public String getLoginIncEsd() {
        return loginIncEsd;
    }

    public void setLoginIncEsd(String loginIncEsd) {
        this.loginIncEsd = loginIncEsd;
    }

    public Date getDtaIncEsd() {
        return dtaIncEsd;
    }

    public void setDtaIncEsd(Date dtaIncEsd) {
        this.dtaIncEsd = dtaIncEsd;
    }

    public String getLoginAltEsd() {
        return loginAltEsd;
    }

    public void setLoginAltEsd(String loginAltEsd) {
        this.loginAltEsd = loginAltEsd;
    }

    public Date getDtaAltEsd() {
        return dtaAltEsd;
    }

    public void setDtaAltEsd(Date dtaAltEsd) {
        this.dtaAltEsd = dtaAltEsd;
    }

    public LiEmpresasSolic getLiEmpresasSolic() {
        return liEmpresasSolic;
    }

    public void setLiEmpresasSolic(LiEmpresasSolic liEmpresasSolic) {
        this.liEmpresasSolic = liEmpresasSolic;
    }

    public Integer getCodEpsEsd() {
        return codEpsEsd;
    }

    public void setCodEpsEsd(Integer codEpsEsd) {
        this.codEpsEsd = codEpsEsd;
    }

    public SeSetor getSeSetor() {
        return seSetor;
    }

    public void setSeSetor(SeSetor seSetor) {
        this.seSetor = seSetor;
    }

    public Integer getCodSetEsd() {
        return codSetEsd;
    }

    public void setCodSetEsd(Integer codSetEsd) {
        this.codSetEsd = codSetEsd;
    }

    public SeUsuario getSeUsuario() {
        return seUsuario;
    }

    public void setSeUsuario(SeUsuario seUsuario) {
        this.seUsuario = seUsuario;
    }

    public String getCodUsrEsd() {
        return codUsrEsd;
    }

    public void setCodUsrEsd(String codUsrEsd) {
        this.codUsrEsd = codUsrEsd;
    }

    public List<LiEmpresasSolicDocResp> getLiEmpresasSolicDocRespList() {
        return liEmpresasSolicDocRespList;
    }

    public void setLiEmpresasSolicDocRespList(List<LiEmpresasSolicDocResp> liEmpresasSolicDocRespList) {
        this.liEmpresasSolicDocRespList = liEmpresasSolicDocRespList;
    }

    public LiDocumentosTemplate getLiDocumentosTemplate() {
        return liDocumentosTemplate;
    }

    public void setLiDocumentosTemplate(LiDocumentosTemplate liDocumentosTemplate) {
        this.liDocumentosTemplate = liDocumentosTemplate;
    }

    public Integer getCodDotEsd() {
        return codDotEsd;
    }

    public void setCodDotEsd(Integer codDotEsd) {
        this.codDotEsd = codDotEsd;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Only the key counts. A null key hashes to 0, consistent with equals, under which two
        // instances with null keys are equal.
        hash += (liEmpresasSolicDocPK != null ? liEmpresasSolicDocPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Also returns false for a null argument, since instanceof fails.
        if (!(object instanceof LiEmpresasSolicDoc)) {
            return false;
        }
        LiEmpresasSolicDoc other = (LiEmpresasSolicDoc) object;
        if ((this.liEmpresasSolicDocPK == null && other.liEmpresasSolicDocPK != null) || (this.liEmpresasSolicDocPK != null && !this.liEmpresasSolicDocPK.equals(other.liEmpresasSolicDocPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDoc[ liEmpresasSolicDocPK=" + liEmpresasSolicDocPK + " ]";
    }

    /**
     * Reads only the first character of statusEsd, so statusEsd must be non-null and non-empty
     * before this or any is* check is called.
     */
    public EmpresaSolicitacaoDocumentoStatus getStatus() {
        return EmpresaSolicitacaoDocumentoStatus.get(getStatusEsd().charAt(0));
    }

    /**
     * A null status clears statusEsd; otherwise the string form of the status id is stored, which
     * STATUS_ESD limits to one character.
     */
    public void setStatus(EmpresaSolicitacaoDocumentoStatus status) {
        setStatusEsd(status != null ? status.getId().toString() : null);
    }

    /**
     * Each is* check compares one constant with equals, so it is false for any other status; an
     * ATENDIDO row gives isSolicitado false and isAtendido true.
     */
    public boolean isSolicitado() {
        return EmpresaSolicitacaoDocumentoStatus.SOLICITADO.equals(getStatus());
    }

    public boolean isRespondido() {
        return EmpresaSolicitacaoDocumentoStatus.RESPONDIDO.equals(getStatus());
    }

    public boolean isAtendido() {
        return EmpresaSolicitacaoDocumentoStatus.ATENDIDO.equals(getStatus());
    }

    public boolean isNaoAtendido() {
        return EmpresaSolicitacaoDocumentoStatus.NAO_ATENDIDO.equals(getStatus());
    }

    /**
     * Runs just before the insert. It stamps the inclusion time and login and resets solicitadoEsd
     * to now, discarding values set by constructors or setters.
     */
    @PrePersist
    public void insereAuditoria() {
        dtaIncEsd = new Date();
        loginIncEsd = "SRVSWEB";
        solicitadoEsd = new Date();
    }

    /**
     * Runs before an update is flushed; only the change time is stamped.
     */
    @PreUpdate
    public void alteraAuditoria() {
        dtaAltEsd = new Date();
    }

    /**
     * Object.clone copies fields shallowly. The copy shares the key, the related objects and the
     * response list with this instance, so changing one of them affects both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {

        return super.clone();
    }
}
