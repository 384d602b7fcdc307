/*
 * Two-column embedded key, COD_EMP_ZNU and COD_ZNU, for the LiZonaUso rows that the link entities
 * join to by these column names.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiZonaUsoPK implements Serializable {

    /**
     * COD_EMP_ZNU is referenced by COD_EMP_ZUC and COD_EMP_ZNI in the link tables, and COD_ZNU by
     * COD_ZNU_ZUC and COD_ZNU_ZNI.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ZNU", nullable = false)
    private int codEmpZnu;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ZNU", nullable = false)
    private int codZnu;

    public LiZonaUsoPK() {
    }

    public LiZonaUsoPK(int codEmpZnu, int codZnu) {
        this.codEmpZnu = codEmpZnu;
        this.codZnu = codZnu;
    }

    public int getCodEmpZnu() {
        return codEmpZnu;
    }

    public void setCodEmpZnu(int codEmpZnu) {
        this.codEmpZnu = codEmpZnu;
    }

    public int getCodZnu() {
        return codZnu;
    }

    public void setCodZnu(int codZnu) {
        this.codZnu = codZnu;
    }

    @Override
    public int hashCode() {
        // The hash is codEmpZnu plus codZnu: key (1, 8) gives 9, as does (8, 1), and equals then
        // compares each field.
        int hash = 0;
        hash += codEmpZnu;
        hash += codZnu;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Returns false for null or any other type before comparing fields.
        if (!(object instanceof LiZonaUsoPK)) {
            return false;
        }
        LiZonaUsoPK other = (LiZonaUsoPK) object;
        if (this.codEmpZnu != other.codEmpZnu) {
            return false;
        }
        if (this.codZnu != other.codZnu) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUsoPK[ codEmpZnu=" + codEmpZnu + ", codZnu=" + codZnu + " ]";
    }
    
}
