/*
 * Embeddable composite key for VaSituacaogia, made of three int columns: COD_EMP_SGI, ANO_SGI and
 * COD_VCO_SGI. equals compares all three values and hashCode sums them, so equal keys always hash
 * alike. The setters change these values, so do not alter a key while it sits in a hash-based
 * collection or backs a managed entity.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class VaSituacaogiaPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_SGI", nullable = false)
    private int codEmpSgi;
    @Basic(optional = false)
    @NotNull
    @Column(name = "ANO_SGI", nullable = false)
    private int anoSgi;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_VCO_SGI", nullable = false)
    private int codVcoSgi;

    /**
     * Leaves all three fields at 0; JPA uses this constructor to build keys from loaded rows.
     */
    public VaSituacaogiaPK() {
    }

    public VaSituacaogiaPK(int codEmpSgi, int anoSgi, int codVcoSgi) {
        this.codEmpSgi = codEmpSgi;
        this.anoSgi = anoSgi;
        this.codVcoSgi = codVcoSgi;
    }

    public int getCodEmpSgi() {
        return codEmpSgi;
    }

    public void setCodEmpSgi(int codEmpSgi) {
        this.codEmpSgi = codEmpSgi;
    }

    public int getAnoSgi() {
        return anoSgi;
    }

    public void setAnoSgi(int anoSgi) {
        this.anoSgi = anoSgi;
    }

    public int getCodVcoSgi() {
        return codVcoSgi;
    }

    public void setCodVcoSgi(int codVcoSgi) {
        this.codVcoSgi = codVcoSgi;
    }

    @Override
    public int hashCode() {
        // A plain sum of the three fields, so (1, 2024, 7) and (7, 2024, 1) both hash to 2032 and
        // only equals tells them apart. The sum wraps on int overflow and still gives a usable
        // hash.
        int hash = 0;
        hash += codEmpSgi;
        hash += anoSgi;
        hash += codVcoSgi;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VaSituacaogiaPK)) {
            return false;
        }
        VaSituacaogiaPK other = (VaSituacaogiaPK) object;
        // Compares the fields in declaration order and returns false at the first mismatch.
        if (this.codEmpSgi != other.codEmpSgi) {
            return false;
        }
        if (this.anoSgi != other.anoSgi) {
            return false;
        }
        if (this.codVcoSgi != other.codVcoSgi) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.dipam.VaSituacaogiaPK[ codEmpSgi=" + codEmpSgi + ", anoSgi=" + anoSgi + ", codVcoSgi=" + codVcoSgi + " ]";
    }
    
}
