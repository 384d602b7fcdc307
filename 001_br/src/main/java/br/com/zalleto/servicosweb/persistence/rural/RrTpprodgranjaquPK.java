/*
 * Composite primary key embedded by a JPA entity, made of the integer column COD_EMP_RPG and the
 * string column COD_RPG. The annotations mark both columns as required and limit the code to one
 * or two characters. equals and hashCode compare and combine both parts, so the persistence
 * provider and hash-based collections match key objects by value.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class RrTpprodgranjaquPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RPG")
    private int codEmpRpg;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 2)
    @Column(name = "COD_RPG")
    private String codRpg;

    /**
     * JPA needs this no-argument constructor to create the key before it fills the fields from a
     * row.
     */
    public RrTpprodgranjaquPK() {
    }

    public RrTpprodgranjaquPK(int codEmpRpg, String codRpg) {
        this.codEmpRpg = codEmpRpg;
        this.codRpg = codRpg;
    }

    public int getCodEmpRpg() {
        return codEmpRpg;
    }

    public void setCodEmpRpg(int codEmpRpg) {
        this.codEmpRpg = codEmpRpg;
    }

    public String getCodRpg() {
        return codRpg;
    }

    public void setCodRpg(String codRpg) {
        this.codRpg = codRpg;
    }

    @Override
    public int hashCode() {
        // The hash is the plain sum of both parts. For (3, "A") it is 3 + 65 = 68, and (4, "@")
        // also gives 68, so equals still has to tell such keys apart.
        int hash = 0;
        hash += codEmpRpg;
        hash += (codRpg != null ? codRpg.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrTpprodgranjaquPK)) {
            return false;
        }
        RrTpprodgranjaquPK other = (RrTpprodgranjaquPK) object;
        if (this.codEmpRpg != other.codEmpRpg) {
            return false;
        }
        // A null code matches only another null code; otherwise String.equals compares the text
        // exactly.
        if ((this.codRpg == null && other.codRpg != null) || (this.codRpg != null && !this.codRpg.equals(other.codRpg))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrTpprodgranjaquPK[ codEmpRpg=" + codEmpRpg + ", codRpg=" + codRpg + " ]";
    }
    
}
