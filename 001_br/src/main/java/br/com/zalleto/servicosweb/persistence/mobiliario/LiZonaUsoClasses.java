/*
 * JPA entity for a row of LI_ZONA_USO_CLASSES, keyed by the embedded LiZonaUsoClassesPK, that
 * links one LiZonaUso to one LiClassesZoneamento. Besides the key it holds a free-text exceptions
 * field and audit columns for creation and last change. The key is what gets written, and the two
 * many-to-one links read those same columns. Lifecycle callbacks fill the audit columns just
 * before insert and update.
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
@Table(name = "LI_ZONA_USO_CLASSES")
public class LiZonaUsoClasses implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The key is the only source of the key columns on write; the relations below reuse those
     * columns read-only, so changing a relation does not change which row this is.
     */
    @EmbeddedId
    protected LiZonaUsoClassesPK liZonaUsoClassesPK;
    /**
     * Capped at 1024 characters both by validation and by the column length.
     */
    @Size(max = 1024)
    @Column(name = "EXCECOES_ZUC", length = 1024)
    private String excecoesZuc;
    @Column(name = "DTA_INC_ZUC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncZuc;
    @Size(max = 35)
    @Column(name = "LOGIN_INC_ZUC", length = 35)
    private String loginIncZuc;
    @Column(name = "DTA_ALT_ZUC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltZuc;
    @Size(max = 35)
    @Column(name = "LOGIN_ALT_ZUC", length = 35)
    private String loginAltZuc;
    /**
     * Joins on COD_EMP_ZUC and COD_ZNU_ZUC, the first two key columns; insertable and updatable
     * false keep the provider from writing them twice, so the LiZonaUso set here must match the
     * values in the key.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ZUC", referencedColumnName = "COD_EMP_ZNU", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_ZNU_ZUC", referencedColumnName = "COD_ZNU", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private LiZonaUso liZonaUso;
    /**
     * Shares COD_EMP_ZUC with the link above and adds COD_CZT_ZUC, so both related rows are looked
     * up under the same COD_EMP value held in the key.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ZUC", referencedColumnName = "COD_EMP_CZT", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_CZT_ZUC", referencedColumnName = "COD_CZT", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private LiClassesZoneamento liClassesZoneamento;

    public LiZonaUsoClasses() {
    }

    public LiZonaUsoClasses(LiZonaUsoClassesPK liZonaUsoClassesPK) {
        this.liZonaUsoClassesPK = liZonaUsoClassesPK;
    }

    /**
     * Builds the key from its three codes; the relations stay null until set or loaded.
     */
    public LiZonaUsoClasses(int codEmpZuc, int codZnuZuc, int codCztZuc) {
        this.liZonaUsoClassesPK = new LiZonaUsoClassesPK(codEmpZuc, codZnuZuc, codCztZuc);
    }

    public LiZonaUsoClassesPK getLiZonaUsoClassesPK() {
        return liZonaUsoClassesPK;
    }

    public void setLiZonaUsoClassesPK(LiZonaUsoClassesPK liZonaUsoClassesPK) {
        this.liZonaUsoClassesPK = liZonaUsoClassesPK;
    }

    public String getExcecoesZuc() {
        return excecoesZuc;
    }

    public void setExcecoesZuc(String excecoesZuc) {
        this.excecoesZuc = excecoesZuc;
    }

    public Date getDtaIncZuc() {
        return dtaIncZuc;
    }

    public void setDtaIncZuc(Date dtaIncZuc) {
        this.dtaIncZuc = dtaIncZuc;
    }

    public String getLoginIncZuc() {
        return loginIncZuc;
    }

    public void setLoginIncZuc(String loginIncZuc) {
        this.loginIncZuc = loginIncZuc;
    }

    public Date getDtaAltZuc() {
        return dtaAltZuc;
    }

    public void setDtaAltZuc(Date dtaAltZuc) {
        this.dtaAltZuc = dtaAltZuc;
    }

    public String getLoginAltZuc() {
        return loginAltZuc;
    }

    public void setLoginAltZuc(String loginAltZuc) {
        this.loginAltZuc = loginAltZuc;
    }

    public LiZonaUso getLiZonaUso() {
        return liZonaUso;
    }

    public void setLiZonaUso(LiZonaUso liZonaUso) {
        this.liZonaUso = liZonaUso;
    }

    public LiClassesZoneamento getLiClassesZoneamento() {
        return liClassesZoneamento;
    }

    public void setLiClassesZoneamento(LiClassesZoneamento liClassesZoneamento) {
        this.liClassesZoneamento = liClassesZoneamento;
    }

    @Override
    public int hashCode() {
        // The hash comes only from the key, or 0 when the key is null, which matches equals below.
        int hash = 0;
        hash += (liZonaUsoClassesPK != null ? liZonaUsoClassesPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiZonaUsoClasses)) {
            return false;
        }
        LiZonaUsoClasses other = (LiZonaUsoClasses) object;
        // Two entities whose keys are both null compare equal; otherwise the key's own
        // field-by-field equals decides.
        if ((this.liZonaUsoClassesPK == null && other.liZonaUsoClassesPK != null) || (this.liZonaUsoClassesPK != null && !this.liZonaUsoClassesPK.equals(other.liZonaUsoClassesPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUsoClasses[ liZonaUsoClassesPK=" + liZonaUsoClassesPK + " ]";
    }

    /**
     * Runs before the first insert and overwrites any creation date or login set by the caller
     * with the current time and a fixed login.
     */
    @PrePersist
    public void persist() {
        this.dtaIncZuc = new java.util.Date();
        this.loginIncZuc = "SRVSWEB";
    }
    
    /**
     * Runs only when the provider flushes a change to an existing row; the creation fields set at
     * insert are left as they were.
     */
    @PreUpdate
    public void update() {
        this.dtaAltZuc = new java.util.Date();
        this.loginAltZuc = "SRVSWEB";
    }
}
