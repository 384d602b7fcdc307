/*
 * Two-integer composite key, a company number and a situation number, embedded by AgSituacao;
 * equality and hashing use both numbers.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class AgSituacaoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ASI")
    private int codEmpAsi;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ASI")
    private int codAsi;

    public AgSituacaoPK() {
    }

    public AgSituacaoPK(int codEmpAsi, int codAsi) {
        this.codEmpAsi = codEmpAsi;
        this.codAsi = codAsi;
    }

    public int getCodEmpAsi() {
        return codEmpAsi;
    }

    public void setCodEmpAsi(int codEmpAsi) {
        this.codEmpAsi = codEmpAsi;
    }

    public int getCodAsi() {
        return codAsi;
    }

    public void setCodAsi(int codAsi) {
        this.codAsi = codAsi;
    }

    /**
     * Sum of the two numbers: (1, 5) and (2, 4) both hash to 6, so such keys share a bucket while
     * equals still separates them; large values wrap on int overflow.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpAsi;
        hash += codAsi;
        return hash;
    }

    /**
     * Compares both ints directly; instanceof rejects null and other types, while a subclass
     * instance with equal numbers compares equal.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AgSituacaoPK)) {
            return false;
        }
        AgSituacaoPK other = (AgSituacaoPK) object;
        if (this.codEmpAsi != other.codEmpAsi) {
            return false;
        }
        if (this.codAsi != other.codAsi) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgSituacaoPK[ codEmpAsi=" + codEmpAsi + ", codAsi=" + codAsi + " ]";
    }

}
