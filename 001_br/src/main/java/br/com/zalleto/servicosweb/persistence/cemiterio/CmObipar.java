/*
 * Maps one row of CM_OBIPAR to a JPA entity identified by the four-column embedded CmObiparPK,
 * plus the login and timestamp columns stored with the row. Each of the three many-to-one links
 * reuses key columns: COD_EMP_OPR plus one more key column. All of them are marked insertable and
 * updatable false, so when saving, only the key decides which GrContribuintes, CmObitos and
 * CmGparente rows are linked. hashCode, equals and toString all go through the key, so instances
 * with equal keys count as the same row.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "CM_OBIPAR")
@XmlRootElement
public class CmObipar implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The four key fields also feed the join columns below. To change a link, replace this key;
     * the association setters only change the in-memory reference.
     */
    @EmbeddedId
    protected CmObiparPK cmObiparPK;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_OPR")
    private String loginIncOpr;
    @Column(name = "DTA_INC_OPR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncOpr;
    /**
     * Joined on COD_EMP_OPR and COD_CNT_OPR. optional = false declares that a matching
     * GrContribuintes row is always expected.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OPR", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNT_OPR", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrContribuintes grContribuintes;
    /**
     * Shares COD_EMP_OPR with the other joins, so the referenced row's COD_EMP_OBI must equal the
     * key's company code.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OPR", referencedColumnName = "COD_EMP_OBI", insertable = false, updatable = false),
        @JoinColumn(name = "COD_OBI_OPR", referencedColumnName = "COD_OBI", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private CmObitos cmObitos;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OPR", referencedColumnName = "COD_EMP_GOP", insertable = false, updatable = false),
        @JoinColumn(name = "COD_GOP_OPR", referencedColumnName = "COD_GOP", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private CmGparente cmGparente;

    public CmObipar() {
    }

    public CmObipar(CmObiparPK cmObiparPK) {
        this.cmObiparPK = cmObiparPK;
    }

    /**
     * Builds only the key. The three associations stay null until the entity is loaded by JPA or
     * they are set explicitly.
     */
    public CmObipar(int codEmpOpr, int codObiOpr, int codGopOpr, String codCntOpr) {
        this.cmObiparPK = new CmObiparPK(codEmpOpr, codObiOpr, codGopOpr, codCntOpr);
    }

    public CmObiparPK getCmObiparPK() {
        return cmObiparPK;
    }

    public void setCmObiparPK(CmObiparPK cmObiparPK) {
        this.cmObiparPK = cmObiparPK;
    }

    public String getLoginIncOpr() {
        return loginIncOpr;
    }

    public void setLoginIncOpr(String loginIncOpr) {
        this.loginIncOpr = loginIncOpr;
    }

    public Date getDtaIncOpr() {
        return dtaIncOpr;
    }

    public void setDtaIncOpr(Date dtaIncOpr) {
        this.dtaIncOpr = dtaIncOpr;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    public CmObitos getCmObitos() {
        return cmObitos;
    }

    public void setCmObitos(CmObitos cmObitos) {
        this.cmObitos = cmObitos;
    }

    public CmGparente getCmGparente() {
        return cmGparente;
    }

    public void setCmGparente(CmGparente cmGparente) {
        this.cmGparente = cmGparente;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key gives 0; otherwise the result is the key's own hash, which keeps this
        // consistent with equals.
        hash += (cmObiparPK != null ? cmObiparPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CmObipar)) {
            return false;
        }
        CmObipar other = (CmObipar) object;
        // Returns false only when exactly one key is null, or when both are set and differ. Two
        // null keys fall through to true.
        if ((this.cmObiparPK == null && other.cmObiparPK != null) || (this.cmObiparPK != null && !this.cmObiparPK.equals(other.cmObiparPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmObipar[ cmObiparPK=" + cmObiparPK + " ]";
    }
    
}
