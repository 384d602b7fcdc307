/*
 * Embeddable composite key of two ints for CmExumacao, matched field by field. The provider builds
 * it through the no-argument constructor and uses equals and hashCode to identify entities in its
 * persistence context.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class CmExumacaoPK implements Serializable {

    private static final long serialVersionUID = 1L;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_EXM")
    private int codEmpExm;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EXM")
    private int codExm;

    public CmExumacaoPK() {
    }

    public CmExumacaoPK(int codEmpExm, int codExm) {
        this.codEmpExm = codEmpExm;
        this.codExm = codExm;
    }

    public int getCodEmpExm() {
        return codEmpExm;
    }

    public void setCodEmpExm(int codEmpExm) {
        this.codEmpExm = codEmpExm;
    }

    public int getCodExm() {
        return codExm;
    }

    public void setCodExm(int codExm) {
        this.codExm = codExm;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the plain sum of both codes, so codEmpExm 1 and codExm 40 give 41. Overflow
        // wraps without error.
        hash += codEmpExm;
        hash += codExm;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CmExumacaoPK)) {
            return false;
        }
        CmExumacaoPK other = (CmExumacaoPK) object;
        // codEmpExm is compared first, and either mismatch returns false. Null or an object of
        // another type has already failed the instanceof check.
        if (this.codEmpExm != other.codEmpExm) {
            return false;
        }
        if (this.codExm != other.codExm) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmExumacaoPK[ codEmpExm=" + codEmpExm + ", codExm=" + codExm + " ]";
    }
    
}
