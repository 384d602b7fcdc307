/*
 * Embeddable two-int key for LiTipocadastro, mapped to COD_EMP_TPC and COD_TPC; unset parts
 * default to 0.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiTipocadastroPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_TPC")
    private int codEmpTpc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_TPC")
    private int codTpc;

    public LiTipocadastroPK() {
    }

    public LiTipocadastroPK(int codEmpTpc, int codTpc) {
        this.codEmpTpc = codEmpTpc;
        this.codTpc = codTpc;
    }

    public int getCodEmpTpc() {
        return codEmpTpc;
    }

    public void setCodEmpTpc(int codEmpTpc) {
        this.codEmpTpc = codEmpTpc;
    }

    public int getCodTpc() {
        return codTpc;
    }

    public void setCodTpc(int codTpc) {
        this.codTpc = codTpc;
    }

    @Override
    public int hashCode() {
        // Sum of both codes, so (1, 2) and (2, 1) both hash to 3 while equals still separates
        // them; overflow wraps without error.
        int hash = 0;
        hash += codEmpTpc;
        hash += codTpc;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiTipocadastroPK)) {
            return false;
        }
        LiTipocadastroPK other = (LiTipocadastroPK) object;
        // Both codes must match; null or any object that is not a LiTipocadastroPK has already
        // returned false at the instanceof test.
        if (this.codEmpTpc != other.codEmpTpc) {
            return false;
        }
        if (this.codTpc != other.codTpc) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.LiTipocadastroPK[ codEmpTpc=" + codEmpTpc + ", codTpc=" + codTpc + " ]";
    }
    
}
