/*
 * Embeddable two-int composite key for GrDocumentosprocesso, made of codEmpDpr and codDpr,
 * compared field by field and hashed by adding the two fields.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrDocumentosprocessoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_DPR", nullable = false)
    private int codEmpDpr;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_DPR", nullable = false)
    private int codDpr;

    public GrDocumentosprocessoPK() {
    }

    public GrDocumentosprocessoPK(int codEmpDpr, int codDpr) {
        this.codEmpDpr = codEmpDpr;
        this.codDpr = codDpr;
    }

    public int getCodEmpDpr() {
        return codEmpDpr;
    }

    public void setCodEmpDpr(int codEmpDpr) {
        this.codEmpDpr = codEmpDpr;
    }

    public int getCodDpr() {
        return codDpr;
    }

    public void setCodDpr(int codDpr) {
        this.codDpr = codDpr;
    }

    /**
     * Adds the two codes: (3, 4) and (4, 3) both hash to 7 and are told apart only by equals; very
     * large codes wrap around on int overflow.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpDpr;
        hash += codDpr;
        return hash;
    }

    /**
     * True only for another GrDocumentosprocessoPK with the same codEmpDpr and the same codDpr; a
     * null argument returns false through the instanceof test.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrDocumentosprocessoPK)) {
            return false;
        }
        GrDocumentosprocessoPK other = (GrDocumentosprocessoPK) object;
        if (this.codEmpDpr != other.codEmpDpr) {
            return false;
        }
        if (this.codDpr != other.codDpr) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.GrDocumentosprocessoPK[ codEmpDpr=" + codEmpDpr + ", codDpr=" + codDpr + " ]";
    }

}
