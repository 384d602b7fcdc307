/*
 * Embeddable composite key of two int columns, COD_EMP_SRL and COD_SRL, that serves as the
 * embedded id of LiEmpresasSolicReqLaudo. Two keys are equal only when both codes match, and the
 * hash is the plain sum of the codes.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasSolicReqLaudoPK implements Serializable {

    /**
     * Primitive int, so a key built with the no-arg constructor reads 0 here until set.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_SRL")
    private int codEmpSrl;

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_SRL")
    private int codSrl;

    public LiEmpresasSolicReqLaudoPK() {
    }

    public LiEmpresasSolicReqLaudoPK(int codEmpSrl, int codSrl) {
        this.codEmpSrl = codEmpSrl;
        this.codSrl = codSrl;
    }

    public int getCodEmpSrl() {
        return codEmpSrl;
    }

    public void setCodEmpSrl(int codEmpSrl) {
        this.codEmpSrl = codEmpSrl;
    }

    public int getCodSrl() {
        return codSrl;
    }

    public void setCodSrl(int codSrl) {
        this.codSrl = codSrl;
    }

    @Override
    public int hashCode() {
        // The sum collides for swapped values: (1,2) and (2,1) both hash to 3, and equals tells
        // them apart. Large values wrap around under int overflow.
        int hash = 0;
        hash += codEmpSrl;
        hash += codSrl;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiEmpresasSolicReqLaudoPK)) {
            return false;
        }
        LiEmpresasSolicReqLaudoPK other = (LiEmpresasSolicReqLaudoPK) object;
        // Both codes must match; the company code is checked first.
        if (this.codEmpSrl != other.codEmpSrl) {
            return false;
        }
        if (this.codSrl != other.codSrl) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqLaudoPK[ codEmpSrl=" + codEmpSrl + ", codSrl=" + codSrl + " ]";
    }

}
