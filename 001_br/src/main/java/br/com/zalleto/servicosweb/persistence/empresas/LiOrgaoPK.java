/*
 * Embeddable composite key for LiOrgao, holding the company code and organ code as primitive ints
 * compared by value. LiLicenca builds it from its own codes so the organ join columns line up.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiOrgaoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ORG")
    private int codEmpOrg;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ORG")
    private int codOrg;

    public LiOrgaoPK() {
    }

    public LiOrgaoPK(int codEmpOrg, int codOrg) {
        this.codEmpOrg = codEmpOrg;
        this.codOrg = codOrg;
    }

    public int getCodEmpOrg() {
        return codEmpOrg;
    }

    public void setCodEmpOrg(int codEmpOrg) {
        this.codEmpOrg = codEmpOrg;
    }

    public int getCodOrg() {
        return codOrg;
    }

    public void setCodOrg(int codOrg) {
        this.codOrg = codOrg;
    }

    /**
     * Adds the two codes. For example, (3, 5) and (5, 3) both hash to 8, and equals separates
     * them.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpOrg;
        hash += codOrg;
        return hash;
    }

    /**
     * Equal only when both codes match; any other type or null returns false.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiOrgaoPK)) {
            return false;
        }
        LiOrgaoPK other = (LiOrgaoPK) object;
        if (this.codEmpOrg != other.codEmpOrg) {
            return false;
        }
        if (this.codOrg != other.codOrg) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiOrgaoPK[ codEmpOrg=" + codEmpOrg + ", codOrg=" + codOrg + " ]";
    }
    
}
