/*
 * Embeddable composite key of two integer codes that identifies a GrTipoalvaras row; it compares
 * and hashes field by field so that the entity can defer its own identity to it.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

/**
 * JPA Entity Persistence class 
 */
@Embeddable
public class GrTipoalvarasPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_TAL")
    private int codEmpTal;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_TAL")
    private int codTal;

    public GrTipoalvarasPK() {
    }

    public GrTipoalvarasPK(int codEmpTal, int codTal) {
        this.codEmpTal = codEmpTal;
        this.codTal = codTal;
    }

    public int getCodEmpTal() {
        return codEmpTal;
    }

    public void setCodEmpTal(int codEmpTal) {
        this.codEmpTal = codEmpTal;
    }

    public int getCodTal() {
        return codTal;
    }

    public void setCodTal(int codTal) {
        this.codTal = codTal;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Adds both codes, and int overflow wraps silently, so the result stays deterministic; (4,
        // 9) gives 13.
        hash += codEmpTal;
        hash += codTal;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Returns false at the first differing code, checking codEmpTal first; a null or
        // other-type argument fails the instanceof test.
        if (!(object instanceof GrTipoalvarasPK)) {
            return false;
        }
        GrTipoalvarasPK other = (GrTipoalvarasPK) object;
        if (this.codEmpTal != other.codEmpTal) {
            return false;
        }
        if (this.codTal != other.codTal) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.GrTipoalvarasPK[ codEmpTal=" + codEmpTal + ", codTal=" + codTal + " ]";
    }
    
}
