/*
 * Holds the two-part primary key of GR_CARGOS, a company code and a position code, and is embedded
 * into GrCargos as its identifier. Two keys are equal only when both codes match, and equal keys
 * always hash alike. GrCargos relies on this for its own equals and hashCode.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrCargosPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_GCR")
    private int codEmpGcr;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_GCR")
    private int codGcr;

    /**
     * JPA needs this no-argument constructor, and both codes start at 0 until they are set.
     */
    public GrCargosPK() {
    }

    public GrCargosPK(int codEmpGcr, int codGcr) {
        this.codEmpGcr = codEmpGcr;
        this.codGcr = codGcr;
    }

    public int getCodEmpGcr() {
        return codEmpGcr;
    }

    public void setCodEmpGcr(int codEmpGcr) {
        this.codEmpGcr = codEmpGcr;
    }

    public int getCodGcr() {
        return codGcr;
    }

    public void setCodGcr(int codGcr) {
        this.codGcr = codGcr;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpGcr;
        hash += codGcr;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrCargosPK)) {
            return false;
        }
        GrCargosPK other = (GrCargosPK) object;
        if (this.codEmpGcr != other.codEmpGcr) {
            return false;
        }
        if (this.codGcr != other.codGcr) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrCargosPK[ codEmpGcr=" + codEmpGcr + ", codGcr=" + codGcr + " ]";
    }
    
}
