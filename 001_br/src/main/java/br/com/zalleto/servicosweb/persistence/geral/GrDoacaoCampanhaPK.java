/*
 * Holds the two-int composite key, company code plus campaign id, embedded in GrDoacaoCampanha,
 * with value-based equals and hashCode so the persistence context and hash collections can match
 * keys.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrDoacaoCampanhaPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_DCA")
    private int codEmpDca;
    @Basic(optional = false)
    @NotNull
    @Column(name = "ID_DCA")
    private int idDca;

    /**
     * The no-argument constructor, required by JPA for embeddables, leaves both fields at 0.
     */
    public GrDoacaoCampanhaPK() {
    }

    public GrDoacaoCampanhaPK(int codEmpDca, int idDca) {
        this.codEmpDca = codEmpDca;
        this.idDca = idDca;
    }

    public int getCodEmpDca() {
        return codEmpDca;
    }

    public void setCodEmpDca(int codEmpDca) {
        this.codEmpDca = codEmpDca;
    }

    public int getIdDca() {
        return idDca;
    }

    public void setIdDca(int idDca) {
        this.idDca = idDca;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the plain int sum of both fields, wrapping on overflow. For example, company
        // 2 and id 7 give 9.
        hash += codEmpDca;
        hash += idDca;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrDoacaoCampanhaPK)) {
            return false;
        }
        GrDoacaoCampanhaPK other = (GrDoacaoCampanhaPK) object;
        // Compares company first, then id. Both ints must match for the keys to be equal.
        if (this.codEmpDca != other.codEmpDca) {
            return false;
        }
        if (this.idDca != other.idDca) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrDoacaoCampanhaPK[ codEmpDca=" + codEmpDca + ", idDca=" + idDca + " ]";
    }

}
