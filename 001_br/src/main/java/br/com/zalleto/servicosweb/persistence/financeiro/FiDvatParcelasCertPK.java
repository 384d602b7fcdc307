/*
 * Serves as the two-int composite key of the parcel certificate entity, over columns COD_EMP_FPC
 * and COD_FPC, which the JPQL in FiDvatProcesso reaches as pars.fiDvatParcelasCertPK.codEmpFpc.
 * Two keys are equal only when both values match, and the hash is their plain sum.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiDvatParcelasCertPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_FPC")
    private int codEmpFpc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_FPC")
    private int codFpc;

    /**
     * JPA needs this no-arg constructor to build the key before filling its fields; both values
     * stay 0 until set.
     */
    public FiDvatParcelasCertPK() {
    }

    public FiDvatParcelasCertPK(int codEmpFpc, int codFpc) {
        this.codEmpFpc = codEmpFpc;
        this.codFpc = codFpc;
    }

    public int getCodEmpFpc() {
        return codEmpFpc;
    }

    public void setCodEmpFpc(int codEmpFpc) {
        this.codEmpFpc = codEmpFpc;
    }

    public int getCodFpc() {
        return codFpc;
    }

    public void setCodFpc(int codFpc) {
        this.codFpc = codFpc;
    }

    @Override
    public int hashCode() {
        // Summing means (3, 7) and (7, 3) both hash to 10; equals still tells them apart because
        // it compares each field.
        int hash = 0;
        hash += codEmpFpc;
        hash += codFpc;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof FiDvatParcelasCertPK)) {
            return false;
        }
        FiDvatParcelasCertPK other = (FiDvatParcelasCertPK) object;
        if (this.codEmpFpc != other.codEmpFpc) {
            return false;
        }
        if (this.codFpc != other.codFpc) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.financeiro.FiDvatParcelasCertPK[ codEmpFpc=" + codEmpFpc + ", codFpc=" + codFpc + " ]";
    }
    
}
