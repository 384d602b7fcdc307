/*
 * Holds the two-int composite key of VaMovimentodipamb, stored in that entity's row as COD_EMP_MDB
 * and COD_MDB. Equality compares both ints and the hash adds them.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class VaMovimentodipambPK implements Serializable {

    /**
     * Both fields are primitive, so a key from the no-argument constructor is (0, 0) until its
     * setters run.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_MDB", nullable = false)
    private int codEmpMdb;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_MDB", nullable = false)
    private int codMdb;

    public VaMovimentodipambPK() {
    }

    public VaMovimentodipambPK(int codEmpMdb, int codMdb) {
        this.codEmpMdb = codEmpMdb;
        this.codMdb = codMdb;
    }

    public int getCodEmpMdb() {
        return codEmpMdb;
    }

    public void setCodEmpMdb(int codEmpMdb) {
        this.codEmpMdb = codEmpMdb;
    }

    public int getCodMdb() {
        return codMdb;
    }

    public void setCodMdb(int codMdb) {
        this.codMdb = codMdb;
    }

    /**
     * Adds both codes, so keys (3, 5) and (5, 3) both hash to 8 yet stay unequal. Sums beyond the
     * int range wrap silently.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpMdb;
        hash += codMdb;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VaMovimentodipambPK)) {
            return false;
        }
        VaMovimentodipambPK other = (VaMovimentodipambPK) object;
        // Ints compare by value, so any two keys holding the same pair of codes are equal.
        if (this.codEmpMdb != other.codEmpMdb) {
            return false;
        }
        if (this.codMdb != other.codMdb) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.dipam.VaMovimentodipambPK[ codEmpMdb=" + codEmpMdb + ", codMdb=" + codMdb + " ]";
    }
    
}
