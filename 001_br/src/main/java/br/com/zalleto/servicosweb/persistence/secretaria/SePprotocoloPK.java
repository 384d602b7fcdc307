/*
 * Embeddable composite key for SePprotocolo, made of a company code, a protocol code and an
 * exercicio string of one to four characters. equals and hashCode cover all three values, so the
 * entity's identity checks delegate to them.
 */
package br.com.zalleto.servicosweb.persistence.secretaria;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class SePprotocoloPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_PRT")
    private int codEmpPrt;
    @Basic(optional = false)
    @NotNull
    @Column(name = "CODIGO_PRT")
    private int codigoPrt;
    /**
     * Bean Validation rejects an empty or null value and anything longer than four characters.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "EXERCICIO_PRT")
    private String exercicioPrt;

    public SePprotocoloPK() {
    }

    public SePprotocoloPK(int codEmpPrt, int codigoPrt, String exercicioPrt) {
        this.codEmpPrt = codEmpPrt;
        this.codigoPrt = codigoPrt;
        this.exercicioPrt = exercicioPrt;
    }

    public int getCodEmpPrt() {
        return codEmpPrt;
    }

    public void setCodEmpPrt(int codEmpPrt) {
        this.codEmpPrt = codEmpPrt;
    }

    public int getCodigoPrt() {
        return codigoPrt;
    }

    public void setCodigoPrt(int codigoPrt) {
        this.codigoPrt = codigoPrt;
    }

    public String getExercicioPrt() {
        return exercicioPrt;
    }

    public void setExercicioPrt(String exercicioPrt) {
        this.exercicioPrt = exercicioPrt;
    }

    @Override
    public int hashCode() {
        // Adds the three parts: (1, 5, null) gives 6, and so does (5, 1, null), but equals still
        // tells them apart; int overflow only wraps the sum.
        int hash = 0;
        hash += codEmpPrt;
        hash += codigoPrt;
        hash += (exercicioPrt != null ? exercicioPrt.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof SePprotocoloPK)) {
            return false;
        }
        SePprotocoloPK other = (SePprotocoloPK) object;
        if (this.codEmpPrt != other.codEmpPrt) {
            return false;
        }
        if (this.codigoPrt != other.codigoPrt) {
            return false;
        }
        // A null-safe string comparison: two null values match, and a null never matches a
        // non-null value.
        if ((this.exercicioPrt == null && other.exercicioPrt != null) || (this.exercicioPrt != null && !this.exercicioPrt.equals(other.exercicioPrt))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.SePprotocoloPK[ codEmpPrt=" + codEmpPrt + ", codigoPrt=" + codigoPrt + ", exercicioPrt=" + exercicioPrt + " ]";
    }
    
}
