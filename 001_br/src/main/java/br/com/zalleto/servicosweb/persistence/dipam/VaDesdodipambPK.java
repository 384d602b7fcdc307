/*
 * Holds a three-part composite key of integer columns COD_EMP_DDI, COD_DDI and COD_GDI_DDI, which
 * JPA embeds in an entity through @Embeddable. Two keys are equal only when all three parts match,
 * and the hash is the sum of the parts, so equal keys always hash alike.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class VaDesdodipambPK implements Serializable {

    /**
     * Being primitive ints, the three parts start at 0 when the no-argument constructor is used,
     * so an unset part reads as 0 rather than null.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_DDI", nullable = false)
    private int codEmpDdi;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_DDI", nullable = false)
    private int codDdi;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_GDI_DDI", nullable = false)
    private int codGdiDdi;

    public VaDesdodipambPK() {
    }

    public VaDesdodipambPK(int codEmpDdi, int codDdi, int codGdiDdi) {
        this.codEmpDdi = codEmpDdi;
        this.codDdi = codDdi;
        this.codGdiDdi = codGdiDdi;
    }

    public int getCodEmpDdi() {
        return codEmpDdi;
    }

    public void setCodEmpDdi(int codEmpDdi) {
        this.codEmpDdi = codEmpDdi;
    }

    public int getCodDdi() {
        return codDdi;
    }

    public void setCodDdi(int codDdi) {
        this.codDdi = codDdi;
    }

    public int getCodGdiDdi() {
        return codGdiDdi;
    }

    public void setCodGdiDdi(int codGdiDdi) {
        this.codGdiDdi = codGdiDdi;
    }

    @Override
    public int hashCode() {
        // Plain sum of the three parts, with int overflow wrapping silently; for example (1, 2, 3)
        // and (3, 2, 1) both give 6, which stays consistent with equals because equal keys have
        // equal parts.
        int hash = 0;
        hash += codEmpDdi;
        hash += codDdi;
        hash += codGdiDdi;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // A null argument or another type fails the instanceof test and returns false.
        if (!(object instanceof VaDesdodipambPK)) {
            return false;
        }
        VaDesdodipambPK other = (VaDesdodipambPK) object;
        if (this.codEmpDdi != other.codEmpDdi) {
            return false;
        }
        if (this.codDdi != other.codDdi) {
            return false;
        }
        if (this.codGdiDdi != other.codGdiDdi) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.dipam.VaDesdodipambPK[ codEmpDdi=" + codEmpDdi + ", codDdi=" + codDdi + ", codGdiDdi=" + codGdiDdi + " ]";
    }
    
}
