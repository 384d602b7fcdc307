/*
 * Composite key of three columns, COD_EMP_ART, COD_ART and COD_RRR_ART, meant to be embedded in an
 * owning entity. equals and hashCode both use all three fields, so two keys built from the same
 * values match in JPA identity lookups and in hash-based collections.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class RrCadrrArearestPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ART")
    private int codEmpArt;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ART")
    private int codArt;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_RRR_ART")
    private String codRrrArt;

    public RrCadrrArearestPK() {
    }

    public RrCadrrArearestPK(int codEmpArt, int codArt, String codRrrArt) {
        this.codEmpArt = codEmpArt;
        this.codArt = codArt;
        this.codRrrArt = codRrrArt;
    }

    public int getCodEmpArt() {
        return codEmpArt;
    }

    public void setCodEmpArt(int codEmpArt) {
        this.codEmpArt = codEmpArt;
    }

    public int getCodArt() {
        return codArt;
    }

    public void setCodArt(int codArt) {
        this.codArt = codArt;
    }

    public String getCodRrrArt() {
        return codRrrArt;
    }

    public void setCodRrrArt(String codRrrArt) {
        this.codRrrArt = codRrrArt;
    }

    @Override
    public int hashCode() {
        // Plain sum of the parts: for (1, 2, null) the hash is 1 + 2 + 0 = 3, and (2, 1, null)
        // gives the same 3 while equals still separates them.
        int hash = 0;
        hash += codEmpArt;
        hash += codArt;
        hash += (codRrrArt != null ? codRrrArt.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        
        // instanceof is false for null, so equals(null) returns false.
        if (!(object instanceof RrCadrrArearestPK)) {
            return false;
        }
        RrCadrrArearestPK other = (RrCadrrArearestPK) object;
        if (this.codEmpArt != other.codEmpArt) {
            return false;
        }
        if (this.codArt != other.codArt) {
            return false;
        }
        // Null-safe string check: two nulls count as equal, but null against a value does not.
        if ((this.codRrrArt == null && other.codRrrArt != null) || (this.codRrrArt != null && !this.codRrrArt.equals(other.codRrrArt))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrCadrrArearestPK[ codEmpArt=" + codEmpArt + ", codArt=" + codArt + ", codRrrArt=" + codRrrArt + " ]";
    }
    
}
