/*
 * JPA entity for one row of LI_EMPRESAS_SOLIC_DOC_RESP, identified by an embedded key of two
 * integer codes. It links lazily to its parent LiEmpresasSolicDoc and can optionally link to a
 * GrArquivos file. Both links are read-only joins, so the stored foreign keys come from the
 * separate writable code fields. The status and the auditor flag are kept as one-character
 * strings, with enum and boolean accessors to convert them. Lifecycle callbacks fill the insert
 * audit fields and both timestamps before an insert, and the alteration date before an update.
 * Equality and hashing depend only on the key.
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
import javax.persistence.FetchType;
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
@Table(name = "LI_EMPRESAS_SOLIC_DOC_RESP")
public class LiEmpresasSolicDocResp implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;
    /**
     * Composite key; its COD_EMP_SDR column is also shared by both join-column sets below.
     */
    @EmbeddedId
    protected LiEmpresasSolicDocRespPK liEmpresasSolicDocRespPK;

    /**
     * Overwritten by insereAuditoria on persist, so any value set through a constructor is
     * replaced at insert time.
     */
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
     * Exactly one character: getStatus reads charAt(0), and setStatus writes the enum id's string
     * form.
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
     * Holds "S" or "N" when written through setCriadoPeloAuditor. isCriadoPeloAuditor treats any
     * value other than "S" as false.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "CRIADO_PELO_AUDITOR_SDR")
    private String criadoPeloAuditorSdr;

    /**
     * Must be 3 to 30 characters; insereAuditoria always fills it on persist.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 3, max = 30)
    @Column(name = "LOGIN_INC_SDR")
    private String loginIncSdr;

    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_SDR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncSdr;

    @Size(max = 30)
    @Column(name = "LOGIN_ALT_SDR")
    private String loginAltSdr;

    @Column(name = "DTA_ALT_SDR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltSdr;

    /**
     * Both columns are non-insertable and non-updatable, so changing this reference alone does not
     * change the stored link. The link is written through codEsdSdr and the key's COD_EMP_SDR.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_SDR", referencedColumnName = "COD_EMP_ESD", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_ESD_SDR", referencedColumnName = "COD_ESD", insertable = false, updatable = false, nullable = false)
    })
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private LiEmpresasSolicDoc liEmpresasSolicDoc;

    /**
     * Writable mapping of the same COD_ESD_SDR column that the parent join reads.
     */
    @Column(name = "COD_ESD_SDR")
    private Integer codEsdSdr;
    
    /**
     * Read-only join like the parent one. CascadeType.ALL means that persisting, merging or
     * removing this response does the same to the attached file entity.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_SDR", referencedColumnName = "COD_EMP_ARQ", insertable = false, updatable = false),
        @JoinColumn(name = "COD_ARQ_SDR", referencedColumnName = "COD_ARQ", insertable = false, updatable = false)
    })
    @ManyToOne(cascade = CascadeType.ALL)
    private GrArquivos grArquivos;

    /**
     * Writable mapping of COD_ARQ_SDR; the file link is stored from this value, not from
     * grArquivos.
     */
    @Column(name = "COD_ARQ_SDR")
    private Integer codArqSdr;

    public LiEmpresasSolicDocResp() {
    }
    
    public LiEmpresasSolicDocResp(LiEmpresasSolicDocRespPK liEmpresasSolicDocRespPK) {
        this.liEmpresasSolicDocRespPK = liEmpresasSolicDocRespPK;
    }

    /**
     * Sets every column marked optional = false. On persist, momentoSdr, statusMomentoSdr,
     * loginIncSdr and dtaIncSdr are still replaced by insereAuditoria.
     */
    public LiEmpresasSolicDocResp(LiEmpresasSolicDocRespPK liEmpresasSolicDocRespPK, Date momentoSdr, String statusSdr, Date statusMomentoSdr, String criadoPeloAuditorSdr, String loginIncSdr, Date dtaIncSdr) {
        this.liEmpresasSolicDocRespPK = liEmpresasSolicDocRespPK;
        this.momentoSdr = momentoSdr;
        this.statusSdr = statusSdr;
        this.statusMomentoSdr = statusMomentoSdr;
        this.criadoPeloAuditorSdr = criadoPeloAuditorSdr;
        this.loginIncSdr = loginIncSdr;
        this.dtaIncSdr = dtaIncSdr;
    }

    /**
     * Builds a parent reference that shares this row's company code. For example, (10, 5, 3, "X")
     * gives key (10, 5) and parent key (10, 3). A null codEmpSdr or codSdr throws
     * NullPointerException when unboxed for the int key constructor.
     */
    public LiEmpresasSolicDocResp(Integer codEmpSdr, Integer codSdr, Integer codEsdSdr, String statusSdr) {
        this.liEmpresasSolicDocRespPK = new LiEmpresasSolicDocRespPK(codEmpSdr, codSdr);
        this.codEsdSdr = codEsdSdr;
        this.statusSdr = statusSdr;
        this.liEmpresasSolicDoc = new LiEmpresasSolicDoc(new LiEmpresasSolicDocPK(codEmpSdr, codEsdSdr));
    }
    
    /**
     * Sets only the key, moment, comment and name; status and audit fields stay null.
     */
    public LiEmpresasSolicDocResp(int codEmpSdr, int codSdr, Date momentoSdr, String comentarioSdr, String nomeSdr) {
        this.liEmpresasSolicDocRespPK = new LiEmpresasSolicDocRespPK(codEmpSdr, codSdr);
        this.momentoSdr = momentoSdr;
        this.comentarioSdr = comentarioSdr;
        this.nomeSdr = nomeSdr;
    }

    
    /**
     * Creates a GrArquivos only when file content is given. With a null arquivoArq, nomeArq and
     * tipoArq are ignored and codArqSdr is not set.
     */
    public LiEmpresasSolicDocResp(Integer codEmpSdr, Integer codSdr, Date momentoSdr, Date statusMomentoSdr, String statusSdr, String comentarioSdr,
            String statusMotivoSdr, byte[] arquivoArq, String nomeArq, String tipoArq) {
        this.liEmpresasSolicDocRespPK = new LiEmpresasSolicDocRespPK(codEmpSdr, codSdr);
        this.momentoSdr = momentoSdr;
        this.statusMomentoSdr = statusMomentoSdr;
        this.statusSdr = statusSdr;
        this.comentarioSdr = comentarioSdr;
        this.statusMotivoSdr = statusMotivoSdr;
        if(arquivoArq != null) {
            this.grArquivos = new GrArquivos(arquivoArq, nomeArq, tipoArq);
        }
    }
    
    public LiEmpresasSolicDocRespPK getLiEmpresasSolicDocRespPK() {
        return liEmpresasSolicDocRespPK;
    }

    public void setLiEmpresasSolicDocRespPK(LiEmpresasSolicDocRespPK liEmpresasSolicDocRespPK) {
        this.liEmpresasSolicDocRespPK = liEmpresasSolicDocRespPK;
    }

    public Date getMomentoSdr() {
        return momentoSdr;
    }

    public void setMomentoSdr(Date momentoSdr) {
        this.momentoSdr = momentoSdr;
    }

    public String getNomeSdr() {
        return nomeSdr;
    }

    public void setNomeSdr(String nomeSdr) {
        this.nomeSdr = nomeSdr;
    }

    public String getTipoSdr() {
        return tipoSdr;
    }

    public void setTipoSdr(String tipoSdr) {
        this.tipoSdr = tipoSdr;
    }

    public String getStatusSdr() {
        return statusSdr;
    }

    public void setStatusSdr(String statusSdr) {
        this.statusSdr = statusSdr;
    }

    public String getStatusMotivoSdr() {
        return statusMotivoSdr;
    }

    public void setStatusMotivoSdr(String statusMotivoSdr) {
        this.statusMotivoSdr = statusMotivoSdr;
    }

    public Date getStatusMomentoSdr() {
        return statusMomentoSdr;
    }

    public void setStatusMomentoSdr(Date statusMomentoSdr) {
        this.statusMomentoSdr = statusMomentoSdr;
    }

    public String getComentarioSdr() {
        return comentarioSdr;
    }

    public void setComentarioSdr(String comentarioSdr) {
        this.comentarioSdr = comentarioSdr;
    }

    public String getCriadoPeloAuditorSdr() {
        return criadoPeloAuditorSdr;
    }

    public void setCriadoPeloAuditorSdr(String criadoPeloAuditorSdr) {
        this.criadoPeloAuditorSdr = criadoPeloAuditorSdr;
    }

    public String getLoginIncSdr() {
        return loginIncSdr;
    }

    public void setLoginIncSdr(String loginIncSdr) {
        this.loginIncSdr = loginIncSdr;
    }

    public Date getDtaIncSdr() {
        return dtaIncSdr;
    }

    public void setDtaIncSdr(Date dtaIncSdr) {
        this.dtaIncSdr = dtaIncSdr;
    }

    public String getLoginAltSdr() {
        return loginAltSdr;
    }

    public void setLoginAltSdr(String loginAltSdr) {
        this.loginAltSdr = loginAltSdr;
    }

    public Date getDtaAltSdr() {
        return dtaAltSdr;
    }

    public void setDtaAltSdr(Date dtaAltSdr) {
        this.dtaAltSdr = dtaAltSdr;
    }

    public LiEmpresasSolicDoc getLiEmpresasSolicDoc() {
        return liEmpresasSolicDoc;
    }

    public void setLiEmpresasSolicDoc(LiEmpresasSolicDoc liEmpresasSolicDoc) {
        this.liEmpresasSolicDoc = liEmpresasSolicDoc;
    }

    public Integer getCodEsdSdr() {
        return codEsdSdr;
    }

    public void setCodEsdSdr(Integer codEsdSdr) {
        this.codEsdSdr = codEsdSdr;
    }

    public GrArquivos getGrArquivos() {
        return grArquivos;
    }

    public void setGrArquivos(GrArquivos grArquivos) {
        this.grArquivos = grArquivos;
    }

    public Integer getCodArqSdr() {
        return codArqSdr;
    }

    public void setCodArqSdr(Integer codArqSdr) {
        this.codArqSdr = codArqSdr;
    }

    /**
     * Hash comes only from the key, so an instance without a key hashes to 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (liEmpresasSolicDocRespPK != null ? liEmpresasSolicDocRespPK.hashCode() : 0);
        return hash;
    }

    /**
     * Compares keys only. Two instances that both have a null key count as equal, while an
     * instance with a key never equals one without.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiEmpresasSolicDocResp)) {
            return false;
        }
        LiEmpresasSolicDocResp other = (LiEmpresasSolicDocResp) object;
        if ((this.liEmpresasSolicDocRespPK == null && other.liEmpresasSolicDocRespPK != null) || (this.liEmpresasSolicDocRespPK != null && !this.liEmpresasSolicDocRespPK.equals(other.liEmpresasSolicDocRespPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocResp[ liEmpresasSolicDocRespPK=" + liEmpresasSolicDocRespPK + " ]";
    }

    public boolean isCriadoPeloAuditor() {
        return "S".equals(criadoPeloAuditorSdr);
    }

    public void setCriadoPeloAuditor(boolean value) {
        this.setCriadoPeloAuditorSdr(value ? "S" : "N");
    }

    /**
     * Looks up the enum by the first character. A null or empty statusSdr makes charAt throw, and
     * this also happens after setStatus(null).
     */
    public EmpresaSolicitacaoDocumentoRespostaStatus getStatus() {
        return EmpresaSolicitacaoDocumentoRespostaStatus.get(this.getStatusSdr().charAt(0));
    }

    public void setStatus(EmpresaSolicitacaoDocumentoRespostaStatus status) {

        if (status != null) {
            this.setStatusSdr(status.getId().toString());
        } else {
            this.setStatusSdr(null);
        }
    }

    public boolean statusNaoAtende() {
        return this.getStatus() == EmpresaSolicitacaoDocumentoRespostaStatus.NAO_ATENDE;
    }

    /**
     * Runs before insert and replaces any values set earlier. The two moments come from separate
     * Date instances, so they can differ by a few milliseconds.
     */
    @PrePersist
    public void insereAuditoria() {
        this.dtaIncSdr = new Date();
        this.loginIncSdr = "SRVSWEB";
        this.momentoSdr = new Date();
        this.statusMomentoSdr = new Date();
    }

    /**
     * Only stamps the alteration date; loginAltSdr is left as the caller set it.
     */
    @PreUpdate
    public void alteraAuditoria() {
        this.dtaAltSdr = new Date();
    }

    /**
     * Shallow copy: the key, the dates and both linked entities are shared with the clone.
     * Cloneable is implemented, so Object.clone does not throw here.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
