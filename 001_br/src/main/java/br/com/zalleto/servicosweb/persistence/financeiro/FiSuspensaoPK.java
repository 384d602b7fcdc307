/*
 * Holds the two-int key COD_EMP_SUS and COD_SUS that FiSuspensao uses as its embedded id. Its
 * hashing depends on the order of the two codes, and equality requires the exact same class.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.validation.constraints.NotNull;

public class FiSuspensaoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_SUS")
    private int codEmpSus;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_SUS")
    private int codSus;

    /**
     * Leaves both codes at 0 for JPA to fill in.
     */
    public FiSuspensaoPK() {
    }

    public FiSuspensaoPK(int codEmpSus, int codSus) {
        this.codEmpSus = codEmpSus;
        this.codSus = codSus;
    }

    public int getCodEmpSus() {
        return codEmpSus;
    }

    public void setCodEmpSus(int codEmpSus) {
        this.codEmpSus = codEmpSus;
    }

    public int getCodSus() {
        return codSus;
    }

    public void setCodSus(int codSus) {
        this.codSus = codSus;
    }

    @Override
    public int hashCode() {
        // Folds the codes in order with multiplier 67, giving 67 * (67 * 5 + codEmpSus) + codSus.
        // So codEmpSus 1 with codSus 2 gives 22514, while the swapped pair gives 22580, and int
        // overflow wraps silently.
        int hash = 5;
        hash = 67 * hash + this.codEmpSus;
        hash = 67 * hash + this.codSus;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, so a subclass instance never matches, even with equal
        // codes.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final FiSuspensaoPK other = (FiSuspensaoPK) obj;
        if (this.codEmpSus != other.codEmpSus) {
            return false;
        }
        if (this.codSus != other.codSus) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "FiSuspensaoPK{" + "codEmpSus=" + codEmpSus + ", codSus=" + codSus + '}';
    }

}
