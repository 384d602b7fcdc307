/*
 * Embeddable key of two int columns, COD_EMP_IPT and COD_SEQ_IPT, compared field by field in
 * equals and summed in hashCode. Both are primitives, so a key made with the no-argument
 * constructor holds 0 and 0 rather than nulls.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class IpCadIptuAndroidPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_IPT", nullable = false)
    private int codEmpIpt;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_SEQ_IPT", nullable = false)
    private int codSeqIpt;

    public IpCadIptuAndroidPK() {
    }

    public IpCadIptuAndroidPK(int codEmpIpt, int codSeqIpt) {
        this.codEmpIpt = codEmpIpt;
        this.codSeqIpt = codSeqIpt;
    }

    public int getCodEmpIpt() {
        return codEmpIpt;
    }

    public void setCodEmpIpt(int codEmpIpt) {
        this.codEmpIpt = codEmpIpt;
    }

    public int getCodSeqIpt() {
        return codSeqIpt;
    }

    public void setCodSeqIpt(int codSeqIpt) {
        this.codSeqIpt = codSeqIpt;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Plain sum, so (1, 2) and (2, 1) both hash to 3; equals still tells them apart because it
        // compares each field on its own.
        hash += codEmpIpt;
        hash += codSeqIpt;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof IpCadIptuAndroidPK)) {
            return false;
        }
        IpCadIptuAndroidPK other = (IpCadIptuAndroidPK) object;
        if (this.codEmpIpt != other.codEmpIpt) {
            return false;
        }
        if (this.codSeqIpt != other.codSeqIpt) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.sincronizador.persistence.imobiliario.IpCadIptuAndroidPK[ codEmpIpt=" + codEmpIpt + ", codSeqIpt=" + codSeqIpt + " ]";
    }
    
}
