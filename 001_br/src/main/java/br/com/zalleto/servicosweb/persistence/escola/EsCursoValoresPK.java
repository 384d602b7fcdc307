/*
 * Holds the six int columns that identify one ES_CURSO_VALORES row, and is embedded into
 * EsCursoValores as its id; the first two also feed that entity's join to ES_CURSOS. Each instance
 * is a mutable value holder: equals compares all six fields and hashCode sums them, so equal keys
 * always hash alike.
 */
package br.com.zalleto.servicosweb.persistence.escola;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class EsCursoValoresPK implements Serializable {
    /**
     * The join to ES_CURSOS reuses this column but is read-only, so this field alone decides the
     * stored COD_EMP_ECV value.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ECV")
    private int codEmpEcv;
    /**
     * Likewise the only writer of COD_ECU_ECV, the second join column.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ECU_ECV")
    private int codEcuEcv;
    @Basic(optional = false)
    @NotNull
    @Column(name = "EXERCICIO_ECV")
    private int exercicioEcv;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_MOD_ECV")
    private int codModEcv;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REP_ECV")
    private int codRepEcv;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REC_ECV")
    private int codRecEcv;

    /**
     * No-argument constructor for the persistence provider; all six fields start at 0.
     */
    public EsCursoValoresPK() {
    }

    public EsCursoValoresPK(int codEmpEcv, int codEcuEcv, int exercicioEcv, int codModEcv, int codRepEcv, int codRecEcv) {
        this.codEmpEcv = codEmpEcv;
        this.codEcuEcv = codEcuEcv;
        this.exercicioEcv = exercicioEcv;
        this.codModEcv = codModEcv;
        this.codRepEcv = codRepEcv;
        this.codRecEcv = codRecEcv;
    }

    public int getCodEmpEcv() {
        return codEmpEcv;
    }

    public void setCodEmpEcv(int codEmpEcv) {
        this.codEmpEcv = codEmpEcv;
    }

    public int getCodEcuEcv() {
        return codEcuEcv;
    }

    public void setCodEcuEcv(int codEcuEcv) {
        this.codEcuEcv = codEcuEcv;
    }

    public int getExercicioEcv() {
        return exercicioEcv;
    }

    public void setExercicioEcv(int exercicioEcv) {
        this.exercicioEcv = exercicioEcv;
    }

    public int getCodModEcv() {
        return codModEcv;
    }

    public void setCodModEcv(int codModEcv) {
        this.codModEcv = codModEcv;
    }

    public int getCodRepEcv() {
        return codRepEcv;
    }

    public void setCodRepEcv(int codRepEcv) {
        this.codRepEcv = codRepEcv;
    }

    public int getCodRecEcv() {
        return codRecEcv;
    }

    public void setCodRecEcv(int codRecEcv) {
        this.codRecEcv = codRecEcv;
    }

    @Override
    public int hashCode() {
        // Adds the six fields with wrapping int arithmetic. For example, (1,1,2,0,0,0) and
        // (2,1,1,0,0,0) both give 4, so distinct keys can collide and equals then decides.
        int hash = 0;
        hash += codEmpEcv;
        hash += codEcuEcv;
        hash += exercicioEcv;
        hash += codModEcv;
        hash += codRepEcv;
        hash += codRecEcv;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof EsCursoValoresPK)) {
            return false;
        }
        EsCursoValoresPK other = (EsCursoValoresPK) object;
        // Returns false at the first differing field; the order of the checks changes only how
        // soon a mismatch is found, not the result.
        if (this.codEmpEcv != other.codEmpEcv) {
            return false;
        }
        if (this.codEcuEcv != other.codEcuEcv) {
            return false;
        }
        if (this.exercicioEcv != other.exercicioEcv) {
            return false;
        }
        if (this.codModEcv != other.codModEcv) {
            return false;
        }
        if (this.codRepEcv != other.codRepEcv) {
            return false;
        }
        if (this.codRecEcv != other.codRecEcv) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // EsCursoValores.toString prints this text, which shows all six key values.
        return "br.com.zalleto.servicosweb.persistence.escola.EsCursoValoresPK[ codEmpEcv=" + codEmpEcv + ", codEcuEcv=" + codEcuEcv + ", exercicioEcv=" + exercicioEcv + ", codModEcv=" + codModEcv + ", codRepEcv=" + codRepEcv + ", codRecEcv=" + codRecEcv + " ]";
    }
    
}
