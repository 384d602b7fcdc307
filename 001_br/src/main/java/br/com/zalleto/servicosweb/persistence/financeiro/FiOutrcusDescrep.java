/*
 * JPA entity for table FI_OUTRCUS_DESCREP, keyed by the five-part FiOutrcusDescrepPK. Its only
 * other columns are two login strings and two timestamps. Unlike FiOutrasreceitas, equals and
 * hashCode cover every field, not just the key, so two rows with the same key but different login
 * or timestamp values are unequal. toString shows only the key. No constructor is declared, so the
 * implicit no-argument one applies and the key must be set through setFiOutrcusDescrepPK.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "FI_OUTRCUS_DESCREP")
public class FiOutrcusDescrep implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Starts null. equals and hashCode accept that through Objects.equals and Objects.hashCode,
     * which treat null as a value with hash 0.
     */
    @EmbeddedId
    protected FiOutrcusDescrepPK fiOutrcusDescrepPK;

    @Size(max = 30)
    @Column(name = "LOGIN_INC_DRP")
    private String loginIncDrp;
    @Column(name = "DTA_INC_DRP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncDrp;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_DRP")
    private String loginAltDrp;
    @Column(name = "DTA_ALT_DRP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltDrp;


    public FiOutrcusDescrepPK getFiOutrcusDescrepPK() {
        return fiOutrcusDescrepPK;
    }

    public void setFiOutrcusDescrepPK(FiOutrcusDescrepPK fiOutrcusDescrepPK) {
        this.fiOutrcusDescrepPK = fiOutrcusDescrepPK;
    }

    public String getLoginIncDrp() {
        return loginIncDrp;
    }

    public void setLoginIncDrp(String loginIncDrp) {
        this.loginIncDrp = loginIncDrp;
    }

    public Date getDtaIncDrp() {
        return dtaIncDrp;
    }

    public void setDtaIncDrp(Date dtaIncDrp) {
        this.dtaIncDrp = dtaIncDrp;
    }

    public String getLoginAltDrp() {
        return loginAltDrp;
    }

    public void setLoginAltDrp(String loginAltDrp) {
        this.loginAltDrp = loginAltDrp;
    }

    public Date getDtaAltDrp() {
        return dtaAltDrp;
    }

    public void setDtaAltDrp(Date dtaAltDrp) {
        this.dtaAltDrp = dtaAltDrp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses a getClass comparison rather than instanceof, so an instance of a subclass is never
        // equal to an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        FiOutrcusDescrep that = (FiOutrcusDescrep) o;
        return Objects.equals(fiOutrcusDescrepPK, that.fiOutrcusDescrepPK) &&
                Objects.equals(loginIncDrp, that.loginIncDrp) &&
                Objects.equals(dtaIncDrp, that.dtaIncDrp) &&
                Objects.equals(loginAltDrp, that.loginAltDrp) &&
                Objects.equals(dtaAltDrp, that.dtaAltDrp);
    }

    @Override
    public int hashCode() {
        // Combines the fields in order with a multiplier of 31. Changing any login or timestamp
        // after the entity is placed in a HashSet or HashMap changes its hash and strands it
        // there.
        int result = Objects.hashCode(fiOutrcusDescrepPK);
        result = 31 * result + Objects.hashCode(loginIncDrp);
        result = 31 * result + Objects.hashCode(dtaIncDrp);
        result = 31 * result + Objects.hashCode(loginAltDrp);
        result = 31 * result + Objects.hashCode(dtaAltDrp);
        return result;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiOutrcusDescrep[ fiOutrcusDescrepPK=" + fiOutrcusDescrepPK + " ]";
    }

}
