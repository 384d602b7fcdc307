/*
 * Embeddable composite key of two ints, codEmpBen and idBen, used as the @EmbeddedId of
 * GrBeneficiario; equals and hashCode compare both fields by value.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrBeneficiarioPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_BEN")
    private int codEmpBen;
    @Basic(optional = false)
    @NotNull
    @Column(name = "ID_BEN")
    private int idBen;

    public GrBeneficiarioPK() {
    }

    public GrBeneficiarioPK(int codEmpBen, int idBen) {
        this.codEmpBen = codEmpBen;
        this.idBen = idBen;
    }

    public int getCodEmpBen() {
        return codEmpBen;
    }

    public void setCodEmpBen(int codEmpBen) {
        this.codEmpBen = codEmpBen;
    }

    public int getIdBen() {
        return idBen;
    }

    public void setIdBen(int idBen) {
        this.idBen = idBen;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Sum of the two fields with int wrap-around; e.g. (2, 5) and (5, 2) share hash 7, and
        // equals separates them.
        hash += codEmpBen;
        hash += idBen;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrBeneficiarioPK)) {
            return false;
        }
        GrBeneficiarioPK other = (GrBeneficiarioPK) object;
        // Compares codEmpBen first, then idBen; a mismatch on either returns false.
        if (this.codEmpBen != other.codEmpBen) {
            return false;
        }
        if (this.idBen != other.idBen) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrBeneficiarioPK[ codEmpBen=" + codEmpBen + ", idBen=" + idBen + " ]";
    }
}
