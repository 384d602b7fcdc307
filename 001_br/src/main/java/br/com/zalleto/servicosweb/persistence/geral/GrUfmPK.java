/*
 * Embeddable composite key for GrUfm, combining the int COD_EMP_UFM with the text ANO_UFM.
 * hashCode and equals both cover the two fields and handle a null text part, so the key works in
 * hash-based collections and persistence-context lookups.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class GrUfmPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_UFM")
    private int codEmpUfm;
    /**
     * Bean Validation demands one to four characters here: an empty string or a five-character
     * string fails validation, while null is caught by NotNull.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "ANO_UFM")
    private String anoUfm;

    public GrUfmPK() {
    }

    public GrUfmPK(int codEmpUfm, String anoUfm) {
        this.codEmpUfm = codEmpUfm;
        this.anoUfm = anoUfm;
    }

    public int getCodEmpUfm() {
        return codEmpUfm;
    }

    public void setCodEmpUfm(int codEmpUfm) {
        this.codEmpUfm = codEmpUfm;
    }

    public String getAnoUfm() {
        return anoUfm;
    }

    public void setAnoUfm(String anoUfm) {
        this.anoUfm = anoUfm;
    }

    /**
     * Adds the int code to the String hash, and a null text part adds 0; for code 5 and text "A"
     * the result is 5 + 65 = 70.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpUfm;
        hash += (anoUfm != null ? anoUfm.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrUfmPK)) {
            return false;
        }
        GrUfmPK other = (GrUfmPK) object;
        if (this.codEmpUfm != other.codEmpUfm) {
            return false;
        }
        // A null-safe comparison: two null text values count as equal, and a null against a
        // non-null value does not.
        if ((this.anoUfm == null && other.anoUfm != null) || (this.anoUfm != null && !this.anoUfm.equals(other.anoUfm))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrUfmPK[ codEmpUfm=" + codEmpUfm + ", anoUfm=" + anoUfm + " ]";
    }
    
}
