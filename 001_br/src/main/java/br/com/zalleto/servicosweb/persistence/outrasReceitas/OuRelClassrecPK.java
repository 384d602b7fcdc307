/*
 * Embeddable composite key of OuRelClassrec, made of the two int columns COD_EMP_OCR and COD_OCR
 * and compared by value.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class OuRelClassrecPK implements Serializable {
    /**
     * The company part of this key also feeds the COD_EMP_OCR join column of the OuCalculo link in
     * OuRelClassrec, so changing it changes which OuCalculo that row points to.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_OCR")
    private int codEmpOcr;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_OCR")
    private int codOcr;
    
    /**
     * Both codes start at 0; JPA requires this constructor.
     */
    public OuRelClassrecPK() {
    }

    public OuRelClassrecPK(int codEmpOcr, int codOcr) {
        this.codEmpOcr = codEmpOcr;
        this.codOcr = codOcr;
    }

    public int getCodEmpOcr() {
        return codEmpOcr;
    }

    public void setCodEmpOcr(int codEmpOcr) {
        this.codEmpOcr = codEmpOcr;
    }

    public int getCodOcr() {
        return codOcr;
    }

    public void setCodOcr(int codOcr) {
        this.codOcr = codOcr;
    }
    
    @Override
    public int hashCode() {
        int hash = 0;
        // Summing the two codes means (4, 9) and (9, 4) both hash to 13; equals separates them by
        // comparing each field.
        hash += codEmpOcr;
        hash += codOcr;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof OuRelClassrecPK)) {
            return false;
        }
        OuRelClassrecPK other = (OuRelClassrecPK) object;
        if (this.codEmpOcr != other.codEmpOcr) {
            return false;
        }
        if (this.codOcr != other.codOcr) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuRelClassrecPK[ codEmpOcr=" + codEmpOcr + ", codOcr=" + codOcr + " ]";
    }
    
}
