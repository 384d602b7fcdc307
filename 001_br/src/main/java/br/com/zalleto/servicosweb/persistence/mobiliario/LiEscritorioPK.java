/*
 * Two-int composite key for the office entity, combining the company column and the office code.
 * hashCode and equals both use the two fields, so keys with equal values are interchangeable.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEscritorioPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ESC")
    private int codEmpEsc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ESC")
    private int codEsc;

    /**
     * Both parts start at 0; LiEscritorio.getLiEscritorioPK hands out such a key until its setters
     * are called.
     */
    public LiEscritorioPK() {
    }

    public LiEscritorioPK(int codEmpEsc, int codEsc) {
        this.codEmpEsc = codEmpEsc;
        this.codEsc = codEsc;
    }

    public int getCodEmpEsc() {
        return codEmpEsc;
    }

    public void setCodEmpEsc(int codEmpEsc) {
        this.codEmpEsc = codEmpEsc;
    }

    public int getCodEsc() {
        return codEsc;
    }

    public void setCodEsc(int codEsc) {
        this.codEsc = codEsc;
    }

    @Override
    public int hashCode() {
        // Sum of the two parts, so swapped values collide: (1, 2) and (2, 1) both hash to 3, and
        // equals then tells them apart.
        int hash = 0;
        hash += codEmpEsc;
        hash += codEsc;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiEscritorioPK)) {
            return false;
        }
        LiEscritorioPK other = (LiEscritorioPK) object;
        if (this.codEmpEsc != other.codEmpEsc) {
            return false;
        }
        if (this.codEsc != other.codEsc) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.LiEscritorioPK[ codEmpEsc=" + codEmpEsc + ", codEsc=" + codEsc + " ]";
    }
    
}
