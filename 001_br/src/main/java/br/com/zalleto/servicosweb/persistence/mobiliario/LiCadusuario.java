/*
 * Maps one row of LI_CADUSUARIO, keyed by the four-part LiCadusuarioPK. It links that row
 * read-only to a LiUsuario, an FiModulo and, optionally, a GrContribuintes, through columns that
 * the key and codCntRde already write. The JPA callbacks at the end stamp the audit dates, a fixed
 * login and utilizaissRde on each insert and update, so those values come from the entity itself
 * rather than from the caller. Two transient fields sit beside the mapped state and are never
 * stored: a cached status description derived from statusRde through StatusCredenciamento, and an
 * objetoPersistido flag.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import br.com.zalleto.servicosweb.enums.geral.StatusCredenciamento;
import br.com.zalleto.servicosweb.persistence.financeiro.FiModulo;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;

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
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_CADUSUARIO", catalog = "", schema = "")
public class LiCadusuario implements Serializable {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    protected LiCadusuarioPK liCadusuarioPK;

    @Size(max = 30)
    @Column(name = "LOGIN_INC_RDE")
    private String loginIncRde;

    @Column(name = "DTA_INC_RDE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRde;

    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RDE")
    private String loginAltRde;

    @Column(name = "DTA_ALT_RDE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRde;

    /**
     * Writable mapping of COD_CNT_RDE. The grContribuintes join below reads the same column but
     * cannot write it, so to change the contributor stored in the row you set this string, not the
     * relation.
     */
    @Size(max = 10)
    @Column(name = "COD_CNT_RDE")
    private String codCntRde;

    /**
     * All three relations share COD_EMP_RDE with the key and are marked insertable = false,
     * updatable = false, so their column values come only from liCadusuarioPK and codCntRde.
     * Assigning a different LiUsuario here does not move the row to another user.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_RDE", referencedColumnName = "COD_EMP_USR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_USR_RDE", referencedColumnName = "COD_USR", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private LiUsuario liUsuario;

    /**
     * Joins on the company and module parts of the key, so the module loaded follows codModRde.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_RDE", referencedColumnName = "COD_EMP_MOD", insertable = false, updatable = false),
        @JoinColumn(name = "COD_MOD_RDE", referencedColumnName = "COD_MOD", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private FiModulo fiModulo;

    /**
     * Unlike the two relations above, optional = true lets the row exist without a matching
     * contributor.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_RDE", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNT_RDE", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrContribuintes grContribuintes;

    @Size(max = 1)
    @Column(name = "UTILIZAISS_RDE")
    private String utilizaissRde;

    /**
     * Single-character status code, required by both the column mapping and validation.
     * getStatusRdeDescricao and getStatusCor both read it through StatusCredenciamento.get.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "STATUS_RDE")
    private String statusRde;

    /**
     * Not stored; filled lazily from statusRde the first time its getter runs.
     */
    @Transient
    private String statusRdeDescricao;

    /**
     * Not stored, and starts as TRUE on every instance, including ones built with new and never
     * persisted, so a FALSE value appears only when a caller sets it.
     */
    @Transient
    private Boolean objetoPersistido = Boolean.TRUE;

    public LiCadusuario() {
    }

    public LiCadusuario(LiCadusuarioPK liCadusuarioPK) {
        this.liCadusuarioPK = liCadusuarioPK;
    }

    /**
     * Shortcut that fixes codEmpRde and codUsrRde at 1 and takes only the module and cadastroRde
     * parts of the key.
     */
    public LiCadusuario(int codModRde, String cadastroRde) {
        this.liCadusuarioPK = new LiCadusuarioPK(1, 1, codModRde, cadastroRde);
    }

    public LiCadusuario(int codEmpRde, int codUsrRde, int codModRde, String cadastroRde) {
        this.liCadusuarioPK = new LiCadusuarioPK(codEmpRde, codUsrRde, codModRde, cadastroRde);
    }

    public LiCadusuario(int codEmpRde, int codUsrRde, int codModRde, String cadastroRde, String status) {
        this.liCadusuarioPK = new LiCadusuarioPK(codEmpRde, codUsrRde, codModRde, cadastroRde);
        this.statusRde = status;
    }

    /**
     * Delegates key and status to the five-argument constructor, then attaches the contributor
     * object. codCntRde stays null, so this reference alone does not fill the contributor column.
     */
    public LiCadusuario(int codEmpRde, int codUsrRde, int codModRde, String cadastroRde, String status, GrContribuintes grContribuintes) {
        this(codEmpRde, codUsrRde, codModRde, cadastroRde, status);
        this.grContribuintes = grContribuintes;
    }

    /**
     * Creates an empty key on first access, so callers can fill its parts through setters without
     * a null check. That new key holds zeros and a null cadastroRde until set.
     */
    public LiCadusuarioPK getLiCadusuarioPK() {
        if (this.liCadusuarioPK == null) {
            this.liCadusuarioPK = new LiCadusuarioPK();
        }
        return liCadusuarioPK;
    }

    public void setLiCadusuarioPK(LiCadusuarioPK liCadusuarioPK) {
        this.liCadusuarioPK = liCadusuarioPK;
    }

    public String getLoginIncRde() {
        return loginIncRde;
    }

    public void setLoginIncRde(String loginIncRde) {
        this.loginIncRde = loginIncRde;
    }

    public Date getDtaIncRde() {
        return dtaIncRde;
    }

    public void setDtaIncRde(Date dtaIncRde) {
        this.dtaIncRde = dtaIncRde;
    }

    public String getLoginAltRde() {
        return loginAltRde;
    }

    public void setLoginAltRde(String loginAltRde) {
        this.loginAltRde = loginAltRde;
    }

    public Date getDtaAltRde() {
        return dtaAltRde;
    }

    public void setDtaAltRde(Date dtaAltRde) {
        this.dtaAltRde = dtaAltRde;
    }

    public LiUsuario getLiUsuario() {
        return liUsuario;
    }

    public void setLiUsuario(LiUsuario liUsuario) {
        this.liUsuario = liUsuario;
    }

    public FiModulo getFiModulo() {
        return fiModulo;
    }

    public void setFiModulo(FiModulo fiModulo) {
        this.fiModulo = fiModulo;
    }

    public String getCodCntRde() {
        return codCntRde;
    }

    public void setCodCntRde(String codCntRde) {
        this.codCntRde = codCntRde;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    public String getUtilizaissRde() {
        return utilizaissRde;
    }

    public void setUtilizaissRde(String utilizaissRde) {
        this.utilizaissRde = utilizaissRde;
    }

    public String getStatusRde() {
        return statusRde;
    }

    public void setStatusRde(String statusRde) {
        this.statusRde = statusRde;
    }

    /**
     * Computes the description once and keeps it. A later setStatusRde does not refresh it unless
     * the cache is first cleared with setStatusRdeDescricao(null).
     */
    public String getStatusRdeDescricao() {
        if (this.statusRdeDescricao == null) {
            this.statusRdeDescricao = StatusCredenciamento.get(this.statusRde).getDescricao();
        }
        return statusRdeDescricao;
    }

    public void setStatusRdeDescricao(String statusRdeDescricao) {
        this.statusRdeDescricao = statusRdeDescricao;
    }

    /**
     * Looks the colour up on each call, so unlike the cached description it follows the current
     * statusRde.
     */
    public String getStatusCor() {
        return StatusCredenciamento.get(this.statusRde).getCor();
    }

    public Boolean getObjetoPersistido() {
        return objetoPersistido;
    }

    public void setObjetoPersistido(Boolean objetoPersistido) {
        this.objetoPersistido = objetoPersistido;
    }

    /**
     * The hash depends only on the key, matching equals below; an entity without a key hashes to
     * 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (liCadusuarioPK != null ? liCadusuarioPK.hashCode() : 0);
        return hash;
    }

    /**
     * Identity is the key alone: audit fields, status and relations are ignored, and two instances
     * whose keys are both null compare equal.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiCadusuario)) {
            return false;
        }
        LiCadusuario other = (LiCadusuario) object;
        if ((this.liCadusuarioPK == null && other.liCadusuarioPK != null) || (this.liCadusuarioPK != null && !this.liCadusuarioPK.equals(other.liCadusuarioPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.temp.LiCadusuario[ liCadusuarioPK=" + liCadusuarioPK + " ]";
    }

    /**
     * Runs before the first insert and overwrites the inclusion date with the current time, the
     * inclusion login with the constant SRVSWEB and utilizaissRde with S, replacing any values the
     * caller set.
     */
    @PrePersist
    public void atualizarDataInclusao() {
        setDtaIncRde(new Date());
        setLoginIncRde("SRVSWEB");
        setUtilizaissRde("S");
    }

    /**
     * Runs before each update and does the same for the alteration date and login. It also sets
     * utilizaissRde to S again.
     */
    @PreUpdate
    public void atualizarDataAlteracao() {
        setDtaAltRde(new Date());
        setLoginAltRde("SRVSWEB");
        setUtilizaissRde("S");
    }
}
