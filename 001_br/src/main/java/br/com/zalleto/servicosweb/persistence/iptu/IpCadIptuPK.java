/*
 * Composite key embedded by JPA entities keyed on the COD_EMP_IPT and COD_IPT columns. It pairs an
 * int with a code of 1 to 25 characters. JPA matches entities by this key, so equals and hashCode
 * read exactly these two fields and must stay consistent with each other.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class IpCadIptuPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_IPT")
    private int codEmpIpt;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_IPT")
    private String codIpt;

    public IpCadIptuPK() {
    }

    public IpCadIptuPK(int codEmpIpt, String codIpt) {
        this.codEmpIpt = codEmpIpt;
        this.codIpt = codIpt;
    }

    public int getCodEmpIpt() {
        return codEmpIpt;
    }

    public void setCodEmpIpt(int codEmpIpt) {
        this.codEmpIpt = codEmpIpt;
    }

    public String getCodIpt() {
        return codIpt;
    }

    public void setCodIpt(String codIpt) {
        this.codIpt = codIpt;
    }

    @Override
    public int hashCode() {
        // Adds the int to the string's hash. For codEmpIpt 3 and codIpt "A" the result is 3 + 65 =
        // 68. Int overflow wraps around without error.
        int hash = 0;
        hash += codEmpIpt;
        hash += (codIpt != null ? codIpt.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof IpCadIptuPK)) {
            return false;
        }
        IpCadIptuPK other = (IpCadIptuPK) object;
        if (this.codEmpIpt != other.codEmpIpt) {
            return false;
        }
        // Two null codes count as equal, but a null on one side only does not; otherwise
        // String.equals decides, case-sensitively.
        if ((this.codIpt == null && other.codIpt != null) || (this.codIpt != null && !this.codIpt.equals(other.codIpt))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.IpCadIptuPK[ codEmpIpt=" + codEmpIpt + ", codIpt=" + codIpt + " ]";
    }
    
}
