/*
 * Embeddable composite key for FiOutrasreceitas made of three int columns: COD_EMP_CUS, COD_CUS
 * and COD_REC_CUS. equals compares all three and hashCode sums them, so keys work as map keys as
 * long as they are not changed after insertion.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiOutrasreceitasPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CUS")
    private int codEmpCus;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_CUS")
    private int codCus;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REC_CUS")
    private int codRecCus;

    public FiOutrasreceitasPK() {
    }

    /**
     * Leaves codCus at 0. Callers that need another value must call setCodCus.
     */
    public FiOutrasreceitasPK(int codEmpCus, int codRecCus) {
        this.codEmpCus = codEmpCus;
        this.codRecCus = codRecCus;
    }

    public int getCodEmpCus() {
        return codEmpCus;
    }

    public void setCodEmpCus(int codEmpCus) {
        this.codEmpCus = codEmpCus;
    }

    public int getCodCus() {
        return codCus;
    }

    public void setCodCus(int codCus) {
        this.codCus = codCus;
    }

    public int getCodRecCus() {
        return codRecCus;
    }

    public void setCodRecCus(int codRecCus) {
        this.codRecCus = codRecCus;
    }

    @Override
    public int hashCode() {
        // Plain sum of the three fields, so (1, 2, 3) and (3, 2, 1) both hash to 6 yet are
        // unequal, which equals allows. Large values wrap on int overflow.
        int hash = 0;
        hash += codEmpCus;
        hash += codCus;
        hash += codRecCus;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof FiOutrasreceitasPK)) {
            return false;
        }
        FiOutrasreceitasPK other = (FiOutrasreceitasPK) object;
        if (this.codEmpCus != other.codEmpCus) {
            return false;
        }
        if (this.codCus != other.codCus) {
            return false;
        }
        if (this.codRecCus != other.codRecCus) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiOutrasreceitasPK[ codEmpCus=" + codEmpCus + ", codCus=" + codCus + ",  codRecCus=" + codRecCus + " ]";
    }
    
}
