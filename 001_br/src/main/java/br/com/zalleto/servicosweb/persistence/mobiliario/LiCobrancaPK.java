/*
 * Embeddable composite key of two ints, mapped to COD_EMP_COB and COD_COB and embedded by
 * LiCobranca. Equals needs both parts to be equal, and hashCode is their sum.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiCobrancaPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_COB")
    private int codEmpCob;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_COB")
    private int codCob;

    public LiCobrancaPK() {
    }

    /**
     * The company code comes first, matching the order used by LiCobranca's (int, int)
     * constructor.
     */
    public LiCobrancaPK(int codEmpCob, int codCob) {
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
        // Summing keeps equal keys hashing alike. For example, company 3 with code 10 gives 13,
        // and sums past Integer.MAX_VALUE wrap to negative values without error.
        int hash = 0;
        hash += codEmpCob;
        hash += codCob;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // A null argument or one of another type fails instanceof and yields false before the cast
        // below.
        if (!(object instanceof LiCobrancaPK)) {
            return false;
        }
        LiCobrancaPK other = (LiCobrancaPK) object;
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
        return "br.com.zalleto.servicosweb.persistence.LiCobrancaPK[ codEmpCob=" + codEmpCob + ", codCob=" + codCob + " ]";
    }
    
}
