/*
 * Composite key for AgTipolacre, made of a company number and a code, embedded through JPA. Two
 * keys are equal exactly when both integers match, and the hash is their sum.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class AgTipolacrePK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_LCR")
    private int codEmpLcr;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_LCR")
    private int codLcr;

    /**
     * JPA needs this empty constructor to create the key when it loads a row.
     */
    public AgTipolacrePK() {
    }

    public AgTipolacrePK(int codEmpLcr, int codLcr) {
        this.codEmpLcr = codEmpLcr;
        this.codLcr = codLcr;
    }

    public int getCodEmpLcr() {
        return codEmpLcr;
    }

    public void setCodEmpLcr(int codEmpLcr) {
        this.codEmpLcr = codEmpLcr;
    }

    public int getCodLcr() {
        return codLcr;
    }

    public void setCodLcr(int codLcr) {
        this.codLcr = codLcr;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Company 3 with code 5 hashes to 8, and so does company 5 with code 3. The equal hashes
        // are harmless because equals compares each part separately.
        hash += codEmpLcr;
        hash += codLcr;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AgTipolacrePK)) {
            return false;
        }
        AgTipolacrePK other = (AgTipolacrePK) object;
        // The company is compared first, and a mismatch returns false without checking the code.
        if (this.codEmpLcr != other.codEmpLcr) {
            return false;
        }
        if (this.codLcr != other.codLcr) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgTipolacrePK[ codEmpLcr=" + codEmpLcr + ", codLcr=" + codLcr + " ]";
    }
    
}
