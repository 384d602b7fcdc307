/*
 * Holds the two-int composite key for columns COD_EMP_RFS and COD_RFS, which an owning entity can
 * embed as its id. Equality and hashing both use the two ints, so keys holding the same pair are
 * interchangeable as map keys or persistence-context keys.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiRefisPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RFS")
    private int codEmpRfs;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_RFS")
    private int codRfs;

    /**
     * JPA needs this no-arg constructor to build the embeddable before it fills the columns, and
     * both codes start at 0.
     */
    public FiRefisPK() {
    }

    public FiRefisPK(int codEmpRfs, int codRfs) {
        this.codEmpRfs = codEmpRfs;
        this.codRfs = codRfs;
    }

    public int getCodEmpRfs() {
        return codEmpRfs;
    }

    public void setCodEmpRfs(int codEmpRfs) {
        this.codEmpRfs = codEmpRfs;
    }

    public int getCodRfs() {
        return codRfs;
    }

    public void setCodRfs(int codRfs) {
        this.codRfs = codRfs;
    }

    @Override
    public int hashCode() {
        // Sums the two codes, so order is lost: (1, 2) and (2, 1) both hash to 3, and equals tells
        // them apart. A sum past Integer.MAX_VALUE wraps to a negative value.
        int hash = 0;
        hash += codEmpRfs;
        hash += codRfs;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof FiRefisPK)) {
            return false;
        }
        FiRefisPK other = (FiRefisPK) object;
        if (this.codEmpRfs != other.codEmpRfs) {
            return false;
        }
        if (this.codRfs != other.codRfs) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiRefisPK[ codEmpRfs=" + codEmpRfs + ", codRfs=" + codRfs + " ]";
    }

}
