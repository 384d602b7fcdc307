/*
 * Embeddable three-part composite key mapped to columns COD_EMP_AGQ, COD_AGQ and COD_RRR_AGQ, and
 * used as the identity of any entity that embeds it. Two keys are equal when both int parts match
 * and the string parts are equal or both null. hashCode uses the same three values, so equal keys
 * always hash alike.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class RrCadrrAreagrajPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_AGQ")
    private int codEmpAgq;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_AGQ")
    private int codAgq;
    /**
     * Bean Validation requires this string to be non-null and between 1 and 25 characters long.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_RRR_AGQ")
    private String codRrrAgq;

    public RrCadrrAreagrajPK() {
    }

    public RrCadrrAreagrajPK(int codEmpAgq, int codAgq, String codRrrAgq) {
        this.codEmpAgq = codEmpAgq;
        this.codAgq = codAgq;
        this.codRrrAgq = codRrrAgq;
    }

    public int getCodEmpAgq() {
        return codEmpAgq;
    }

    public void setCodEmpAgq(int codEmpAgq) {
        this.codEmpAgq = codEmpAgq;
    }

    public int getCodAgq() {
        return codAgq;
    }

    public void setCodAgq(int codAgq) {
        this.codAgq = codAgq;
    }

    public String getCodRrrAgq() {
        return codRrrAgq;
    }

    public void setCodRrrAgq(String codRrrAgq) {
        this.codRrrAgq = codRrrAgq;
    }

    /**
     * Adds the parts together: (1, 2, null) gives 3. The sum wraps on int overflow. Swapped ints
     * such as (1, 2, s) and (2, 1, s) share a hash but are not equal, which hash-based collections
     * tolerate.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpAgq;
        hash += codAgq;
        hash += (codRrrAgq != null ? codRrrAgq.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrCadrrAreagrajPK)) {
            return false;
        }
        RrCadrrAreagrajPK other = (RrCadrrAreagrajPK) object;
        if (this.codEmpAgq != other.codEmpAgq) {
            return false;
        }
        if (this.codAgq != other.codAgq) {
            return false;
        }
        // The strings match only when both are null or when equals holds between them.
        if ((this.codRrrAgq == null && other.codRrrAgq != null) || (this.codRrrAgq != null && !this.codRrrAgq.equals(other.codRrrAgq))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrCadrrAreagrajPK[ codEmpAgq=" + codEmpAgq + ", codAgq=" + codAgq + ", codRrrAgq=" + codRrrAgq + " ]";
    }

}
