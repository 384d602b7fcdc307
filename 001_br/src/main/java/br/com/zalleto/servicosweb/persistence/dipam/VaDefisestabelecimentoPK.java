/*
 * Embeddable four-column composite key for VaDefisestabelecimento, compared and hashed field by
 * field. The entity's joins are read-only, so these fields are the only mapping that writes the
 * key columns.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class VaDefisestabelecimentoPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_DFE", nullable = false)
    private int codEmpDfe;
    /**
     * The only reference-typed component; validation requires 1 to 17 characters.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 17)
    @Column(name = "COD_DFS_DFE", nullable = false, length = 17)
    private String codDfsDfe;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_VCO_DFE", nullable = false)
    private int codVcoDfe;
    @Basic(optional = false)
    @NotNull
    @Column(name = "CD_MUNESTABELECIMENTO_DFE", nullable = false)
    private int cdMunestabelecimentoDfe;

    /**
     * No-argument constructor for JPA; the setters then fill in each component.
     */
    public VaDefisestabelecimentoPK() {
    }

    public VaDefisestabelecimentoPK(int codEmpDfe, String codDfsDfe, int codVcoDfe, int cdMunestabelecimentoDfe) {
        this.codEmpDfe = codEmpDfe;
        this.codDfsDfe = codDfsDfe;
        this.codVcoDfe = codVcoDfe;
        this.cdMunestabelecimentoDfe = cdMunestabelecimentoDfe;
    }

    public int getCodEmpDfe() {
        return codEmpDfe;
    }

    public void setCodEmpDfe(int codEmpDfe) {
        this.codEmpDfe = codEmpDfe;
    }

    public String getCodDfsDfe() {
        return codDfsDfe;
    }

    public void setCodDfsDfe(String codDfsDfe) {
        this.codDfsDfe = codDfsDfe;
    }

    public int getCodVcoDfe() {
        return codVcoDfe;
    }

    public void setCodVcoDfe(int codVcoDfe) {
        this.codVcoDfe = codVcoDfe;
    }

    public int getCdMunestabelecimentoDfe() {
        return cdMunestabelecimentoDfe;
    }

    public void setCdMunestabelecimentoDfe(int cdMunestabelecimentoDfe) {
        this.cdMunestabelecimentoDfe = cdMunestabelecimentoDfe;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Plain sum of the components: (1, "A", 2, 3) gives 1 + 65 + 2 + 3 = 71, and (1, "A", 3,
        // 2) also gives 71, which equals still tells apart. An overflowing sum wraps silently.
        hash += codEmpDfe;
        hash += (codDfsDfe != null ? codDfsDfe.hashCode() : 0);
        hash += codVcoDfe;
        hash += cdMunestabelecimentoDfe;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VaDefisestabelecimentoPK)) {
            return false;
        }
        VaDefisestabelecimentoPK other = (VaDefisestabelecimentoPK) object;
        // Compares every component; codDfsDfe uses String.equals, and two null codes count as
        // equal.
        if (this.codEmpDfe != other.codEmpDfe) {
            return false;
        }
        if ((this.codDfsDfe == null && other.codDfsDfe != null) || (this.codDfsDfe != null && !this.codDfsDfe.equals(other.codDfsDfe))) {
            return false;
        }
        if (this.codVcoDfe != other.codVcoDfe) {
            return false;
        }
        if (this.cdMunestabelecimentoDfe != other.cdMunestabelecimentoDfe) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.dipam.VaDefisestabelecimentoPK[ codEmpDfe=" + codEmpDfe + ", codDfsDfe=" + codDfsDfe + ", codVcoDfe=" + codVcoDfe + ", cdMunestabelecimentoDfe=" + cdMunestabelecimentoDfe + " ]";
    }

}
