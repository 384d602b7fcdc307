/*
 * Embeddable two-int composite key, COD_EMP_TSP and COD_TSP, which CmTpsepultamento holds as its
 * embedded id. equals and hashCode compare both parts by value.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class CmTpsepultamentoPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_TSP")
    private int codEmpTsp;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_TSP")
    private int codTsp;

    public CmTpsepultamentoPK() {
    }

    public CmTpsepultamentoPK(int codEmpTsp, int codTsp) {
        this.codEmpTsp = codEmpTsp;
        this.codTsp = codTsp;
    }

    public int getCodEmpTsp() {
        return codEmpTsp;
    }

    public void setCodEmpTsp(int codEmpTsp) {
        this.codEmpTsp = codEmpTsp;
    }

    public int getCodTsp() {
        return codTsp;
    }

    public void setCodTsp(int codTsp) {
        this.codTsp = codTsp;
    }

    @Override
    public int hashCode() {
        // Sum of both parts: for example, (2, 5) gives 7. Swapping the parts to (5, 2) also gives
        // 7, so equals has to compare each part to tell them apart.
        int hash = 0;
        hash += codEmpTsp;
        hash += codTsp;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CmTpsepultamentoPK)) {
            return false;
        }
        CmTpsepultamentoPK other = (CmTpsepultamentoPK) object;
        // Compares the parts in field order and returns false at the first mismatch.
        if (this.codEmpTsp != other.codEmpTsp) {
            return false;
        }
        if (this.codTsp != other.codTsp) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmTpsepultamentoPK[ codEmpTsp=" + codEmpTsp + ", codTsp=" + codTsp + " ]";
    }
    
}
