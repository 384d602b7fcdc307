/*
 * Composite key for RrCadrrAreavegrot on COD_EMP_AVR, COD_AVR and COD_RRR_AVR. Since the entity's
 * read-only joins reuse COD_EMP_AVR and COD_RRR_AVR, these values also select the company and the
 * RrCadRural row its references load. All three fields take part in equals and hashCode.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class RrCadrrAreavegrotPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_AVR")
    private int codEmpAvr;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_AVR")
    private int codAvr;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_RRR_AVR")
    private String codRrrAvr;

    /**
     * Required by JPA, which fills the fields after construction.
     */
    public RrCadrrAreavegrotPK() {
    }

    public RrCadrrAreavegrotPK(int codEmpAvr, int codAvr, String codRrrAvr) {
        this.codEmpAvr = codEmpAvr;
        this.codAvr = codAvr;
        this.codRrrAvr = codRrrAvr;
    }

    public int getCodEmpAvr() {
        return codEmpAvr;
    }

    public void setCodEmpAvr(int codEmpAvr) {
        this.codEmpAvr = codEmpAvr;
    }

    public int getCodAvr() {
        return codAvr;
    }

    public void setCodAvr(int codAvr) {
        this.codAvr = codAvr;
    }

    public String getCodRrrAvr() {
        return codRrrAvr;
    }

    public void setCodRrrAvr(String codRrrAvr) {
        this.codRrrAvr = codRrrAvr;
    }

    @Override
    public int hashCode() {
        // Adds the parts: (5, 7, null) hashes to 12, as does (7, 5, null), which equals then
        // rejects as different.
        int hash = 0;
        hash += codEmpAvr;
        hash += codAvr;
        hash += (codRrrAvr != null ? codRrrAvr.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        
        if (!(object instanceof RrCadrrAreavegrotPK)) {
            return false;
        }
        RrCadrrAreavegrotPK other = (RrCadrrAreavegrotPK) object;
        if (this.codEmpAvr != other.codEmpAvr) {
            return false;
        }
        if (this.codAvr != other.codAvr) {
            return false;
        }
        // Both null counts as a match; null against a value does not.
        if ((this.codRrrAvr == null && other.codRrrAvr != null) || (this.codRrrAvr != null && !this.codRrrAvr.equals(other.codRrrAvr))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrCadrrAreavegrotPK[ codEmpAvr=" + codEmpAvr + ", codAvr=" + codAvr + ", codRrrAvr=" + codRrrAvr + " ]";
    }
    
}
