/*
 * JPA entity for table LI_NIVEL_IMPACTO. Each row is identified by an embedded two-int composite
 * key and holds a required short code, a required name, an optional description and four audit
 * columns. The provider calls the lifecycle callbacks before each insert or update. They stamp the
 * current time and a fixed login into the audit fields and overwrite whatever a caller set there.
 * Equality and hashing look only at the key, so two instances with the same key count as the same
 * entity whatever their other fields hold.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_NIVEL_IMPACTO", catalog = "", schema = "")
public class LiNivelImpacto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Composite key whose value drives equals and hashCode; changing it while the entity sits in a
     * hash-based collection moves its hash and can make it unfindable there.
     */
    @EmbeddedId
    protected LiNivelImpactoPK liNivelImpactoPK;

    /**
     * Required, 1 to 25 characters, checked by Bean Validation before the column constraint is
     * reached.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "SIGLA_NIM", nullable = false, length = 25)
    private String siglaNim;

    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 100)
    @Column(name = "NOME_NIM", nullable = false, length = 100)
    private String nomeNim;

    /**
     * Optional, so null passes validation; only a length over 1024 fails.
     */
    @Size(max = 1024)
    @Column(name = "DESCRICAO_NIM", length = 1024)
    private String descricaoNim;

    /**
     * Creation timestamp; persist() fills it automatically, so callers need not set it.
     */
    @Column(name = "DTA_INC_NIM")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncNim;

    @Size(max = 35)
    @Column(name = "LOGIN_INC_NIM", length = 35)
    private String loginIncNim;

    /**
     * Last-alteration timestamp; update() fills it, and it stays null until the first update after
     * insert.
     */
    @Column(name = "DTA_ALT_NIM")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltNim;

    @Size(max = 35)
    @Column(name = "LOGIN_ALT_NIM", length = 35)
    private String loginAltNim;

    public LiNivelImpacto() {
    }

    public LiNivelImpacto(LiNivelImpactoPK liNivelImpactoPK) {
        this.liNivelImpactoPK = liNivelImpactoPK;
    }

    public LiNivelImpacto(LiNivelImpactoPK liNivelImpactoPK, String siglaNim, String nomeNim) {
        this.liNivelImpactoPK = liNivelImpactoPK;
        this.siglaNim = siglaNim;
        this.nomeNim = nomeNim;
    }

    /**
     * Shortcut that builds the key from its two parts, leaving code and name null, so they must be
     * set before persisting or validation fails.
     */
    public LiNivelImpacto(int codEmpNim, int codNim) {
        this.liNivelImpactoPK = new LiNivelImpactoPK(codEmpNim, codNim);
    }

    public LiNivelImpactoPK getLiNivelImpactoPK() {
        return liNivelImpactoPK;
    }

    public void setLiNivelImpactoPK(LiNivelImpactoPK liNivelImpactoPK) {
        this.liNivelImpactoPK = liNivelImpactoPK;
    }

    public String getSiglaNim() {
        return siglaNim;
    }

    public void setSiglaNim(String siglaNim) {
        this.siglaNim = siglaNim;
    }

    public String getNomeNim() {
        return nomeNim;
    }

    public void setNomeNim(String nomeNim) {
        this.nomeNim = nomeNim;
    }

    public String getDescricaoNim() {
        return descricaoNim;
    }

    public void setDescricaoNim(String descricaoNim) {
        this.descricaoNim = descricaoNim;
    }

    public Date getDtaIncNim() {
        return dtaIncNim;
    }

    public void setDtaIncNim(Date dtaIncNim) {
        this.dtaIncNim = dtaIncNim;
    }

    public String getLoginIncNim() {
        return loginIncNim;
    }

    public void setLoginIncNim(String loginIncNim) {
        this.loginIncNim = loginIncNim;
    }

    public Date getDtaAltNim() {
        return dtaAltNim;
    }

    public void setDtaAltNim(Date dtaAltNim) {
        this.dtaAltNim = dtaAltNim;
    }

    public String getLoginAltNim() {
        return loginAltNim;
    }

    public void setLoginAltNim(String loginAltNim) {
        this.loginAltNim = loginAltNim;
    }

    @Override
    public int hashCode() {
        // Delegates to the key's hash, or 0 when no key is set, so all keyless instances share one
        // hash value.
        int hash = 0;
        hash += (liNivelImpactoPK != null ? liNivelImpactoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiNivelImpacto)) {
            return false;
        }
        LiNivelImpacto other = (LiNivelImpacto) object;
        // Instances are equal when both keys are null or the keys are equal; null or a non-entity
        // argument fails the instanceof test above and gives false.
        if ((this.liNivelImpactoPK == null && other.liNivelImpactoPK != null) || (this.liNivelImpactoPK != null && !this.liNivelImpactoPK.equals(other.liNivelImpactoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiNivelImpacto[ liNivelImpactoPK=" + liNivelImpactoPK + " ]";
    }
    
    /**
     * Runs just before insert; overwrites any caller-supplied creation time and login with now and
     * "SRVSWEB".
     */
    @PrePersist
    public void persist() {
        this.setDtaIncNim(new Date());
        this.setLoginIncNim("SRVSWEB");
    }
    
    /**
     * Runs just before an update is flushed; only the alteration fields change, so the creation
     * stamp is kept.
     */
    @PreUpdate
    public void update() {
        this.setDtaAltNim(new Date());
        this.setLoginAltNim("SRVSWEB");
    }
}
