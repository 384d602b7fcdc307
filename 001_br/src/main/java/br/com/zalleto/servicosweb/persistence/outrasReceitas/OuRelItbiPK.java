/*
 * Composite primary key embedded in OuRelItbi, made of a company code (COD_EMP_OIR) and a row code
 * (COD_OIR). Its value-based equals and hashCode decide whether two OuRelItbi instances are the
 * same row.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class OuRelItbiPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_OIR")
    private int codEmpOir;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_OIR")
    private int codOir;

    public OuRelItbiPK() {
    }

    public OuRelItbiPK(int codEmpOir, int codOir) {
        this.codEmpOir = codEmpOir;
        this.codOir = codOir;
    }

    public int getCodEmpOir() {
        return codEmpOir;
    }

    public void setCodEmpOir(int codEmpOir) {
        this.codEmpOir = codEmpOir;
    }

    public int getCodOir() {
        return codOir;
    }

    public void setCodOir(int codOir) {
        this.codOir = codOir;
    }

    @Override
    public int hashCode() {
        // Sums the two codes: company 3 and row 40 give 43. Equal keys always give equal hashes.
        int hash = 0;
        hash += codEmpOir;
        hash += codOir;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof OuRelItbiPK)) {
            return false;
        }
        OuRelItbiPK other = (OuRelItbiPK) object;
        // Compares the company code first and then the row code; both must match for equality.
        if (this.codEmpOir != other.codEmpOir) {
            return false;
        }
        if (this.codOir != other.codOir) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuRelItbiPK[ codEmpOir=" + codEmpOir + ", codOir=" + codOir + " ]";
    }
    
}
