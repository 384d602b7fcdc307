/*
 * Embeddable two-part key over COD_EMP_OIT and COD_OIT, built the same way as OuInfracaoPK.
 * Equality requires both ints to match, and the hash is their sum.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class OuItbiPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_OIT")
    private int codEmpOit;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_OIT")
    private int codOit;

    public OuItbiPK() {
    }

    public OuItbiPK(int codEmpOit, int codOit) {
        this.codEmpOit = codEmpOit;
        this.codOit = codOit;
    }

    public int getCodEmpOit() {
        return codEmpOit;
    }

    public void setCodEmpOit(int codEmpOit) {
        this.codEmpOit = codEmpOit;
    }

    public int getCodOit() {
        return codOit;
    }

    public void setCodOit(int codOit) {
        this.codOit = codOit;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // (2, 10) hashes to 12, and so does (10, 2); equals still tells them apart.
        hash += codEmpOit;
        hash += codOit;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof OuItbiPK)) {
            return false;
        }
        OuItbiPK other = (OuItbiPK) object;
        if (this.codEmpOit != other.codEmpOit) {
            return false;
        }
        if (this.codOit != other.codOit) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.OuItbiPK[ codEmpOit=" + codEmpOit + ", codOit=" + codOit + " ]";
    }

}
