/*
 * Embeddable composite key for GrIndice, a company code and an index code, both primitive ints. A
 * key from the no-argument constructor therefore holds (0, 0) rather than null. Equality is
 * value-based over both fields.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

/**
 * Chave primária da entidade <code>GrIndice</code>.
 * <P>Classe de persistencia JPA.
 */
@Embeddable
public class GrIndicePK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_IND")
    private int codEmpInd;

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_IND")
    private int codInd;

    public GrIndicePK() {
    }

    /**
     * Argument order is company first, then index; GrIndice(int, int) passes its arguments in this
     * order.
     */
    public GrIndicePK(int codEmpInd, int codInd) {
        this.codEmpInd = codEmpInd;
        this.codInd = codInd;
    }

    public int getCodEmpInd() {
        return codEmpInd;
    }

    public void setCodEmpInd(int codEmpInd) {
        this.codEmpInd = codEmpInd;
    }

    public int getCodInd() {
        return codInd;
    }

    public void setCodInd(int codInd) {
        this.codInd = codInd;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Sum of the two codes: (1, 5) and (5, 1) both hash to 6, which is permitted because
        // equals still tells them apart; a sum past the int range wraps around.
        hash += codEmpInd;
        hash += codInd;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrIndicePK)) {
            return false;
        }
        GrIndicePK other = (GrIndicePK) object;
        // Compared with != because both fields are primitives.
        if (this.codEmpInd != other.codEmpInd) {
            return false;
        }
        if (this.codInd != other.codInd) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.GrIndicePK[ codEmpInd=" + codEmpInd + ", codInd=" + codInd + " ]";
    }
    
}
