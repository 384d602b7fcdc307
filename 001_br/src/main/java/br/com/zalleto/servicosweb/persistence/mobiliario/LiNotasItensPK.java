/*
 * Holds the two-int composite key of LiNotasItens, embedded in that entity and compared field by
 * field. Both fields are primitives, so a key built with the no-argument constructor is (0, 0)
 * until the setters run.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiNotasItensPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_LNI")
    private int codEmpLni;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_LNI")
    private int codLni;

    public LiNotasItensPK() {
    }

    public LiNotasItensPK(int codEmpLni, int codLni) {
        this.codEmpLni = codEmpLni;
        this.codLni = codLni;
    }

    public int getCodEmpLni() {
        return codEmpLni;
    }

    public void setCodEmpLni(int codEmpLni) {
        this.codEmpLni = codEmpLni;
    }

    public int getCodLni() {
        return codLni;
    }

    public void setCodLni(int codLni) {
        this.codLni = codLni;
    }

    @Override
    public int hashCode() {
        // Adds the two codes, so (1, 2) and (2, 1) both hash to 3, and equals still tells them
        // apart. A sum past Integer.MAX_VALUE wraps around as int arithmetic does.
        int hash = 0;
        hash += codEmpLni;
        hash += codLni;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiNotasItensPK)) {
            return false;
        }
        LiNotasItensPK other = (LiNotasItensPK) object;
        // Both codes must match; the instanceof test above already returns false for null or
        // another type.
        if (this.codEmpLni != other.codEmpLni) {
            return false;
        }
        if (this.codLni != other.codLni) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.LiNotasItensPK[ codEmpLni=" + codEmpLni + ", codLni=" + codLni + " ]";
    }
    
}
