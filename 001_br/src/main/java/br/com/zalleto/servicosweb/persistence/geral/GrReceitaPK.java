/*
 * Embeddable key for GrReceita built from two primitive ints, COD_EMP_REC and COD_REC. equals
 * compares both fields and hashCode adds them, so equal keys always share a hash.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrReceitaPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_REC")
    private int codEmpRec;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REC")
    private int codRec;

    public GrReceitaPK() {
    }

    public GrReceitaPK(int codEmpRec, int codRec) {
        this.codEmpRec = codEmpRec;
        this.codRec = codRec;
    }

    public int getCodEmpRec() {
        return codEmpRec;
    }

    public void setCodEmpRec(int codEmpRec) {
        this.codEmpRec = codEmpRec;
    }

    public int getCodRec() {
        return codRec;
    }

    public void setCodRec(int codRec) {
        this.codRec = codRec;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the sum of the two codes: (1, 5) and (5, 1) both hash to 6, and equals then
        // tells them apart. Very large codes wrap around on overflow, but the result stays stable
        // for equal keys.
        hash += codEmpRec;
        hash += codRec;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrReceitaPK)) {
            return false;
        }
        GrReceitaPK other = (GrReceitaPK) object;
        // Both ints must match; comparing primitives with != is exact, with no null case to
        // handle.
        if (this.codEmpRec != other.codEmpRec) {
            return false;
        }
        if (this.codRec != other.codRec) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.GrReceitaPK[ codEmpRec=" + codEmpRec + ", codRec=" + codRec + " ]";
    }

}
