/*
 * Holds the two int columns COD_EMP_RCT and COD_RCT that together identify an RrRelReceitas row,
 * with value-based equals and hashCode as JPA needs for an embedded id.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class RrRelReceitasPK implements Serializable {

    /**
     * As an int this field can't be null; an instance from the no-arg constructor carries 0 here
     * until it is set.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RCT")
    private int codEmpRct;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_RCT")
    private int codRct;

    public RrRelReceitasPK() {
    }

    public RrRelReceitasPK(int codEmpRct, int codRct) {
        this.codEmpRct = codEmpRct;
        this.codRct = codRct;
    }

    public int getCodEmpRct() {
        return codEmpRct;
    }

    public void setCodEmpRct(int codEmpRct) {
        this.codEmpRct = codEmpRct;
    }

    public int getCodRct() {
        return codRct;
    }

    public void setCodRct(int codRct) {
        this.codRct = codRct;
    }

    @Override
    public int hashCode() {
        // The hash is the plain sum of both fields, so (1, 2) and (2, 1) share hash 3 yet are not
        // equal; the int addition wraps around on overflow.
        int hash = 0;
        hash += codEmpRct;
        hash += codRct;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrRelReceitasPK)) {
            return false;
        }
        RrRelReceitasPK other = (RrRelReceitasPK) object;
        if (this.codEmpRct != other.codEmpRct) {
            return false;
        }
        if (this.codRct != other.codRct) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrRelReceitasPK[ codEmpRct=" + codEmpRct + ", codRct=" + codRct + " ]";
    }
    
}
