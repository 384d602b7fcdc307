/*
 * JPA entity for one row of LI_EMPRESAS_SOLIC_PERGUNTA_RESP, identified by the two-int embedded
 * key LiEmpresasSolicPerguntaRespPK. It links read-only to its parent LiEmpresasSolicPergunta and
 * owns a set of LiEmpresasSolicPergResD child rows that are cascaded and orphan-removed. The
 * status is stored as a one-character string; getStatus, setStatus and the status predicates
 * convert it through EmpresaSolicitacaoPerguntaRespostaStatus. JPA lifecycle callbacks fill the
 * insert and update timestamps, and equals and hashCode rest only on the key.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoPerguntaRespostaStatus;
import br.com.zalleto.util.Utils;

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

/**
 * Cloneable is honoured by clone below, which calls Object.clone and so makes a shallow copy.
 */
@Entity
@Table(name = "LI_EMPRESAS_SOLIC_PERGUNTA_RESP")
public class LiEmpresasSolicPerguntaResp implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;
    /**
     * The only state equals and hashCode read; while it is null the hash is 0.
     */
    @EmbeddedId
    protected LiEmpresasSolicPerguntaRespPK liEmpresasSolicPerguntaRespPK;
    @Basic(optional = false)
    @NotNull
    @Column(name = "MOMENTO_SPR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date momentoSpr;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 512)
    @Column(name = "DESCRICAO_SPR")
    private String descricaoSpr;
    /**
     * Exactly one character; getStatus and getStatusString read only charAt(0) and look it up in
     * the enum.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "STATUS_SPR")
    private String statusSpr;
    @Size(max = 256)
    @Column(name = "STATUS_MOTIVO_SPR")
    private String statusMotivoSpr;
    @Basic(optional = false)
    @NotNull
    @Column(name = "STATUS_MOMENTO_SPR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date statusMomentoSpr;
    /**
     * Holds "S" or "N" when written through setCriadoPeloAuditor; isCriadoPeloAuditor is true only
     * for "S".
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "CRIADO_PELO_AUDITOR_SPR")
    private String criadoPeloAuditorSpr;
    @Basic(optional = false)
    @NotNull
    @Size(min = 3, max = 30)
    @Column(name = "LOGIN_INC_SPR")
    private String loginIncSpr;
    /**
     * Replaced by insereAuditoria just before the row is first persisted, so any value set earlier
     * is discarded.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_SPR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncSpr;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_SPR")
    private String loginAltSpr;
    @Column(name = "DTA_ALT_SPR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltSpr;
    /**
     * The child side owns the foreign key (mappedBy). With cascade ALL and orphanRemoval, removing
     * an element from this set deletes that child row on flush.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liEmpresasSolicPerguntaResp", orphanRemoval = true)
    private Set<LiEmpresasSolicPergResD> liEmpresasSolicPergResDList;
    /**
     * Both join columns are insertable=false and updatable=false, so assigning
     * liEmpresasSolicPergunta writes nothing. COD_EMP_SPR is written from the key and COD_ESP_SPR
     * from codEspSpr, so those must be set to change the parent link.
     */
    @JoinColumns({
                         @JoinColumn(name = "COD_EMP_SPR", referencedColumnName = "COD_EMP_ESP", insertable = false, updatable = false, nullable = false),
                         @JoinColumn(name = "COD_ESP_SPR", referencedColumnName = "COD_ESP", insertable = false, updatable = false, nullable = false)})
    @ManyToOne
    private LiEmpresasSolicPergunta liEmpresasSolicPergunta;
    /**
     * The writable mapping of COD_ESP_SPR, the same column the read-only join above reads.
     */
    @Column(name = "COD_ESP_SPR")
    private Integer codEspSpr;

    public LiEmpresasSolicPerguntaResp() {
    }

    public LiEmpresasSolicPerguntaResp(LiEmpresasSolicPerguntaRespPK liEmpresasSolicPerguntaRespPK) {
        this.liEmpresasSolicPerguntaRespPK = liEmpresasSolicPerguntaRespPK;
    }

    public LiEmpresasSolicPerguntaResp(LiEmpresasSolicPerguntaRespPK liEmpresasSolicPerguntaRespPK, Date momentoSpr, String descricaoSpr, String statusSpr, Date statusMomentoSpr, String criadoPeloAuditorSpr, String loginIncSpr, Date dtaIncSpr) {
        this.liEmpresasSolicPerguntaRespPK = liEmpresasSolicPerguntaRespPK;
        this.momentoSpr = momentoSpr;
        this.descricaoSpr = descricaoSpr;
        this.statusSpr = statusSpr;
        this.statusMomentoSpr = statusMomentoSpr;
        this.criadoPeloAuditorSpr = criadoPeloAuditorSpr;
        this.loginIncSpr = loginIncSpr;
        this.dtaIncSpr = dtaIncSpr;
    }

    /**
     * Builds the composite key directly from its two parts.
     */
    public LiEmpresasSolicPerguntaResp(int codEmpSpr, int codSpr) {
        this.liEmpresasSolicPerguntaRespPK = new LiEmpresasSolicPerguntaRespPK(codEmpSpr, codSpr);
    }

    /**
     * Leaves the key null. Such instances hash to 0 and, by equals, match any other instance whose
     * key is null.
     */
    public LiEmpresasSolicPerguntaResp(String descricaoSpr) {
        this.descricaoSpr = descricaoSpr;
    }

    /**
     * The Integer arguments are unboxed into the int key, so a null code throws
     * NullPointerException. The audit and login fields stay null.
     */
    public LiEmpresasSolicPerguntaResp(Integer codEmpSpr, Integer codSpr, Date momentoSpr, Date statusMomentoSpr, String statusSpr, String descricaoSpr, String statusMotivoSpr) {
        this.liEmpresasSolicPerguntaRespPK = new LiEmpresasSolicPerguntaRespPK(codEmpSpr, codSpr);
        this.momentoSpr = momentoSpr;
        this.statusSpr = statusSpr;
        this.statusMomentoSpr = statusMomentoSpr;
        this.statusMotivoSpr = statusMotivoSpr;
        this.descricaoSpr = descricaoSpr;
    }

    public LiEmpresasSolicPerguntaRespPK getLiEmpresasSolicPerguntaRespPK() {
        return liEmpresasSolicPerguntaRespPK;
    }

    public void setLiEmpresasSolicPerguntaRespPK(LiEmpresasSolicPerguntaRespPK liEmpresasSolicPerguntaRespPK) {
        this.liEmpresasSolicPerguntaRespPK = liEmpresasSolicPerguntaRespPK;
    }

    public Date getMomentoSpr() {
        return momentoSpr;
    }

    public void setMomentoSpr(Date momentoSpr) {
        this.momentoSpr = momentoSpr;
    }

    public String getDescricaoSpr() {
        return descricaoSpr;
    }

    public void setDescricaoSpr(String descricaoSpr) {
        this.descricaoSpr = descricaoSpr;
    }

    public String getStatusSpr() {
        return statusSpr;
    }

    public void setStatusSpr(String statusSpr) {
        this.statusSpr = statusSpr;
    }

    public String getStatusMotivoSpr() {
        return statusMotivoSpr;
    }

    public void setStatusMotivoSpr(String statusMotivoSpr) {
        this.statusMotivoSpr = statusMotivoSpr;
    }

    public Date getStatusMomentoSpr() {
        return statusMomentoSpr;
    }

    public void setStatusMomentoSpr(Date statusMomentoSpr) {
        this.statusMomentoSpr = statusMomentoSpr;
    }

    public String getCriadoPeloAuditorSpr() {
        return criadoPeloAuditorSpr;
    }

    public void setCriadoPeloAuditorSpr(String criadoPeloAuditorSpr) {
        this.criadoPeloAuditorSpr = criadoPeloAuditorSpr;
    }

    public String getLoginIncSpr() {
        return loginIncSpr;
    }

    public void setLoginIncSpr(String loginIncSpr) {
        this.loginIncSpr = loginIncSpr;
    }

    public Date getDtaIncSpr() {
        return dtaIncSpr;
    }

    public void setDtaIncSpr(Date dtaIncSpr) {
        this.dtaIncSpr = dtaIncSpr;
    }

    public String getLoginAltSpr() {
        return loginAltSpr;
    }

    public void setLoginAltSpr(String loginAltSpr) {
        this.loginAltSpr = loginAltSpr;
    }

    public Date getDtaAltSpr() {
        return dtaAltSpr;
    }

    public void setDtaAltSpr(Date dtaAltSpr) {
        this.dtaAltSpr = dtaAltSpr;
    }

    public LiEmpresasSolicPergunta getLiEmpresasSolicPergunta() {
        return liEmpresasSolicPergunta;
    }

    public void setLiEmpresasSolicPergunta(LiEmpresasSolicPergunta liEmpresasSolicPergunta) {
        this.liEmpresasSolicPergunta = liEmpresasSolicPergunta;
    }

    public Set<LiEmpresasSolicPergResD> getLiEmpresasSolicPergResDList() {
        return liEmpresasSolicPergResDList;
    }

    public void setLiEmpresasSolicPergResDList(Set<LiEmpresasSolicPergResD> liEmpresasSolicPergResDList) {
        this.liEmpresasSolicPergResDList = liEmpresasSolicPergResDList;
    }

    public Integer getCodEspSpr() {
        return codEspSpr;
    }

    public void setCodEspSpr(Integer codEspSpr) {
        this.codEspSpr = codEspSpr;
    }

    @Override
    public int hashCode() {
        // Delegates entirely to the key, so the hash stays stable only while the key is not
        // changed.
        int hash = 0;
        hash += (liEmpresasSolicPerguntaRespPK != null ? liEmpresasSolicPerguntaRespPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LiEmpresasSolicPerguntaResp)) {
            return false;
        }
        LiEmpresasSolicPerguntaResp other = (LiEmpresasSolicPerguntaResp) obj;
        // Two null keys compare equal. A null key on this side and a non-null key on the other
        // returns false. Any other pairing uses the key's equals.
        if ((this.liEmpresasSolicPerguntaRespPK == null && other.liEmpresasSolicPerguntaRespPK != null) || (this.liEmpresasSolicPerguntaRespPK != null && !this.liEmpresasSolicPerguntaRespPK.equals(other.liEmpresasSolicPerguntaRespPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaResp[ liEmpresasSolicPerguntaRespPK=" + liEmpresasSolicPerguntaRespPK + " ]";
    }

    /**
     * Returns null for a null or empty statusSpr; otherwise it looks up the first character and
     * returns the enum's description.
     */
    public String getStatusString() {
        return !Utils.isNullOrEmpty(statusSpr)
               ? EmpresaSolicitacaoPerguntaRespostaStatus.get(this.statusSpr.charAt(0)).getDescricao()
               : null;
    }

    /**
     * Each of the three predicates compares the enum from getStatus, so a null statusSpr makes all
     * three false.
     */
    public boolean statusAtende() {
        return this.getStatus() == EmpresaSolicitacaoPerguntaRespostaStatus.ATENDE;
    }

    public boolean statusNaoAtende() {
        return this.getStatus() == EmpresaSolicitacaoPerguntaRespostaStatus.NAO_ATENDE;
    }

    public boolean statusDesconsidera() {
        return this.getStatus() == EmpresaSolicitacaoPerguntaRespostaStatus.DESCONSIDERADA;
    }

    /**
     * Checks only for null, unlike getStatusString, so an empty statusSpr reaches charAt(0), which
     * throws StringIndexOutOfBoundsException.
     */
    public EmpresaSolicitacaoPerguntaRespostaStatus getStatus() {
        return this.getStatusSpr() != null ? EmpresaSolicitacaoPerguntaRespostaStatus.get(this.getStatusSpr().charAt(0)) : null;
    }

    public void setStatus(EmpresaSolicitacaoPerguntaRespostaStatus status) {
        if (status != null) {
            this.setStatusSpr(status.getId().toString());
        } else {
            this.setStatusSpr(null);
        }
    }

    public boolean isCriadoPeloAuditor() {
        return this.getCriadoPeloAuditorSpr() != null && this.getCriadoPeloAuditorSpr().equals("S");
    }

    /**
     * true stores "S" and false stores "N". A null Boolean throws NullPointerException when
     * unboxed in the ternary.
     */
    public void setCriadoPeloAuditor(Boolean value) {
        this.setCriadoPeloAuditorSpr(value ? "S" : "N");
    }

    /**
     * Stamps the current time as the insert date, overwriting any value the caller set.
     */
    @PrePersist
    public void insereAuditoria() {
        this.dtaIncSpr = new Date();
    }

    /**
     * Runs on each update flush and refreshes dtaAltSpr only; loginAltSpr is left for the caller
     * to set.
     */
    @PreUpdate
    public void alteraAuditoria() {
        this.dtaAltSpr = new Date();
    }

    /**
     * The copy shares the key object, the child set and the parent reference with the original, so
     * it equals the original, and changes made through those objects show in both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
