/*
 * Embeddable four-part composite key of OuRelClassrecprincipal: the ints COD_EMP_CRP, COD_MOD_CRP
 * and COD_REP_CRP plus a class code string of one to four characters. Its columns double as the
 * join columns for the entity's OuClassific and FiRecprincipal links, so these values decide which
 * rows those links load.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class OuRelClassrecprincipalPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CRP", nullable = false)
    private int codEmpCrp;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_MOD_CRP", nullable = false)
    private int codModCrp;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REP_CRP", nullable = false)
    private int codRepCrp;
    /**
     * The one-to-four length rule is checked by Bean Validation, not by this class: the
     * constructor and setter accept null or an empty string, and equals and hashCode handle null
     * without throwing.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "COD_CLASS_CRP", nullable = false, length = 4)
    private String codClassCrp;

    /**
     * The ints start at 0 and codClassCrp at null.
     */
    public OuRelClassrecprincipalPK() {
    }

    public OuRelClassrecprincipalPK(int codEmpCrp, int codModCrp, int codRepCrp, String codClassCrp) {
        this.codEmpCrp = codEmpCrp;
        this.codModCrp = codModCrp;
        this.codRepCrp = codRepCrp;
        this.codClassCrp = codClassCrp;
    }

    public int getCodEmpCrp() {
        return codEmpCrp;
    }

    public void setCodEmpCrp(int codEmpCrp) {
        this.codEmpCrp = codEmpCrp;
    }

    public int getCodModCrp() {
        return codModCrp;
    }

    public void setCodModCrp(int codModCrp) {
        this.codModCrp = codModCrp;
    }

    public int getCodRepCrp() {
        return codRepCrp;
    }

    public void setCodRepCrp(int codRepCrp) {
        this.codRepCrp = codRepCrp;
    }

    public String getCodClassCrp() {
        return codClassCrp;
    }

    public void setCodClassCrp(String codClassCrp) {
        this.codClassCrp = codClassCrp;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpCrp;
        hash += codModCrp;
        hash += codRepCrp;
        // Adds the three ints and the string's hash, e.g. (1, 2, 3, "A") gives 1 + 2 + 3 + 65 =
        // 71; a null class code adds 0.
        hash += (codClassCrp != null ? codClassCrp.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof OuRelClassrecprincipalPK)) {
            return false;
        }
        OuRelClassrecprincipalPK other = (OuRelClassrecprincipalPK) object;
        if (this.codEmpCrp != other.codEmpCrp) {
            return false;
        }
        if (this.codModCrp != other.codModCrp) {
            return false;
        }
        if (this.codRepCrp != other.codRepCrp) {
            return false;
        }
        // The string comparison is case-sensitive, so "AB" and "ab" are different keys; two null
        // codes count as equal.
        if ((this.codClassCrp == null && other.codClassCrp != null) || (this.codClassCrp != null && !this.codClassCrp.equals(other.codClassCrp))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuRelClassrecprincipalPK[ codEmpCrp=" + codEmpCrp + ", codModCrp=" + codModCrp + ", codRepCrp=" + codRepCrp + ", codClassCrp=" + codClassCrp + " ]";
    }

}
