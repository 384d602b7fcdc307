/*
 * Embeddable composite key of RrClassifica, made of three ints bound to COD_EMP_RCL, COD_RCL and
 * EXERCICIO_RCL. equals requires all three parts to match and hashCode adds them, so equal keys
 * always give equal hashes, which JPA and hash maps depend on.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class RrClassificaPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RCL")
    private int codEmpRcl;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_RCL")
    private int codRcl;
    @Basic(optional = false)
    @NotNull
    @Column(name = "EXERCICIO_RCL")
    private int exercicioRcl;

    public RrClassificaPK() {
    }

    public RrClassificaPK(int codEmpRcl, int codRcl, int exercicioRcl) {
        this.codEmpRcl = codEmpRcl;
        this.codRcl = codRcl;
        this.exercicioRcl = exercicioRcl;
    }

    public int getCodEmpRcl() {
        return codEmpRcl;
    }

    public void setCodEmpRcl(int codEmpRcl) {
        this.codEmpRcl = codEmpRcl;
    }

    public int getCodRcl() {
        return codRcl;
    }

    public void setCodRcl(int codRcl) {
        this.codRcl = codRcl;
    }

    public int getExercicioRcl() {
        return exercicioRcl;
    }

    public void setExercicioRcl(int exercicioRcl) {
        this.exercicioRcl = exercicioRcl;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Additive hash with int wraparound: (1, 5, 10) gives 16, the same as (5, 1, 10), so only
        // equals separates them.
        hash += codEmpRcl;
        hash += codRcl;
        hash += exercicioRcl;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrClassificaPK)) {
            return false;
        }
        RrClassificaPK other = (RrClassificaPK) object;
        // Each part must match, and the first difference returns false. A null or
        // non-RrClassificaPK argument has already returned false at the instanceof test.
        if (this.codEmpRcl != other.codEmpRcl) {
            return false;
        }
        if (this.codRcl != other.codRcl) {
            return false;
        }
        if (this.exercicioRcl != other.exercicioRcl) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrClassificaPK[ codEmpRcl=" + codEmpRcl + ", codRcl=" + codRcl + ", exercicioRcl=" + exercicioRcl + " ]";
    }

}
