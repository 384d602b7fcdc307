/*
 * Embeddable two-int composite key, codEmpBco plus codBco, that GrBanco uses as its @EmbeddedId;
 * value equality over both fields is what lets JPA and hash collections match entities by key.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrBancoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_BCO")
    private int codEmpBco;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_BCO")
    private int codBco;

    public GrBancoPK() {
    }

    public GrBancoPK(int codEmpBco, int codBco) {
        this.codEmpBco = codEmpBco;
        this.codBco = codBco;
    }

    public int getCodEmpBco() {
        return codEmpBco;
    }

    public void setCodEmpBco(int codEmpBco) {
        this.codEmpBco = codEmpBco;
    }

    public int getCodBco() {
        return codBco;
    }

    public void setCodBco(int codBco) {
        this.codBco = codBco;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Plain sum, wrapping on int overflow; e.g. (1, 7) and (7, 1) both hash to 8, but equals
        // still tells them apart.
        hash += codEmpBco;
        hash += codBco;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrBancoPK)) {
            return false;
        }
        GrBancoPK other = (GrBancoPK) object;
        if (this.codEmpBco != other.codEmpBco) {
            return false;
        }
        if (this.codBco != other.codBco) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.GrBancoPK[ codEmpBco=" + codEmpBco + ", codBco=" + codBco + " ]";
    }
}
