/*
 * Holds the composite primary key of OU_REL_DIVERSO, the int columns COD_EMP_ODR and COD_ODR. It
 * is embedded in OuRelDiverso and compared by the value of both fields.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class OuRelDiversoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ODR")
    private int codEmpOdr;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ODR")
    private int codOdr;

    /**
     * Used for reflective creation. It leaves both fields at 0 until they are set.
     */
    public OuRelDiversoPK() {
    }

    public OuRelDiversoPK(int codEmpOdr, int codOdr) {
        this.codEmpOdr = codEmpOdr;
        this.codOdr = codOdr;
    }

    public int getCodEmpOdr() {
        return codEmpOdr;
    }

    public void setCodEmpOdr(int codEmpOdr) {
        this.codEmpOdr = codEmpOdr;
    }

    public int getCodOdr() {
        return codOdr;
    }

    public void setCodOdr(int codOdr) {
        this.codOdr = codOdr;
    }

    @Override
    public int hashCode() {
        // Plain sum of the two fields, so key (1, 2) and key (2, 1) both hash to 3. Equals still
        // separates them because it compares each field on its own.
        int hash = 0;
        hash += codEmpOdr;
        hash += codOdr;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof OuRelDiversoPK)) {
            return false;
        }
        OuRelDiversoPK other = (OuRelDiversoPK) object;
        // Both fields must match exactly. No null case arises because both fields are primitives.
        if (this.codEmpOdr != other.codEmpOdr) {
            return false;
        }
        if (this.codOdr != other.codOdr) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.OuRelDiversoPK[ codEmpOdr=" + codEmpOdr + ", codOdr=" + codOdr + " ]";
    }

}
