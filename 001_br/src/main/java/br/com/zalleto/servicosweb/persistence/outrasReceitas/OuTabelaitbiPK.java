/*
 * Two-int composite key embedded in OuTabelaitbi and mapped to COD_EMP_TIT and COD_TIT. Equality
 * compares both fields, and the hash is their sum.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class OuTabelaitbiPK implements Serializable {

    /**
     * Being a primitive, an unset code is 0 rather than null; the same holds for codTit.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_TIT")
    private int codEmpTit;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_TIT")
    private int codTit;

    public OuTabelaitbiPK() {
    }

    public OuTabelaitbiPK(int codEmpTit, int codTit) {
        this.codEmpTit = codEmpTit;
        this.codTit = codTit;
    }

    public int getCodEmpTit() {
        return codEmpTit;
    }

    public void setCodEmpTit(int codEmpTit) {
        this.codEmpTit = codEmpTit;
    }

    public int getCodTit() {
        return codTit;
    }

    public void setCodTit(int codTit) {
        this.codTit = codTit;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Swapped codes collide: (3, 7) and (7, 3) both hash to 10 but are not equal. Int addition
        // wraps on overflow.
        hash += codEmpTit;
        hash += codTit;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof OuTabelaitbiPK)) {
            return false;
        }
        OuTabelaitbiPK other = (OuTabelaitbiPK) object;
        if (this.codEmpTit != other.codEmpTit) {
            return false;
        }
        if (this.codTit != other.codTit) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.OuTabelaitbiPK[ codEmpTit=" + codEmpTit + ", codTit=" + codTit + " ]";
    }

}
