/*
 * Embeddable composite key of four columns, COD_EMP_CCH, COD_TCM_CCH, COD_CMI_CCH and ID_CCH,
 * which an entity can hold as its id in place of a single value. Bean Validation bounds the one
 * string part. equals and hashCode compare all four parts, so the persistence layer and hash-based
 * collections match two key instances by value rather than by identity.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class CmTerrenoschapasPK implements Serializable {

    private static final long serialVersionUID = 1L;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CCH")
    private int codEmpCch;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_TCM_CCH")
    private int codTcmCch;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_CMI_CCH")
    private String codCmiCch;
    @Basic(optional = false)
    @NotNull
    @Column(name = "ID_CCH")
    private int idCch;

    public CmTerrenoschapasPK() {
    }

    public CmTerrenoschapasPK(int codEmpCch, int codTcmCch, String codCmiCch, int idCch) {
        this.codEmpCch = codEmpCch;
        this.codTcmCch = codTcmCch;
        this.codCmiCch = codCmiCch;
        this.idCch = idCch;
    }

    public int getCodEmpCch() {
        return codEmpCch;
    }

    public void setCodEmpCch(int codEmpCch) {
        this.codEmpCch = codEmpCch;
    }

    public int getCodTcmCch() {
        return codTcmCch;
    }

    public void setCodTcmCch(int codTcmCch) {
        this.codTcmCch = codTcmCch;
    }

    public String getCodCmiCch() {
        return codCmiCch;
    }

    public void setCodCmiCch(String codCmiCch) {
        this.codCmiCch = codCmiCch;
    }

    public int getIdCch() {
        return idCch;
    }

    public void setIdCch(int idCch) {
        this.idCch = idCch;
    }

    @Override
    public int hashCode() {
        // Sums the parts, wrapping around on int overflow; for example, (1, 2, "A", 3) gives 1 + 2
        // + 65 + 3 = 71. Addition ignores order, so keys whose int parts are swapped hash alike,
        // and equals then tells them apart.
        int hash = 0;
        hash += codEmpCch;
        hash += codTcmCch;
        hash += (codCmiCch != null ? codCmiCch.hashCode() : 0);
        hash += idCch;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CmTerrenoschapasPK)) {
            return false;
        }
        CmTerrenoschapasPK other = (CmTerrenoschapasPK) object;
        // Compares the parts in field order and returns false at the first mismatch.
        if (this.codEmpCch != other.codEmpCch) {
            return false;
        }
        if (this.codTcmCch != other.codTcmCch) {
            return false;
        }
        // Two null strings count as equal, while a null on only one side fails. String.equals
        // makes the comparison case-sensitive.
        if ((this.codCmiCch == null && other.codCmiCch != null) || (this.codCmiCch != null && !this.codCmiCch.equals(other.codCmiCch))) {
            return false;
        }
        if (this.idCch != other.idCch) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmTerrenoschapasPK[ codEmpCch=" + codEmpCch + ", codTcmCch=" + codTcmCch + ", codCmiCch=" + codCmiCch + ", idCch=" + idCch + " ]";
    }
    
}
