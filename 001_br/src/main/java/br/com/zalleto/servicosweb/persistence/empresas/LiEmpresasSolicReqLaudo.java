/*
 * JPA entity for one row of LI_EMPRESAS_SOLIC_REQ_LAUDO, identified by an embedded two-part key.
 * It holds a one-character status code, audit logins and timestamps, many-to-one links to
 * LiEmpresasSolicReq and LiRequisitosLaudo, and a cascaded set of LiEmpresasSolicReqLaudoRes
 * children. The status column is exposed as the EmpresasSolicitacaoRequisitoLaudoStatus enum
 * through getStatus and setStatus, and the isX checks build on getStatus. Lifecycle callbacks
 * stamp the creation and change dates, and equality and hashing depend only on the key.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoRequisitoLaudoStatus;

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
@Table(name = "LI_EMPRESAS_SOLIC_REQ_LAUDO")
public class LiEmpresasSolicReqLaudo implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    protected LiEmpresasSolicReqLaudoPK liEmpresasSolicReqLaudoPK;

    /**
     * Exactly one character wide, and getStatus reads only charAt(0) of it.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "STATUS_SRL")
    private String statusSrl;

    @Basic(optional = false)
    @NotNull
    @Column(name = "STATUS_DATA_SRL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date statusDataSrl;

    /**
     * Required, with 3 to 30 characters.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 3, max = 30)
    @Column(name = "LOGIN_INC_SRL")
    private String loginIncSrl;

    /**
     * Required, but insereAuditoria overwrites it with the current time before insert, so a value
     * passed to the constructor is replaced at persist.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_SRL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncSrl;

    /**
     * Optional; alteraAuditoria sets only dtaAltSrl, so callers must fill this login themselves on
     * change.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_SRL")
    private String loginAltSrl;

    @Column(name = "DTA_ALT_SRL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltSrl;

    /**
     * Cascade ALL means persist, merge and remove on this entity reach every child in the set; the
     * mapping is owned by the children's liEmpresasSolicReqLaudo field.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liEmpresasSolicReqLaudo")
    private Set<LiEmpresasSolicReqLaudoRes> liEmpresasSolicReqLaudoResList;

    /**
     * Both join columns are read-only here, so assigning this object never changes the stored
     * foreign key. COD_EMP_SRL comes from the embedded key and COD_ESR_SRL from codEsrSrl.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_SRL", referencedColumnName = "COD_EMP_ESR", nullable = false, insertable = false, updatable = false)
        ,
             @JoinColumn(name = "COD_ESR_SRL", referencedColumnName = "COD_ESR", nullable = false, insertable = false, updatable = false)
    })
    @ManyToOne
    private LiEmpresasSolicReq liEmpresasSolicReq;

    /**
     * Writable mapping of the same COD_ESR_SRL column that the read-only join above reads.
     */
    @Column(name = "COD_ESR_SRL")
    private Integer codEsrSrl;

    /**
     * Read-only like the other join: COD_EMP_SRL is shared with the key and the other relation,
     * and COD_RLA_SRL is written through codRlaSrl.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_SRL", referencedColumnName = "COD_EMP_RLA", nullable = false, insertable = false, updatable = false)
        ,
             @JoinColumn(name = "COD_RLA_SRL", referencedColumnName = "COD_RLA", nullable = false, insertable = false, updatable = false)
    })
    @ManyToOne
    private LiRequisitosLaudo liRequisitosLaudo;

    @Column(name = "COD_RLA_SRL")
    private Integer codRlaSrl;

    public LiEmpresasSolicReqLaudo() {
    }

    public LiEmpresasSolicReqLaudo(LiEmpresasSolicReqLaudoPK liEmpresasSolicReqLaudoPK) {
        this.liEmpresasSolicReqLaudoPK = liEmpresasSolicReqLaudoPK;
    }

    /**
     * Fills every non-null column except the optional audit fields; dtaIncSrl is still replaced
     * when the row is inserted.
     */
    public LiEmpresasSolicReqLaudo(LiEmpresasSolicReqLaudoPK liEmpresasSolicReqLaudoPK, String statusSrl, Date statusDataSrl,
            String loginIncSrl, Date dtaIncSrl) {
        this.liEmpresasSolicReqLaudoPK = liEmpresasSolicReqLaudoPK;
        this.statusSrl = statusSrl;
        this.statusDataSrl = statusDataSrl;
        this.loginIncSrl = loginIncSrl;
        this.dtaIncSrl = dtaIncSrl;
    }

    /**
     * Builds the embedded key from the two codes, in the order (COD_EMP_SRL, COD_SRL).
     */
    public LiEmpresasSolicReqLaudo(int codEmpSrl, int codSrl) {
        this.liEmpresasSolicReqLaudoPK = new LiEmpresasSolicReqLaudoPK(codEmpSrl, codSrl);
    }

    public LiEmpresasSolicReqLaudoPK getLiEmpresasSolicReqLaudoPK() {
        return liEmpresasSolicReqLaudoPK;
    }

    public void setLiEmpresasSolicReqLaudoPK(LiEmpresasSolicReqLaudoPK liEmpresasSolicReqLaudoPK) {
        this.liEmpresasSolicReqLaudoPK = liEmpresasSolicReqLaudoPK;
    }

    public String getStatusSrl() {
        return statusSrl;
    }

    public void setStatusSrl(String statusSrl) {
        this.statusSrl = statusSrl;
    }

    public Date getStatusDataSrl() {
        return statusDataSrl;
    }

    public void setStatusDataSrl(Date statusDataSrl) {
        this.statusDataSrl = statusDataSrl;
    }

    public String getLoginIncSrl() {
        return loginIncSrl;
    }

    public void setLoginIncSrl(String loginIncSrl) {
        this.loginIncSrl = loginIncSrl;
    }

    public Date getDtaIncSrl() {
        return dtaIncSrl;
    }

    public void setDtaIncSrl(Date dtaIncSrl) {
        this.dtaIncSrl = dtaIncSrl;
    }

    public String getLoginAltSrl() {
        return loginAltSrl;
    }

    public void setLoginAltSrl(String loginAltSrl) {
        this.loginAltSrl = loginAltSrl;
    }

    public Date getDtaAltSrl() {
        return dtaAltSrl;
    }

    public void setDtaAltSrl(Date dtaAltSrl) {
        this.dtaAltSrl = dtaAltSrl;
    }

    public LiEmpresasSolicReq getLiEmpresasSolicReq() {
        return liEmpresasSolicReq;
    }

    public void setLiEmpresasSolicReq(
            LiEmpresasSolicReq liEmpresasSolicReq) {
        this.liEmpresasSolicReq = liEmpresasSolicReq;
    }

    public Integer getCodEsrSrl() {
        return codEsrSrl;
    }

    public void setCodEsrSrl(Integer codEsrSrl) {
        this.codEsrSrl = codEsrSrl;
    }

    public LiRequisitosLaudo getLiRequisitosLaudo() {
        return liRequisitosLaudo;
    }

    public void setLiRequisitosLaudo(LiRequisitosLaudo liRequisitosLaudo) {
        this.liRequisitosLaudo = liRequisitosLaudo;
    }

    public Integer getCodRlaSrl() {
        return codRlaSrl;
    }

    public void setCodRlaSrl(Integer codRlaSrl) {
        this.codRlaSrl = codRlaSrl;
    }

    public Set<LiEmpresasSolicReqLaudoRes> getLiEmpresasSolicReqLaudoResList() {
        return liEmpresasSolicReqLaudoResList;
    }

    public void setLiEmpresasSolicReqLaudoResList(Set<LiEmpresasSolicReqLaudoRes> liEmpresasSolicReqLaudoResList) {
        this.liEmpresasSolicReqLaudoResList = liEmpresasSolicReqLaudoResList;
    }

    /**
     * Derived from the key alone, and 0 when no key is set, to stay consistent with equals.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (liEmpresasSolicReqLaudoPK != null ? liEmpresasSolicReqLaudoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiEmpresasSolicReqLaudo)) {
            return false;
        }
        LiEmpresasSolicReqLaudo other = (LiEmpresasSolicReqLaudo) object;
        // Equal when both keys are null or the keys compare equal; no other field takes part.
        if ((this.liEmpresasSolicReqLaudoPK == null && other.liEmpresasSolicReqLaudoPK != null)
                || (this.liEmpresasSolicReqLaudoPK != null
                && !this.liEmpresasSolicReqLaudoPK.equals(other.liEmpresasSolicReqLaudoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqLaudo[ liEmpresasSolicReqLaudoPK=" + liEmpresasSolicReqLaudoPK + " ]";
    }

    /**
     * Maps the first character of the stored code through the enum's get lookup, and yields null
     * when the column is null.
     */
    public EmpresasSolicitacaoRequisitoLaudoStatus getStatus() {
        return getStatusSrl() != null ? EmpresasSolicitacaoRequisitoLaudoStatus.get(getStatusSrl().charAt(0)) : null;
    }

    /**
     * Stores the enum's id as a string; passing null clears the column.
     */
    public void setStatus(EmpresasSolicitacaoRequisitoLaudoStatus status) {
        this.setStatusSrl(status != null ? status.getId().toString() : null);
    }

    /**
     * False when the status is null, because the enum constant never equals null.
     */
    public boolean isAguardando() {
        return EmpresasSolicitacaoRequisitoLaudoStatus.AGUARDANDO.equals(getStatus());
    }

    public boolean isAtendido() {
        return EmpresasSolicitacaoRequisitoLaudoStatus.ATENDIDO.equals(getStatus());
    }

    public boolean isNaoAtendido() {
        return EmpresasSolicitacaoRequisitoLaudoStatus.NAO_ATENDIDO.equals(getStatus());
    }

    /**
     * Runs before insert, so the creation timestamp reflects persist time.
     */
    @PrePersist
    public void insereAuditoria() {
        this.dtaIncSrl = new Date();
    }

    /**
     * Runs before each update, stamping the change time only.
     */
    @PreUpdate
    public void alteraAuditoria() {
        this.dtaAltSrl = new Date();
    }

    /**
     * Object.clone makes a shallow copy, so the key, dates, related entities and child set are
     * shared with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
