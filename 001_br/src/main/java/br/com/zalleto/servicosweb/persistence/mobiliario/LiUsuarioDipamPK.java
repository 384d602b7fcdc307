/*
 * Embedded three-part key of LI_USUARIO_DIPAM, made of int codes for company, contributor and
 * user. equals compares all three and hashCode adds them, so instances holding the same triple
 * match in hash-based collections and in the persistence context.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiUsuarioDipamPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_UDI")
    private int codEmpUdi;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_VCO_UDI")
    private int codVcoUdi;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_USR_UDI")
    private int codUsrUdi;

    public LiUsuarioDipamPK() {
    }

    /**
     * Order is company, contributor, user; swapping two ints still compiles but points at another
     * row.
     */
    public LiUsuarioDipamPK(int codEmpUdi, int codVcoUdi, int codUsrUdi) {
        this.codEmpUdi = codEmpUdi;
        this.codVcoUdi = codVcoUdi;
        this.codUsrUdi = codUsrUdi;
    }

    public int getCodEmpUdi() {
        return codEmpUdi;
    }

    public void setCodEmpUdi(int codEmpUdi) {
        this.codEmpUdi = codEmpUdi;
    }

    public int getCodVcoUdi() {
        return codVcoUdi;
    }

    public void setCodVcoUdi(int codVcoUdi) {
        this.codVcoUdi = codVcoUdi;
    }

    public int getCodUsrUdi() {
        return codUsrUdi;
    }

    public void setCodUsrUdi(int codUsrUdi) {
        this.codUsrUdi = codUsrUdi;
    }

    @Override
    public int hashCode() {
        // Plain sum that wraps on overflow. (5, 1, 0) and (0, 1, 5) both give 6, and equals
        // separates them.
        int hash = 0;
        hash += codEmpUdi;
        hash += codVcoUdi;
        hash += codUsrUdi;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiUsuarioDipamPK)) {
            return false;
        }
        LiUsuarioDipamPK other = (LiUsuarioDipamPK) object;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.codEmpUdi != other.codEmpUdi) {
            return false;
        }
        if (this.codVcoUdi != other.codVcoUdi) {
            return false;
        }
        if (this.codUsrUdi != other.codUsrUdi) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioDipamPK[ codEmpUdi=" + codEmpUdi + ", codVcoUdi=" + codVcoUdi + ", codUsrUdi=" + codUsrUdi + " ]";
    }

}
