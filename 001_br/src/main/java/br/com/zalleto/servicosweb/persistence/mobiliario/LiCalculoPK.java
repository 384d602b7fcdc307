/*
 * Composite key embedded in LiCalculo. It holds the company and revenue codes, which also feed the
 * GrReceita join, plus a recdesdoCal string of 1 to 6 characters. LiCalculo's equals and hashCode
 * delegate to the methods here.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class LiCalculoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CAL")
    private int codEmpCal;

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REC_CAL")
    private int codRecCal;

    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 6)
    @Column(name = "RECDESDO_CAL")
    private String recdesdoCal;

    public LiCalculoPK() {
    }

    public LiCalculoPK(int codEmpCal, int codRecCal, String recdesdoCal) {
        this.codEmpCal = codEmpCal;
        this.codRecCal = codRecCal;
        this.recdesdoCal = recdesdoCal;
    }

    public int getCodEmpCal() {
        return codEmpCal;
    }

    public void setCodEmpCal(int codEmpCal) {
        this.codEmpCal = codEmpCal;
    }

    public int getCodRecCal() {
        return codRecCal;
    }

    public void setCodRecCal(int codRecCal) {
        this.codRecCal = codRecCal;
    }

    public String getRecdesdoCal() {
        return recdesdoCal;
    }

    public void setRecdesdoCal(String recdesdoCal) {
        this.recdesdoCal = recdesdoCal;
    }

    /**
     * Sums the two codes and the string hash. For (1, 10, "01") that is 1 + 10 + 1537 = 1548,
     * since "01".hashCode() is 48 * 31 + 49. Overflow wraps without error, and swapping the two
     * codes leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpCal;
        hash += codRecCal;
        hash += (recdesdoCal != null ? recdesdoCal.hashCode() : 0);
        return hash;
    }

    /**
     * Checks the company code first, then the revenue code, then recdesdoCal, where null matches
     * only null. Any difference returns false.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiCalculoPK)) {
            return false;
        }
        LiCalculoPK other = (LiCalculoPK) object;
        if (this.codEmpCal != other.codEmpCal) {
            return false;
        }
        if (this.codRecCal != other.codRecCal) {
            return false;
        }
        if ((this.recdesdoCal == null && other.recdesdoCal != null) || (this.recdesdoCal != null && !this.recdesdoCal.equals(other.recdesdoCal))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.LiCalculoPK[ codEmpCal=" + codEmpCal + ", codRecCal=" + codRecCal + ", recdesdoCal=" + recdesdoCal + " ]";
    }

}
