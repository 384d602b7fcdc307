/*
 * Holds the three values that identify an OuFracoesitbi row: two integer codes and a string of 1
 * to 25 characters, embedded as that entity's id. The same columns feed the entity's IPTU and ITBI
 * links, so these fields decide which records a fraction joins to. Equality compares all three
 * values, and compares the string by content.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class OuFracoesitbiPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_FIT", nullable = false)
    private int codEmpFit;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_OIT_FIT", nullable = false)
    private int codOitFit;
    /**
     * Bean Validation rejects an empty string or one longer than 25 characters. nullable=false and
     * length=25 describe the column as NOT NULL with that width.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_IPT_FIT", nullable = false, length = 25)
    private String codIptFit;

    public OuFracoesitbiPK() {
    }

    public OuFracoesitbiPK(int codEmpFit, int codOitFit, String codIptFit) {
        this.codEmpFit = codEmpFit;
        this.codOitFit = codOitFit;
        this.codIptFit = codIptFit;
    }

    public int getCodEmpFit() {
        return codEmpFit;
    }

    public void setCodEmpFit(int codEmpFit) {
        this.codEmpFit = codEmpFit;
    }

    public int getCodOitFit() {
        return codOitFit;
    }

    public void setCodOitFit(int codOitFit) {
        this.codOitFit = codOitFit;
    }

    public String getCodIptFit() {
        return codIptFit;
    }

    public void setCodIptFit(String codIptFit) {
        this.codIptFit = codIptFit;
    }

    /**
     * Sums both codes and the string's hash, using 0 when the string is null. For example, codes
     * (1, 40) and (40, 1) with the same string collide, while equals separates them. Overflow
     * wraps silently.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpFit;
        hash += codOitFit;
        hash += (codIptFit != null ? codIptFit.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof OuFracoesitbiPK)) {
            return false;
        }
        OuFracoesitbiPK other = (OuFracoesitbiPK) object;
        if (this.codEmpFit != other.codEmpFit) {
            return false;
        }
        if (this.codOitFit != other.codOitFit) {
            return false;
        }
        // A null string matches only another null. Otherwise String.equals compares content
        // exactly, so differences in case or trailing spaces make keys unequal.
        if ((this.codIptFit == null && other.codIptFit != null) || (this.codIptFit != null && !this.codIptFit.equals(other.codIptFit))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuFracoesitbiPK[ codEmpFit=" + codEmpFit + ", codOitFit=" + codOitFit + ", codIptFit=" + codIptFit + " ]";
    }
    
}
