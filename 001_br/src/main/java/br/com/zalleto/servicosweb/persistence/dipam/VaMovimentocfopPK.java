/*
 * Composite primary key embedded in VaMovimentocfop, pairing a company code with a row code, each
 * mapped to a non-null column. Equality compares both ints and hashing sums them.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class VaMovimentocfopPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_MCF", nullable = false)
    private int codEmpMcf;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_MCF", nullable = false)
    private int codMcf;

    public VaMovimentocfopPK() {
    }

    public VaMovimentocfopPK(int codEmpMcf, int codMcf) {
        this.codEmpMcf = codEmpMcf;
        this.codMcf = codMcf;
    }

    public int getCodEmpMcf() {
        return codEmpMcf;
    }

    public void setCodEmpMcf(int codEmpMcf) {
        this.codEmpMcf = codEmpMcf;
    }

    public int getCodMcf() {
        return codMcf;
    }

    public void setCodMcf(int codMcf) {
        this.codMcf = codMcf;
    }

    @Override
    public int hashCode() {
        // Adds both codes with int wraparound; (1,2) and (2,1) both hash to 3, which is allowed
        // because equals still tells them apart.
        int hash = 0;
        hash += codEmpMcf;
        hash += codMcf;
        return hash;
    }

    /**
     * Equal only when both codes match; null or any other type gives false.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VaMovimentocfopPK)) {
            return false;
        }
        VaMovimentocfopPK other = (VaMovimentocfopPK) object;
        if (this.codEmpMcf != other.codEmpMcf) {
            return false;
        }
        if (this.codMcf != other.codMcf) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.dipam.VaMovimentocfopPK[ codEmpMcf=" + codEmpMcf + ", codMcf=" + codMcf + " ]";
    }
    
}
