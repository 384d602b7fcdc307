/*
 * JPA entity for a row of LI_ZONA_USO_NIVEL_IMPACTO that links one LiZonaUso to one
 * LiNivelImpacto, keyed by the embedded LiZonaUsoNivelImpactoPK. Apart from the key, it carries
 * only audit columns for creation and last change. The key is the only path by which the link
 * columns get written, while the two relations read those same columns. Lifecycle callbacks stamp
 * the audit columns before insert and update.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_ZONA_USO_NIVEL_IMPACTO")
public class LiZonaUsoNivelImpacto implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Must be set before persisting, since the read-only relations add nothing to the insert and
     * equality rests on the key.
     */
    @EmbeddedId
    protected LiZonaUsoNivelImpactoPK liZonaUsoNivelImpactoPK;
    @Column(name = "DTA_INC_ZNI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncZni;
    @Size(max = 35)
    @Column(name = "LOGIN_INC_ZNI", length = 35)
    private String loginIncZni;
    @Column(name = "DTA_ALT_ZNI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltZni;
    @Size(max = 35)
    @Column(name = "LOGIN_ALT_ZNI", length = 35)
    private String loginAltZni;
    /**
     * Maps COD_EMP_ZNI and COD_ZNU_ZNI onto LiZonaUso's two key columns; with insertable and
     * updatable false, assigning a different LiZonaUso here does not move the row, and only
     * changing the key does.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ZNI", referencedColumnName = "COD_EMP_ZNU", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_ZNU_ZNI", referencedColumnName = "COD_ZNU", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private LiZonaUso liZonaUso;
    /**
     * Reuses COD_EMP_ZNI together with COD_NIM_ZNI, so the impact level is looked up under the
     * same COD_EMP value as the zone.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ZNI", referencedColumnName = "COD_EMP_NIM", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_NIM_ZNI", referencedColumnName = "COD_NIM", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private LiNivelImpacto liNivelImpacto;

    public LiZonaUsoNivelImpacto() {
    }

    public LiZonaUsoNivelImpacto(LiZonaUsoNivelImpactoPK liZonaUsoNivelImpactoPK) {
        this.liZonaUsoNivelImpactoPK = liZonaUsoNivelImpactoPK;
    }

    /**
     * Same as passing new LiZonaUsoNivelImpactoPK(codEmpZni, codZnuZni, codNimZni) to the other
     * constructor.
     */
    public LiZonaUsoNivelImpacto(int codEmpZni, int codZnuZni, int codNimZni) {
        this.liZonaUsoNivelImpactoPK = new LiZonaUsoNivelImpactoPK(codEmpZni, codZnuZni, codNimZni);
    }

    public LiZonaUsoNivelImpactoPK getLiZonaUsoNivelImpactoPK() {
        return liZonaUsoNivelImpactoPK;
    }

    public void setLiZonaUsoNivelImpactoPK(LiZonaUsoNivelImpactoPK liZonaUsoNivelImpactoPK) {
        this.liZonaUsoNivelImpactoPK = liZonaUsoNivelImpactoPK;
    }

    public Date getDtaIncZni() {
        return dtaIncZni;
    }

    public void setDtaIncZni(Date dtaIncZni) {
        this.dtaIncZni = dtaIncZni;
    }

    public String getLoginIncZni() {
        return loginIncZni;
    }

    public void setLoginIncZni(String loginIncZni) {
        this.loginIncZni = loginIncZni;
    }

    public Date getDtaAltZni() {
        return dtaAltZni;
    }

    public void setDtaAltZni(Date dtaAltZni) {
        this.dtaAltZni = dtaAltZni;
    }

    public String getLoginAltZni() {
        return loginAltZni;
    }

    public void setLoginAltZni(String loginAltZni) {
        this.loginAltZni = loginAltZni;
    }

    public LiZonaUso getLiZonaUso() {
        return liZonaUso;
    }

    public void setLiZonaUso(LiZonaUso liZonaUso) {
        this.liZonaUso = liZonaUso;
    }

    public LiNivelImpacto getLiNivelImpacto() {
        return liNivelImpacto;
    }

    public void setLiNivelImpacto(LiNivelImpacto liNivelImpacto) {
        this.liNivelImpacto = liNivelImpacto;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Entities with equal keys hash alike, and an entity with no key yet hashes to 0.
        hash += (liZonaUsoNivelImpactoPK != null ? liZonaUsoNivelImpactoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiZonaUsoNivelImpacto)) {
            return false;
        }
        LiZonaUsoNivelImpacto other = (LiZonaUsoNivelImpacto) object;
        // Fails when this key is null and the other is not, or when this key differs; a null other
        // key against a non-null own key is caught by the key's equals returning false for null.
        if ((this.liZonaUsoNivelImpactoPK == null && other.liZonaUsoNivelImpactoPK != null) || (this.liZonaUsoNivelImpactoPK != null && !this.liZonaUsoNivelImpactoPK.equals(other.liZonaUsoNivelImpactoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUsoNivelImpacto[ liZonaUsoNivelImpactoPK=" + liZonaUsoNivelImpactoPK + " ]";
    }

    /**
     * Stamps the creation time and the fixed login just before insert, replacing whatever the
     * caller set.
     */
    @PrePersist
    public void persist() {
        this.dtaIncZni = new java.util.Date();
        this.loginIncZni = "SRVSWEB";
    }
    
    /**
     * Stamps the change time and login on each update the provider flushes.
     */
    @PreUpdate
    public void update() {
        this.dtaAltZni = new java.util.Date();
        this.loginAltZni = "SRVSWEB";
    }
    
}
