/*
 * Embeddable key for LiAtivdesdo: an int plus two strings of 1–6 and 1–7 characters. Its first two
 * columns also serve as the join columns from LiAtivdesdo to LiAtividade. equals compares all
 * three fields null-safely and hashCode sums them. The no-arg constructor leaves the int at 0 and
 * both strings null.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class LiAtivdesdoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ATD")
    private int codEmpAtd;
    /**
     * Also a join column, so its value, together with the int part, decides which LiAtividade row
     * the owning entity refers to.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 6)
    @Column(name = "COD_ATV_ATD")
    private String codAtvAtd;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 7)
    @Column(name = "COD_ATD")
    private String codAtd;

    public LiAtivdesdoPK() {
    }

    public LiAtivdesdoPK(int codEmpAtd, String codAtvAtd, String codAtd) {
        this.codEmpAtd = codEmpAtd;
        this.codAtvAtd = codAtvAtd;
        this.codAtd = codAtd;
    }

    public int getCodEmpAtd() {
        return codEmpAtd;
    }

    public void setCodEmpAtd(int codEmpAtd) {
        this.codEmpAtd = codEmpAtd;
    }

    public String getCodAtvAtd() {
        return codAtvAtd;
    }

    public void setCodAtvAtd(String codAtvAtd) {
        this.codAtvAtd = codAtvAtd;
    }

    public String getCodAtd() {
        return codAtd;
    }

    public void setCodAtd(String codAtd) {
        this.codAtd = codAtd;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Sum of the parts, wrapping on int overflow. Example: 1, "A", "B" gives 1 + 65 + 66 =
        // 132. Swapping the two strings gives the same hash, but equals still tells those keys
        // apart.
        hash += codEmpAtd;
        hash += (codAtvAtd != null ? codAtvAtd.hashCode() : 0);
        hash += (codAtd != null ? codAtd.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiAtivdesdoPK)) {
            return false;
        }
        LiAtivdesdoPK other = (LiAtivdesdoPK) object;
        if (this.codEmpAtd != other.codEmpAtd) {
            return false;
        }
        if ((this.codAtvAtd == null && other.codAtvAtd != null) || (this.codAtvAtd != null && !this.codAtvAtd.equals(other.codAtvAtd))) {
            return false;
        }
        // Null-safe comparison: both null counts as equal.
        if ((this.codAtd == null && other.codAtd != null) || (this.codAtd != null && !this.codAtd.equals(other.codAtd))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.LiAtivdesdoPK[ codEmpAtd=" + codEmpAtd + ", codAtvAtd=" + codAtvAtd + ", codAtd=" + codAtd + " ]";
    }

}
