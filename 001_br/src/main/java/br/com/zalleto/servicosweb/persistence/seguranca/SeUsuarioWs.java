/*
 * JPA entity for the SE_USUARIO_WS table. Each row is identified by the three-column SeUsuarioWsPK
 * (company, user and service codes) and holds four one-character columns, INSERIR_UWS,
 * ALTERAR_UWS, LISTAR_UWS and EXCLUIR_UWS, plus login and timestamp audit columns for inclusion
 * and alteration. The key columns are also reused read-only to load the related SeUsuario and
 * GrServicosWebWs rows, so the embedded key decides what is stored and the two relations only
 * mirror it. Nothing in the class fills the audit fields; callers must set them through the
 * setters.
 */
package br.com.zalleto.servicosweb.persistence.seguranca;

import br.com.zalleto.servicosweb.persistence.geral.GrServicosWebWs;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "SE_USUARIO_WS", catalog = "", schema = "")

public class SeUsuarioWs implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The key columns COD_EMP_UWS, COD_USR_UWS and COD_SWS_UWS are written only through this
     * embedded key. To point a row at another user or service, change this key, not the relation
     * fields.
     */
    @EmbeddedId
    protected SeUsuarioWsPK seUsuarioWsPK;
    @Size(min = 1, max = 1)
    @Column(name = "INSERIR_UWS")
    private String inserirUws;
    @Size(min = 1, max = 1)
    @Column(name = "ALTERAR_UWS")
    private String alterarUws;
    @Size(min = 1, max = 1)
    @Column(name = "LISTAR_UWS")
    private String listarUws;
    @Size(min = 1, max = 1)
    @Column(name = "EXCLUIR_UWS")
    private String excluirUws;
    /**
     * Both join columns are also key columns, so they are marked not insertable and not updatable
     * to avoid mapping the same column twice. Setting seUsuario alone therefore never changes the
     * stored key; keep it consistent with seUsuarioWsPK.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_UWS", referencedColumnName = "COD_EMP_USR", insertable = false, updatable = false),
            @JoinColumn(name = "COD_USR_UWS", referencedColumnName = "COD_USR", insertable = false, updatable = false)
    })
    @ManyToOne
    private SeUsuario seUsuario;
    /**
     * COD_EMP_UWS is shared by this join and the user join, so the loaded user and service always
     * carry the same company code as the key.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_UWS", referencedColumnName = "COD_EMP_SWS", insertable = false, updatable = false),
            @JoinColumn(name = "COD_SWS_UWS", referencedColumnName = "COD_SWS", insertable = false, updatable = false)
    })
    @ManyToOne
    private GrServicosWebWs grServicosWebWs;
    /**
     * The 30-character limit is enforced twice: by validation and by the column length used for
     * schema generation.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_UWS", length = 30)
    private String loginIncUws;
    /**
     * TIMESTAMP keeps both date and time. The getter returns the stored Date object itself, so a
     * caller that mutates it changes this entity.
     */
    @Column(name = "DTA_INC_UWS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncUws;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_UWS", length = 30)
    private String loginAltUws;
    @Column(name = "DTA_ALT_UWS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltUws;

    public SeUsuarioWsPK getSeUsuarioWsPK() {
        return seUsuarioWsPK;
    }

    public void setSeUsuarioWsPK(SeUsuarioWsPK seUsuarioWsPK) {
        this.seUsuarioWsPK = seUsuarioWsPK;
    }

    public String getInserirUws() {
        return inserirUws;
    }

    public void setInserirUws(String inserirUws) {
        this.inserirUws = inserirUws;
    }

    public String getAlterarUws() {
        return alterarUws;
    }

    public void setAlterarUws(String alterarUws) {
        this.alterarUws = alterarUws;
    }

    public String getListarUws() {
        return listarUws;
    }

    public void setListarUws(String listarUws) {
        this.listarUws = listarUws;
    }

    public String getExcluirUws() {
        return excluirUws;
    }

    public void setExcluirUws(String excluirUws) {
        this.excluirUws = excluirUws;
    }

    public SeUsuario getSeUsuario() {
        return seUsuario;
    }

    public void setSeUsuario(SeUsuario seUsuario) {
        this.seUsuario = seUsuario;
    }

    public GrServicosWebWs getGrServicosWebWs() {
        return grServicosWebWs;
    }

    public void setGrServicosWebWs(GrServicosWebWs grServicosWebWs) {
        this.grServicosWebWs = grServicosWebWs;
    }

    public String getLoginIncUws() {
        return loginIncUws;
    }

    public void setLoginIncUws(String loginIncUws) {
        this.loginIncUws = loginIncUws;
    }

    public Date getDtaIncUws() {
        return dtaIncUws;
    }

    public void setDtaIncUws(Date dtaIncUws) {
        this.dtaIncUws = dtaIncUws;
    }

    public String getLoginAltUws() {
        return loginAltUws;
    }

    public void setLoginAltUws(String loginAltUws) {
        this.loginAltUws = loginAltUws;
    }

    public Date getDtaAltUws() {
        return dtaAltUws;
    }

    public void setDtaAltUws(Date dtaAltUws) {
        this.dtaAltUws = dtaAltUws;
    }
}
