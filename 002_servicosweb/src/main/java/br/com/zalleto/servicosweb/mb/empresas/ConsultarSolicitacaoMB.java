/*
 * Backs a JSF page that lists company registration requests page by page and lets the user print a
 * revenue slip for a request or ask to cancel one. On construction it builds a search filter for
 * the logged user and, if the request carries a number in param1, runs the search at once.
 * Searching fills a PrimeFaces lazy model whose loader differs for accountant logins (those with
 * an LiUsuario) and other logins, and whose row count is refreshed on every search. Selecting a
 * request loads its revenue, agreements and guide type into shared fields, which the print and
 * cancellation actions then read.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoCancelamentoLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoConsultasLocal;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanReceitasLocal;
import br.com.zalleto.servicosweb.enums.comunicacao.TipoCriptografia;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipoApresentacao;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoGuia;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresaEmail;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.comunicacao.EnvioEmailGeralVO;
import br.com.zalleto.servicosweb.vo.empresas.EnvioEmailVO;
import br.com.zalleto.servicosweb.vo.empresas.FiltroSolicitacaoVO;
import br.com.zalleto.servicosweb.vo.empresas.SolicitacaoCancelamentoVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoReceitasDiversasVO;
import br.com.zalleto.servicosweb.vo.financeiro.FiltroCarneVO;
import br.com.zalleto.servicosweb.vo.financeiro.ReceitaVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.FileNotFoundException;
import java.text.ParseException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

/**
 * Registered under JSF's default name, the class name with a lowercase first letter; view scope
 * keeps the fields below alive across postbacks of the same page.
 */
@ManagedBean
@ViewScoped
public class ConsultarSolicitacaoMB {

    private static final long serialVersionUID = 1L;

    /**
     * Container-injected session beans: the consultations bean backs both loaders and all row
     * counts, and the revenue bean handles revenue lookup and slip generation.
     */
    @EJB
    SessionBeanSolicitacaoConsultasLocal ejbSolicitacaoConsultas;
    @EJB
    SessionBeanReceitasLocal ejbReceitas;
    @EJB
    SessionBeanContribuinteLocal ejbContribuinte;
    @EJB
    SessionBeanMobiliarioLocal ejbMobiliario;
    @EJB
    SessionBeanSolicitacaoCancelamentoLocal ejbSolicCancelamento;

    /**
     * Injected by JSF through the setters near the end of the class before the PostConstruct
     * method runs, which needs both.
     */
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    @ManagedProperty(value = "#{loginMB}")
    private LoginMB loginMB;

    /**
     * Created by the first search and reused afterwards, so the loader chosen by that first call
     * stays for the whole view; later searches only update its row count.
     */
    private LazyDataModel<LiEmpresasSolic> solicitacoes;

    /**
     * Search criteria bound to the page; the loaders read them on every page load, so edits take
     * effect on the next load.
     */
    private FiltroSolicitacaoVO filtro;
    /**
     * Slip built by gerarCarne; imprimirReceita nulls it first so a slip from an earlier selection
     * is never printed again.
     */
    private CarneArrecadacaoReceitasDiversasVO carne;
    /**
     * Revenue of the selected request, loaded by setSolicSelecionada and read by gerarCarne.
     */
    private ReceitaVO receita;

    /**
     * Agreement used for the slip, preselected as the first of the agreements loaded for the
     * revenue.
     */
    private FiConvenio convenio;
    private List<FiConvenio> convenios;
    /**
     * Row picked for cancellation or printing; assigning it through its setter also loads the
     * revenue data.
     */
    private LiEmpresasSolic solicSelecionada;
    private SolicitacaoCancelamentoVO solicitacaoCancelamento;

    /**
     * Null means not loaded, in which case getTipoGuia falls back to FICHA_COMPENSACAO.
     */
    private TipoGuia tipoGuia;

