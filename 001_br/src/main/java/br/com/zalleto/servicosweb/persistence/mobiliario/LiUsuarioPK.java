/*
 * Embedded two-part key of a user row, made of a company code and a user code. Its column names
 * COD_EMP_USR and COD_USR are the ones the joins in LiUsuarioCartorio and LiUsuarioDipam
 * reference.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class LiUsuarioPK implements Serializable {

    @Basic(optional = false)
    @Column(name = "COD_EMP_USR")
    private int codEmpUsr;
    @Basic(optional = false)
    @Column(name = "COD_USR")
    private int codUsr;

    public LiUsuarioPK() {
    }

    public LiUsuarioPK(int codEmpUsr, int codUsr) {
        this.codEmpUsr = codEmpUsr;
        this.codUsr = codUsr;
    }

    public int getCodEmpUsr() {
        return codEmpUsr;
    }

    public void setCodEmpUsr(int codEmpUsr) {
        this.codEmpUsr = codEmpUsr;
    }

    public int getCodUsr() {
        return codUsr;
    }

    public void setCodUsr(int codUsr) {
        this.codUsr = codUsr;
    }

    @Override
    public int hashCode() {
        // Plain sum: (2, 5) and (5, 2) both hash to 7, and equals still tells them apart.
        int hash = 0;
        hash += codEmpUsr;
        hash += codUsr;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiUsuarioPK)) {
            return false;
        }
        LiUsuarioPK other = (LiUsuarioPK) object;
        // Both the company code and the user code must match for equality.
        if (this.codEmpUsr != other.codEmpUsr) {
            return false;
        }
        if (this.codUsr != other.codUsr) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.LiUsuarioPK[ codEmpUsr=" + codEmpUsr + ", codUsr=" + codUsr + " ]";
    }

}
