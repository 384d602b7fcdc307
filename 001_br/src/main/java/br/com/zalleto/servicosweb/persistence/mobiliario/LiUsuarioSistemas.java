/*
 * JPA entity for one row of LI_USUARIO_SISTEMAS, which links a user to a system through a
 * three-part embedded key and records a status code, request and authorization dates, and audit
 * columns. Two read-only many-to-one relationships load the related LiUsuario and GrSistemasJava
 * rows from the same key columns. Transient fields support a status view: a description derived
 * from the status code, a display date, a requested flag and a system value. Changing the
 * description or the flag can also reset status, dates and the cached description. The prePersist
 * and preUpdate callbacks stamp the audit columns before each insert and update.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import br.com.zalleto.servicosweb.enums.geral.SistemaEnum;
import br.com.zalleto.servicosweb.enums.geral.StatusCredenciamento;
import br.com.zalleto.servicosweb.persistence.geral.GrSistemasJava;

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
@Table(name = "LI_USUARIO_SISTEMAS")
public class LiUsuarioSistemas implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Composite key of company, user and system codes; both relationships below read the same
     * columns, and hashCode and equals rely only on this key.
     */
    @EmbeddedId
    protected LiUsuarioSistemasPK liUsuarioSistemasPK;

    /**
     * DATE mapping keeps only the calendar day, so any time of day on the Date is dropped when
     * stored.
     */
    @Column(name = "DTA_SOLICITACAO_USI")
    @Temporal(TemporalType.DATE)
    private Date dtaSolicitacaoUsi;

    /**
     * One-character status code; getStatusUsiDescricao, getStatusUsiCor and getStatusUsiData
     * resolve it through StatusCredenciamento.get.
     */
    @Size(max = 1)
    @Column(name = "STATUS_USI")
    private String statusUsi;

    @Column(name = "DTA_AUTORIZACAO_USI")
    @Temporal(TemporalType.DATE)
    private Date dtaAutorizacaoUsi;

    @Size(max = 512)
    @Column(name = "MOTIVO_REPROVACAO_USI")
    private String motivoReprovacaoUsi;

    @Size(max = 30)
    @Column(name = "LOGIN_INC_USI")
    private String loginIncUsi;

    /**
     * Insert audit timestamp with time of day, filled by prePersist rather than by callers.
     */
    @Column(name = "DTA_INC_USI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncUsi;

    @Size(max = 30)
    @Column(name = "LOGIN_ALT_USI")
    private String loginAltUsi;

    @Column(name = "DTA_ALT_USI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltUsi;

    /**
     * COD_EMP_USI and COD_USR_USI are also key columns, so they are marked not insertable and not
     * updatable; the key alone writes them, and setting liUsuario does not change which user is
     * stored.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_USI", referencedColumnName = "COD_EMP_USR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_USR_USI", referencedColumnName = "COD_USR", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private LiUsuario liUsuario;

    /**
     * Shares COD_EMP_USI with the user join and the key; the system row is chosen by company plus
     * COD_JAP_USI.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_USI", referencedColumnName = "COD_EMP_JAP", insertable = false, updatable = false),
            @JoinColumn(name = "COD_JAP_USI", referencedColumnName = "COD_JAP", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrSistemasJava grSistemasJava;

    /**
     * Not stored; caches the description for the current status and is filled on first read by
     * getStatusUsiDescricao.
     */
    @Transient
    private String statusUsiDescricao;

    /**
     * Not stored; display date for the status, taken from dtaAutorizacaoUsi or stamped by
     * setStatusUsiDescricao.
     */
    @Transient
    @Temporal(TemporalType.DATE)
    private Date statusUsiData;

    /**
     * Not stored; setting it through setSolicitado also rewrites statusUsi and the cached
     * description.
     */
    @Transient
    private boolean solicitado;

    /**
     * Not stored and not set anywhere in this class; callers fill it.
     */
    @Transient
    private SistemaEnum sistema;

    public LiUsuarioSistemas() {
    }

    public LiUsuarioSistemas(LiUsuarioSistemasPK liUsuarioSistemasPK) {
        this.liUsuarioSistemasPK = liUsuarioSistemasPK;
    }

    public LiUsuarioSistemas(int codEmpUsi, int codUsrUsi, int codJapUsi) {
        this.liUsuarioSistemasPK = new LiUsuarioSistemasPK(codEmpUsi, codUsrUsi, codJapUsi);
    }

    /**
     * Same key as the three-code constructor, plus an initial status code.
     */
    public LiUsuarioSistemas(int codEmpUsi, int codUsrUsi, int codJapUsi, String status) {
        this.liUsuarioSistemasPK = new LiUsuarioSistemasPK(codEmpUsi, codUsrUsi, codJapUsi);
        this.statusUsi = status;
    }

    public LiUsuarioSistemasPK getLiUsuarioSistemasPK() {
        return liUsuarioSistemasPK;
    }

    public void setLiUsuarioSistemasPK(LiUsuarioSistemasPK liUsuarioSistemasPK) {
        this.liUsuarioSistemasPK = liUsuarioSistemasPK;
    }

    public Date getDtaSolicitacaoUsi() {
        return dtaSolicitacaoUsi;
    }

    public void setDtaSolicitacaoUsi(Date dtaSolicitacaoUsi) {
        this.dtaSolicitacaoUsi = dtaSolicitacaoUsi;
    }

    public String getStatusUsi() {
        return statusUsi;
    }

    public void setStatusUsi(String statusUsi) {
        this.statusUsi = statusUsi;
    }

     /**
      * Looks the description up only once; later calls to setStatusUsi do not refresh it, so
      * setSolicitado updates both fields together.
      */
     public String getStatusUsiDescricao() {
        if (this.statusUsiDescricao == null) {
            this.statusUsiDescricao = StatusCredenciamento.get(this.statusUsi).getDescricao();
        }

        return this.statusUsiDescricao;
    }

    /**
     * Takes a description chosen for display and adjusts dates when it names a status other than
     * the stored one; statusUsi itself stays unchanged here.
     */
    public void setStatusUsiDescricao(String statusUsiDescricao) {
        this.statusUsiDescricao = statusUsiDescricao;
        if (!this.statusUsi.equals(StatusCredenciamento.getByDescription(statusUsiDescricao).getId())) {
            // Example: stored status is SOLICITADO, the new description is AUTORIZADO's and no
            // authorization date exists, so both dates become now.
            if (StatusCredenciamento.getByDescription(statusUsiDescricao) == StatusCredenciamento.AUTORIZADO && this.dtaAutorizacaoUsi == null) {
                this.dtaAutorizacaoUsi = new Date();
                this.statusUsiData = this.dtaAutorizacaoUsi;
            } else {
                // Reached for any other new status, and also for AUTORIZADO when an authorization
                // date already exists: that date is cleared and the display date becomes now.
                this.dtaAutorizacaoUsi = null;
                this.statusUsiData = new Date();
            }
        }
    }

    public String getStatusUsiCor() {
        return StatusCredenciamento.get(this.statusUsi).getCor();
    }

    public Date getStatusUsiData() {
        // Uses the authorization date when there is no display date yet, or when the cached
        // description still matches the stored status code.
        if (this.dtaAutorizacaoUsi != null && (this.statusUsiData == null || StatusCredenciamento.get(this.statusUsi).getDescricao().equals(this.statusUsiDescricao))) {
            this.statusUsiData = this.dtaAutorizacaoUsi;
        }

        return this.statusUsiData;
    }

    public void setStatusUsiData(Date statusUsiData) {
        this.statusUsiData = statusUsiData;
    }

    public Date getDtaAutorizacaoUsi() {
        return dtaAutorizacaoUsi;
    }

    public void setDtaAutorizacaoUsi(Date dtaAutorizacaoUsi) {
        this.dtaAutorizacaoUsi = dtaAutorizacaoUsi;
    }

    public String getMotivoReprovacaoUsi() {
        return motivoReprovacaoUsi;
    }

    public void setMotivoReprovacaoUsi(String motivoReprovacaoUsi) {
        this.motivoReprovacaoUsi = motivoReprovacaoUsi;
    }

    public String getLoginIncUsi() {
        return loginIncUsi;
    }

    public void setLoginIncUsi(String loginIncUsi) {
        this.loginIncUsi = loginIncUsi;
    }

    public Date getDtaIncUsi() {
        return dtaIncUsi;
    }

    public void setDtaIncUsi(Date dtaIncUsi) {
        this.dtaIncUsi = dtaIncUsi;
    }

    public String getLoginAltUsi() {
        return loginAltUsi;
    }

    public void setLoginAltUsi(String loginAltUsi) {
        this.loginAltUsi = loginAltUsi;
    }

    public Date getDtaAltUsi() {
        return dtaAltUsi;
    }

    public void setDtaAltUsi(Date dtaAltUsi) {
        this.dtaAltUsi = dtaAltUsi;
    }

    @Override
    public int hashCode() {
        // Built only from the key, so entities without a key all hash to 0.
        int hash = 0;
        hash += (liUsuarioSistemasPK != null ? liUsuarioSistemasPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiUsuarioSistemas)) {
            return false;
        }
        LiUsuarioSistemas other = (LiUsuarioSistemas) object;
        // Two entities with null keys compare equal; with one key null they differ; otherwise the
        // keys' equals decides.
        return (this.liUsuarioSistemasPK != null || other.liUsuarioSistemasPK == null) &&
               (this.liUsuarioSistemasPK == null || this.liUsuarioSistemasPK.equals(other.liUsuarioSistemasPK));
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioSistemas[ liUsuarioSistemasPK=" + liUsuarioSistemasPK + " ]";
    }

    @PrePersist
    public void prePersist() {
        // Runs before insert, recording the current time and a fixed login for the insert audit
        // columns.
        this.setDtaIncUsi(new Date());
        this.setLoginIncUsi("SRVSWEB");
    }

    @PreUpdate
    public void preUpdate() {
        // Runs before update and records the change time and the same fixed login.
        this.setDtaAltUsi(new Date());
        this.setLoginAltUsi("SRVSWEB");
    }


    public LiUsuario getLiUsuario() {
        return liUsuario;
    }

    public void setLiUsuario(LiUsuario liUsuario) {
        this.liUsuario = liUsuario;
    }

    public GrSistemasJava getGrSistemasJava() {
        return grSistemasJava;
    }

    public void setGrSistemasJava(GrSistemasJava grSistemasJava) {
        this.grSistemasJava = grSistemasJava;
    }

    public boolean isSolicitado() {
        return solicitado;
    }

    /**
     * Keeps code and cached description in step: true selects SOLICITADO, false selects
     * DESCONHECIDO; neither branch touches any date.
     */
    public void setSolicitado(boolean solicitado) {
        this.solicitado = solicitado;

        if (solicitado) {
            statusUsi = StatusCredenciamento.SOLICITADO.getId();
            statusUsiDescricao = StatusCredenciamento.SOLICITADO.getDescricao();
        } else {
            statusUsi = StatusCredenciamento.DESCONHECIDO.getId();
            statusUsiDescricao = StatusCredenciamento.DESCONHECIDO.getDescricao();
        }
    }

    public SistemaEnum getSistema() {
        return sistema;
    }

    public void setSistema(SistemaEnum sistema) {
        this.sistema = sistema;
    }
}
