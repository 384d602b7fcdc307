/*
 * Embeddable composite key made of two int columns, used by LiNivelImpacto as its embedded id. Its
 * equals and hashCode compare both columns, so keys built separately from the same numbers match
 * in entity lookups and hash-based collections.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiNivelImpactoPK implements Serializable {

    /**
     * Primitive int, so it can never be null and defaults to 0 when the no-arg constructor is
     * used.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_NIM", nullable = false)
    private int codEmpNim;

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_NIM", nullable = false)
    private int codNim;

    public LiNivelImpactoPK() {
    }

    public LiNivelImpactoPK(int codEmpNim, int codNim) {
        this.codEmpNim = codEmpNim;
        this.codNim = codNim;
    }

    public int getCodEmpNim() {
        return codEmpNim;
    }

    public void setCodEmpNim(int codEmpNim) {
        this.codEmpNim = codEmpNim;
    }

    public int getCodNim() {
        return codNim;
    }

    public void setCodNim(int codNim) {
        this.codNim = codNim;
    }

    @Override
    public int hashCode() {
        // Hash is the plain sum of both parts; e.g. codEmpNim 3 and codNim 7 give 10, and large
        // values wrap silently on int overflow.
        int hash = 0;
        hash += codEmpNim;
        hash += codNim;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiNivelImpactoPK)) {
            return false;
        }
        // Both parts must match.
        LiNivelImpactoPK other = (LiNivelImpactoPK) object;
        if (this.codEmpNim != other.codEmpNim) {
            return false;
        }
        if (this.codNim != other.codNim) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiNivelImpactoPK[ codEmpNim=" + codEmpNim + ", codNim=" + codNim + " ]";
    }
    
}
