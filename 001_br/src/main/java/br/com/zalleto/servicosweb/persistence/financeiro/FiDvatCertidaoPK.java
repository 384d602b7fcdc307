/*
 * Embeddable three-int composite key for FiDvatCertidao, mapped to COD_EMP_FDC, COD_FDC and
 * ANO_FDC, with value equality over all three parts.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiDvatCertidaoPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_FDC")
    private int codEmpFdc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_FDC")
    private int codFdc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "ANO_FDC")
    private int anoFdc;

    /**
     * Leaves all three parts at the int default of 0; JPA needs this constructor to build the key
     * from a row.
     */
    public FiDvatCertidaoPK() {
    }

    public FiDvatCertidaoPK(int codEmpFdc, int codFdc, int anoFdc) {
        this.codEmpFdc = codEmpFdc;
        this.codFdc = codFdc;
        this.anoFdc = anoFdc;
    }

    public int getCodEmpFdc() {
        return codEmpFdc;
    }

    public void setCodEmpFdc(int codEmpFdc) {
        this.codEmpFdc = codEmpFdc;
    }

    public int getCodFdc() {
        return codFdc;
    }

    public void setCodFdc(int codFdc) {
        this.codFdc = codFdc;
    }

    public int getAnoFdc() {
        return anoFdc;
    }

    public void setAnoFdc(int anoFdc) {
        this.anoFdc = anoFdc;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Plain sum of the parts, so keys differing only in order collide: (1, 2, 3) and (3, 2, 1)
        // both hash to 6 while equals still tells them apart. Overflow wraps silently, which
        // leaves hashing consistent.
        hash += codEmpFdc;
        hash += codFdc;
        hash += anoFdc;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FiDvatCertidaoPK)) {
            return false;
        }
        FiDvatCertidaoPK other = (FiDvatCertidaoPK) object;
        // Compares each part in turn and stops at the first mismatch; a null argument already
        // failed the instanceof test.
        if (this.codEmpFdc != other.codEmpFdc) {
            return false;
        }
        if (this.codFdc != other.codFdc) {
            return false;
        }
        if (this.anoFdc != other.anoFdc) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.financeiro.FiDvatCertidaoPK[ codEmpFdc=" + codEmpFdc + ", codFdc=" + codFdc + ", anoFdc=" + anoFdc + " ]";
    }
    
}
