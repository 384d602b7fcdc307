/*
 * Composite key of IP_CAD_CRT: an integer company code and a code of one to four characters.
 * equals compares the two field by field, and hashCode adds them.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class IpCadCrtPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CRT")
    private int codEmpCrt;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "COD_CRT")
    private String codCrt;

    public IpCadCrtPK() {
    }

    public IpCadCrtPK(int codEmpCrt, String codCrt) {
        this.codEmpCrt = codEmpCrt;
        this.codCrt = codCrt;
    }

    public int getCodEmpCrt() {
        return codEmpCrt;
    }

    public void setCodEmpCrt(int codEmpCrt) {
        this.codEmpCrt = codEmpCrt;
    }

    public String getCodCrt() {
        return codCrt;
    }

    public void setCodCrt(String codCrt) {
        this.codCrt = codCrt;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the company code plus the string's hash. Int addition wraps silently on
        // overflow, which does not affect its use as a hash.
        hash += codEmpCrt;
        hash += (codCrt != null ? codCrt.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof IpCadCrtPK)) {
            return false;
        }
        IpCadCrtPK other = (IpCadCrtPK) object;
        if (this.codEmpCrt != other.codEmpCrt) {
            return false;
        }
        // A null code equals only another null code. Otherwise String.equals decides, so letter
        // case matters.
        if ((this.codCrt == null && other.codCrt != null) || (this.codCrt != null && !this.codCrt.equals(other.codCrt))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.IpCadCrtPK[ codEmpCrt=" + codEmpCrt + ", codCrt=" + codCrt + " ]";
    }
    
}
