/*
 * Embeddable composite key for GrTiposAnexos, made of the COD_EMP_TAX and COD_TAX integer columns.
 * Its equality and hash depend on both fields and nothing else, which lets the owning entity
 * delegate its own identity to this class.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrTiposAnexosPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_TAX")
    private int codEmpTax;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_TAX")
    private int codTax;

    public GrTiposAnexosPK() {
    }

    public GrTiposAnexosPK(int codEmpTax, int codTax) {
        this.codEmpTax = codEmpTax;
        this.codTax = codTax;
    }

    public int getCodEmpTax() {
        return codEmpTax;
    }

    public void setCodEmpTax(int codEmpTax) {
        this.codEmpTax = codEmpTax;
    }

    public int getCodTax() {
        return codTax;
    }

    public void setCodTax(int codTax) {
        this.codTax = codTax;
    }

    @Override
    public int hashCode() {
        // The hash adds both fields. For example, keys (3, 5) and (4, 4) collide at 8 while
        // staying unequal, and large values wrap on int overflow.
        int hash = 0;
        hash += codEmpTax;
        hash += codTax;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Returns false for null as well as for objects of other types.
        if (!(object instanceof GrTiposAnexosPK)) {
            return false;
        }
        GrTiposAnexosPK other = (GrTiposAnexosPK) object;
        if (this.codEmpTax != other.codEmpTax) {
            return false;
        }
        if (this.codTax != other.codTax) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrTiposAnexosPK[ codEmpTax=" + codEmpTax + ", codTax=" + codTax + " ]";
    }
}
