/*
 * Composite primary key embedded in RrTpindrestuso, made of an int and a String of one or two
 * characters. equals and hashCode compare both parts by value, as JPA requires of an embedded
 * identifier that is also Serializable.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class RrTpindrestusoPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RIU")
    private int codEmpRiu;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 2)
    @Column(name = "COD_RIU")
    private String codRiu;

    public RrTpindrestusoPK() {
    }

    public RrTpindrestusoPK(int codEmpRiu, String codRiu) {
        this.codEmpRiu = codEmpRiu;
        this.codRiu = codRiu;
    }

    public int getCodEmpRiu() {
        return codEmpRiu;
    }

    public void setCodEmpRiu(int codEmpRiu) {
        this.codEmpRiu = codEmpRiu;
    }

    public String getCodRiu() {
        return codRiu;
    }

    public void setCodRiu(String codRiu) {
        this.codRiu = codRiu;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Summing the parts gives (2, "B") a hash of 2 + 66 = 68. A null code adds 0, and int
        // overflow simply wraps.
        hash += codEmpRiu;
        hash += (codRiu != null ? codRiu.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof RrTpindrestusoPK)) {
            return false;
        }
        RrTpindrestusoPK other = (RrTpindrestusoPK) object;
        // The int parts are compared first, so keys with different ints are unequal before the
        // strings are looked at.
        if (this.codEmpRiu != other.codEmpRiu) {
            return false;
        }
        if ((this.codRiu == null && other.codRiu != null) || (this.codRiu != null && !this.codRiu.equals(other.codRiu))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrTpindrestusoPK[ codEmpRiu=" + codEmpRiu + ", codRiu=" + codRiu + " ]";
    }
    
}
