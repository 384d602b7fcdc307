/*
 * Two-part composite key embedded in VaDefis: an int for COD_EMP_DFS and a
 * one-to-seventeen-character string for COD_DFS. Equality and hashing cover both parts, so the
 * provider and hash-based collections treat two key objects holding the same values as the same
 * row.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class VaDefisPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_DFS", nullable = false)
    private int codEmpDfs;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 17)
    @Column(name = "COD_DFS", nullable = false, length = 17)
    private String codDfs;

    public VaDefisPK() {
    }

    public VaDefisPK(int codEmpDfs, String codDfs) {
        this.codEmpDfs = codEmpDfs;
        this.codDfs = codDfs;
    }

    public int getCodEmpDfs() {
        return codEmpDfs;
    }

    public void setCodEmpDfs(int codEmpDfs) {
        this.codEmpDfs = codEmpDfs;
    }

    public String getCodDfs() {
        return codDfs;
    }

    public void setCodDfs(String codDfs) {
        this.codDfs = codDfs;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Sum of the int part and the string's hash, with 0 for null. For example, codEmpDfs 5
        // with a null codDfs hashes to 5, and the sum wraps on overflow.
        hash += codEmpDfs;
        hash += (codDfs != null ? codDfs.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof VaDefisPK)) {
            return false;
        }
        VaDefisPK other = (VaDefisPK) object;
        if (this.codEmpDfs != other.codEmpDfs) {
            return false;
        }
        // A null codDfs matches only another null codDfs.
        if ((this.codDfs == null && other.codDfs != null) || (this.codDfs != null && !this.codDfs.equals(other.codDfs))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.dipam.VaDefisPK[ codEmpDfs=" + codEmpDfs + ", codDfs=" + codDfs + " ]";
    }
    
}
