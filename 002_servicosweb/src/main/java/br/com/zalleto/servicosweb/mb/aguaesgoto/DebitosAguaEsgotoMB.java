/*
 * Shows the pending water and sewage debts of the installation held in the session bean and lets
 * the user print debt listings or generate a payment slip for selected debts. On view creation,
 * init loads the debts through the inherited carregarDebitos, posts a status message and computes
 * the allowed due-date range. gerarBoletoClick must run first: it resolves the convenios of the
 * selected debts and sets the guide type and the preselected convenio. imprimir then reads that
 * state, builds or refreshes the FiltroAgua, asks the EJB for the boletim and streams its PDF. The
 * listing prints only read the loaded or selected debts and the session installation data.
 */
package br.com.zalleto.servicosweb.mb.aguaesgoto;

import br.com.zalleto.servicosweb.business.aguaesgoto.SessionBeanAguaEsgotoLocal;
import br.com.zalleto.servicosweb.enums.financeiro.ModoPagamento;
import br.com.zalleto.servicosweb.enums.geral.TipoGuia;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.mb.financeiro.Debitos;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.filtro.FiltroAgua;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.geral.ParametrosRelatorioVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.FileNotFoundException;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.PrimeFaces;

/**
 * View-scoped, so the selection, convenios, guide type, filter and generated boletim persist
 * across the ajax calls of one page.
 */
@ManagedBean
@ViewScoped
public class DebitosAguaEsgotoMB extends Debitos {

    private static final long serialVersionUID = 1L;

    /**
     * The business bean that supplies debts, convenios, due-date bounds and the generated boletim.
     */
    @EJB(name = "SessionBeanAguaEsgoto")
    private SessionBeanAguaEsgotoLocal sessionBeanAguaEsgoto;

    /**
     * Injected through setServicosSessionMB. It supplies the current installation (getAguaEsgoto)
     * and the selected option whose isExibeDadosPessoais decides full or masked personal data on
     * every printout.
     */
    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    /**
     * Built once, on the first gerarBoletim call, and reused for the rest of the view; only the
     * per-call fields are overwritten later.
     */
    private FiltroAgua filtroAgua;

    public DebitosAguaEsgotoMB() {

    }

    @PostConstruct
    public void init() {
        try {

            // The query method is looked up by name and exact parameter type on the EJB's runtime
            // class. If no such method exists, getMethod throws, and the catch below reports the
            // general error. The filter copies company, holidays, financial configuration, other
            // revenues, state and the three per-type debt filters from the application bean, and
            // takes the installation code from the session bean.
            this.carregarDebitos(sessionBeanAguaEsgoto, sessionBeanAguaEsgoto.getClass().getMethod("recuperarDebitosPendentes", new Class[]{DebitoFiltroVO.class}), new Object[]{
                DebitoFiltroVO.novoDebitoFiltroVO()
                .comCodigoEmpresa(this.getServicosApplicationMB().getEmpresa().getCodEmp())
                .comListaFeriados(this.getServicosApplicationMB().getFeriados())
                .comFiConfig(this.getServicosApplicationMB().getConfiguracoes())
                .comListaFiOutrasreceitas(this.getServicosApplicationMB().getOutrasReceitas())
                .comCodigoCadastro(servicosSessionMB.getAguaEsgoto().getNumeroInstalacaoOriginal())
                .comUfPrefeitura(this.getServicosApplicationMB().getEmpresa().getUfEmp())
                .comFirstResult(0)
                .comMaxResults(0)
                .comDebitosFiltradosConsulta(this.getServicosApplicationMB().getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                .comDebitosFiltradosCertidao(this.getServicosApplicationMB().getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                .comDebitosPermitidoEmissaoGuia(this.getServicosApplicationMB().getGrConfservicosweb().getPermiteselecdebportipoCsw())
            }, true);

            // Runs only when loading did not throw, so a failed load shows just the error message.
            this.carregarMensagens();
        } catch (Exception e) {
            // The ZalletoException is looked for as the cause, not as the caught exception itself.
            // A ZalletoException caught directly, or any other failure, gets the general message
            // "msg.erro.geral".
            if (e.getCause() instanceof ZalletoException) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ((ZalletoException) e.getCause()).getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "msg.erro.geral", null);
            }
        }

        // These run outside the try, so the bounds are set even when the debt load failed. An
        // exception from these two calls escapes init.
        this.dataMinimaVencimento = this.sessionBeanAguaEsgoto.calcularDataMinimaVencimentoBoletoDivida();
        this.dataMaximaVencimento = this.sessionBeanAguaEsgoto.calcularDataMaximaVencimentoBoletoDivida(this.getServicosApplicationMB().getDtLimiteUltimoVencAno());
    }

