/*
 * Embeddable composite key for FiConfig, made of the two non-null int columns COD_EMP_CON and
 * COD_CON; equality and hashing both use just these two values.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiConfigPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CON")
    private int codEmpCon;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_CON")
    private int codCon;

    /**
     * The no-arg constructor leaves both ints at their default of 0.
     */
    public FiConfigPK() {
    }

    public FiConfigPK(int codEmpCon, int codCon) {
        this.codEmpCon = codEmpCon;
        this.codCon = codCon;
    }

    public int getCodEmpCon() {
        return codEmpCon;
    }

    public void setCodEmpCon(int codEmpCon) {
        this.codEmpCon = codEmpCon;
    }

    public int getCodCon() {
        return codCon;
    }

    public void setCodCon(int codCon) {
        this.codCon = codCon;
    }

    /**
     * Adds the two ints, so (1, 2) hashes to 3; (2, 1) also gives 3 but is still told apart by
     * equals.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpCon;
        hash += codCon;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FiConfigPK)) {
            return false;
        }
        FiConfigPK other = (FiConfigPK) object;
        // Both ints must match; the order of the checks does not change the result.
        if (this.codEmpCon != other.codEmpCon) {
            return false;
        }
        if (this.codCon != other.codCon) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiConfigPK[ codEmpCon=" + codEmpCon + ", codCon=" + codCon + " ]";
    }
    
}
