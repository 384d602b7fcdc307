/*
 * Embeddable four-part key for VaValoradicionado over COD_EMP_AVA, ANO_AVA, TIPO_AVA and
 * COD_VCO_AVA. equals compares all four ints and hashCode adds them, so equal keys always share a
 * hash. The setters change these values, so do not alter a key while it is held in a hash-based
 * collection or backs a managed entity.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class VaValoradicionadoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_AVA", nullable = false)
    private int codEmpAva;
    @Basic(optional = false)
    @NotNull
    @Column(name = "ANO_AVA", nullable = false)
    private int anoAva;
    @Basic(optional = false)
    @NotNull
    @Column(name = "TIPO_AVA", nullable = false)
    private int tipoAva;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_VCO_AVA", nullable = false)
    private int codVcoAva;

    /**
     * All four fields start at 0; JPA calls this constructor when building keys from rows.
     */
    public VaValoradicionadoPK() {
    }

    public VaValoradicionadoPK(int codEmpAva, int anoAva, int tipoAva, int codVcoAva) {
        this.codEmpAva = codEmpAva;
        this.anoAva = anoAva;
        this.tipoAva = tipoAva;
        this.codVcoAva = codVcoAva;
    }

    public int getCodEmpAva() {
        return codEmpAva;
    }

    public void setCodEmpAva(int codEmpAva) {
        this.codEmpAva = codEmpAva;
    }

    public int getAnoAva() {
        return anoAva;
    }

    public void setAnoAva(int anoAva) {
        this.anoAva = anoAva;
    }

    public int getTipoAva() {
        return tipoAva;
    }

    public void setTipoAva(int tipoAva) {
        this.tipoAva = tipoAva;
    }

    public int getCodVcoAva() {
        return codVcoAva;
    }

    public void setCodVcoAva(int codVcoAva) {
        this.codVcoAva = codVcoAva;
    }

    @Override
    public int hashCode() {
        // The sum of all four fields: (1, 2024, 3, 7) gives 2035, the same as (3, 2024, 1, 7), so
        // such collisions are settled by equals. Overflow wraps silently, and the result remains a
        // valid hash.
        int hash = 0;
        hash += codEmpAva;
        hash += anoAva;
        hash += tipoAva;
        hash += codVcoAva;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VaValoradicionadoPK)) {
            return false;
        }
        VaValoradicionadoPK other = (VaValoradicionadoPK) object;
        // Checks stop at the first differing field, taken in declaration order.
        if (this.codEmpAva != other.codEmpAva) {
            return false;
        }
        if (this.anoAva != other.anoAva) {
            return false;
        }
        if (this.tipoAva != other.tipoAva) {
            return false;
        }
        if (this.codVcoAva != other.codVcoAva) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Lists every key field by name; this text is what appears inside
        // VaValoradicionado.toString.
        return "br.com.zalleto.servicosweb.persistence.dipam.VaValoradicionadoPK[ codEmpAva=" + codEmpAva + ", anoAva=" + anoAva + ", tipoAva=" + tipoAva + ", codVcoAva=" + codVcoAva + " ]";
    }
    
}
