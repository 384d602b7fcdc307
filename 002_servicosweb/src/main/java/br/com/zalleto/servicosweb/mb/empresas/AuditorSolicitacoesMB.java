/*
 * Backs the auditor's JSF screen for company requests (solicitações). It lists them page by page
 * and drives dialogs that generate a payment guide (receita), e-mail notifications, cancel a
 * request or print it as a PDF. A filter built in init or by a user action goes to pesquisar,
 * which may store it in the shared pagination holder and then refreshes the lazy model's row
 * count; the model fetches each page through the query EJB using the current filter. The selected
 * request, the receita under edit and the notification history are per-view state shared by these
 * dialogs and cleared by the reiniciar/resetar methods. novaReceita needs solicSelecionada already
 * set, and the receita actions read the receita it creates.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanHistoricoNotificacaoLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoCancelamentoLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoConsultasLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoEmpresaLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanZonaEmpresaLocal;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanReceitasLocal;
import br.com.zalleto.servicosweb.enums.comunicacao.TipoCriptografia;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipoApresentacao;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasTipoUnidade;
import br.com.zalleto.servicosweb.enums.empresas.NaturezaJuridica;
import br.com.zalleto.servicosweb.enums.empresas.TipoDestinatario;
import br.com.zalleto.servicosweb.enums.empresas.TipoParcelamento;
import br.com.zalleto.servicosweb.enums.financeiro.AgrupamentoReceitaPrincipal;
import br.com.zalleto.servicosweb.enums.financeiro.TipoCalculo;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.viarapida.ResultadoViabildiadeViaRapida;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiHisEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresaEmail;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.DataTableControllPagination;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.util.comunicacao.SessionBeanComunicacaoLocal;
import br.com.zalleto.servicosweb.vo.comunicacao.EnvioEmailGeralVO;
import br.com.zalleto.servicosweb.vo.empresas.EnvioEmailVO;
import br.com.zalleto.servicosweb.vo.empresas.FiltroSolicitacaoVO;
import br.com.zalleto.servicosweb.vo.empresas.LiEmpresasSolicVO;
import br.com.zalleto.servicosweb.vo.empresas.SolicitacaoCancelamentoVO;
import br.com.zalleto.servicosweb.vo.financeiro.ReceitaVO;
import br.com.zalleto.servicosweb.vo.financeiro.ReceitaVOParcela;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.FileNotFoundException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.hibernate.QueryException;
import org.primefaces.context.RequestContext;
import org.primefaces.event.CellEditEvent;
import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

/**
 * View-scoped, so the filter, selection and receita survive the AJAX requests of one page but are
 * lost on navigation unless the filter is kept in the pagination holder.
 */
