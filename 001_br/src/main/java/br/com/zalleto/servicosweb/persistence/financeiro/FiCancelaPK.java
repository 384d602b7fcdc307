/*
 * Four int values, COD_EMP_CAN, COD_DIV_CAN, PARCELA_PAR_CAN and TP_PAR_CAN, form the embedded key
 * of FiCancela. equals compares all four one by one and hashCode adds them, so equal keys always
 * hash the same. Fields left unset default to 0 because they are primitives.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

/**
 * Composite primary key beans for the FiCancela JPA entity
 */
@Embeddable
public class FiCancelaPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CAN")
    private int codEmpCan;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_DIV_CAN")
    private int codDivCan;
    @Basic(optional = false)
    @NotNull
    @Column(name = "PARCELA_PAR_CAN")
    private int parcelaParCan;
    @Basic(optional = false)
    @NotNull
    @Column(name = "TP_PAR_CAN")
    private int tpParCan;

    public FiCancelaPK() {
    }

    /**
     * Parameter order matches the column order used by FiCancela's convenience constructor and by
     * its FiParcela join.
     */
    public FiCancelaPK(int codEmpCan, int codDivCan, int parcelaParCan, int tpParCan) {
        this.codEmpCan = codEmpCan;
        this.codDivCan = codDivCan;
        this.parcelaParCan = parcelaParCan;
        this.tpParCan = tpParCan;
    }

    public int getCodEmpCan() {
        return codEmpCan;
    }

    public void setCodEmpCan(int codEmpCan) {
        this.codEmpCan = codEmpCan;
    }

    public int getCodDivCan() {
        return codDivCan;
    }

    public void setCodDivCan(int codDivCan) {
        this.codDivCan = codDivCan;
    }

    public int getParcelaParCan() {
        return parcelaParCan;
    }

    public void setParcelaParCan(int parcelaParCan) {
        this.parcelaParCan = parcelaParCan;
    }

    public int getTpParCan() {
        return tpParCan;
    }

    public void setTpParCan(int tpParCan) {
        this.tpParCan = tpParCan;
    }

    @Override
    public int hashCode() {
        // A plain sum: (1, 10, 3, 1) hashes to 15, and so does (10, 1, 3, 1), which equals still
        // tells apart. A sum past Integer.MAX_VALUE wraps around, which still gives a usable hash.
        int hash = 0;
        hash += codEmpCan;
        hash += codDivCan;
        hash += parcelaParCan;
        hash += tpParCan;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof also returns false for null, so no separate null check is needed.
        if (!(object instanceof FiCancelaPK)) {
            return false;
        }
        FiCancelaPK other = (FiCancelaPK) object;
        // Fields are compared in key order, and the first mismatch returns false.
        if (this.codEmpCan != other.codEmpCan) {
            return false;
        }
        if (this.codDivCan != other.codDivCan) {
            return false;
        }
        if (this.parcelaParCan != other.parcelaParCan) {
            return false;
        }
        if (this.tpParCan != other.tpParCan) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiCancelaPK[ codEmpCan=" + codEmpCan + ", codDivCan=" + codDivCan + ", parcelaParCan=" + parcelaParCan + ", tpParCan=" + tpParCan + " ]";
    }
    
}
