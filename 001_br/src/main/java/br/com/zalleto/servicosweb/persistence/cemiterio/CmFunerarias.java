/*
 * JPA entity for CM_FUNERARIAS, keyed by an int code and a string code. The same key columns also
 * serve as the foreign key to a required GrContribuintes row in a one-to-one link. Apart from that
 * link, the entity only stores audit data: a login and timestamp for insertion and another pair
 * for the last change. equals and hashCode consider only the embedded key, and JAXB can marshal
 * the entity as a root XML element.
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
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "CM_FUNERARIAS")
@XmlRootElement
public class CmFunerarias implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Identity of the row. Its two columns double as the join columns of grContribuintes.
     */
    @EmbeddedId
    protected CmFunerariasPK cmFunerariasPK;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_FUN")
    private String loginIncFun;
    /**
     * Timestamps keep both date and time. This class never fills the login and date pairs, so
     * callers set them.
     */
    @Column(name = "DTA_INC_FUN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncFun;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_FUN")
    private String loginAltFun;
    @Column(name = "DTA_ALT_FUN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltFun;
    /**
     * The join columns are the key's own columns, marked non-insertable and non-updatable, so only
     * the embedded key writes them. Setting grContribuintes therefore never changes the key, and
     * the pair has to match COD_EMP_CNT and COD_CNT of a GrContribuintes row. optional = false
     * means each CmFunerarias is expected to have its GrContribuintes.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_FUN", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNT_FUN", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @OneToOne(optional = false)
    private GrContribuintes grContribuintes;

    public CmFunerarias() {
    }

    public CmFunerarias(CmFunerariasPK cmFunerariasPK) {
        this.cmFunerariasPK = cmFunerariasPK;
    }

    /**
     * Builds the key from its parts. codCntFun must be 1 to 25 characters to pass the key's
     * validation.
     */
    public CmFunerarias(int codEmpFun, String codCntFun) {
        this.cmFunerariasPK = new CmFunerariasPK(codEmpFun, codCntFun);
    }

    public CmFunerariasPK getCmFunerariasPK() {
        return cmFunerariasPK;
    }

    public void setCmFunerariasPK(CmFunerariasPK cmFunerariasPK) {
        this.cmFunerariasPK = cmFunerariasPK;
    }

    public String getLoginIncFun() {
        return loginIncFun;
    }

    public void setLoginIncFun(String loginIncFun) {
        this.loginIncFun = loginIncFun;
    }

    public Date getDtaIncFun() {
        return dtaIncFun;
    }

    public void setDtaIncFun(Date dtaIncFun) {
        this.dtaIncFun = dtaIncFun;
    }

    public String getLoginAltFun() {
        return loginAltFun;
    }

    public void setLoginAltFun(String loginAltFun) {
        this.loginAltFun = loginAltFun;
    }

    public Date getDtaAltFun() {
        return dtaAltFun;
    }

    public void setDtaAltFun(Date dtaAltFun) {
        this.dtaAltFun = dtaAltFun;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A missing key hashes to 0, so instances without a key share the same hash.
        hash += (cmFunerariasPK != null ? cmFunerariasPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CmFunerarias)) {
            return false;
        }
        CmFunerarias other = (CmFunerarias) object;
        // Two keyless instances are equal. Otherwise CmFunerariasPK.equals decides.
        if ((this.cmFunerariasPK == null && other.cmFunerariasPK != null) || (this.cmFunerariasPK != null && !this.cmFunerariasPK.equals(other.cmFunerariasPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmFunerarias[ cmFunerariasPK=" + cmFunerariasPK + " ]";
    }
    
}