@ManagedBean
@ViewScoped
public class AuditorSolicitacoesMB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Injected by JSF through setServicosApplicationMB; it supplies the company (codes, logo,
     * e-mail settings) and the web-service configuration read by almost every action.
     */
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    /**
     * Injected through setLoginMB; the logged user feeds the filter, page queries and the login
     * recorded on receitas, histories and cancellations.
     */
    @ManagedProperty(value = "#{loginMB}")
    private LoginMB loginMB;

    /**
     * Shared holder whose stored filter and flag let init rebuild the last search when this view
     * is created again; injected through setDataTableControllPagination.
     */
    @ManagedProperty(value = "#{dataTableControllPagination}")
    private DataTableControllPagination dataTableControllPagination;

    /**
     * EJB's usados para recuperar informações
     */
    @EJB
    SessionBeanSolicitacaoEmpresaLocal ejbSolicitacao;

    /**
     * Used only in init, to load the company's zones of use when no stored filter exists.
     */
    @EJB
    SessionBeanZonaEmpresaLocal ejbZonaUso;

    /**
     * Serves the page queries and row count, the completion check in closeExecute, the PDF lookup
     * and the pending-requester e-mail lists.
     */
    @EJB
    SessionBeanSolicitacaoConsultasLocal ejbSolicitacaoConsultas;

    /**
     * Loads classifications, creates the receita and recomputes its values as the dialog is
     * edited, then saves it in gerarReceita.
     */
    @EJB
    SessionBeanReceitasLocal ejbReceitas;

    @EJB
    SessionBeanContribuinteLocal ejbContribuinte;

    /**
     * Sends the notification e-mails, to one address or to the list of pending requesters.
     */
    @EJB
    SessionBeanComunicacaoLocal ejbComunicacao;

    /**
     * Builds the notification history in novaNotificacao and saves it after each successful send.
     */
    @EJB
    SessionBeanHistoricoNotificacaoLocal ejbHistorico;

    /**
     * Creates the cancellation VO in cancelar and performs it, with its e-mail data, in
     * confirmarCancelamento.
     */
    @EJB
    SessionBeanSolicitacaoCancelamentoLocal ejbSolicCancelamento;

    /* Via rápida */
    private int resultadoViabilidaViaRapida;

    /**
     * informarResultadoViabilidade requires this to be non-empty when the chosen result is
     * INDEFERIDA.
     */
    private List<CodigoDescricao> motivosIndeferimentoMunicipalViaRapidaList;

    /* Listagem */
    private FiltroSolicitacaoVO filtro;

    /**
     * Created once by atualizarListagemEmpresas and then reused; each search only resets its row
     * count, and the pages load lazily from the current filter.
     */
    private LazyDataModel<LiEmpresasSolic> solicitacoes;

    /**
     * One selection shared by the receita, notification, viability and cancellation dialogs; each
     * dialog's reset method sets it back to null.
     */
    private LiEmpresasSolic solicSelecionada;

    /**
     * Filled only in init's branch without a stored filter; when the filter is restored from the
     * holder it stays null.
     */
    private List<CodigoDescricao> zonaUsoList;

    /**
     * Null until novaReceita and again after reiniciarDlgReceita; several EJB calls return a new
     * instance that replaces it.
     */
    private ReceitaVO receita;

    /**
     * Set to the moment novaReceita runs, so it bounds the due dates chosen in the dialog.
     */
    private Date dataVencimentoMinimo;

    /**
     * Receita classifications for the selected request, filtered by module and the OUTROS
     * grouping.
     */
    private List<CodigoDescricao> classificacoes;

    //Atributos para geração de receita
    private boolean setorOK = Boolean.TRUE;

    /**
     * VO built from the selected request by novaReceita for display in the receita dialog.
     */
    private LiEmpresasSolicVO solicIdentificacao;

    /**
     * All TipoDestinatario values, set at the end of init whichever branch ran.
     */
    private List<TipoDestinatario> tiposDestinatarios;

    //Variáveis para notificação
    private LiHisEmpresasSolic historico;

    /**
     * Bound to the pending-notification dialog and passed to the query that picks the recipients.
     */
    private boolean somenteNaoNotificados;

    /**
     * When true, pesquisar stores the filter in the pagination holder; otherwise it clears the
     * stored one.
     */
    private boolean preservarConsulta = Boolean.FALSE;

    /**
     * Set by cancelar and passed to the EJB by confirmarCancelamento; cleared by
     * resetarCancelamento.
     */
    private SolicitacaoCancelamentoVO solicitacaoCancelamento;

    /**
     * Filled on the first novaReceita and kept afterwards; null before that.
     */
    private List<TipoParcelamento> tiposParcelamento;

    @PostConstruct
    public void init() {
        // A search stored by an earlier view is kept; otherwise the holder is cleared before its
        // filter is read below.
        if (dataTableControllPagination.isArmazenarConsula()) {
            preservarConsulta = Boolean.TRUE;
        } else {
            // After reiniciar the holder's filter is presumably gone, which sends control to the
            // fresh-filter branch.
            dataTableControllPagination.reiniciar();
        }

        if (dataTableControllPagination.getFiltro() != null) {
            // Reuses the stored filter object as it is, so its EXCLUIDO removal and other state
            // carry over.
            filtro = (FiltroSolicitacaoVO) dataTableControllPagination.getFiltro();
            pesquisar();
        } else {
            filtro = new FiltroSolicitacaoVO(
                    loginMB.getUsuarioLogado().getSeUsuario(),
                    servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas());
            // The default filter offers every status except EXCLUIDO, so deleted requests can't be
            // chosen.
            filtro.getSituacoesList().remove(EmpresaSolicitacaoStatus.EXCLUIDO);
            zonaUsoList = ejbZonaUso.recuperarTodasZonasUso(servicosApplicationMB.getEmpresa().getCodEmp());

            // A request code passed as param1 opens the page already filtered to that request; a
            // non-numeric value makes parseInt throw NumberFormatException.
            String codSolicitacao = JsfUtil.getRequestParameter("param1");
            if (!Utils.isNullOrEmpty(codSolicitacao)) {
                filtro.setSolicitacao(Integer.parseInt(codSolicitacao));

                // Without param1 no search runs here, so the list stays empty (solicitacoes null)
                // until the user searches.
                pesquisar();
            }
        }

        tiposDestinatarios = Arrays.asList(TipoDestinatario.values());
    }

    public void pesquisar() {
        // The flag and the filter are stored together; with preservarConsulta false the stored
        // filter becomes null, so the next view starts fresh.
        dataTableControllPagination.setArmazenarConsula(preservarConsulta);
        dataTableControllPagination.setFiltro(preservarConsulta ? filtro : null);

        // The filter is read from the field on each page load, so the new criteria apply to the
        // next fetch.
        atualizarListagemEmpresas();
    }

    public void limparFiltros() {

        filtro = new FiltroSolicitacaoVO(
                loginMB.getUsuarioLogado().getSeUsuario(),
                servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas());
        // Unlike limparSessao, this clears the selected types and statuses and does not remove
        // EXCLUIDO from the offered statuses.
        filtro.setTiposSelecionados(null);
        filtro.setSituacoesSelecionadas(null);
        // Resets the filter panel's input components so values left from a failed validation don't
        // show again after the filter is replaced.
        RequestContext.getCurrentInstance().reset("formAuditorSolicitacoes:pgridFiltros");
    }

    public void limparSessao() {
        filtro = new FiltroSolicitacaoVO(
                loginMB.getUsuarioLogado().getSeUsuario(),
                servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas());
        // Rebuilds the default filter as init does, then drops the stored search and the keep flag
        // before searching again.
        filtro.getSituacoesList().remove(EmpresaSolicitacaoStatus.EXCLUIDO);

        dataTableControllPagination.reiniciar();
        setPreservarConsulta(Boolean.FALSE);

        pesquisar();
    }

    public void closeExecute() {

        // Reruns the search without the single-request code only when the selected request has
        // reached CONCLUIDO, so the list widens after a request is finished.
        if ((solicSelecionada != null) && (ejbSolicitacaoConsultas.concluida(solicSelecionada.getLiEmpresasSolicPK(), EmpresaSolicitacaoStatus.CONCLUIDO.getId()))) {
            filtro.setSolicitacao(null);
            pesquisar();
        }

        // The selection is cleared whether or not the search ran.
        this.solicSelecionada = null;
    }

    /**
     * Atualiza a listagem de acordo com os filtros
     */
    public void atualizarListagemEmpresas() {

        // The anonymous model is built once; later calls only set a new row count, and load reads
        // the filter at fetch time.
        if (solicitacoes == null) {
            solicitacoes = new LazyDataModel<LiEmpresasSolic>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<LiEmpresasSolic> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {

                    // If the total shrank below the requested offset (a new search while on a
                    // later page), the fetch restarts at the first row: with 5 rows and first =
                    // 20, first becomes 0.
                    if (solicitacoes.getRowCount() < first) {
                        first = 0;
                    }

                    // If the query throws ZalletoException, the error is shown and load returns
                    // null for this page.
                    List<LiEmpresasSolic> solicita = null;

                    try {
                        // Paging is done in the query: first is the row offset and pageSize the
                        // row limit for the logged user's view.
                        solicita = ejbSolicitacaoConsultas.recuperarSolicitacoes(getFiltro(), loginMB.getUsuarioLogado().getSeUsuario(), first, pageSize);
                    } catch (ZalletoException ex) {
                        JsfUtil.tratarZalletoException(ex);
                    }

                    return solicita;
                }
            };
        }

        // Must run after every filter change, since the data table uses this count to decide how
        // many pages exist.
        solicitacoes.setRowCount(ejbSolicitacaoConsultas.recuperarSolicitacoesRowCount(getFiltro()));
    }

    /**
     * Looks up the request as a VO for the company and writes the PDF, with the company's
     * letterhead data, straight to the HTTP response.
     */
    public void imprimir(Integer codSolicitacao) {
        LiEmpresasSolicVO liEmpresasSolicVO;
        try {
            liEmpresasSolicVO = ejbSolicitacaoConsultas.buscarLiEmpresasSolicVO(servicosApplicationMB.getEmpresa().getCodEmp(), codSolicitacao);
            try {
                RelatoriosServicosWeb.gerarPDFStreamEmpresaSolicitacao(
                        liEmpresasSolicVO,
                        servicosApplicationMB.getEmpresa().getLogoEmp(),
                        servicosApplicationMB.getEmpresa().getNomeEmp(),
                        servicosApplicationMB.getEmpresa().getDeptEmp(),
                        servicosApplicationMB.getEmpresa().getCnpjEmp(),
                        servicosApplicationMB.getEmpresa().getLograEmp() + ", "
                                + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - "
                                + servicosApplicationMB.getEmpresa().getBairroEmp(),
                        JsfUtil.getResponse()
                );
            } catch (FileNotFoundException | ParseException ex) {
                // File or date-parsing failures in the report become a message on formMessages.
                JsfUtil.addErrorMessage("formMessages", ex);
            }
        } catch (QueryException ex) {

            // A query failure is only logged, with no message shown to the user.
            Logger.getLogger(AuditorSolicitacoesMB.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Ação executada ao clicar no botão Gerar Receita
     */
    public void novaReceita() {
        try {
            // ABERTURA requests use the CONTRIBUINTE module's classifications; every other type
            // uses MOBILIARIO.
            classificacoes = ejbReceitas.recuperarClassificacoes(servicosApplicationMB.getEmpresa().getCodEmp(),
                    (solicSelecionada.getTipo() == EmpresasSolicitacaoTipo.ABERTURA) ? Modulo.CONTRIBUINTE.getId() : Modulo.MOBILIARIO.getId(),
                    AgrupamentoReceitaPrincipal.OUTROS);
            dataVencimentoMinimo = new Date();
            // Creates the receita for the company's current exercise, with the fixed text that
            // payment is required before the process continues.
            receita = ejbReceitas.criarReceitaAberturaEmpresa(servicosApplicationMB.getEmpresa().getCodEmp(), servicosApplicationMB.getEmpresa().getExerEmp(), "O Processo só tera prosseguimento após o pagamento da Guia.");
            solicIdentificacao = ejbSolicitacao.criarNovaSolicitacaoVO(solicSelecionada);

            if (tiposParcelamento == null) {
                tiposParcelamento = Arrays.asList(TipoParcelamento.values());
            }
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
            // On failure setorOK goes false, which the dialog can read through isSetorOK;
            // reiniciarDlgReceita sets it back to true.
            this.setorOK = Boolean.FALSE;
        }
    }

    /**
     * Ação que vincular receita a solicitação
     */
    public void gerarReceita() {

        // Sending e-mail needs at least one recipient type; without one the receita is not saved.
        if (receita.isEnviarEmail() && Utils.isNullOrEmpty(receita.getTipoDestinatarios())) {
            JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", "auditor.solicitacao.receita.email.erro");
            return;
        }

        try {
            // Saves the receita linked to the selected request, using the company's e-mail
            // settings and the logged user's login.
            ejbReceitas.gerarSalvarReceitaAberturaEmpresa(servicosApplicationMB.getConfEmail(),
                    receita,
                    solicSelecionada,
                    servicosApplicationMB.getEmpresa(),
                    loginMB.getUsuarioLogado().getSeUsuario().getLoginUsr());
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.solicitacoes.receita.sucesso");
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
            Logger.getLogger(AuditorSolicitacoesMB.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void gerarParcelaUnica() {
        // Recomputes totals only when the single parcel is requested.
        if (receita.isEmiteUnica()) {
            alterarValorTotal();
        }
    }
    
    /**
     * Ação executada quando uma linha da combo classificação de receita for
     * marcada
     */
    public void selecionarClassificacao() {
        /* Sem classificação, os valores são reiniciados */
        if (receita.getClassificacao() != null) {
            // Reloads the receita's data for the chosen classification, using the same module rule
            // as novaReceita, then rebuilds the parcels.
            try {
                receita = ejbReceitas.recuperarDadosReceitaAberEmpresa(servicosApplicationMB.getEmpresa(), receita, (solicSelecionada.getTipo() == EmpresasSolicitacaoTipo.ABERTURA) ? Modulo.CONTRIBUINTE.getId() : Modulo.MOBILIARIO.getId());
                definirQuantidadeParcelas();
            } catch (ZalletoException ex) {
                JsfUtil.tratarZalletoException(ex);
            }
        } else {
            // Quantity 1 and total zero when the classification is cleared.
            reiniciarValores();
        }
    }

    /**
     * Ação executada ao selecionar a quant de parcelas
     */
    public void definirQuantidadeParcelas() {
        // Delegates to the receita, which builds the parcel list from its own current settings.
        receita.definirParcelas();
    }

    /**
     * Ação executada após a data de vencimento ser setada
     */
    public void definirVencimento() {
        // With due date 10 Jan and parcels 0, 1, 2, 3, parcel 0 is left as is and 1, 2, 3 get 10
        // Jan, 10 Feb and 10 Mar; Calendar.add moves a 31 Jan start to the last day of February.
        if (!Utils.isNullOrEmpty(receita.getParcelas())) {
            // The step added per parcel: one month.
            final int PRIMEIRA_PARCELA = 1;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(receita.getVencimento());

            for (ReceitaVOParcela parcela : receita.getParcelas()) {
                // Parcel 0, the single payment, keeps its own due date and takes no month.
                if (parcela.getParcela() > 0) {
                    parcela.setVencimento(calendar.getTime());
                    calendar.add(Calendar.MONTH, PRIMEIRA_PARCELA);
                }
            }
        }
    }

    /**
     * Copies the single-parcel due date onto parcel 0 only, leaving numbered parcels untouched.
     */
    public void definirVencimentoParcUnica() {
        if (!Utils.isNullOrEmpty(receita.getParcelas())) {
            final int PARCELA_UNICA = 0;
            
            for (ReceitaVOParcela parcela : receita.getParcelas()) {
                if (parcela.getParcela() == PARCELA_UNICA) {
                    parcela.setVencimento(receita.getVencimentoParcelaUnica());
                }
            }
        }
    }

    public void selecionarTipoParcelamento() {
        // Only PROPORCIONAL changes anything; other types and null keep the total.
        if (receita.getTipoParcelamento() != null) {
            switch (receita.getTipoParcelamento()) {
                case PROPORCIONAL: {
                    final int QTD_MESES = 12;
                    // Calendar.MONTH is zero-based, so January gives 0 and the total is then left
                    // whole.
                    int mesAtual = Calendar.getInstance().get(Calendar.MONTH);

                    if (mesAtual > 0) {
                        // For March (2): 12 - 2 = 10 months, and 1200 / 12 = 100, times 10 = 1000.
                        // The division keeps the scale of the total, rounding HALF_UP.
                        int diferenca = QTD_MESES - mesAtual;
                        receita.setValorTotal((receita.getValorTotal().divide(new BigDecimal(QTD_MESES), RoundingMode.HALF_UP)).multiply(new BigDecimal(diferenca)));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    public void calcularTotalParcelaUnica() {
        // No discount percentage means the single parcel costs the full total.
        if (receita.getPorcentagemDescontoParcUnica() == null) {
            receita.setTotalParcelaUnica(receita.getValorTotal());
        } else {
            // movePointLeft(2) turns a percentage into a fraction: 10% of 500.00 gives 500.00 ×
            // 0.10 = 50.00 off, so the single parcel costs 450.00.
            receita.setValorDescontoParcUnica(receita.getValorTotal().multiply(receita.getPorcentagemDescontoParcUnica().movePointLeft(2)));
            receita.setTotalParcelaUnica(receita.getValorTotal().subtract(receita.getValorDescontoParcUnica()));
        }
    }

    public void atualizarValores() {
        // Replaces the receita with the EJB's recalculated copy for the company.
        receita = ejbReceitas.atualizarValoresAberEmpresa(receita, servicosApplicationMB.getEmpresa());
    }

    /**
     * Ação executada ao Alterar os valores unitários ou a descrição dos
     * desdobros
     */
    public void alterarValorTotal() {
        // The order matters: the new total is computed first, then the proportional cut, then the
        // parcels are rebuilt from that total, and finally the single-parcel price is derived from
        // it.
        receita = ejbReceitas.calcularValorTotal(receita, servicosApplicationMB.getEmpresa());
        selecionarTipoParcelamento();
        definirQuantidadeParcelas();
        calcularTotalParcelaUnica();
    }

    /**
     * Ação executada ao alterar a quantidade ou valor unitário do desdobro
     *
     * @param event
     */
    public void onCellEdit(CellEditEvent event) {
        Object oldValue = event.getOldValue();
        Object newValue = event.getNewValue();

        // Only a real change recalculates; clearing a cell (null new value) or re-entering the
        // same value does nothing.
        if (newValue != null && !newValue.equals(oldValue)) {
            alterarValorTotal();
        }
    }

    public void reiniciarValores() {
        this.receita.setQuantidade(BigDecimal.ONE);
        this.receita.setValorTotal(BigDecimal.ZERO);
    }

    public void atualizarNotificacao() {
        // Flips the e-mail flag on each call.
        receita.setEnviarEmail(receita.isEnviarEmail() ? Boolean.FALSE : Boolean.TRUE);
    }

    /**
     * Clears the whole receita dialog state, including the selection, so the next novaReceita
     * starts clean.
     */
    public void reiniciarDlgReceita() {
        this.receita = null;
        this.setorOK = Boolean.TRUE;
        this.solicSelecionada = null;
        this.solicIdentificacao = null;
    }

    public void enviarNotificacao() {
        try {
            // The e-mail is sent before the history is saved. If sending throws, no history entry
            // is written and the error is shown.
            ejbComunicacao.enviarEmailSolicitante(servicosApplicationMB.getConfEmail(),
                    servicosApplicationMB.getEmpresa(),
                    historico.getEmailHes(),
                    historico.getMensagemHes());
            // Records the history entry with the logged user's login; the list is then searched
            // again so notification state shows.
            ejbHistorico.salvar(servicosApplicationMB.getEmpresa().getCodEmp(),
                    historico,
                    loginMB.getUsuarioLogado().getSeUsuario().getLoginUsr());

            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.notificacao.sucesso");
            pesquisar();
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
            Logger.getLogger(AuditorSolicitacoesMB.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void enviarNotificacaoParaPendentes() {
        // somenteNaoNotificados narrows the query to requesters not notified before.
        List<String> emails = ejbSolicitacaoConsultas.recuperarEmailsSolicitantesPendentes(servicosApplicationMB.getEmpresa().getCodEmp(), somenteNaoNotificados);

        // With no addresses nothing is sent or saved, yet the success message below is still
        // shown.
        if (!Utils.isNullOrEmpty(emails)) {
            try {
                ejbComunicacao.enviarEmailSolicitante(servicosApplicationMB.getConfEmail(), servicosApplicationMB.getEmpresa(), emails, historico.getMensagemHes());
                // The history is saved for every pending request, fetched by a separate query,
                // with the same message text.
                ejbHistorico.salvar(servicosApplicationMB.getEmpresa().getCodEmp(),
                        ejbSolicitacaoConsultas.recuperarPorSolicitantesPendentes(servicosApplicationMB.getEmpresa().getCodEmp()),
                        historico.getMensagemHes(),
                        loginMB.getUsuarioLogado().getSeUsuario().getLoginUsr());
                // Searches again only when a list with rows is on screen.
                if ((solicitacoes != null) && (solicitacoes.getRowCount() > 0)) {
                    pesquisar();
                }
            } catch (ZalletoException ex) {
                JsfUtil.tratarZalletoException(ex);
                Logger.getLogger(AuditorSolicitacoesMB.class.getName()).log(Level.SEVERE, null, ex);
                // Returning here keeps the success message from showing after an error.
                return;
            }
        }

        JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.notificacao.sucesso");

    }

    public void reiniciarDlgNotificacao() {
        this.solicSelecionada = null;
        this.somenteNaoNotificados = Boolean.FALSE;
    }

    public void novaNotificacao(LiEmpresasSolic solicSelecionada, boolean variasNotificacao) {
        // A single notification selects the request and builds its history; the bulk form builds
        // an empty history with only the configured e-mail setting.
        if (!variasNotificacao) {
            setSolicSelecionada(solicSelecionada);
            historico = ejbHistorico.criarNovoHistorico(solicSelecionada, null, servicosApplicationMB.getGrConfservicosweb().getNotificacaoEmailEmpresasCsw());
        } else {
            historico = new LiHisEmpresasSolic(servicosApplicationMB.getGrConfservicosweb().getNotificacaoEmailEmpresasCsw());
        }
    }

    /**
     * Shown for non-ALTERACAO requests that are not CANCELADO or in CANCELAMENTO and still need
     * cadastral data; a null request stops the chain before any getter runs.
     */
    public boolean renderBtnInformarDadosCadastrais(LiEmpresasSolic solicitacao) {
        return ((solicitacao != null)
                && (!solicitacao.getStatusEps().equals(EmpresaSolicitacaoStatus.CANCELADO.getId()))
                && (!solicitacao.getStatusEps().equals(EmpresaSolicitacaoStatus.CANCELAMENTO.getId())))
                && (solicitacao.getTipo() != EmpresasSolicitacaoTipo.ALTERACAO)
                && (solicitacao.isInformarDadosCadastro());
    }

    /**
     * Same status and data checks as the button above, but only for ALTERACAO requests, so at most
     * one of the two buttons shows.
     */
    public boolean renderBtnAlterarDadosCadastrais(LiEmpresasSolic solicitacao) {
        return ((solicitacao != null)
                && (!solicitacao.getStatusEps().equals(EmpresaSolicitacaoStatus.CANCELADO.getId()))
                && (!solicitacao.getStatusEps().equals(EmpresaSolicitacaoStatus.CANCELAMENTO.getId())))
                && (solicitacao.isInformarDadosCadastro())
                && (solicitacao.getTipo() == EmpresasSolicitacaoTipo.ALTERACAO);
    }

    public String abertura() {
        // The flash attribute survives the redirect, so the opening form can tell it was reached
        // from this page.
        JsfUtil.setFlashAttribute("isFromAuditorPage", true);

        return "/paginas/empresas/formEmpresaSolicitacaoAbertura";
    }

    public boolean isVisualizarReceita() {
        // A receita with a sequence number has been saved and can be viewed.
        return (receita != null) && (receita.getSequencial() != null);
    }

    public String onVisualizarButtonClick() {
        return "formAuditorAnalise";
    }

    public String onAnalisarButtonClick(LiEmpresasSolic solicitacao) {

        // Opens analysis when the auditor confirmation flag is null or "S"; a null outcome keeps
        // JSF on the current page.
        return ((solicitacao != null)
                && ((solicitacao.getAudConfirmAlterEps() == null)
                || (solicitacao.getAudConfirmAlterEps().equals("S")))) ? "formAuditorAnalise" : null;
    }

    public boolean renderizarPanelGroupLegendas() {
        // Legends show only when the list has rows.
        return (solicitacoes != null) && (solicitacoes.getRowCount() > 0);
    }

    public boolean renderizarIptProtocoloJunta() {
        return this.servicosApplicationMB.getGrConfservicosweb().isSincronizarEmpresa();
    }

    public boolean renderizarBotaoInformarViabilidade(LiEmpresasSolic liEmpresasSolic) {
        // Needs company sync turned on, and a CONCLUIDO request with a fast-track protocol whose
        // viability was requested but not yet informed.
        return ((this.servicosApplicationMB.getGrConfservicosweb().isSincronizarEmpresa()) && (liEmpresasSolic != null) && (!liEmpresasSolic.isViabilidadeVrapida()) && (liEmpresasSolic.isViabilidade()) && (liEmpresasSolic.getStatus() == EmpresaSolicitacaoStatus.CONCLUIDO) && (liEmpresasSolic.getProtocoloVrapida() != null));
    }

    public boolean renderizarDesdobros() {
        // Desdobros show only when there are more than one.
        return receita != null && !Utils.isNullOrEmpty(receita.getDesdobros()) && receita.getDesdobros().size() > 1;
    }

    public boolean desabilitarReceita(LiEmpresasSolic solicitacao) {
        // Disabled while the request waits on the auditor or on the requester.
        return solicitacao.getLegendaSolicitacaoVO().isPendenteAuditor() || solicitacao.getLegendaSolicitacaoVO().isPendenteSolicitante();
    }

    @Deprecated
    public void informarResultadoViabilidade(String dialogId, String successUpdate, String failUpdate) {
        // Result INDEFERIDA with no reasons keeps the dialog open with a warning; any other case
        // closes it and refreshes the success area.
        if (resultadoViabilidaViaRapida == ResultadoViabildiadeViaRapida.INDEFERIDA.getId() && Utils.isNullOrEmpty(motivosIndeferimentoMunicipalViaRapidaList)) {
            JsfUtil.addWarnMessage("br.com.zalleto.servicosweb.bundle.resources_messages", "auditor.solicitacao.informarViabilidade.indeferida.erro");
            JsfUtil.updateComponenteTela(failUpdate);
        } else {
            JsfUtil.hideDialog(dialogId);
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_messages", "auditor.solicitacao.informarViabilidade.sucesso");
            JsfUtil.updateComponenteTela(successUpdate);
        }
    }

    public void reiniciarInformarViabilidade() {
        this.solicSelecionada = null;
        // Zero is the default, before any result is chosen.
        this.resultadoViabilidaViaRapida = 0;
        this.motivosIndeferimentoMunicipalViaRapidaList = null;
    }

    public void reiniciarCancelamento() {
        this.solicSelecionada = null;
    }

    public void cancelar(LiEmpresasSolic solicitacao) {
        // The new cancellation VO is linked to the request's key and the logged user's login.
        solicitacaoCancelamento = ejbSolicCancelamento.criarNovo(solicitacao.getLiEmpresasSolicPK(), loginMB.getUsuarioLogado().getSeUsuario().getLoginUsr());
        setSolicSelecionada(solicitacao);
    }

    public void confirmarCancelamento() {
        try {
            // The company configuration is chosen by the request's type code; its CANCELADO e-mail
            // template gives both the body and the active flag below.
            GrConfservicoswebempresa confEmpresa = servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(getSolicSelecionada().getTipoEps());
            ejbSolicCancelamento.cancelar(getSolicitacaoCancelamento(),
                    new EnvioEmailVO(
                            getSolicSelecionada().getSetorAtual().getDescricaoSet(),
                            solicSelecionada.getSetorAtual().getSeUsuario().getNomeUsr(),
                            confEmpresa.getSeSetor().getDescricaoSet(),
                            confEmpresa.getSeSetor().getSeUsuario().getNomeUsr(),
                            servicosApplicationMB.getEmpresa().getNomeEmp(),
                            servicosApplicationMB.getEmpresa().getCnpjEmp(),
                            servicosApplicationMB.getEmpresa().getFoneEmp(),
                            getSolicSelecionada().getRequerenteNomeEps(),
                            getSolicSelecionada().getRequerenteCpfcnpjFormatado(),
                            confEmpresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.CANCELADO).getCorpoCem(),
                            getSolicSelecionada().getStatus(),
                            getSolicSelecionada().getSePprotocolo().getProtocoloPrt(),
                            confEmpresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.CANCELADO).isAtivo(),
                            new EnvioEmailGeralVO(
                                    servicosApplicationMB.getEmpresa().isAutentica(),
                                    servicosApplicationMB.getEmpresa().getUsuemailEmp(),
                                    servicosApplicationMB.getEmpresa().getSenhaemailEmp(),
                                    servicosApplicationMB.getEmpresa().getPortaEmp(),
                                    TipoCriptografia.get(servicosApplicationMB.getEmpresa().getTipocriptemailEmp()),
                                    servicosApplicationMB.getGrConfservicosweb().getEmailCsw(),
                                    confEmpresa.getSeAssunto().getDescricaoAsu(),
                                    Arrays.asList(getSolicSelecionada().getRequerenteEmailEps().trim().toLowerCase()),
                                    servicosApplicationMB.getEmpresa().getServsmtpEmp(),
                                    confEmpresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.CANCELADO).getCorpoCem()
                            )
                    )
            );

            JsfUtil.addInfoMessage("msgSolicitacoes", "br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso", null);
            // Clears the cancellation state before the list is refreshed.
            this.resetarCancelamento();
            pesquisar();
        } catch (ZalletoException ex) {
            // The original error is logged but replaced by the generic message key on screen.
            JsfUtil.tratarZalletoException(new ZalletoException("msg.erro.geral"));
            Logger.getLogger(AuditorSolicitacoesMB.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void resetarCancelamento() {
        solicitacaoCancelamento = null;
        setSolicSelecionada(null);
    }

    public int informartTipoApresentacao(EmpresasSolicitacaoTipoApresentacao empresasSolicitacaoTipoApresentacao) {
        // Looks the value up again by id and returns that id, giving the view the numeric code of
        // the presentation type.
        return EmpresasSolicitacaoTipoApresentacao.get(empresasSolicitacaoTipoApresentacao.getId()).getId();
    }

    public List<CodigoDescricao> getMotivosIndeferimentoMunicipalViaRapidaList() {
        return motivosIndeferimentoMunicipalViaRapidaList;
    }

    public void setMotivosIndeferimentoMunicipalViaRapidaList(List<CodigoDescricao> motivosIndeferimentoMunicipalViaRapidaList) {
        this.motivosIndeferimentoMunicipalViaRapidaList = motivosIndeferimentoMunicipalViaRapidaList;
    }

    public int getResultadoViabilidaViaRapida() {
        return resultadoViabilidaViaRapida;
    }

    public void setResultadoViabilidaViaRapida(int resultadoViabilidaViaRapida) {
        this.resultadoViabilidaViaRapida = resultadoViabilidaViaRapida;
    }

    /* Getters e setters */
    public List<ResultadoViabildiadeViaRapida> getResultadoViabilidadeViaRapidaList() {
        // Each call builds a new list over all enum values.
        return Arrays.asList(ResultadoViabildiadeViaRapida.values());
    }

    public List<NaturezaJuridica> getNaturezasJuridica() {
        return Arrays.asList(NaturezaJuridica.values());
    }

    public List<EmpresasTipoUnidade> getTiposUnidade() {
        return Arrays.asList(EmpresasTipoUnidade.values());
    }

    public FiltroSolicitacaoVO getFiltro() {
        return filtro;
    }

    public void setFiltro(FiltroSolicitacaoVO filtro) {
        this.filtro = filtro;
    }

    public LazyDataModel<LiEmpresasSolic> getSolicitacoes() {
        return solicitacoes;
    }

    public LiEmpresasSolic getSolicSelecionada() {
        return solicSelecionada;
    }

    public void setSolicSelecionada(LiEmpresasSolic solicSelecionada) {
        this.solicSelecionada = solicSelecionada;
    }

    public List<CodigoDescricao> getZonaUsoList() {
        return zonaUsoList;
    }

    public Date getDataVencimentoMinimo() {
        return dataVencimentoMinimo;
    }

    public ReceitaVO getReceita() {
        return receita;
    }

    public List<CodigoDescricao> getClassificacoes() {
        return classificacoes;
    }

    public boolean isSetorOK() {
        return setorOK;
    }

    public LiEmpresasSolicVO getSolicIdentificacao() {
        return solicIdentificacao;
    }

    public List<TipoDestinatario> getTiposDestinatarios() {
        return tiposDestinatarios;
    }

    public String getTipoCalculoDescricao(String tipoCalculo) {
        // Turns a calculation-type code into its description for display.
        return TipoCalculo.get(tipoCalculo).getDescricao();
    }

    public LiHisEmpresasSolic getHistorico() {
        return historico;
    }

    public boolean isSomenteNaoNotificados() {
        return somenteNaoNotificados;
    }

    public void setSomenteNaoNotificados(boolean somenteNaoNotificados) {
        this.somenteNaoNotificados = somenteNaoNotificados;
    }

    public boolean isPreservarConsulta() {
        return preservarConsulta;
    }

    public void setPreservarConsulta(boolean preservarConsulta) {
        this.preservarConsulta = preservarConsulta;
    }

    public void setDataTableControllPagination(DataTableControllPagination dataTableControllPagination) {
        this.dataTableControllPagination = dataTableControllPagination;
    }

    public SolicitacaoCancelamentoVO getSolicitacaoCancelamento() {
        return solicitacaoCancelamento;
    }

    public void setSolicitacaoCancelamento(SolicitacaoCancelamentoVO solicitacaoCancelamento) {
        this.solicitacaoCancelamento = solicitacaoCancelamento;
    }

    public List<TipoParcelamento> getTiposParcelamento() {
        return tiposParcelamento;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

}
