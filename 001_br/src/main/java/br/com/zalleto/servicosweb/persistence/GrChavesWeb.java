/*
 * Maps a GR_CHAVES_WEB row to a JPA entity keyed by the two strings of GrChavesWebPK, with one
 * required text column of up to 1024 characters. Instances are built empty for the provider, from
 * a ready key, from a key and text, or from the two key strings. equals, hashCode and toString
 * look only at the key.
 */
package br.com.zalleto.servicosweb.persistence;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_CHAVES_WEB")
public class GrChavesWeb implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected GrChavesWebPK grChavesWebPK;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1024)
    @Column(name = "COMANDO_CHW", nullable = false, length = 1024)
    private String comandoChw;

    public GrChavesWeb() {
    }

    public GrChavesWeb(GrChavesWebPK grChavesWebPK) {
        this.grChavesWebPK = grChavesWebPK;
    }

    public GrChavesWeb(GrChavesWebPK grChavesWebPK, String comandoChw) {
        this.grChavesWebPK = grChavesWebPK;
        this.comandoChw = comandoChw;
    }

    /**
     * Builds the key from its two strings. comandoChw stays null here, so the entity fails
     * validation until it is set.
     */
    public GrChavesWeb(String bancoChw, String tabelaChw) {
        this.grChavesWebPK = new GrChavesWebPK(bancoChw, tabelaChw);
    }

    public GrChavesWebPK getGrChavesWebPK() {
        return grChavesWebPK;
    }

    public void setGrChavesWebPK(GrChavesWebPK grChavesWebPK) {
        this.grChavesWebPK = grChavesWebPK;
    }

    public String getComandoChw() {
        return comandoChw;
    }

    public void setComandoChw(String comandoChw) {
        this.comandoChw = comandoChw;
    }

    /**
     * Uses the key's hash, or 0 for a null key, so equal keys give equal hashes as equals
     * requires.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (grChavesWebPK != null ? grChavesWebPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrChavesWeb)) {
            return false;
        }
        GrChavesWeb other = (GrChavesWeb) object;
        // With two null keys this test passes and the entities count as equal; otherwise
        // GrChavesWebPK.equals decides.
        if ((this.grChavesWebPK == null && other.grChavesWebPK != null) || (this.grChavesWebPK != null && !this.grChavesWebPK.equals(other.grChavesWebPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.GrChavesWeb[ grChavesWebPK=" + grChavesWebPK + " ]";
    }
    
}
