/*
 * Two-part key, an int and a string of 1 to 4 characters, embedded as AgDistrito's identifier.
 * equals and hashCode compare both parts, so the persistence context and hash collections match
 * keys by value.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class AgDistritoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_DST")
    private int codEmpDst;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "COD_DST")
    private String codDst;

    public AgDistritoPK() {
    }

    public AgDistritoPK(int codEmpDst, String codDst) {
        this.codEmpDst = codEmpDst;
        this.codDst = codDst;
    }

    public int getCodEmpDst() {
        return codEmpDst;
    }

    public void setCodEmpDst(int codEmpDst) {
        this.codEmpDst = codEmpDst;
    }

    public String getCodDst() {
        return codDst;
    }

    public void setCodDst(String codDst) {
        this.codDst = codDst;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpDst;
        // The hash is the int plus the string's hash, with null counting as 0. For example, key
        // (1, "A") gives 1 + 65 = 66.
        hash += (codDst != null ? codDst.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AgDistritoPK)) {
            return false;
        }
        AgDistritoPK other = (AgDistritoPK) object;
        if (this.codEmpDst != other.codEmpDst) {
            return false;
        }
        // A null codDst equals only another null codDst.
        if ((this.codDst == null && other.codDst != null) || (this.codDst != null && !this.codDst.equals(other.codDst))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgDistritoPK[ codEmpDst=" + codEmpDst + ", codDst=" + codDst + " ]";
    }

}
