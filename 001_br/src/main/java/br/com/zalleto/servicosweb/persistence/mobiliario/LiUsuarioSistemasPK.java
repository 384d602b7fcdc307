/*
 * Embeddable composite primary key for LI_USUARIO_SISTEMAS made of company, user and system codes,
 * each stored as a primitive int. LiUsuarioSistemas embeds it as its id, and its hashCode and
 * equals decide that entity's identity.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiUsuarioSistemasPK implements Serializable {

    /**
     * Primitive ints cannot be null, so a key built by the no-arg constructor holds zeros until
     * its setters run.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_USI")
    private int codEmpUsi;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_USR_USI")
    private int codUsrUsi;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_JAP_USI")
    private int codJapUsi;

    /**
     * Used by JPA when loading rows; all three codes start at 0.
     */
    public LiUsuarioSistemasPK() {
    }

    public LiUsuarioSistemasPK(int codEmpUsi, int codUsrUsi, int codJapUsi) {
        this.codEmpUsi = codEmpUsi;
        this.codUsrUsi = codUsrUsi;
        this.codJapUsi = codJapUsi;
    }

    public int getCodEmpUsi() {
        return codEmpUsi;
    }

    public void setCodEmpUsi(int codEmpUsi) {
        this.codEmpUsi = codEmpUsi;
    }

    public int getCodUsrUsi() {
        return codUsrUsi;
    }

    public void setCodUsrUsi(int codUsrUsi) {
        this.codUsrUsi = codUsrUsi;
    }

    public int getCodJapUsi() {
        return codJapUsi;
    }

    public void setCodJapUsi(int codJapUsi) {
        this.codJapUsi = codJapUsi;
    }

    @Override
    public int hashCode() {
        // Sums the three codes, so keys with the same total share a hash: (1, 2, 3) and (3, 2, 1)
        // both give 6, and equals then tells them apart.
        int hash = 0;
        hash += codEmpUsi;
        hash += codUsrUsi;
        hash += codJapUsi;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiUsuarioSistemasPK)) {
            return false;
        }
        LiUsuarioSistemasPK other = (LiUsuarioSistemasPK) object;
        // Compares company, user and system codes in turn and stops at the first difference; equal
        // only when all three match.
        if (this.codEmpUsi != other.codEmpUsi) {
            return false;
        }
        if (this.codUsrUsi != other.codUsrUsi) {
            return false;
        }
        if (this.codJapUsi != other.codJapUsi) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioSistemasPK[ codEmpUsi=" + codEmpUsi + ", codUsrUsi=" + codUsrUsi + ", codJapUsi=" + codJapUsi + " ]";
    }
}
