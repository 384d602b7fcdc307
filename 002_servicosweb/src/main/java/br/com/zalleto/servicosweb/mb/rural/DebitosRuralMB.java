/*
 * Lists the pending debts of the rural property in the session and produces payment guides and
 * debt reports for them. init loads the debts through the inherited carregarDebitos, shows a
 * message for an empty or non-empty list, and sets the allowed due-date range. gerarBoletoClick
 * derives the agreements and guide type from the selected debts. gerarBoletim then builds or
 * reuses a FiltroRural and asks the rural session bean for the boletim, and imprimir chains
 * generation with selecionarConvenioClick, which streams the PDF. The selection, agreements, guide
 * type, payment mode and boletim are inherited state shared by these steps, so the client must
 * call them in that order.
 */
package br.com.zalleto.servicosweb.mb.rural;

import br.com.zalleto.servicosweb.business.rural.SessionBeanRuralLocal;
import br.com.zalleto.servicosweb.enums.financeiro.ModoPagamento;
import br.com.zalleto.servicosweb.enums.geral.TipoGuia;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.mb.financeiro.Debitos;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.filtro.FiltroRural;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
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
 * Consulta os débitos pendentes do imóvel rural e emite boletos e relatórios
 * dos débitos.
 */
@ManagedBean
@ViewScoped
public class DebitosRuralMB extends Debitos {

    private static final long serialVersionUID = 1L;
    private static final Logger logger = Logger.getLogger(DebitosRuralMB.class.getName());

    @EJB(name = "SessionBeanRural")
    private SessionBeanRuralLocal sessionBeanRural;

    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    /**
     * Built by the first gerarBoletim call and reused afterwards; later calls only refresh the
     * fields that depend on the user's choices.
     */
    private FiltroRural filtroRural;

    @PostConstruct
    public void init() {
        try {
            // Hands carregarDebitos the bean, its public recuperarDebitosPendentes(DebitoFiltroVO)
            // method found by reflection, and the argument array. The filter carries the company
            // code, holidays, configuration, other revenues, the property's cadastro, the state
            // code, first/max result values of 0, and three per-type debt filter settings from the
            // web-services configuration.
            carregarDebitos(
                    sessionBeanRural,
                    sessionBeanRural.getClass().getMethod("recuperarDebitosPendentes", DebitoFiltroVO.class),
                    new Object[]{
                        DebitoFiltroVO
                        .novoDebitoFiltroVO()
                        .comCodigoEmpresa(getServicosApplicationMB().getEmpresa().getCodEmp())
                        .comListaFeriados(getServicosApplicationMB().getFeriados())
                        .comFiConfig(getServicosApplicationMB().getConfiguracoes())
                        .comListaFiOutrasreceitas(getServicosApplicationMB().getOutrasReceitas())
                        .comCodigoCadastro(servicosSessionMB.getRural().getCadastro())
                        .comUfPrefeitura(getServicosApplicationMB().getEmpresa().getUfEmp())
                        .comFirstResult(0)
                        .comMaxResults(0)
                        .comDebitosFiltradosConsulta(getServicosApplicationMB().getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                        .comDebitosFiltradosCertidao(getServicosApplicationMB().getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                        .comDebitosPermitidoEmissaoGuia(getServicosApplicationMB().getGrConfservicosweb().getPermiteselecdebportipoCsw())},
                    Boolean.TRUE);
            // Runs only when loading succeeded; a failure shows the error message instead of the
            // debt message.
            carregarMensagens();
        } catch (Exception e) {
            // Only a ZalletoException found as the cause shows its own bundle key. Any other
            // failure shows the general error.
            if(e.getCause() instanceof ZalletoException) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ((ZalletoException)e.getCause()).getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "msg.erro.geral", null);
            }
        }
        // Sits outside the try, so the due-date range is set even when loading the debts failed;
        // the maximum is bounded by the application's last-due-date limit for the year.
        dataMinimaVencimento = sessionBeanRural.calcularDataMinimaVencimentoBoletoDivida();
        dataMaximaVencimento = sessionBeanRural.calcularDataMaximaVencimentoBoletoDivida(getServicosApplicationMB().getDtLimiteUltimoVencAno());
    }

