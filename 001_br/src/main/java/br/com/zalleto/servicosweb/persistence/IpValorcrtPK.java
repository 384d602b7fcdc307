/*
 * Composite primary key embedded in IpValorcrt, made of three int columns. Because they are
 * primitives, the values are never null, and an instance from the no-arg constructor holds 0 in
 * each. Equality is by value on all three fields.
 */
package br.com.zalleto.servicosweb.persistence;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class IpValorcrtPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CVR", nullable = false)
    private int codEmpCvr;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_CVR", nullable = false)
    private int codCvr;
    @Basic(optional = false)
    @NotNull
    @Column(name = "ANO_CVR", nullable = false)
    private int anoCvr;

    public IpValorcrtPK() {
    }

    public IpValorcrtPK(int codEmpCvr, int codCvr, int anoCvr) {
        this.codEmpCvr = codEmpCvr;
        this.codCvr = codCvr;
        this.anoCvr = anoCvr;
    }

    public int getCodEmpCvr() {
        return codEmpCvr;
    }

    public void setCodEmpCvr(int codEmpCvr) {
        this.codEmpCvr = codEmpCvr;
    }

    public int getCodCvr() {
        return codCvr;
    }

    public void setCodCvr(int codCvr) {
        this.codCvr = codCvr;
    }

    public int getAnoCvr() {
        return anoCvr;
    }

    public void setAnoCvr(int anoCvr) {
        this.anoCvr = anoCvr;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the plain sum of the three fields. For example, (1,2,3) and (3,2,1) both
        // hash to 6 and share a bucket, but equals below still tells them apart.
        hash += codEmpCvr;
        hash += codCvr;
        hash += anoCvr;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof IpValorcrtPK)) {
            return false;
        }
        IpValorcrtPK other = (IpValorcrtPK) object;
        // Fields are compared one by one, and the first mismatch returns false; equal values in
        // all three give true.
        if (this.codEmpCvr != other.codEmpCvr) {
            return false;
        }
        if (this.codCvr != other.codCvr) {
            return false;
        }
        if (this.anoCvr != other.anoCvr) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.IpValorcrtPK[ codEmpCvr=" + codEmpCvr + ", codCvr=" + codCvr + ", anoCvr=" + anoCvr + " ]";
    }
    
}
