/*
 * A two-column composite key (COD_EMP_ECO, COD_ECO) meant to be embedded as an entity id. JPA
 * builds it through the no-argument constructor, and code can use the two-argument one. equals
 * compares both codes and hashCode adds them, so equal keys always land in the same hash bucket.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasSolicComplPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ECO")
    private int codEmpEco;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ECO")
    private int codEco;

    /**
     * JPA needs this no-argument constructor to create the key before filling its fields.
     */
    public LiEmpresasSolicComplPK() {
    }

    public LiEmpresasSolicComplPK(int codEmpEco, int codEco) {
        this.codEmpEco = codEmpEco;
        this.codEco = codEco;
    }

    public int getCodEmpEco() {
        return codEmpEco;
    }

    public void setCodEmpEco(int codEmpEco) {
        this.codEmpEco = codEmpEco;
    }

    public int getCodEco() {
        return codEco;
    }

    public void setCodEco(int codEco) {
        this.codEco = codEco;
    }

    @Override
    public int hashCode() {
        // The hash is the sum of both codes, so (4, 7) and (7, 4) both give 11, and only equals
        // tells them apart.
        int hash = 0;
        hash += codEmpEco;
        hash += codEco;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // This also covers null, because instanceof is false for null.
        if (!(object instanceof LiEmpresasSolicComplPK)) {
            return false;
        }
        LiEmpresasSolicComplPK other = (LiEmpresasSolicComplPK) object;
        if (this.codEmpEco != other.codEmpEco) {
            return false;
        }
        if (this.codEco != other.codEco) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplPK[ codEmpEco=" + codEmpEco + ", codEco=" + codEco + " ]";
    }

}
