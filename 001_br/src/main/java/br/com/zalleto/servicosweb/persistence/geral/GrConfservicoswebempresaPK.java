/*
 * Two-column composite key, COD_EMP_CSE and TIPO_CSE, for GrConfservicoswebempresa. The e-mail and
 * sector entities join to it by these referenced column names, so renaming either column affects
 * those joins.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrConfservicoswebempresaPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CSE", nullable = false)
    private int codEmpCse;
    @Basic(optional = false)
    @NotNull
    @Column(name = "TIPO_CSE", nullable = false)
    private short tipoCse;

    public GrConfservicoswebempresaPK() {
    }

    public GrConfservicoswebempresaPK(int codEmpCse, short tipoCse) {
        this.codEmpCse = codEmpCse;
        this.tipoCse = tipoCse;
    }

    public int getCodEmpCse() {
        return codEmpCse;
    }

    public void setCodEmpCse(int codEmpCse) {
        this.codEmpCse = codEmpCse;
    }

    public short getTipoCse() {
        return tipoCse;
    }

    public void setTipoCse(short tipoCse) {
        this.tipoCse = tipoCse;
    }

    @Override
    public int hashCode() {
        // Sum of the two fields, so (1, 2) and (2, 1) both hash to 3 and are told apart only by
        // equals.
        int hash = 0;
        hash += codEmpCse;
        hash += (int) tipoCse;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrConfservicoswebempresaPK)) {
            return false;
        }
        GrConfservicoswebempresaPK other = (GrConfservicoswebempresaPK) object;
        // Equal only when both fields match. An unset key holds 0 and 0 and equals any other unset
        // key.
        if (this.codEmpCse != other.codEmpCse) {
            return false;
        }
        if (this.tipoCse != other.tipoCse) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresaPK[ codEmpCse=" + codEmpCse + ", tipoCse=" + tipoCse + " ]";
    }
    
}
