/*
 * JPA entity mapping rows of table RR_TPZONAESPECIAL, identified by the composite key
 * RrTpzonaespecialPK and holding a description, a free-text observation, and insert/update login
 * and timestamp columns. Identity for equals and hashCode rests only on that embedded key, so two
 * instances with the same key stand for the same row whatever their other fields hold.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "RR_TPZONAESPECIAL")
public class RrTpzonaespecial implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Composite primary key. hashCode and equals delegate to it, so it must be set before an
     * instance is put into a hash-based collection or compared.
     */
    @EmbeddedId
    protected RrTpzonaespecialPK rrTpzonaespecialPK;
    @Size(max = 70)
    @Column(name = "DESCR_RTZ")
    private String descrRtz;
    /**
     * The bound is Integer.MAX_VALUE, so validation puts no practical length limit on this column.
     */
    @Size(max = 2147483647)
    @Column(name = "OBS_RTZ")
    private String obsRtz;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_RTZ")
    private String loginIncRtz;
    @Column(name = "DTA_INC_RTZ")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRtz;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RTZ")
    private String loginAltRtz;
    @Column(name = "DTA_ALT_RTZ")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRtz;

    public RrTpzonaespecial() {
    }

    public RrTpzonaespecial(RrTpzonaespecialPK rrTpzonaespecialPK) {
        this.rrTpzonaespecialPK = rrTpzonaespecialPK;
    }

    /**
     * Builds the key from its two parts; every other field stays null until set.
     */
    public RrTpzonaespecial(int codEmpRtz, String codRtz) {
        this.rrTpzonaespecialPK = new RrTpzonaespecialPK(codEmpRtz, codRtz);
    }

    public RrTpzonaespecialPK getRrTpzonaespecialPK() {
        return rrTpzonaespecialPK;
    }

    public void setRrTpzonaespecialPK(RrTpzonaespecialPK rrTpzonaespecialPK) {
        this.rrTpzonaespecialPK = rrTpzonaespecialPK;
    }

    public String getDescrRtz() {
        return descrRtz;
    }

    public void setDescrRtz(String descrRtz) {
        this.descrRtz = descrRtz;
    }

    public String getObsRtz() {
        return obsRtz;
    }

    public void setObsRtz(String obsRtz) {
        this.obsRtz = obsRtz;
    }

    public String getLoginIncRtz() {
        return loginIncRtz;
    }

    public void setLoginIncRtz(String loginIncRtz) {
        this.loginIncRtz = loginIncRtz;
    }

    public Date getDtaIncRtz() {
        return dtaIncRtz;
    }

    public void setDtaIncRtz(Date dtaIncRtz) {
        this.dtaIncRtz = dtaIncRtz;
    }

    public String getLoginAltRtz() {
        return loginAltRtz;
    }

    public void setLoginAltRtz(String loginAltRtz) {
        this.loginAltRtz = loginAltRtz;
    }

    public Date getDtaAltRtz() {
        return dtaAltRtz;
    }

    public void setDtaAltRtz(Date dtaAltRtz) {
        this.dtaAltRtz = dtaAltRtz;
    }

    @Override
    public int hashCode() {
        // Returns the key's hash, or 0 when no key has been set, which keeps it consistent with
        // equals below.
        int hash = 0;
        hash += (rrTpzonaespecialPK != null ? rrTpzonaespecialPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so a null argument returns false. Two instances whose keys
        // are both null compare equal.
        if (!(object instanceof RrTpzonaespecial)) {
            return false;
        }
        RrTpzonaespecial other = (RrTpzonaespecial) object;
        if ((this.rrTpzonaespecialPK == null && other.rrTpzonaespecialPK != null) || (this.rrTpzonaespecialPK != null && !this.rrTpzonaespecialPK.equals(other.rrTpzonaespecialPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrTpzonaespecial[ rrTpzonaespecialPK=" + rrTpzonaespecialPK + " ]";
    }
    
}
