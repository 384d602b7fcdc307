/*
 * JPA entity for GR_DOCUMENTOSPROCESSO, keyed by GrDocumentosprocessoPK and carrying a
 * description, an integer prazoDpr, four one-character flags and audit columns. setTipoSolicitacao
 * and getTipoSolicitacao convert between a list of SolicitacaoTipo values and the four flags, each
 * written as "S" or "N". The JPA lifecycle callbacks stamp the insert or change date and the fixed
 * login SRVSWEB just before the provider writes the row. Equality and hashing use only the key.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.enums.empresas.SolicitacaoTipo;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_DOCUMENTOSPROCESSO")
public class GrDocumentosprocesso implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Composite identifier; equals and hashCode are based on it alone.
     */
    @EmbeddedId
    protected GrDocumentosprocessoPK grDocumentosprocessoPK;
    @Size(max = 70)
    @Column(name = "DESCRICAO_DPR", length = 70)
    private String descricaoDpr;
    @Column(name = "PRAZO_DPR")
    private Integer prazoDpr;
    /**
     * Filled by inserirAuditoria on persist, so any value a caller sets here beforehand is
     * overwritten.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_DPR", length = 30)
    private String loginIncDpr;
    @Column(name = "DTA_INC_DPR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncDpr;
    /**
     * Filled by atualizarAuditoria on each update and stays null until the first update of the
     * row.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_DPR", length = 30)
    private String loginAltDpr;
    @Column(name = "DTA_ALT_DPR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltDpr;
    /**
     * Each of the four flags holds at most one character. setTipoSolicitacao writes "S" or "N",
     * but the direct setters accept any string up to that length, and getTipoSolicitacao treats
     * anything other than "S" as absent.
     */
    @Column(name = "VIABILIDADE_DPR")
    @Size(max = 1)
    private String viabilidadeDpr;
    @Column(name = "ABERTURA_DPR")
    @Size(max = 1)
    private String aberturaDpr;
    @Column(name = "ALTERACAO_DPR")
    @Size(max = 1)
    private String alteracaoDpr;
    @Column(name = "ENCERRAMENTO_DPR")
    @Size(max = 1)
    private String encerramentoDpr;

    public GrDocumentosprocesso() {
    }

    public GrDocumentosprocesso(GrDocumentosprocessoPK grDocumentosprocessoPK) {
        this.grDocumentosprocessoPK = grDocumentosprocessoPK;
    }

    /**
     * Takes primitive ints and wraps them directly into a new key.
     */
    public GrDocumentosprocesso(int codEmpDpr, int codDpr) {
        this.grDocumentosprocessoPK = new GrDocumentosprocessoPK(codEmpDpr, codDpr);
    }

    /**
     * The Integer arguments are auto-unboxed into the int key, so a null code throws
     * NullPointerException.
     */
    public GrDocumentosprocesso(Integer codEmpDpr, Integer codDpr, String descricaoDpr) {
        this.grDocumentosprocessoPK = new GrDocumentosprocessoPK(codEmpDpr, codDpr);
        this.descricaoDpr = descricaoDpr;
    }

    public GrDocumentosprocessoPK getGrDocumentosprocessoPK() {
        return grDocumentosprocessoPK;
    }

    public void setGrDocumentosprocessoPK(GrDocumentosprocessoPK grDocumentosprocessoPK) {
        this.grDocumentosprocessoPK = grDocumentosprocessoPK;
    }

    public String getDescricaoDpr() {
        return descricaoDpr;
    }

    public void setDescricaoDpr(String descricaoDpr) {
        this.descricaoDpr = descricaoDpr;
    }

    public Integer getPrazoDpr() {
        return prazoDpr;
    }

    public void setPrazoDpr(Integer prazoDpr) {
        this.prazoDpr = prazoDpr;
    }

    public String getLoginIncDpr() {
        return loginIncDpr;
    }

    public void setLoginIncDpr(String loginIncDpr) {
        this.loginIncDpr = loginIncDpr;
    }

    public Date getDtaIncDpr() {
        return dtaIncDpr;
    }

    public void setDtaIncDpr(Date dtaIncDpr) {
        this.dtaIncDpr = dtaIncDpr;
    }

    public String getLoginAltDpr() {
        return loginAltDpr;
    }

    public void setLoginAltDpr(String loginAltDpr) {
        this.loginAltDpr = loginAltDpr;
    }

    public Date getDtaAltDpr() {
        return dtaAltDpr;
    }

    public void setDtaAltDpr(Date dtaAltDpr) {
        this.dtaAltDpr = dtaAltDpr;
    }

    public String getViabilidadeDpr() {
        return viabilidadeDpr;
    }

    public void setViabilidadeDpr(String viabilidadeDpr) {
        this.viabilidadeDpr = viabilidadeDpr;
    }

    public String getAberturaDpr() {
        return aberturaDpr;
    }

    public void setAberturaDpr(String aberturaDpr) {
        this.aberturaDpr = aberturaDpr;
    }

    public String getAlteracaoDpr() {
        return alteracaoDpr;
    }

    public void setAlteracaoDpr(String alteracaoDpr) {
        this.alteracaoDpr = alteracaoDpr;
    }

    public String getEncerramentoDpr() {
        return encerramentoDpr;
    }

    public void setEncerramentoDpr(String encerramentoDpr) {
        this.encerramentoDpr = encerramentoDpr;
    }

    /**
     * Sets all four flags on every call, so none keeps its old value; e.g. [ABERTURA,
     * ENCERRAMENTO] gives aberturaDpr "S", encerramentoDpr "S", viabilidadeDpr "N" and
     * alteracaoDpr "N".
     */
    public void setTipoSolicitacao(List<SolicitacaoTipo> solicitacaoTipoList) {
        // When Utils.isNullOrEmpty reports the list as absent or empty, every flag becomes "N".
        if (Utils.isNullOrEmpty(solicitacaoTipoList)) {
            this.viabilidadeDpr = "N";
            this.aberturaDpr = "N";
            this.alteracaoDpr = "N";
            this.encerramentoDpr = "N";
        } else {
            // Each flag depends only on whether the list contains its type, so the order and any
            // duplicates in the list make no difference.
            this.aberturaDpr = (solicitacaoTipoList.contains(SolicitacaoTipo.ABERTURA)) ? "S" : "N";
            this.alteracaoDpr = (solicitacaoTipoList.contains(SolicitacaoTipo.ALTERACAO)) ? "S" : "N";
            this.viabilidadeDpr = (solicitacaoTipoList.contains(SolicitacaoTipo.VIABILIDADE)) ? "S" : "N";
            this.encerramentoDpr = (solicitacaoTipoList.contains(SolicitacaoTipo.ENCERRAMENTO)) ? "S" : "N";
        }
    }

    /**
     * Builds a new list on each call in the fixed order VIABILIDADE, ABERTURA, ALTERACAO,
     * ENCERRAMENTO, whatever order was passed to the setter; changing the returned list does not
     * touch the flags.
     */
    public List<SolicitacaoTipo> getTipoSolicitacao() {
        List<SolicitacaoTipo> solicitacaoTipoList = new ArrayList<>();
        // The null check skips flags that were never set, and only the exact string "S" adds a
        // type.
        if (this.viabilidadeDpr != null && this.viabilidadeDpr.equals("S")) {
            solicitacaoTipoList.add(SolicitacaoTipo.VIABILIDADE);
        }
        if (this.aberturaDpr != null && this.aberturaDpr.equals("S")) {
            solicitacaoTipoList.add(SolicitacaoTipo.ABERTURA);
        }
        if (this.alteracaoDpr != null && this.alteracaoDpr.equals("S")) {
            solicitacaoTipoList.add(SolicitacaoTipo.ALTERACAO);
        }
        if (this.encerramentoDpr != null && this.encerramentoDpr.equals("S")) {
            solicitacaoTipoList.add(SolicitacaoTipo.ENCERRAMENTO);
        }
        return solicitacaoTipoList;
    }

    /**
     * Uses the key's hash, or 0 when the key is null, which matches equals.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (grDocumentosprocessoPK != null ? grDocumentosprocessoPK.hashCode() : 0);
        return hash;
    }

    /**
     * Two instances whose keys are both null compare equal, and description, flags and audit
     * fields are ignored.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrDocumentosprocesso)) {
            return false;
        }
        GrDocumentosprocesso other = (GrDocumentosprocesso) object;
        if ((this.grDocumentosprocessoPK == null && other.grDocumentosprocessoPK != null) || (this.grDocumentosprocessoPK != null && !this.grDocumentosprocessoPK.equals(other.grDocumentosprocessoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.GrDocumentosprocesso[ grDocumentosprocessoPK=" + grDocumentosprocessoPK + " ]";
    }

    /**
     * JPA runs this before the first insert, so dtaIncDpr and loginIncDpr always reflect the
     * moment of persist and the fixed login.
     */
    @PrePersist
    public void inserirAuditoria() {
        // Replaces whatever date and login were set earlier.
        this.setDtaIncDpr(new Date());
        this.setLoginIncDpr("SRVSWEB");
    }

    /**
     * JPA runs this before each update; it touches only the change columns, so the insert audit
     * values stay as they were.
     */
    @PreUpdate
    public void atualizarAuditoria() {
        this.setDtaAltDpr(new Date());
        this.setLoginAltDpr("SRVSWEB");
    }

}
