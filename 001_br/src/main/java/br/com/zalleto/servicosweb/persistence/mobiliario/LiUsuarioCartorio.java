/*
 * Entity for a row of LI_USUARIO_CARTORIO that ties a LiUsuario row to a GrCartorios row within
 * one company code, through a three-part embedded key. Only the embedded id writes the key
 * columns; the two many-to-one joins read those same columns back as objects and share the company
 * column. Audit logins, timestamps and a required one-character status are plain columns. A status
 * description and a persisted flag exist only in memory, and equals and hashCode use the key
 * alone.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import br.com.zalleto.servicosweb.enums.geral.StatusCredenciamento;
import br.com.zalleto.servicosweb.persistence.geral.GrCartorios;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_USUARIO_CARTORIO")
public class LiUsuarioCartorio implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected LiUsuarioCartorioPK liUsuarioCartorioPK;

    /**
     * No callback in this class fills the audit login and date fields, so callers must set them
     * before saving.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_UCA")
    private String loginIncUca;

    @Column(name = "DTA_INC_UCA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncUca;

    @Size(max = 30)
    @Column(name = "LOGIN_ALT_UCA")
    private String loginAltUca;

    @Column(name = "DTA_ALT_UCA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltUca;

    /**
     * Required single character; getStatusUcaDescricao turns it into text through
     * StatusCredenciamento.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "STATUS_UCA")
    private String statusUca;

    /**
     * The join is read-only (insertable and updatable false) because the embedded key owns these
     * columns. Setting liUsuario therefore does not change the stored link, and the key must be
     * set to match.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_UCA", referencedColumnName = "COD_EMP_USR", insertable = false, updatable = false),
            @JoinColumn(name = "COD_USR_UCA", referencedColumnName = "COD_USR", insertable = false, updatable = false)
    })
    @ManyToOne(optional = false)
    private LiUsuario liUsuario;

    /**
     * COD_EMP_UCA appears in this join and in the user join, so the user and the office resolve
     * under the same company code.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_UCA", referencedColumnName = "COD_EMP_CAR", insertable = false, updatable = false),
            @JoinColumn(name = "COD_CAR_UCA", referencedColumnName = "COD_CAR", insertable = false, updatable = false)
    })
    @ManyToOne(optional = false)
    private GrCartorios grCartorios;

    /**
     * Not stored; filled on first read by getStatusUcaDescricao, or set directly.
     */
    @Transient
    private String statusUcaDescricao;

    /**
     * Not stored. It starts TRUE for every instance, new or loaded, so code building a row that is
     * not yet saved must set it to FALSE itself.
     */
    @Transient
    private Boolean objetoPersistido = Boolean.TRUE;

    public LiUsuarioCartorio() {
    }

    public LiUsuarioCartorio(LiUsuarioCartorioPK liUsuarioCartorioPK) {
        this.liUsuarioCartorioPK = liUsuarioCartorioPK;
    }

    /**
     * Arguments go in the order company, office, user, which the key constructor receives
     * unchanged.
     */
    public LiUsuarioCartorio(int codEmpUca, int codCarUca, int codUsrUca) {
        this.liUsuarioCartorioPK = new LiUsuarioCartorioPK(codEmpUca, codCarUca, codUsrUca);
    }

    public LiUsuarioCartorioPK getLiUsuarioCartorioPK() {
        return liUsuarioCartorioPK;
    }

    public void setLiUsuarioCartorioPK(LiUsuarioCartorioPK liUsuarioCartorioPK) {
        this.liUsuarioCartorioPK = liUsuarioCartorioPK;
    }

    public String getLoginIncUca() {
        return loginIncUca;
    }

    public void setLoginIncUca(String loginIncUca) {
        this.loginIncUca = loginIncUca;
    }

    public Date getDtaIncUca() {
        return dtaIncUca;
    }

    public void setDtaIncUca(Date dtaIncUca) {
        this.dtaIncUca = dtaIncUca;
    }

    public String getLoginAltUca() {
        return loginAltUca;
    }

    public void setLoginAltUca(String loginAltUca) {
        this.loginAltUca = loginAltUca;
    }

    public Date getDtaAltUca() {
        return dtaAltUca;
    }

    public void setDtaAltUca(Date dtaAltUca) {
        this.dtaAltUca = dtaAltUca;
    }

    public String getStatusUca() {
        return statusUca;
    }

    public void setStatusUca(String statusUca) {
        this.statusUca = statusUca;
    }

    public LiUsuario getLiUsuario() {
        return liUsuario;
    }

    public void setLiUsuario(LiUsuario liUsuario) {
        this.liUsuario = liUsuario;
    }

    public GrCartorios getGrCartorios() {
        return grCartorios;
    }

    public void setGrCartorios(GrCartorios grCartorios) {
        this.grCartorios = grCartorios;
    }

    public Boolean getObjetoPersistido() {
        return objetoPersistido;
    }

    public void setObjetoPersistido(Boolean objetoPersistido) {
        this.objetoPersistido = objetoPersistido;
    }

    public String getStatusUcaDescricao() {
        // Looks up the description only while the cache is null. A later setStatusUca leaves the
        // old text in place until setStatusUcaDescricao(null) clears it.
        if (statusUcaDescricao == null) {
            statusUcaDescricao = StatusCredenciamento.get(statusUca).getDescricao();
        }
        return statusUcaDescricao;
    }

    public void setStatusUcaDescricao(String statusUcaDescricao) {
        this.statusUcaDescricao = statusUcaDescricao;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Uses only the key, so instances with equal keys but different status or audit data hash
        // alike. A null key hashes to 0.
        hash += (liUsuarioCartorioPK != null ? liUsuarioCartorioPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiUsuarioCartorio)) {
            return false;
        }
        LiUsuarioCartorio other = (LiUsuarioCartorio) object;
        // Two instances whose keys are both null count as equal; otherwise the key's equals
        // decides.
        if ((this.liUsuarioCartorioPK == null && other.liUsuarioCartorioPK != null) || (this.liUsuarioCartorioPK != null && !this.liUsuarioCartorioPK.equals(other.liUsuarioCartorioPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioCartorio[ liUsuarioCartorioPK=" + liUsuarioCartorioPK + " ]";
    }

}
