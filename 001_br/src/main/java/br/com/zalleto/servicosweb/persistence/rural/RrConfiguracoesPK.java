/*
 * Embeddable two-column key (COD_EMP_RCF, COD_RCF) for RrConfiguracoes. Its equals compares both
 * values, so JPA and hash-based collections can match rows on the full pair.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class RrConfiguracoesPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RCF")
    private int codEmpRcf;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_RCF")
    private int codRcf;

    /**
     * Needed by JPA to build the key. Both parts default to 0 until set.
     */
    public RrConfiguracoesPK() {
    }

    public RrConfiguracoesPK(int codEmpRcf, int codRcf) {
        this.codEmpRcf = codEmpRcf;
        this.codRcf = codRcf;
    }

    public int getCodEmpRcf() {
        return codEmpRcf;
    }

    public void setCodEmpRcf(int codEmpRcf) {
        this.codEmpRcf = codEmpRcf;
    }

    public int getCodRcf() {
        return codRcf;
    }

    public void setCodRcf(int codRcf) {
        this.codRcf = codRcf;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Adds the two parts, so (4, 1) and (1, 4) both hash to 5 but differ under equals. Equal
        // keys always get the same hash, and overflow wraps.
        hash += codEmpRcf;
        hash += codRcf;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrConfiguracoesPK)) {
            return false;
        }
        RrConfiguracoesPK other = (RrConfiguracoesPK) object;
        if (this.codEmpRcf != other.codEmpRcf) {
            return false;
        }
        if (this.codRcf != other.codRcf) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrConfiguracoesPK[ codEmpRcf=" + codEmpRcf + ", codRcf=" + codRcf + " ]";
    }
    
}
