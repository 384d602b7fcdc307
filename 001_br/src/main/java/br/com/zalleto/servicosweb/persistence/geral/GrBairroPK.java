/*
 * Embeddable composite key for GrBairro, made of the two int columns COD_EMP_BAI and COD_BAI. Both
 * parts are primitives, so a key from the no-argument constructor holds 0 and 0 rather than nulls,
 * and equality compares both parts by value.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrBairroPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_BAI")
    private int codEmpBai;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_BAI")
    private int codBai;

    public GrBairroPK() {
    }

    public GrBairroPK(int codEmpBai, int codBai) {
        this.codEmpBai = codEmpBai;
        this.codBai = codBai;
    }

    public int getCodEmpBai() {
        return codEmpBai;
    }

    public void setCodEmpBai(int codEmpBai) {
        this.codEmpBai = codEmpBai;
    }

    public int getCodBai() {
        return codBai;
    }

    public void setCodBai(int codBai) {
        this.codBai = codBai;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Hash is the plain sum of the parts, so (1, 2) and (2, 1) both give 3; equals then tells
        // them apart.
        hash += codEmpBai;
        hash += codBai;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrBairroPK)) {
            return false;
        }
        GrBairroPK other = (GrBairroPK) object;
        // Both parts must match; the check stops at the first difference.
        if (this.codEmpBai != other.codEmpBai) {
            return false;
        }
        if (this.codBai != other.codBai) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.GrBairroPK[ codEmpBai=" + codEmpBai + ", codBai=" + codBai + " ]";
    }

}
