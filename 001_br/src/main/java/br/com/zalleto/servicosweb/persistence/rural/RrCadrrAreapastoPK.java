/*
 * Embeddable three-part composite key for RrCadrrAreapasto, mapped to COD_EMP_ARP, COD_ARP and
 * COD_RRR_ARP. Two keys are equal when both ints match and the strings are equal or both null.
 * hashCode uses the same parts, so equal keys always share a hash.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class RrCadrrAreapastoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ARP")
    private int codEmpArp;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ARP")
    private int codArp;
    /**
     * Bean Validation demands a non-null string of 1 to 25 characters.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_RRR_ARP")
    private String codRrrArp;

    public RrCadrrAreapastoPK() {
    }

    public RrCadrrAreapastoPK(int codEmpArp, int codArp, String codRrrArp) {
        this.codEmpArp = codEmpArp;
        this.codArp = codArp;
        this.codRrrArp = codRrrArp;
    }

    public int getCodEmpArp() {
        return codEmpArp;
    }

    public void setCodEmpArp(int codEmpArp) {
        this.codEmpArp = codEmpArp;
    }

    public int getCodArp() {
        return codArp;
    }

    public void setCodArp(int codArp) {
        this.codArp = codArp;
    }

    public String getCodRrrArp() {
        return codRrrArp;
    }

    public void setCodRrrArp(String codRrrArp) {
        this.codRrrArp = codRrrArp;
    }

    /**
     * Adds the parts: (5, 6, null) yields 11. Overflow wraps around. (5, 6, s) and (6, 5, s)
     * collide but remain unequal.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpArp;
        hash += codArp;
        hash += (codRrrArp != null ? codRrrArp.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrCadrrAreapastoPK)) {
            return false;
        }
        RrCadrrAreapastoPK other = (RrCadrrAreapastoPK) object;
        if (this.codEmpArp != other.codEmpArp) {
            return false;
        }
        if (this.codArp != other.codArp) {
            return false;
        }
        // The strings match only when both are null or when equals holds between them.
        if ((this.codRrrArp == null && other.codRrrArp != null) || (this.codRrrArp != null && !this.codRrrArp.equals(other.codRrrArp))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrCadrrAreapastoPK[ codEmpArp=" + codEmpArp + ", codArp=" + codArp + ", codRrrArp=" + codRrrArp + " ]";
    }

}
