/*
 * Embeddable three-column key for RR_CAD_SOCIOS: an int COD_EMP_SOC and two strings of 1 to 25
 * characters, COD_RRR_SOC and COD_CNT_SOC. RrCadSocios joins to RrCadRural on the int and the
 * first string, and to GrContribuintes on the int and the second string. equals and hashCode
 * compare all three values.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class RrCadSociosPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_SOC")
    private int codEmpSoc;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_RRR_SOC")
    private String codRrrSoc;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_CNT_SOC")
    private String codCntSoc;

    public RrCadSociosPK() {
    }

    public RrCadSociosPK(int codEmpSoc, String codRrrSoc, String codCntSoc) {
        this.codEmpSoc = codEmpSoc;
        this.codRrrSoc = codRrrSoc;
        this.codCntSoc = codCntSoc;
    }

    public int getCodEmpSoc() {
        return codEmpSoc;
    }

    public void setCodEmpSoc(int codEmpSoc) {
        this.codEmpSoc = codEmpSoc;
    }

    public String getCodRrrSoc() {
        return codRrrSoc;
    }

    public void setCodRrrSoc(String codRrrSoc) {
        this.codRrrSoc = codRrrSoc;
    }

    public String getCodCntSoc() {
        return codCntSoc;
    }

    public void setCodCntSoc(String codCntSoc) {
        this.codCntSoc = codCntSoc;
    }

    @Override
    public int hashCode() {
        // Adds the int and both string hashes, using 0 for a null string. codEmpSoc 3 with both
        // strings null hashes to 3, and swapping the two strings does not change the hash.
        int hash = 0;
        hash += codEmpSoc;
        hash += (codRrrSoc != null ? codRrrSoc.hashCode() : 0);
        hash += (codCntSoc != null ? codCntSoc.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrCadSociosPK)) {
            return false;
        }
        RrCadSociosPK other = (RrCadSociosPK) object;
        if (this.codEmpSoc != other.codEmpSoc) {
            return false;
        }
        // Each string gets the same null-aware test: null equals only null, and otherwise
        // String.equals decides.
        if ((this.codRrrSoc == null && other.codRrrSoc != null) || (this.codRrrSoc != null && !this.codRrrSoc.equals(other.codRrrSoc))) {
            return false;
        }
        if ((this.codCntSoc == null && other.codCntSoc != null) || (this.codCntSoc != null && !this.codCntSoc.equals(other.codCntSoc))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.rural.RrCadSociosPK[ codEmpSoc=" + codEmpSoc + ", codRrrSoc=" + codRrrSoc + ", codCntSoc=" + codCntSoc + " ]";
    }
    
}
