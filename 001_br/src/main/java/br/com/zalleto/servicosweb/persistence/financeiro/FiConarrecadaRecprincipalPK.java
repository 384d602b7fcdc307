/*
 * Four int columns form the embedded key of FiConarrecadaRecprincipal. equals compares all of them
 * and hashCode adds them, so equal keys hash alike. The primitive fields default to 0 under the
 * no-argument constructor, which the persistence provider calls before it fills the columns.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiConarrecadaRecprincipalPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CRP")
    private int codEmpCrp;

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_CAO_CRP")
    private int codCaoCrp;

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_MOD_CRP")
    private int codModCrp;

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REP_CRP")
    private int codRepCrp;

    public FiConarrecadaRecprincipalPK() {
    }

    /**
     * Argument order is codEmpCrp, codCaoCrp, codModCrp, codRepCrp, which follows the field
     * declarations, not the order of the accessors below.
     */
    public FiConarrecadaRecprincipalPK(int codEmpCrp, int codCaoCrp, int codModCrp, int codRepCrp) {
        this.codEmpCrp = codEmpCrp;
        this.codCaoCrp = codCaoCrp;
        this.codModCrp = codModCrp;
        this.codRepCrp = codRepCrp;
    }

    public int getCodEmpCrp() {
        return codEmpCrp;
    }

    public void setCodEmpCrp(int codEmpCrp) {
        this.codEmpCrp = codEmpCrp;
    }

    public int getCodModCrp() {
        return codModCrp;
    }

    public void setCodModCrp(int codModCrp) {
        this.codModCrp = codModCrp;
    }

    public int getCodRepCrp() {
        return codRepCrp;
    }

    public void setCodRepCrp(int codRepCrp) {
        this.codRepCrp = codRepCrp;
    }

    public int getCodCaoCrp() {
        return codCaoCrp;
    }

    public void setCodCaoCrp(int codCaoCrp) {
        this.codCaoCrp = codCaoCrp;
    }

    @Override
    public int hashCode() {
        // The sum of the four fields: (2, 7, 1, 40) hashes to 50. Totals beyond Integer.MAX_VALUE
        // wrap around, which still yields a valid hash.
        int hash = 0;
        hash += codEmpCrp;
        hash += codCaoCrp;
        hash += codModCrp;
        hash += codRepCrp;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof rejects null and other types before the cast.
        if (!(object instanceof FiConarrecadaRecprincipalPK)) {
            return false;
        }
        FiConarrecadaRecprincipalPK other = (FiConarrecadaRecprincipalPK) object;
        // The first differing field ends the comparison with false, so all four must match.
        if (this.codEmpCrp != other.codEmpCrp) {
            return false;
        }

        if (this.codCaoCrp != other.codCaoCrp) {
            return false;
        }

        if (this.codModCrp != other.codModCrp) {
            return false;
        }
        if (this.codRepCrp != other.codRepCrp) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.financeiro.FiConarrecadaRecprincipalPK[ codEmpCrp=" + codEmpCrp + ", codCaoCrp=" + codCaoCrp + ", codModCrp=" + codModCrp + ", codRepCrp=" + codRepCrp + " ]";
    }

}
