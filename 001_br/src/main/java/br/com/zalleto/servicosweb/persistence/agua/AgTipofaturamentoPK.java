/*
 * Composite key of AgTipofaturamento: an int company column COD_EMP_TFT and a string code COD_TFT
 * that Bean Validation requires to be 1 to 2 characters long. Unlike the all-int keys, its equals
 * and hashCode must guard against a null code.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class AgTipofaturamentoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_TFT")
    private int codEmpTft;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 2)
    @Column(name = "COD_TFT")
    private String codTft;

    public AgTipofaturamentoPK() {
    }

    public AgTipofaturamentoPK(int codEmpTft, String codTft) {
        this.codEmpTft = codEmpTft;
        this.codTft = codTft;
    }

    public int getCodEmpTft() {
        return codEmpTft;
    }

    public void setCodEmpTft(int codEmpTft) {
        this.codEmpTft = codEmpTft;
    }

    public String getCodTft() {
        return codTft;
    }

    public void setCodTft(String codTft) {
        this.codTft = codTft;
    }

    /**
     * Adds the int to the string's hash, with a null code counting as 0; for example, company 1
     * with code "A" gives 1 + 65 = 66.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpTft;
        hash += (codTft != null ? codTft.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AgTipofaturamentoPK)) {
            return false;
        }
        AgTipofaturamentoPK other = (AgTipofaturamentoPK) object;
        if (this.codEmpTft != other.codEmpTft) {
            return false;
        }
        // Null-safe string comparison: two null codes match and a null against a non-null does
        // not. Otherwise String.equals decides, case-sensitively.
        if ((this.codTft == null && other.codTft != null) || (this.codTft != null && !this.codTft.equals(other.codTft))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgTipofaturamentoPK[ codEmpTft=" + codEmpTft + ", codTft=" + codTft + " ]";
    }
    
}
