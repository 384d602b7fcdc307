/*
 * Composite key of the two int columns COD_EMP_TES and COD_TES, used as the embedded identifier of
 * AgTipoesgoto. That entity's own equals and hashCode delegate to the value-based versions here.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class AgTipoesgotoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_TES")
    private int codEmpTes;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_TES")
    private int codTes;

    public AgTipoesgotoPK() {
    }

    public AgTipoesgotoPK(int codEmpTes, int codTes) {
        this.codEmpTes = codEmpTes;
        this.codTes = codTes;
    }

    public int getCodEmpTes() {
        return codEmpTes;
    }

    public void setCodEmpTes(int codEmpTes) {
        this.codEmpTes = codEmpTes;
    }

    public int getCodTes() {
        return codTes;
    }

    public void setCodTes(int codTes) {
        this.codTes = codTes;
    }

    /**
     * Sum of the two codes: company 2 with code 5 gives 7, the same as company 5 with code 2, and
     * equals then separates such collisions.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpTes;
        hash += codTes;
        return hash;
    }

    /**
     * Both fields must match; a null or foreign-typed argument fails the instanceof test.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AgTipoesgotoPK)) {
            return false;
        }
        AgTipoesgotoPK other = (AgTipoesgotoPK) object;
        if (this.codEmpTes != other.codEmpTes) {
            return false;
        }
        if (this.codTes != other.codTes) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgTipoesgotoPK[ codEmpTes=" + codEmpTes + ", codTes=" + codTes + " ]";
    }
    
}
