/*
 * Embeddable three-int composite key for FiRecprincipal, hashed and compared field by field.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiRecprincipalPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_REP")
    private int codEmpRep;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_MOD_REP")
    private int codModRep;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REP")
    private int codRep;

    public FiRecprincipalPK() {
    }

    public FiRecprincipalPK(int codEmpRep, int codModRep, int codRep) {
        this.codEmpRep = codEmpRep;
        this.codModRep = codModRep;
        this.codRep = codRep;
    }

    public int getCodEmpRep() {
        return codEmpRep;
    }

    public void setCodEmpRep(int codEmpRep) {
        this.codEmpRep = codEmpRep;
    }

    public int getCodModRep() {
        return codModRep;
    }

    public void setCodModRep(int codModRep) {
        this.codModRep = codModRep;
    }

    public int getCodRep() {
        return codRep;
    }

    public void setCodRep(int codRep) {
        this.codRep = codRep;
    }

    @Override
    public int hashCode() {
        // Plain sum of the three parts, wrapping on int overflow. Permutations collide: (1,2,3)
        // and (3,2,1) both hash to 6, yet equals returns false for them.
        int hash = 0;
        hash += codEmpRep;
        hash += codModRep;
        hash += codRep;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Null or any other type yields false; otherwise all three parts must match, checked in
        // order.
        if (!(object instanceof FiRecprincipalPK)) {
            return false;
        }
        FiRecprincipalPK other = (FiRecprincipalPK) object;
        if (this.codEmpRep != other.codEmpRep) {
            return false;
        }
        if (this.codModRep != other.codModRep) {
            return false;
        }
        if (this.codRep != other.codRep) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiRecprincipalPK[ codEmpRep=" + codEmpRep + ", codModRep=" + codModRep + ", codRep=" + codRep + " ]";
    }

}
