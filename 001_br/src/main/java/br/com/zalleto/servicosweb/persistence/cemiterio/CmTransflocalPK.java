/*
 * Embedded two-int primary key for CmTransflocal, compared by value so that the provider and
 * hash-based collections match rows by codEmpCtl and codCtl.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class CmTransflocalPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CTL")
    private int codEmpCtl;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_CTL")
    private int codCtl;

    /**
     * JPA needs this no-arg constructor to create the key before it sets the columns from a row.
     */
    public CmTransflocalPK() {
    }

    public CmTransflocalPK(int codEmpCtl, int codCtl) {
        this.codEmpCtl = codEmpCtl;
        this.codCtl = codCtl;
    }

    public int getCodEmpCtl() {
        return codEmpCtl;
    }

    public void setCodEmpCtl(int codEmpCtl) {
        this.codEmpCtl = codEmpCtl;
    }

    public int getCodCtl() {
        return codCtl;
    }

    public void setCodCtl(int codCtl) {
        this.codCtl = codCtl;
    }

    @Override
    public int hashCode() {
        // Sum of both codes: (3, 5) and (5, 3) each hash to 8, and equals then separates them by
        // comparing the fields one by one.
        int hash = 0;
        hash += codEmpCtl;
        hash += codCtl;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Only instances of this class can match; null and other types fail the instanceof test
        // and return false.
        if (!(object instanceof CmTransflocalPK)) {
            return false;
        }
        CmTransflocalPK other = (CmTransflocalPK) object;
        if (this.codEmpCtl != other.codEmpCtl) {
            return false;
        }
        if (this.codCtl != other.codCtl) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmTransflocalPK[ codEmpCtl=" + codEmpCtl + ", codCtl=" + codCtl + " ]";
    }
    
}
