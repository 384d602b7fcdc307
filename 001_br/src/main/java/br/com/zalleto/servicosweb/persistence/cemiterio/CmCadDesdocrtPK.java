/*
 * Three-int composite key embedded as the id of CmCadDesdocrt. COD_EMP_DCR and COD_CRT_DCR double
 * as the join to the parent CmCadCrt, so they must hold that parent's COD_EMP_CRT and COD_CRT.
 * codDcr then distinguishes the children of one parent.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class CmCadDesdocrtPK implements Serializable {

    private static final long serialVersionUID = 1L;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_DCR")
    private int codEmpDcr;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_DCR")
    private int codDcr;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_CRT_DCR")
    private int codCrtDcr;

    public CmCadDesdocrtPK() {
    }

    /**
     * The parent code comes last even though it is the second join column, and callers must pass
     * the parts in this order.
     */
    public CmCadDesdocrtPK(int codEmpDcr, int codDcr, int codCrtDcr) {
        this.codEmpDcr = codEmpDcr;
        this.codDcr = codDcr;
        this.codCrtDcr = codCrtDcr;
    }

    public int getCodEmpDcr() {
        return codEmpDcr;
    }

    public void setCodEmpDcr(int codEmpDcr) {
        this.codEmpDcr = codEmpDcr;
    }

    public int getCodDcr() {
        return codDcr;
    }

    public void setCodDcr(int codDcr) {
        this.codDcr = codDcr;
    }

    public int getCodCrtDcr() {
        return codCrtDcr;
    }

    public void setCodCrtDcr(int codCrtDcr) {
        this.codCrtDcr = codCrtDcr;
    }

    @Override
    public int hashCode() {
        // Plain sum of the three parts. Keys (1, 2, 7) and (1, 7, 2) both hash to 10, and equals
        // separates them. Overflow wraps silently.
        int hash = 0;
        hash += codEmpDcr;
        hash += codDcr;
        hash += codCrtDcr;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CmCadDesdocrtPK)) {
            return false;
        }
        CmCadDesdocrtPK other = (CmCadDesdocrtPK) object;
        // Checks company, own code and parent code in turn, and returns false at the first
        // mismatch.
        if (this.codEmpDcr != other.codEmpDcr) {
            return false;
        }
        if (this.codDcr != other.codDcr) {
            return false;
        }
        if (this.codCrtDcr != other.codCrtDcr) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmCadDesdocrtPK[ codEmpDcr=" + codEmpDcr + ", codDcr=" + codDcr + ", codCrtDcr=" + codCrtDcr + " ]";
    }
    
}
