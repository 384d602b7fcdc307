/*
 * Composite primary key embedded in VaMovimentocfopuf, pairing a company code with a row code,
 * each mapped to a non-null column. Equality compares both ints and hashing sums them.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class VaMovimentocfopufPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_MCU", nullable = false)
    private int codEmpMcu;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_MCU", nullable = false)
    private int codMcu;

    public VaMovimentocfopufPK() {
    }

    public VaMovimentocfopufPK(int codEmpMcu, int codMcu) {
        this.codEmpMcu = codEmpMcu;
        this.codMcu = codMcu;
    }

    public int getCodEmpMcu() {
        return codEmpMcu;
    }

    public void setCodEmpMcu(int codEmpMcu) {
        this.codEmpMcu = codEmpMcu;
    }

    public int getCodMcu() {
        return codMcu;
    }

    public void setCodMcu(int codMcu) {
        this.codMcu = codMcu;
    }

    @Override
    public int hashCode() {
        // Adds both codes with int wraparound; (10,4) and (7,7) both hash to 14, which is allowed
        // because equals still separates them.
        int hash = 0;
        hash += codEmpMcu;
        hash += codMcu;
        return hash;
    }

    /**
     * Equal only when both codes match; null or any other type gives false.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VaMovimentocfopufPK)) {
            return false;
        }
        VaMovimentocfopufPK other = (VaMovimentocfopufPK) object;
        if (this.codEmpMcu != other.codEmpMcu) {
            return false;
        }
        if (this.codMcu != other.codMcu) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.dipam.VaMovimentocfopufPK[ codEmpMcu=" + codEmpMcu + ", codMcu=" + codMcu + " ]";
    }
    
}
