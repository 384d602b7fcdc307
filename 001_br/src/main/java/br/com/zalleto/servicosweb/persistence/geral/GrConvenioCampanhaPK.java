/*
 * Holds a two-int composite key, codEmpCca and idCca, that GrConvenioCampanha embeds as its
 * identifier. equals compares both ints and hashCode sums them, so equal keys always produce equal
 * hashes.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrConvenioCampanhaPK implements Serializable {

    /**
     * Primitive ints are never null and default to 0. A key built with the no-argument constructor
     * is (0, 0) until both setters run.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CCA")
    private int codEmpCca;
    @Basic(optional = false)
    @NotNull
    @Column(name = "ID_CCA")
    private int idCca;

    public GrConvenioCampanhaPK() {
    }

    public GrConvenioCampanhaPK(int codEmpCca, int idCca) {
        this.codEmpCca = codEmpCca;
        this.idCca = idCca;
    }

    public int getCodEmpCca() {
        return codEmpCca;
    }

    public void setCodEmpCca(int codEmpCca) {
        this.codEmpCca = codEmpCca;
    }

    public int getIdCca() {
        return idCca;
    }

    public void setIdCca(int idCca) {
        this.idCca = idCca;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is a plain sum: (3, 7) hashes to 10, as does (5, 5), and equals still tells
        // them apart. An overflow wraps silently.
        hash += codEmpCca;
        hash += idCca;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrConvenioCampanhaPK)) {
            return false;
        }
        GrConvenioCampanhaPK other = (GrConvenioCampanhaPK) object;
        // Compares the company part first, and any difference returns false before idCca is
        // checked.
        if (this.codEmpCca != other.codEmpCca) {
            return false;
        }
        if (this.idCca != other.idCca) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrConvenioCampanhaPK[ codEmpCca=" + codEmpCca + ", idCca=" + idCca + " ]";
    }
    
}
