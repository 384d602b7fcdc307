/*
 * Composite primary key embedded by the VA_DAS entity. Its three parts are two ints and one string
 * of one to seventeen characters, mapped to COD_EMP_DAS, COD_DAS and COD_VCO_DAS, the same columns
 * that VaDasitens joins to. The provider fills an instance through the no-argument constructor and
 * the setters, while code builds keys with the three-argument constructor. equals and hashCode
 * cover all three parts, so two key objects holding the same values find the same entity and
 * collide in hash-based collections.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class VaDasPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_DAS", nullable = false)
    private int codEmpDas;

    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 17)
    @Column(name = "COD_DAS", nullable = false, length = 17)
    private String codDas;

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_VCO_DAS", nullable = false)
    private int codVcoDas;

    public VaDasPK() {
    }

    public VaDasPK(int codEmpDas, String codDas, int codVcoDas) {
        this.codEmpDas = codEmpDas;
        this.codDas = codDas;
        this.codVcoDas = codVcoDas;
    }

    public int getCodEmpDas() {
        return codEmpDas;
    }

    public void setCodEmpDas(int codEmpDas) {
        this.codEmpDas = codEmpDas;
    }

    public String getCodDas() {
        return codDas;
    }

    public void setCodDas(String codDas) {
        this.codDas = codDas;
    }

    public int getCodVcoDas() {
        return codVcoDas;
    }

    public void setCodVcoDas(int codVcoDas) {
        this.codVcoDas = codVcoDas;
    }

    @Override
    public int hashCode() {
        // Sums the three parts with wrapping int addition, which keeps the result consistent with
        // equals. Example: (1, null, 2) hashes to 0+1+0+2 = 3, and so does (2, null, 1); equals
        // still tells those two apart.
        int hash = 0;
        hash += codEmpDas;
        hash += (codDas != null ? codDas.hashCode() : 0);
        hash += codVcoDas;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof VaDasPK)) {
            return false;
        }
        VaDasPK other = (VaDasPK) object;
        if (this.codEmpDas != other.codEmpDas) {
            return false;
        }
        // A null codDas matches only another null codDas; otherwise String.equals compares the
        // text case-sensitively.
        if ((this.codDas == null && other.codDas != null) || (this.codDas != null && !this.codDas.equals(other.codDas))) {
            return false;
        }
        if (this.codVcoDas != other.codVcoDas) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.dipam.VaDasPK[ codEmpDas=" + codEmpDas + ", codDas=" + codDas + ", codVcoDas=" + codVcoDas + " ]";
    }
    
}
