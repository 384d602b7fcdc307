/*
 * Composite primary key for VaComprador, made of the two int columns COD_EMP_COM and COD_COM,
 * embedded in the entity and compared by value.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class VaCompradorPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_COM")
    private int codEmpCom;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_COM")
    private int codCom;

    /**
     * Leaves both parts at 0; 0 is also the codCom that the company-plus-document VaComprador
     * constructor uses.
     */
    public VaCompradorPK() {
    }

    public VaCompradorPK(int codEmpCom, int codCom) {
        this.codEmpCom = codEmpCom;
        this.codCom = codCom;
    }

    public int getCodEmpCom() {
        return codEmpCom;
    }

    public void setCodEmpCom(int codEmpCom) {
        this.codEmpCom = codEmpCom;
    }

    public int getCodCom() {
        return codCom;
    }

    public void setCodCom(int codCom) {
        this.codCom = codCom;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Sums both parts with int overflow wrapping, so swapped values collide: (1, 2) and (2, 1)
        // both hash to 3, while equals below still tells them apart.
        hash += codEmpCom;
        hash += codCom;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof VaCompradorPK)) {
            return false;
        }
        VaCompradorPK other = (VaCompradorPK) object;
        if (this.codEmpCom != other.codEmpCom) {
            return false;
        }
        if (this.codCom != other.codCom) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.dipam.VaCompradorPK[ codEmpCom=" + codEmpCom + ", codCom=" + codCom + " ]";
    }

}
