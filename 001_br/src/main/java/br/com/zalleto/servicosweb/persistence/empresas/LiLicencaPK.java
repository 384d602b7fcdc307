/*
 * Embeddable composite key for LiLicenca, holding the company code and licence code as primitive
 * ints compared by value.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiLicencaPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_LIC")
    private int codEmpLic;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_LIC")
    private int codLic;

    public LiLicencaPK() {
    }

    public LiLicencaPK(int codEmpLic, int codLic) {
        this.codEmpLic = codEmpLic;
        this.codLic = codLic;
    }

    public int getCodEmpLic() {
        return codEmpLic;
    }

    public void setCodEmpLic(int codEmpLic) {
        this.codEmpLic = codEmpLic;
    }

    public int getCodLic() {
        return codLic;
    }

    public void setCodLic(int codLic) {
        this.codLic = codLic;
    }

    /**
     * Adds the two codes. For example, (1, 2) and (2, 1) both hash to 3, and equals still tells
     * them apart.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpLic;
        hash += codLic;
        return hash;
    }

    /**
     * Equal only when both the company code and the licence code match; a null argument or another
     * type returns false.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiLicencaPK)) {
            return false;
        }
        LiLicencaPK other = (LiLicencaPK) object;
        if (this.codEmpLic != other.codEmpLic) {
            return false;
        }
        if (this.codLic != other.codLic) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiLicencaPK[ codEmpLic=" + codEmpLic + ", codLic=" + codLic + " ]";
    }
    
}
