/*
 * Maps one LI_RESTRICAO row keyed by the two-int LiRestricaoPK, with a description and creation
 * and change audit fields. It owns a collection of LiCadrestricao children through a cascading
 * one-to-many link whose foreign key lives on the child side. Equality and hashing use only the
 * key.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_RESTRICAO")
public class LiRestricao implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The key of COD_EMP_RES and COD_RES drives equals and hashCode, so it should be fixed before
     * the entity goes into a hash-based collection.
     */
    @EmbeddedId
    protected LiRestricaoPK liRestricaoPK;
    @Size(max = 256)
    @Column(name = "DESCRICAO_RES")
    private String descricaoRes;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_RES")
    private String loginIncRes;
    @Column(name = "DTA_INC_RES")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRes;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RES")
    private String loginAltRes;
    @Column(name = "DTA_ALT_RES")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRes;
    /**
     * CascadeType.ALL passes persist, merge, remove, refresh and detach on to every LiCadrestricao
     * in the collection, so removing a restriction also removes its children. mappedBy makes each
     * child's liRestricao field the owner, so a child must point back here for the link to be
     * stored. The collection is null on a new instance until it is set or loaded.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liRestricao")
    private Collection<LiCadrestricao> liCadrestricaoCollection;

    public LiRestricao() {
    }

    public LiRestricao(LiRestricaoPK liRestricaoPK) {
        this.liRestricaoPK = liRestricaoPK;
    }

    /**
     * Sets only the description and leaves the key null. Until setLiRestricaoPK is called,
     * hashCode returns 0 and equals matches any other keyless restriction.
     */
    public LiRestricao(String descricaoRes) {
        this.descricaoRes = descricaoRes;
    }

    /**
     * Wraps the two codes in a new key; the description and audit fields stay null.
     */
    public LiRestricao(int codEmpRes, int codRes) {
        this.liRestricaoPK = new LiRestricaoPK(codEmpRes, codRes);
    }

    public LiRestricaoPK getLiRestricaoPK() {
        return liRestricaoPK;
    }

    public void setLiRestricaoPK(LiRestricaoPK liRestricaoPK) {
        this.liRestricaoPK = liRestricaoPK;
    }

    public String getDescricaoRes() {
        return descricaoRes;
    }

    public void setDescricaoRes(String descricaoRes) {
        this.descricaoRes = descricaoRes;
    }

    public String getLoginIncRes() {
        return loginIncRes;
    }

    public void setLoginIncRes(String loginIncRes) {
        this.loginIncRes = loginIncRes;
    }

    public Date getDtaIncRes() {
        return dtaIncRes;
    }

    public void setDtaIncRes(Date dtaIncRes) {
        this.dtaIncRes = dtaIncRes;
    }

    public String getLoginAltRes() {
        return loginAltRes;
    }

    public void setLoginAltRes(String loginAltRes) {
        this.loginAltRes = loginAltRes;
    }

    public Date getDtaAltRes() {
        return dtaAltRes;
    }

    public void setDtaAltRes(Date dtaAltRes) {
        this.dtaAltRes = dtaAltRes;
    }

    public Collection<LiCadrestricao> getLiCadrestricaoCollection() {
        return liCadrestricaoCollection;
    }

    public void setLiCadrestricaoCollection(Collection<LiCadrestricao> liCadrestricaoCollection) {
        this.liCadrestricaoCollection = liCadrestricaoCollection;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Returns the key hash, or 0 when the key is null.
        hash += (liRestricaoPK != null ? liRestricaoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiRestricao)) {
            return false;
        }
        LiRestricao other = (LiRestricao) object;
        // Returns false when only this key is null, or when this key is set and differs from the
        // other, including a null other key; two null keys give true.
        if ((this.liRestricaoPK == null && other.liRestricaoPK != null) || (this.liRestricaoPK != null && !this.liRestricaoPK.equals(other.liRestricaoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiRestricao[ liRestricaoPK=" + liRestricaoPK + " ]";
    }
    
}
