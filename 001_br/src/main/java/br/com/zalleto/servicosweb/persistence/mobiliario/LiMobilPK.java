/*
 * Composite key for a mobiliario row: an int company and a text code of 1 to 25 characters.
 * LiHisAlteracoes joins to rows with this key through the same two column names, COD_EMP_MBL and
 * COD_MBL.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class LiMobilPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_MBL")
    private int codEmpMbl;

    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_MBL")
    private String codMbl;

    public LiMobilPK() {
    }

    public LiMobilPK(int codEmpMbl, String codMbl) {
        this.codEmpMbl = codEmpMbl;
        this.codMbl = codMbl;
    }

    public int getCodEmpMbl() {
        return codEmpMbl;
    }

    public void setCodEmpMbl(int codEmpMbl) {
        this.codEmpMbl = codEmpMbl;
    }

    public String getCodMbl() {
        return codMbl;
    }

    public void setCodMbl(String codMbl) {
        this.codMbl = codMbl;
    }

    @Override
    public int hashCode() {
        // Adds the company number to the code's String hash; a null code adds 0, so the key (1,
        // null) hashes to 1.
        int hash = 0;
        hash += codEmpMbl;
        hash += (codMbl != null ? codMbl.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiMobilPK)) {
            return false;
        }
        LiMobilPK other = (LiMobilPK) object;
        if (this.codEmpMbl != other.codEmpMbl) {
            return false;
        }
        // Two null codes count as equal, while a null code and a non-null code are unequal
        // whichever side holds the null.
        if ((this.codMbl == null && other.codMbl != null) || (this.codMbl != null && !this.codMbl.equals(other.codMbl))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.LiMobilPK[ codEmpMbl=" + codEmpMbl + ", codMbl=" + codMbl + " ]";
    }

}
