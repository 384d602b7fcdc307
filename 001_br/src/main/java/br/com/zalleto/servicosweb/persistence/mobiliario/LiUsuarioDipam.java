/*
 * Entity for a row of LI_USUARIO_DIPAM that ties a LiUsuario row to a VaContribuintes row within
 * one company code, through a three-part embedded key. Only the embedded id writes the key
 * columns; two read-only many-to-one joins resolve those columns into objects and share the
 * company column. JPA lifecycle callbacks stamp the creation fields on insert and the alteration
 * fields on update, using the current time and a fixed login. A status description and a persisted
 * flag exist only in memory, and equality rests on the key alone.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import br.com.zalleto.servicosweb.enums.geral.StatusCredenciamento;
import br.com.zalleto.servicosweb.persistence.dipam.VaContribuintes;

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
import javax.persistence.Transient;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_USUARIO_DIPAM")
public class LiUsuarioDipam implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected LiUsuarioDipamPK liUsuarioDipamPK;

    /**
     * prePersist overwrites this on insert, so any value a caller sets before the first save is
     * replaced.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_UDI")
    private String loginIncUdi;

    @Column(name = "DTA_INC_UDI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncUdi;

    /**
     * preUpdate overwrites this each time the provider flushes a change to the row.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_UDI")
    private String loginAltUdi;

    @Column(name = "DTA_ALT_UDI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltUdi;

    /**
     * At most one character and may be null, since no NotNull constraint applies.
     * getStatusUdiDescricao passes whatever is here to StatusCredenciamento.get.
     */
    @Size(max = 1)
    @Column(name = "STATUS_UDI")
    private String statusUdi;

    /**
     * Read-only join: the embedded key owns COD_EMP_UDI and COD_USR_UDI, so changing liUsuario
     * does not move the stored link.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_UDI", referencedColumnName = "COD_EMP_USR", insertable = false, updatable = false),
            @JoinColumn(name = "COD_USR_UDI", referencedColumnName = "COD_USR", insertable = false, updatable = false)
    })
    @ManyToOne(optional = false)
    private LiUsuario liUsuario;

    /**
     * Shares COD_EMP_UDI with the user join, so the contributor and the user resolve under the
     * same company code.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_UDI", referencedColumnName = "COD_EMP_VCO", insertable = false, updatable = false),
            @JoinColumn(name = "COD_VCO_UDI", referencedColumnName = "COD_VCO", insertable = false, updatable = false)
    })
    @ManyToOne(optional = false)
    private VaContribuintes vaContribuintes;

    @Transient
    private String statusUdiDescricao;

    /**
     * Not stored. It is TRUE by default for every instance, loaded or new, so code creating an
     * unsaved row sets it to FALSE.
     */
    @Transient
    private Boolean objetoPersistido = Boolean.TRUE;

    public LiUsuarioDipam() {
    }

    public LiUsuarioDipam(LiUsuarioDipamPK liUsuarioDipamPK) {
        this.liUsuarioDipamPK = liUsuarioDipamPK;
    }

    /**
     * Arguments go in the order company, contributor, user, matching the key constructor.
     */
    public LiUsuarioDipam(int codEmpUdi, int codVcoUdi, int codUsrUdi) {
        this.liUsuarioDipamPK = new LiUsuarioDipamPK(codEmpUdi, codVcoUdi, codUsrUdi);
    }

    public LiUsuarioDipamPK getLiUsuarioDipamPK() {
        return liUsuarioDipamPK;
    }

    public void setLiUsuarioDipamPK(LiUsuarioDipamPK liUsuarioDipamPK) {
        this.liUsuarioDipamPK = liUsuarioDipamPK;
    }

    public String getLoginIncUdi() {
        return loginIncUdi;
    }

    public void setLoginIncUdi(String loginIncUdi) {
        this.loginIncUdi = loginIncUdi;
    }

    public Date getDtaIncUdi() {
        return dtaIncUdi;
    }

    public void setDtaIncUdi(Date dtaIncUdi) {
        this.dtaIncUdi = dtaIncUdi;
    }

    public String getLoginAltUdi() {
        return loginAltUdi;
    }

    public void setLoginAltUdi(String loginAltUdi) {
        this.loginAltUdi = loginAltUdi;
    }

    public Date getDtaAltUdi() {
        return dtaAltUdi;
    }

    public void setDtaAltUdi(Date dtaAltUdi) {
        this.dtaAltUdi = dtaAltUdi;
    }

    public String getStatusUdi() {
        return statusUdi;
    }

    public void setStatusUdi(String statusUdi) {
        this.statusUdi = statusUdi;
    }

    public LiUsuario getLiUsuario() {
        return liUsuario;
    }

    public void setLiUsuario(LiUsuario liUsuario) {
        this.liUsuario = liUsuario;
    }

    public VaContribuintes getVaContribuintes() {
        return vaContribuintes;
    }

    public void setVaContribuintes(VaContribuintes vaContribuintes) {
        this.vaContribuintes = vaContribuintes;
    }

    public Boolean getObjetoPersistido() {
        return objetoPersistido;
    }

    public void setObjetoPersistido(Boolean objetoPersistido) {
        this.objetoPersistido = objetoPersistido;
    }

    public String getStatusUdiDescricao() {
        // Computes the description once and caches it. After setStatusUdi the old text stays until
        // setStatusUdiDescricao(null) clears it.
        if (statusUdiDescricao == null) {
            statusUdiDescricao = StatusCredenciamento.get(statusUdi).getDescricao();
        }
        return statusUdiDescricao;
    }

    public void setStatusUdiDescricao(String statusUdiDescricao) {
        this.statusUdiDescricao = statusUdiDescricao;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Uses the key only, and a null key hashes to 0.
        hash += (liUsuarioDipamPK != null ? liUsuarioDipamPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiUsuarioDipam)) {
            return false;
        }
        LiUsuarioDipam other = (LiUsuarioDipam) object;
        // Two null keys count as equal; otherwise the key's equals decides.
        if ((this.liUsuarioDipamPK == null && other.liUsuarioDipamPK != null) || (this.liUsuarioDipamPK != null && !this.liUsuarioDipamPK.equals(other.liUsuarioDipamPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioDipam[ liUsuarioDipamPK=" + liUsuarioDipamPK + " ]";
    }

    @PrePersist
    public void prePersist() {
        this.setDtaIncUdi(new Date());
        this.setLoginIncUdi("SRVSWEB");
    }

    @PreUpdate
    public void preUpdate() {
        this.setDtaAltUdi(new Date());
        this.setLoginAltUdi("SRVSWEB");
    }

}
