/*
 * Embedded key of LI_ZONA_USO_NIVEL_IMPACTO made of COD_EMP_ZNI, COD_ZNU_ZNI and COD_NIM_ZNI;
 * LiZonaUsoNivelImpacto uses its equals and hashCode as its own identity.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiZonaUsoNivelImpactoPK implements Serializable {

    /**
     * These column names must stay in step with the join columns declared in
     * LiZonaUsoNivelImpacto, which read the same three columns.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ZNI", nullable = false)
    private int codEmpZni;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ZNU_ZNI", nullable = false)
    private int codZnuZni;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_NIM_ZNI", nullable = false)
    private int codNimZni;

    public LiZonaUsoNivelImpactoPK() {
    }

    public LiZonaUsoNivelImpactoPK(int codEmpZni, int codZnuZni, int codNimZni) {
        this.codEmpZni = codEmpZni;
        this.codZnuZni = codZnuZni;
        this.codNimZni = codNimZni;
    }

    public int getCodEmpZni() {
        return codEmpZni;
    }

    public void setCodEmpZni(int codEmpZni) {
        this.codEmpZni = codEmpZni;
    }

    public int getCodZnuZni() {
        return codZnuZni;
    }

    public void setCodZnuZni(int codZnuZni) {
        this.codZnuZni = codZnuZni;
    }

    public int getCodNimZni() {
        return codNimZni;
    }

    public void setCodNimZni(int codNimZni) {
        this.codNimZni = codNimZni;
    }

    @Override
    public int hashCode() {
        // The hash sums the codes, so key (1, 10, 4) gives 15; equal keys always give equal sums,
        // which is all hash-based lookups need.
        int hash = 0;
        hash += codEmpZni;
        hash += codZnuZni;
        hash += codNimZni;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Only another key of this type can match; the three codes are then compared in turn,
        // stopping at the first difference.
        if (!(object instanceof LiZonaUsoNivelImpactoPK)) {
            return false;
        }
        LiZonaUsoNivelImpactoPK other = (LiZonaUsoNivelImpactoPK) object;
        if (this.codEmpZni != other.codEmpZni) {
            return false;
        }
        if (this.codZnuZni != other.codZnuZni) {
            return false;
        }
        if (this.codNimZni != other.codNimZni) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Used inside LiZonaUsoNivelImpacto.toString to print the entity's identity.
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUsoNivelImpactoPK[ codEmpZni=" + codEmpZni + ", codZnuZni=" + codZnuZni + ", codNimZni=" + codNimZni + " ]";
    }
    
}
