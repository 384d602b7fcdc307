/*
 * Embeddable two-int composite key (COD_EMP_CZT, COD_CZT) that serves as LiClassesZoneamento's id;
 * that entity's equality delegates to the equals and hashCode here, which compare both parts.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiClassesZoneamentoPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CZT", nullable = false)
    private int codEmpCzt;
    
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_CZT", nullable = false)
    private int codCzt;

    /**
     * JPA needs this no-argument constructor; both parts stay 0 until they are set.
     */
    public LiClassesZoneamentoPK() {
    }

    public LiClassesZoneamentoPK(int codEmpCzt, int codCzt) {
        this.codEmpCzt = codEmpCzt;
        this.codCzt = codCzt;
    }

    public int getCodEmpCzt() {
        return codEmpCzt;
    }

    public void setCodEmpCzt(int codEmpCzt) {
        this.codEmpCzt = codEmpCzt;
    }

    public int getCodCzt() {
        return codCzt;
    }

    public void setCodCzt(int codCzt) {
        this.codCzt = codCzt;
    }

    @Override
    public int hashCode() {
        // The sum of the two parts, consistent with equals; (2,7) and (7,2) both hash to 9 but are
        // not equal.
        int hash = 0;
        hash += codEmpCzt;
        hash += codCzt;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // A null argument fails instanceof and returns false.
        if (!(object instanceof LiClassesZoneamentoPK)) {
            return false;
        }
        LiClassesZoneamentoPK other = (LiClassesZoneamentoPK) object;
        if (this.codEmpCzt != other.codEmpCzt) {
            return false;
        }
        if (this.codCzt != other.codCzt) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiClassesZoneamentoPK[ codEmpCzt=" + codEmpCzt + ", codCzt=" + codCzt + " ]";
    }
}
