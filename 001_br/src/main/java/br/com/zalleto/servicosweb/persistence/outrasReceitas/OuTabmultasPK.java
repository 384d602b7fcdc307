/*
 * Composite key made of two int columns, COD_EMP_OTM and COD_OTM, embedded by an entity so that
 * both values together identify a row. Its equals and hashCode look only at these two ints, so the
 * persistence provider and hash-based collections treat keys with the same pair as one key.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class OuTabmultasPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_OTM")
    private int codEmpOtm;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_OTM")
    private int codOtm;

    public OuTabmultasPK() {
    }

    public OuTabmultasPK(int codEmpOtm, int codOtm) {
        this.codEmpOtm = codEmpOtm;
        this.codOtm = codOtm;
    }

    public int getCodEmpOtm() {
        return codEmpOtm;
    }

    public void setCodEmpOtm(int codEmpOtm) {
        this.codEmpOtm = codEmpOtm;
    }

    public int getCodOtm() {
        return codOtm;
    }

    public void setCodOtm(int codOtm) {
        this.codOtm = codOtm;
    }

    @Override
    public int hashCode() {
        // Adds the two ints, so equal keys always get the same hash; keys (1, 2) and (2, 1) both
        // hash to 3 but are still unequal under equals.
        int hash = 0;
        hash += codEmpOtm;
        hash += codOtm;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // The instanceof test also rejects null, so equals(null) returns false before any cast.
        if (!(object instanceof OuTabmultasPK)) {
            return false;
        }
        OuTabmultasPK other = (OuTabmultasPK) object;
        if (this.codEmpOtm != other.codEmpOtm) {
            return false;
        }
        if (this.codOtm != other.codOtm) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuTabmultasPK[ codEmpOtm=" + codEmpOtm + ", codOtm=" + codOtm + " ]";
    }
    
}
