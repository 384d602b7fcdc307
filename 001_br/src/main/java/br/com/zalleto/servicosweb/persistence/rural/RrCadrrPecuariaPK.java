/*
 * Embeddable three-part composite key of RrCadrrPecuaria, bound to COD_EMP_RPE, COD_RPE and
 * COD_RRR_RPE. equals compares all three parts and hashCode sums them, so keys with the same parts
 * are interchangeable in hash maps and in JPA identity lookups.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class RrCadrrPecuariaPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RPE")
    private int codEmpRpe;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_RPE")
    private int codRpe;
    /**
     * Must hold 1 to 25 characters when validated, so an empty string fails the min bound.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_RRR_RPE")
    private String codRrrRpe;

    public RrCadrrPecuariaPK() {
    }

    public RrCadrrPecuariaPK(int codEmpRpe, int codRpe, String codRrrRpe) {
        this.codEmpRpe = codEmpRpe;
        this.codRpe = codRpe;
        this.codRrrRpe = codRrrRpe;
    }

    public int getCodEmpRpe() {
        return codEmpRpe;
    }

    public void setCodEmpRpe(int codEmpRpe) {
        this.codEmpRpe = codEmpRpe;
    }

    public int getCodRpe() {
        return codRpe;
    }

    public void setCodRpe(int codRpe) {
        this.codRpe = codRpe;
    }

    public String getCodRrrRpe() {
        return codRrrRpe;
    }

    public void setCodRrrRpe(String codRrrRpe) {
        this.codRrrRpe = codRrrRpe;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Plain sum with silent int wraparound: (1, 2, "A") gives 1 + 2 + 65 = 68, the same as (2,
        // 1, "A"). equals still tells these two keys apart.
        hash += codEmpRpe;
        hash += codRpe;
        hash += (codRrrRpe != null ? codRrrRpe.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrCadrrPecuariaPK)) {
            return false;
        }
        RrCadrrPecuariaPK other = (RrCadrrPecuariaPK) object;
        if (this.codEmpRpe != other.codEmpRpe) {
            return false;
        }
        if (this.codRpe != other.codRpe) {
            return false;
        }
        // Null-safe string test: two nulls match, but a null and a non-null do not.
        if ((this.codRrrRpe == null && other.codRrrRpe != null) || (this.codRrrRpe != null && !this.codRrrRpe.equals(other.codRrrRpe))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrCadrrPecuariaPK[ codEmpRpe=" + codEmpRpe + ", codRpe=" + codRpe + ", codRrrRpe=" + codRrrRpe + " ]";
    }

}
