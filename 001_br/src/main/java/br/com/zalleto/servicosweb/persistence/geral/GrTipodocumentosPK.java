/*
 * Embeddable two-column key that holds the COD_EMP_TPD and COD_TPD integers, for an entity to use
 * as an embedded id. Its equals and hashCode both use only these two values, so two key objects
 * holding the same pair are interchangeable in maps and in persistence lookups.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrTipodocumentosPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_TPD")
    private int codEmpTpd;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_TPD")
    private int codTpd;

    public GrTipodocumentosPK() {
    }

    public GrTipodocumentosPK(int codEmpTpd, int codTpd) {
        this.codEmpTpd = codEmpTpd;
        this.codTpd = codTpd;
    }

    public int getCodEmpTpd() {
        return codEmpTpd;
    }

    public void setCodEmpTpd(int codEmpTpd) {
        this.codEmpTpd = codEmpTpd;
    }

    public int getCodTpd() {
        return codTpd;
    }

    public void setCodTpd(int codTpd) {
        this.codTpd = codTpd;
    }

    @Override
    public int hashCode() {
        // The hash is the plain sum of both fields. For example, (1, 2) and (2, 1) both hash to 3
        // but are not equal, and a sum past Integer.MAX_VALUE wraps around.
        int hash = 0;
        hash += codEmpTpd;
        hash += codTpd;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false without a null check.
        if (!(object instanceof GrTipodocumentosPK)) {
            return false;
        }
        GrTipodocumentosPK other = (GrTipodocumentosPK) object;
        if (this.codEmpTpd != other.codEmpTpd) {
            return false;
        }
        if (this.codTpd != other.codTpd) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrTipodocumentosPK[ codEmpTpd=" + codEmpTpd + ", codTpd=" + codTpd + " ]";
    }
    
}
