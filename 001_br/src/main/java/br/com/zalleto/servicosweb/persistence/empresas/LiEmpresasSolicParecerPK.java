/*
 * Embedded composite key of two int codes, COD_EMP_ESP and COD_ESP. These are the columns that the
 * join columns in LiEmpresasSolicParecerLei and LiEmpresasSolicParecerSetor reference to reach a
 * LiEmpresasSolicParecer. Equality needs both codes to match, and the hash is their sum.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasSolicParecerPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ESP")
    private int codEmpEsp;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ESP")
    private int codEsp;

    /**
     * Required by JPA; both codes start at 0, so an unfilled key equals any other unfilled key.
     */
    public LiEmpresasSolicParecerPK() {
    }

    public LiEmpresasSolicParecerPK(int codEmpEsp, int codEsp) {
        this.codEmpEsp = codEmpEsp;
        this.codEsp = codEsp;
    }

    public int getCodEmpEsp() {
        return codEmpEsp;
    }

    public void setCodEmpEsp(int codEmpEsp) {
        this.codEmpEsp = codEmpEsp;
    }

    public int getCodEsp() {
        return codEsp;
    }

    public void setCodEsp(int codEsp) {
        this.codEsp = codEsp;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // For (2, 7) the hash is 9. (7, 2) gives the same hash but fails equals, because the
        // fields are compared by position.
        hash += codEmpEsp;
        hash += codEsp;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiEmpresasSolicParecerPK)) {
            return false;
        }
        LiEmpresasSolicParecerPK other = (LiEmpresasSolicParecerPK) object;
        if (this.codEmpEsp != other.codEmpEsp) {
            return false;
        }
        if (this.codEsp != other.codEsp) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.mb.empresas.LiEmpresasSolicParecerPK[ codEmpEsp=" + codEmpEsp + ", codEsp=" + codEsp + " ]";
    }

}
