/*
 * Maps one row of LI_EMPRESAS_SOLIC_DOCPROC as a JPA entity keyed by a company code plus a request
 * code held in LiEmpresasSolicDocprocPK. Foreign keys to user, sector, company request and process
 * document are written through plain code fields. The matching ManyToOne associations read those
 * same columns and never write them. The one-character status column is exposed as an
 * EmpresaSolicitacaoDocumentoStatus through getStatus and setStatus, and the isX checks build on
 * getStatus. Persist and update callbacks stamp audit columns, and several constructors build
 * partly filled instances from scalar values, creating new associated objects rather than loaded
 * ones.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoDocumentoStatus;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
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

@Entity
@Table(name = "LI_EMPRESAS_SOLIC_DOCPROC")
public class LiEmpresasSolicDocproc implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;
    /**
     * The key's COD_EMP_ESD column is also the first join column of every association below, so
     * each related row is looked up within the same company as this row.
     */
    @EmbeddedId
    protected LiEmpresasSolicDocprocPK liEmpresasSolicDocprocPK;
    /**
     * Marked not null, yet a caller need not set it before persisting: insereAuditoria assigns it
     * just before insert, replacing any earlier value.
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
     * Holds exactly one character, the id of an EmpresaSolicitacaoDocumentoStatus as written by
     * setStatus and read back by getStatus.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "STATUS_ESD")
    private String statusEsd;
    /**
     * Filled by insereAuditoria with a fixed login whenever the entity is persisted.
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
     * Never set by alteraAuditoria, so it keeps whatever value the caller last assigned.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ESD")
    private String loginAltEsd;
    @Column(name = "DTA_ALT_ESD")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltEsd;
    /**
     * Writable copy of COD_USR_ESD; setting this, not seUsuario, is what changes the stored user,
     * because the seUsuario join columns are read-only.
     */
    @Column(name = "COD_USR_ESD")
    private String codUsrEsd;
    /**
     * Writable copy of COD_SET_ESD; the seSetor association only reads it.
     */
    @Column(name = "COD_SET_ESD")
    private Integer codSetEsd;
    /**
     * Writable copy of COD_EPS_ESD; liEmpresasSolic only reads it and is fetched lazily.
     */
    @Column(name = "COD_EPS_ESD")
    private Integer codEpsEsd;
    /**
     * Writable copy of COD_DPR_ESD; grDocumentosProcesso only reads it.
     */
    @Column(name = "COD_DPR_ESD")
    private Integer codDprEsd;
    /**
     * Inverse side owned by the liEmpresasSolicDocproc field of LiEmpresasSolicDocprocResp; adding
     * to this list alone stores nothing.
     */
    @OneToMany(mappedBy = "liEmpresasSolicDocproc")
    private List<LiEmpresasSolicDocprocResp> liEmpresasSolicDocprocRespList;
    /**
     * Both columns have insertable and updatable set to false, so assigning seUsuario writes
     * nothing to the database; the field is filled on load, through its setter or by the
     * projection constructor.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ESD", referencedColumnName = "COD_EMP_USR", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_USR_ESD", referencedColumnName = "COD_USR", insertable = false, updatable = false, nullable = false)})
    @ManyToOne
    private SeUsuario seUsuario;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ESD", referencedColumnName = "COD_EMP_SET", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_SET_ESD", referencedColumnName = "COD_SET", insertable = false, updatable = false, nullable = false)})
    @ManyToOne
    private SeSetor seSetor;
    /**
     * Lazy, unlike the other three associations, so the company request row is fetched only when
     * first accessed while the persistence context is open.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ESD", referencedColumnName = "COD_EMP_EPS", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_EPS_ESD", referencedColumnName = "COD_EPS", insertable = false, updatable = false, nullable = false)})
    @ManyToOne(fetch = FetchType.LAZY)
    private LiEmpresasSolic liEmpresasSolic;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ESD", referencedColumnName = "COD_EMP_DPR", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_DPR_ESD", referencedColumnName = "COD_DPR", insertable = false, updatable = false, nullable = false)})
    @ManyToOne
    private GrDocumentosprocesso grDocumentosProcesso;

    public LiEmpresasSolicDocproc() {
    }

    public LiEmpresasSolicDocproc(LiEmpresasSolicDocprocPK liEmpresasSolicDocprocPK) {
        this.liEmpresasSolicDocprocPK = liEmpresasSolicDocprocPK;
    }

    /**
     * Sets only the three foreign key codes and leaves the key null, so the instance hashes to 0
     * and equals any other keyless instance.
     */
    public LiEmpresasSolicDocproc(Integer codDprEsd, String codUsrEsd, Integer codSetEsd) {
        this.codDprEsd = codDprEsd;
        this.codUsrEsd = codUsrEsd;
        this.codSetEsd = codSetEsd;
    }

    /**
     * Fills the columns marked not null, although insereAuditoria overwrites solicitadoEsd,
     * loginIncEsd and dtaIncEsd when the entity is persisted.
     */
    public LiEmpresasSolicDocproc(LiEmpresasSolicDocprocPK liEmpresasSolicDocprocPK, Date solicitadoEsd, String statusEsd, String loginIncEsd, Date dtaIncEsd) {
        this.liEmpresasSolicDocprocPK = liEmpresasSolicDocprocPK;
        this.solicitadoEsd = solicitadoEsd;
        this.statusEsd = statusEsd;
        this.loginIncEsd = loginIncEsd;
        this.dtaIncEsd = dtaIncEsd;
    }

    public LiEmpresasSolicDocproc(int codEmpEsd, int codEsd) {
        this.liEmpresasSolicDocprocPK = new LiEmpresasSolicDocprocPK(codEmpEsd, codEsd);
    }

    /**
     * Sets the code column for the company request but not liEmpresasSolic, which stays null until
     * loaded.
     */
    public LiEmpresasSolicDocproc(Integer codEmpEsd, Integer codEsd, String statusEsd, Integer codEpsEsd) {
        this.liEmpresasSolicDocprocPK = new LiEmpresasSolicDocprocPK(codEmpEsd, codEsd);
        this.statusEsd = statusEsd;
        this.codEpsEsd = codEpsEsd;
    }

    /**
     * Builds a new GrDocumentosprocesso from the given values and leaves codDprEsd null, so the
     * document code is reachable only through that object.
     */
    public LiEmpresasSolicDocproc(Integer codEmpEsd, Integer codEsd, String statusEsd, Integer codDprEsd, String descricaoDpr) {
        this.liEmpresasSolicDocprocPK = new LiEmpresasSolicDocprocPK(codEmpEsd, codEsd);
        this.statusEsd = statusEsd;
        this.grDocumentosProcesso = new GrDocumentosprocesso(codEmpEsd, codDprEsd, descricaoDpr);
    }

    /**
     * Fills the scalar fields and creates new SeUsuario, SeSetor and GrDocumentosprocesso objects
     * that all share codEmpEsd as their company. The codUsrEsd, codSetEsd and codDprEsd fields
     * themselves stay null.
     */
    public LiEmpresasSolicDocproc(Integer codEmpEsd, Integer codEsd, Date solicitadoEsd, String statusEsd, String observacoesEsd, String codUsrEsd, String nomeUsr, Integer codSetEsd, String descricaoSet, Integer codDprEsd, String descricaoDpr) {
        this.liEmpresasSolicDocprocPK = new LiEmpresasSolicDocprocPK(codEmpEsd, codEsd);
        this.solicitadoEsd = solicitadoEsd;
        this.statusEsd = statusEsd;
        this.observacoesEsd = observacoesEsd;
        this.seUsuario = new SeUsuario(codEmpEsd, codUsrEsd, nomeUsr);
        this.seSetor = new SeSetor(codEmpEsd, codSetEsd, descricaoSet);
        this.grDocumentosProcesso = new GrDocumentosprocesso(codEmpEsd, codDprEsd, descricaoDpr);
    }

    public LiEmpresasSolicDocprocPK getLiEmpresasSolicDocprocPK() {
        return liEmpresasSolicDocprocPK;
    }

    public void setLiEmpresasSolicDocprocPK(LiEmpresasSolicDocprocPK liEmpresasSolicDocprocPK) {
        this.liEmpresasSolicDocprocPK = liEmpresasSolicDocprocPK;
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

    public SeUsuario getSeUsuario() {
        return seUsuario;
    }

    public void setSeUsuario(SeUsuario seUsuario) {
        this.seUsuario = seUsuario;
    }

    public SeSetor getSeSetor() {
        return seSetor;
    }

    public void setSeSetor(SeSetor seSetor) {
        this.seSetor = seSetor;
    }

    public LiEmpresasSolic getLiEmpresasSolic() {
        return liEmpresasSolic;
    }

    public void setLiEmpresasSolic(LiEmpresasSolic liEmpresasSolic) {
        this.liEmpresasSolic = liEmpresasSolic;
    }

    public GrDocumentosprocesso getGrDocumentosProcesso() {
        return grDocumentosProcesso;
    }

    public void setGrDocumentosProcesso(GrDocumentosprocesso grDocumentosProcesso) {
        this.grDocumentosProcesso = grDocumentosProcesso;
    }

    public String getCodUsrEsd() {
        return codUsrEsd;
    }

    public void setCodUsrEsd(String codUsrEsd) {
        this.codUsrEsd = codUsrEsd;
    }

    public Integer getCodSetEsd() {
        return codSetEsd;
    }

    public void setCodSetEsd(Integer codSetEsd) {
        this.codSetEsd = codSetEsd;
    }

    public Integer getCodEpsEsd() {
        return codEpsEsd;
    }

    public void setCodEpsEsd(Integer codEpsEsd) {
        this.codEpsEsd = codEpsEsd;
    }

    public Integer getCodDprEsd() {
        return codDprEsd;
    }

    public void setCodDprEsd(Integer codDprEsd) {
        this.codDprEsd = codDprEsd;
    }

    public List<LiEmpresasSolicDocprocResp> getLiEmpresasSolicDocprocRespList() {
        return liEmpresasSolicDocprocRespList;
    }

    public void setLiEmpresasSolicDocprocRespList(List<LiEmpresasSolicDocprocResp> liEmpresasSolicDocprocRespList) {
        this.liEmpresasSolicDocprocRespList = liEmpresasSolicDocprocRespList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash depends only on the key and is 0 when the key is null.
        hash += (liEmpresasSolicDocprocPK != null ? liEmpresasSolicDocprocPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiEmpresasSolicDocproc)) {
            return false;
        }
        LiEmpresasSolicDocproc other = (LiEmpresasSolicDocproc) object;
        // Returns false only when the keys differ; when both keys are null the check passes and
        // the two instances count as equal.
        if ((this.liEmpresasSolicDocprocPK == null && other.liEmpresasSolicDocprocPK != null) || (this.liEmpresasSolicDocprocPK != null && !this.liEmpresasSolicDocprocPK.equals(other.liEmpresasSolicDocprocPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocproc[ liEmpresasSolicDocprocPK=" + liEmpresasSolicDocprocPK + " ]";
    }

    public EmpresaSolicitacaoDocumentoStatus getStatus() {
        // Reads the first character of statusEsd. A null status throws NullPointerException and an
        // empty one throws StringIndexOutOfBoundsException, which also reaches every isX method
        // below.
        return EmpresaSolicitacaoDocumentoStatus.get(getStatusEsd().charAt(0));
    }

    public void setStatus(EmpresaSolicitacaoDocumentoStatus status) {
        // A null status clears the column instead of throwing. Otherwise the string form of the
        // status id is stored, and it must be one character long to satisfy the size rule on
        // statusEsd.
        setStatusEsd(status != null ? status.getId().toString() : null);
    }

    public boolean isSolicitado() {
        // Calls equals on the constant, so if getStatus returns null the result is false rather
        // than an exception.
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

    @PrePersist
    public void insereAuditoria() {
        // Runs before insert and overwrites any caller values, so creation time, creating login
        // and request time on a persisted row come from this method.
        dtaIncEsd = new Date();
        loginIncEsd = "SRVSWEB";
        // A second new Date() call, so solicitadoEsd can differ from dtaIncEsd by a few
        // milliseconds.
        this.solicitadoEsd = new Date();
    }

    @PreUpdate
    public void alteraAuditoria() {
        // Only the timestamp is stamped on update, so loginAltEsd must be set by the caller.
        dtaAltEsd = new Date();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly, so the clone shares the key, the Date objects, the
        // associations and the response list with this instance.
        return super.clone();
    }

}
