/*
 * Embeddable four-part composite key of LI_CNAE_ATIVDESDO: an int plus three strings, the same
 * columns that the owning entity's two read-only joins reuse. equals compares all four parts with
 * null-safe string checks, and hashCode adds up their hashes; the entity's equality delegates to
 * both.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class LiCnaeAtivdesdoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CAT", nullable = false)
    private int codEmpCat;
    /**
     * Must be non-null and 1 to 30 characters; codAtvCat and codAtdCat below follow the same
     * pattern with maxima 6 and 7, matching their column lengths.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 30)
    @Column(name = "COD_CNA_CAT", nullable = false, length = 30)
    private String codCnaCat;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 6)
    @Column(name = "COD_ATV_CAT", nullable = false, length = 6)
    private String codAtvCat;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 7)
    @Column(name = "COD_ATD_CAT", nullable = false, length = 7)
    private String codAtdCat;

    /**
     * JPA needs this no-argument constructor; the strings start null and the int at 0, so
     * validation rejects the key if it runs before the parts are set.
     */
    public LiCnaeAtivdesdoPK() {
    }

    public LiCnaeAtivdesdoPK(int codEmpCat, String codCnaCat, String codAtvCat, String codAtdCat) {
        this.codEmpCat = codEmpCat;
        this.codCnaCat = codCnaCat;
        this.codAtvCat = codAtvCat;
        this.codAtdCat = codAtdCat;
    }

    public int getCodEmpCat() {
        return codEmpCat;
    }

    public void setCodEmpCat(int codEmpCat) {
        this.codEmpCat = codEmpCat;
    }

    public String getCodCnaCat() {
        return codCnaCat;
    }

    public void setCodCnaCat(String codCnaCat) {
        this.codCnaCat = codCnaCat;
    }

    public String getCodAtvCat() {
        return codAtvCat;
    }

    public void setCodAtvCat(String codAtvCat) {
        this.codAtvCat = codAtvCat;
    }

    public String getCodAtdCat() {
        return codAtdCat;
    }

    public void setCodAtdCat(String codAtdCat) {
        this.codAtdCat = codAtdCat;
    }

    @Override
    public int hashCode() {
        // Sums the int and each string's hash, with a null string adding 0; equal keys have equal
        // parts and so the same sum, which keeps this consistent with equals.
        int hash = 0;
        hash += codEmpCat;
        hash += (codCnaCat != null ? codCnaCat.hashCode() : 0);
        hash += (codAtvCat != null ? codAtvCat.hashCode() : 0);
        hash += (codAtdCat != null ? codAtdCat.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiCnaeAtivdesdoPK)) {
            return false;
        }
        LiCnaeAtivdesdoPK other = (LiCnaeAtivdesdoPK) object;
        if (this.codEmpCat != other.codEmpCat) {
            return false;
        }
        // Null-safe comparison: two nulls match, a null and a non-null do not, and otherwise the
        // case-sensitive String.equals decides.
        if ((this.codCnaCat == null && other.codCnaCat != null) || (this.codCnaCat != null && !this.codCnaCat.equals(other.codCnaCat))) {
            return false;
        }
        if ((this.codAtvCat == null && other.codAtvCat != null) || (this.codAtvCat != null && !this.codAtvCat.equals(other.codAtvCat))) {
            return false;
        }
        if ((this.codAtdCat == null && other.codAtdCat != null) || (this.codAtdCat != null && !this.codAtdCat.equals(other.codAtdCat))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiCnaeAtivdesdoPK[ codEmpCat=" + codEmpCat + ", codCnaCat=" + codCnaCat + ", codAtvCat=" + codAtvCat + ", codAtdCat=" + codAtdCat + " ]";
    }

}
