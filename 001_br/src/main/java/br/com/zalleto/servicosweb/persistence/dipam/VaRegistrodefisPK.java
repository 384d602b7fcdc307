/*
 * Composite two-int key stored in VaRegistrodefis as COD_EMP_RDE and COD_RDE. Equals compares both
 * ints and hashCode sums them.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class VaRegistrodefisPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RDE", nullable = false)
    private int codEmpRde;
    /**
     * Primitive fields make a key from the no-argument constructor (0, 0) until its setters run.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_RDE", nullable = false)
    private int codRde;

    public VaRegistrodefisPK() {
    }

    public VaRegistrodefisPK(int codEmpRde, int codRde) {
        this.codEmpRde = codEmpRde;
        this.codRde = codRde;
    }

    public int getCodEmpRde() {
        return codEmpRde;
    }

    public void setCodEmpRde(int codEmpRde) {
        this.codEmpRde = codEmpRde;
    }

    public int getCodRde() {
        return codRde;
    }

    public void setCodRde(int codRde) {
        this.codRde = codRde;
    }

    /**
     * For (2, 9) the hash is 11, the same as for (9, 2) or (11, 0), and equals still tells them
     * apart. Sums beyond the int range wrap.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpRde;
        hash += codRde;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VaRegistrodefisPK)) {
            return false;
        }
        // The instanceof test above already returned false for null and other types, so this cast
        // cannot fail.
        VaRegistrodefisPK other = (VaRegistrodefisPK) object;
        if (this.codEmpRde != other.codEmpRde) {
            return false;
        }
        if (this.codRde != other.codRde) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.dipam.VaRegistrodefisPK[ codEmpRde=" + codEmpRde + ", codRde=" + codRde + " ]";
    }
    
}
