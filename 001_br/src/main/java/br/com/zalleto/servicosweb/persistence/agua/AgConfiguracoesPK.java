/*
 * Composite key of two int columns, embedded by an entity as its identifier. equals and hashCode
 * both cover the two fields, so the persistence context and hash-based collections treat two keys
 * holding the same pair as the same row.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class AgConfiguracoesPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ACF", nullable = false)
    private int codEmpAcf;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ACF", nullable = false)
    private int codAcf;

    /**
     * No-argument constructor that JPA needs to instantiate the embeddable before it fills the
     * fields.
     */
    public AgConfiguracoesPK() {
    }

    public AgConfiguracoesPK(int codEmpAcf, int codAcf) {
        this.codEmpAcf = codEmpAcf;
        this.codAcf = codAcf;
    }

    public int getCodEmpAcf() {
        return codEmpAcf;
    }

    public void setCodEmpAcf(int codEmpAcf) {
        this.codEmpAcf = codEmpAcf;
    }

    public int getCodAcf() {
        return codAcf;
    }

    public void setCodAcf(int codAcf) {
        this.codAcf = codAcf;
    }

    /**
     * The hash is the plain sum of both fields, so keys (1, 2) and (2, 1) both hash to 3. They
     * still differ under equals and only share a bucket. A sum past Integer.MAX_VALUE wraps
     * silently.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpAcf;
        hash += codAcf;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AgConfiguracoesPK)) {
            return false;
        }
        AgConfiguracoesPK other = (AgConfiguracoesPK) object;
        if (this.codEmpAcf != other.codEmpAcf) {
            return false;
        }
        if (this.codAcf != other.codAcf) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.agua.AgConfiguracoesPK[ codEmpAcf=" + codEmpAcf + ", codAcf=" + codAcf + " ]";
    }
    
}
