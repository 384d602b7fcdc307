/*
 * Embeddable composite key for GrTjspassuntos, made of the two int columns COD_EMP_TJS and
 * COD_TJS, with value-based equality and hashing.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrTjspassuntosPK implements Serializable {
    /**
     * optional = false tells the provider the column is required in the mapping.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_TJS")
    private int codEmpTjs;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_TJS")
    private int codTjs;

    public GrTjspassuntosPK() {
    }

    public GrTjspassuntosPK(int codEmpTjs, int codTjs) {
        this.codEmpTjs = codEmpTjs;
        this.codTjs = codTjs;
    }

    public int getCodEmpTjs() {
        return codEmpTjs;
    }

    public void setCodEmpTjs(int codEmpTjs) {
        this.codEmpTjs = codEmpTjs;
    }

    public int getCodTjs() {
        return codTjs;
    }

    public void setCodTjs(int codTjs) {
        this.codTjs = codTjs;
    }

    /**
     * The hash is the plain sum of both codes, so (1, 2) and (2, 1) both hash to 3; equals still
     * tells them apart.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpTjs;
        hash += codTjs;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrTjspassuntosPK)) {
            return false;
        }
        GrTjspassuntosPK other = (GrTjspassuntosPK) object;
        // Both fields are compared by value, and any mismatch ends the check with false.
        if (this.codEmpTjs != other.codEmpTjs) {
            return false;
        }
        if (this.codTjs != other.codTjs) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.GrTjspassuntosPK[ codEmpTjs=" + codEmpTjs + ", codTjs=" + codTjs + " ]";
    }
    
}
