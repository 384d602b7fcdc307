/*
 * Holds the two-int composite key of GR_OBRAS_REL_CONSTR, a company code plus a code within it,
 * both mapped as required columns. JPA uses the no-argument constructor when loading, and the
 * two-argument one builds a key directly. Equality compares both ints, and the hash combines them
 * with the usual multiply-by-31 scheme, so equal keys always hash alike.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrObrasRelConstrPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_REL")
    private int codEmpRel;

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REL")
    private int codRel;

    public GrObrasRelConstrPK() {
    }

    /**
     * Fills both key parts at once, so a complete key can be built in one step before passing it
     * to GrObrasRelConstr.
     */
    public GrObrasRelConstrPK(int codEmpRel, int codRel) {
        this.codEmpRel = codEmpRel;
        this.codRel = codRel;
    }

    public int getCodEmpRel() {
        return codEmpRel;
    }

    public void setCodEmpRel(int codEmpRel) {
        this.codEmpRel = codEmpRel;
    }

    public int getCodRel() {
        return codRel;
    }

    public void setCodRel(int codRel) {
        this.codRel = codRel;
    }

    /**
     * The instanceof test returns false for null, and subclasses with the same two values count as
     * equal.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrObrasRelConstrPK)) {
            return false;
        }
        GrObrasRelConstrPK other = (GrObrasRelConstrPK) object;
        if (this.codEmpRel != other.codEmpRel) {
            return false;
        }
        if (this.codRel != other.codRel) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrObrasRelConstrPK[ codEmpRel=" + codEmpRel + ", codRel=" + codRel + " ]";
    }

    /**
     * Computes 31*codEmpRel + codRel, with int overflow wrapping silently. For example, (2, 7)
     * gives 69, while (0, 31) and (1, 0) both give 31 and differ only under equals.
     */
    @Override
    public int hashCode() {
        int result = codEmpRel;
        result = 31 * result + codRel;
        return result;
    }
}
