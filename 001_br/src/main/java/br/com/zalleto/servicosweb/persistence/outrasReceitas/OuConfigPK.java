/*
 * Composite key embeddable made of the int column COD_EMP_OCF and the 1-to-4 character string
 * COD_OCF. The persistence provider fills both fields through the no-argument constructor, and
 * equals and hashCode use both, so two keys match only when the int and the string are equal.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class OuConfigPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_OCF")
    private int codEmpOcf;
    /**
     * Bean validation rejects null, an empty string and anything longer than four characters.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "COD_OCF")
    private String codOcf;

    public OuConfigPK() {
    }

    /**
     * Stores the values as given; the constraints are checked only when bean validation runs, not
     * here.
     */
    public OuConfigPK(int codEmpOcf, String codOcf) {
        this.codEmpOcf = codEmpOcf;
        this.codOcf = codOcf;
    }

    public int getCodEmpOcf() {
        return codEmpOcf;
    }

    public void setCodEmpOcf(int codEmpOcf) {
        this.codEmpOcf = codEmpOcf;
    }

    public String getCodOcf() {
        return codOcf;
    }

    public void setCodOcf(String codOcf) {
        this.codOcf = codOcf;
    }

    @Override
    public int hashCode() {
        // Sums the int and the string hash; for example codEmpOcf 1 with codOcf "A" (hash 65)
        // gives 66, and a null string adds 0.
        int hash = 0;
        hash += codEmpOcf;
        hash += (codOcf != null ? codOcf.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof OuConfigPK)) {
            return false;
        }
        OuConfigPK other = (OuConfigPK) object;
        // The int is compared first; a null codOcf on both sides counts as equal, a null on one
        // side only as different.
        if (this.codEmpOcf != other.codEmpOcf) {
            return false;
        }
        if ((this.codOcf == null && other.codOcf != null) || (this.codOcf != null && !this.codOcf.equals(other.codOcf))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.OuConfigPK[ codEmpOcf=" + codEmpOcf + ", codOcf=" + codOcf + " ]";
    }
    
}
