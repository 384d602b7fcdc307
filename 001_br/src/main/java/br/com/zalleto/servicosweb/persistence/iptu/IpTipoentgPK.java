/*
 * Embeddable composite key for IpTipoentg, made of two int columns. equals requires both to match
 * and hashCode sums them.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class IpTipoentgPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_TEG")
    private int codEmpTeg;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_TEG")
    private int codTeg;

    /**
     * JPA needs this constructor when it loads a row; both ints start at 0.
     */
    public IpTipoentgPK() {
    }

    public IpTipoentgPK(int codEmpTeg, int codTeg) {
        this.codEmpTeg = codEmpTeg;
        this.codTeg = codTeg;
    }

    public int getCodEmpTeg() {
        return codEmpTeg;
    }

    public void setCodEmpTeg(int codEmpTeg) {
        this.codEmpTeg = codEmpTeg;
    }

    public int getCodTeg() {
        return codTeg;
    }

    public void setCodTeg(int codTeg) {
        this.codTeg = codTeg;
    }

    /**
     * Sum of the two codes, wrapping on int overflow. For example (1, 3) and (3, 1) both give 4,
     * so only equals separates them.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpTeg;
        hash += codTeg;
        return hash;
    }

    /**
     * codEmpTeg and codTeg must both match. Any object that is not an IpTipoentgPK, null included,
     * gives false.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof IpTipoentgPK)) {
            return false;
        }
        IpTipoentgPK other = (IpTipoentgPK) object;
        if (this.codEmpTeg != other.codEmpTeg) {
            return false;
        }
        if (this.codTeg != other.codTeg) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.iptu.IpTipoentgPK[ codEmpTeg=" + codEmpTeg + ", codTeg=" + codTeg + " ]";
    }

}