    @PostConstruct
    public void init() {

        // Accountant logins filter by their LiUsuario and other logins by their SeUsuario; both
        // get the per-type opening configuration.
        if (isUsuarioContador()) {
            this.filtro = new FiltroSolicitacaoVO(loginMB.getUsuarioLogado().getLiUsuario(), servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas());
        } else {
            this.filtro = new FiltroSolicitacaoVO(loginMB.getUsuarioLogado().getSeUsuario(), servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas());
        }
        // Deleted requests never show on this page, because their status is removed from the
        // selectable situations.
        this.filtro.getSituacoesList().remove(EmpresaSolicitacaoStatus.EXCLUIDO);
        // A page opened with param1=123 starts already filtered to request 123; an absent or blank
        // value leaves the list empty until the user searches.
        final String numeroSolicitacao = JsfUtil.getRequestParameter("param1");
        if (numeroSolicitacao != null && !numeroSolicitacao.trim().equals("")) {
            this.filtro.setSolicitacao(Integer.parseInt(numeroSolicitacao));
            this.pesquisar();
        }
    }

    /**
     * A logged user with an LiUsuario counts as an accountant; no login at all counts as not an
     * accountant.
     */
    public boolean isUsuarioContador() {
        return loginMB.getUsuarioLogado() != null && loginMB.getUsuarioLogado().getLiUsuario() != null;
    }

    /**
     * Chooses the loader by login type; see the field comment on solicitacoes for why only the
     * first call decides it.
     */
    public void pesquisar() {
        if (isUsuarioContador()) {
            pesquisarContador();
        } else {
            pesquisarAuditor();
        }
    }

