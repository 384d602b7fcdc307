/*
 * Embeddable composite key made of two int columns and one string column, TP_RRC. Its equals and
 * hashCode compare values so JPA can match identifiers.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class GrRelReceitasPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RRC")
    private int codEmpRrc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REC_RRC")
    private int codRecRrc;
    /**
     * The only part of this key that can be null in Java. Validation rejects null and requires 1
     * to 50 characters, so an empty string also fails.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 50)
    @Column(name = "TP_RRC")
    private String tpRrc;

    public GrRelReceitasPK() {
    }

    public GrRelReceitasPK(int codEmpRrc, int codRecRrc, String tpRrc) {
        this.codEmpRrc = codEmpRrc;
        this.codRecRrc = codRecRrc;
        this.tpRrc = tpRrc;
    }

    public int getCodEmpRrc() {
        return codEmpRrc;
    }

    public void setCodEmpRrc(int codEmpRrc) {
        this.codEmpRrc = codEmpRrc;
    }

    public int getCodRecRrc() {
        return codRecRrc;
    }

    public void setCodRecRrc(int codRecRrc) {
        this.codRecRrc = codRecRrc;
    }

    public String getTpRrc() {
        return tpRrc;
    }

    public void setTpRrc(String tpRrc) {
        this.tpRrc = tpRrc;
    }

    @Override
    public int hashCode() {
        // Sums the two ints and the string's hash, counting null as 0. For (1, 2, null) the result
        // is 3.
        int hash = 0;
        hash += codEmpRrc;
        hash += codRecRrc;
        hash += (tpRrc != null ? tpRrc.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrRelReceitasPK)) {
            return false;
        }
        GrRelReceitasPK other = (GrRelReceitasPK) object;
        if (this.codEmpRrc != other.codEmpRrc) {
            return false;
        }
        if (this.codRecRrc != other.codRecRrc) {
            return false;
        }
        // Null-safe string check. Two null tpRrc values match, a null against a non-null one does
        // not, and otherwise String.equals decides, so the comparison is case-sensitive.
        if ((this.tpRrc == null && other.tpRrc != null) || (this.tpRrc != null && !this.tpRrc.equals(other.tpRrc))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.GrRelReceitasPK[ codEmpRrc=" + codEmpRrc + ", codRecRrc=" + codRecRrc + ", tpRrc=" + tpRrc + " ]";
    }
    
}
