/*
 * Holds the two integer columns that together identify a SE_PARECER row, embedded into SeParecer
 * as its id. Equality compares both values and hashCode adds them, so equal keys always hash
 * alike.
 */
package br.com.zalleto.servicosweb.persistence.secretaria;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class SeParecerPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_PCR", nullable = false)
    private int codEmpPcr;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_PCR", nullable = false)
    private int codPcr;

    public SeParecerPK() {
    }

    public SeParecerPK(int codEmpPcr, int codPcr) {
        this.codEmpPcr = codEmpPcr;
        this.codPcr = codPcr;
    }

    public int getCodEmpPcr() {
        return codEmpPcr;
    }

    public void setCodEmpPcr(int codEmpPcr) {
        this.codEmpPcr = codEmpPcr;
    }

    public int getCodPcr() {
        return codPcr;
    }

    public void setCodPcr(int codPcr) {
        this.codPcr = codPcr;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A plain sum: (3, 4) and (4, 3) both hash to 7 but are unequal, and overflow past
        // Integer.MAX_VALUE wraps silently.
        hash += codEmpPcr;
        hash += codPcr;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof SeParecerPK)) {
            return false;
        }
        SeParecerPK other = (SeParecerPK) object;
        // Returns false at the first code that differs; both must match for true.
        if (this.codEmpPcr != other.codEmpPcr) {
            return false;
        }
        if (this.codPcr != other.codPcr) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.secretaria.SeParecerPK[ codEmpPcr=" + codEmpPcr + ", codPcr=" + codPcr + " ]";
    }

}
