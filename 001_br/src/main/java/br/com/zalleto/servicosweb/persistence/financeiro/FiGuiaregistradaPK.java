/*
 * Defines an embeddable composite key of two ints, COD_EMP_FRG and ID_FRG, and compares and hashes
 * on both values.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiGuiaregistradaPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_FRG", nullable = false)
    private int codEmpFrg;
    @Basic(optional = false)
    @NotNull
    @Column(name = "ID_FRG", nullable = false)
    private int idFrg;

    public FiGuiaregistradaPK() {
    }

    /**
     * Sets both key parts directly, with no check on their values.
     */
    public FiGuiaregistradaPK(int codEmpFrg, int idFrg) {
        this.codEmpFrg = codEmpFrg;
        this.idFrg = idFrg;
    }

    public int getCodEmpFrg() {
        return codEmpFrg;
    }

    public void setCodEmpFrg(int codEmpFrg) {
        this.codEmpFrg = codEmpFrg;
    }

    public int getIdFrg() {
        return idFrg;
    }

    public void setIdFrg(int idFrg) {
        this.idFrg = idFrg;
    }

    @Override
    public int hashCode() {
        // Sums the two fields, so codEmpFrg 3 and idFrg 10 give 13. The sum wraps silently on int
        // overflow, and a swapped pair such as (10, 3) has the same hash but is not equal.
        int hash = 0;
        hash += codEmpFrg;
        hash += idFrg;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // The instanceof test also rejects null, and it lets a subclass instance compare equal
        // when both fields match.
        if (!(object instanceof FiGuiaregistradaPK)) {
            return false;
        }
        FiGuiaregistradaPK other = (FiGuiaregistradaPK) object;
        if (this.codEmpFrg != other.codEmpFrg) {
            return false;
        }
        if (this.idFrg != other.idFrg) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistradaPK[ codEmpFrg=" + codEmpFrg + ", idFrg=" + idFrg + " ]";
    }

}
