/*
 * Composite primary key embedded in OuClassific, pairing the integer COD_EMP_OCS with the
 * COD_CLASS_OCS string of 1 to 4 characters. Value equality over both fields is what lets JPA and
 * hash collections match entities to rows.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class OuClassificPK implements Serializable {
    /**
     * A primitive int, so an instance built with the no-arg constructor holds 0 here until set.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_OCS")
    private int codEmpOcs;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "COD_CLASS_OCS")
    private String codClassOcs;

    public OuClassificPK() {
    }

    public OuClassificPK(int codEmpOcs, String codClassOcs) {
        this.codEmpOcs = codEmpOcs;
        this.codClassOcs = codClassOcs;
    }

    public int getCodEmpOcs() {
        return codEmpOcs;
    }

    public void setCodEmpOcs(int codEmpOcs) {
        this.codEmpOcs = codEmpOcs;
    }

    public String getCodClassOcs() {
        return codClassOcs;
    }

    public void setCodClassOcs(String codClassOcs) {
        this.codClassOcs = codClassOcs;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Plain sum of the two parts: company 1 with class "A" (hash 65) gives 66, the same as
        // company 2 with "@" (64); equals then tells them apart.
        hash += codEmpOcs;
        hash += (codClassOcs != null ? codClassOcs.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof OuClassificPK)) {
            return false;
        }
        OuClassificPK other = (OuClassificPK) object;
        if (this.codEmpOcs != other.codEmpOcs) {
            return false;
        }
        // Null-safe string comparison: two null codes count as equal, and one null code against a
        // set one does not.
        if ((this.codClassOcs == null && other.codClassOcs != null) || (this.codClassOcs != null && !this.codClassOcs.equals(other.codClassOcs))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.OuClassificPK[ codEmpOcs=" + codEmpOcs + ", codClassOcs=" + codClassOcs + " ]";
    }
    
}
