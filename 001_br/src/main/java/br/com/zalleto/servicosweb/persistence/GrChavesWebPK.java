/*
 * Holds the two string columns that together identify a GrChavesWeb row and is embedded there as
 * its primary key: BANCO_CHW holds up to 15 characters and TABELA_CHW up to 32. equals checks both
 * strings with null-aware, case-sensitive comparison. hashCode sums their String hashes, so it
 * agrees with equals.
 */
package br.com.zalleto.servicosweb.persistence;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class GrChavesWebPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 15)
    @Column(name = "BANCO_CHW", nullable = false, length = 15)
    private String bancoChw;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 32)
    @Column(name = "TABELA_CHW", nullable = false, length = 32)
    private String tabelaChw;

    public GrChavesWebPK() {
    }

    public GrChavesWebPK(String bancoChw, String tabelaChw) {
        this.bancoChw = bancoChw;
        this.tabelaChw = tabelaChw;
    }

    public String getBancoChw() {
        return bancoChw;
    }

    public void setBancoChw(String bancoChw) {
        this.bancoChw = bancoChw;
    }

    public String getTabelaChw() {
        return tabelaChw;
    }

    public void setTabelaChw(String tabelaChw) {
        this.tabelaChw = tabelaChw;
    }

    /**
     * Adds the two String hashes, using 0 for a null part, and overflow wraps silently. For
     * example, ("a", "b") and ("b", "a") both give 97 + 98 = 195, while equals still tells them
     * apart.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (bancoChw != null ? bancoChw.hashCode() : 0);
        hash += (tabelaChw != null ? tabelaChw.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrChavesWebPK)) {
            return false;
        }
        GrChavesWebPK other = (GrChavesWebPK) object;
        // Each part must be null on both sides or equal by String.equals, so ("x", null) equals
        // only another ("x", null).
        if ((this.bancoChw == null && other.bancoChw != null) || (this.bancoChw != null && !this.bancoChw.equals(other.bancoChw))) {
            return false;
        }
        if ((this.tabelaChw == null && other.tabelaChw != null) || (this.tabelaChw != null && !this.tabelaChw.equals(other.tabelaChw))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.GrChavesWebPK[ bancoChw=" + bancoChw + ", tabelaChw=" + tabelaChw + " ]";
    }
    
}
