/*
 * Holds the company and code that together identify an AgCobranca row, with equality, hash and
 * text computed from those two ints alone.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class AgCobrancaPK implements Serializable {

    /**
     * Both parts are primitives, so the no-arg constructor yields the key (0, 0) until the setters
     * run.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_COB")
    private int codEmpCob;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_COB")
    private int codCob;

    public AgCobrancaPK() {
    }

    public AgCobrancaPK(int codEmpCob, int codCob) {
        this.codEmpCob = codEmpCob;
        this.codCob = codCob;
    }

    public int getCodEmpCob() {
        return codEmpCob;
    }

    public void setCodEmpCob(int codEmpCob) {
        this.codEmpCob = codEmpCob;
    }

    public int getCodCob() {
        return codCob;
    }

    public void setCodCob(int codCob) {
        this.codCob = codCob;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the sum of the two parts, so (1, 5) and (5, 1) both hash to 6 and only
        // equals separates them.
        hash += codEmpCob;
        hash += codCob;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgCobrancaPK)) {
            return false;
        }
        AgCobrancaPK other = (AgCobrancaPK) object;
        // Company is compared first, then code; a null argument has already failed the instanceof
        // check above.
        if (this.codEmpCob != other.codEmpCob) {
            return false;
        }
        if (this.codCob != other.codCob) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgCobrancaPK[ codEmpCob=" + codEmpCob + ", codCob=" + codCob + " ]";
    }
    
}
