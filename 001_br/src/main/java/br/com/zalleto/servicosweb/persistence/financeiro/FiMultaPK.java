/*
 * Composite key that FiMulta embeds as its id, made of the int columns COD_EMP_MLT and COD_MLT;
 * equals and hashCode compare both and nothing else, and FiMulta relies on them for its own
 * identity.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiMultaPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_MLT")
    private int codEmpMlt;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_MLT")
    private int codMlt;

    /**
     * Used by the JPA provider when it rebuilds the key from a row; both codes start at 0.
     */
    public FiMultaPK() {
    }

    public FiMultaPK(int codEmpMlt, int codMlt) {
        this.codEmpMlt = codEmpMlt;
        this.codMlt = codMlt;
    }

    public int getCodEmpMlt() {
        return codEmpMlt;
    }

    public void setCodEmpMlt(int codEmpMlt) {
        this.codEmpMlt = codEmpMlt;
    }

    public int getCodMlt() {
        return codMlt;
    }

    public void setCodMlt(int codMlt) {
        this.codMlt = codMlt;
    }

    /**
     * Adds the two codes: key (2, 7) hashes to 9, as does (7, 2), so equals must settle such
     * collisions.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpMlt;
        hash += codMlt;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof FiMultaPK)) {
            return false;
        }
        FiMultaPK other = (FiMultaPK) object;
        if (this.codEmpMlt != other.codEmpMlt) {
            return false;
        }
        if (this.codMlt != other.codMlt) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiMultaPK[ codEmpMlt=" + codEmpMlt + ", codMlt=" + codMlt + " ]";
    }
    
}
