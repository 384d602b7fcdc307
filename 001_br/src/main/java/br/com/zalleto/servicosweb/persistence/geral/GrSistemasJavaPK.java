/*
 * Holds the two integer columns that together identify a GrSistemasJava row and is embedded in
 * that entity as its id, so its equals and hashCode decide that entity's identity.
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
public class GrSistemasJavaPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_JAP", nullable = false)
    private int codEmpJap;
    
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_JAP", nullable = false)
    private int codJap;

    public GrSistemasJavaPK() {
    }

    public GrSistemasJavaPK(int codEmpJap, int codJap) {
        this.codEmpJap = codEmpJap;
        this.codJap = codJap;
    }

    public int getCodEmpJap() {
        return codEmpJap;
    }

    public void setCodEmpJap(int codEmpJap) {
        this.codEmpJap = codEmpJap;
    }

    public int getCodJap() {
        return codJap;
    }

    public void setCodJap(int codJap) {
        this.codJap = codJap;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Sums the two codes, so equal keys always get equal hashes; key (3, 7) gives 10, as does
        // (7, 3), which equals then tells apart.
        hash += codEmpJap;
        hash += codJap;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Both codes must match; either mismatch clears the flag, and a null or other-type
        // argument returns false at once.
        boolean retorno = true;
        if (!(object instanceof GrSistemasJavaPK)) {
            return false;
        }
        GrSistemasJavaPK other = (GrSistemasJavaPK) object;
        if (this.codEmpJap != other.codEmpJap) {
            retorno = false;
        }
        if (this.codJap != other.codJap) {
            retorno = false;
        }
        return retorno;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrSistemasJavaPK[ codEmpJap=" + codEmpJap + ", codJap=" + codJap + " ]";
    }
    
}
