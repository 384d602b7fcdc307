/*
 * JPA entity for table LI_CNAE_SECAO, keyed by the embedded LiCnaeSecaoPK (an int company code
 * plus one char), with a required name of up to seventy characters. It is the inverse side of a
 * one-to-many to LiCnae, so the link column is written from LiCnae's liCnaeSecao field. Every
 * entity operation on this object cascades to those LiCnae rows. Identity rests on the key alone:
 * equals and hashCode ignore the name and the list.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_CNAE_SECAO")
public class LiCnaeSecao implements Serializable {

    private static final long serialVersionUID = 1L;
    
    @EmbeddedId
    protected LiCnaeSecaoPK liCnaeSecaoPK;
    
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 70)
    @Column(name = "NOME_CNS", nullable = false, length = 70)
    private String nomeCns;
    
    /**
     * Because of mappedBy, adding a LiCnae to this list alone does not set the link column; the
     * LiCnae's liCnaeSecao field must point here. CascadeType.ALL also removes the listed LiCnae
     * rows when this entity is removed.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liCnaeSecao")
    private List<LiCnae> liCnaeList;

    public LiCnaeSecao() {
    }

    public LiCnaeSecao(LiCnaeSecaoPK liCnaeSecaoPK) {
        this.liCnaeSecaoPK = liCnaeSecaoPK;
    }

    public LiCnaeSecao(LiCnaeSecaoPK liCnaeSecaoPK, String nomeCns) {
        this.liCnaeSecaoPK = liCnaeSecaoPK;
        this.nomeCns = nomeCns;
    }

    /**
     * Builds the key from its two parts and leaves the required name null until setNomeCns is
     * called.
     */
    public LiCnaeSecao(int codEmpCns, char codCns) {
        this.liCnaeSecaoPK = new LiCnaeSecaoPK(codEmpCns, codCns);
    }

    public LiCnaeSecao(int codEmpCns, char codCns, String nomeCns) {
        this(new LiCnaeSecaoPK(codEmpCns, codCns), nomeCns);
    }

    public LiCnaeSecaoPK getLiCnaeSecaoPK() {
        return liCnaeSecaoPK;
    }

    public void setLiCnaeSecaoPK(LiCnaeSecaoPK liCnaeSecaoPK) {
        this.liCnaeSecaoPK = liCnaeSecaoPK;
    }

    public String getNomeCns() {
        return nomeCns;
    }

    public void setNomeCns(String nomeCns) {
        this.nomeCns = nomeCns;
    }

    public List<LiCnae> getLiCnaeList() {
        return liCnaeList;
    }

    public void setLiCnaeList(List<LiCnae> liCnaeList) {
        this.liCnaeList = liCnaeList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key, as left by the no-arg constructor, hashes to 0. Otherwise the key's own hash
        // is used, so changing the name never changes the hash.
        hash += (liCnaeSecaoPK != null ? liCnaeSecaoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiCnaeSecao)) {
            return false;
        }
        LiCnaeSecao other = (LiCnaeSecao) object;
        // Two entities whose keys are both null compare equal. Otherwise the keys decide, through
        // LiCnaeSecaoPK.equals.
        if ((this.liCnaeSecaoPK == null && other.liCnaeSecaoPK != null) || (this.liCnaeSecaoPK != null && !this.liCnaeSecaoPK.equals(other.liCnaeSecaoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiCnaeSecao[ liCnaeSecaoPK=" + liCnaeSecaoPK + " ]";
    }
    
}
