/*
 * Composite primary key for an area row, made of an integer company code, an integer area code and
 * a one-character type. The owning entity embeds it, and JPA relies on its equals and hashCode to
 * tell rows apart.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class IpCadAreasPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ARE")
    private int codEmpAre;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ARE")
    private int codAre;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "TP_ARE")
    private String tpAre;

    /**
     * JPA needs this no-argument constructor to build the key when loading; the fields stay 0, 0
     * and null until set.
     */
    public IpCadAreasPK() {
    }

    public IpCadAreasPK(int codEmpAre, int codAre, String tpAre) {
        this.codEmpAre = codEmpAre;
        this.codAre = codAre;
        this.tpAre = tpAre;
    }

    public int getCodEmpAre() {
        return codEmpAre;
    }

    public void setCodEmpAre(int codEmpAre) {
        this.codEmpAre = codEmpAre;
    }

    public int getCodAre() {
        return codAre;
    }

    public void setCodAre(int codAre) {
        this.codAre = codAre;
    }

    public String getTpAre() {
        return tpAre;
    }

    public void setTpAre(String tpAre) {
        this.tpAre = tpAre;
    }

    @Override
    public int hashCode() {
        // The hash is a plain sum of the parts, so (1, 2, "A") and (2, 1, "A") get the same hash;
        // equals still tells them apart.
        int hash = 0;
        hash += codEmpAre;
        hash += codAre;
        hash += (tpAre != null ? tpAre.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof IpCadAreasPK)) {
            return false;
        }
        IpCadAreasPK other = (IpCadAreasPK) object;
        if (this.codEmpAre != other.codEmpAre) {
            return false;
        }
        if (this.codAre != other.codAre) {
            return false;
        }
        // Null-safe string comparison: two null types are equal, and a null type never equals a
        // non-null one.
        if ((this.tpAre == null && other.tpAre != null) || (this.tpAre != null && !this.tpAre.equals(other.tpAre))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.IpCadAreasPK[ codEmpAre=" + codEmpAre + ", codAre=" + codAre + ", tpAre=" + tpAre + " ]";
    }
    
}
