/*
 * Embeddable composite key that pairs an int company code with a string code of one to thirty
 * characters, mapped to COD_EMP_CNA and COD_CNA. Both equals and hashCode use both parts, so keys
 * that compare equal also hash alike. Both parts can be changed through setters, so a key altered
 * after being placed in a hash-based collection is no longer found there.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class LiCnaePK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CNA", nullable = false)
    private int codEmpCna;
    
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 30)
    @Column(name = "COD_CNA", nullable = false, length = 30)
    private String codCna;

    public LiCnaePK() {
    }

    public LiCnaePK(int codEmpCna, String codCna) {
        this.codEmpCna = codEmpCna;
        this.codCna = codCna;
    }

    public int getCodEmpCna() {
        return codEmpCna;
    }

    public void setCodEmpCna(int codEmpCna) {
        this.codEmpCna = codEmpCna;
    }

    public String getCodCna() {
        return codCna;
    }

    public void setCodCna(String codCna) {
        this.codCna = codCna;
    }

    @Override
    public int hashCode() {
        // The hash is the company code plus the string's hash, with 0 for a null string. For
        // example, company 1 with code "A" gives 1 + 65 = 66. Large sums wrap around under int
        // arithmetic.
        int hash = 0;
        hash += codEmpCna;
        hash += (codCna != null ? codCna.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiCnaePK)) {
            return false;
        }
        LiCnaePK other = (LiCnaePK) object;
        if (this.codEmpCna != other.codEmpCna) {
            return false;
        }
        // Two null codes count as equal. A non-null code is compared with String.equals, which
        // returns false when the other code is null.
        if ((this.codCna == null && other.codCna != null) || (this.codCna != null && !this.codCna.equals(other.codCna))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiCnaePK[ codEmpCna=" + codEmpCna + ", codCna=" + codCna + " ]";
    }
    
}
