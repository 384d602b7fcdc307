/*
 * Embeddable four-column key (COD_EMP_OVE, COD_STR_OVE, ANO_STR_OVE, NRPARCE_OVE) used by
 * OuVencimentos. The first three columns are also OuVencimentos' join to OuSetor, so rows that
 * share them and differ only in NRPARCE_OVE point at the same OuSetor. equals and hashCode compare
 * all four values.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class OuVencimentosPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_OVE")
    private int codEmpOve;
    /**
     * codStrOve is the only field that can be null in Java; the validators reject null and any
     * length outside 1 to 4.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "COD_STR_OVE")
    private String codStrOve;
    @Basic(optional = false)
    @NotNull
    @Column(name = "ANO_STR_OVE")
    private int anoStrOve;
    @Basic(optional = false)
    @NotNull
    @Column(name = "NRPARCE_OVE")
    private int nrparceOve;

    public OuVencimentosPK() {
    }

    public OuVencimentosPK(int codEmpOve, String codStrOve, int anoStrOve, int nrparceOve) {
        this.codEmpOve = codEmpOve;
        this.codStrOve = codStrOve;
        this.anoStrOve = anoStrOve;
        this.nrparceOve = nrparceOve;
    }

    public int getCodEmpOve() {
        return codEmpOve;
    }

    public void setCodEmpOve(int codEmpOve) {
        this.codEmpOve = codEmpOve;
    }

    public String getCodStrOve() {
        return codStrOve;
    }

    public void setCodStrOve(String codStrOve) {
        this.codStrOve = codStrOve;
    }

    public int getAnoStrOve() {
        return anoStrOve;
    }

    public void setAnoStrOve(int anoStrOve) {
        this.anoStrOve = anoStrOve;
    }

    public int getNrparceOve() {
        return nrparceOve;
    }

    public void setNrparceOve(int nrparceOve) {
        this.nrparceOve = nrparceOve;
    }

    @Override
    public int hashCode() {
        // Adds the three ints and the string's hash. int overflow wraps silently, and equal keys
        // still hash alike. Example: codEmpOve 1, codStrOve null, anoStrOve 5 and nrparceOve 2
        // give 1 + 0 + 5 + 2 = 8.
        int hash = 0;
        hash += codEmpOve;
        hash += (codStrOve != null ? codStrOve.hashCode() : 0);
        hash += anoStrOve;
        hash += nrparceOve;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof OuVencimentosPK)) {
            return false;
        }
        OuVencimentosPK other = (OuVencimentosPK) object;
        if (this.codEmpOve != other.codEmpOve) {
            return false;
        }
        // Null-aware string test: two null codes match, a null and a non-null code do not, and
        // otherwise String.equals decides, so codes that differ only in letter case make the keys
        // unequal.
        if ((this.codStrOve == null && other.codStrOve != null) || (this.codStrOve != null && !this.codStrOve.equals(other.codStrOve))) {
            return false;
        }
        if (this.anoStrOve != other.anoStrOve) {
            return false;
        }
        if (this.nrparceOve != other.nrparceOve) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuVencimentosPK[ codEmpOve=" + codEmpOve + ", codStrOve=" + codStrOve + ", anoStrOve=" + anoStrOve + ", nrparceOve=" + nrparceOve + " ]";
    }
    
}
