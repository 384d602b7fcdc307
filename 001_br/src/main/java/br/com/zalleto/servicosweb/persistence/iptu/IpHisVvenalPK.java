/*
 * Embeddable composite key for IpHisVvenal, made of a company code int, a code string of 1 to 25
 * characters, a year int and a one-character status. equals compares all four parts, and hashCode
 * adds up their contributions, so equal keys always hash alike. The validation annotations take
 * effect only when Bean Validation runs.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class IpHisVvenalPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_HVV")
    private int codEmpHvv;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_IPT_HVV")
    private String codIptHvv;
    @Basic(optional = false)
    @NotNull
    @Column(name = "ANO_HVV")
    private int anoHvv;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "STATUS_HVV")
    private String statusHvv;

    /**
     * Used by JPA. It leaves both strings null and both ints 0 until the setters run.
     */
    public IpHisVvenalPK() {
    }

    public IpHisVvenalPK(int codEmpHvv, String codIptHvv, int anoHvv, String statusHvv) {
        this.codEmpHvv = codEmpHvv;
        this.codIptHvv = codIptHvv;
        this.anoHvv = anoHvv;
        this.statusHvv = statusHvv;
    }

    public int getCodEmpHvv() {
        return codEmpHvv;
    }

    public void setCodEmpHvv(int codEmpHvv) {
        this.codEmpHvv = codEmpHvv;
    }

    public String getCodIptHvv() {
        return codIptHvv;
    }

    public void setCodIptHvv(String codIptHvv) {
        this.codIptHvv = codIptHvv;
    }

    public int getAnoHvv() {
        return anoHvv;
    }

    public void setAnoHvv(int anoHvv) {
        this.anoHvv = anoHvv;
    }

    public String getStatusHvv() {
        return statusHvv;
    }

    public void setStatusHvv(String statusHvv) {
        this.statusHvv = statusHvv;
    }

    @Override
    public int hashCode() {
        // Sum of codEmpHvv, the code's hash, anoHvv and the status hash, with null strings
        // counting 0. For example, codEmpHvv 3 and anoHvv 5 with null strings give 8, as do 5 and
        // 3 swapped; equals still tells such keys apart. Any int overflow wraps silently, which
        // only affects the hash value.
        int hash = 0;
        hash += codEmpHvv;
        hash += (codIptHvv != null ? codIptHvv.hashCode() : 0);
        hash += anoHvv;
        hash += (statusHvv != null ? statusHvv.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof IpHisVvenalPK)) {
            return false;
        }
        IpHisVvenalPK other = (IpHisVvenalPK) object;
        // The ints are compared with != and the strings null-safely with equals, so two null
        // strings match each other but not a non-null one.
        if (this.codEmpHvv != other.codEmpHvv) {
            return false;
        }
        if ((this.codIptHvv == null && other.codIptHvv != null) || (this.codIptHvv != null && !this.codIptHvv.equals(other.codIptHvv))) {
            return false;
        }
        if (this.anoHvv != other.anoHvv) {
            return false;
        }
        if ((this.statusHvv == null && other.statusHvv != null) || (this.statusHvv != null && !this.statusHvv.equals(other.statusHvv))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.IpHisVvenalPK[ codEmpHvv=" + codEmpHvv + ", codIptHvv=" + codIptHvv + ", anoHvv=" + anoHvv + ", statusHvv=" + statusHvv + " ]";
    }
    
}
