/*
 * Three-part composite key for LI_CADRESTRICAO rows, embedded by LiCadrestricao. It has an int
 * COD_EMP_CRE, a COD_MBL_CRE of 1 to 25 characters and an int COD_RES_CRE. Each part is also a
 * join column of LiCadrestricao's LiMobil or LiRestricao link, so the key alone decides which
 * parents a row references. equals and hashCode compare all three parts by value.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class LiCadrestricaoPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CRE")
    private int codEmpCre;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_MBL_CRE")
    private String codMblCre;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_RES_CRE")
    private int codResCre;

    /**
     * The no-argument constructor lets the JPA provider create the key and then fill its fields
     * from a loaded row.
     */
    public LiCadrestricaoPK() {
    }

    public LiCadrestricaoPK(int codEmpCre, String codMblCre, int codResCre) {
        this.codEmpCre = codEmpCre;
        this.codMblCre = codMblCre;
        this.codResCre = codResCre;
    }

    public int getCodEmpCre() {
        return codEmpCre;
    }

    public void setCodEmpCre(int codEmpCre) {
        this.codEmpCre = codEmpCre;
    }

    public String getCodMblCre() {
        return codMblCre;
    }

    public void setCodMblCre(String codMblCre) {
        this.codMblCre = codMblCre;
    }

    public int getCodResCre() {
        return codResCre;
    }

    public void setCodResCre(int codResCre) {
        this.codResCre = codResCre;
    }

    @Override
    public int hashCode() {
        // Adds the parts together. (1, null, 5) gives 6, and so does (5, null, 1), but equals
        // still tells those two keys apart.
        int hash = 0;
        hash += codEmpCre;
        hash += (codMblCre != null ? codMblCre.hashCode() : 0);
        hash += codResCre;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiCadrestricaoPK)) {
            return false;
        }
        LiCadrestricaoPK other = (LiCadrestricaoPK) object;
        if (this.codEmpCre != other.codEmpCre) {
            return false;
        }
        // A null codMblCre equals only another null. Non-null values are compared with
        // String.equals.
        if ((this.codMblCre == null && other.codMblCre != null) || (this.codMblCre != null && !this.codMblCre.equals(other.codMblCre))) {
            return false;
        }
        if (this.codResCre != other.codResCre) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiCadrestricaoPK[ codEmpCre=" + codEmpCre + ", codMblCre=" + codMblCre + ", codResCre=" + codResCre + " ]";
    }
   
}
