/*
 * Maps one row of LI_REQUISITOS_CNAE, which links a requirement (LiRequisitos) to a CNAE entry
 * (LiCnae) through a three-part embedded key: requirement code, company code and CNAE code. Both
 * relations join on COD_EMP_RCN, so a row's requirement and its CNAE entry are read under the same
 * company code held in the key. Both relations are mapped with insert and update disabled, so the
 * key alone decides which column values are written. JPA callbacks stamp the inclusion date on the
 * first persist and the change date on each update, while the two login fields are left for the
 * caller to fill.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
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
@Table(name = "LI_REQUISITOS_CNAE")
public class LiRequisitosCnae implements Serializable {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    protected LiRequisitosCnaePK liRequisitosCnaePK;

    /**
     * Required, and no callback here fills it, so the caller must set it before persisting or the
     * NotNull check fails.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "LOGIN_INC_RCN")
    private String loginIncRcn;

    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_RCN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRcn;

    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RCN")
    private String loginAltRcn;

    @Column(name = "DTA_ALT_RCN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRcn;

    /**
     * Joined over COD_EMP_RCN and COD_REQ_RCN with insert and update disabled, so assigning this
     * field does not change the stored key; to point the row at another requirement, change
     * liRequisitosCnaePK instead.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_RCN", referencedColumnName = "COD_EMP_REQ", insertable = false, updatable = false, nullable = false),
            @JoinColumn(name = "COD_REQ_RCN", referencedColumnName = "COD_REQ", insertable = false, updatable = false, nullable = false) })
    @ManyToOne
    private LiRequisitos liRequisitos;

    /**
     * Shares COD_EMP_RCN with liRequisitos and adds COD_CNA_RCN; this relation is also read-only
     * and is driven by the key.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_RCN", referencedColumnName = "COD_EMP_CNA", insertable = false, updatable = false, nullable = false),
            @JoinColumn(name = "COD_CNA_RCN", referencedColumnName = "COD_CNA", insertable = false, updatable = false, nullable = false) })
    @ManyToOne
    private LiCnae liCnae;

    public LiRequisitosCnae() {
    }

    public LiRequisitosCnae(LiRequisitosCnaePK liRequisitosCnaePK) {
        this.liRequisitosCnaePK = liRequisitosCnaePK;
    }

    public LiRequisitosCnae(LiRequisitosCnaePK liRequisitosCnaePK, String loginIncRcn, Date dtaIncRcn) {
        this.liRequisitosCnaePK = liRequisitosCnaePK;
        this.loginIncRcn = loginIncRcn;
        this.dtaIncRcn = dtaIncRcn;
    }

    /**
     * The argument order follows the key class (requirement, company, CNAE), not the column order
     * of the join mappings, so new LiRequisitosCnae(5, 1, "X") means requirement 5 of company 1.
     */
    public LiRequisitosCnae(int codReqRcn, int codEmpRcn, String codCnaRcn) {
        this.liRequisitosCnaePK = new LiRequisitosCnaePK(codReqRcn, codEmpRcn, codCnaRcn);
    }

    public LiRequisitosCnaePK getLiRequisitosCnaePK() {
        return liRequisitosCnaePK;
    }

    public void setLiRequisitosCnaePK(LiRequisitosCnaePK liRequisitosCnaePK) {
        this.liRequisitosCnaePK = liRequisitosCnaePK;
    }

    public String getLoginIncRcn() {
        return loginIncRcn;
    }

    public void setLoginIncRcn(String loginIncRcn) {
        this.loginIncRcn = loginIncRcn;
    }

    public Date getDtaIncRcn() {
        return dtaIncRcn;
    }

    public void setDtaIncRcn(Date dtaIncRcn) {
        this.dtaIncRcn = dtaIncRcn;
    }

    public String getLoginAltRcn() {
        return loginAltRcn;
    }

    public void setLoginAltRcn(String loginAltRcn) {
        this.loginAltRcn = loginAltRcn;
    }

    public Date getDtaAltRcn() {
        return dtaAltRcn;
    }

    public void setDtaAltRcn(Date dtaAltRcn) {
        this.dtaAltRcn = dtaAltRcn;
    }

    public LiRequisitos getLiRequisitos() {
        return liRequisitos;
    }

    public void setLiRequisitos(LiRequisitos liRequisitos) {
        this.liRequisitos = liRequisitos;
    }

    public LiCnae getLiCnae() {
        return liCnae;
    }

    public void setLiCnae(LiCnae liCnae) {
        this.liCnae = liCnae;
    }

    @Override
    public int hashCode() {
        // Equals the key's hash, or 0 while the key is null, which keeps hashCode consistent with
        // equals.
        int hash = 0;
        hash += (liRequisitosCnaePK != null ? liRequisitosCnaePK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiRequisitosCnae)) {
            return false;
        }
        LiRequisitosCnae other = (LiRequisitosCnae) object;
        // Two instances whose keys are both null compare equal, so rows not yet given a key cannot
        // be told apart by equals.
        if ((this.liRequisitosCnaePK == null && other.liRequisitosCnaePK != null) || (this.liRequisitosCnaePK != null && !this.liRequisitosCnaePK.equals(other.liRequisitosCnaePK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosCnae[ liRequisitosCnaePK=" + liRequisitosCnaePK + " ]";
    }

    @PrePersist
    public void inserirAuditoria() {
        // Runs just before the first insert and replaces any date passed to the constructor with
        // the current time.
        this.dtaIncRcn = new Date();
    }

    @PreUpdate
    public void atualizarAuditoria() {
        // Runs before each update is flushed; loginAltRcn is not touched here and must be set by
        // the caller.
        this.dtaAltRcn = new Date();
    }
}
