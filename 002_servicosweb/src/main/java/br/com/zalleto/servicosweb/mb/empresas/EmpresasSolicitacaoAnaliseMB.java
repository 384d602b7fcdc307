/*
 * Backs a JSF screen where auditors or companies view and analyse one company request. On creation
 * it reads the request code, the presentation mode and a pending-only flag from request
 * parameters. It then loads the request through the consultation EJB, rebuilds the status
 * timeline, and splits the request's opinions and requirements into collections ready for the
 * view. Property areas come from the real-estate EJB. Most render and disable predicates depend on
 * the loaded request and on tipoApresentacao, so the request must be loaded before the view
 * evaluates them. Opinion display is delegated to EmpresasParecerMB and requirement display to
 * EmpresasSolicitacaoRequisitoMB.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoConsultasLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanZonaEmpresaLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipoApresentacao;
import br.com.zalleto.servicosweb.enums.empresas.RiscoTipo;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoArea;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocprocResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecer;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReq;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUso;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;
import javax.faces.model.SelectItem;

import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;

/**
 * The bean is view scoped, so its state survives postbacks on the same view. It is Serializable
 * because view-scoped beans can be stored with the view state.
 */
@ManagedBean
@ViewScoped
public class EmpresasSolicitacaoAnaliseMB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Supplies the current company code used to build request keys, and the configuration map,
     * keyed by request type, that gives the responsible sector.
     */
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    /**
     * Gives the logged-in user, whose sector and identity decide the sector-responsibility checks.
     */
    @ManagedProperty("#{loginMB}")
    private LoginMB loginMB;

    @ManagedProperty("#{empresasParecerMB}")
    private EmpresasParecerMB empresasParecerMB;

    /**
     * Receives the loaded request and a read-only flag before it shows a requirement.
     */
    @ManagedProperty("#{empresasSolicitacaoRequisitoMB}")
    private EmpresasSolicitacaoRequisitoMB empresaSolicitacaoRequisitoMB;

    @EJB
    private SessionBeanZonaEmpresaLocal sessionBeanZonaUso;

    @EJB
    private SessionBeanImobiliarioLocal sessionBeanImobiliario;

    @EJB
    private SessionBeanSolicitacaoConsultasLocal ejbSolicitacaoConsultas;

    /**
     * The loaded request. Almost every other method reads it, and several dereference it without a
     * null check.
     */
    private LiEmpresasSolic liEmpresaSolic;
    /**
     * Opinions keyed by sequence number. The map is rebuilt on every atualizarDadosLocais call,
     * and the TreeMap keeps the keys ascending for the grid.
     */
    private Map<Integer, LiEmpresasSolicParecer> pareceres;
    /**
     * Requirements split by type. Each list is set to null rather than left empty when the request
     * has no requirement of that type.
     */
    private List<LiEmpresasSolicReq> liEmpresaSolicReqListProvisorio;
    private List<LiEmpresasSolicReq> liEmpresaSolicReqListDefinitivo;
    private LiEmpresasSolicDocprocResp liEmpresaSolicDocprocResp;
    private LiEmpresasSolicDocResp liEmpresaSolicDocResp;
    private StreamedContent arquivoDownload;
    /**
     * The mode defaults to auditor read-only consultation, and a valid param2 replaces it in init.
     */
    private EmpresasSolicitacaoTipoApresentacao tipoApresentacao = EmpresasSolicitacaoTipoApresentacao.AUDITOR_CONSULTA;
    private EmpresasSolicContainer empresaSolicContainer;
    private CodigoDescricao zonaUso;
    /**
     * Reset to false on every local refresh, so the location tab updates its component once per
     * loaded request.
     */
    private boolean localizacaoCarregada;
    private List<SelectItem> riscoTipoList;
    private Map<TipoArea, BigDecimal> areas;
    /**
     * Timeline rows. Each array holds a status code, a label, a person or sector name, and a
     * formatted date, in that order.
     */
    private List<String[]> statusMap;

    private List<LiZonaUso> liZonaUsoList;
    private List<CodigoDescricao> todasZonaUso;

    /**
     * Set from param3. When true it hides the analysis components even in auditor analysis mode.
     */
    private boolean somentePendencias;

    @PostConstruct
    public void init() {
        String codigo = JsfUtil.getRequestParameter("param1");
        String apresentacao = JsfUtil.getRequestParameter("param2");
        String pendencias = JsfUtil.getRequestParameter("param3");

        // A request is loaded only when both code and mode are present. If either fails to parse,
        // the NumberFormatException is reported as a ZalletoException and nothing is loaded.
        if (!Utils.isNullOrEmpty(codigo) && !Utils.isNullOrEmpty(apresentacao)) {
            try {
                // The mode is set before loading because the status timeline and the later
                // predicates read it.
                this.tipoApresentacao = EmpresasSolicitacaoTipoApresentacao.get(Integer.parseInt(apresentacao));
                this.carregarDadosSolicitacao(Integer.parseInt(codigo));
                this.atualizarDadosLocais();
            } catch (NumberFormatException | CloneNotSupportedException ex) {
                JsfUtil.tratarZalletoException(new ZalletoException(ex.getMessage()));
            }
        }

        if (!Utils.isNullOrEmpty(pendencias)) {
            // Boolean.valueOf gives true only for "true", ignoring case, so any other text leaves
            // the flag false.
            this.somentePendencias = Boolean.valueOf(pendencias);
        }
    }

    /**
     * Reloads the same request by its code, so liEmpresaSolic must already be loaded. A concluded
     * request is switched to auditor consultation mode, which hides the editing actions.
     */
    public void atualizarTodosDadosAnalise() {
        try {
            this.carregarDadosSolicitacao(this.liEmpresaSolic.getLiEmpresasSolicPK().getCodEps());
            this.atualizarDadosLocais();

            if(liEmpresaSolic.getStatus() == EmpresaSolicitacaoStatus.CONCLUIDO) {
                this.tipoApresentacao = EmpresasSolicitacaoTipoApresentacao.AUDITOR_CONSULTA;
            }
        } catch (CloneNotSupportedException e) {
            JsfUtil.addErrorMessage(e);
        }
    }

    /**
     * Drops the loaded request and every cached list, including the zone and risk lists. With
     * tipoApresentacao null, every isApresentacao check returns false until a mode is set again.
     */
    public void reiniciar() {
        this.areas = null;
        this.arquivoDownload = null;
        this.liEmpresaSolic = null;
        this.liEmpresaSolicDocResp = null;
        this.liEmpresaSolicDocprocResp = null;
        this.liEmpresaSolicReqListDefinitivo = null;
        this.liEmpresaSolicReqListProvisorio = null;
        this.liZonaUsoList = null;
        this.pareceres = null;
        this.riscoTipoList = null;
        this.statusMap = null;
        this.tipoApresentacao = null;
        this.todasZonaUso = null;
        this.zonaUso = null;
    }

    /**
     * Synchronized so that concurrent calls on the same bean cannot interleave the load with the
     * timeline rebuild. The key combines the application's company code with the given request
     * code.
     */
    public synchronized void carregarDadosSolicitacao(Integer codSolicitacao) throws CloneNotSupportedException {
        this.liEmpresaSolic = this.ejbSolicitacaoConsultas.recuperarVisualizar(new LiEmpresasSolicPK(this.servicosApplicationMB.getEmpresa().getCodEmp(), codSolicitacao));
        // The timeline is rebuilt right after the load so that it always reflects the entity just
        // fetched.
        this.atualizarStatusMap();
    }


    /**
     * Clears state through the setters. Unlike reiniciar, it also clears the container, and it
     * keeps the areas, the timeline and the cached zone and risk lists.
     */
    public void limparDadosLocais() {
        this.setPareceres(null);
        this.setLiEmpresaSolicReqListProvisorio(null);
        this.setLiEmpresaSolicReqListDefinitivo(null);
        this.setLiEmpresaSolicDocprocResp(null);
        this.setArquivoDownload(null);
        this.setTipoApresentacao(null);
        this.setEmpresaSolicContainer(null);
        this.setZonaUso(null);
        this.setLiEmpresaSolic(null);
    }


    /**
     * Expects liEmpresaSolic to be loaded, since its fields are read directly. It repopulates the
     * opinion map, the requirement lists and the areas from that entity.
     */
    public void atualizarDadosLocais() {
        CodigoDescricao cod;

        // Forces the location tab to refresh its component on the next click after this reload.
        this.localizacaoCarregada = false;

        // The zone entity is converted to a code and description pair for the view. A request
        // without a zone leaves zonaUso untouched.
        if (this.getLiEmpresaSolic().getLiZonaUso() != null) {
            cod = new CodigoDescricao(Integer.valueOf(this.getLiEmpresaSolic().getLiZonaUso().getLiZonaUsoPK().getCodZnu()), this.getLiEmpresaSolic().getLiZonaUso().getNomeZnu());
            this.setZonaUso(cod);
        }

        // A fresh synchronized TreeMap drops opinions from an earlier load. If two opinions share
        // a sequence number, the later one in the list replaces the earlier one. For example,
        // sequences 2 then 1 come out in the order 1, 2.
        this.setPareceres(Collections.synchronizedMap(new TreeMap<Integer, LiEmpresasSolicParecer>()));
        if (!Utils.isNullOrEmpty(liEmpresaSolic.getLiEmpresasSolicParecerList())) {
            for (LiEmpresasSolicParecer p : liEmpresaSolic.getLiEmpresasSolicParecerList()) {
                this.getPareceres().put(p.getSequenciaEsp().intValue(), p);
            }
        }

        // The requirement lists are rebuilt only when the request has requirements. Types other
        // than PROVISORIO and DEFINITIVO match no case and are left out of both lists.
        if (!Utils.isNullOrEmpty(this.getLiEmpresaSolic().getLiEmpresasSolicReqList())) {
            this.setLiEmpresaSolicReqListProvisorio(Collections.synchronizedList(new ArrayList<LiEmpresasSolicReq>()));
            this.setLiEmpresaSolicReqListDefinitivo(Collections.synchronizedList(new ArrayList<LiEmpresasSolicReq>()));

            for (LiEmpresasSolicReq r : this.getLiEmpresaSolic().getLiEmpresasSolicReqList()) {
                switch (r.getTipo()) {
                    case PROVISORIO:
                        this.getLiEmpresaSolicReqListProvisorio().add(r);
                        break;
                    case DEFINITIVO:
                        this.getLiEmpresaSolicReqListDefinitivo().add(r);
                        break;
                }

            }

            // An empty list is replaced by null, so the view can hide the section with a simple
            // null test.
            if (this.getLiEmpresaSolicReqListProvisorio().isEmpty()) {
                this.setLiEmpresaSolicReqListProvisorio(null);
            }

            if (this.getLiEmpresaSolicReqListDefinitivo().isEmpty()) {
                this.setLiEmpresaSolicReqListDefinitivo(null);
            }
        }

        //Recuperar dados da Area do imovel referente as solicitacao
        if (!Utils.isNullOrEmpty(this.liEmpresaSolic.getCodIptEps())) {
            // Areas are fetched only when the request carries a property code. The exercise year
            // is parsed from its string field, so a non-numeric value throws
            // NumberFormatException.
            this.setAreas(sessionBeanImobiliario.recuperarAreasImovel(this.liEmpresaSolic.getLiEmpresasSolicPK().getCodEmpEps(),
                    this.liEmpresaSolic.getCodIptEps(), Integer.valueOf(this.getLiEmpresaSolic().getExercicioEps())));
        }
    }

    /**
     * True when the logged user either belongs to the responsible sector or is that sector's
     * responsible user.
     */
    public Boolean isUsuarioOuResposavelSetor() {
        return this.isUsuarioSetorResponsavel() || this.isResponsavelSetorResponsavel();
    }

    /**
     * Looks up the sector configured for this request type and compares its code with the logged
     * user's sector code. It returns false when no request is loaded or the login has no
     * SeUsuario.
     */
    public Boolean isUsuarioSetorResponsavel() {

        if (this.liEmpresaSolic != null && this.loginMB.getUsuarioLogado().getSeUsuario() != null) {
            GrConfservicoswebempresa grConfservicoswebempresa = this.servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(this.liEmpresaSolic.getTipoEps());
            return (grConfservicoswebempresa.getSeSetor().getSeSetorPK().getCodSet() == this.loginMB.getUsuarioLogado().getSeUsuario().getCodSetUsr().intValue());
        }
        return false;
    }

    /**
     * Uses equals to compare the configured sector's responsible user with the logged user. The
     * same null guards apply as in isUsuarioSetorResponsavel.
     */
    public Boolean isResponsavelSetorResponsavel() {

        if (this.liEmpresaSolic != null && this.loginMB.getUsuarioLogado().getSeUsuario() != null) {
            GrConfservicoswebempresa cfg = this.servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(this.liEmpresaSolic.getTipoEps());
            return cfg.getSeSetor().getSeUsuario().equals(this.loginMB.getUsuarioLogado().getSeUsuario());
        }
        return false;
    }

    /**
     * Returns false when no request is loaded or either sector is null. Otherwise it compares the
     * given sector with the configured one using equals.
     */
    private boolean isSetorResponsavel(SeSetor seSetor) {
        boolean toReturn = false;
        if (this.getLiEmpresaSolic() != null) {

            GrConfservicoswebempresa cfg = servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(liEmpresaSolic.getTipoEps());
            if (cfg.getSeSetor() != null && seSetor != null) {
                toReturn = cfg.getSeSetor().equals(seSetor);
            }
        }
        return toReturn;
    }

    public boolean isAbertura() {
        return EmpresasSolicitacaoTipo.ABERTURA.equals(this.getLiEmpresaSolic().getTipo());
    }

    /**
     * Builds the timeline in four steps. First a request row with the requester and the request
     * date. Then, depending on the status, a preliminary row for the responsible sector. Then one
     * row per opinion. Last, a final row if the request is concluded.
     */
    public void atualizarStatusMap() {
        if (this.getLiEmpresaSolic() != null) {
            this.statusMap = new ArrayList<>();
            this.statusMap.add(new String[]{
                "C",
                JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.solicitacao.analise.status.lista.solicitacao"),
                this.getLiEmpresaSolic().getRequerenteNomeEps(),
                Formatacao.getDataFormatada(this.getLiEmpresaSolic().getDataEps())});
            // The switch has no default, so any status not listed adds no preliminary row.
            switch (this.getLiEmpresaSolic().getStatus()) {
                case SOLICITADO:
                    this.statusMap.add(new String[]{
                        "E",
                        JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.solicitacao.analise.status.lista.preliminar"),
                        this.servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(Short.valueOf(liEmpresaSolic.getTipoEps())).getSeSetor().getDescricaoSet(),
                        Formatacao.getDataFormatada(this.getLiEmpresaSolic().getStatusDataEps())});
                    break;

                case ANALISANDO:
                case CANCELAMENTO:
                case CANCELADO:
                case CONCLUIDO:
                    // With no opinions yet, the preliminary row always carries "A" and the date
                    // the status last changed.
                    if (Utils.isNullOrEmpty(this.getLiEmpresaSolic().getLiEmpresasSolicParecerList())) {
                        this.statusMap.add(new String[]{
                            "A",
                            JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.solicitacao.analise.status.lista.preliminar"),
                            this.servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(Short.valueOf(liEmpresaSolic.getTipoEps())).getSeSetor().getDescricaoSet(),
                            Formatacao.getDataFormatada(this.getLiEmpresaSolic().getStatusDataEps())});
                        } else {
                            // Only the first opinion, in list order, decides the preliminary row.
                            // For PLANEJAMENTO or ESPERANDO the code is "A" until that opinion has
                            // an entry date and "C" afterwards. ANALISANDO or CONCLUIDO give "C",
                            // and any other status adds no row.
                            switch (this.getLiEmpresaSolic().getLiEmpresasSolicParecerList().iterator().next().getStatus()) {
                                case PLANEJAMENTO:
                                case ESPERANDO:
                                    this.statusMap.add(new String[]{
                                        (this.getLiEmpresaSolic().getLiEmpresasSolicParecerList().iterator().next().getEntradaEsp() == null ? "A" : "C"),
                                        JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.solicitacao.analise.status.lista.preliminar"),
                                        this.servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(Short.valueOf(liEmpresaSolic.getTipoEps())).getSeSetor().getDescricaoSet(),
                                        Formatacao.getDataFormatada(this.getLiEmpresaSolic().getStatusDataEps())});
                                    break;
                                case ANALISANDO:
                                case CONCLUIDO:
                                    this.statusMap.add(new String[]{
                                        "C",
                                        JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.solicitacao.analise.status.lista.preliminar"),
                                        this.servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(Short.valueOf(liEmpresaSolic.getTipoEps())).getSeSetor().getDescricaoSet(),
                                        Formatacao.getDataFormatada(this.getLiEmpresaSolic().getStatusDataEps())});
                                    break;
                                default:
                                    break;
                            }
                        }

                    break;
            }

            // One row per opinion. The code is the opinion status id as text, and the label is the
            // sector text plus the sequence. The date is the exit date if set, otherwise the entry
            // date, and blank when there is no entry. For example, entry set and exit null shows
            // the entry date.
            for (LiEmpresasSolicParecer liEmpresaSolicParecer : this.getLiEmpresaSolic().getLiEmpresasSolicParecerList()) {
                this.statusMap.add(new String[]{
                    liEmpresaSolicParecer.getStatus().getId().toString(),
                    JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.solicitacao.analise.status.lista.setor").concat(" ").concat(liEmpresaSolicParecer.getSequenciaEsp().toString()),
                    liEmpresaSolicParecer.getSeSetor().getDescricaoSet(),
                    liEmpresaSolicParecer.getEntradaEsp() != null ? Formatacao.getDataFormatada(liEmpresaSolicParecer.getSaidaEsp() != null ? liEmpresaSolicParecer.getSaidaEsp() : liEmpresaSolicParecer.getEntradaEsp()) : ""});
            }

            // The closing row exists only for concluded requests and uses the status change date.
            if (EmpresaSolicitacaoStatus.CONCLUIDO.equals(this.getLiEmpresaSolic().getStatus())) {
                this.statusMap.add(new String[]{
                    "C",
                    JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.solicitacao.analise.status.lista.final"),
                    this.servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(Short.valueOf(liEmpresaSolic.getTipoEps())).getSeSetor().getDescricaoSet(),
                    Formatacao.getDataFormatada(this.getLiEmpresaSolic().getStatusDataEps())});
}
        }
    }

    public List<String[]> getStatusMap() {
        return this.statusMap;
    }

    /**
     * Loads the opinion into the opinion bean first, so the dialog opens already filled. On any
     * failure it reports the error and updates only the failure component, and the dialog is not
     * shown.
     */
    public void onVisualizarParecerButtonClick(LiEmpresasSolicParecer liEmpresasSolicParecer, String dialogId, String failUpdate, String successUpdate) {
        try {
            this.empresasParecerMB.carregarDadosParecerSetor(liEmpresasSolicParecer);
            JsfUtil.updateComponenteTela(successUpdate);
            JsfUtil.showDialog(dialogId);
        } catch (Exception ex) {
            JsfUtil.tratarZalletoException(new ZalletoException(ex));
            JsfUtil.updateComponenteTela(failUpdate);
        }
    }

    /**
     * Returns a navigation outcome. Auditor consultation mode goes back to the auditor list, and
     * every other mode goes to the request consultation form.
     */
    public String confirmOK() {
        return this.isApresentacaoAuditorConsulta() ? "formAuditorSolicitacoes" : "formConsultarSolicitacao";
    }

    /**
     * Returns a navigation outcome chosen by whether the mode is auditor analysis.
     */
    public String cancelar() {
        return this.isApresentacaoAuditorAnalise() ? "formAuditorSolicitacoes" : "formConsultarSolicitacao";
    }

    /**
     * Wraps the stored bytes of the selected process-document response, with its MIME type and
     * file name, for PrimeFaces download. liEmpresaSolicDocprocResp must be set first.
     */
    public void onVisualizarLiEmpresaSolicDocprocArquivoButtonClick() {
        this.setArquivoDownload(new DefaultStreamedContent(new ByteArrayInputStream(this.getLiEmpresaSolicDocprocResp().getGrArquivos().getArquivoArq()), this.getLiEmpresaSolicDocprocResp().getTipoSdr(), this.getLiEmpresaSolicDocprocResp().getNomeSdr()));
    }

    /**
     * Same as the process-document download, but for the selected document response.
     */
    public void onVisualizarLiEmpresaSolicDocArquivoButtonClick() {
        this.setArquivoDownload(new DefaultStreamedContent(new ByteArrayInputStream(this.getLiEmpresaSolicDocResp().getGrArquivos().getArquivoArq()), this.getLiEmpresaSolicDocResp().getTipoSdr(), this.getLiEmpresaSolicDocResp().getNomeSdr()));
    }

    /**
     * Only refreshes the success component and opens the dialog. Any failure is reported and
     * routed to the failure component.
     */
    public void onNovoLiEmpresaSolicDocButtonClick(String dialogId, String failUpdate, String successUpdate) {
        try {
            JsfUtil.updateComponenteTela(successUpdate);
            JsfUtil.showDialog(dialogId);
        } catch (Exception ex) {
            JsfUtil.tratarZalletoException(new ZalletoException(ex), failUpdate);
        }
    }

    /**
     * Gives the requirement bean the request and makes it read-only outside auditor analysis. A
     * saved requirement (positive code) is reloaded by code, while an unsaved one is handed over
     * as it is.
     */
    public void onVisualizarRequisitoButtonClick(LiEmpresasSolicReq liEmpresaSolicReq) {
        try {
            this.empresaSolicitacaoRequisitoMB.setLiEmpresaSolic(this.getLiEmpresaSolic());
            this.empresaSolicitacaoRequisitoMB.setSomenteConsulta(!this.isApresentacaoAuditorAnalise());
            if ((liEmpresaSolicReq.getLiEmpresasSolicReqPK() != null) && (liEmpresaSolicReq.getLiEmpresasSolicReqPK().getCodEsr() > 0)) {
                this.empresaSolicitacaoRequisitoMB.carregarDadosLiEmpresaSolicReq(liEmpresaSolicReq.getLiEmpresasSolicReqPK().getCodEsr());
            } else {
                this.empresaSolicitacaoRequisitoMB.setLiEmpresaSolicReq(liEmpresaSolicReq);
            }
        } catch (Exception ex) {
            JsfUtil.tratarZalletoException(new ZalletoException(ex));
        }
    }

    /**
     * Hidden when no request is loaded or the request is canceled.
     */
    public boolean renderizarStatusSolicitacao() {
        if (this.renderizarComponentes()) {
            return !(this.getLiEmpresaSolic().getStatus().equals(EmpresaSolicitacaoStatus.CANCELADO));
        }
        return false;
    }

    /**
     * Updates the component only on the first click after each load. Later clicks do nothing until
     * atualizarDadosLocais resets the flag.
     */
    public void onLocalizacaoTabClick(String successUpdate) {
        if (!this.localizacaoCarregada) {
            JsfUtil.updateComponenteTela(successUpdate);
            this.localizacaoCarregada = true;
        }
    }

    public boolean renderizarComponentes() {
        return this.getLiEmpresaSolic() != null;
    }

    /**
     * Confirm and cancel appear only for a loaded request that is not concluded, awaiting
     * cancellation or canceled, and only outside both consultation modes.
     */
    public boolean renderizarBotaoConfirmarCancelar() {
        return this.renderizarComponentes()
                && !this.getLiEmpresaSolic().isStatusConcluido()
                && !this.getLiEmpresaSolic().isStatusCancelamentoSolicitado()
                && !this.getLiEmpresaSolic().isStatusCancelado()
                && !this.isApresentacaoAuditorConsulta()
                && !this.isApresentacaoEmpresaConsulta();
    }

    /**
     * Because && binds tighter than ||, the tab always shows in auditor analysis. In other modes
     * it needs an address with a latitude.
     */
    public boolean renderizarTabLocalizacao() {
        return this.isApresentacaoAuditorAnalise()
                || this.getLiEmpresaSolic().getGrEndereco() != null && this.getLiEmpresaSolic().getGrEndereco().getLatitudeEnd() != null;
    }

    /**
     * Licence data is shown only to auditors, in either analysis or consultation mode, and only
     * when the request has licences.
     */
    public boolean renderizarTabLicencas() {
        return this.liEmpresaSolic!= null && !Utils.isNullOrEmpty(this.liEmpresaSolic.getLicencas()) && (this.isApresentacaoAuditorAnalise() || this.isApresentacaoAuditorConsulta());
    }
    
    /**
     * Always shown in auditor analysis. In other modes it needs an assigned zone.
     */
    public boolean renderizarTabZoneamento() {
        return this.isApresentacaoAuditorAnalise() || this.getLiEmpresaSolic().getLiZonaUso() != null;
    }
    
    /**
     * An opinion can be viewed only once it is saved and is in the analysing state.
     */
    public boolean renderizarVisualizarParecer(LiEmpresasSolicParecer liEmpresasSolicParecer) {
        return liEmpresasSolicParecer.getLiEmpresasSolicParecerPK() != null && liEmpresasSolicParecer.isAnalisando();
    }

    /**
     * In pending-only mode the analysis components stay hidden even for an auditor who is
     * analysing.
     */
    public boolean isRenderComponentesAnalise() {
        return this.isApresentacaoAuditorAnalise() && !this.somentePendencias;
    }

    /**
     * Shown only when the complement exists and at least one weekday is marked as open.
     */
    public boolean renderizarPanelFuncionamento() {
        if (this.liEmpresaSolic != null) {
            if (this.liEmpresaSolic.getLiEmpresasSolicCompl() == null) {
                return false;
            }
            return this.liEmpresaSolic.getLiEmpresasSolicCompl().getFuncionamentoDomingo()
                    || this.liEmpresaSolic.getLiEmpresasSolicCompl().getFuncionamentoSegunda()
                    || this.liEmpresaSolic.getLiEmpresasSolicCompl().getFuncionamentoTerca()
                    || this.liEmpresaSolic.getLiEmpresasSolicCompl().getFuncionamentoQuarta()
                    || this.liEmpresaSolic.getLiEmpresasSolicCompl().getFuncionamentoQuinta()
                    || this.liEmpresaSolic.getLiEmpresasSolicCompl().getFuncionamentoSexta()
                    || this.liEmpresaSolic.getLiEmpresasSolicCompl().getFuncionamentoSabado();
        }
        return false;
    }

    public boolean renderizarPanelContabilidade() {
        return this.liEmpresaSolic != null && this.liEmpresaSolic.getLiEmpresasSolicCompl() != null && this.liEmpresaSolic.getLiEmpresasSolicCompl().getLiEscritorio() != null;
    }

    /**
     * Shown when the complement says the company opted into Simples Nacional or has a Simples
     * Nacional date.
     */
    public boolean isRenderPanelIss() {
        return liEmpresaSolic != null
                && liEmpresaSolic.getLiEmpresasSolicCompl() != null
                && (liEmpresaSolic.getLiEmpresasSolicCompl().getOptanteSimplesNacional() || liEmpresaSolic.getLiEmpresasSolicCompl().getDtaSimplesNacionalEco() != null);
    }

    /**
     * Needs both a nonzero external request code and a non-empty protocol.
     */
    public boolean renderizarPanelInfSolicitacaoJucesp() {
        return liEmpresaSolic != null && !Utils.isNullOrZero(liEmpresaSolic.getCodSolicVrapida()) && !Utils.isNullOrEmpty(liEmpresaSolic.getProtocoloVrapida());
    }

    /**
     * Questions stay enabled only while the request is SOLICITADO or ANALISANDO. The two methods
     * below apply the same rule to documents.
     */
    public boolean regraDisableVisualizarPergunta() {
        return !liEmpresaSolic.getStatus().equals(EmpresaSolicitacaoStatus.SOLICITADO) && !liEmpresaSolic.getStatus().equals(EmpresaSolicitacaoStatus.ANALISANDO);
    }

    public boolean regraDisableVisualizarDocumento() {
        return !liEmpresaSolic.getStatus().equals(EmpresaSolicitacaoStatus.SOLICITADO) && !liEmpresaSolic.getStatus().equals(EmpresaSolicitacaoStatus.ANALISANDO);
    }

    public boolean regraDisableVisualizarDocumentoProcesso() {
        return !liEmpresaSolic.getStatus().equals(EmpresaSolicitacaoStatus.SOLICITADO) && !liEmpresaSolic.getStatus().equals(EmpresaSolicitacaoStatus.ANALISANDO);
    }

    /**
     * These three requirement-response actions are enabled only in auditor analysis mode.
     */
    public boolean regraDisableVisualizarLiEmpresasSolicReqDocprcRes() {
        return !this.isApresentacaoAuditorAnalise();
    }

    public boolean regraDisableVisualizarLiEmpresasSolicReqLaudoRes() {
        return !this.isApresentacaoAuditorAnalise();
    }

    public boolean regraDisableVisualizarLiEmpresasSolicReqDocRes() {
        return !this.isApresentacaoAuditorAnalise();
    }

    /**
     * Members and the responsible user of the sector can always view opinions. Other users can
     * view only concluded ones, and a null opinion stays disabled for them.
     */
    public boolean regraDisableVisualizarLiEmpresasSolicParecer(LiEmpresasSolicParecer liEmpresasSolicParecer) {

        if (this.isUsuarioOuResposavelSetor()) {
            return false;
        }
        if (liEmpresasSolicParecer != null && liEmpresasSolicParecer.isConcluido()) {
            return false;
        }
        return true;
    }

    /**
     * A requirement without a primary key is unsaved, so it cannot be viewed.
     */
    public boolean regraDisableVisualizarRequisito(LiEmpresasSolicReq liEmpresasSolicReq) {
        return (liEmpresasSolicReq.getLiEmpresasSolicReqPK() == null);
    }

    /**
     * Gives an empty string for types without their own text, and null when no request is loaded.
     */
    public String getTextoDescricaoTipoSolicitacao() {
        if (this.getLiEmpresaSolic() != null) {
            switch (this.getLiEmpresaSolic().getTipo()) {
                case VIABILIDADE:
                    return JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.solicitacao.analise.viabilidade.descricao");
                case ABERTURA:
                    return JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.solicitacao.analise.abertura.descricao");
                case ALTERACAO:
                    return JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.solicitacao.analise.alteracao.descricao");
                case ENCERRAMENTO:
                    return JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.solicitacao.analise.encerramento.descricao");
                default:
                    return "";
            }
        }
        return null;
    }

    /**
     * getAreas never returns null, so this only tests whether any area was loaded.
     */
    public boolean renderizarAreas() {
        return !Utils.isNullOrEmpty(this.getAreas());
    }

    /**
     * Reads the type of the request passed in, not the loaded request.
     */
    public boolean renderizarIncricaoMunicipal(LiEmpresasSolic liEmpresaSolic) {
        return EmpresasSolicitacaoTipo.ABERTURA.equals(liEmpresaSolic.getTipo());
    }

    /**
     * These setters let JSF inject the managed properties declared above.
     */
    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

    public void setEmpresasParecerMB(EmpresasParecerMB parecerMB) {
        this.empresasParecerMB = parecerMB;
    }

    public void setEmpresaSolicitacaoRequisitoMB(EmpresasSolicitacaoRequisitoMB empresaSolicitacaoRequisitoMB) {
        this.empresaSolicitacaoRequisitoMB = empresaSolicitacaoRequisitoMB;
    }

    public LiEmpresasSolic getLiEmpresaSolic() {
        return liEmpresaSolic;
    }

    public void setLiEmpresaSolic(LiEmpresasSolic liEmpresaSolic) {
        this.liEmpresaSolic = liEmpresaSolic;
    }

    /**
     * Copies the entries so the grid can iterate them in ascending sequence order. Returns null
     * before any request has been loaded.
     */
    public List<Map.Entry<Integer, LiEmpresasSolicParecer>> getPareceresGrid() {
        return this.getPareceres() != null ? new ArrayList<>(this.getPareceres().entrySet()) : null;
    }

    public Map<Integer, LiEmpresasSolicParecer> getPareceres() {
        return pareceres;
    }

    public void setPareceres(Map<Integer, LiEmpresasSolicParecer> pareceres) {
        this.pareceres = pareceres;
    }

    public List<SeSetor> getSetores() {
        return null;
    }


    public List<LiEmpresasSolicReq> getLiEmpresaSolicReqListProvisorio() {
        return liEmpresaSolicReqListProvisorio;
    }

    public void setLiEmpresaSolicReqListProvisorio(List<LiEmpresasSolicReq> liEmpresaSolicReqList) {
        this.liEmpresaSolicReqListProvisorio = liEmpresaSolicReqList;
    }

    public List<LiEmpresasSolicReq> getLiEmpresaSolicReqListDefinitivo() {
        return liEmpresaSolicReqListDefinitivo;
    }

    public void setLiEmpresaSolicReqListDefinitivo(List<LiEmpresasSolicReq> liEmpresaSolicReqList) {
        this.liEmpresaSolicReqListDefinitivo = liEmpresaSolicReqList;
    }

    /**
     * Returns the same list as getLiEmpresaSolicReqListProvisorio.
     */
    public List<LiEmpresasSolicReq> getLiEmpresasSolicReqProvisorio() {
        return this.liEmpresaSolicReqListProvisorio;
    }

    public EmpresasSolicContainer getEmpresaSolicContainer() {
        return empresaSolicContainer;
    }

    public void setEmpresaSolicContainer(EmpresasSolicContainer empresaSolicContainer) {
        this.empresaSolicContainer = empresaSolicContainer;
    }

    public StreamedContent getArquivoDownload() {
        return arquivoDownload;
    }

    public void setArquivoDownload(StreamedContent rquivoDownload) {
        this.arquivoDownload = rquivoDownload;
    }

    public LiEmpresasSolicDocprocResp getLiEmpresaSolicDocprocResp() {
        return liEmpresaSolicDocprocResp;
    }

    public void setLiEmpresaSolicDocprocResp(LiEmpresasSolicDocprocResp respostaDocumento) {
        this.liEmpresaSolicDocprocResp = respostaDocumento;
    }

    public LiEmpresasSolicDocResp getLiEmpresaSolicDocResp() {
        return liEmpresaSolicDocResp;
    }

    public void setLiEmpresaSolicDocResp(LiEmpresasSolicDocResp liEmpresaSolicDocResp) {
        this.liEmpresaSolicDocResp = liEmpresaSolicDocResp;
    }

    public CodigoDescricao getZonaUso() {
        return zonaUso;
    }

    public void setZonaUso(CodigoDescricao zonaUso) {
        this.zonaUso = zonaUso;
    }

    /**
     * Built once per bean, with one item per RiscoTipo in the enum's declaration order, using its
     * id as the value and its description as the label.
     */
    public List<SelectItem> getRiscoTipoList() {
        if (this.riscoTipoList == null) {
            this.riscoTipoList = new ArrayList<>(RiscoTipo.values().length);
            for (RiscoTipo type : RiscoTipo.values()) {
                this.riscoTipoList.add(new SelectItem(type.getId(), type.getDescricao()));
            }
        }
        return this.riscoTipoList;
    }

    /**
     * getAreas never returns null, so this always returns a list, which is empty when no areas
     * were loaded.
     */
    public List<Map.Entry<TipoArea, BigDecimal>> getAreasGrid() {
        return this.getAreas() != null ? new ArrayList<>(this.getAreas().entrySet()) : null;
    }

    /**
     * Lazily creates an empty EnumMap, which iterates in TipoArea declaration order. Any map
     * passed to setAreas replaces it.
     */
    public Map<TipoArea, BigDecimal> getAreas() {
        if (areas == null) {
            areas = new EnumMap<>(TipoArea.class);
        }
        return areas;
    }

    public void setAreas(Map<TipoArea, BigDecimal> areas) {
        this.areas = areas;
    }

    public List<LiZonaUso> getLiZonaUsoList() {
        return liZonaUsoList;
    }

    public void setLiZonaUsoList(List<LiZonaUso> liZonaUsoList) {
        this.liZonaUsoList = liZonaUsoList;
    }

    public EmpresasSolicitacaoTipoApresentacao getTipoApresentacao() {
        return tipoApresentacao;
    }

    public void setTipoApresentacao(EmpresasSolicitacaoTipoApresentacao tipoApresentacao) {
        this.tipoApresentacao = tipoApresentacao;
    }

    /**
     * These mode checks call equals on the constant, so a null mode simply yields false.
     */
    public boolean isApresentacaoAuditorAnalise() {
        return EmpresasSolicitacaoTipoApresentacao.AUDITOR_ANALISE.equals(this.getTipoApresentacao());
    }

    public boolean isApresentacaoAuditorConsulta() {
        return EmpresasSolicitacaoTipoApresentacao.AUDITOR_CONSULTA.equals(this.getTipoApresentacao());
    }

    public boolean isApresentacaoEmpresa() {
        return EmpresasSolicitacaoTipoApresentacao.EMPRESA_ANALISE.equals(this.getTipoApresentacao());
    }

    public boolean isApresentacaoEmpresaConsulta() {
        return EmpresasSolicitacaoTipoApresentacao.EMPRESA_CONSULTA.equals(this.getTipoApresentacao());
    }

    /**
     * The cache is refetched while it is null or empty, so an empty result from the EJB is
     * requested again on every call.
     */
    public List<CodigoDescricao> getTodasZonaUso() {

        if (Utils.isNullOrEmpty(this.todasZonaUso)) {
            this.todasZonaUso = sessionBeanZonaUso.recuperarTodasZonasUso(this.servicosApplicationMB.getEmpresa().getCodEmp());
        }

        return todasZonaUso;
    }

    public void setTodasZonaUso(List<CodigoDescricao> todasZonaUso) {
        this.todasZonaUso = todasZonaUso;
    }

    /**
     * Requires a loaded request. It fetches that request's alteration data using its own company
     * and request codes.
     */
    public LiEmpresasSolic recuperarDadosEmpresaSolic() throws ZalletoException {
        return this.ejbSolicitacaoConsultas.recuperarSolicitacaoAlteracao(this.liEmpresaSolic.getLiEmpresasSolicPK().getCodEmpEps(), this.liEmpresaSolic.getLiEmpresasSolicPK().getCodEps());
    }

}
