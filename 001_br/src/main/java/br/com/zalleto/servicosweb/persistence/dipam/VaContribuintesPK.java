/*
 * Composite key of VA_CONTRIBUINTES, embedded in VaContribuintes, made of an employer code and a
 * contributor code with value-based equals and hashCode.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

/**
 * Chave primária composta de VA_CONTRIBUINTES
 */
@Embeddable
public class VaContribuintesPK implements Serializable {

    /**
     * Primitive int, so an unset key part reads as 0 rather than null.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_VCO", nullable = false)
    private int codEmpVco;
    
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_VCO", nullable = false)
    private int codVco;

    public VaContribuintesPK() {
    }

    public VaContribuintesPK(int codEmpVco, int codVco) {
        this.codEmpVco = codEmpVco;
        this.codVco = codVco;
    }

    public int getCodEmpVco() {
        return codEmpVco;
    }

    public void setCodEmpVco(int codEmpVco) {
        this.codEmpVco = codEmpVco;
    }

    public int getCodVco() {
        return codVco;
    }

    public void setCodVco(int codVco) {
        this.codVco = codVco;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Adds the two parts, so keys such as (1,2) and (2,1) share hash 3 and only equals
        // distinguishes them.
        hash += codEmpVco;
        hash += codVco;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof VaContribuintesPK)) {
            return false;
        }
        VaContribuintesPK other = (VaContribuintesPK) object;
        // Equal only when both the employer code and the contributor code match.
        if (this.codEmpVco != other.codEmpVco) {
            return false;
        }
        if (this.codVco != other.codVco) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.dipam.VaContribuintesPK[ codEmpVco=" + codEmpVco + ", codVco=" + codVco + " ]";
    }
    
}
