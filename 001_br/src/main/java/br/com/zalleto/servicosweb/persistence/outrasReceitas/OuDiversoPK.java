/*
 * Composite key embedded in OuDiverso, made of the int company code COD_EMP_ODV and the sequence
 * string COD_SEQ_ODV of 1 to 8 characters. Both parts feed equals and hashCode, and OuDiverso's
 * own equality and hashing delegate here, so this pair decides entity identity.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class OuDiversoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ODV")
    private int codEmpOdv;
    /**
     * Validation rejects null, an empty string and strings longer than eight characters.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 8)
    @Column(name = "COD_SEQ_ODV")
    private String codSeqOdv;

    public OuDiversoPK() {
    }

    /**
     * Stores the values as given; the constraints are checked only when bean validation runs.
     */
    public OuDiversoPK(int codEmpOdv, String codSeqOdv) {
        this.codEmpOdv = codEmpOdv;
        this.codSeqOdv = codSeqOdv;
    }

    public int getCodEmpOdv() {
        return codEmpOdv;
    }

    public void setCodEmpOdv(int codEmpOdv) {
        this.codEmpOdv = codEmpOdv;
    }

    public String getCodSeqOdv() {
        return codSeqOdv;
    }

    public void setCodSeqOdv(String codSeqOdv) {
        this.codSeqOdv = codSeqOdv;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Adds the int to the string hash; for example 2 with "B" (66) gives 68, and 3 with "A"
        // (65) gives the same sum, which equals then tells apart.
        hash += codEmpOdv;
        hash += (codSeqOdv != null ? codSeqOdv.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof OuDiversoPK)) {
            return false;
        }
        OuDiversoPK other = (OuDiversoPK) object;
        if (this.codEmpOdv != other.codEmpOdv) {
            return false;
        }
        // A null string on both sides counts as a match; a null on one side only does not.
        if ((this.codSeqOdv == null && other.codSeqOdv != null) || (this.codSeqOdv != null && !this.codSeqOdv.equals(other.codSeqOdv))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuDiversoPK[ codEmpOdv=" + codEmpOdv + ", codSeqOdv=" + codSeqOdv + " ]";
    }

}
