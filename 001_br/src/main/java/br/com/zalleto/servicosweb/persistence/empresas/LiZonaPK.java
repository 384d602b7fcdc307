/*
 * Composite key holding two int columns, COD_EMP_ZNU and COD_ZNU, for embedding in a JPA entity as
 * its identifier. Both fields take part in equals and hashCode, so instances with the same pair
 * count as the same key in hashed collections and in the persistence context.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiZonaPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ZNU")
    private int codEmpZnu;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ZNU")
    private int codZnu;

    public LiZonaPK() {
    }

    public LiZonaPK(int codEmpZnu, int codZnu) {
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

    /**
     * The two fields are simply added, so swapped pairs collide: (1, 2) and (2, 1) both give 3,
     * and only equals tells them apart.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpZnu;
        hash += codZnu;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof also turns away null, so equals(null) returns false without a null check.
        if (!(object instanceof LiZonaPK)) {
            return false;
        }
        LiZonaPK other = (LiZonaPK) object;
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
        return "br.com.zalleto.servicosweb.persistence.empresas.LiZonaPK[ codEmpZnu=" + codEmpZnu + ", codZnu=" + codZnu + " ]";
    }
    
}
