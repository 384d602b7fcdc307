/*
 * Holds the two-part integer key of VaDipamaNf, columns COD_EMP_DAN and COD_DAN. Equality needs
 * both parts to match, and the hash is their sum, which keeps equal keys hashing alike.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class VaDipamaNfPK implements Serializable {

    /**
     * Primitive parts default to 0 when the no-argument constructor is used.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_DAN")
    private int codEmpDan;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_DAN")
    private int codDan;

    public VaDipamaNfPK() {
    }

    public VaDipamaNfPK(int codEmpDan, int codDan) {
        this.codEmpDan = codEmpDan;
        this.codDan = codDan;
    }

    public int getCodEmpDan() {
        return codEmpDan;
    }

    public void setCodEmpDan(int codEmpDan) {
        this.codEmpDan = codEmpDan;
    }

    public int getCodDan() {
        return codDan;
    }

    public void setCodDan(int codDan) {
        this.codDan = codDan;
    }

    @Override
    public int hashCode() {
        // Plain sum with int overflow wrapping silently; (5, 7) and (7, 5) both give 12.
        int hash = 0;
        hash += codEmpDan;
        hash += codDan;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Null or a different type returns false.
        if (!(object instanceof VaDipamaNfPK)) {
            return false;
        }
        VaDipamaNfPK other = (VaDipamaNfPK) object;
        if (this.codEmpDan != other.codEmpDan) {
            return false;
        }
        if (this.codDan != other.codDan) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.dipam.VaDipamaNfPK[ codEmpDan=" + codEmpDan + ", codDan=" + codDan + " ]";
    }
    
}
