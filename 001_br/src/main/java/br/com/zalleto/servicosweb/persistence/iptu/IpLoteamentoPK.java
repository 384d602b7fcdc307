/*
 * Embeddable composite key for IpLoteamento, made of an int company number and a string code of 1
 * to 4 characters. equals compares both parts and hashCode adds them together.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class IpLoteamentoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_LTO")
    private int codEmpLto;
    /**
     * Size allows 1 to 4 characters, so "" fails validation just as a five-character code does.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "COD_LTO")
    private String codLto;

    /**
     * JPA needs this constructor to build the key when it loads a row; the key starts with
     * codEmpLto at 0 and codLto null.
     */
    public IpLoteamentoPK() {
    }

    public IpLoteamentoPK(int codEmpLto, String codLto) {
        this.codEmpLto = codEmpLto;
        this.codLto = codLto;
    }

    public int getCodEmpLto() {
        return codEmpLto;
    }

    public void setCodEmpLto(int codEmpLto) {
        this.codEmpLto = codEmpLto;
    }

    public String getCodLto() {
        return codLto;
    }

    public void setCodLto(String codLto) {
        this.codLto = codLto;
    }

    /**
     * The int code and the String hash are added with wrapping int arithmetic. For example
     * codEmpLto=1 with codLto="A" gives 1 + 65 = 66, and a null codLto adds 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpLto;
        hash += (codLto != null ? codLto.hashCode() : 0);
        return hash;
    }

    /**
     * Both parts must match. codEmpLto is compared with !=, and codLto with String.equals, where
     * two null codes count as equal.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof IpLoteamentoPK)) {
            return false;
        }
        IpLoteamentoPK other = (IpLoteamentoPK) object;
        if (this.codEmpLto != other.codEmpLto) {
            return false;
        }
        if ((this.codLto == null && other.codLto != null) || (this.codLto != null && !this.codLto.equals(other.codLto))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.IpLoteamentoPK[ codEmpLto=" + codEmpLto + ", codLto=" + codLto + " ]";
    }
}
