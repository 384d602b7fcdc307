/*
 * Embeddable key of two ints for AgTrocahidro, compared and hashed by value, so a key rebuilt from
 * the same pair of codes matches a loaded entity.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class AgTrocahidroPK implements Serializable {

    /**
     * Primitive int with nullable = false; it can never be null and starts at 0 after the no-arg
     * constructor.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ATH", nullable = false)
    private int codEmpAth;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ATH", nullable = false)
    private int codAth;

    public AgTrocahidroPK() {
    }

    public AgTrocahidroPK(int codEmpAth, int codAth) {
        this.codEmpAth = codEmpAth;
        this.codAth = codAth;
    }

    public int getCodEmpAth() {
        return codEmpAth;
    }

    public void setCodEmpAth(int codEmpAth) {
        this.codEmpAth = codEmpAth;
    }

    public int getCodAth() {
        return codAth;
    }

    public void setCodAth(int codAth) {
        this.codAth = codAth;
    }

    /**
     * Sum of both parts: key (2,15) hashes to 17. Pairs with the same sum collide, and equals
     * resolves them; overflow wraps without error.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpAth;
        hash += codAth;
        return hash;
    }

    /**
     * Compares field by field, returning false at the first differing part or for any
     * non-AgTrocahidroPK argument, including null.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AgTrocahidroPK)) {
            return false;
        }
        AgTrocahidroPK other = (AgTrocahidroPK) object;
        if (this.codEmpAth != other.codEmpAth) {
            return false;
        }
        if (this.codAth != other.codAth) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.business.aguaesgoto.AgTrocahidroPK[ codEmpAth=" + codEmpAth + ", codAth=" + codAth + " ]";
    }
    
}
