/*
 * Composite key for LI_CADRECEITAS rows, embedded by LiCadreceitas. It has an int COD_EMP_CRA, a
 * COD_MBL_CRA of 1 to 25 characters, an int COD_REC_CRA and a RECDESDO_CRA of 1 to 6 characters.
 * The first three columns are also the join columns LiCadreceitas uses to reach its LiMobil and
 * GrReceita parents, so these values decide which parents a row points at. equals and hashCode
 * compare all four parts by value.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class LiCadreceitasPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CRA")
    private int codEmpCra;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_MBL_CRA")
    private String codMblCra;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REC_CRA")
    private int codRecCra;
    /**
     * The fourth key part. Two rows can share codEmpCra, codMblCra and codRecCra and differ only
     * here.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 6)
    @Column(name = "RECDESDO_CRA")
    private String recdesdoCra;

    /**
     * The no-argument constructor lets the JPA provider create the key and then fill its fields
     * from a loaded row.
     */
    public LiCadreceitasPK() {
    }

    public LiCadreceitasPK(int codEmpCra, String codMblCra, int codRecCra, String recdesdoCra) {
        this.codEmpCra = codEmpCra;
        this.codMblCra = codMblCra;
        this.codRecCra = codRecCra;
        this.recdesdoCra = recdesdoCra;
    }

    public int getCodEmpCra() {
        return codEmpCra;
    }

    public void setCodEmpCra(int codEmpCra) {
        this.codEmpCra = codEmpCra;
    }

    public String getCodMblCra() {
        return codMblCra;
    }

    public void setCodMblCra(String codMblCra) {
        this.codMblCra = codMblCra;
    }

    public int getCodRecCra() {
        return codRecCra;
    }

    public void setCodRecCra(int codRecCra) {
        this.codRecCra = codRecCra;
    }

    public String getRecdesdoCra() {
        return recdesdoCra;
    }

    public void setRecdesdoCra(String recdesdoCra) {
        this.recdesdoCra = recdesdoCra;
    }

    @Override
    public int hashCode() {
        // Adds the two ints and the two string hashes, with a null string adding 0. For example,
        // (1, null, 2, null) gives 3. Int overflow wraps without error.
        int hash = 0;
        hash += codEmpCra;
        hash += (codMblCra != null ? codMblCra.hashCode() : 0);
        hash += codRecCra;
        hash += (recdesdoCra != null ? recdesdoCra.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiCadreceitasPK)) {
            return false;
        }
        LiCadreceitasPK other = (LiCadreceitasPK) object;
        // Compares the cheap int parts by value. The strings are then compared with String.equals,
        // never by reference.
        if (this.codEmpCra != other.codEmpCra) {
            return false;
        }
        if ((this.codMblCra == null && other.codMblCra != null) || (this.codMblCra != null && !this.codMblCra.equals(other.codMblCra))) {
            return false;
        }
        if (this.codRecCra != other.codRecCra) {
            return false;
        }
        // Follows the same null rule as codMblCra: null matches only null.
        if ((this.recdesdoCra == null && other.recdesdoCra != null) || (this.recdesdoCra != null && !this.recdesdoCra.equals(other.recdesdoCra))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.LiCadreceitasPK[ codEmpCra=" + codEmpCra + ", codMblCra=" + codMblCra + ", codRecCra=" + codRecCra + ", recdesdoCra=" + recdesdoCra + " ]";
    }
    
}
