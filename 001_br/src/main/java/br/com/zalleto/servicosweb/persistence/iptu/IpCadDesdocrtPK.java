/*
 * Composite key of IP_CAD_DESDOCRT: a company code, a detail code and a parent code. The first and
 * third parts also form the foreign key to IP_CAD_CRT's company and code. A detail code can
 * therefore repeat under different parents or companies.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class IpCadDesdocrtPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_DCR")
    private int codEmpDcr;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "COD_DCR")
    private String codDcr;
    /**
     * Same 1-to-4 character limit as IpCadCrtPK.codCrt, which this value must match for the parent
     * join to find a row.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "COD_CRT_DCR")
    private String codCrtDcr;

    public IpCadDesdocrtPK() {
    }

    /**
     * The argument order is company, detail code, then parent code. Both strings have the same
     * type, so swapping them still compiles but builds a different key.
     */
    public IpCadDesdocrtPK(int codEmpDcr, String codDcr, String codCrtDcr) {
        this.codEmpDcr = codEmpDcr;
        this.codDcr = codDcr;
        this.codCrtDcr = codCrtDcr;
    }

    public int getCodEmpDcr() {
        return codEmpDcr;
    }

    public void setCodEmpDcr(int codEmpDcr) {
        this.codEmpDcr = codEmpDcr;
    }

    public String getCodDcr() {
        return codDcr;
    }

    public void setCodDcr(String codDcr) {
        this.codDcr = codDcr;
    }

    public String getCodCrtDcr() {
        return codCrtDcr;
    }

    public void setCodCrtDcr(String codCrtDcr) {
        this.codCrtDcr = codCrtDcr;
    }

    @Override
    public int hashCode() {
        // The hash sums the three parts, so swapping codDcr and codCrtDcr gives the same hash.
        // equals compares each field in its own position and tells the two keys apart.
        int hash = 0;
        hash += codEmpDcr;
        hash += (codDcr != null ? codDcr.hashCode() : 0);
        hash += (codCrtDcr != null ? codCrtDcr.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof IpCadDesdocrtPK)) {
            return false;
        }
        IpCadDesdocrtPK other = (IpCadDesdocrtPK) object;
        if (this.codEmpDcr != other.codEmpDcr) {
            return false;
        }
        if ((this.codDcr == null && other.codDcr != null) || (this.codDcr != null && !this.codDcr.equals(other.codDcr))) {
            return false;
        }
        // Same null-safe rule as for codDcr: null matches only null.
        if ((this.codCrtDcr == null && other.codCrtDcr != null) || (this.codCrtDcr != null && !this.codCrtDcr.equals(other.codCrtDcr))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.IpCadDesdocrtPK[ codEmpDcr=" + codEmpDcr + ", codDcr=" + codDcr + ", codCrtDcr=" + codCrtDcr + " ]";
    }
    
}
