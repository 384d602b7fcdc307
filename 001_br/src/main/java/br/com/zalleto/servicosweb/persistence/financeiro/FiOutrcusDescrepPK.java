/*
 * Embeddable five-column int key for FiOutrcusDescrep: COD_EMP_DRP, COD_CUS_DRP, COD_REC_DRP,
 * COD_MOD_DRP and COD_REP_DRP. The all-field constructor sits after the accessors, and the
 * no-argument constructor serves JPA; any field set by neither stays 0. equals requires the exact
 * same class and all five values to match. hashCode simply adds the five, so collisions are common
 * but stay consistent with equals.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiOutrcusDescrepPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_DRP")
    private int codEmpDrp;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_CUS_DRP")
    private int codCusDrp;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REC_DRP")
    private int codRecDrp;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_MOD_DRP")
    private int codModDrp;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REP_DRP")
    private int codRepDrp;

    /**
     * JPA uses this constructor. All five fields start at 0 until their setters are called.
     */
    public FiOutrcusDescrepPK() {
    }

    public int getCodEmpDrp() {
        return codEmpDrp;
    }

    public void setCodEmpDrp(int codEmpDrp) {
        this.codEmpDrp = codEmpDrp;
    }

    public int getCodCusDrp() {
        return codCusDrp;
    }

    public void setCodCusDrp(int codCusDrp) {
        this.codCusDrp = codCusDrp;
    }

    public int getCodRecDrp() {
        return codRecDrp;
    }

    public void setCodRecDrp(int codRecDrp) {
        this.codRecDrp = codRecDrp;
    }

    public int getCodModDrp() {
        return codModDrp;
    }

    public void setCodModDrp(int codModDrp) {
        this.codModDrp = codModDrp;
    }

    public int getCodRepDrp() {
        return codRepDrp;
    }

    public void setCodRepDrp(int codRepDrp) {
        this.codRepDrp = codRepDrp;
    }

    /**
     * Arguments follow the column order of the fields above. Passing them in another order builds
     * a different key without any error.
     */
    public FiOutrcusDescrepPK(int codEmpDrp, int codCusDrp, int codRecDrp, int codModDrp, int codRepDrp) {
        this.codEmpDrp = codEmpDrp;
        this.codCusDrp = codCusDrp;
        this.codRecDrp = codRecDrp;
        this.codModDrp = codModDrp;
        this.codRepDrp = codRepDrp;
    }

    @Override
    public int hashCode() {
        // For example, (1, 10, 2, 3, 4) sums to 20, the same as (4, 3, 2, 10, 1). Sums beyond
        // Integer.MAX_VALUE wrap to negative.
        int hash = 0;
        hash += codEmpDrp;
        hash += codCusDrp;
        hash += codRecDrp;
        hash += codModDrp;
        hash += codRepDrp;
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check makes equals reject null as well as subclass instances.
        if (o == null || getClass() != o.getClass()) return false;
        FiOutrcusDescrepPK that = (FiOutrcusDescrepPK) o;
        return codEmpDrp == that.codEmpDrp &&
                codCusDrp == that.codCusDrp &&
                codRecDrp == that.codRecDrp &&
                codModDrp == that.codModDrp &&
                codRepDrp == that.codRepDrp;
    }

    @Override
    public String toString() {
        return "FiOutrcusDescrepPK{" +
                "codEmpJur=" + codEmpDrp +
                ", codCusDrp=" + codCusDrp +
                ", codRecDrp=" + codRecDrp +
                ", codModDrp=" + codModDrp +
                ", codRepDrp=" + codRepDrp +
                '}';
    }
}
