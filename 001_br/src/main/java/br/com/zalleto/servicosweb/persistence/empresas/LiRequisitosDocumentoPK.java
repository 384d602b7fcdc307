/*
 * Holds the two-int composite key of LiRequisitosDocumento, mapped to COD_RDO and COD_EMP_RDO.
 * equals compares both fields, and hashCode sums them, so equal keys always hash alike.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiRequisitosDocumentoPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_RDO")
    private int codRdo;
    /**
     * COD_EMP_RDO is also the company column in both join column pairs of LiRequisitosDocumento.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RDO")
    private int codEmpRdo;

    public LiRequisitosDocumentoPK() {
    }

    /**
     * LiRequisitosDocumento(int codRdo, int codEmpRdo) passes its arguments straight through in
     * this same order.
     */
    public LiRequisitosDocumentoPK(int codRdo, int codEmpRdo) {
        this.codRdo = codRdo;
        this.codEmpRdo = codEmpRdo;
    }

    public int getCodRdo() {
        return codRdo;
    }

    public void setCodRdo(int codRdo) {
        this.codRdo = codRdo;
    }

    public int getCodEmpRdo() {
        return codEmpRdo;
    }

    public void setCodEmpRdo(int codEmpRdo) {
        this.codEmpRdo = codEmpRdo;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The sum wraps silently on int overflow. For example, (3, 5) and (5, 3) both hash to 8,
        // but equals still tells them apart because it compares each field in its own position.
        hash += codRdo;
        hash += codEmpRdo;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiRequisitosDocumentoPK)) {
            return false;
        }
        LiRequisitosDocumentoPK other = (LiRequisitosDocumentoPK) object;
        // Both fields must match. A difference in either one makes the keys unequal.
        if (this.codRdo != other.codRdo) {
            return false;
        }
        if (this.codEmpRdo != other.codEmpRdo) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosDocumentoPK[ codRdo=" + codRdo + ", codEmpRdo=" + codEmpRdo + " ]";
    }

}
