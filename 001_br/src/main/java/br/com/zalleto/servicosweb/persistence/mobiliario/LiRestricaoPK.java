/*
 * Holds the two-int composite key for LiRestricao over COD_EMP_RES and COD_RES, compared field by
 * field. The fields are primitives, so the no-argument constructor leaves the key at (0, 0) until
 * the setters run.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiRestricaoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RES")
    private int codEmpRes;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_RES")
    private int codRes;

    public LiRestricaoPK() {
    }

    public LiRestricaoPK(int codEmpRes, int codRes) {
        this.codEmpRes = codEmpRes;
        this.codRes = codRes;
    }

    public int getCodEmpRes() {
        return codEmpRes;
    }

    public void setCodEmpRes(int codEmpRes) {
        this.codEmpRes = codEmpRes;
    }

    public int getCodRes() {
        return codRes;
    }

    public void setCodRes(int codRes) {
        this.codRes = codRes;
    }

    @Override
    public int hashCode() {
        // Adds the two codes, so (2, 9) and (9, 2) both hash to 11, and equals separates them.
        // Overflow past Integer.MAX_VALUE wraps around.
        int hash = 0;
        hash += codEmpRes;
        hash += codRes;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiRestricaoPK)) {
            return false;
        }
        LiRestricaoPK other = (LiRestricaoPK) object;
        // Both codes must match; null and other types have already failed the instanceof test.
        if (this.codEmpRes != other.codEmpRes) {
            return false;
        }
        if (this.codRes != other.codRes) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints both codes, e.g. codEmpRes=1, codRes=4, inside the brackets.
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiRestricaoPK[ codEmpRes=" + codEmpRes + ", codRes=" + codRes + " ]";
    }
    
}
