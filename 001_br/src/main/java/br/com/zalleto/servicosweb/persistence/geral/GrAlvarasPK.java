/*
 * Holds the composite key of GR_ALVARAS: three int columns plus the string COD_CNT_ALV. GrAlvaras
 * embeds it as its id and bases its own equality and hash on it.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class GrAlvarasPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ALV")
    private int codEmpAlv;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ALV")
    private int codAlv;
    @Basic(optional = false)
    @NotNull
    @Column(name = "EXERCICIO_ALV")
    private int exercicioAlv;
    /**
     * Stored as one of the key columns and compared in equals but left out of hashCode. Two keys
     * that differ only here hash alike.
     */
    @Basic(optional = false)
    @NotNull
    @Size(max = 25)
    @Column(name = "COD_CNT_ALV")
    private String codCntAlv;

    public GrAlvarasPK() {
    }

    /**
     * This leaves codCntAlv null, so the resulting key only equals other keys that also lack it.
     */
    public GrAlvarasPK(int codEmpAlv, int codAlv, int exercicioAlv) {
        this.codEmpAlv = codEmpAlv;
        this.codAlv = codAlv;
        this.exercicioAlv = exercicioAlv;
    }

    public GrAlvarasPK(int codEmpAlv, int codAlv, int exercicioAlv, String codCntAlv) {
        this.codEmpAlv = codEmpAlv;
        this.codAlv = codAlv;
        this.exercicioAlv = exercicioAlv;
        this.codCntAlv = codCntAlv;
    }

    public int getCodEmpAlv() {
        return codEmpAlv;
    }

    public void setCodEmpAlv(int codEmpAlv) {
        this.codEmpAlv = codEmpAlv;
    }

    public int getCodAlv() {
        return codAlv;
    }

    public void setCodAlv(int codAlv) {
        this.codAlv = codAlv;
    }

    public int getExercicioAlv() {
        return exercicioAlv;
    }

    public void setExercicioAlv(int exercicioAlv) {
        this.exercicioAlv = exercicioAlv;
    }

    public String getCodCntAlv() {
        return codCntAlv;
    }

    public void setCodCntAlv(String codCntAlv) {
        this.codCntAlv = codCntAlv;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the plain sum of the three int fields. For example, 1, 10 and 7 give 18. The
        // sum wraps silently on int overflow, and keys whose fields add to the same total share a
        // hash.
        hash += codEmpAlv;
        hash += codAlv;
        hash += exercicioAlv;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrAlvarasPK)) {
            return false;
        }
        GrAlvarasPK other = (GrAlvarasPK) object;
        // Ints are compared by value first, so a mismatch returns false before the string is
        // examined.
        if (this.codEmpAlv != other.codEmpAlv) {
            return false;
        }
        if (this.codAlv != other.codAlv) {
            return false;
        }
        if (this.exercicioAlv != other.exercicioAlv) {
            return false;
        }
        // Null is handled on both sides: null matches only null, and a non-null value must be
        // equal by String.equals.
        if ((this.codCntAlv == null && other.codCntAlv != null) || (this.codCntAlv != null && !this.codCntAlv.equals(other.codCntAlv))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.GrAlvarasPK[ codEmpAlv=" + codEmpAlv + ", codAlv=" + codAlv + ", exercicioAlv=" + exercicioAlv + ", codCntAlv=" + codCntAlv + " ]";
    }

}
