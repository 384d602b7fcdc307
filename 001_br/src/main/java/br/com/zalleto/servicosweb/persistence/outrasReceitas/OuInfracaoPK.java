/*
 * Embeddable two-part key over the columns COD_EMP_OIF and COD_OIF, which OuInfracao embeds as its
 * id. Two keys are equal exactly when both ints match, and the hash is their sum.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class OuInfracaoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_OIF")
    private int codEmpOif;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_OIF")
    private int codOif;

    public OuInfracaoPK() {
    }

    public OuInfracaoPK(int codEmpOif, int codOif) {
        this.codEmpOif = codEmpOif;
        this.codOif = codOif;
    }

    public int getCodEmpOif() {
        return codEmpOif;
    }

    public void setCodEmpOif(int codEmpOif) {
        this.codEmpOif = codEmpOif;
    }

    public int getCodOif() {
        return codOif;
    }

    public void setCodOif(int codOif) {
        this.codOif = codOif;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // (1, 42) and (42, 1) both hash to 43 yet are unequal, which the hash contract allows.
        // Large values wrap on int overflow.
        hash += codEmpOif;
        hash += codOif;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof OuInfracaoPK)) {
            return false;
        }
        OuInfracaoPK other = (OuInfracaoPK) object;
        if (this.codEmpOif != other.codEmpOif) {
            return false;
        }
        if (this.codOif != other.codOif) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuInfracaoPK[ codEmpOif=" + codEmpOif + ", codOif=" + codOif + " ]";
    }

}
