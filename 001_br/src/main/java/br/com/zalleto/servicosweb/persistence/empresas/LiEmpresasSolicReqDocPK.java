/*
 * Holds the two-int composite key embedded in LiEmpresasSolicReqDoc. It compares and hashes by
 * both values, so the entity's equals and hashCode can delegate to it.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasSolicReqDocPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_SRD")
    private int codEmpSrd;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_SRD")
    private int codSrd;

    /**
     * No-argument constructor that JPA uses to create the embeddable; both fields start at 0.
     */
    public LiEmpresasSolicReqDocPK() {
    }

    public LiEmpresasSolicReqDocPK(int codEmpSrd, int codSrd) {
        this.codEmpSrd = codEmpSrd;
        this.codSrd = codSrd;
    }

    public int getCodEmpSrd() {
        return codEmpSrd;
    }

    public void setCodEmpSrd(int codEmpSrd) {
        this.codEmpSrd = codEmpSrd;
    }

    public int getCodSrd() {
        return codSrd;
    }

    public void setCodSrd(int codSrd) {
        this.codSrd = codSrd;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Adds both fields, so swapped keys collide: (1, 2) and (2, 1) both hash to 3 but are not
        // equal.
        hash += codEmpSrd;
        hash += codSrd;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiEmpresasSolicReqDocPK)) {
            return false;
        }
        LiEmpresasSolicReqDocPK other = (LiEmpresasSolicReqDocPK) object;
        // Both fields must match; the class check above also rejects null.
        if (this.codEmpSrd != other.codEmpSrd) {
            return false;
        }
        if (this.codSrd != other.codSrd) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocPK[ codEmpSrd=" + codEmpSrd + ", codSrd=" + codSrd + " ]";
    }
}
