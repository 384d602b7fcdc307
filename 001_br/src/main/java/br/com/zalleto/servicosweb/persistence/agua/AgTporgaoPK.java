/*
 * Embeddable two-int composite key used through @EmbeddedId by AgTporgao. Its value-based equals
 * and hashCode let JPA and hash-based collections match entities by key.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class AgTporgaoPK implements Serializable {

    /**
     * Required column; as a primitive int the field always holds a value, which is 0 after the
     * no-arg constructor.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_TOR")
    private int codEmpTor;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_TOR")
    private int codTor;

    public AgTporgaoPK() {
    }

    public AgTporgaoPK(int codEmpTor, int codTor) {
        this.codEmpTor = codEmpTor;
        this.codTor = codTor;
    }

    public int getCodEmpTor() {
        return codEmpTor;
    }

    public void setCodEmpTor(int codEmpTor) {
        this.codEmpTor = codEmpTor;
    }

    public int getCodTor() {
        return codTor;
    }

    public void setCodTor(int codTor) {
        this.codTor = codTor;
    }

    /**
     * Sums both parts, so (1,2) and (2,1) both hash to 3, and equals still tells them apart. int
     * addition wraps on overflow instead of failing.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpTor;
        hash += codTor;
        return hash;
    }

    /**
     * Equal only when the argument is an AgTporgaoPK with both parts matching; null fails the
     * instanceof test.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AgTporgaoPK)) {
            return false;
        }
        AgTporgaoPK other = (AgTporgaoPK) object;
        if (this.codEmpTor != other.codEmpTor) {
            return false;
        }
        if (this.codTor != other.codTor) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgTporgaoPK[ codEmpTor=" + codEmpTor + ", codTor=" + codTor + " ]";
    }
    
}
