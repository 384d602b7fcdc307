/*
 * Composite primary key for CmTptumulo, embedded into it as two int columns and compared by value.
 * JPA relies on equals and hashCode here to identify rows, so both must depend on exactly these
 * two fields.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class CmTptumuloPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_TTM")
    private int codEmpTtm;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_TTM")
    private int codTtm;

    /**
     * JPA needs this no-arg constructor to instantiate the embeddable before filling its columns.
     */
    public CmTptumuloPK() {
    }

    public CmTptumuloPK(int codEmpTtm, int codTtm) {
        this.codEmpTtm = codEmpTtm;
        this.codTtm = codTtm;
    }

    public int getCodEmpTtm() {
        return codEmpTtm;
    }

    public void setCodEmpTtm(int codEmpTtm) {
        this.codEmpTtm = codEmpTtm;
    }

    public int getCodTtm() {
        return codTtm;
    }

    public void setCodTtm(int codTtm) {
        this.codTtm = codTtm;
    }

    @Override
    public int hashCode() {
        // Plain sum of the two codes, so swapped pairs such as (1, 2) and (2, 1) both hash to 3;
        // equals still tells them apart.
        int hash = 0;
        hash += codEmpTtm;
        hash += codTtm;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CmTptumuloPK)) {
            return false;
        }
        CmTptumuloPK other = (CmTptumuloPK) object;
        if (this.codEmpTtm != other.codEmpTtm) {
            return false;
        }
        if (this.codTtm != other.codTtm) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmTptumuloPK[ codEmpTtm=" + codEmpTtm + ", codTtm=" + codTtm + " ]";
    }
    
}
