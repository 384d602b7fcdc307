/*
 * Embeddable composite key of a module configuration row, made of two integer columns. equals
 * compares both fields and hashCode adds them, and the entity that embeds this key takes its
 * identity from these two methods.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrConfservicoswebmoduloPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CSM", nullable = false)
    private int codEmpCsm;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_MOD_CSM", nullable = false)
    private int codModCsm;

    /**
     * No-argument constructor JPA needs to create the key; both codes start at 0.
     */
    public GrConfservicoswebmoduloPK() {
    }

    public GrConfservicoswebmoduloPK(int codEmpCsm, int codModCsm) {
        this.codEmpCsm = codEmpCsm;
        this.codModCsm = codModCsm;
    }

    public int getCodEmpCsm() {
        return codEmpCsm;
    }

    public void setCodEmpCsm(int codEmpCsm) {
        this.codEmpCsm = codEmpCsm;
    }

    public int getCodModCsm() {
        return codModCsm;
    }

    public void setCodModCsm(int codModCsm) {
        this.codModCsm = codModCsm;
    }

    /**
     * Plain sum of the two codes. Keys (1, 2) and (2, 1) both hash to 3 yet are unequal, which is
     * allowed. A sum past Integer.MAX_VALUE wraps around without error.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpCsm;
        hash += codModCsm;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrConfservicoswebmoduloPK)) {
            return false;
        }
        // A null argument already failed the instanceof test above, so the cast is reached only
        // for real keys. Both codes must match.
        GrConfservicoswebmoduloPK other = (GrConfservicoswebmoduloPK) object;
        if (this.codEmpCsm != other.codEmpCsm) {
            return false;
        }
        if (this.codModCsm != other.codModCsm) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebmoduloPK[ codEmpCsm=" + codEmpCsm + ", codModCsm=" + codModCsm + " ]";
    }
}
