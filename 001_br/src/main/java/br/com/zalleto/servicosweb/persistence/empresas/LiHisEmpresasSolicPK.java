/*
 * Composite key for the history rows, made of company code COD_EMP_HES and history code COD_HES.
 * Both parts are primitives, so an unset key reads as (0, 0) rather than null. equals and hashCode
 * compare both values.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiHisEmpresasSolicPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_HES")
    private int codEmpHes;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_HES")
    private int codHes;

    /**
     * Needed by JPA to instantiate the key before it sets the fields; both parts start at 0.
     */
    public LiHisEmpresasSolicPK() {
    }

    public LiHisEmpresasSolicPK(int codEmpHes, int codHes) {
        this.codEmpHes = codEmpHes;
        this.codHes = codHes;
    }

    public int getCodEmpHes() {
        return codEmpHes;
    }

    public void setCodEmpHes(int codEmpHes) {
        this.codEmpHes = codEmpHes;
    }

    public int getCodHes() {
        return codHes;
    }

    public void setCodHes(int codHes) {
        this.codHes = codHes;
    }

    @Override
    public int hashCode() {
        // Adds the two codes, so keys (4, 7) and (7, 4) both hash to 11 and only equals separates
        // them; the sum silently wraps on int overflow.
        int hash = 0;
        hash += codEmpHes;
        hash += codHes;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // A null argument fails instanceof and returns false, and so does a key of another class
        // with the same numbers.
        if (!(object instanceof LiHisEmpresasSolicPK)) {
            return false;
        }
        LiHisEmpresasSolicPK other = (LiHisEmpresasSolicPK) object;
        if (this.codEmpHes != other.codEmpHes) {
            return false;
        }
        if (this.codHes != other.codHes) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiHisEmpresasSolicPK[ codEmpHes=" + codEmpHes + ", codHes=" + codHes + " ]";
    }
    
}
