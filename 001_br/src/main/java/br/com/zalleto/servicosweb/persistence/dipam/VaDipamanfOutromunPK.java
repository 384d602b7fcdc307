/*
 * Holds the two-part integer key of VaDipamanfOutromun, columns COD_EMP_DNO and COD_DNO. Equal
 * keys need both parts equal, and the hash is their sum, so equal keys always hash alike.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class VaDipamanfOutromunPK implements Serializable {

    /**
     * COD_EMP_DNO also serves as the company column of the join to VaDipamaNf, so this value links
     * the row to a parent only when it matches that parent's codEmpDan.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_DNO")
    private int codEmpDno;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_DNO")
    private int codDno;

    public VaDipamanfOutromunPK() {
    }

    public VaDipamanfOutromunPK(int codEmpDno, int codDno) {
        this.codEmpDno = codEmpDno;
        this.codDno = codDno;
    }

    public int getCodEmpDno() {
        return codEmpDno;
    }

    public void setCodEmpDno(int codEmpDno) {
        this.codEmpDno = codEmpDno;
    }

    public int getCodDno() {
        return codDno;
    }

    public void setCodDno(int codDno) {
        this.codDno = codDno;
    }

    @Override
    public int hashCode() {
        // Sum with int overflow wrapping silently; (2, 9) and (9, 2) both give 11.
        int hash = 0;
        hash += codEmpDno;
        hash += codDno;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Null or another type gives false.
        if (!(object instanceof VaDipamanfOutromunPK)) {
            return false;
        }
        VaDipamanfOutromunPK other = (VaDipamanfOutromunPK) object;
        if (this.codEmpDno != other.codEmpDno) {
            return false;
        }
        if (this.codDno != other.codDno) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.dipam.VaDipamanfOutromunPK[ codEmpDno=" + codEmpDno + ", codDno=" + codDno + " ]";
    }
    
}