    @Override
    public void carregarMensagens() {
        // Null-checked, since the list can still be unset when the load above threw.
        if ((this.getDebitos()) != null && (!this.getDebitos().isEmpty())) {
            JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "aguaEsgoto.debitos.texto.comDebito", null);
        } else {
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "aguaEsgoto.debitos.texto.semDebito", null);
        }
    }

    /**
     * With a non-empty selection, loads the convenios for the company and the selected debts. The
     * guide type then defaults to GUIA_ARRECADACAO and switches to FICHA_COMPENSACAO when any
     * convenio is present. For example, one convenio gives FICHA_COMPENSACAO with that convenio
     * preselected, while two give FICHA_COMPENSACAO and leave convenioBoleto as it was. With
     * nothing selected, the convenio list is not reloaded, so the guide type follows the list
     * still held from a previous call.
     */
    public void gerarBoletoClick() {
        Boolean existemParcelasSelecionadas = false;

        if ((this.getDebitosSelecionados() != null) && (this.getDebitosSelecionados().length > 0)) {
            existemParcelasSelecionadas = true;
            try {
                this.setConvenios(this.sessionBeanAguaEsgoto.recuperarConvenios(this.getServicosApplicationMB().getEmpresa().getCodEmp().intValue(), Arrays.asList(this.getDebitosSelecionados())));
                recuperarConveniosArrecadacao();
            } catch (ZalletoException e) {
                // A ZalletoException here is reported to the user as debts from different
                // convenios. The method returns before the guide type or the selection flag is
                // set.
                PrimeFaces.current().ajax().addCallbackParam("erroConvenios", "Foram selecionadas dívidas de convênios distintos! Não é possível gerar o boleto.");
                // Returning here skips the callback parameter below, so the client receives only
                // erroConvenios.
                return;
            }
        }

        this.setTipoGuia(TipoGuia.GUIA_ARRECADACAO);

        if ((this.getConvenios() != null) && (!this.getConvenios().isEmpty())) {
            if (this.getConvenios().size() == 1) {
                this.setConvenioBoleto(this.getConvenios().get(0));
            }

            this.setTipoGuia(TipoGuia.FICHA_COMPENSACAO);
        }
        // Sent back as an ajax callback parameter. It is false whenever nothing was selected, even
        // though the guide type has still been set.
        PrimeFaces.current().ajax().addCallbackParam("existemParcelasSelecionadas", existemParcelasSelecionadas);
    }

    /**
     * Fills the filter with the current selection, convenio, due date, collection convenio and
     * payment mode, then has the EJB generate the boletim and keeps its digitable line and PIX
     * copy-paste code for the page.
     */
    public void gerarBoletim() throws ZalletoException {

        // A configuration flag passed straight to generation; it is read from the session bean's
        // application bean.
        boolean atribuiDadosCompromissario = servicosSessionMB.getServicosApplicationMB().getGrConfservicosweb().isAtribDadosCompImovelCswChecked();

        if (this.getFiltroAgua() == null) {
            this.filtroAgua
                = new FiltroAgua(
                    servicosSessionMB.getAguaEsgoto(),
                    this.getServicosApplicationMB().getEmpresa(),
                    this.getServicosApplicationMB().getFeriados(),
                    this.getServicosApplicationMB().getOutrasReceitas(),
                    this.getServicosApplicationMB().getConfiguracoes(),
                    this.getDebitosSelecionados(),
                    this.getServicosApplicationMB().getDtLimiteUltimoVencAno(),
                    this.getServicosApplicationMB().getGrConfservicosweb().isBloquearDescontoRefisChecked()
                );
        }

        // Reapplied on every call because the user can change these between generations within the
        // same view, while the filter object itself is kept.
        this.getFiltroAgua().setDebitosSelecionados(this.getDebitosSelecionados());
        this.getFiltroAgua().setConvenio(this.getConvenioBoleto());
        this.getFiltroAgua().setDataVencimento(this.getDataVencimentoBoleto());
        this.getFiltroAgua().setConvenioArrecadacao(convenioArrecadacao);
        // modoPagamento holds the numeric id, which is mapped back to the enum here and compared
        // against CARTAO.getId() below.
        this.getFiltroAgua().setModoPagamento(ModoPagamento.of(modoPagamento));

        this.boletimArrecadacaoVO = this.sessionBeanAguaEsgoto.gerarBoletimArrecadacao(this.getFiltroAgua(), atribuiDadosCompromissario);
        this.linhaDigitavel = this.boletimArrecadacaoVO.getLinhaDigitavel();
        this.pixCopiaCola = this.boletimArrecadacaoVO.getQrcodePix();
        
        // Only the card payment mode copies the card link and sets bbPayEnviado. Other modes leave
        // both fields as they were.
        if (this.modoPagamento == ModoPagamento.CARTAO.getId()) {
            this.bbPayLinkResponse = this.boletimArrecadacaoVO.getLinkCartao();
            this.bbPayEnviado = true;
        }
    }

    /**
     * Generation must succeed before the PDF is streamed, because selecionarConvenioClick prints
     * boletimArrecadacaoVO. A ZalletoException skips printing and is shown from resources_public
     * by its bundle key, or from the exception itself when the key is null or empty.
     */
    public void imprimir() {
        try {
            this.gerarBoletim();
            selecionarConvenioClick();
        } catch (ZalletoException e) {
            if ((e.getResource_bundle_key() != null) && (!"".equals(e.getResource_bundle_key()))) {
                JsfUtil.addErrorMessage("debitosMessages", "br.com.zalleto.servicosweb.bundle.resources_public", e.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage("debitosMessages", e);
            }
        }
    }

    /**
     * Streams the boletim PDF to the response. It uses the guide type chosen by gerarBoletoClick,
     * the configured guide title, and the company address composed as "logradouro, numero -
     * bairro". File or date-parse failures are logged and shown in debitosMessages.
     */
    public void selecionarConvenioClick() {
        try {
            RelatoriosServicosWeb.gerarPDFStreamFinanceiroBoletimArrecadacao(this.getTipoGuia().getTipo(), this.boletimArrecadacaoVO, this.getServicosApplicationMB().getGrConfservicosweb().getTituloGuiaArrecadacaoCsw(), this.getServicosApplicationMB().getEmpresa().getLogoEmp(), this.getServicosApplicationMB().getEmpresa().getNomeEmp(), this.getServicosApplicationMB().getEmpresa().getDeptEmp(), this.getServicosApplicationMB().getEmpresa().getCnpjEmp(), this.getServicosApplicationMB().getEmpresa().getLograEmp() + ", " + this.getServicosApplicationMB().getEmpresa().getNumeroEmp() + " - " + this.getServicosApplicationMB().getEmpresa().getBairroEmp(), servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(), JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            Logger.getLogger(DebitosAguaEsgotoMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("debitosMessages", ex);
        }
    }

    /**
     * Streams a listing of only the selected debts. CPF, owner name and street are full or masked
     * according to isExibeDadosPessoais. A null house number prints as "S/N", and the trailing
     * empty strings fill unused report parameters.
     */
    public void imprimirSelecionadosClick() {
        try {
            RelatoriosServicosWeb.gerarPDFStreamDebitosParcelas(new ParametrosRelatorioVO(
                this.getServicosApplicationMB().getEmpresa().getCnpjEmp(),
                this.getServicosApplicationMB().getEmpresa().getDeptEmp(),
                this.getServicosApplicationMB().getEmpresa().getLograEmp() + ", " + this.getServicosApplicationMB().getEmpresa().getNumeroEmp() + " - " + this.getServicosApplicationMB().getEmpresa().getBairroEmp(),
                this.getServicosApplicationMB().getEmpresa().getLogoEmp(),
                this.getServicosApplicationMB().getEmpresa().getNomeEmp(),
                servicosSessionMB.getAguaEsgoto().getNumeroInstalacaoOriginal(),
                "",
                servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? servicosSessionMB.getAguaEsgoto().getProprietarioCpf() : servicosSessionMB.getAguaEsgoto().getProprietarioCpfMask(),
                servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? servicosSessionMB.getAguaEsgoto().getProprietarioNome() : servicosSessionMB.getAguaEsgoto().getProprietarioNomeMask(),
                servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? servicosSessionMB.getAguaEsgoto().getEnderecoLogradouroNome() : servicosSessionMB.getAguaEsgoto().getEnderecoLogradouroMask(),
                servicosSessionMB.getAguaEsgoto().getEnderecoNumero() == null ? "S/N" : servicosSessionMB.getAguaEsgoto().getEnderecoNumero(),
                servicosSessionMB.getAguaEsgoto().getEnderecoComplemento(),
                servicosSessionMB.getAguaEsgoto().getEnderecoBairroNome(),
                servicosSessionMB.getAguaEsgoto().getEnderecoCep(),
                "",
                "",
                "",
                "",
                "",
                ""), Arrays.asList(this.getDebitosSelecionados()), JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            Logger.getLogger(DebitosAguaEsgotoMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Same report as imprimirSelecionadosClick, but over every loaded debt instead of the
     * selection.
     */
    public void imprimirTodosClick() {
        try {
            RelatoriosServicosWeb.gerarPDFStreamDebitosParcelas(new ParametrosRelatorioVO(
                this.getServicosApplicationMB().getEmpresa().getCnpjEmp(),
                this.getServicosApplicationMB().getEmpresa().getDeptEmp(),
                this.getServicosApplicationMB().getEmpresa().getLograEmp() + ", " + this.getServicosApplicationMB().getEmpresa().getNumeroEmp() + " - " + this.getServicosApplicationMB().getEmpresa().getBairroEmp(),
                this.getServicosApplicationMB().getEmpresa().getLogoEmp(),
                this.getServicosApplicationMB().getEmpresa().getNomeEmp(),
                servicosSessionMB.getAguaEsgoto().getNumeroInstalacaoOriginal(),
                "",
                servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? servicosSessionMB.getAguaEsgoto().getProprietarioCpf() : servicosSessionMB.getAguaEsgoto().getProprietarioCpfMask(),
                servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? servicosSessionMB.getAguaEsgoto().getProprietarioNome() : servicosSessionMB.getAguaEsgoto().getProprietarioNomeMask(),
                servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? servicosSessionMB.getAguaEsgoto().getEnderecoLogradouroNome() : servicosSessionMB.getAguaEsgoto().getEnderecoLogradouroMask(),
                servicosSessionMB.getAguaEsgoto().getEnderecoNumero() == null ? "S/N" : servicosSessionMB.getAguaEsgoto().getEnderecoNumero(),
                servicosSessionMB.getAguaEsgoto().getEnderecoComplemento(),
                servicosSessionMB.getAguaEsgoto().getEnderecoBairroNome(),
                servicosSessionMB.getAguaEsgoto().getEnderecoCep(),
                "",
                "",
                "",
                "",
                "",
                ""), this.getDebitos(), JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            Logger.getLogger(DebitosAguaEsgotoMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Overridden so that the managed-property injection also fills this class's own field, which
     * the methods here read directly.
     */
    @Override
    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    /**
     * Debitos obtains the portal configuration through this hook, which reads it from the
     * application bean.
     */
    @Override
    protected GrConfservicosweb getGrConfservicosweb() {
        return this.getServicosApplicationMB().getGrConfservicosweb();
    }

    public FiltroAgua getFiltroAgua() {
        return filtroAgua;
    }

    /**
     * Bound set in init from the EJB, using the application's last due-date limit of the year.
     */
    public Date getDataMaximaVencimento() {
        return dataMaximaVencimento;
    }

    /**
     * Bound set in init from the EJB, with no inputs.
     */
    public Date getDataMinimaVencimento() {
        return dataMinimaVencimento;
    }
}
