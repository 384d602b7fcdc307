/*
 * Embeddable composite key for FiModulo made of two ints, COD_EMP_MOD and COD_MOD; equality checks
 * both parts and the hash is their sum.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiModuloPK implements Serializable {

    /**
     * Mandatory key column; a fresh instance holds 0 until it is set.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_MOD")
    private int codEmpMod;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_MOD")
    private int codMod;

    /**
     * Required by JPA to instantiate the key before filling its fields.
     */
    public FiModuloPK() {
    }

    public FiModuloPK(int codEmpMod, int codMod) {
        this.codEmpMod = codEmpMod;
        this.codMod = codMod;
    }

    public int getCodEmpMod() {
        return codEmpMod;
    }

    public void setCodEmpMod(int codEmpMod) {
        this.codEmpMod = codEmpMod;
    }

    public int getCodMod() {
        return codMod;
    }

    public void setCodMod(int codMod) {
        this.codMod = codMod;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Adding the parts means (2,7) and (7,2) share hash 9, and large values wrap around int
        // silently.
        hash += codEmpMod;
        hash += codMod;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof FiModuloPK)) {
            return false;
        }
        FiModuloPK other = (FiModuloPK) object;
        // Returns false at the first differing part.
        if (this.codEmpMod != other.codEmpMod) {
            return false;
        }
        if (this.codMod != other.codMod) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiModuloPK[ codEmpMod=" + codEmpMod + ", codMod=" + codMod + " ]";
    }

}
