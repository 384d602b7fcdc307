/*
 * Holds the two-int composite key embedded in GrDoador, mapped to COD_EMP_DOR and ID_DOR. Equality
 * compares both fields by value, so the provider and hash-based collections can match keys.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrDoadorPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_DOR")
    private int codEmpDor;

    @Basic(optional = false)
    @NotNull
    @Column(name = "ID_DOR")
    private int idDor;

    public GrDoadorPK() {
    }

    public GrDoadorPK(int codEmpDor, int idDor) {
        this.codEmpDor = codEmpDor;
        this.idDor = idDor;
    }

    public int getCodEmpDor() {
        return codEmpDor;
    }

    public void setCodEmpDor(int codEmpDor) {
        this.codEmpDor = codEmpDor;
    }

    public int getIdDor() {
        return idDor;
    }

    public void setIdDor(int idDor) {
        this.idDor = idDor;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Sums both parts, e.g. codEmpDor 3 and idDor 5 give 8; keys with equal fields therefore
        // share a hash.
        hash += codEmpDor;
        hash += idDor;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrDoadorPK)) {
            return false;
        }
        GrDoadorPK other = (GrDoadorPK) object;
        // Both parts must match; as primitives they are compared with != and cannot be null.
        if (this.codEmpDor != other.codEmpDor) {
            return false;
        }
        if (this.idDor != other.idDor) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrDoadorPK[ codEmpDor=" + codEmpDor + ", idDor=" + idDor + " ]";
    }
    
}
