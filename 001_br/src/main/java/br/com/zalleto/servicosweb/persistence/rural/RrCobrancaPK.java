/*
 * Holds the two int columns COD_EMP_COB and COD_COB that together identify an RrCobranca row, as
 * an embeddable JPA key. Its value-based equals and hashCode let the persistence context and
 * hash-based collections match rows by both values.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class RrCobrancaPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_COB")
    private int codEmpCob;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_COB")
    private int codCob;

    /**
     * JPA builds the key through this constructor when loading. Both parts start at 0.
     */
    public RrCobrancaPK() {
    }

    public RrCobrancaPK(int codEmpCob, int codCob) {
        this.codEmpCob = codEmpCob;
        this.codCob = codCob;
    }

    public int getCodEmpCob() {
        return codEmpCob;
    }

    public void setCodEmpCob(int codEmpCob) {
        this.codEmpCob = codEmpCob;
    }

    public int getCodCob() {
        return codCob;
    }

    public void setCodCob(int codCob) {
        this.codCob = codCob;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is a plain sum, so (1, 2) and (2, 1) both hash to 3 but are unequal under
        // equals. Equal keys still hash alike, and the int sum wraps on overflow.
        hash += codEmpCob;
        hash += codCob;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrCobrancaPK)) {
            return false;
        }
        RrCobrancaPK other = (RrCobrancaPK) object;
        if (this.codEmpCob != other.codEmpCob) {
            return false;
        }
        if (this.codCob != other.codCob) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrCobrancaPK[ codEmpCob=" + codEmpCob + ", codCob=" + codCob + " ]";
    }
    
}
