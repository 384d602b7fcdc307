/*
 * Holds the two-int composite key (COD_EMP_DIV, COD_DIV) used as an embeddable id. Equality needs
 * both ints to match, and the hash is their sum.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiDividaPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_DIV")
    private int codEmpDiv;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_DIV")
    private int codDiv;

    public FiDividaPK() {
    }

    /**
     * Assigns both parts as given; the no-arg constructor leaves both at 0.
     */
    public FiDividaPK(int codEmpDiv, int codDiv) {
        this.codEmpDiv = codEmpDiv;
        this.codDiv = codDiv;
    }

    public int getCodEmpDiv() {
        return codEmpDiv;
    }

    public void setCodEmpDiv(int codEmpDiv) {
        this.codEmpDiv = codEmpDiv;
    }

    public int getCodDiv() {
        return codDiv;
    }

    public void setCodDiv(int codDiv) {
        this.codDiv = codDiv;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Example: (1, 2) and (2, 1) both hash to 3 but are not equal. Sums past Integer.MAX_VALUE
        // wrap.
        hash += codEmpDiv;
        hash += codDiv;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FiDividaPK)) {
            return false;
        }
        FiDividaPK other = (FiDividaPK) object;
        // The first int that differs returns false at once.
        if (this.codEmpDiv != other.codEmpDiv) {
            return false;
        }
        if (this.codDiv != other.codDiv) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Lists both key parts.
        return "br.com.zalleto.servicosweb.persistence.FiDividaPK[ codEmpDiv=" + codEmpDiv + ", codDiv=" + codDiv + " ]";
    }
    
}
