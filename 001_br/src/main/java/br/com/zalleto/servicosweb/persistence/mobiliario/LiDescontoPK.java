/*
 * Composite primary key for a discount row, made of seven int columns that together identify it.
 * Instances only hold values: the no-argument constructor lets JPA create the object and fill the
 * fields, and the seven-argument one sets every column at once. hashCode and equals both read all
 * seven fields, so two keys with the same column values are interchangeable in hashed collections
 * and in entity lookups.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

/**
 * As an embeddable it has no identity of its own; its seven fields are stored as columns of the
 * owning entity's table.
 */
@Embeddable
public class LiDescontoPK implements Serializable {

    /**
     * Every field is a primitive int, so a column that was never set holds 0 and can never be
     * null.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_DSC")
    private int codEmpDsc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_STR_DSC")
    private int codStrDsc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REC_DSC")
    private int codRecDsc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "PARCELA_DSC")
    private int parcelaDsc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_MOD_DSC")
    private int codModDsc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REP_DSC")
    private int codRepDsc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "EXERCICIO_DSC")
    private int exercicioDsc;

    /**
     * Leaves every column at 0 until JPA or the setters fill them.
     */
    public LiDescontoPK() {
    }

    /**
     * All seven arguments are int and positional, so swapping two still compiles; keep the order
     * codEmp, codStr, codRec, parcela, codMod, codRep, exercicio.
     */
    public LiDescontoPK(int codEmpDsc, int codStrDsc, int codRecDsc, int parcelaDsc, int codModDsc, int codRepDsc, int exercicioDsc) {
        this.codEmpDsc = codEmpDsc;
        this.codStrDsc = codStrDsc;
        this.codRecDsc = codRecDsc;
        this.parcelaDsc = parcelaDsc;
        this.codModDsc = codModDsc;
        this.codRepDsc = codRepDsc;
        this.exercicioDsc = exercicioDsc;
    }

    public int getCodEmpDsc() {
        return codEmpDsc;
    }

    public void setCodEmpDsc(int codEmpDsc) {
        this.codEmpDsc = codEmpDsc;
    }

    public int getCodStrDsc() {
        return codStrDsc;
    }

    public void setCodStrDsc(int codStrDsc) {
        this.codStrDsc = codStrDsc;
    }

    public int getCodRecDsc() {
        return codRecDsc;
    }

    public void setCodRecDsc(int codRecDsc) {
        this.codRecDsc = codRecDsc;
    }

    public int getParcelaDsc() {
        return parcelaDsc;
    }

    public void setParcelaDsc(int parcelaDsc) {
        this.parcelaDsc = parcelaDsc;
    }

    public int getCodModDsc() {
        return codModDsc;
    }

    public void setCodModDsc(int codModDsc) {
        this.codModDsc = codModDsc;
    }

    public int getCodRepDsc() {
        return codRepDsc;
    }

    public void setCodRepDsc(int codRepDsc) {
        this.codRepDsc = codRepDsc;
    }

    public int getExercicioDsc() {
        return exercicioDsc;
    }

    public void setExercicioDsc(int exercicioDsc) {
        this.exercicioDsc = exercicioDsc;
    }

    @Override
    public int hashCode() {
        // Plain sum of the seven columns, which wraps silently on overflow; keys whose columns add
        // to the same total share a hash, e.g. parcela 1 with exercicio 2 and parcela 2 with
        // exercicio 1 both add 3, and equals then tells them apart.
        int hash = 0;
        hash += codEmpDsc;
        hash += codStrDsc;
        hash += codRecDsc;
        hash += parcelaDsc;
        hash += codModDsc;
        hash += codRepDsc;
        hash += exercicioDsc;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is also false for null, so equals(null) returns false without a separate
        // check.
        if (!(object instanceof LiDescontoPK)) {
            return false;
        }
        LiDescontoPK other = (LiDescontoPK) object;
        // Stops at the first column that differs; all seven must match for the result to be true.
        if (this.codEmpDsc != other.codEmpDsc) {
            return false;
        }
        if (this.codStrDsc != other.codStrDsc) {
            return false;
        }
        if (this.codRecDsc != other.codRecDsc) {
            return false;
        }
        if (this.parcelaDsc != other.parcelaDsc) {
            return false;
        }
        if (this.codModDsc != other.codModDsc) {
            return false;
        }
        if (this.codRepDsc != other.codRepDsc) {
            return false;
        }
        if (this.exercicioDsc != other.exercicioDsc) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.issweb.persistence.LiDescontoPK[ codEmpDsc=" + codEmpDsc + ", codStrDsc=" + codStrDsc + ", codRecDsc=" + codRecDsc + ", parcelaDsc=" + parcelaDsc + ", codModDsc=" + codModDsc + ", codRepDsc=" + codRepDsc + ", exercicioDsc=" + exercicioDsc + " ]";
    }

}
