/*
 * Embeddable two-part key for IpDistrito: an int in COD_EMP_DST and a one-to-four-character string
 * in COD_DST, compared and hashed field by field so keys match by value.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class IpDistritoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_DST")
    private int codEmpDst;
    /**
     * Bean Validation rejects null and also the empty string, since min is 1; five or more
     * characters fail too.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "COD_DST")
    private String codDst;

    public IpDistritoPK() {
    }

    public IpDistritoPK(int codEmpDst, String codDst) {
        this.codEmpDst = codEmpDst;
        this.codDst = codDst;
    }

    public int getCodEmpDst() {
        return codEmpDst;
    }

    public void setCodEmpDst(int codEmpDst) {
        this.codEmpDst = codEmpDst;
    }

    public String getCodDst() {
        return codDst;
    }

    public void setCodDst(String codDst) {
        this.codDst = codDst;
    }

    /**
     * Sum of the int and the string hash, e.g. (3, "A") gives 3 + 65 = 68; overflow wraps
     * silently, and distinct keys may share a value, which equals then separates.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpDst;
        hash += ((codDst != null) ? codDst.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof IpDistritoPK)) {
            return false;
        }
        IpDistritoPK other = (IpDistritoPK) object;
        if (this.codEmpDst != other.codEmpDst) {
            return false;
        }
        return !((this.codDst == null && other.codDst != null) || (this.codDst != null && !this.codDst.equals(other.codDst)));
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.IpDistritoPK[ codEmpDst=" + codEmpDst + ", codDst=" + codDst + " ]";
    }
    
}
