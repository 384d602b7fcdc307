/*
 * Holds the two-int composite key of LiRequisitosLaudo, mapped to COD_EMP_RLA and COD_RLA.
 * Equality compares both fields, and the hash is their sum, so equal keys always share a hash.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiRequisitosLaudoPK implements Serializable {
    /**
     * COD_EMP_RLA is also the company column used by both join column pairs of LiRequisitosLaudo.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RLA")
    private int codEmpRla;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_RLA")
    private int codRla;

    public LiRequisitosLaudoPK() {
    }

    /**
     * The company code comes first here, while LiRequisitosDocumentoPK's constructor takes the row
     * code first.
     */
    public LiRequisitosLaudoPK(int codEmpRla, int codRla) {
        this.codEmpRla = codEmpRla;
        this.codRla = codRla;
    }

    public int getCodEmpRla() {
        return codEmpRla;
    }

    public void setCodEmpRla(int codEmpRla) {
        this.codEmpRla = codEmpRla;
    }

    public int getCodRla() {
        return codRla;
    }

    public void setCodRla(int codRla) {
        this.codRla = codRla;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The int sum wraps on overflow. For example, (2, 7) and (7, 2) both hash to 9, and equals
        // separates them by comparing field by field.
        hash += codEmpRla;
        hash += codRla;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiRequisitosLaudoPK)) {
            return false;
        }
        LiRequisitosLaudoPK other = (LiRequisitosLaudoPK) object;
        // Both fields must match for the keys to be equal.
        if (this.codEmpRla != other.codEmpRla) {
            return false;
        }
        if (this.codRla != other.codRla) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosLaudoPK[ codEmpRla=" + codEmpRla + ", codRla=" + codRla + " ]";
    }

}
