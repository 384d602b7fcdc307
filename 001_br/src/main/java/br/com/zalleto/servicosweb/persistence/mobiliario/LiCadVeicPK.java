/*
 * Embeddable three-part key for LiCadVeic, made of two integer columns and one string column, all
 * non-optional, with equality and hashing by value across the three parts so the persistence
 * context can match a LiCadVeic row by key.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class LiCadVeicPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_VCL")
    private int codEmpVcl;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_VCL")
    private int codVcl;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_MBL_VCL")
    private String codMblVcl;

    public LiCadVeicPK() {
    }

    public LiCadVeicPK(int codEmpVcl, int codVcl, String codMblVcl) {
        this.codEmpVcl = codEmpVcl;
        this.codVcl = codVcl;
        this.codMblVcl = codMblVcl;
    }

    public int getCodEmpVcl() {
        return codEmpVcl;
    }

    public void setCodEmpVcl(int codEmpVcl) {
        this.codEmpVcl = codEmpVcl;
    }

    public int getCodVcl() {
        return codVcl;
    }

    public void setCodVcl(int codVcl) {
        this.codVcl = codVcl;
    }

    public String getCodMblVcl() {
        return codMblVcl;
    }

    public void setCodMblVcl(String codMblVcl) {
        this.codMblVcl = codMblVcl;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Adds the two ints and the string hash: (1, 2, "X") gives 1 + 2 + 88 = 91, and (2, 1,
        // "X") gives the same 91, so hashes can tie and equals separates such keys by comparing
        // each part in turn.
        hash += codEmpVcl;
        hash += codVcl;
        hash += (codMblVcl != null ? codMblVcl.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiCadVeicPK)) {
            return false;
        }
        LiCadVeicPK other = (LiCadVeicPK) object;
        if (this.codEmpVcl != other.codEmpVcl) {
            return false;
        }
        if (this.codVcl != other.codVcl) {
            return false;
        }
        // A null codMblVcl on both sides counts as a match; otherwise String.equals decides by
        // content.
        if ((this.codMblVcl == null && other.codMblVcl != null) || (this.codMblVcl != null && !this.codMblVcl.equals(other.codMblVcl))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.LiCadVeicPK[ codEmpVcl=" + codEmpVcl + ", codVcl=" + codVcl + ", codMblVcl=" + codMblVcl + " ]";
    }
    
}
