/*
 * Holds a two-int composite key mapped to COD_EMP_REQ and COD_REQ. These are the column names
 * referenced by the requirement join columns in LiRequisitosDocumento and LiRequisitosLaudo.
 * equals compares both ints, and hashCode sums them, so equal keys hash alike.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiRequisitosPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_REQ")
    private int codEmpReq;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REQ")
    private int codReq;

    public LiRequisitosPK() {
    }

    /**
     * Takes the company code first, then the requirement code.
     */
    public LiRequisitosPK(int codEmpReq, int codReq) {
        this.codEmpReq = codEmpReq;
        this.codReq = codReq;
    }

    public int getCodEmpReq() {
        return codEmpReq;
    }

    public void setCodEmpReq(int codEmpReq) {
        this.codEmpReq = codEmpReq;
    }

    public int getCodReq() {
        return codReq;
    }

    public void setCodReq(int codReq) {
        this.codReq = codReq;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The sum wraps on int overflow. For example, (4, 1) and (1, 4) both give 5, and equals
        // still tells them apart.
        hash += codEmpReq;
        hash += codReq;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiRequisitosPK)) {
            return false;
        }
        LiRequisitosPK other = (LiRequisitosPK) object;
        // Both fields must match for the keys to be equal.
        if (this.codEmpReq != other.codEmpReq) {
            return false;
        }
        if (this.codReq != other.codReq) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosPK[ codEmpReq=" + codEmpReq + ", codReq=" + codReq + " ]";
    }

}
