/*
 * Composite key built from the columns COD_EMP_SEP and COD_SEP, embedded as CmSepulta.cmSepultaPK,
 * whose equals and hashCode pass through to the ones here.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class CmSepultaPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_SEP")
    private int codEmpSep;
    
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_SEP")
    private int codSep;

    /**
     * No-argument constructor for JPA; both codes start at 0.
     */
    public CmSepultaPK() {
    }

    public CmSepultaPK(int codEmpSep, int codSep) {
        this.codEmpSep = codEmpSep;
        this.codSep = codSep;
    }

    public int getCodEmpSep() {
        return codEmpSep;
    }

    public void setCodEmpSep(int codEmpSep) {
        this.codEmpSep = codEmpSep;
    }

    public int getCodSep() {
        return codSep;
    }

    public void setCodSep(int codSep) {
        this.codSep = codSep;
    }

    @Override
    public int hashCode() {
        // Sum of the two codes: key (10, 7) gives 17, as does (7, 10). The int addition wraps
        // silently past Integer.MAX_VALUE, which changes only the hash bucket, not equality.
        int hash = 0;
        hash += codEmpSep;
        hash += codSep;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof rules out null and unrelated types before the cast. The two int fields are
        // then compared one at a time, and any difference returns false.
        if (!(object instanceof CmSepultaPK)) {
            return false;
        }
        CmSepultaPK other = (CmSepultaPK) object;
        if (this.codEmpSep != other.codEmpSep) {
            return false;
        }
        if (this.codSep != other.codSep) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmSepultaPK[ codEmpSep=" + codEmpSep + ", codSep=" + codSep + " ]";
    }
    
}
