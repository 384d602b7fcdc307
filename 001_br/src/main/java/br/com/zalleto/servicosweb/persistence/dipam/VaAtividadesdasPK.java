/*
 * Composite key of two ints, COD_EMP_ATD and COD_ATD, embedded as the identity of VaAtividadesdas.
 * Both columns are declared non-nullable. equals and hashCode use both values, so any two keys
 * with the same pair of codes identify the same entity.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class VaAtividadesdasPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ATD", nullable = false)
    private int codEmpAtd;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ATD", nullable = false)
    private int codAtd;

    public VaAtividadesdasPK() {
    }

    /**
     * Used by VaAtividadesdas(int, int) to build the entity's key from its two parts.
     */
    public VaAtividadesdasPK(int codEmpAtd, int codAtd) {
        this.codEmpAtd = codEmpAtd;
        this.codAtd = codAtd;
    }

    public int getCodEmpAtd() {
        return codEmpAtd;
    }

    public void setCodEmpAtd(int codEmpAtd) {
        this.codEmpAtd = codEmpAtd;
    }

    public int getCodAtd() {
        return codAtd;
    }

    public void setCodAtd(int codAtd) {
        this.codAtd = codAtd;
    }

    @Override
    public int hashCode() {
        // Sum of the two codes; e.g. (1, 10) gives 11, as does (10, 1), so equals decides. Int
        // overflow wraps silently.
        int hash = 0;
        hash += codEmpAtd;
        hash += codAtd;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VaAtividadesdasPK)) {
            return false;
        }
        VaAtividadesdasPK other = (VaAtividadesdasPK) object;
        // Both ints must match; since they are primitives, no null check is involved.
        if (this.codEmpAtd != other.codEmpAtd) {
            return false;
        }
        if (this.codAtd != other.codAtd) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.dipam.VaAtividadesdasPK[ codEmpAtd=" + codEmpAtd + ", codAtd=" + codAtd + " ]";
    }

}
