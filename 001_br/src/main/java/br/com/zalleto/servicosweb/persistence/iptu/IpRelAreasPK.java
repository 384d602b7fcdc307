/*
 * Embeddable composite key for IpRelAreas, made of two int columns, a company number and a row
 * number. Both parts are compared in equals and added together in hashCode.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class IpRelAreasPK implements Serializable {

    /**
     * Being a primitive int, this field can never be null, and a key made with the no-arg
     * constructor holds 0 here.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_REL")
    private int codEmpRel;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REL")
    private int codRel;

    public IpRelAreasPK() {
    }

    public IpRelAreasPK(int codEmpRel, int codRel) {
        this.codEmpRel = codEmpRel;
        this.codRel = codRel;
    }

    public int getCodEmpRel() {
        return codEmpRel;
    }

    public void setCodEmpRel(int codEmpRel) {
        this.codEmpRel = codEmpRel;
    }

    public int getCodRel() {
        return codRel;
    }

    public void setCodRel(int codRel) {
        this.codRel = codRel;
    }

    /**
     * The hash is the plain sum, wrapping on int overflow. (1, 2) and (2, 1) both hash to 3 and
     * are told apart only by equals.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpRel;
        hash += codRel;
        return hash;
    }

    /**
     * Both ints must match exactly. Any object that is not an IpRelAreasPK, null included, gives
     * false.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof IpRelAreasPK)) {
            return false;
        }
        IpRelAreasPK other = (IpRelAreasPK) object;
        if (this.codEmpRel != other.codEmpRel) {
            return false;
        }
        if (this.codRel != other.codRel) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.IpRelAreasPK[ codEmpRel=" + codEmpRel + ", codRel=" + codRel + " ]";
    }

}
