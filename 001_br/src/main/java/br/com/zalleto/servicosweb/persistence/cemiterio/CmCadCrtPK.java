/*
 * Two-int composite key embedded as the id of CmCadCrt. CmCadCrt's equals and hashCode delegate
 * here, so the identity of that entity is exactly the pair of values held by this key.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class CmCadCrtPK implements Serializable {

    private static final long serialVersionUID = 1L;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CRT")
    private int codEmpCrt;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_CRT")
    private int codCrt;

    public CmCadCrtPK() {
    }

    public CmCadCrtPK(int codEmpCrt, int codCrt) {
        this.codEmpCrt = codEmpCrt;
        this.codCrt = codCrt;
    }

    public int getCodEmpCrt() {
        return codEmpCrt;
    }

    public void setCodEmpCrt(int codEmpCrt) {
        this.codEmpCrt = codEmpCrt;
    }

    public int getCodCrt() {
        return codCrt;
    }

    public void setCodCrt(int codCrt) {
        this.codCrt = codCrt;
    }

    @Override
    public int hashCode() {
        // Plain sum of both codes. (1, 7) and (7, 1) both hash to 8 and are separated only by
        // equals, and a sum past Integer.MAX_VALUE wraps without error.
        int hash = 0;
        hash += codEmpCrt;
        hash += codCrt;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CmCadCrtPK)) {
            return false;
        }
        CmCadCrtPK other = (CmCadCrtPK) object;
        // Compares company first, then code. Both must match, and there is no null case because
        // both are primitives.
        if (this.codEmpCrt != other.codEmpCrt) {
            return false;
        }
        if (this.codCrt != other.codCrt) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmCadCrtPK[ codEmpCrt=" + codEmpCrt + ", codCrt=" + codCrt + " ]";
    }
    
}
