/*
 * Embedded three-part key of LI_USUARIO_CARTORIO, built from int codes for company, office and
 * user. equals compares all three and hashCode sums them, so sets and maps match rows on the full
 * triple.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiUsuarioCartorioPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_UCA")
    private int codEmpUca;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_CAR_UCA")
    private int codCarUca;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_USR_UCA")
    private int codUsrUca;

    public LiUsuarioCartorioPK() {
    }

    /**
     * Order is company, office, user; swapping two ints still compiles but names a different row.
     */
    public LiUsuarioCartorioPK(int codEmpUca, int codCarUca, int codUsrUca) {
        this.codEmpUca = codEmpUca;
        this.codCarUca = codCarUca;
        this.codUsrUca = codUsrUca;
    }

    public int getCodEmpUca() {
        return codEmpUca;
    }

    public void setCodEmpUca(int codEmpUca) {
        this.codEmpUca = codEmpUca;
    }

    public int getCodCarUca() {
        return codCarUca;
    }

    public void setCodCarUca(int codCarUca) {
        this.codCarUca = codCarUca;
    }

    public int getCodUsrUca() {
        return codUsrUca;
    }

    public void setCodUsrUca(int codUsrUca) {
        this.codUsrUca = codUsrUca;
    }

    @Override
    public int hashCode() {
        // Plain sum of the three codes, which wraps on int overflow. (1, 2, 3) and (3, 2, 1) both
        // hash to 6, and equals then tells them apart.
        int hash = 0;
        hash += codEmpUca;
        hash += codCarUca;
        hash += codUsrUca;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiUsuarioCartorioPK)) {
            return false;
        }
        LiUsuarioCartorioPK other = (LiUsuarioCartorioPK) object;
        // Fields are checked in declaration order, and the first mismatch returns false.
        if (this.codEmpUca != other.codEmpUca) {
            return false;
        }
        if (this.codCarUca != other.codCarUca) {
            return false;
        }
        if (this.codUsrUca != other.codUsrUca) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioCartorioPK[ codEmpUca=" + codEmpUca + ", codCarUca=" + codCarUca + ", codUsrUca=" + codUsrUca + " ]";
    }

}
