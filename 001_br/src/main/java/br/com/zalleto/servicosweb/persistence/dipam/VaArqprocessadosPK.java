/*
 * Composite key of two ints, COD_EMP_AQP and COD_AQP, embedded as the identity of
 * VaArqprocessados. Both columns are declared non-nullable. equals and hashCode compare both
 * values so that JPA can match loaded and managed instances.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class VaArqprocessadosPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_AQP", nullable = false)
    private int codEmpAqp;

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_AQP", nullable = false)
    private int codAqp;

    public VaArqprocessadosPK() {
    }

    /**
     * Used by VaArqprocessados(int, int) to build the entity's key from its two parts.
     */
    public VaArqprocessadosPK(int codEmpAqp, int codAqp) {
        this.codEmpAqp = codEmpAqp;
        this.codAqp = codAqp;
    }

    public int getCodEmpAqp() {
        return codEmpAqp;
    }

    public void setCodEmpAqp(int codEmpAqp) {
        this.codEmpAqp = codEmpAqp;
    }

    public int getCodAqp() {
        return codAqp;
    }

    public void setCodAqp(int codAqp) {
        this.codAqp = codAqp;
    }

    @Override
    public int hashCode() {
        // Plain sum of the two codes; e.g. (2, 7) gives 9. (7, 2) and (3, 6) also give 9, so
        // equals decides between them.
        int hash = 0;
        hash += codEmpAqp;
        hash += codAqp;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VaArqprocessadosPK)) {
            return false;
        }
        VaArqprocessadosPK other = (VaArqprocessadosPK) object;
        // The fields are primitives, so they are compared by value with no null handling.
        if (this.codEmpAqp != other.codEmpAqp) {
            return false;
        }
        if (this.codAqp != other.codAqp) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.dipam.VaArqprocessadosPK[ codEmpAqp=" + codEmpAqp + ", codAqp=" + codAqp + " ]";
    }

}
