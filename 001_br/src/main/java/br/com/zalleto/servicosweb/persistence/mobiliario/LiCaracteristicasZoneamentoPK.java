/*
 * Embeddable composite key of two ints, mapped to COD_EMP_CAZ and COD_CAZ, that an entity can
 * embed as its id. equals and hashCode both use the two parts, so keys holding the same pair act
 * as one identity for the persistence layer and for hash-based collections.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiCaracteristicasZoneamentoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CAZ", nullable = false)
    private int codEmpCaz;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_CAZ", nullable = false)
    private int codCaz;

    /**
     * JPA needs this no-argument constructor to create the embeddable before it fills the fields,
     * which start at 0.
     */
    public LiCaracteristicasZoneamentoPK() {
    }

    public LiCaracteristicasZoneamentoPK(int codEmpCaz, int codCaz) {
        this.codEmpCaz = codEmpCaz;
        this.codCaz = codCaz;
    }

    public int getCodEmpCaz() {
        return codEmpCaz;
    }

    public void setCodEmpCaz(int codEmpCaz) {
        this.codEmpCaz = codEmpCaz;
    }

    public int getCodCaz() {
        return codCaz;
    }

    public void setCodCaz(int codCaz) {
        this.codCaz = codCaz;
    }

    @Override
    public int hashCode() {
        // The hash is the plain sum of the two parts, which stays consistent with equals; (1,2)
        // and (2,1) both hash to 3 but are not equal.
        int hash = 0;
        hash += codEmpCaz;
        hash += codCaz;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // A null argument fails instanceof and returns false; otherwise only the two int parts are
        // compared.
        if (!(object instanceof LiCaracteristicasZoneamentoPK)) {
            return false;
        }
        LiCaracteristicasZoneamentoPK other = (LiCaracteristicasZoneamentoPK) object;
        if (this.codEmpCaz != other.codEmpCaz) {
            return false;
        }
        if (this.codCaz != other.codCaz) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiCaracteristicasZoneamentoPK[ codEmpCaz=" + codEmpCaz + ", codCaz=" + codCaz + " ]";
    }
    
}
