/*
 * Composite key of three int columns identifying an RrRelcobranca row; equals compares all three
 * and hashCode sums them, which keeps the two consistent as JPA and hashed collections need.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class RrRelcobrancaPK implements Serializable {

    /**
     * Primitive ints default to 0, so an instance made with the no-arg constructor has all three
     * parts at 0 until the setters run or JPA fills them.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RCO")
    private int codEmpRco;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_COB_RCO")
    private int codCobRco;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REC_RCO")
    private int codRecRco;

    public RrRelcobrancaPK() {
    }

    public RrRelcobrancaPK(int codEmpRco, int codCobRco, int codRecRco) {
        this.codEmpRco = codEmpRco;
        this.codCobRco = codCobRco;
        this.codRecRco = codRecRco;
    }

    public int getCodEmpRco() {
        return codEmpRco;
    }

    public void setCodEmpRco(int codEmpRco) {
        this.codEmpRco = codEmpRco;
    }

    public int getCodCobRco() {
        return codCobRco;
    }

    public void setCodCobRco(int codCobRco) {
        this.codCobRco = codCobRco;
    }

    public int getCodRecRco() {
        return codRecRco;
    }

    public void setCodRecRco(int codRecRco) {
        this.codRecRco = codRecRco;
    }

    @Override
    public int hashCode() {
        // Summing makes the hash independent of field order: (1, 2, 3) and (3, 2, 1) both hash to
        // 6 but are not equal, and large codes wrap around on int overflow.
        int hash = 0;
        hash += codEmpRco;
        hash += codCobRco;
        hash += codRecRco;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Checks each part in turn and returns false at the first difference.
        if (!(object instanceof RrRelcobrancaPK)) {
            return false;
        }
        RrRelcobrancaPK other = (RrRelcobrancaPK) object;
        if (this.codEmpRco != other.codEmpRco) {
            return false;
        }
        if (this.codCobRco != other.codCobRco) {
            return false;
        }
        if (this.codRecRco != other.codRecRco) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrRelcobrancaPK[ codEmpRco=" + codEmpRco + ", codCobRco=" + codCobRco + ", codRecRco=" + codRecRco + " ]";
    }
    
}
