/*
 * Composite primary key for OuRelInfracao, combining a company code (COD_EMP_ORI) and a row code
 * (COD_ORI). It is embedded in the entity and supplies the equality that the entity's own equals
 * and hashCode rely on.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class OuRelInfracaoPK implements Serializable {
    /**
     * A primitive int can never be null, and a key built with the no-argument constructor holds 0
     * until set.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ORI")
    private int codEmpOri;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ORI")
    private int codOri;

    public OuRelInfracaoPK() {
    }

    public OuRelInfracaoPK(int codEmpOri, int codOri) {
        this.codEmpOri = codEmpOri;
        this.codOri = codOri;
    }

    public int getCodEmpOri() {
        return codEmpOri;
    }

    public void setCodEmpOri(int codEmpOri) {
        this.codEmpOri = codEmpOri;
    }

    public int getCodOri() {
        return codOri;
    }

    public void setCodOri(int codOri) {
        this.codOri = codOri;
    }

    @Override
    public int hashCode() {
        // The hash is the plain sum of the two codes. For example, company 2 and row 30 give 32,
        // so equal keys always produce equal hashes.
        int hash = 0;
        hash += codEmpOri;
        hash += codOri;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof OuRelInfracaoPK)) {
            return false;
        }
        OuRelInfracaoPK other = (OuRelInfracaoPK) object;
        // Both codes must match; the instanceof check above already returns false for null or
        // another type.
        if (this.codEmpOri != other.codEmpOri) {
            return false;
        }
        if (this.codOri != other.codOri) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuRelInfracaoPK[ codEmpOri=" + codEmpOri + ", codOri=" + codOri + " ]";
    }
    
}
