/*
 * Composite primary key embedded in AgReserva, made of an int column and a String column of one to
 * four characters. Value-based equals and hashCode let JPA and hash collections identify a
 * reservation by these two values.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class AgReservaPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RES")
    private int codEmpRes;
    /**
     * Validation rejects null, an empty string, or more than four characters.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "COD_RES")
    private String codRes;

    public AgReservaPK() {
    }

    public AgReservaPK(int codEmpRes, String codRes) {
        this.codEmpRes = codEmpRes;
        this.codRes = codRes;
    }

    public int getCodEmpRes() {
        return codEmpRes;
    }

    public void setCodEmpRes(int codEmpRes) {
        this.codEmpRes = codEmpRes;
    }

    public String getCodRes() {
        return codRes;
    }

    public void setCodRes(String codRes) {
        this.codRes = codRes;
    }

    /**
     * Adds the int to the string's hash; for example, codEmpRes=2 and codRes="B" give 2 + 66 = 68.
     * The int sum wraps silently on overflow.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpRes;
        hash += (codRes != null ? codRes.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgReservaPK)) {
            return false;
        }
        AgReservaPK other = (AgReservaPK) object;
        // Compares the int first, then the strings, where null matches only null.
        if (this.codEmpRes != other.codEmpRes) {
            return false;
        }
        if ((this.codRes == null && other.codRes != null) || (this.codRes != null && !this.codRes.equals(other.codRes))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgReservaPK[ codEmpRes=" + codEmpRes + ", codRes=" + codRes + " ]";
    }

}
