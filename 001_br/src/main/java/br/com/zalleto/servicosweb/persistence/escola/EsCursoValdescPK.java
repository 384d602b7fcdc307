/*
 * Holds the eight int columns that together identify one ES_CURSO_VALDESC row, and is embedded
 * into EsCursoValdesc as its id. Each instance is a mutable holder: equals compares all eight
 * fields and hashCode sums them, so equal keys always hash alike, as hash collections and the
 * persistence provider require. If a field changes after the key is used in a map or persistence
 * context, the key is left under its old hash.
 */
package br.com.zalleto.servicosweb.persistence.escola;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

/**
 * Embeddable, so it has no table of its own; its columns belong to the table of the owning entity.
 */
@Embeddable
public class EsCursoValdescPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_EVD")
    private int codEmpEvd;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ECU_EVD")
    private int codEcuEvd;
    @Basic(optional = false)
    @NotNull
    @Column(name = "EXERCICIO_EVD")
    private int exercicioEvd;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_MOD_EVD")
    private int codModEvd;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REP_EVD")
    private int codRepEvd;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REC_EVD")
    private int codRecEvd;
    @Basic(optional = false)
    @NotNull
    @Column(name = "PARCELA_EVD")
    private int parcelaEvd;
    @Basic(optional = false)
    @NotNull
    @Column(name = "DIA_EVD")
    private int diaEvd;

    /**
     * Provider-required no-argument constructor; every field stays 0 until the provider or the
     * setters fill it.
     */
    public EsCursoValdescPK() {
    }

    /**
     * Parameters are assigned in declaration order, the same order EsCursoValdesc's eight-argument
     * constructor forwards them in.
     */
    public EsCursoValdescPK(int codEmpEvd, int codEcuEvd, int exercicioEvd, int codModEvd, int codRepEvd, int codRecEvd, int parcelaEvd, int diaEvd) {
        this.codEmpEvd = codEmpEvd;
        this.codEcuEvd = codEcuEvd;
        this.exercicioEvd = exercicioEvd;
        this.codModEvd = codModEvd;
        this.codRepEvd = codRepEvd;
        this.codRecEvd = codRecEvd;
        this.parcelaEvd = parcelaEvd;
        this.diaEvd = diaEvd;
    }

    public int getCodEmpEvd() {
        return codEmpEvd;
    }

    public void setCodEmpEvd(int codEmpEvd) {
        this.codEmpEvd = codEmpEvd;
    }

    public int getCodEcuEvd() {
        return codEcuEvd;
    }

    public void setCodEcuEvd(int codEcuEvd) {
        this.codEcuEvd = codEcuEvd;
    }

    public int getExercicioEvd() {
        return exercicioEvd;
    }

    public void setExercicioEvd(int exercicioEvd) {
        this.exercicioEvd = exercicioEvd;
    }

    public int getCodModEvd() {
        return codModEvd;
    }

    public void setCodModEvd(int codModEvd) {
        this.codModEvd = codModEvd;
    }

    public int getCodRepEvd() {
        return codRepEvd;
    }

    public void setCodRepEvd(int codRepEvd) {
        this.codRepEvd = codRepEvd;
    }

    public int getCodRecEvd() {
        return codRecEvd;
    }

    public void setCodRecEvd(int codRecEvd) {
        this.codRecEvd = codRecEvd;
    }

    public int getParcelaEvd() {
        return parcelaEvd;
    }

    public void setParcelaEvd(int parcelaEvd) {
        this.parcelaEvd = parcelaEvd;
    }

    public int getDiaEvd() {
        return diaEvd;
    }

    public void setDiaEvd(int diaEvd) {
        this.diaEvd = diaEvd;
    }

    @Override
    public int hashCode() {
        // Sums the eight fields with int arithmetic, which wraps silently on overflow. For
        // example, (1,2,3,4,5,6,7,8) and (8,7,6,5,4,3,2,1) both hash to 36 yet are unequal, so
        // lookups fall back to equals.
        int hash = 0;
        hash += codEmpEvd;
        hash += codEcuEvd;
        hash += exercicioEvd;
        hash += codModEvd;
        hash += codRepEvd;
        hash += codRecEvd;
        hash += parcelaEvd;
        hash += diaEvd;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof EsCursoValdescPK)) {
            return false;
        }
        EsCursoValdescPK other = (EsCursoValdescPK) object;
        // Checks fields in declaration order and returns false at the first mismatch; equality
        // needs all eight to match, and a null argument already fails the instanceof test.
        if (this.codEmpEvd != other.codEmpEvd) {
            return false;
        }
        if (this.codEcuEvd != other.codEcuEvd) {
            return false;
        }
        if (this.exercicioEvd != other.exercicioEvd) {
            return false;
        }
        if (this.codModEvd != other.codModEvd) {
            return false;
        }
        if (this.codRepEvd != other.codRepEvd) {
            return false;
        }
        if (this.codRecEvd != other.codRecEvd) {
            return false;
        }
        if (this.parcelaEvd != other.parcelaEvd) {
            return false;
        }
        if (this.diaEvd != other.diaEvd) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Lists every key field; EsCursoValdesc.toString embeds this text in its own.
        return "br.com.zalleto.servicosweb.persistence.escola.EsCursoValdescPK[ codEmpEvd=" + codEmpEvd + ", codEcuEvd=" + codEcuEvd + ", exercicioEvd=" + exercicioEvd + ", codModEvd=" + codModEvd + ", codRepEvd=" + codRepEvd + ", codRecEvd=" + codRecEvd + ", parcelaEvd=" + parcelaEvd + ", diaEvd=" + diaEvd + " ]";
    }
    
}
