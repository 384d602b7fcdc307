/*
 * Holds the two-int composite key, company code plus donation id, embedded in GrDoacao. Its equals
 * and hashCode compare both values, which lets the persistence context and hash-based collections
 * match donations by key.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrDoacaoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_DOA")
    private int codEmpDoa;
    @Basic(optional = false)
    @NotNull
    @Column(name = "ID_DOA")
    private int idDoa;

    /**
     * The no-argument constructor, required by JPA for embeddables, leaves both fields at 0.
     */
    public GrDoacaoPK() {
    }

    public GrDoacaoPK(int codEmpDoa, int idDoa) {
        this.codEmpDoa = codEmpDoa;
        this.idDoa = idDoa;
    }

    public int getCodEmpDoa() {
        return codEmpDoa;
    }

    public void setCodEmpDoa(int codEmpDoa) {
        this.codEmpDoa = codEmpDoa;
    }

    public int getIdDoa() {
        return idDoa;
    }

    public void setIdDoa(int idDoa) {
        this.idDoa = idDoa;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the int sum of company and id, wrapping on overflow. For example, company 3
        // and id 10 give 13.
        hash += codEmpDoa;
        hash += idDoa;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrDoacaoPK)) {
            return false;
        }
        GrDoacaoPK other = (GrDoacaoPK) object;
        // Both fields must be equal. A non-GrDoacaoPK argument, including null, fails the
        // instanceof test first.
        if (this.codEmpDoa != other.codEmpDoa) {
            return false;
        }
        if (this.idDoa != other.idDoa) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrDoacaoPK[ codEmpDoa=" + codEmpDoa + ", idDoa=" + idDoa + " ]";
    }
    
}
