/*
 * Embeddable composite key of FiGuiaPix built from the int columns COD_EMP_PIX and ID_PIX, with
 * equals and hashCode based on those values so that keys compare by content.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiGuiaPixPK implements Serializable {


    @NotNull
    @Column(name = "COD_EMP_PIX")
    private int codEmpPix;
    @NotNull
    @Column(name = "ID_PIX")
    private int idPix;

    public FiGuiaPixPK() {
    }

    public FiGuiaPixPK(int codEmpPix, int idPix) {
        this.codEmpPix = codEmpPix;
        this.idPix = idPix;
    }

    public int getCodEmpPix() {
        return codEmpPix;
    }

    public void setCodEmpPix(int codEmpPix) {
        this.codEmpPix = codEmpPix;
    }

    public int getIdPix() {
        return idPix;
    }

    public void setIdPix(int idPix) {
        this.idPix = idPix;
    }

    /**
     * Adds the two parts together, so (1, 2) and (2, 1) both hash to 3, and equals still tells
     * them apart field by field.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpPix;
        hash += idPix;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Also returns false for null, since instanceof is false for a null reference.
        if (!(object instanceof FiGuiaPixPK)) {
            return false;
        }
        FiGuiaPixPK other = (FiGuiaPixPK) object;
        if (this.codEmpPix != other.codEmpPix) {
            return false;
        }
        if (this.idPix != other.idPix) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaPixPK[ codEmpPix=" + codEmpPix + ", idPix=" + idPix + " ]";
    }
}
