/*
 * Embeddable three-int key for IpCadIptuAtuComplArq, mapped to COD_EMP_CAA, COD_SEQ_CAA and
 * COD_ARQ_CAA. equals compares all three fields, and hashCode mixes them with Objects.hash, so the
 * order of the values changes the hash.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class IpCadIptuAtuComplArqPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CAA")
    private int codEmpCaa;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_SEQ_CAA")
    private int codSeqCaa;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ARQ_CAA")
    private int codArqCaa;

    public IpCadIptuAtuComplArqPK() {
    }

    public IpCadIptuAtuComplArqPK(int codEmpCaa, int codSeqCaa, int codArqCaa) {
        this.codEmpCaa = codEmpCaa;
        this.codSeqCaa = codSeqCaa;
        this.codArqCaa = codArqCaa;
    }

    public int getCodEmpCaa() {
        return codEmpCaa;
    }

    public void setCodEmpCaa(int codEmpCaa) {
        this.codEmpCaa = codEmpCaa;
    }

    public int getCodSeqCaa() {
        return codSeqCaa;
    }

    public void setCodSeqCaa(int codIptCaa) {
        this.codSeqCaa = codIptCaa;
    }

    public int getCodArqCaa() {
        return codArqCaa;
    }

    public void setCodArqCaa(int codArqCaa) {
        this.codArqCaa = codArqCaa;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so only instances of exactly this class can be equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IpCadIptuAtuComplArqPK that = (IpCadIptuAtuComplArqPK) o;
        return codEmpCaa == that.codEmpCaa
                && codSeqCaa == that.codSeqCaa
                && codArqCaa == that.codArqCaa;
    }

    @Override
    public int hashCode() {
        // Objects.hash computes 31*(31*(31+a)+b)+c; for (1, 2, 3) that is 31*(31*32+2)+3 = 30817,
        // while (3, 2, 1) gives 32737.
        return Objects.hash(codEmpCaa, codSeqCaa, codArqCaa);
    }

    @Override
    public String toString() {
        // Prints the codSeqCaa value under the label codIptCaa.
        return "br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuComplArqAtuPK[ codEmpCaa=" + codEmpCaa + ", codIptCaa=" + codSeqCaa + ", codArqCaa=" + codArqCaa + " ]";
    }
}
