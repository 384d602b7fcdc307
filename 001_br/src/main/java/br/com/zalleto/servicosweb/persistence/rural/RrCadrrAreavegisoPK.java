/*
 * Composite key for RrCadrrAreavegiso, mapped to COD_EMP_AVI, COD_AVI and COD_RRR_AVI. The owning
 * entity shares COD_EMP_AVI and COD_RRR_AVI with its read-only joins, so these fields also decide
 * which company and which RrCadRural row the entity's references resolve to. equals and hashCode
 * cover all three fields.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class RrCadrrAreavegisoPK implements Serializable {
    /**
     * Primitive, so it is never null and reads 0 when unset.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_AVI")
    private int codEmpAvi;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_AVI")
    private int codAvi;
    /**
     * Must be 1 to 25 characters when validated; an empty string fails.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_RRR_AVI")
    private String codRrrAvi;

    /**
     * JPA creates the key through this constructor and then fills the fields.
     */
    public RrCadrrAreavegisoPK() {
    }

    public RrCadrrAreavegisoPK(int codEmpAvi, int codAvi, String codRrrAvi) {
        this.codEmpAvi = codEmpAvi;
        this.codAvi = codAvi;
        this.codRrrAvi = codRrrAvi;
    }

    public int getCodEmpAvi() {
        return codEmpAvi;
    }

    public void setCodEmpAvi(int codEmpAvi) {
        this.codEmpAvi = codEmpAvi;
    }

    public int getCodAvi() {
        return codAvi;
    }

    public void setCodAvi(int codAvi) {
        this.codAvi = codAvi;
    }

    public String getCodRrrAvi() {
        return codRrrAvi;
    }

    public void setCodRrrAvi(String codRrrAvi) {
        this.codRrrAvi = codRrrAvi;
    }

    @Override
    public int hashCode() {
        // Sum of the parts, wrapping on int overflow: codes (3, 10, null) give 13.
        int hash = 0;
        hash += codEmpAvi;
        hash += codAvi;
        hash += (codRrrAvi != null ? codRrrAvi.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        
        if (!(object instanceof RrCadrrAreavegisoPK)) {
            return false;
        }
        RrCadrrAreavegisoPK other = (RrCadrrAreavegisoPK) object;
        if (this.codEmpAvi != other.codEmpAvi) {
            return false;
        }
        if (this.codAvi != other.codAvi) {
            return false;
        }
        // Null-safe: matching nulls are equal, but a null and a value are not.
        if ((this.codRrrAvi == null && other.codRrrAvi != null) || (this.codRrrAvi != null && !this.codRrrAvi.equals(other.codRrrAvi))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrCadrrAreavegisoPK[ codEmpAvi=" + codEmpAvi + ", codAvi=" + codAvi + ", codRrrAvi=" + codRrrAvi + " ]";
    }
    
}
