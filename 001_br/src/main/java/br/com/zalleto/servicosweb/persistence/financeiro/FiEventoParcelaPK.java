/*
 * Composite key of FI_EVENTO_PARCELA, pairing COD_EMP_FEP with ID_FEP. FiEventoParcela embeds it
 * and also reuses COD_EMP_FEP as the first column of its join to FiParcela.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiEventoParcelaPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_FEP", nullable = false)
    private int codEmpFep;
    @Basic(optional = false)
    @NotNull
    @Column(name = "ID_FEP", nullable = false)
    private int idFep;

    /**
     * JPA requires this no-argument constructor; both parts start at 0.
     */
    public FiEventoParcelaPK() {
    }

    public FiEventoParcelaPK(int codEmpFep, int idFep) {
        this.codEmpFep = codEmpFep;
        this.idFep = idFep;
    }

    public int getCodEmpFep() {
        return codEmpFep;
    }

    public void setCodEmpFep(int codEmpFep) {
        this.codEmpFep = codEmpFep;
    }

    public int getIdFep() {
        return idFep;
    }

    public void setIdFep(int idFep) {
        this.idFep = idFep;
    }

    @Override
    public int hashCode() {
        // The hash is the sum of the parts. For example, (3,10) gives 13, the same as (10,3), and
        // equals still separates them. The sum wraps silently on overflow.
        int hash = 0;
        hash += codEmpFep;
        hash += idFep;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FiEventoParcelaPK)) {
            return false;
        }
        FiEventoParcelaPK other = (FiEventoParcelaPK) object;
        // Both parts must match. Null or an object of any other class has already returned false
        // at the instanceof check above.
        if (this.codEmpFep != other.codEmpFep) {
            return false;
        }
        if (this.idFep != other.idFep) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.issweb.persistence.FiEventoParcelaPK[ codEmpFep=" + codEmpFep + ", idFep=" + idFep + " ]";
    }

}
