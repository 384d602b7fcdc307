/*
 * Embeddable composite key for LiAtividade, made of the integer column COD_EMP_ATV and the string
 * column COD_ATV, compared and hashed by value on both parts so the persistence context can match
 * entities by key.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class LiAtividadePK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ATV")
    private int codEmpAtv;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 6)
    @Column(name = "COD_ATV")
    private String codAtv;

    public LiAtividadePK() {
    }

    public LiAtividadePK(int codEmpAtv, String codAtv) {
        this.codEmpAtv = codEmpAtv;
        this.codAtv = codAtv;
    }

    public int getCodEmpAtv() {
        return codEmpAtv;
    }

    public void setCodEmpAtv(int codEmpAtv) {
        this.codEmpAtv = codEmpAtv;
    }

    public String getCodAtv() {
        return codAtv;
    }

    public void setCodAtv(String codAtv) {
        this.codAtv = codAtv;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Sums the int part and the string's hash: key (3, "AB") gives 3 + 2081 = 2084, and the
        // addition wraps on int overflow.
        hash += codEmpAtv;
        hash += (codAtv != null ? codAtv.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiAtividadePK)) {
            return false;
        }
        LiAtividadePK other = (LiAtividadePK) object;
        if (this.codEmpAtv != other.codEmpAtv) {
            return false;
        }
        // Strings compare by content through equals, and two null codes count as a match.
        if ((this.codAtv == null && other.codAtv != null) || (this.codAtv != null && !this.codAtv.equals(other.codAtv))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.LiAtividadePK[ codEmpAtv=" + codEmpAtv + ", codAtv=" + codAtv + " ]";
    }
    
}
