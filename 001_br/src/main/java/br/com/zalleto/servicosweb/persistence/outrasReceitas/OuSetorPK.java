/*
 * Composite primary key embedded in OuSetor, made of a company number, a text setor code of 1 to 4
 * characters and a year number. Its equals and hashCode compare all three parts, and OuSetor's own
 * identity rests on them.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class OuSetorPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_OST")
    private int codEmpOst;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "COD_STR_OST")
    private String codStrOst;
    /**
     * A primitive int cannot be null, so an unset key holds 0 here.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "ANO_STR_OST")
    private int anoStrOst;

    public OuSetorPK() {
    }

    /**
     * Stores the values unchecked; a null codStrOst is accepted here and caught only by
     * validation.
     */
    public OuSetorPK(int codEmpOst, String codStrOst, int anoStrOst) {
        this.codEmpOst = codEmpOst;
        this.codStrOst = codStrOst;
        this.anoStrOst = anoStrOst;
    }

    public int getCodEmpOst() {
        return codEmpOst;
    }

    public void setCodEmpOst(int codEmpOst) {
        this.codEmpOst = codEmpOst;
    }

    public String getCodStrOst() {
        return codStrOst;
    }

    public void setCodStrOst(String codStrOst) {
        this.codStrOst = codStrOst;
    }

    public int getAnoStrOst() {
        return anoStrOst;
    }

    public void setAnoStrOst(int anoStrOst) {
        this.anoStrOst = anoStrOst;
    }

    @Override
    public int hashCode() {
        // Adds the company code, the string's hash and the year. For company 1, code "A" (hash 65)
        // and 10 the result is 76; a null code adds 0.
        int hash = 0;
        hash += codEmpOst;
        hash += (codStrOst != null ? codStrOst.hashCode() : 0);
        hash += anoStrOst;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof OuSetorPK)) {
            return false;
        }
        OuSetorPK other = (OuSetorPK) object;
        if (this.codEmpOst != other.codEmpOst) {
            return false;
        }
        // A null code equals only another null code; otherwise String.equals compares the text
        // case-sensitively.
        if ((this.codStrOst == null && other.codStrOst != null) || (this.codStrOst != null && !this.codStrOst.equals(other.codStrOst))) {
            return false;
        }
        // The year is compared last; all three parts must match for equals to return true.
        if (this.anoStrOst != other.anoStrOst) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.OuSetorPK[ codEmpOst=" + codEmpOst + ", codStrOst=" + codStrOst + ", anoStrOst=" + anoStrOst + " ]";
    }
    
}
