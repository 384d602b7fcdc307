/*
 * Maps LI_EMPRESAS_SOLIC_ATIV_RISCO, the link rows between one LiEmpresasSolicAtiv activity line
 * and one LiRiscos risk. The embedded LiEmpresasSolicAtivRiscoPK is the only identity used by
 * equals and hashCode, and both @ManyToOne fields read their columns without ever writing them.
 * JPA callbacks fill the audit fields just before insert and update, overriding whatever the
 * constructors set.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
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
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_EMPRESAS_SOLIC_ATIV_RISCO")
@SuppressWarnings("PersistenceUnitPresent")
public class LiEmpresasSolicAtivRisco implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    /**
     * Sole identity of the row. Id-less instances hash to 0 and are equal to one another, so set
     * the key before putting objects into hashed collections.
     */
    @EmbeddedId
    protected LiEmpresasSolicAtivRiscoPK liEmpresasSolicAtivRiscoPK;

    /**
     * Overwritten on every persist by insereAuditoria with a fixed login string, so a value from
     * the three-argument constructor is not the one saved.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 3, max = 30)
    @Column(name = "LOGIN_INC_SAR")
    private String loginIncSar;

    /**
     * Likewise replaced with the current time by insereAuditoria just before the insert.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_SAR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncSar;

    @Size(max = 30)
    @Column(name = "LOGIN_ALT_SAR")
    private String loginAltSar;

    @Column(name = "DTA_ALT_SAR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltSar;

    /**
     * Owning side of the cascaded risk list in LiEmpresasSolicAtiv. The join columns are
     * read-only, so setting this field links the objects in memory but stores nothing. COD_EMP_SAR
     * is shared with liRiscos.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_SAR", referencedColumnName = "COD_EMP_ESA", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_ESA_SAR", referencedColumnName = "COD_ESA", insertable = false, updatable = false, nullable = false)})
    @ManyToOne
    private LiEmpresasSolicAtiv liEmpresasSolicAtiv;

    /**
     * Joins on the shared COD_EMP_SAR plus COD_RIS_SAR and is read-only as well, so assigning a
     * different LiRiscos does not change the stored risk.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_SAR", referencedColumnName = "COD_EMP_RIS", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_RIS_SAR", referencedColumnName = "COD_RIS", insertable = false, updatable = false, nullable = false)})
    @ManyToOne()
    private LiRiscos liRiscos;

    public LiEmpresasSolicAtivRisco() {
    }

    public LiEmpresasSolicAtivRisco(LiEmpresasSolicAtivRiscoPK liEmpresasSolicAtivRiscoPK) {
        this.liEmpresasSolicAtivRiscoPK = liEmpresasSolicAtivRiscoPK;
    }

    public LiEmpresasSolicAtivRisco(LiEmpresasSolicAtivRiscoPK liEmpresasSolicAtivRiscoPK, String loginIncSar, Date dtaIncSar) {
        this.liEmpresasSolicAtivRiscoPK = liEmpresasSolicAtivRiscoPK;
        this.loginIncSar = loginIncSar;
        this.dtaIncSar = dtaIncSar;
    }

    /**
     * Builds the key from codEmpSar, codEsaSar and codRisSar, in that order. Both association
     * fields stay null until they are loaded or set.
     */
    public LiEmpresasSolicAtivRisco(int codEmpSar, int codEsaSar, int codRisSar) {
        this.liEmpresasSolicAtivRiscoPK = new LiEmpresasSolicAtivRiscoPK(codEmpSar, codEsaSar, codRisSar);
    }

    /**
     * Also builds a new LiRiscos from the same codEmpSar and codRisSar plus the descriptive
     * arguments, so getLiRiscos has data without a query. That object is not a managed entity, and
     * because the link is read-only it changes no column on save.
     */
    public LiEmpresasSolicAtivRisco(Integer codEmpSar, Integer codEsaSar, Integer codRisSar, String descricaoRis, Character tipoRis, Integer codOrgRis, String nomeOrg) {
        this.liEmpresasSolicAtivRiscoPK = new LiEmpresasSolicAtivRiscoPK(codEmpSar, codEsaSar, codRisSar);
        this.liRiscos = new LiRiscos(codEmpSar, codRisSar, descricaoRis, tipoRis, codOrgRis, nomeOrg);
    }

    public LiEmpresasSolicAtivRiscoPK getLiEmpresasSolicAtivRiscoPK() {
        return liEmpresasSolicAtivRiscoPK;
    }

    public void setLiEmpresasSolicAtivRiscoPK(LiEmpresasSolicAtivRiscoPK liEmpresasSolicAtivRiscoPK) {
        this.liEmpresasSolicAtivRiscoPK = liEmpresasSolicAtivRiscoPK;
    }

    public String getLoginIncSar() {
        return loginIncSar;
    }

    public void setLoginIncSar(String loginIncSar) {
        this.loginIncSar = loginIncSar;
    }

    public Date getDtaIncSar() {
        return dtaIncSar;
    }

    public void setDtaIncSar(Date dtaIncSar) {
        this.dtaIncSar = dtaIncSar;
    }

    public String getLoginAltSar() {
        return loginAltSar;
    }

    public void setLoginAltSar(String loginAltSar) {
        this.loginAltSar = loginAltSar;
    }

    public Date getDtaAltSar() {
        return dtaAltSar;
    }

    public void setDtaAltSar(Date dtaAltSar) {
        this.dtaAltSar = dtaAltSar;
    }

    public LiEmpresasSolicAtiv getLiEmpresasSolicAtiv() {
        return liEmpresasSolicAtiv;
    }

    public void setLiEmpresasSolicAtiv(LiEmpresasSolicAtiv liEmpresasSolicAtiv) {
        this.liEmpresasSolicAtiv = liEmpresasSolicAtiv;
    }

    public LiRiscos getLiRiscos() {
        return liRiscos;
    }

    public void setLiRiscos(LiRiscos liRiscos) {
        this.liRiscos = liRiscos;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Delegates entirely to the key's hash, giving 0 when the key is null.
        hash += (liEmpresasSolicAtivRiscoPK != null ? liEmpresasSolicAtivRiscoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiEmpresasSolicAtivRisco)) {
            return false;
        }
        LiEmpresasSolicAtivRisco other = (LiEmpresasSolicAtivRisco) object;
        // Two id-less instances pass both tests and count as equal; an instance with a key never
        // equals one without.
        if ((this.liEmpresasSolicAtivRiscoPK == null && other.liEmpresasSolicAtivRiscoPK != null) || (this.liEmpresasSolicAtivRiscoPK != null && !this.liEmpresasSolicAtivRiscoPK.equals(other.liEmpresasSolicAtivRiscoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtivRisco[ liEmpresasSolicAtivRiscoPK=" + liEmpresasSolicAtivRiscoPK + " ]";
    }

    /**
     * Runs before the insert and always replaces the inclusion date and login, whatever was set
     * earlier.
     */
    @PrePersist
    public void insereAuditoria() {
        dtaIncSar = new Date();
        loginIncSar = "SRVSWEB";
    }

    /**
     * Stamps only the change date before an update; loginAltSar is left to the caller.
     */
    @PreUpdate
    public void alteraAuditoria() {
        dtaAltSar = new Date();
    }

    /**
     * Shallow copy: the key object, dates and both associations are shared with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
