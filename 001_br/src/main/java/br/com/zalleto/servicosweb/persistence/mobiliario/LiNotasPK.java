/*
 * Holds a two-int composite key over COD_EMP_NTS and LANCA_NTS, the same pair of columns that
 * LiNotasItens joins to for its note. The fields are primitives, so the no-argument constructor
 * yields (0, 0) until the setters run.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiNotasPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_NTS")
    private int codEmpNts;
    @Basic(optional = false)
    @NotNull
    @Column(name = "LANCA_NTS")
    private int lancaNts;

    public LiNotasPK() {
    }

    public LiNotasPK(int codEmpNts, int lancaNts) {
        this.codEmpNts = codEmpNts;
        this.lancaNts = lancaNts;
    }

    public int getCodEmpNts() {
        return codEmpNts;
    }

    public void setCodEmpNts(int codEmpNts) {
        this.codEmpNts = codEmpNts;
    }

    public int getLancaNts() {
        return lancaNts;
    }

    public void setLancaNts(int lancaNts) {
        this.lancaNts = lancaNts;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Sums the two codes: (5, 7) and (7, 5) both give 12, and equals separates them. Overflow
        // wraps as int arithmetic does.
        hash += codEmpNts;
        hash += lancaNts;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiNotasPK)) {
            return false;
        }
        LiNotasPK other = (LiNotasPK) object;
        // Keys are equal only when company code and entry number both match; a null or
        // foreign-type argument has already failed the instanceof test.
        if (this.codEmpNts != other.codEmpNts) {
            return false;
        }
        if (this.lancaNts != other.lancaNts) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.LiNotasPK[ codEmpNts=" + codEmpNts + ", lancaNts=" + lancaNts + " ]";
    }
    
}
