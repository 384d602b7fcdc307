/*
 * Composite primary key made of a company number and a code of one to four characters, embedded
 * into an entity through JPA. Equality and hashing both use the two parts, so the persistence
 * context can match instances by key.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class AgTipohidrometroPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_THR")
    private int codEmpThr;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "COD_THR")
    private String codThr;

    public AgTipohidrometroPK() {
    }

    /**
     * Sets both key parts at once; the 1 to 4 length rule on the code is checked only when Bean
     * Validation runs, not here.
     */
    public AgTipohidrometroPK(int codEmpThr, String codThr) {
        this.codEmpThr = codEmpThr;
        this.codThr = codThr;
    }

    public int getCodEmpThr() {
        return codEmpThr;
    }

    public void setCodEmpThr(int codEmpThr) {
        this.codEmpThr = codEmpThr;
    }

    public String getCodThr() {
        return codThr;
    }

    public void setCodThr(String codThr) {
        this.codThr = codThr;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The company number is added to the code's hash, and a null code adds 0. Keys that are
        // equal by equals therefore get the same hash, and int addition wraps on overflow.
        hash += codEmpThr;
        hash += (codThr != null ? codThr.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AgTipohidrometroPK)) {
            return false;
        }
        AgTipohidrometroPK other = (AgTipohidrometroPK) object;
        if (this.codEmpThr != other.codEmpThr) {
            return false;
        }
        // A null code matches only another null code; otherwise String.equals compares the two
        // codes.
        if ((this.codThr == null && other.codThr != null) || (this.codThr != null && !this.codThr.equals(other.codThr))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgTipohidrometroPK[ codEmpThr=" + codEmpThr + ", codThr=" + codThr + " ]";
    }
    
}
