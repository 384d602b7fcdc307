/*
 * Maps one row of LI_PERGUNTAS onto a JPA entity: a question keyed by a company code and a
 * question code. Several columns hold one-letter flags. Paired boolean accessors turn "S" into
 * true and any other value into false, and the "Sim"/"Não" getters build display text from those
 * booleans. The owning organ is read through a join that cannot write, so the stored organ comes
 * only from codOrgPer. Removing a question through the entity manager also removes its CNAE and
 * document links, and the JPA callbacks stamp the insert and update times.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.enums.empresas.TipoEmpresa;
import br.com.zalleto.servicosweb.enums.empresas.TipoResposta;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_PERGUNTAS")
public class LiPerguntas implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Composite key of company code and question code. equals and hashCode depend only on it, so
     * set it before the entity goes into a hash-based collection, and do not change it while the
     * entity is in one.
     */
    @EmbeddedId
    protected LiPerguntasPK liPerguntasPK;

    @Basic(optional = false)
    @NotNull
    @Column(name = "PERGUNTA_PER")
    private String perguntaPer;

    @Size(max = 1024)
    @Column(name = "DESCRICAO_PER")
    private String descricaoPer;
    /**
     * One-letter flag read by isObrigatorio, where only "S" counts as mandatory.
     */
    @Size(max = 1)
    @Column(name = "OBRIGATORIA_PER")
    private String obrigatoriaPer;
    /**
     * Code whose first character getTipoRespostaString turns into a TipoResposta.
     */
    @Size(max = 1)
    @Column(name = "TIPO_RESPOSTA_PER")
    private String tipoRespostaPer;
    @Size(max = 1)
    @Column(name = "NECESSITA_EXPLICACAO_PER")
    private String necessitaExplicacaoPer;
    @Basic(optional = false)
    @NotNull
    @Column(name = "ATIVO_PER")
    private String ativoPer;
    /**
     * Inverse side, owned by LiPerguntasCnae.liPerguntas. CascadeType.REMOVE deletes these rows
     * when this question is removed through the entity manager, but adding to the list alone
     * writes nothing.
     */
    @OneToMany(mappedBy = "liPerguntas", cascade = CascadeType.REMOVE)
    private List<LiPerguntasCnae> liPerguntasCnaeList;
    @OneToMany(mappedBy = "liPerguntas", cascade = CascadeType.REMOVE)
    private List<LiPerguntasDocumento> liPerguntasDocumentoList;
    /**
     * Writable copy of COD_ORG_PER. The liOrgao join below is neither insertable nor updatable, so
     * to change the stored organ, set this field rather than liOrgao.
     */
    @Column(name = "COD_ORG_PER")
    private Integer codOrgPer;
    /**
     * Read-only view of the organ, found through COD_EMP_PER and COD_ORG_PER. COD_EMP_PER is also
     * the company part of this entity's key.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_PER", referencedColumnName = "COD_EMP_ORG", updatable = false, insertable = false),
        @JoinColumn(name = "COD_ORG_PER", referencedColumnName = "COD_ORG", updatable = false, insertable = false)})
    @ManyToOne
    private LiOrgao liOrgao;
    /**
     * Required and exactly one character long. getTodasCnaeBoolean reads it as true only for "S".
     */
    @Column(name = "TODAS_CNAE_PER")
    @NotNull
    @Size(min = 1, max = 1)
    private String todasCnaePer;
    /**
     * Holds the text that setTipoEmpresa takes from TipoEmpresa.getDescricao. getTipoEmpresa
     * converts it back with TipoEmpresa.get.
     */
    @Column(name = "TIPO_EMPRESA_PER")
    @Size(max = 50)
    private String tipoEmpresaPer;
    /**
     * insereAuditoria sets this just before the first persist, overwriting any value a caller
     * gave.
     */
    @Column(name = "DTA_INC_PER")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncPer;
    /**
     * This class never fills the login fields, so callers must set them.
     */
    @Column(name = "LOGIN_INC_PER")
    private String loginIncPer;
    @Column(name = "DTA_ALT_PER")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltPer;
    @Column(name = "LOGIN_ALT_PER")
    private String loginAltPer;
    /**
     * Not persisted. setTipoEmpresa writes it, but getTipoEmpresa ignores it and derives its value
     * from tipoEmpresaPer.
     */
    @Transient
    private TipoEmpresa tipoEmpresa;

    public LiPerguntas() {
    }

    public LiPerguntas(LiPerguntasPK liPerguntasPK) {
        this.liPerguntasPK = liPerguntasPK;
    }

    public LiPerguntas(LiPerguntasPK liPerguntasPK, String perguntaPer, String obrigatoriaPer, String tipoRespostaPer, String necessitaExplicacaoPer, String ativoPer) {
        this.liPerguntasPK = liPerguntasPK;
        this.perguntaPer = perguntaPer;
        this.obrigatoriaPer = obrigatoriaPer;
        this.tipoRespostaPer = tipoRespostaPer;
        this.necessitaExplicacaoPer = necessitaExplicacaoPer;
        this.ativoPer = ativoPer;
    }

    /**
     * Builds a question from flat column values. nomeOrg is used only when codOrgPer is non-null.
     */
    public LiPerguntas(int codEmpPer, int codPer, String obrigatoriaPer, String tipoRespostaPer, String necessitaExplicacaoPer, String ativoPer, String descricaoPer, String perguntaPer, String tipoEmpresaPer, Integer codOrgPer, String nomeOrg) {
        this.liPerguntasPK = new LiPerguntasPK(codEmpPer, codPer);
        this.obrigatoriaPer = obrigatoriaPer;
        this.tipoRespostaPer = tipoRespostaPer;
        this.necessitaExplicacaoPer = necessitaExplicacaoPer;
        this.ativoPer = ativoPer;
        this.descricaoPer = descricaoPer;
        this.perguntaPer = perguntaPer;
        this.codOrgPer = codOrgPer;
        this.tipoEmpresaPer = tipoEmpresaPer;
        // liOrgao is a new object holding only its key and the name, not a managed row. The key
        // uses the same company code and codOrgPer; without an organ code liOrgao stays null.
        if (codOrgPer != null) {
            this.liOrgao = new LiOrgao(new LiOrgaoPK(codEmpPer, codOrgPer), nomeOrg);
        }
    }

    public LiPerguntas(int codEmpPer, int codPer) {
        this.liPerguntasPK = new LiPerguntasPK(codEmpPer, codPer);
    }

    public LiPerguntas(int codEmpPer, int codPer, String perguntaPer) {
        this.liPerguntasPK = new LiPerguntasPK(codEmpPer, codPer);
        this.perguntaPer = perguntaPer;
    }

    public LiPerguntas(int codEmpPer, int codPer, String perguntaPer, String tipoRespostaPer) {
        this.liPerguntasPK = new LiPerguntasPK(codEmpPer, codPer);
        this.perguntaPer = perguntaPer;
        this.tipoRespostaPer = tipoRespostaPer;
    }

    public LiPerguntasPK getLiPerguntasPK() {
        return liPerguntasPK;
    }

    public void setLiPerguntasPK(LiPerguntasPK liPerguntasPK) {
        this.liPerguntasPK = liPerguntasPK;
    }

    /**
     * True only for exactly "S", so null, "N" and "s" all give false.
     */
    public boolean isAtivo() {
        return "S".equals(this.getAtivoPer());
    }

    public void setAtivo(boolean checked) {
        this.setAtivoPer(checked ? "S" : "N");
    }

    public String getPerguntaPer() {
        return perguntaPer;
    }

    public void setPerguntaPer(String perguntaPer) {
        this.perguntaPer = perguntaPer;
    }

    public String getDescricaoPer() {
        return descricaoPer;
    }

    public void setDescricaoPer(String descricaoPer) {
        this.descricaoPer = descricaoPer;
    }

    public String getObrigatoriaPer() {
        return obrigatoriaPer;
    }

    public void setObrigatoriaPer(String obrigatoriaPer) {
        this.obrigatoriaPer = obrigatoriaPer;
    }

    public boolean isObrigatorio() {
        return "S".equals(this.getObrigatoriaPer());
    }

    public void setObrigatorio(boolean checked) {
        this.setObrigatoriaPer(checked ? "S" : "N");
    }

    /**
     * Display text derived from isObrigatorio, so a null flag shows "Não".
     */
    public String getObrigatorioString() {
        return this.isObrigatorio() ? "Sim" : "Não";
    }

    public String getTipoRespostaPer() {
        return tipoRespostaPer;
    }

    public void setTipoRespostaPer(String tipoRespostaPer) {
        this.tipoRespostaPer = tipoRespostaPer;
    }

    /**
     * Uses only the first character of the column. A null column gives null, and a non-null value
     * must have at least one character, or charAt(0) throws.
     */
    public TipoResposta getTipoRespostaString() {
        return tipoRespostaPer != null ? TipoResposta.get(getTipoRespostaPer().charAt(0)) : null;
    }

    public String getNecessitaExplicacaoPer() {
        return necessitaExplicacaoPer;
    }

    public boolean isNecessitaExplicacao() {
        return "S".equals(this.getNecessitaExplicacaoPer());
    }

    public String getNecessitaExplicacaoString() {
        return this.isNecessitaExplicacao() ? "Sim" : "Não";
    }

    public void setNecessitaExplicacao(boolean checked) {
        this.setNecessitaExplicacaoPer(checked ? "S" : "N");
    }

    public void setNecessitaExplicacaoPer(String necessitaExplicacaoPer) {
        this.necessitaExplicacaoPer = necessitaExplicacaoPer;
    }

    public String getAtivoPer() {
        return ativoPer;
    }

    public void setAtivoPer(String ativoPer) {
        this.ativoPer = ativoPer;
    }

    public String getAtivoString() {
        return this.isAtivo() ? "Sim" : "Não";
    }

    public List<LiPerguntasCnae> getLiPerguntasCnaeList() {
        return liPerguntasCnaeList;
    }

    public void setLiPerguntasCnaeList(List<LiPerguntasCnae> liPerguntasCnaeList) {
        this.liPerguntasCnaeList = liPerguntasCnaeList;
    }

    public List<LiPerguntasDocumento> getLiPerguntasDocumentoList() {
        return liPerguntasDocumentoList;
    }

    public void setLiPerguntasDocumentoList(List<LiPerguntasDocumento> liPerguntasDocumentoList) {
        this.liPerguntasDocumentoList = liPerguntasDocumentoList;
    }

    public Integer getCodOrgPer() {
        return codOrgPer;
    }

    public void setCodOrgPer(Integer codOrgPer) {
        this.codOrgPer = codOrgPer;
    }

    public LiOrgao getLiOrgao() {
        return liOrgao;
    }

    public void setLiOrgao(LiOrgao liOrgao) {
        this.liOrgao = liOrgao;
    }

    public Date getDtaIncPer() {
        return dtaIncPer;
    }

    public void setDtaIncPer(Date dtaIncPer) {
        this.dtaIncPer = dtaIncPer;
    }

    public String getLoginIncPer() {
        return loginIncPer;
    }

    public void setLoginIncPer(String loginIncPer) {
        this.loginIncPer = loginIncPer;
    }

    public Date getDtaAltPer() {
        return dtaAltPer;
    }

    public void setDtaAltPer(Date dtaAltPer) {
        this.dtaAltPer = dtaAltPer;
    }

    public String getLoginAltPer() {
        return loginAltPer;
    }

    public void setLoginAltPer(String loginAltPer) {
        this.loginAltPer = loginAltPer;
    }

    public String getTodasCnaePer() {
        return todasCnaePer;
    }

    public void setTodasCnaePer(String todasCnaePer) {
        this.todasCnaePer = todasCnaePer;
    }

    /**
     * Same rule as the other flags: true only for "S", false for null or any other text.
     */
    public boolean getTodasCnaeBoolean() {
        return this.todasCnaePer != null && "S".equals(todasCnaePer);
    }

    public void setTodasCnaeBoolean(boolean checked) {
        this.todasCnaePer = checked ? "S" : "N";
    }

    public String getTipoEmpresaPer() {
        return tipoEmpresaPer;
    }

    public void setTipoEmpresaPer(String tipoEmpresaPer) {
        this.tipoEmpresaPer = tipoEmpresaPer;
    }

    /**
     * A null or empty column, as judged by Utils.isNullOrEmpty, yields null without calling
     * TipoEmpresa.get.
     */
    public TipoEmpresa getTipoEmpresa() {
        return !Utils.isNullOrEmpty(tipoEmpresaPer) ? TipoEmpresa.get(tipoEmpresaPer) : null;
    }

    /**
     * The argument must be non-null because getDescricao is called on it. The description goes
     * into the persisted column.
     */
    public void setTipoEmpresa(TipoEmpresa tipoEmpresa) {
        this.tipoEmpresaPer = tipoEmpresa.getDescricao();
        this.tipoEmpresa = tipoEmpresa;
    }

    /**
     * Consistent with equals, because both look only at liPerguntasPK. An entity without a key
     * hashes to 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (liPerguntasPK != null ? liPerguntasPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof rejects null and lets subclass instances compare equal.
        if (!(object instanceof LiPerguntas)) {
            return false;
        }
        LiPerguntas other = (LiPerguntas) object;
        // Two entities whose keys are both null count as equal. In every other case, the result
        // rests on LiPerguntasPK.equals.
        if ((this.liPerguntasPK == null && other.liPerguntasPK != null) || (this.liPerguntasPK != null && !this.liPerguntasPK.equals(other.liPerguntasPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiPerguntas[ liPerguntasPK=" + liPerguntasPK + " ]";
    }

    /**
     * JPA calls this before the INSERT, so dtaIncPer holds the persist time. dtaAltPer stays as
     * the caller left it until the first update.
     */
    @PrePersist
    public void insereAuditoria() {
        this.dtaIncPer = new Date();

    }

    /**
     * Runs before each UPDATE of this entity and refreshes dtaAltPer. loginAltPer is left
     * untouched.
     */
    @PreUpdate
    public void alteraAuditoria() {
        this.dtaAltPer = new Date();
    }
}
