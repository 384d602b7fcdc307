/*
 * Embeddable composite key for LiSetor, made of three int columns COD_EMP_STR, COD_STR and
 * EXERCICIO_STR and compared field by field; being primitives, unset parts are 0, never null.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiSetorPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_STR")
    private int codEmpStr;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_STR")
    private int codStr;
    @Basic(optional = false)
    @NotNull
    @Column(name = "EXERCICIO_STR")
    private int exercicioStr;

    public LiSetorPK() {
    }

    public LiSetorPK(int codEmpStr, int codStr, int exercicioStr) {
        this.codEmpStr = codEmpStr;
        this.codStr = codStr;
        this.exercicioStr = exercicioStr;
    }

    public int getCodEmpStr() {
        return codEmpStr;
    }

    public void setCodEmpStr(int codEmpStr) {
        this.codEmpStr = codEmpStr;
    }

    public int getCodStr() {
        return codStr;
    }

    public void setCodStr(int codStr) {
        this.codStr = codStr;
    }

    public int getExercicioStr() {
        return exercicioStr;
    }

    public void setExercicioStr(int exercicioStr) {
        this.exercicioStr = exercicioStr;
    }

    @Override
    public int hashCode() {
        // Plain sum of the three parts, so keys such as (1, 2, 2020) and (2, 1, 2020) both hash to
        // 2023 while equals still tells them apart. Large values wrap on int overflow without
        // error.
        int hash = 0;
        hash += codEmpStr;
        hash += codStr;
        hash += exercicioStr;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiSetorPK)) {
            return false;
        }
        LiSetorPK other = (LiSetorPK) object;
        // All three parts must match; the first difference ends the check.
        if (this.codEmpStr != other.codEmpStr) {
            return false;
        }
        if (this.codStr != other.codStr) {
            return false;
        }
        if (this.exercicioStr != other.exercicioStr) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiSetorPK[ codEmpStr=" + codEmpStr + ", codStr=" + codStr + ", exercicioStr=" + exercicioStr + " ]";
    }
    
}
