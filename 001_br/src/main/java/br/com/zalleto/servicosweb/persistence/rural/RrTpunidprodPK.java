/*
 * Embeddable composite key for RrTpunidprod, made of the integer column COD_EMP_RUP and the string
 * column COD_RUP of one or two characters. Both fields take part in equals and hashCode, so keys
 * built separately for the same row are interchangeable in maps and in the persistence context.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class RrTpunidprodPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RUP")
    private int codEmpRup;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 2)
    @Column(name = "COD_RUP")
    private String codRup;

    /**
     * JPA uses this constructor, then fills the fields from the row.
     */
    public RrTpunidprodPK() {
    }

    public RrTpunidprodPK(int codEmpRup, String codRup) {
        this.codEmpRup = codEmpRup;
        this.codRup = codRup;
    }

    public int getCodEmpRup() {
        return codEmpRup;
    }

    public void setCodEmpRup(int codEmpRup) {
        this.codEmpRup = codEmpRup;
    }

    public String getCodRup() {
        return codRup;
    }

    public void setCodRup(String codRup) {
        this.codRup = codRup;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Adds the integer to the code's String hash. For (5, "C") the result is 5 + 67 = 72.
        hash += codEmpRup;
        hash += (codRup != null ? codRup.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrTpunidprodPK)) {
            return false;
        }
        RrTpunidprodPK other = (RrTpunidprodPK) object;
        if (this.codEmpRup != other.codEmpRup) {
            return false;
        }
        // Compares the code case-sensitively and treats two nulls as equal.
        if ((this.codRup == null && other.codRup != null) || (this.codRup != null && !this.codRup.equals(other.codRup))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrTpunidprodPK[ codEmpRup=" + codEmpRup + ", codRup=" + codRup + " ]";
    }
    
}
