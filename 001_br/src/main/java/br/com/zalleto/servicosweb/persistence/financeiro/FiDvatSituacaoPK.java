/*
 * Two-int composite key of FI_DVAT_SITUACAO, embedded in FiDvatSituacao. Equality compares both
 * ints, and the hash is their sum.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiDvatSituacaoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_FDS")
    private int codEmpFds;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_FDS")
    private int codFds;

    /**
     * JPA requires this no-argument constructor for an embeddable; both parts start at 0.
     */
    public FiDvatSituacaoPK() {
    }

    public FiDvatSituacaoPK(int codEmpFds, int codFds) {
        this.codEmpFds = codEmpFds;
        this.codFds = codFds;
    }

    public int getCodEmpFds() {
        return codEmpFds;
    }

    public void setCodEmpFds(int codEmpFds) {
        this.codEmpFds = codEmpFds;
    }

    public int getCodFds() {
        return codFds;
    }

    public void setCodFds(int codFds) {
        this.codFds = codFds;
    }

    @Override
    public int hashCode() {
        // Adding the two parts means (1,7) and (7,1) both give 8. Such keys share a hash bucket
        // while equals keeps them distinct, and the sum wraps silently on overflow.
        int hash = 0;
        hash += codEmpFds;
        hash += codFds;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FiDvatSituacaoPK)) {
            return false;
        }
        FiDvatSituacaoPK other = (FiDvatSituacaoPK) object;
        // Both parts must match. Null or an object of another class has already returned false at
        // the instanceof check.
        if (this.codEmpFds != other.codEmpFds) {
            return false;
        }
        if (this.codFds != other.codFds) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiDvatSituacaoPK[ codEmpFds=" + codEmpFds + ", codFds=" + codFds + " ]";
    }

}
