/*
 * Maps one row of GR_CONFSERVICOSWEBEMPRESA as a JPA entity identified by an embedded composite
 * key. Each row holds per-company request settings: text for terms, protocol and routing, four
 * deadline numbers, audit logins and timestamps, and single-character S/N flags. Each flag has a
 * raw String accessor for persistence and a boolean pair for screens; reading turns the stored
 * text into true or false, and writing always stores S or N. Links to sector, subject and parecer
 * are read-only joins whose writable values are Integer code columns that the relation setters
 * keep matched. Child sector and e-mail rows cascade with this entity, and lifecycle callbacks
 * stamp the timestamps.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.persistence.secretaria.SeAssunto;
import br.com.zalleto.servicosweb.persistence.secretaria.SeParecer;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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

import org.hibernate.annotations.Sort;
import org.hibernate.annotations.SortType;

@Entity
@Table(name = "GR_CONFSERVICOSWEBEMPRESA")
public class GrConfservicoswebempresa implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The embedded key is the whole identity of the entity: equals and hashCode read only it, and
     * getTipo reads its type code, so it must be set before any of them is used.
     */
    @EmbeddedId
    protected GrConfservicoswebempresaPK grConfservicoswebempresaPK;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 250)
    @Column(name = "TERMO_CSE", nullable = false, length = 250)
    private String termoCse;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 250)
    @Column(name = "PROTOCOLO_DESC_CSE", nullable = false, length = 250)
    private String protocoloDescCse;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 30)
    @Column(name = "TRAMITE_PARECER_CSE", nullable = false, length = 30)
    private String tramiteParecerCse;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 250)
    @Column(name = "TRAMITE_DESCR_CSE", nullable = false, length = 250)
    private String tramiteDescrCse;
    @Basic(optional = false)
    @NotNull
    @Column(name = "PRAZO_ANALISE_CSE", nullable = false)
    private Short prazoAnaliseCse;
    @Basic(optional = false)
    @NotNull
    @Column(name = "PRAZO_SETOR_CSE", nullable = false)
    private Short prazoSetorCse;
    @Basic(optional = false)
    @NotNull
    @Column(name = "PRAZO_RESPOSTA_CSE", nullable = false)
    private Short prazoRespostaCse;
    @Basic(optional = false)
    @NotNull
    @Column(name = "PRAZO_ABERTURA_CSE", nullable = false)
    private Short prazoAberturaCse;
    /**
     * Must have at least 3 characters, while the alteration login below may stay null. No code
     * here fills either login, so callers set them.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 3, max = 30)
    @Column(name = "LOGIN_INC_CSE", nullable = false, length = 30)
    private String loginIncCse;
    /**
     * Filled by insereAuditoria just before the first insert, which replaces any value passed to a
     * constructor.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_CSE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCse;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CSE", length = 30)
    private String loginAltCse;
    /**
     * Stays null until the first update flush, when alteraAuditoria stamps it.
     */
    @Column(name = "DTA_ALT_CSE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCse;
    /**
     * Holds the sector code that is actually written to COD_SET_CSE. The seSetor join over the
     * same column is read-only, so changing only the relation would not change the row; setSeSetor
     * copies the code here.
     */
    @Column(name = "COD_SET_CSE")
    private Integer codSetCse;
    @Column(name = "CARREGAR_TDOCUMENTOS_CSE")
    @Size(max = 1)
    private String carregarTdocumentosCse;
    @Column(name = "PERMITIR_SOLICITACAO_CSE")
    @NotNull
    @Size(min = 1, max = 1)
    private String permitirSolicitacaoCse;
    @Column(name = "INF_REG_PJ_CSE")
    @Size(max = 1)
    private String infRegPjCse;
    @Column(name = "COBRAR_MEI_CSE")
    @Size(max = 1)
    private String cobrarMeiCse;
    @Column(name = "FINALIZAR_COM_DEBITOS_CSE")
    @Size(max = 1)
    private String finalizarComDebitosCse;
    @Column(name = "ENVIAR_EMAIL_AUDITOR_CSE")
    @Size(max = 1)
    private String enviarEmailAuditorCse;
    @Column(name = "EMAIL_AUDITOR_CSE")
    @Size(max = 100)
    private String emailAuditorCse;
    @Column(name = "COD_STR_MEI")
    private Integer codStrMei;
    @Column(name = "PERMITIR_OBJETOSOCIAL_CSE")
    @Size(max = 1)
    private String permitirObjetosocialCse;
    @Column(name = "PERMITIR_CREDENCIAMENTOISS_CSE")
    @Size(max = 1)
    private String permitirCredenciamentoIssCse;
    /**
     * The five sync flags from here on read as checked when their value is empty, unlike most
     * other flags in this class. A row whose column was never written therefore allows the sync
     * until someone unchecks it.
     */
    @Column(name = "PERMITE_SINC_DADOS_BOMB")
    @Size(max = 1)
    private String permiteSincDadosBomb;
    @Column(name = "PERMITE_SINC_DADOS_CETESB")
    @Size(max = 1)
    private String permiteSincDadosCetesb;
    @Column(name = "PERMITE_SINC_DADOS_VIG")
    @Size(max = 1)
    private String permiteSincDadosVig;
    @Column(name = "PERMITE_SINC_DADOS_AMB")
    @Size(max = 1)
    private String permiteSincDadosAmbiental;
    @Column(name = "PERMITE_SINC_DADOS_JUCESP")
    @Size(max = 1)
    private String permiteSincDadosJucesp;
    /**
     * Sector is joined on the company column plus COD_SET_CSE. Both join columns are insert- and
     * update-disabled, so this field only reflects what the codes already in the row point to.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CSE", referencedColumnName = "COD_EMP_SET", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_SET_CSE", referencedColumnName = "COD_SET", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private SeSetor seSetor;
    /**
     * Writable subject code; setSeAssunto keeps it matched to seAssunto, the same way codSetCse
     * pairs with seSetor.
     */
    @Column(name = "COD_ASU_CSE")
    private Integer codAsuCse;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CSE", referencedColumnName = "COD_EMP_ASU", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_ASU_CSE", referencedColumnName = "COD_ASU", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private SeAssunto seAssunto;
    /**
     * Joined on the company column alone and loaded lazily, so reading its contents outside an
     * open persistence context can fail with Hibernate's lazy-loading error.
     */
    @JoinColumn(name = "COD_EMP_CSE", referencedColumnName = "COD_EMP_CSW", nullable = false, insertable = false, updatable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    private GrConfservicosweb grConfservicosweb;
    /**
     * Writable parecer code, paired with seParecer through setSeParecer.
     */
    @Column(name = "COD_PCR_CSE")
    private Integer codPcrCse;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CSE", referencedColumnName = "COD_EMP_PCR", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_PCR_CSE", referencedColumnName = "COD_PCR", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private SeParecer seParecer;
    /**
     * Hibernate keeps this set ordered by GrConfservicoswebempresaSetorSeqComparator. Cascade ALL
     * with orphanRemoval means new rows added to the set are saved with this entity, and a row
     * removed from the set is deleted on flush.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grConfservicoswebempresa", orphanRemoval = true)
    @Sort(type = SortType.COMPARATOR, comparator = GrConfservicoswebempresaSetorSeqComparator.class)
    private SortedSet<GrConfservicoswebempresaSetor> grConfservicoswebempresaSetorSet;
    /**
     * Cascades like the sector set but without orphan removal, so taking an e-mail out of the set
     * does not by itself delete its row.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grConfservicoswebempresa")
    private Set<GrConfservicoswebempresaEmail> grConfservicoswebempresaEmailSet;
    @Transient
    private boolean setorUnico;

    public GrConfservicoswebempresa() {
    }

    public GrConfservicoswebempresa(GrConfservicoswebempresaPK grConfservicoswebempresaPK) {
        this.grConfservicoswebempresaPK = grConfservicoswebempresaPK;
    }

    /**
     * Sets every required text and deadline column; the two audit values come before the four
     * deadlines in the parameter list. permitirSolicitacaoCse and all sync flags are left null,
     * and the sync getters read null as checked.
     */
    public GrConfservicoswebempresa(GrConfservicoswebempresaPK grConfservicoswebempresaPK, String termoCse, String protocoloDescCse, String tramiteParecerCse, String tramiteDescrCse, String loginIncCse, Date dtaIncCse, Short prazoAnaliseCse, Short prazoSetorCse, Short prazoRespostaCse, Short prazoAberturaCse) {
        this.grConfservicoswebempresaPK = grConfservicoswebempresaPK;
        this.termoCse = termoCse;
        this.protocoloDescCse = protocoloDescCse;
        this.tramiteParecerCse = tramiteParecerCse;
        this.tramiteDescrCse = tramiteDescrCse;
        this.prazoAnaliseCse = prazoAnaliseCse;
        this.prazoSetorCse = prazoSetorCse;
        this.prazoRespostaCse = prazoRespostaCse;
        this.prazoAberturaCse = prazoAberturaCse;
        this.loginIncCse = loginIncCse;
        this.dtaIncCse = dtaIncCse;
    }

    /**
     * Same as the constructor above, plus four sync flags passed in the order Cetesb, Bomb, Vig,
     * Ambiental. Jucesp is not taken and stays null.
     */
    public GrConfservicoswebempresa(GrConfservicoswebempresaPK grConfservicoswebempresaPK, String termoCse, String protocoloDescCse, String tramiteParecerCse, String tramiteDescrCse, String loginIncCse, Date dtaIncCse,
            Short prazoAnaliseCse,
            Short prazoSetorCse,
            Short prazoRespostaCse,
            Short prazoAberturaCse,
            String permiteSincDadosCetesb,
            String permiteSincDadosBomb,
            String permiteSincDadosVig,
            String permiteSincDadosAmbiental) {
        this.grConfservicoswebempresaPK = grConfservicoswebempresaPK;
        this.termoCse = termoCse;
        this.protocoloDescCse = protocoloDescCse;
        this.tramiteParecerCse = tramiteParecerCse;
        this.tramiteDescrCse = tramiteDescrCse;
        this.prazoAnaliseCse = prazoAnaliseCse;
        this.prazoSetorCse = prazoSetorCse;
        this.prazoRespostaCse = prazoRespostaCse;
        this.prazoAberturaCse = prazoAberturaCse;
        this.loginIncCse = loginIncCse;
        this.dtaIncCse = dtaIncCse;
        this.permiteSincDadosCetesb = permiteSincDadosCetesb;
        this.permiteSincDadosBomb = permiteSincDadosBomb;
        this.permiteSincDadosVig = permiteSincDadosVig;
        this.permiteSincDadosAmbiental = permiteSincDadosAmbiental;
    }

    /**
     * Builds only the key, from a company code and a type code, e.g. (10, 2) for company 10 and
     * type 2; every other column starts null.
     */
    public GrConfservicoswebempresa(int codEmpCse, short tipoCse) {
        this.grConfservicoswebempresaPK = new GrConfservicoswebempresaPK(codEmpCse, tipoCse);
    }

    public GrConfservicoswebempresaPK getGrConfservicoswebempresaPK() {
        return grConfservicoswebempresaPK;
    }

    public void setGrConfservicoswebempresaPK(GrConfservicoswebempresaPK grConfservicoswebempresaPK) {
        this.grConfservicoswebempresaPK = grConfservicoswebempresaPK;
    }

    public String getTermoCse() {
        return termoCse;
    }

    public void setTermoCse(String termoCse) {
        this.termoCse = termoCse;
    }

    public String getProtocoloDescCse() {
        return protocoloDescCse;
    }

    public void setProtocoloDescCse(String protocoloDescCse) {
        this.protocoloDescCse = protocoloDescCse;
    }

    public String getTramiteParecerCse() {
        return tramiteParecerCse;
    }

    public void setTramiteParecerCse(String tramiteParecerCse) {
        this.tramiteParecerCse = tramiteParecerCse;
    }

    public String getTramiteDescrCse() {
        return tramiteDescrCse;
    }

    public void setTramiteDescrCse(String tramiteDescrCse) {
        this.tramiteDescrCse = tramiteDescrCse;
    }

    public Short getPrazoAnaliseCse() {
        return prazoAnaliseCse;
    }

    public void setPrazoAnaliseCse(Short prazoAnaliseCse) {
        this.prazoAnaliseCse = prazoAnaliseCse;
    }

    public Short getPrazoSetorCse() {
        return prazoSetorCse;
    }

    public void setPrazoSetorCse(Short prazoSetorCse) {
        this.prazoSetorCse = prazoSetorCse;
    }

    public Short getPrazoRespostaCse() {
        return prazoRespostaCse;
    }

    public void setPrazoRespostaCse(Short prazoRespostaCse) {
        this.prazoRespostaCse = prazoRespostaCse;
    }

    public Short getPrazoAberturaCse() {
        return prazoAberturaCse;
    }

    public void setPrazoAberturaCse(Short prazoAberturaCse) {
        this.prazoAberturaCse = prazoAberturaCse;
    }

    public String getLoginIncCse() {
        return loginIncCse;
    }

    public void setLoginIncCse(String loginIncCse) {
        this.loginIncCse = loginIncCse;
    }

    public Date getDtaIncCse() {
        return dtaIncCse;
    }

    public void setDtaIncCse(Date dtaIncCse) {
        this.dtaIncCse = dtaIncCse;
    }

    public String getLoginAltCse() {
        return loginAltCse;
    }

    public void setLoginAltCse(String loginAltCse) {
        this.loginAltCse = loginAltCse;
    }

    public Date getDtaAltCse() {
        return dtaAltCse;
    }

    public void setDtaAltCse(Date dtaAltCse) {
        this.dtaAltCse = dtaAltCse;
    }

    public SortedSet<GrConfservicoswebempresaSetor> getGrConfservicoswebempresaSetorSet() {
        return grConfservicoswebempresaSetorSet;
    }

    /**
     * With orphanRemoval, Hibernate tracks the collection instance it loaded. On a managed entity,
     * change the contents of the current set rather than passing a new set here, since replacing
     * it can make Hibernate refuse the flush.
     */
    public void setGrConfservicoswebempresaSetorSet(SortedSet<GrConfservicoswebempresaSetor> grConfservicoswebempresaSetorSet) {
        this.grConfservicoswebempresaSetorSet = grConfservicoswebempresaSetorSet;
    }

    public Integer getCodSetCse() {
        return codSetCse;
    }

    public void setCodSetCse(Integer codSetCse) {
        this.codSetCse = codSetCse;
    }

    public SeSetor getSeSetor() {
        return seSetor;
    }

    /**
     * Copies the code from the given sector's key into codSetCse before storing the relation,
     * because only codSetCse is written; a sector with a null key makes this throw. For example, a
     * sector with code 7 leaves codSetCse at 7, and passing null clears both fields.
     */
    public void setSeSetor(SeSetor seSetor) {
        if (seSetor != null) {
            this.setCodSetCse(seSetor.getSeSetorPK().getCodSet());
        } else {
            this.codSetCse = null;
        }
        this.seSetor = seSetor;
    }

    public SeAssunto getSeAssunto() {
        return seAssunto;
    }

    public Integer getCodAsuCse() {
        return codAsuCse;
    }

    public void setCodAsuCse(Integer codAsuCse) {
        this.codAsuCse = codAsuCse;
    }

    /**
     * Same pairing as setSeSetor: the subject's code goes to codAsuCse, and null clears it.
     * Calling setCodAsuCse alone does not update seAssunto, so the two can differ in memory until
     * the entity is reloaded.
     */
    public void setSeAssunto(SeAssunto seAssunto) {
        if (seAssunto != null) {
            this.setCodAsuCse(seAssunto.getSeAssuntoPK().getCodAsu());
        } else {
            this.setCodAsuCse(null);
        }
        this.seAssunto = seAssunto;
    }

    public GrConfservicosweb getGrConfservicosweb() {
        return grConfservicosweb;
    }

    public void setGrConfservicosweb(GrConfservicosweb grConfservicosweb) {
        this.grConfservicosweb = grConfservicosweb;
    }

    /**
     * Returns a new ArrayList copied from the set on each call, in the set's iteration order, so
     * adding to the list does not reach the set. Returns null when the set itself is null.
     */
    public List<GrConfservicoswebempresaEmail> getGrConfservicoswebempresaEmailList() {
        return null != getGrConfservicoswebempresaEmailSet() ? new ArrayList<GrConfservicoswebempresaEmail>(this.getGrConfservicoswebempresaEmailSet()) : null;
    }

    public Set<GrConfservicoswebempresaEmail> getGrConfservicoswebempresaEmailSet() {
        return grConfservicoswebempresaEmailSet;
    }

    public void setGrConfservicoswebempresaEmailSet(Set<GrConfservicoswebempresaEmail> grConfservicoswebempresaEmailSet) {
        this.grConfservicoswebempresaEmailSet = grConfservicoswebempresaEmailSet;
    }

    public Integer getCodPcrCse() {
        return codPcrCse;
    }

    public void setCodPcrCse(Integer codPcrCse) {
        this.codPcrCse = codPcrCse;
    }

    public String getCarregarTdocumentosCse() {
        return carregarTdocumentosCse;
    }

    public void setCarregarTdocumentosCse(String carregarTdocumentosCse) {
        this.carregarTdocumentosCse = carregarTdocumentosCse;
    }

    /**
     * Same test as isCarregarTDocumentos: true only for exactly S, so null, N or any other text
     * gives false.
     */
    public boolean carregarDocumentosProcessoAutomaticamente() {
        return (carregarTdocumentosCse != null && "S".equals(carregarTdocumentosCse));
    }

    public SeParecer getSeParecer() {
        return seParecer;
    }

    /**
     * The parecer is stored only through codPcrCse, which this setter keeps in step with the
     * relation, null included.
     */
    public void setSeParecer(SeParecer seParecer) {
        if (seParecer != null) {
            this.setCodPcrCse(seParecer.getSeParecerPK().getCodPcr());
        } else {
            this.setCodPcrCse(null);
        }
        this.seParecer = seParecer;
    }

    public boolean isCarregarTDocumentos() {
        boolean toReturn = false;
        if (this.carregarTdocumentosCse != null) {
            toReturn = "S".equals(this.carregarTdocumentosCse);
        }
        return toReturn;
    }

    /**
     * Always stores S or N and never null, so after this call the column no longer holds its unset
     * state.
     */
    public void setCarregarTDocumentos(boolean checked) {
        this.carregarTdocumentosCse = checked ? "S" : "N";
    }

    public boolean isPermitirSolicitacao() {
        return (permitirSolicitacaoCse != null && "S".equals(permitirSolicitacaoCse));
    }

    public void setPermitirSolicitacao(boolean checked) {
        this.permitirSolicitacaoCse = checked ? "S" : "N";
    }

    public String getPermitirSolicitacaoCse() {
        return permitirSolicitacaoCse;
    }

    public void setPermitirSolicitacaoCse(String permitirSolicitacaoCse) {
        this.permitirSolicitacaoCse = permitirSolicitacaoCse;
    }

    public String getInfRegPjCse() {
        return infRegPjCse;
    }

    public void setInfRegPjCse(String infRegPjCse) {
        this.infRegPjCse = infRegPjCse;
    }

    /**
     * Uses the same S-only rule, so an unchecked row and a never-written row both read false.
     */
    public boolean isInfRegPj() {
        return this.infRegPjCse != null && "S".equals(infRegPjCse);
    }

    public void setInfRegPj(boolean checked) {
        this.infRegPjCse = checked ? "S" : "N";
    }

    public String getCobrarMeiCse() {
        return cobrarMeiCse;
    }

    public void setCobrarMeiCse(String cobrarMeiCse) {
        this.cobrarMeiCse = cobrarMeiCse;
    }

    public boolean isCobrarMei() {
        return this.cobrarMeiCse != null && "S".equals(cobrarMeiCse);
    }

    public void setCobrarMei(boolean checked) {
        this.cobrarMeiCse = checked ? "S" : "N";
    }

    /**
     * Computed from the sector set on each call: true when Utils.isNullOrEmpty reports the set as
     * null or empty, false once it holds any sector row.
     */
    public boolean isSetorUnico() {
        //SE O PARECER SETORIAL ESTÁ NULO, ENTAO TEM A OPÇÃO DE SELECIONAR TODOS OS SETORES
        return Utils.isNullOrEmpty(grConfservicoswebempresaSetorSet);
    }

    public void setSetorUnico(boolean setorUnico) {
        this.setorUnico = setorUnico;
    }

    public String getFinalizarComDebitosCse() {
        return finalizarComDebitosCse;
    }

    public void setFinalizarComDebitosCse(String finalizarComDebitosCse) {
        this.finalizarComDebitosCse = finalizarComDebitosCse;
    }

    public String getEnviarEmailAuditorCse() {
        return enviarEmailAuditorCse;
    }

    public void setEnviarEmailAuditorCse(String enviarEmailAuditorCse) {
        this.enviarEmailAuditorCse = enviarEmailAuditorCse;
    }

    public String getEmailAuditorCse() {
        return emailAuditorCse;
    }

    public void setEmailAuditorCse(String emailAuditorCse) {
        this.emailAuditorCse = emailAuditorCse;
    }

    public Integer getCodStrMei() {
        return codStrMei;
    }

    public void setCodStrMei(Integer codStrMei) {
        this.codStrMei = codStrMei;
    }

    public String getPermitirCredenciamentoIssCse() {
        return permitirCredenciamentoIssCse;
    }

    public void setPermitirCredenciamentoIssCse(String permitirCredenciamentoIssCse) {
        this.permitirCredenciamentoIssCse = permitirCredenciamentoIssCse;
    }

    public String getPermiteSincDadosCetesb() {
        return permiteSincDadosCetesb;
    }

    public void setPermiteSincDadosCetesb(String permiteSincDadosCetesb) {
        this.permiteSincDadosCetesb = permiteSincDadosCetesb;
    }

    /**
     * An empty value (per Utils.isNullOrEmpty) gives true and S gives true; N or a lowercase s
     * gives false, because equals is case-sensitive.
     */
    public boolean isPermiteSincDadosCetesbChecked() {
        return Utils.isNullOrEmpty(permiteSincDadosCetesb) || "S".equals(permiteSincDadosCetesb);
    }

    public void setPermiteSincDadosCetesbChecked(boolean permiteSincDadosCetesbChecked) {
        this.permiteSincDadosCetesb = permiteSincDadosCetesbChecked ? "S" : "N";
    }

    public String getPermiteSincDadosBomb() {
        return permiteSincDadosBomb;
    }

    public void setPermiteSincDadosBomb(String permiteSincDadosBomb) {
        this.permiteSincDadosBomb = permiteSincDadosBomb;
    }

    public boolean isPermiteSincDadosBombChecked() {
        return Utils.isNullOrEmpty(permiteSincDadosBomb) || "S".equals(permiteSincDadosBomb);
    }

    /**
     * Writing false stores N, which is the only way to turn off a flag that defaults to checked.
     */
    public void setPermiteSincDadosBombChecked(boolean permiteSincDadosBombChecked) {
        this.permiteSincDadosBomb = permiteSincDadosBombChecked ? "S" : "N";
    }

    public String getPermiteSincDadosVig() {
        return permiteSincDadosVig;
    }

    public void setPermiteSincDadosVig(String permiteSincDadosVig) {
        this.permiteSincDadosVig = permiteSincDadosVig;
    }

    public boolean isPermiteSincDadosVigChecked() {
        return Utils.isNullOrEmpty(permiteSincDadosVig) || permiteSincDadosVig.equals("S");
    }

    public void setPermiteSincDadosVigChecked(boolean permiteSincDadosVigChecked) {
        this.permiteSincDadosVig = permiteSincDadosVigChecked ? "S" : "N";
    }

    public String getPermiteSincDadosAmbiental() {
        return permiteSincDadosAmbiental;
    }

    public void setPermiteSincDadosAmbiental(String permiteSincDadosAmbiental) {
        this.permiteSincDadosAmbiental = permiteSincDadosAmbiental;
    }

    public boolean isPermiteSincDadosAmbientalChecked() {
        return Utils.isNullOrEmpty(permiteSincDadosAmbiental) || permiteSincDadosAmbiental.equals("S");
    }

    public void setPermiteSincDadosAmbientalChecked(boolean permiteSincDadosAmbientalChecked) {
        this.permiteSincDadosAmbiental = permiteSincDadosAmbientalChecked ? "S" : "N";
    }

    public String getPermiteSincDadosJucesp() {
        return permiteSincDadosJucesp;
    }

    public void setPermiteSincDadosJucesp(String permiteSincDadosJucesp) {
        this.permiteSincDadosJucesp = permiteSincDadosJucesp;
    }

    /**
     * Jucesp follows the same default-on rule, and since no constructor sets it, a freshly built
     * row reads as checked here.
     */
    public boolean isPermiteSincDadosJucespChecked() {
        return Utils.isNullOrEmpty(permiteSincDadosJucesp) || permiteSincDadosJucesp.equals("S");
    }

    public void setPermiteSincDadosJucespChecked(boolean permiteSincDadosJucespChecked) {
        this.permiteSincDadosJucesp = permiteSincDadosJucespChecked ? "S" : "N";
    }

    /**
     * Built only from the key, matching equals. A row without a key hashes to 0, and changing the
     * key after the entity is put in a hash-based set leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (grConfservicoswebempresaPK != null ? grConfservicoswebempresaPK.hashCode() : 0);
        return hash;
    }

    /**
     * Uses instanceof rather than an exact class check, so instances of subclasses, which is how
     * runtime proxies of an entity appear, can compare equal.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrConfservicoswebempresa)) {
            return false;
        }
        GrConfservicoswebempresa other = (GrConfservicoswebempresa) object;
        // Two instances with null keys fall through to true, so all unsaved objects without keys
        // count as equal; with a non-null key, the key's own equals decides.
        if ((this.grConfservicoswebempresaPK == null && other.grConfservicoswebempresaPK != null) || (this.grConfservicoswebempresaPK != null && !this.grConfservicoswebempresaPK.equals(other.grConfservicoswebempresaPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa[ grConfservicoswebempresaPK=" + grConfservicoswebempresaPK + " ]";
    }

    /**
     * Looks up the e-mail of type NOVA and returns its body. Returns null when no such e-mail
     * exists or its body is null; getCorpoEmailTramite does the same for TRAMITE.
     */
    public String getCorpoEmailNova() {
        String toReturn = null;
        GrConfservicoswebempresaEmail tmp = this.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.NOVA);
        if (tmp != null) {
            toReturn = tmp.getCorpoCem();
        }
        return toReturn;
    }

    public String getCorpoEmailTramite() {
        String toReturn = null;
        GrConfservicoswebempresaEmail tmp = this.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.TRAMITE);
        if (tmp != null) {
            toReturn = tmp.getCorpoCem();
        }
        return toReturn;
    }

    /**
     * Maps the numeric type code in the key through EmpresasSolicitacaoTipo.get; with no key set,
     * this throws NullPointerException.
     */
    public EmpresasSolicitacaoTipo getTipo() {
        return EmpresasSolicitacaoTipo.get(this.getGrConfservicoswebempresaPK().getTipoCse());
    }

    /**
     * Retorna o e-mail da configuração correspondente ao tipo informado
     *
     * @param tipoConfservicoswebempresaEmail tipo do e-mail
     * @return GrConfservicoswebempresaEmail ou null se não encontrado
     */
    public GrConfservicoswebempresaEmail getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail tipoConfservicoswebempresaEmail) {
        // Scans the e-mail set linearly and returns the first row whose type matches. If several
        // rows share a type, the set's iteration order decides which one is returned.
        GrConfservicoswebempresaEmail toReturn = null;
        if (this.grConfservicoswebempresaEmailSet != null) {
            for (GrConfservicoswebempresaEmail c : this.grConfservicoswebempresaEmailSet) {
                // equals is called on the argument, so a null type throws as soon as the set has
                // any row; a null or empty set returns null without touching the argument.
                if (tipoConfservicoswebempresaEmail.equals(c.getTipo())) {
                    toReturn = c;
                    break;
                }
            }
        }
        return toReturn;
    }

    /**
     * Applies the S-only rule: null, empty or N all give false.
     */
    public boolean isFinalizarComDebitosCseChecked() {
        return !Utils.isNullOrEmpty(finalizarComDebitosCse) && "S".equals(finalizarComDebitosCse);
    }

    public void setFinalizarComDebitosCseChecked(boolean checked) {
        this.finalizarComDebitosCse = checked ? "S" : "N";
    }

    public boolean isPermitirObjetosocialCseChecked() {
        return !Utils.isNullOrEmpty(permitirObjetosocialCse) && "S".equals(permitirObjetosocialCse);
    }

    public void setPermitirObjetosocialCseChecked(boolean checked) {
        this.permitirObjetosocialCse = checked ? "S" : "N";
    }

    /**
     * Goes through the String getter and setter rather than the field, but follows the same S-only
     * reading and S/N storage as the other flags.
     */
    public boolean isEnviarEmailParaAuditor() {
        return !Utils.isNullOrEmpty(getEnviarEmailAuditorCse()) && "S".equals(getEnviarEmailAuditorCse());
    }

    public void setEnviarEmailParaAuditor(boolean checked) {
        this.setEnviarEmailAuditorCse(checked ? "S" : "N");
    }

    /**
     * Runs on persist, so the inclusion date is always the moment of saving, overriding any date
     * passed to a constructor.
     */
    @PrePersist
    public void insereAuditoria() {
        this.dtaIncCse = new Date();
    }

    /**
     * Runs before each update flush that changes this row and stamps the alteration time. The
     * alteration login is not touched here, so the caller must set it.
     */
    @PreUpdate
    public void alteraAuditoria() {
        this.dtaAltCse = new Date();
    }

    /**
     * Only a null column counts as the default here, tested with == null instead of
     * Utils.isNullOrEmpty, so an empty string reads false. For example, null gives true, S gives
     * true and N gives false.
     */
    public boolean isPermitirCredenciarISS() {
        return (permitirCredenciamentoIssCse == null || "S".equals(permitirCredenciamentoIssCse));
    }

    public void setPermitirCredenciarISS(boolean checked) {
        permitirCredenciamentoIssCse = checked ? "S" : "N";
    }
}
