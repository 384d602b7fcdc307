/*
 * Two-column composite key, embeddable as a JPA id, pairing the COD_EMP_LEI and COD_LEI codes.
 * Instances compare by both codes and hash by their sum, so equal keys land in the same hash
 * bucket.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrLeisPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_LEI")
    private int codEmpLei;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_LEI")
    private int codLei;

    public GrLeisPK() {
    }

    /**
     * Sets both key parts; the no-argument constructor leaves them at zero until the setters run.
     */
    public GrLeisPK(int codEmpLei, int codLei) {
        this.codEmpLei = codEmpLei;
        this.codLei = codLei;
    }

    public int getCodEmpLei() {
        return codEmpLei;
    }

    public void setCodEmpLei(int codEmpLei) {
        this.codEmpLei = codEmpLei;
    }

    public int getCodLei() {
        return codLei;
    }

    public void setCodLei(int codLei) {
        this.codLei = codLei;
    }

    @Override
    public int hashCode() {
        // Sum of the two codes. For example, (10, 5) and (5, 10) both hash to 15, and equals still
        // separates them.
        int hash = 0;
        hash += codEmpLei;
        hash += codLei;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Null and objects of other types fall out here as not equal.
        if (!(object instanceof GrLeisPK)) {
            return false;
        }
        GrLeisPK other = (GrLeisPK) object;
        if (this.codEmpLei != other.codEmpLei) {
            return false;
        }
        if (this.codLei != other.codLei) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.GrLeisPK[ codEmpLei=" + codEmpLei + ", codLei=" + codLei + " ]";
    }
    
}
