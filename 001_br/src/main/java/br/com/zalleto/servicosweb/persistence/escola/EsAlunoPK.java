/*
 * Composite key for students: company number plus a student code string of 1 to 25 characters.
 * Unlike the other keys it hashes with a multiply-by-17 scheme. Its equals requires the exact same
 * class, so an instance of a subclass never equals a plain EsAlunoPK.
 */
package br.com.zalleto.servicosweb.persistence.escola;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class EsAlunoPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ALU")
    private int codEmpAlu;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_ALU")
    private String codAlu;

    public EsAlunoPK() {
    }

    public EsAlunoPK(int codEmpAlu, String codAlu) {
        this.codEmpAlu = codEmpAlu;
        this.codAlu = codAlu;
    }

    public int getCodEmpAlu() {
        return codEmpAlu;
    }

    public void setCodEmpAlu(int codEmpAlu) {
        this.codEmpAlu = codEmpAlu;
    }

    public String getCodAlu() {
        return codAlu;
    }

    public void setCodAlu(String codAlu) {
        this.codAlu = codAlu;
    }

    @Override
    public int hashCode() {
        // Start at 7, then multiply by 17 before adding each part: codEmpAlu 1 with a null code
        // gives 17*7+1 = 120, then 17*120+0 = 2040.
        int hash = 7;
        hash = 17 * hash + this.codEmpAlu;
        hash = 17 * hash + Objects.hashCode(this.codAlu);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // Same reference short-cuts to true before any field is read.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Compares exact runtime classes rather than using instanceof, so subclasses are never
        // equal to this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final EsAlunoPK other = (EsAlunoPK) obj;
        if (this.codEmpAlu != other.codEmpAlu) {
            return false;
        }
        // Objects.equals treats two null codes as equal and a single null as unequal.
        if (!Objects.equals(this.codAlu, other.codAlu)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.escola.EsAlunoPK[ codEmpAlu=" + codEmpAlu + ", codAlu=" + codAlu + " ]";
    }

}
