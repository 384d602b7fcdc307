/*
 * Maps one row of LI_EMPRESAS_SOLIC_ATUACAO, identified by an embedded three-part key, and links
 * it to a LiEmpresasSolic row and a LiFormaAtuacao row through many-to-one joins that reuse the
 * key columns. JPA lifecycle callbacks fill the audit fields: the inclusion login and date before
 * the first insert, and the alteration date before each update. Only the embedded key decides
 * equals and hashCode, so two instances with the same key are equal even when their other fields
 * or associations differ.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;
import java.util.Comparator;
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
@Table(name = "LI_EMPRESAS_SOLIC_ATUACAO")
public class LiEmpresasSolicAtuacao implements Serializable, Cloneable, Comparator<Object> {

    /**
     * insereAuditoria overwrites this with a fixed login before insert, so any value a caller sets
     * is replaced. That value fits the 3 to 30 length bound.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 3, max = 30)
    @Column(name = "LOGIN_INC_ESA")
    private String loginIncEsa;
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_ESA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncEsa;
    /**
     * The callbacks never set this field. Only setLoginAltEsa fills it.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ESA")
    private String loginAltEsa;
    @Column(name = "DTA_ALT_ESA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltEsa;
    private static final long serialVersionUID = 1L;
    /**
     * Holds COD_EMP_ESA, COD_EPS_ESA and COD_ATU_ESA. These are the values actually written,
     * because both joins below are marked insertable and updatable false.
     */
    @EmbeddedId
    protected LiEmpresasSolicAtuacaoPK liEmpresasSolicAtuacaoPK;
    /**
     * This join is read-only and uses COD_EMP_ESA and COD_EPS_ESA. Assigning liEmpresasSolic does
     * not change the stored columns, so the embedded key must hold the matching codes.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ESA", referencedColumnName = "COD_EMP_EPS", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_EPS_ESA", referencedColumnName = "COD_EPS", insertable = false, updatable = false, nullable = false)})
    @ManyToOne
    private LiEmpresasSolic liEmpresasSolic;
    /**
     * This join reads COD_EMP_ESA too, like the join above, so both associations resolve with the
     * same COD_EMP_ESA value from the key.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ESA", referencedColumnName = "COD_EMP_ATU", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_ATU_ESA", referencedColumnName = "COD_ATU", insertable = false, updatable = false, nullable = false)})
    @ManyToOne
    private LiFormaAtuacao liFormaAtuacao;

    public LiEmpresasSolicAtuacao() {
    }

    public LiEmpresasSolicAtuacao(LiEmpresasSolicAtuacaoPK liEmpresasSolicAtuacaoPK) {
        this.liEmpresasSolicAtuacaoPK = liEmpresasSolicAtuacaoPK;
    }

    /**
     * Builds the key directly from the three codes. The audit fields stay null until the persist
     * callback runs.
     */
    public LiEmpresasSolicAtuacao(int codEmpEsa, int codEpsEsa, int codAtuEsa) {
        this.liEmpresasSolicAtuacaoPK = new LiEmpresasSolicAtuacaoPK(codEmpEsa, codEpsEsa, codAtuEsa);
    }

    public LiEmpresasSolicAtuacaoPK getLiEmpresasSolicAtuacaoPK() {
        return liEmpresasSolicAtuacaoPK;
    }

    public void setLiEmpresasSolicAtuacaoPK(LiEmpresasSolicAtuacaoPK liEmpresasSolicAtuacaoPK) {
        this.liEmpresasSolicAtuacaoPK = liEmpresasSolicAtuacaoPK;
    }

    public String getLoginIncEsa() {
        return loginIncEsa;
    }

    public void setLoginIncEsa(String loginIncEsa) {
        this.loginIncEsa = loginIncEsa;
    }

    public Date getDtaIncEsa() {
        return dtaIncEsa;
    }

    public void setDtaIncEsa(Date dtaIncEsa) {
        this.dtaIncEsa = dtaIncEsa;
    }

    public String getLoginAltEsa() {
        return loginAltEsa;
    }

    public void setLoginAltEsa(String loginAltEsa) {
        this.loginAltEsa = loginAltEsa;
    }

    public Date getDtaAltEsa() {
        return dtaAltEsa;
    }

    public void setDtaAltEsa(Date dtaAltEsa) {
        this.dtaAltEsa = dtaAltEsa;
    }

    public LiEmpresasSolic getLiEmpresasSolic() {
        return liEmpresasSolic;
    }

    public void setLiEmpresasSolic(LiEmpresasSolic liEmpresasSolic) {
        this.liEmpresasSolic = liEmpresasSolic;
    }

    public LiFormaAtuacao getLiFormaAtuacao() {
        return liFormaAtuacao;
    }

    public void setLiFormaAtuacao(LiFormaAtuacao liFormaAtuacao) {
        this.liFormaAtuacao = liFormaAtuacao;
    }

    @Override
    public int hashCode() {
        // Every instance whose key is still null hashes to 0.
        int hash = 0;
        hash += (liEmpresasSolicAtuacaoPK != null ? liEmpresasSolicAtuacaoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiEmpresasSolicAtuacao)) {
            return false;
        }
        LiEmpresasSolicAtuacao other = (LiEmpresasSolicAtuacao) object;
        // Two instances with null keys count as equal. A non-null key compared with a null one
        // gives false through the key's own instanceof check.
        if ((this.liEmpresasSolicAtuacaoPK == null && other.liEmpresasSolicAtuacaoPK != null) || (this.liEmpresasSolicAtuacaoPK != null && !this.liEmpresasSolicAtuacaoPK.equals(other.liEmpresasSolicAtuacaoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtuacao[ liEmpresasSolicAtuacaoPK=" + liEmpresasSolicAtuacaoPK + " ]";
    }

    @PrePersist
    public void insereAuditoria() {
        dtaIncEsa = new Date();
        loginIncEsa = "SRVSWEB";
    }

    @PreUpdate
    public void alteraAuditoria() {
        dtaAltEsa = new Date();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int compare(Object o1, Object o2) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
