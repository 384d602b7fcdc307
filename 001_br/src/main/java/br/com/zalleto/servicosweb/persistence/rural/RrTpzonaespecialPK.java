/*
 * Embeddable two-part key made of a company int and a code of one or two characters, with
 * value-based equals and hashCode so the persistence provider can match entity instances by key.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class RrTpzonaespecialPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RTZ")
    private int codEmpRtz;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 2)
    @Column(name = "COD_RTZ")
    private String codRtz;

    public RrTpzonaespecialPK() {
    }

    public RrTpzonaespecialPK(int codEmpRtz, String codRtz) {
        this.codEmpRtz = codEmpRtz;
        this.codRtz = codRtz;
    }

    public int getCodEmpRtz() {
        return codEmpRtz;
    }

    public void setCodEmpRtz(int codEmpRtz) {
        this.codEmpRtz = codEmpRtz;
    }

    public String getCodRtz() {
        return codRtz;
    }

    public void setCodRtz(String codRtz) {
        this.codRtz = codRtz;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Sums the int part and the string's hash. For example, codEmpRtz 3 with codRtz "A" gives
        // 3 + 65 = 68. Both (2, "A") and (1, "B") give 67, so hashes can collide and equals
        // decides.
        hash += codEmpRtz;
        hash += (codRtz != null ? codRtz.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrTpzonaespecialPK)) {
            return false;
        }
        RrTpzonaespecialPK other = (RrTpzonaespecialPK) object;
        if (this.codEmpRtz != other.codEmpRtz) {
            return false;
        }
        if ((this.codRtz == null && other.codRtz != null) || (this.codRtz != null && !this.codRtz.equals(other.codRtz))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrTpzonaespecialPK[ codEmpRtz=" + codEmpRtz + ", codRtz=" + codRtz + " ]";
    }
    
}
