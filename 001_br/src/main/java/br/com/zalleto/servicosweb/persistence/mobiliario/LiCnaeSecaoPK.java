/*
 * Embeddable composite key of an int company code and a single char, mapped to COD_EMP_CNS and
 * COD_CNS and embedded by LiCnaeSecao. Both equals and hashCode use both parts, so keys that
 * compare equal hash alike.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiCnaeSecaoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CNS", nullable = false)
    private int codEmpCns;
    
    /**
     * Being a primitive char, this part always holds exactly one character and never null.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_CNS", nullable = false)
    private char codCns;

    public LiCnaeSecaoPK() {
    }

    public LiCnaeSecaoPK(int codEmpCns, char codCns) {
        this.codEmpCns = codEmpCns;
        this.codCns = codCns;
    }

    public int getCodEmpCns() {
        return codEmpCns;
    }

    public void setCodEmpCns(int codEmpCns) {
        this.codEmpCns = codEmpCns;
    }

    public char getCodCns() {
        return codCns;
    }

    public void setCodCns(char codCns) {
        this.codCns = codCns;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpCns;
        // The char is widened to its numeric code, so company 1 with 'A' hashes to 1 + 65 = 66.
        hash += (int) codCns;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiCnaeSecaoPK)) {
            return false;
        }
        LiCnaeSecaoPK other = (LiCnaeSecaoPK) object;
        // Both parts are primitives, so plain != comparisons cover every case without a null
        // check.
        if (this.codEmpCns != other.codEmpCns) {
            return false;
        }
        if (this.codCns != other.codCns) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiCnaeSecaoPK[ codEmpCns=" + codEmpCns + ", codCns=" + codCns + " ]";
    }
    
}
