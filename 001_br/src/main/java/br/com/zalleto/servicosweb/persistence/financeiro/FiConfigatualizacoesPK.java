/*
 * Embeddable composite key for FiConfigatualizacoes, made of the non-null int columns COD_EMP_CAT
 * and COD_CAT. Two keys are equal exactly when both ints match, and their hash is the sum of the
 * two.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiConfigatualizacoesPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CAT")
    private int codEmpCat;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_CAT")
    private int codCat;

    /**
     * The no-arg constructor leaves both parts at 0, so a key that is never set compares equal to
     * any other unset key.
     */
    public FiConfigatualizacoesPK() {
    }

    public FiConfigatualizacoesPK(int codEmpCat, int codCat) {
        this.codEmpCat = codEmpCat;
        this.codCat = codCat;
    }

    public int getCodEmpCat() {
        return codEmpCat;
    }

    public void setCodEmpCat(int codEmpCat) {
        this.codEmpCat = codEmpCat;
    }

    public int getCodCat() {
        return codCat;
    }

    public void setCodCat(int codCat) {
        this.codCat = codCat;
    }

    /**
     * Summing gives (1, 4) a hash of 5, the same as (4, 1) or (2, 3); equals still tells them
     * apart, so only bucket spread is affected.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpCat;
        hash += codCat;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FiConfigatualizacoesPK)) {
            return false;
        }
        FiConfigatualizacoesPK other = (FiConfigatualizacoesPK) object;
        // The company-part check comes first, but both ints must match for a true result whatever
        // the order.
        if (this.codEmpCat != other.codEmpCat) {
            return false;
        }
        if (this.codCat != other.codCat) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiConfigatualizacoesPK[ codEmpCat=" + codEmpCat + ", codCat=" + codCat + " ]";
    }
    
}