    @Override
    public void carregarMensagens() {
        // A null or empty list gives an info message, and any debt gives a warning.
        if (getDebitos() == null || getDebitos().isEmpty()) {
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "rural.debitos.texto.semDebito", null);
        } else {
            JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "rural.debitos.texto.comDebito", null);
        }
    }
    
    /**
     * Selected debts that span different agreements make recuperarConvenios throw. In that case
     * the client gets the erroConvenios callback and the method returns early, leaving the guide
     * type unchanged and sending no selection flag.
     */
    public void gerarBoletoClick() {
        if (getDebitosSelecionados() != null && getDebitosSelecionados().length > 0) {
            try {
                setConvenios(sessionBeanRural.recuperarConvenios(getServicosApplicationMB().getEmpresa().getCodEmp(), Arrays.asList(getDebitosSelecionados())));
                recuperarConveniosArrecadacao();
            } catch (ZalletoException e) {
                PrimeFaces.current().ajax().addCallbackParam("erroConvenios", "Foram selecionadas dívidas de convênios distintos! Não é possível gerar o boleto.");
                return;
            }
        }
        // Defaults to a collection guide and switches to a compensation slip when agreements
        // exist. Exactly one agreement is preselected; with two, the type becomes
        // FICHA_COMPENSACAO but no agreement is set here. The list is not cleared when nothing is
        // selected, so an earlier call's agreements still decide the type.
        setTipoGuia(TipoGuia.GUIA_ARRECADACAO);
        if (getConvenios() != null && !getConvenios().isEmpty()) {
            if (getConvenios().size() == 1) {
                setConvenioBoleto(getConvenios().get(0));
            }
            setTipoGuia(TipoGuia.FICHA_COMPENSACAO);
        }
        // Tells the client whether any debt is selected, so it can decide whether to go on.
        PrimeFaces.current().ajax().addCallbackParam("existemParcelasSelecionadas", getDebitosSelecionados() != null && getDebitosSelecionados().length > 0);
    }

    /**
     * Produces the boletim for the current selection. The payment mode id is converted with
     * ModoPagamento.of, and the agreement, selection and due date are copied onto the filter on
     * every call.
     */
    public void gerarBoletim() {
        if (getFiltroRural() == null) {
            this.filtroRural = new FiltroRural(
                    servicosSessionMB.getRural(),
                    getServicosApplicationMB().getEmpresa(),
                    getServicosApplicationMB().getFeriados(),
                    getServicosApplicationMB().getOutrasReceitas(),
                    getServicosApplicationMB().getConfiguracoes(),
                    getDebitosSelecionados(),
                    getServicosApplicationMB().getDtLimiteUltimoVencAno(),
                    getServicosApplicationMB().getGrConfservicosweb().isBloquearDescontoRefisChecked());
        }
        getFiltroRural().setConvenioArrecadacao(convenioArrecadacao);
        getFiltroRural().setModoPagamento(ModoPagamento.of(modoPagamento));
        getFiltroRural().setDebitosSelecionados(getDebitosSelecionados());
        getFiltroRural().setConvenio(getConvenioBoleto());
        getFiltroRural().setDataVencimento(getDataVencimentoBoleto());

        try {
            // On success it keeps the digitable line and the Pix copy-and-paste code; on failure
            // the fields keep their earlier values, which is why imprimir clears the boletim
            // first.
            boletimArrecadacaoVO = sessionBeanRural.gerarBoletimArrecadacao(getFiltroRural());
            linhaDigitavel = boletimArrecadacaoVO.getLinhaDigitavel();
            pixCopiaCola = boletimArrecadacaoVO.getQrcodePix();
            // Only card payment stores the payment link and sets bbPayEnviado.
            if(modoPagamento == ModoPagamento.CARTAO.getId()) {
                bbPayLinkResponse = boletimArrecadacaoVO.getLinkCartao();
                bbPayEnviado = true;
            }
        } catch (ZalletoException  e) {
            // Business errors go through the shared handler, while parse errors are logged and
            // shown on debitosMessages.
            JsfUtil.tratarZalletoException(e);
        } catch (ParseException ex) {
            logger.log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("debitosMessages", ex);
        }
    }

    public void imprimir() {
        // Printing runs only when this generation produced a boletim.
        boletimArrecadacaoVO = null;
        gerarBoletim();
        if (boletimArrecadacaoVO != null) {
            // Uses the guide type that gerarBoletoClick set.
            selecionarConvenioClick();
        }
    }

    /**
     * Streams the boletim PDF with the guide type from getTipoGuia, the configured guide title and
     * the company header; personal data is shown according to the selected option.
     */
    public void selecionarConvenioClick() {
        try {
            RelatoriosServicosWeb.gerarPDFStreamFinanceiroBoletimArrecadacao(
                    getTipoGuia().getTipo(),
                    boletimArrecadacaoVO,
                    getServicosApplicationMB().getGrConfservicosweb().getTituloGuiaArrecadacaoCsw(),
                    getServicosApplicationMB().getEmpresa().getLogoEmp(),
                    getServicosApplicationMB().getEmpresa().getNomeEmp(),
                    getServicosApplicationMB().getEmpresa().getDeptEmp(),
                    getServicosApplicationMB().getEmpresa().getCnpjEmp(),
                    getServicosApplicationMB().getEmpresa().getLograEmp() + ", " + getServicosApplicationMB().getEmpresa().getNumeroEmp() + " - " + getServicosApplicationMB().getEmpresa().getBairroEmp(),
                    servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(),
                    JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            logger.log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("debitosMessages", ex);
        }
    }

    /**
     * Streams a report of the selected parcels only. CPF, name and street are the real values when
     * the option shows personal data and masked values otherwise, a missing number prints "S/N",
     * and a missing street or district prints as empty.
     */
    public void imprimirSelecionadosClick() {
        try {
            RelatoriosServicosWeb.gerarPDFStreamDebitosParcelas(servicosSessionMB.getRural().getCadastro(),
                    servicosSessionMB.getRural().getInscricao(),
                    servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? servicosSessionMB.getRural().getProprietarioCPF() : servicosSessionMB.getRural().getProprietarioCPFMask(),
                    servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? servicosSessionMB.getRural().getProprietarioNome() : servicosSessionMB.getRural().getProprietarioNomeMask(),
                    servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? (servicosSessionMB.getRural().getCorrespondenciaLogradouro() != null ? servicosSessionMB.getRural().getCorrespondenciaLogradouro().getDescricao() : "") : servicosSessionMB.getRural().getCorrespondenciaLogradouroMask(),
                    servicosSessionMB.getRural().getCorrespondenciaNumero() == null ? "S/N" : servicosSessionMB.getRural().getCorrespondenciaNumero(),
                    servicosSessionMB.getRural().getCorrespondenciaComplemento(),
                    servicosSessionMB.getRural().getCorrespondenciaBairro() != null ? servicosSessionMB.getRural().getCorrespondenciaBairro().getDescricao() : "",
                    servicosSessionMB.getRural().getCorrespondenciaCep(),
                    "",
                    "",
                    "",
                    "",
                    Arrays.asList(getDebitosSelecionados()),
                    getServicosApplicationMB().getEmpresa().getLogoEmp(),
                    getServicosApplicationMB().getEmpresa().getNomeEmp(),
                    getServicosApplicationMB().getEmpresa().getDeptEmp(),
                    getServicosApplicationMB().getEmpresa().getCnpjEmp(),
                    getServicosApplicationMB().getEmpresa().getLograEmp() + ", " + getServicosApplicationMB().getEmpresa().getNumeroEmp() + " - " + getServicosApplicationMB().getEmpresa().getBairroEmp(),
                    JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            logger.log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Same report as imprimirSelecionadosClick, but covering every loaded debt instead of the
     * selection.
     */
    public void imprimirTodosClick() {
        try {
            RelatoriosServicosWeb.gerarPDFStreamDebitosParcelas(servicosSessionMB.getRural().getCadastro(),
                    servicosSessionMB.getRural().getInscricao(),
                    servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? servicosSessionMB.getRural().getProprietarioCPF() : servicosSessionMB.getRural().getProprietarioCPFMask(),
                    servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? servicosSessionMB.getRural().getProprietarioNome() : servicosSessionMB.getRural().getProprietarioNomeMask(),
                    servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? (servicosSessionMB.getRural().getCorrespondenciaLogradouro() != null ? servicosSessionMB.getRural().getCorrespondenciaLogradouro().getDescricao() : "") : servicosSessionMB.getRural().getCorrespondenciaLogradouroMask(),
                    servicosSessionMB.getRural().getCorrespondenciaNumero() == null ? "S/N" : servicosSessionMB.getRural().getCorrespondenciaNumero(),
                    servicosSessionMB.getRural().getCorrespondenciaComplemento(),
                    servicosSessionMB.getRural().getCorrespondenciaBairro() != null ? servicosSessionMB.getRural().getCorrespondenciaBairro().getDescricao() : "",
                    servicosSessionMB.getRural().getCorrespondenciaCep(),
                    "",
                    "",
                    "",
                    "",
                    getDebitos(),
                    getServicosApplicationMB().getEmpresa().getLogoEmp(),
                    getServicosApplicationMB().getEmpresa().getNomeEmp(),
                    getServicosApplicationMB().getEmpresa().getDeptEmp(),
                    getServicosApplicationMB().getEmpresa().getCnpjEmp(),
                    getServicosApplicationMB().getEmpresa().getLograEmp() + ", " + getServicosApplicationMB().getEmpresa().getNumeroEmp() + " - " + getServicosApplicationMB().getEmpresa().getBairroEmp(),
                    JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            logger.log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Setter used by JSF to inject the session bean, overriding the base class's version.
     */
    @Override
    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    /**
     * Gives the base class the web-services configuration taken from the application bean.
     */
    @Override
    protected GrConfservicosweb getGrConfservicosweb() {
        return getServicosApplicationMB().getGrConfservicosweb();
    }

    public FiltroRural getFiltroRural() {
        return filtroRural;
    }

    /**
     * Both limits are computed once in init and expose the due-date range the user can choose
     * from.
     */
    public Date getDataMaximaVencimento() {
        return dataMaximaVencimento;
    }

    public Date getDataMinimaVencimento() {
        return dataMinimaVencimento;
    }
}
