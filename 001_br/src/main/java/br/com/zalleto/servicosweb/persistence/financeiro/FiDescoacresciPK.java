/*
 * Holds the six-part composite primary key of FI_DESCOACRESCI. FiDescoacresci embeds it and takes
 * its equality and hash from it. Five parts are ints and anoDsa is a string, and two keys are
 * equal only when all six match.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class FiDescoacresciPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_DSA")
    private int codEmpDsa;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_RFS_DSA")
    private int codRfsDsa;
    /**
     * A required string of one to four characters. Empty fails min = 1 and five or more characters
     * fail max = 4, but only when Bean Validation checks the object.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "ANO_DSA")
    private String anoDsa;
    @Basic(optional = false)
    @NotNull
    @Column(name = "ITEM_DSA")
    private int itemDsa;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_MOD_DSA")
    private int codModDsa;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REP_DSA")
    private int codRepDsa;

    public FiDescoacresciPK() {
    }

    /**
     * Assigns the six parts as given, in the same order the entity's six-argument constructor
     * passes them.
     */
    public FiDescoacresciPK(int codEmpDsa, int codRfsDsa, String anoDsa, int itemDsa, int codModDsa, int codRepDsa) {
        this.codEmpDsa = codEmpDsa;
        this.codRfsDsa = codRfsDsa;
        this.anoDsa = anoDsa;
        this.itemDsa = itemDsa;
        this.codModDsa = codModDsa;
        this.codRepDsa = codRepDsa;
    }

    public int getCodEmpDsa() {
        return codEmpDsa;
    }

    public void setCodEmpDsa(int codEmpDsa) {
        this.codEmpDsa = codEmpDsa;
    }

    public int getCodRfsDsa() {
        return codRfsDsa;
    }

    public void setCodRfsDsa(int codRfsDsa) {
        this.codRfsDsa = codRfsDsa;
    }

    public String getAnoDsa() {
        return anoDsa;
    }

    public void setAnoDsa(String anoDsa) {
        this.anoDsa = anoDsa;
    }

    public int getItemDsa() {
        return itemDsa;
    }

    public void setItemDsa(int itemDsa) {
        this.itemDsa = itemDsa;
    }

    public int getCodModDsa() {
        return codModDsa;
    }

    public void setCodModDsa(int codModDsa) {
        this.codModDsa = codModDsa;
    }

    public int getCodRepDsa() {
        return codRepDsa;
    }

    public void setCodRepDsa(int codRepDsa) {
        this.codRepDsa = codRepDsa;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Sums the five ints and the string's hash, so the order of values does not matter. For
        // example, (1, 2, "x", 3, 4, 5) and (2, 1, "x", 3, 4, 5) collide, and large values wrap on
        // overflow.
        hash += codEmpDsa;
        hash += codRfsDsa;
        hash += (anoDsa != null ? anoDsa.hashCode() : 0);
        hash += itemDsa;
        hash += codModDsa;
        hash += codRepDsa;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FiDescoacresciPK)) {
            return false;
        }
        FiDescoacresciPK other = (FiDescoacresciPK) object;
        // Checks stop at the first mismatch, and the int parts use ==.
        if (this.codEmpDsa != other.codEmpDsa) {
            return false;
        }
        if (this.codRfsDsa != other.codRfsDsa) {
            return false;
        }
        // anoDsa is compared with String.equals, and null matches only null. Leading zeros matter:
        // "12" and "012" are different keys.
        if ((this.anoDsa == null && other.anoDsa != null) || (this.anoDsa != null && !this.anoDsa.equals(other.anoDsa))) {
            return false;
        }
        if (this.itemDsa != other.itemDsa) {
            return false;
        }
        if (this.codModDsa != other.codModDsa) {
            return false;
        }
        if (this.codRepDsa != other.codRepDsa) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Lists all six key parts in declaration order.
        return "br.com.zalleto.servicosweb.persistence.FiDescoacresciPK[ codEmpDsa=" + codEmpDsa + ", codRfsDsa=" + codRfsDsa + ", anoDsa=" + anoDsa + ", itemDsa=" + itemDsa + ", codModDsa=" + codModDsa + ", codRepDsa=" + codRepDsa + " ]";
    }
    
}
