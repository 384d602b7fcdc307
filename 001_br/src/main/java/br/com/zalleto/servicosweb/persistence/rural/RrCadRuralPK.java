/*
 * Embeddable key of two columns, COD_EMP_RRR and a code string COD_RRR of 1 to 25 characters.
 * RrCadSocios and RrCadrrAreagraj join to the rural record through exactly these two referenced
 * column names, so renaming either column affects those joins.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class RrCadRuralPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RRR")
    private int codEmpRrr;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_RRR")
    private String codRrr;

    public RrCadRuralPK() {
    }

    public RrCadRuralPK(int codEmpRrr, String codRrr) {
        this.codEmpRrr = codEmpRrr;
        this.codRrr = codRrr;
    }

    public int getCodEmpRrr() {
        return codEmpRrr;
    }

    public void setCodEmpRrr(int codEmpRrr) {
        this.codEmpRrr = codEmpRrr;
    }

    public String getCodRrr() {
        return codRrr;
    }

    public void setCodRrr(String codRrr) {
        this.codRrr = codRrr;
    }

    @Override
    public int hashCode() {
        // Adds the int and the string's hash, using 0 for a null string; codEmpRrr 2 with a null
        // codRrr hashes to 2.
        int hash = 0;
        hash += codEmpRrr;
        hash += (codRrr != null ? codRrr.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrCadRuralPK)) {
            return false;
        }
        RrCadRuralPK other = (RrCadRuralPK) object;
        if (this.codEmpRrr != other.codEmpRrr) {
            return false;
        }
        // Null codes match only each other; otherwise String.equals compares the codes exactly,
        // character by character.
        if ((this.codRrr == null && other.codRrr != null) || (this.codRrr != null && !this.codRrr.equals(other.codRrr))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrCadRuralPK[ codEmpRrr=" + codEmpRrr + ", codRrr=" + codRrr + " ]";
    }
    
}
