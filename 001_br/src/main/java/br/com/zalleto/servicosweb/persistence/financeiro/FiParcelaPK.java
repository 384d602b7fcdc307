/*
 * Embeddable four-part int key with columns COD_EMP_PAR, COD_DIV_PAR, PARCELA_PAR and TP_PAR. The
 * full constructor fills all four fields, while the no-argument one, used by JPA, leaves them at
 * 0. equals accepts any FiParcelaPK instance, subclasses included, and matches only when all four
 * values agree. hashCode adds the four, so equal keys always hash alike.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiParcelaPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_PAR")
    private int codEmpPar;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_DIV_PAR")
    private int codDivPar;
    @Basic(optional = false)
    @NotNull
    @Column(name = "PARCELA_PAR")
    private int parcelaPar;
    @Basic(optional = false)
    @NotNull
    @Column(name = "TP_PAR")
    private int tpPar;

    public FiParcelaPK() {
    }

    /**
     * Argument order matches the field order. Swapping two ints here silently yields another key.
     */
    public FiParcelaPK(int codEmpPar, int codDivPar, int parcelaPar, int tpPar) {
        this.codEmpPar = codEmpPar;
        this.codDivPar = codDivPar;
        this.parcelaPar = parcelaPar;
        this.tpPar = tpPar;
    }

    public int getCodEmpPar() {
        return codEmpPar;
    }

    public void setCodEmpPar(int codEmpPar) {
        this.codEmpPar = codEmpPar;
    }

    public int getCodDivPar() {
        return codDivPar;
    }

    public void setCodDivPar(int codDivPar) {
        this.codDivPar = codDivPar;
    }

    public int getParcelaPar() {
        return parcelaPar;
    }

    public void setParcelaPar(int parcelaPar) {
        this.parcelaPar = parcelaPar;
    }

    public int getTpPar() {
        return tpPar;
    }

    public void setTpPar(int tpPar) {
        this.tpPar = tpPar;
    }

    @Override
    public int hashCode() {
        // For example, (1, 100, 3, 0) hashes to 104. Moving values between fields keeps the same
        // hash, but equals still tells such keys apart.
        int hash = 0;
        hash += codEmpPar;
        hash += codDivPar;
        hash += parcelaPar;
        hash += tpPar;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof also makes equals return false for null.
        if (!(object instanceof FiParcelaPK)) {
            return false;
        }
        FiParcelaPK other = (FiParcelaPK) object;
        if (this.codEmpPar != other.codEmpPar) {
            return false;
        }
        if (this.codDivPar != other.codDivPar) {
            return false;
        }
        if (this.parcelaPar != other.parcelaPar) {
            return false;
        }
        if (this.tpPar != other.tpPar) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiParcelaPK[ codEmpPar=" + codEmpPar + ", codDivPar=" + codDivPar + ", parcelaPar=" + parcelaPar + ", tpPar=" + tpPar + " ]";
    }
    
}
