/*
 * Composite key of four columns meant to be embedded as the id of an entity. Two keys stand for
 * the same row exactly when all four values match, which is what equals and hashCode below check.
 * Values come from the four-argument constructor or the setters, and JPA uses the empty
 * constructor.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class AgVencimentosPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_AVN")
    private int codEmpAvn;
    @Basic(optional = false)
    @NotNull
    @Column(name = "EXERCICIO_AVN")
    private int exercicioAvn;
    @Basic(optional = false)
    @NotNull
    @Column(name = "REFER_AVN")
    private int referAvn;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "COD_STR_AVN")
    private String codStrAvn;

    public AgVencimentosPK() {
    }

    public AgVencimentosPK(int codEmpAvn, int exercicioAvn, int referAvn, String codStrAvn) {
        this.codEmpAvn = codEmpAvn;
        this.exercicioAvn = exercicioAvn;
        this.referAvn = referAvn;
        this.codStrAvn = codStrAvn;
    }

    public int getCodEmpAvn() {
        return codEmpAvn;
    }

    public void setCodEmpAvn(int codEmpAvn) {
        this.codEmpAvn = codEmpAvn;
    }

    public int getExercicioAvn() {
        return exercicioAvn;
    }

    public void setExercicioAvn(int exercicioAvn) {
        this.exercicioAvn = exercicioAvn;
    }

    public int getReferAvn() {
        return referAvn;
    }

    public void setReferAvn(int referAvn) {
        this.referAvn = referAvn;
    }

    public String getCodStrAvn() {
        return codStrAvn;
    }

    public void setCodStrAvn(String codStrAvn) {
        this.codStrAvn = codStrAvn;
    }

    @Override
    public int hashCode() {
        // Adds the three ints and the string's hash, and int overflow wraps silently. Keys (1, 2,
        // 3, "A") and (3, 2, 1, "A") both give 6 plus "A".hashCode(), so they land in the same
        // bucket and equals has to tell them apart.
        int hash = 0;
        hash += codEmpAvn;
        hash += exercicioAvn;
        hash += referAvn;
        hash += (codStrAvn != null ? codStrAvn.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Rejects null and every other type, including a subclass-free mismatch such as passing
        // the owning entity instead of its key.
        if (!(object instanceof AgVencimentosPK)) {
            return false;
        }
        AgVencimentosPK other = (AgVencimentosPK) object;
        if (this.codEmpAvn != other.codEmpAvn) {
            return false;
        }
        if (this.exercicioAvn != other.exercicioAvn) {
            return false;
        }
        if (this.referAvn != other.referAvn) {
            return false;
        }
        // Two null codes count as equal. A null code never equals a non-null one from either side,
        // because String.equals returns false for a null argument.
        if ((this.codStrAvn == null && other.codStrAvn != null) || (this.codStrAvn != null && !this.codStrAvn.equals(other.codStrAvn))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgVencimentosPK[ codEmpAvn=" + codEmpAvn + ", exercicioAvn=" + exercicioAvn + ", referAvn=" + referAvn + ", codStrAvn=" + codStrAvn + " ]";
    }
    
}
