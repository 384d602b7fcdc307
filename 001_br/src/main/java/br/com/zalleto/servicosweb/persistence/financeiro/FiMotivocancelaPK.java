/*
 * Composite primary key made of two int columns, COD_EMP_MOT and COD_MOT, for an entity to embed
 * through JPA. Equality and hash depend on both values and nothing else, so two keys built from
 * the same pair are interchangeable as map keys or in persistence-context lookups.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiMotivocancelaPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_MOT")
    private int codEmpMot;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_MOT")
    private int codMot;

    /**
     * Used by the JPA provider when it rebuilds a key from a row; both fields start at 0 until
     * filled.
     */
    public FiMotivocancelaPK() {
    }

    public FiMotivocancelaPK(int codEmpMot, int codMot) {
        this.codEmpMot = codEmpMot;
        this.codMot = codMot;
    }

    public int getCodEmpMot() {
        return codEmpMot;
    }

    public void setCodEmpMot(int codEmpMot) {
        this.codEmpMot = codEmpMot;
    }

    public int getCodMot() {
        return codMot;
    }

    public void setCodMot(int codMot) {
        this.codMot = codMot;
    }

    /**
     * Sums the two codes, so (1, 2) and (2, 1) both hash to 3 and equals tells them apart; the sum
     * wraps around on int overflow.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpMot;
        hash += codMot;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof FiMotivocancelaPK)) {
            return false;
        }
        FiMotivocancelaPK other = (FiMotivocancelaPK) object;
        if (this.codEmpMot != other.codEmpMot) {
            return false;
        }
        if (this.codMot != other.codMot) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiMotivocancelaPK[ codEmpMot=" + codEmpMot + ", codMot=" + codMot + " ]";
    }
    
}
