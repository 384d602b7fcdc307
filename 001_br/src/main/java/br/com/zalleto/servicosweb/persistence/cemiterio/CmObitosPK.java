/*
 * Composite key built from the columns COD_EMP_OBI and COD_OBI, meant to be embedded in an owning
 * entity. Two keys are equal when both ints match, and hashCode is derived from the same pair. JPA
 * requires embeddable keys to be Serializable.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class CmObitosPK implements Serializable {

    private static final long serialVersionUID = 1L;
    
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_OBI")
    private int codEmpObi;
    
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_OBI")
    private int codObi;

    /**
     * No-argument constructor that JPA uses to create the embeddable; both codes stay 0 until set.
     */
    public CmObitosPK() {
    }

    public CmObitosPK(int codEmpObi, int codObi) {
        this.codEmpObi = codEmpObi;
        this.codObi = codObi;
    }

    public int getCodEmpObi() {
        return codEmpObi;
    }

    public void setCodEmpObi(int codEmpObi) {
        this.codEmpObi = codEmpObi;
    }

    public int getCodObi() {
        return codObi;
    }

    public void setCodObi(int codObi) {
        this.codObi = codObi;
    }

    @Override
    public int hashCode() {
        // Adds the two codes, so (1, 2) and (2, 1) both hash to 3 while equals below still tells
        // them apart; a sum past Integer.MAX_VALUE wraps without error.
        int hash = 0;
        hash += codEmpObi;
        hash += codObi;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false before the cast is reached.
        if (!(object instanceof CmObitosPK)) {
            return false;
        }
        CmObitosPK other = (CmObitosPK) object;
        if (this.codEmpObi != other.codEmpObi) {
            return false;
        }
        if (this.codObi != other.codObi) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmObitosPK[ codEmpObi=" + codEmpObi + ", codObi=" + codObi + " ]";
    }
    
}
