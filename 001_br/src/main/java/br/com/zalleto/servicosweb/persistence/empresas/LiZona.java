/*
 * Maps a row of LI_ZONA, identified by LiZonaPK, holding siglaZnu, nomeZnu, an active flag
 * character, an optional description and corZnu. Bean validation bounds set the allowed lengths.
 * Equality and hashing depend only on the key, so two instances with the same key behave as one in
 * sets and maps whatever their other fields hold.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_ZONA")
public class LiZona implements Serializable
{

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    protected LiZonaPK liZonaPK;

    /**
     * This field is required and must be 1 to 30 characters; an empty string fails validation even
     * though it is not null.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 30)
    @Column(name = "SIGLA_ZNU")
    private String siglaZnu;

    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 100)
    @Column(name = "NOME_ZNU")
    private String nomeZnu;

    @Basic(optional = false)
    @NotNull
    @Column(name = "ATIVO_ZNU")
    private Character ativoZnu;

    @Size(max = 1024)
    @Column(name = "DESCRICAO_ZNU")
    private String descricaoZnu;

    /**
     * This field is required and must be 1 to 7 characters, while the description above may be
     * null or up to 1024 characters.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 7)
    @Column(name = "COR_ZNU")
    private String corZnu;

    public LiZona()
    {
    }

    public LiZona(LiZonaPK liZonaPK)
    {
        this.liZonaPK = liZonaPK;
    }

    /**
     * This is the only constructor that fills every required column. Instances built by the others
     * need siglaZnu, nomeZnu, ativoZnu and corZnu set before validation can pass.
     */
    public LiZona(LiZonaPK liZonaPK, String siglaZnu, String nomeZnu, Character ativoZnu, String corZnu)
    {
        this.liZonaPK = liZonaPK;
        this.siglaZnu = siglaZnu;
        this.nomeZnu = nomeZnu;
        this.ativoZnu = ativoZnu;
        this.corZnu = corZnu;
    }

    /**
     * The two codes are wrapped in a new LiZonaPK, and every required field stays null.
     */
    public LiZona(int codEmpZnu, int codZnu)
    {
        this.liZonaPK = new LiZonaPK(codEmpZnu, codZnu);
    }

    public LiZonaPK getLiZonaPK()
    {
        return liZonaPK;
    }

    public void setLiZonaPK(LiZonaPK liZonaPK)
    {
        this.liZonaPK = liZonaPK;
    }

    public String getSiglaZnu()
    {
        return siglaZnu;
    }

    public void setSiglaZnu(String siglaZnu)
    {
        this.siglaZnu = siglaZnu;
    }

    public String getNomeZnu()
    {
        return nomeZnu;
    }

    public void setNomeZnu(String nomeZnu)
    {
        this.nomeZnu = nomeZnu;
    }

    public Character getAtivoZnu()
    {
        return ativoZnu;
    }

    public void setAtivoZnu(Character ativoZnu)
    {
        this.ativoZnu = ativoZnu;
    }

    public String getDescricaoZnu()
    {
        return descricaoZnu;
    }

    public void setDescricaoZnu(String descricaoZnu)
    {
        this.descricaoZnu = descricaoZnu;
    }

    public String getCorZnu()
    {
        return corZnu;
    }

    public void setCorZnu(String corZnu)
    {
        this.corZnu = corZnu;
    }

    @Override
    public int hashCode()
    {
        int hash = 0;
        // The key alone drives the hash, and a zone without a key hashes to 0.
        hash += (liZonaPK != null ? liZonaPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object)
    {
        if (!(object instanceof LiZona))
        {
            return false;
        }
        LiZona other = (LiZona) object;
        // Keyless zones are equal to each other; otherwise LiZonaPK's equals decides.
        if ((this.liZonaPK == null && other.liZonaPK != null) || (this.liZonaPK != null && !this.liZonaPK.equals(other.liZonaPK)))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiZona[ liZonaPK=" + liZonaPK + " ]";
    }

}