    public void pesquisarAuditor() {
        if (solicitacoes == null) {
            solicitacoes = new LazyDataModel<LiEmpresasSolic>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<LiEmpresasSolic> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // When a narrower search leaves fewer rows than the current offset, paging
                    // restarts: with 5 rows and first = 20, the page loaded is the one starting at
                    // 0.
                    if (solicitacoes.getRowCount() < first) {
                        first = 0;
                    }
                    // On a ZalletoException the error is reported and the page comes back null.
                    List<LiEmpresasSolic> solicita = null;
                    try {
                        // Scoped by the filter and the logged SeUsuario.
                        solicita = ejbSolicitacaoConsultas.recuperarSolicitacoes(getFiltro(), loginMB.getUsuarioLogado().getSeUsuario(), first, pageSize);
                    } catch (ZalletoException ex) {
                        JsfUtil.tratarZalletoException(ex);
                    }
                    return solicita;
                }
            };
        }

        // Refreshed on every search so the paginator and renderPgLegendas see the new total.
        solicitacoes.setRowCount(ejbSolicitacaoConsultas.recuperarSolicitacoesRowCount(getFiltro()));
    }

    public void pesquisarContador() {
        if (solicitacoes == null) {
            solicitacoes = new LazyDataModel<LiEmpresasSolic>() {

                private static final long serialVersionUID = 1L;

                @Override
                public List<LiEmpresasSolic> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {

                    if (solicitacoes.getRowCount() < first) {
                        first = 0;
                    }
                    try {
                        // Scoped by the current company's code instead of a user; an error is
                        // shown and the page comes back null.
                        return ejbSolicitacaoConsultas.recuperarSolicitacoesEmpresa(servicosApplicationMB.getEmpresa().getCodEmp(), filtro, first, pageSize);
                    } catch (ZalletoException ex) {
                        JsfUtil.tratarZalletoException(ex);
                        return null;
                    }
                }
            };
        }

        try {
            solicitacoes.setRowCount(ejbSolicitacaoConsultas.recuperarSolicitacoesEmpresaRowCount(servicosApplicationMB.getEmpresa().getCodEmp(), filtro));
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
        }
    }

    /**
     * Streams the selected request's slip as a PDF into the current HTTP response, laid out for
     * the guide type chosen at selection.
     */
    public void imprimirReceita() {

        try {
            carne = null;
            // A failed selection leaves no revenue; its error is already shown.
            if (receita != null) {
                gerarCarne();
            }
            if (carne == null) {
                return;
            }
            RelatoriosServicosWeb.gerarPDFStreamReceitasDiversasCarne(getTipoGuia(), servicosApplicationMB.getEmpresa(), carne, true, JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            JsfUtil.addErrorMessage(ex);
        }
    }

    /**
     * Needs solicSelecionada and receita set. Opening requests take the payer from the contributor
     * record of the economic CNPJ; other types take it from the company's mobiliary record.
     */
    public void gerarCarne() {
        try {

            Object tipoVO = null;

            if (solicSelecionada.getTipo() == EmpresasSolicitacaoTipo.ABERTURA) {
                tipoVO = ejbContribuinte.recuperarContribuinteVO(servicosApplicationMB.getEmpresa().getCodEmp(), solicSelecionada.getLiEmpresasSolicCompl().getCnpjEco());
            } else {
                MobiliarioVO mobilVO = ejbMobiliario.recuperarMobiliarioVO(servicosApplicationMB.getEmpresa().getCodEmp(), solicSelecionada.getLiEmpresas().getCodMlbEpr());
                // Copies the establishment code into codigoMobiliario and sets the city to the
                // company's city before the record goes into the slip filter.
                mobilVO.setCodigoMobiliario(mobilVO.getEstabelecimentoCodigo());
                mobilVO.setEstabelecimentoEnderecoCidade(servicosApplicationMB.getEmpresa().getCidadeEmp());
                tipoVO = mobilVO;
            }

            // The module follows the request type, CONTRIBUINTE for openings and MOBILIARIO
            // otherwise, and the selected convenio is passed along with the application's holidays
            // and settings.
            carne = ejbReceitas.gerarCarne(receita, new FiltroCarneVO(servicosApplicationMB.getEmpresa().getCodEmp().intValue(), solicSelecionada.getTipo() == EmpresasSolicitacaoTipo.ABERTURA ? Modulo.CONTRIBUINTE : Modulo.MOBILIARIO, servicosApplicationMB.getGrConfservicosweb().getRestringeParcelasIptuCsw(), servicosApplicationMB.getFeriados(), servicosApplicationMB.getOutrasReceitas(), servicosApplicationMB.getEmpresa(), convenio, servicosApplicationMB.getConfiguracoes(), tipoVO, solicSelecionada.getLiEmpresas().getCodMlbEpr()));

            // Cleared only after success, so a failed generation keeps the selection for another
            // try; after success solicSelecionada stays null until a row is selected again.
            solicSelecionada = null;

        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        } catch (ParseException ex) {
            JsfUtil.addErrorMessage(ex);
        }
    }

    /**
     * Expects an accountant login, since it reads the CPF/CNPJ of the LiUsuario; it prepares the
     * cancellation VO, then selects the row, which also loads its revenue data.
     */
    public void cancelar(LiEmpresasSolic solicitacao) {
        solicitacaoCancelamento = new SolicitacaoCancelamentoVO(servicosApplicationMB.getEmpresa().getCodEmp(), solicitacao.getLiEmpresasSolicPK().getCodEps(), loginMB.getUsuarioLogado().getLiUsuario().getCnpjcpfUsr());
        setSolicSelecionada(solicitacao);
    }

    public void solicitarCancelamento() {

        try {
            // The per-type configuration, keyed by the request's tipoEps, supplies the sector, its
            // responsible user, the email subject and the cancellation email text and active flag.
            GrConfservicoswebempresa confEmpresa = servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(getSolicSelecionada().getTipoEps());

            // The email goes only to the requester's address, trimmed and lowercased; SMTP
            // settings come from the company and the sender address from the application
            // configuration.
            ejbSolicCancelamento.solicitarCancelamento(getSolicitacaoCancelamento(),
                    new EnvioEmailVO(confEmpresa.getSeSetor().getDescricaoSet(),
                            confEmpresa.getSeSetor().getSeUsuario().getNomeUsr(),
                            servicosApplicationMB.getEmpresa().getNomeEmp(),
                            servicosApplicationMB.getEmpresa().getCnpjEmp(),
                            servicosApplicationMB.getEmpresa().getFoneEmp(),
                            getSolicSelecionada().getRequerenteNomeEps(),
                            getSolicSelecionada().getRequerenteCpfcnpjFormatado(),
                            confEmpresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.CANCELAMENTO).getCorpoCem(),
                            getSolicSelecionada().getStatus(),
                            getSolicSelecionada().getSePprotocolo().getProtocoloPrt(),
                            confEmpresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.CANCELAMENTO).isAtivo(),
                            new EnvioEmailGeralVO(servicosApplicationMB.getEmpresa().isAutentica(),
                                    servicosApplicationMB.getEmpresa().getUsuemailEmp(),
                                    servicosApplicationMB.getEmpresa().getSenhaemailEmp(),
                                    servicosApplicationMB.getEmpresa().getPortaEmp(),
                                    TipoCriptografia.get(servicosApplicationMB.getEmpresa().getTipocriptemailEmp()),
                                    servicosApplicationMB.getGrConfservicosweb().getEmailCsw(),
                                    confEmpresa.getSeAssunto().getDescricaoAsu(),
                                    Arrays.asList(new String[]{getSolicSelecionada().getRequerenteEmailEps().trim().toLowerCase()}),
                                    servicosApplicationMB.getEmpresa().getServsmtpEmp(),
                                    confEmpresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.CANCELAMENTO).getCorpoCem()))
            );

            JsfUtil.addInfoMessage("msgSolicitacoes", "br.com.zalleto.servicosweb.bundle.resources_messages", "empresas.solicitacaos.cancelamentoSolicitado.sucesso", null);

            // Clears the VO and the selection so the next cancellation starts empty.
            resetarCancelamento();

        } catch (ZalletoException ex) {
            // The user sees a generic error message, and the original exception goes only to the
            // log.
            JsfUtil.tratarZalletoException(new ZalletoException("msg.erro.geral"));
            Logger.getLogger(ConsultarSolicitacaoMB.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void resetarCancelamento() {
        solicitacaoCancelamento = null;
        setSolicSelecionada(null);
    }

    public String abertura() {
        return "formEmpresaSolicitacaoAbertura";
    }

    /**
     * Offers opening only for a concluded, non-opening request whose company is VIAVEL, when
     * openings are allowed and the company has no opening or alteration request yet; that last
     * check queries the EJB each time the row renders.
     */
    public boolean renderBtnSolicitarAbertura(LiEmpresasSolic solicitacao) {
        return solicitacao != null && servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(EmpresasSolicitacaoTipo.ABERTURA.getId()).isPermitirSolicitacao() && EmpresaSolicitacaoStatus.CONCLUIDO.equals(solicitacao.getStatus()) && !solicitacao.getTipo().equals(EmpresasSolicitacaoTipo.ABERTURA) && solicitacao.getLiEmpresas().getStatus().equals(EmpresaStatus.VIAVEL) && !ejbSolicitacaoConsultas.existeSolicitacaoPor(new LiEmpresasPK(servicosApplicationMB.getEmpresa().getCodEmp(), solicitacao.getCodEprEps()), Arrays.asList(new Short[]{EmpresasSolicitacaoTipo.ABERTURA.getId(), EmpresasSolicitacaoTipo.ALTERACAO.getId()}));
    }

    public boolean renderBtnInformarDadosCadastrais(LiEmpresasSolic solicitacao) {
        // Hidden for cancelled or cancellation-pending rows, compared by raw status id; it
        // excludes alteration requests and renderBtnAlterarDadosCadastrais requires them, so at
        // most one of the two buttons shows per row.
        return solicitacao != null && !solicitacao.getStatusEps().equals(EmpresaSolicitacaoStatus.CANCELADO.getId()) && !solicitacao.getStatusEps().equals(EmpresaSolicitacaoStatus.CANCELAMENTO.getId()) && solicitacao.getTipo() != EmpresasSolicitacaoTipo.ALTERACAO && solicitacao.isInformarDadosCadastro();
    }

    public boolean renderBtnAlterarDadosCadastrais(LiEmpresasSolic solicitacao) {
        return solicitacao != null && !solicitacao.getStatusEps().equals(EmpresaSolicitacaoStatus.CANCELADO.getId()) && !solicitacao.getStatusEps().equals(EmpresaSolicitacaoStatus.CANCELAMENTO.getId()) && solicitacao.isInformarDadosCadastro() && solicitacao.getTipo() == EmpresasSolicitacaoTipo.ALTERACAO;
    }

    /**
     * Only accountants can start a viability request, and only when the viability type allows
     * requests.
     */
    public boolean renderBtnSolicitarViabilidade() {
        return servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(EmpresasSolicitacaoTipo.VIABILIDADE.getId()).isPermitirSolicitacao() && isUsuarioContador();
    }

    /**
     * The legend shows only after a search has found at least one row.
     */
    public boolean renderPgLegendas() {
        return solicitacoes != null && solicitacoes.getRowCount() > 0;
    }

    public int getTipoApresentacao(LiEmpresasSolic liEmpresasSolic) {
        // Concluded, cancelled or cancellation-pending requests open in the consultation view; any
        // other status opens in the analysis view.
        if (liEmpresasSolic.getStatus() == EmpresaSolicitacaoStatus.CONCLUIDO || liEmpresasSolic.getStatus() == EmpresaSolicitacaoStatus.CANCELADO || liEmpresasSolic.getStatus() == EmpresaSolicitacaoStatus.CANCELAMENTO) {
            return EmpresasSolicitacaoTipoApresentacao.EMPRESA_CONSULTA.getId();
        }
        return EmpresasSolicitacaoTipoApresentacao.EMPRESA_ANALISE.getId();
    }

    public FiltroSolicitacaoVO getFiltro() {
        return filtro;
    }

    public LazyDataModel<LiEmpresasSolic> getSolicitacoes() {
        return solicitacoes;
    }

    public LiEmpresasSolic getSolicSelecionada() {
        return solicSelecionada;
    }

    /**
     * Passing null clears only the selection, leaving revenue, agreements and guide type as they
     * were.
     */
    public void setSolicSelecionada(LiEmpresasSolic solicSelecionada) {
        this.solicSelecionada = solicSelecionada;
        if (solicSelecionada == null) {
            return;
        }
        try {
            this.receita = ejbReceitas.recuperarReceitaVOCompleto(servicosApplicationMB.getEmpresa(), solicSelecionada.getCodOdvEps());
            // Agreements are looked up for the CONTRIBUINTE module and the numeric code of the
            // revenue's main item.
            this.convenios = ejbReceitas.recuperarConveniosPorModulo(servicosApplicationMB.getEmpresa().getCodEmp(), Modulo.CONTRIBUINTE.getId(), Integer.valueOf(receita.getReceitaPrincipal().getCodigo()));
            // With at least one agreement the first is preselected and the slip becomes a
            // compensation form; with none a collection guide is used.
            if (!Utils.isNullOrEmpty(convenios)) {
                this.convenio = convenios.get(0);
                setTipoGuia(TipoGuia.FICHA_COMPENSACAO);
            } else {
                setTipoGuia(TipoGuia.GUIA_ARRECADACAO);
            }
        } catch (ZalletoException e) {
            // On failure the error is reported, and the revenue data from an earlier selection is
            // cleared.
            this.receita = null;
            this.convenios = null;
            this.convenio = null;
            this.tipoGuia = null;
            JsfUtil.tratarZalletoException(e);
        }
    }

    public List<FiConvenio> getConvenios() {
        return convenios;
    }

    public FiConvenio getConvenio() {
        return convenio;
    }

    public void setConvenio(FiConvenio convenio) {
        this.convenio = convenio;
    }

    public SolicitacaoCancelamentoVO getSolicitacaoCancelamento() {
        return solicitacaoCancelamento;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

    /**
     * Falls back to FICHA_COMPENSACAO when nothing was selected yet or the last selection failed
     * to load.
     */
    public TipoGuia getTipoGuia() {
        return tipoGuia != null ? tipoGuia : TipoGuia.FICHA_COMPENSACAO;
    }

    public void setTipoGuia(TipoGuia tipoGuia) {
        this.tipoGuia = tipoGuia;
    }

}
