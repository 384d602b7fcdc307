/*
 * Serves as the three-int composite key embedded as FiDvatProcesso's identity, over columns
 * COD_EMP_FDT, COD_PRO_FDT and ANO_PRO_FDT of the same table. Keys are equal only when all three
 * values match, and FiDvatProcesso's equals and hashCode delegate here.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiDvatProcessoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_FDT")
    private int codEmpFdt;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_PRO_FDT")
    private int codProFdt;
    @Basic(optional = false)
    @NotNull
    @Column(name = "ANO_PRO_FDT")
    private int anoProFdt;

    /**
     * JPA needs this constructor to instantiate the key before filling it; all three fields stay 0
     * until set.
     */
    public FiDvatProcessoPK() {
    }

    public FiDvatProcessoPK(int codEmpFdt, int codProFdt, int anoProFdt) {
        this.codEmpFdt = codEmpFdt;
        this.codProFdt = codProFdt;
        this.anoProFdt = anoProFdt;
    }

    public int getCodEmpFdt() {
        return codEmpFdt;
    }

    /**
     * Every setter changes the hash, so a key already in a hash-based collection ends up in the
     * wrong bucket if it is mutated there.
     */
    public void setCodEmpFdt(int codEmpFdt) {
        this.codEmpFdt = codEmpFdt;
    }

    public int getCodProFdt() {
        return codProFdt;
    }

    public void setCodProFdt(int codProFdt) {
        this.codProFdt = codProFdt;
    }

    public int getAnoProFdt() {
        return anoProFdt;
    }

    public void setAnoProFdt(int anoProFdt) {
        this.anoProFdt = anoProFdt;
    }

    @Override
    public int hashCode() {
        // The hash is a plain sum, so (1, 5, 2020) and (1, 2020, 5) both give 2026; equals still
        // separates them by field, and sums past int range wrap around without error.
        int hash = 0;
        hash += codEmpFdt;
        hash += codProFdt;
        hash += anoProFdt;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof FiDvatProcessoPK)) {
            return false;
        }
        FiDvatProcessoPK other = (FiDvatProcessoPK) object;
        if (this.codEmpFdt != other.codEmpFdt) {
            return false;
        }
        if (this.codProFdt != other.codProFdt) {
            return false;
        }
        if (this.anoProFdt != other.anoProFdt) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiDvatProcessoPK[ codEmpFdt=" + codEmpFdt + ", codProFdt=" + codProFdt + ", anoProFdt=" + anoProFdt + " ]";
    }

}
