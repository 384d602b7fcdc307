/*
 * Embeddable composite key of two ints, mapped to COD_EMP_CNP and COD_CNP and used by LiCnaepar.
 * Equals requires both parts to match, and hashCode adds them together.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiCnaeparPK implements Serializable {
    
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CNP")
    private int codEmpCnp;
    
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_CNP")
    private int codCnp;

    public LiCnaeparPK() {
    }

    /**
     * The company code comes first. Passing the arguments in the other order builds a different
     * key.
     */
    public LiCnaeparPK(int codEmpCnp, int codCnp) {
        this.codEmpCnp = codEmpCnp;
        this.codCnp = codCnp;
    }

    public int getCodEmpCnp() {
        return codEmpCnp;
    }

    public void setCodEmpCnp(int codEmpCnp) {
        this.codEmpCnp = codEmpCnp;
    }

    public int getCodCnp() {
        return codCnp;
    }

    public void setCodCnp(int codCnp) {
        this.codCnp = codCnp;
    }

    @Override
    public int hashCode() {
        // For company 2 with code 5 the hash is 7. Overflowing sums wrap around, which still keeps
        // equal keys hashing alike.
        int hash = 0;
        hash += codEmpCnp;
        hash += codCnp;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // A null argument or one of another type fails the instanceof test and returns false
        // before the cast.
        if (!(object instanceof LiCnaeparPK)) {
            return false;
        }
        LiCnaeparPK other = (LiCnaeparPK) object;
        if (this.codEmpCnp != other.codEmpCnp) {
            return false;
        }
        if (this.codCnp != other.codCnp) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiCnaeparPK[ codEmpCnp=" + codEmpCnp + ", codCnp=" + codCnp + " ]";
    }
    
}
