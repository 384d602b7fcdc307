/*
 * Embedded composite key for LiEmpresasSolicParecerSetor, made of the company code COD_EMP_SPS and
 * the entry code COD_SPS. Both codes are ints, so an unset key is (0, 0) rather than null. equals
 * compares both codes and hashCode adds them.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasSolicParecerSetorPK implements Serializable {
    /**
     * Company code. The entity also uses this column in its joins to SeUsuario and
     * LiEmpresasSolicParecer, which is why those joins are read-only.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_SPS")
    private int codEmpSps;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_SPS")
    private int codSps;

    /**
     * Required by JPA; both codes start at 0, so any two unfilled keys are equal.
     */
    public LiEmpresasSolicParecerSetorPK() { }

    public LiEmpresasSolicParecerSetorPK(int codEmpSps, int codSps) {
        this.codEmpSps = codEmpSps;
        this.codSps = codSps;
    }

    public int getCodEmpSps() {
        return codEmpSps;
    }

    public void setCodEmpSps(int codEmpSps) {
        this.codEmpSps = codEmpSps;
    }

    public int getCodSps() {
        return codSps;
    }

    public void setCodSps(int codSps) {
        this.codSps = codSps;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // For (3, 40) the hash is 43, the same as for (40, 3); equals keeps the two keys distinct.
        hash += codEmpSps;
        hash += codSps;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiEmpresasSolicParecerSetorPK)) {
            return false;
        }
        LiEmpresasSolicParecerSetorPK other = (LiEmpresasSolicParecerSetorPK) object;
        if (this.codEmpSps != other.codEmpSps) {
            return false;
        }
        if (this.codSps != other.codSps) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecerSetorPK[ codEmpSps=" + codEmpSps + ", codSps=" + codSps + " ]";
    }

}
