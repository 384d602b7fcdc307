/*
 * Composite primary key embedded in RrTpindrestprod, pairing an int with a String of one or two
 * characters. JPA needs such a key to be Serializable and to define equals and hashCode; here both
 * methods compare the two parts by value.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class RrTpindrestprodPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RIP")
    private int codEmpRip;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 2)
    @Column(name = "COD_RIP")
    private String codRip;

    public RrTpindrestprodPK() {
    }

    public RrTpindrestprodPK(int codEmpRip, String codRip) {
        this.codEmpRip = codEmpRip;
        this.codRip = codRip;
    }

    public int getCodEmpRip() {
        return codEmpRip;
    }

    public void setCodEmpRip(int codEmpRip) {
        this.codEmpRip = codEmpRip;
    }

    public String getCodRip() {
        return codRip;
    }

    public void setCodRip(String codRip) {
        this.codRip = codRip;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the plain sum of the int and the String hash, so (1, "A") gives 1 + 65 = 66.
        // A null string adds 0, and the sum wraps on int overflow.
        hash += codEmpRip;
        hash += (codRip != null ? codRip.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof RrTpindrestprodPK)) {
            return false;
        }
        RrTpindrestprodPK other = (RrTpindrestprodPK) object;
        if (this.codEmpRip != other.codEmpRip) {
            return false;
        }
        // String.equals compares by value, so a key loaded from the database equals one built in
        // code with the same characters.
        if ((this.codRip == null && other.codRip != null) || (this.codRip != null && !this.codRip.equals(other.codRip))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrTpindrestprodPK[ codEmpRip=" + codEmpRip + ", codRip=" + codRip + " ]";
    }
    
}
