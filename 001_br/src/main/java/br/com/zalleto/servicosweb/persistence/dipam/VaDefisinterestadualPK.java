/*
 * Embeddable six-column composite key for one interstate row; an entity embeds it, and the
 * persistence provider uses its equals and hashCode to match and cache rows by key. Values are set
 * either through the six-argument constructor, or through the no-argument constructor followed by
 * setters. When Bean Validation runs, it checks the two String parts for lengths of 1 to 17 and 1
 * to 2 characters.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class VaDefisinterestadualPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_DIE", nullable = false)
    private int codEmpDie;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 17)
    @Column(name = "COD_DFS_DIE", nullable = false, length = 17)
    private String codDfsDie;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_VCO_DIE", nullable = false)
    private int codVcoDie;
    @Basic(optional = false)
    @NotNull
    @Column(name = "TIPO_DIE", nullable = false)
    private int tipoDie;
    @Basic(optional = false)
    @NotNull
    @Column(name = "CD_MUNESTABELECIMENTO_DIE", nullable = false)
    private int cdMunestabelecimentoDie;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 2)
    @Column(name = "UFORIGEM_DIE", nullable = false, length = 2)
    private String uforigemDie;

    /**
     * JPA needs this constructor to create the key before it fills the fields.
     */
    public VaDefisinterestadualPK() {
    }

    /**
     * Stores the arguments unchanged; the String lengths are checked only later by validation, not
     * here.
     */
    public VaDefisinterestadualPK(int codEmpDie, String codDfsDie, int codVcoDie, int tipoDie, int cdMunestabelecimentoDie, String uforigemDie) {
        this.codEmpDie = codEmpDie;
        this.codDfsDie = codDfsDie;
        this.codVcoDie = codVcoDie;
        this.tipoDie = tipoDie;
        this.cdMunestabelecimentoDie = cdMunestabelecimentoDie;
        this.uforigemDie = uforigemDie;
    }

    public int getCodEmpDie() {
        return codEmpDie;
    }

    public void setCodEmpDie(int codEmpDie) {
        this.codEmpDie = codEmpDie;
    }

    public String getCodDfsDie() {
        return codDfsDie;
    }

    public void setCodDfsDie(String codDfsDie) {
        this.codDfsDie = codDfsDie;
    }

    public int getCodVcoDie() {
        return codVcoDie;
    }

    public void setCodVcoDie(int codVcoDie) {
        this.codVcoDie = codVcoDie;
    }

    public int getTipoDie() {
        return tipoDie;
    }

    public void setTipoDie(int tipoDie) {
        this.tipoDie = tipoDie;
    }

    public int getCdMunestabelecimentoDie() {
        return cdMunestabelecimentoDie;
    }

    public void setCdMunestabelecimentoDie(int cdMunestabelecimentoDie) {
        this.cdMunestabelecimentoDie = cdMunestabelecimentoDie;
    }

    public String getUforigemDie() {
        return uforigemDie;
    }

    public void setUforigemDie(String uforigemDie) {
        this.uforigemDie = uforigemDie;
    }

    @Override
    public int hashCode() {
        // Sums the four int parts and the two String hash codes, with a null String adding 0. For
        // example, codEmpDie 1, codVcoDie 2, tipoDie 3, cdMunestabelecimentoDie 4 and both Strings
        // null give 10. The sum wraps silently on int overflow. Keys that only swap values between
        // int parts share a hash, and equals still tells them apart.
        int hash = 0;
        hash += codEmpDie;
        hash += (codDfsDie != null ? codDfsDie.hashCode() : 0);
        hash += codVcoDie;
        hash += tipoDie;
        hash += cdMunestabelecimentoDie;
        hash += (uforigemDie != null ? uforigemDie.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VaDefisinterestadualPK)) {
            return false;
        }
        VaDefisinterestadualPK other = (VaDefisinterestadualPK) object;
        // Every one of the six parts must match; the first mismatch returns false.
        if (this.codEmpDie != other.codEmpDie) {
            return false;
        }
        // Null-safe String comparison: two nulls match, but a null and a non-null do not.
        if ((this.codDfsDie == null && other.codDfsDie != null) || (this.codDfsDie != null && !this.codDfsDie.equals(other.codDfsDie))) {
            return false;
        }
        if (this.codVcoDie != other.codVcoDie) {
            return false;
        }
        if (this.tipoDie != other.tipoDie) {
            return false;
        }
        if (this.cdMunestabelecimentoDie != other.cdMunestabelecimentoDie) {
            return false;
        }
        if ((this.uforigemDie == null && other.uforigemDie != null) || (this.uforigemDie != null && !this.uforigemDie.equals(other.uforigemDie))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // A null String part prints as the text null.
        return "br.com.zalleto.servicosweb.persistence.dipam.VaDefisinterestadualPK[ codEmpDie=" + codEmpDie + ", codDfsDie=" + codDfsDie + ", codVcoDie=" + codVcoDie + ", tipoDie=" + tipoDie + ", cdMunestabelecimentoDie=" + cdMunestabelecimentoDie + ", uforigemDie=" + uforigemDie + " ]";
    }
    
}
