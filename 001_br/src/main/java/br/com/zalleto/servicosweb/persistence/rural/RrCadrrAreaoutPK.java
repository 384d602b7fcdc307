/*
 * Embeddable three-part composite key for RrCadrrAreaout, mapped to COD_EMP_AOT, COD_AOT and
 * COD_RRR_AOT. Keys are equal when both int parts match and the string parts are equal or both
 * null. hashCode is built from the same three values, so equal keys hash alike.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class RrCadrrAreaoutPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_AOT")
    private int codEmpAot;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_AOT")
    private int codAot;
    /**
     * Bean Validation requires a non-null string of 1 to 25 characters.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_RRR_AOT")
    private String codRrrAot;

    public RrCadrrAreaoutPK() {
    }

    public RrCadrrAreaoutPK(int codEmpAot, int codAot, String codRrrAot) {
        this.codEmpAot = codEmpAot;
        this.codAot = codAot;
        this.codRrrAot = codRrrAot;
    }

    public int getCodEmpAot() {
        return codEmpAot;
    }

    public void setCodEmpAot(int codEmpAot) {
        this.codEmpAot = codEmpAot;
    }

    public int getCodAot() {
        return codAot;
    }

    public void setCodAot(int codAot) {
        this.codAot = codAot;
    }

    public String getCodRrrAot() {
        return codRrrAot;
    }

    public void setCodRrrAot(String codRrrAot) {
        this.codRrrAot = codRrrAot;
    }

    /**
     * Sums the parts: (3, 4, null) gives 7. Overflow wraps silently. Keys that differ only by
     * swapping the two ints collide but stay unequal.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpAot;
        hash += codAot;
        hash += (codRrrAot != null ? codRrrAot.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrCadrrAreaoutPK)) {
            return false;
        }
        RrCadrrAreaoutPK other = (RrCadrrAreaoutPK) object;
        if (this.codEmpAot != other.codEmpAot) {
            return false;
        }
        if (this.codAot != other.codAot) {
            return false;
        }
        // The strings match only when both are null or when equals holds between them.
        if ((this.codRrrAot == null && other.codRrrAot != null) || (this.codRrrAot != null && !this.codRrrAot.equals(other.codRrrAot))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrCadrrAreaoutPK[ codEmpAot=" + codEmpAot + ", codAot=" + codAot + ", codRrrAot=" + codRrrAot + " ]";
    }

}
