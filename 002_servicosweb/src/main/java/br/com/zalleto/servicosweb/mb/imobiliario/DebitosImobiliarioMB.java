/*
 * JSF bean that loads the pending debts of the property held in the user session and lets the user
 * select debts, build a collection bulletin and stream PDF reports. init passes a filter and a
 * reflectively found recuperarDebitosPendentes Method to the inherited carregarDebitos, then reads
 * the due-date bounds from the session bean. gerarBoletoClick looks up the convenios of the
 * selected debts and picks the guide type. gerarBoletim then fills a FiltroImobiliario and asks
 * the session bean for the bulletin, and imprimir chains it with selecionarConvenioClick to write
 * the PDF. Selection, convenios, payment mode and the bulletin are inherited fields carried from
 * one request of the view to the next.
 */
package br.com.zalleto.servicosweb.mb.imobiliario;

import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.enums.financeiro.ModoPagamento;
import br.com.zalleto.servicosweb.enums.geral.TipoGuia;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoResponsavelImovel;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.mb.financeiro.Debitos;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.filtro.FiltroImobiliario;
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
 * View scope keeps the loaded debts, the selection, the convenios and the last bulletin across the
 * ajax requests of one page, which the click handlers need because each one reads what an earlier
 * handler stored.
 */
@ManagedBean
@ViewScoped
public class DebitosImobiliarioMB extends Debitos {

    private static final long serialVersionUID = 1L;
    private static final Logger logger = Logger.getLogger(DebitosImobiliarioMB.class.getName());

    /**
     * Performs every server-side step here: the debt query, the convenio lookup, bulletin
     * generation and the due-date bounds.
     */
    @EJB(name = "SessionBeanImobiliario")
    private SessionBeanImobiliarioLocal sessionBeanImobiliario;

    /**
     * The session bean supplies the selected property (getImobiliario) and the chosen option whose
     * isExibeDadosPessoais decides between full and masked owner data; JSF injects it through the
     * setter below.
     */
    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    /**
     * Null until the first gerarBoletim. It is built once and reused, so values passed only to its
     * constructor (property, company, holidays, other revenues, configuration, date limit, refis
     * flag) keep their first-call values.
     */
    private FiltroImobiliario filtroImobiliario;

    /**
     * Runs after injection, so servicosSessionMB and the EJB are already set when the filter reads
     * the session's property code.
     */
    @PostConstruct
    public void init() {
        try {
            // getMethod searches the runtime class of the EJB reference for a public
            // recuperarDebitosPendentes(DebitoFiltroVO). A NoSuchMethodException lands in the
            // generic catch and shows the general error. The filter carries company, holidays,
            // configuration, other revenues, the property code, the state, paging values and the
            // three per-type debt filters from the web configuration.
            this.carregarDebitos(sessionBeanImobiliario,
                    sessionBeanImobiliario.
                            getClass().
                            getMethod("recuperarDebitosPendentes", DebitoFiltroVO.class),
                    new Object[]{DebitoFiltroVO.
                            novoDebitoFiltroVO().
                            comCodigoEmpresa(this.getServicosApplicationMB().getEmpresa().getCodEmp()).
                            comListaFeriados(this.getServicosApplicationMB().getFeriados()).
                            comFiConfig(this.getServicosApplicationMB().getConfiguracoes()).
                            comListaFiOutrasreceitas(this.getServicosApplicationMB().getOutrasReceitas()).
                            comCodigoCadastro(this.servicosSessionMB.getImobiliario().getCodigoCadastro()).
                            comUfPrefeitura(this.getServicosApplicationMB().getEmpresa().getUfEmp()).
                            comFirstResult(0).
                            comMaxResults(0).
                            comDebitosFiltradosConsulta(this.getServicosApplicationMB().getGrConfservicosweb().getFiltrardebconsultaportipoCsw()).
                            comDebitosFiltradosCertidao(this.getServicosApplicationMB().getGrConfservicosweb().getFiltrardebcertidaoportipoCsw()).
                            comDebitosPermitidoEmissaoGuia(this.getServicosApplicationMB().getGrConfservicosweb().getPermiteselecdebportipoCsw()).
                            comGrConfservicosweb(this.getGrConfservicosweb())
                    },
                    Boolean.TRUE);
            // Reached only when loading did not throw, so a failed load shows just the error
            // message and not the with/without-debts notice.
            this.carregarMensagens();
        } catch (Exception e) {
            // Only the cause is inspected. A ZalletoException thrown directly, rather than
            // wrapped, falls through to the generic message.
            if (e.getCause() instanceof ZalletoException) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ((ZalletoException) e.getCause()).getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "msg.erro.geral", null);
            }
        }

        // Outside the try, so the bounds are set even when the debt load failed; an exception from
        // these calls is not caught here and leaves init.
        this.dataMinimaVencimento = sessionBeanImobiliario.
                calcularDataMinimaVencimentoBoletoDivida();
        this.dataMaximaVencimento = sessionBeanImobiliario.
                calcularDataMaximaVencimentoBoletoDivida(this.getServicosApplicationMB().getDtLimiteUltimoVencAno());
    }

    @Override
    public void carregarMensagens() {
        // A null list and an empty list both give the info notice; any loaded debt gives the
        // warning.
        if (this.getDebitos() != null && !this.getDebitos().isEmpty()) {
            JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "imobiliario.consultarDebitos.debitos.texto.comDebito", null);
        } else {
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "imobiliario.consultarDebitos.debitos.texto.semDebito", null);
        }
    }

    /**
     * Sets the dialog to show its explanatory texts; gerarBoletim clears the flag only after a
     * bulletin was built.
     */
    public void gerarBoletoClick() {
        this.mostrarTextosDialogBoleto = true;
        // With no selection the convenio lookup is skipped and getConvenios keeps its earlier
        // value, which then decides the guide type below.
        if (this.getDebitosSelecionados() != null && this.getDebitosSelecionados().length > 0) {

            try {
                this.setConvenios(sessionBeanImobiliario.recuperarConvenios(
                        getServicosApplicationMB().getEmpresa().getCodEmp().intValue(),
                        Arrays.asList(this.getDebitosSelecionados())));
                // Runs only after the convenio list was stored, so it works on the convenios of
                // the current selection.
                this.recuperarConveniosArrecadacao();
            } catch (ZalletoException e) {
                // Every ZalletoException from this step is reported as debts from different
                // convenios. Returning here leaves the guide type as it was and sends no
                // existemParcelasSelecionadas parameter.
                PrimeFaces.current().
                        ajax().
                        addCallbackParam("erroConvenios", "Foram selecionadas dívidas de convênios distintos! Não é possível gerar o boleto.");
                return;
            }

        }

        // Arrecadacao is the default; any non-empty convenio list switches to FICHA_COMPENSACAO. A
        // single convenio is preselected as convenioBoleto; with two or more, convenioBoleto keeps
        // its earlier value, e.g. two convenios give FICHA_COMPENSACAO with nothing newly chosen.
        this.setTipoGuia(TipoGuia.GUIA_ARRECADACAO);
        if (this.getConvenios() != null && !this.getConvenios().isEmpty()) {
            if (this.getConvenios().size() == 1) {
                this.setConvenioBoleto(this.getConvenios().get(0));
            }
            this.setTipoGuia(TipoGuia.FICHA_COMPENSACAO);
        }

        // True only for a non-null, non-empty selection, so the page can tell the user to pick
        // debts before the dialog is used.
        PrimeFaces.current().
                ajax().
                addCallbackParam("existemParcelasSelecionadas", this.getDebitosSelecionados() != null && this.getDebitosSelecionados().length > 0);

    }

    /**
     * Copies the current dialog choices into the filter, then stores the bulletin and its barcode
     * line and Pix copy-paste text. Failures become page messages and are not rethrown.
     */
    public void gerarBoletim() {
        try {

            // The null check goes through the getter but assigns the field directly; the getter
            // only returns that field, so both refer to the same object.
            if (this.getFiltroImobiliario() == null) {
                this.filtroImobiliario = new FiltroImobiliario(
                        this.servicosSessionMB.getImobiliario().getImovel(),
                        this.getServicosApplicationMB().getEmpresa(),
                        this.getServicosApplicationMB().getFeriados(),
                        this.getServicosApplicationMB().getOutrasReceitas(),
                        this.getServicosApplicationMB().getConfiguracoes(),
                        this.getDebitosSelecionados(),
                        this.getServicosApplicationMB().getDtLimiteUltimoVencAno(),
                        this.getServicosApplicationMB().getGrConfservicosweb().isBloquearDescontoRefisChecked());
            }
            // modoPagamento is a numeric id; ModoPagamento.of turns it into the enum the filter
            // expects.
            this.getFiltroImobiliario().setModoPagamento(ModoPagamento.of(this.modoPagamento));
            // Set on every call because the selection can change between calls while the filter
            // object is reused.
            this.getFiltroImobiliario().setDebitosSelecionados(this.getDebitosSelecionados());
            this.getFiltroImobiliario().setConvenio(this.getConvenioBoleto());
            this.getFiltroImobiliario().setConvenioArrecadacao(this.convenioArrecadacao);
            this.getFiltroImobiliario().setDataVencimento(this.getDataVencimentoBoleto());
            // The responsible-party type comes from the web configuration's
            // cobrancaregProprietarioCsw value through TipoResponsavelImovel.get.
            this.getFiltroImobiliario().setTipoResponsavelImovel(TipoResponsavelImovel.get(this.getServicosApplicationMB().getGrConfservicosweb().getCobrancaregProprietarioCsw()));
            this.boletimArrecadacaoVO = this.sessionBeanImobiliario.gerarBoletimArrecadacao(this.getFiltroImobiliario());

            this.linhaDigitavel = this.boletimArrecadacaoVO.getLinhaDigitavel();
            this.pixCopiaCola = this.boletimArrecadacaoVO.getQrcodePix();
            // Only card payment stores the card link and marks it sent; other modes leave both
            // fields as an earlier call left them.
            if (modoPagamento == ModoPagamento.CARTAO.getId()) {
                this.bbPayLinkResponse = this.boletimArrecadacaoVO.getLinkCartao();
                this.bbPayEnviado = true;
            }

            // Cleared last, so a ZalletoException or ParseException above leaves the dialog texts
            // shown.
            this.mostrarTextosDialogBoleto = false;

        } catch (ZalletoException e) {
            // ZalletoException goes to JsfUtil's own handler, while ParseException is logged and
            // shown under debitosMessages.
            JsfUtil.tratarZalletoException(e);
        } catch (ParseException ex) {
            logger.log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("debitosMessages", ex);
        }
    }

    public void imprimir() {
        // gerarBoletim reports failures as messages instead of throwing. The PDF step therefore
        // runs only when this call produced a new boletimArrecadacaoVO.
        this.boletimArrecadacaoVO = null;
        // Resetting the field first keeps a bulletin from an earlier click from being printed when
        // this generation fails.
        this.gerarBoletim();
        if (this.boletimArrecadacaoVO != null) {
            selecionarConvenioClick();
        }
    }

    /**
     * Streams the bulletin PDF into the current HTTP response using the guide type chosen in
     * gerarBoletoClick and the stored boletimArrecadacaoVO, with the company address formatted as
     * "street, number - district".
     */
    public void selecionarConvenioClick() {
        try {
            RelatoriosServicosWeb.gerarPDFStreamFinanceiroBoletimArrecadacao(this.getTipoGuia().getTipo(),
                    this.boletimArrecadacaoVO,
                    getServicosApplicationMB().getGrConfservicosweb().getTituloGuiaArrecadacaoCsw(),
                    getServicosApplicationMB().getEmpresa().getLogoEmp(),
                    getServicosApplicationMB().getEmpresa().getNomeEmp(),
                    getServicosApplicationMB().getEmpresa().getDeptEmp(),
                    getServicosApplicationMB().getEmpresa().getCnpjEmp(),
                    getServicosApplicationMB().getEmpresa().getLograEmp() + ", " + getServicosApplicationMB().getEmpresa().getNumeroEmp() + " - " + getServicosApplicationMB().getEmpresa().getBairroEmp(),
                    this.servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(),
                    JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            // File and parse errors are logged and reported under debitosMessages; nothing is
            // rethrown.
            logger.log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("debitosMessages", ex);
        }
    }

    /**
     * Streams a PDF listing only the selected debts. Full owner document, name and street are used
     * when the selected option shows personal data, otherwise the session's masked versions. A
     * null registration becomes "0000000000", a null number "S/N" and a missing district an empty
     * string.
     */
    public void imprimirSelecionadosClick() {
        try {
            RelatoriosServicosWeb.gerarPDFStreamDebitosParcelas(new ParametrosRelatorioVO(getServicosApplicationMB().getEmpresa().getCnpjEmp(),
                    getServicosApplicationMB().getEmpresa().getDeptEmp(),
                    getServicosApplicationMB().getEmpresa().getLograEmp() + ", " + getServicosApplicationMB().getEmpresa().getNumeroEmp() + " - " + getServicosApplicationMB().getEmpresa().getBairroEmp(),
                    getServicosApplicationMB().getEmpresa().getLogoEmp(),
                    getServicosApplicationMB().getEmpresa().getNomeEmp(),
                    this.servicosSessionMB.getImobiliario().getImovel().getIpCadIptuPK().getCodIpt(),
                    this.servicosSessionMB.getImobiliario().getImovel().getMatricIpt() == null ? "0000000000" : this.servicosSessionMB.getImobiliario().getImovel().getMatricIpt(),
                    this.servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? this.servicosSessionMB.getImobiliario().getImovel().getGrContribuintesProprietario().getCnpjCnt() : this.servicosSessionMB.getImobiliario().getProprietarioCpfCnpjMask(),
                    this.servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? this.servicosSessionMB.getImobiliario().getImovel().getGrContribuintesProprietario().getNomeCnt() : this.servicosSessionMB.getImobiliario().getProprietarioNomeMask(),
                    this.servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? this.servicosSessionMB.getImobiliario().getImovel().getGrLograImovel().getNomeLog() : this.servicosSessionMB.getImobiliario().getEnderecoLogradouroMask(),
                    this.servicosSessionMB.getImobiliario().getImovel().getNumeroIpt() == null ? "S/N" : this.servicosSessionMB.getImobiliario().getImovel().getNumeroIpt(),
                    this.servicosSessionMB.getImobiliario().getImovel().getCompleIpt(),
                    this.servicosSessionMB.getImobiliario().getImovel().getGrBairroImovel() != null ? this.servicosSessionMB.getImobiliario().getImovel().getGrBairroImovel().getNomeBai() : "",
                    this.servicosSessionMB.getImobiliario().getImovel().getCepIpt(),
                    this.servicosSessionMB.getImobiliario().getImovel().getSetorIpt(),
                    this.servicosSessionMB.getImobiliario().getImovel().getQuadraIpt(),
                    this.servicosSessionMB.getImobiliario().getImovel().getLotesIpt(),
                    this.servicosSessionMB.getImobiliario().getImovel().getUnidadeIpt(),
                    this.servicosSessionMB.getImobiliario().getImovel().getQuadralIpt(),
                    this.servicosSessionMB.getImobiliario().getImovel().getLotelIpt(),
                    this.servicosSessionMB.getImobiliario().getImovel().getCompleloteIpt()),
                    Arrays.asList(this.getDebitosSelecionados()),
                    JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            // Errors here are reported under formMessages, not debitosMessages as in the bulletin
            // methods.
            logger.log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Same report and header parameters as imprimirSelecionadosClick, but it lists every debt
     * loaded by init regardless of selection.
     */
    public void imprimirTodosClick() {
        try {
            RelatoriosServicosWeb.gerarPDFStreamDebitosParcelas(new ParametrosRelatorioVO(getServicosApplicationMB().getEmpresa().getCnpjEmp(),
                    getServicosApplicationMB().getEmpresa().getDeptEmp(),
                    getServicosApplicationMB().getEmpresa().getLograEmp() + ", " + getServicosApplicationMB().getEmpresa().getNumeroEmp() + " - " + getServicosApplicationMB().getEmpresa().getBairroEmp(),
                    getServicosApplicationMB().getEmpresa().getLogoEmp(),
                    getServicosApplicationMB().getEmpresa().getNomeEmp(),
                    this.servicosSessionMB.getImobiliario().getImovel().getIpCadIptuPK().getCodIpt(),
                    this.servicosSessionMB.getImobiliario().getImovel().getMatricIpt() == null ? "0000000000" : this.servicosSessionMB.getImobiliario().getImovel().getMatricIpt(),
                    this.servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? this.servicosSessionMB.getImobiliario().getImovel().getGrContribuintesProprietario().getCnpjCnt() : this.servicosSessionMB.getImobiliario().getProprietarioCpfCnpjMask(),
                    this.servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? this.servicosSessionMB.getImobiliario().getImovel().getGrContribuintesProprietario().getNomeCnt() : this.servicosSessionMB.getImobiliario().getProprietarioNomeMask(),
                    this.servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? this.servicosSessionMB.getImobiliario().getImovel().getGrLograImovel().getNomeLog() : this.servicosSessionMB.getImobiliario().getEnderecoLogradouroMask(),
                    this.servicosSessionMB.getImobiliario().getImovel().getNumeroIpt() == null ? "S/N" : this.servicosSessionMB.getImobiliario().getImovel().getNumeroIpt(),
                    this.servicosSessionMB.getImobiliario().getImovel().getCompleIpt(),
                    this.servicosSessionMB.getImobiliario().getImovel().getGrBairroImovel() != null ? this.servicosSessionMB.getImobiliario().getImovel().getGrBairroImovel().getNomeBai() : "",
                    this.servicosSessionMB.getImobiliario().getImovel().getCepIpt(),
                    this.servicosSessionMB.getImobiliario().getImovel().getSetorIpt(),
                    this.servicosSessionMB.getImobiliario().getImovel().getQuadraIpt(),
                    this.servicosSessionMB.getImobiliario().getImovel().getLotesIpt(),
                    this.servicosSessionMB.getImobiliario().getImovel().getUnidadeIpt(),
                    this.servicosSessionMB.getImobiliario().getImovel().getQuadralIpt(),
                    this.servicosSessionMB.getImobiliario().getImovel().getLotelIpt(),
                    this.servicosSessionMB.getImobiliario().getImovel().getCompleloteIpt()),
                    this.getDebitos(),
                    JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            logger.log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    @Override
    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    /**
     * Returns null until gerarBoletim has run once.
     */
    public FiltroImobiliario getFiltroImobiliario() {
        return filtroImobiliario;
    }

    /**
     * Always returns the application-wide web configuration, which init also places in the debt
     * filter.
     */
    @Override
    protected GrConfservicosweb getGrConfservicosweb() {
        return this.getServicosApplicationMB().getGrConfservicosweb();
    }

    /**
     * Upper bound computed in init from the application's last-due-date limit for the year.
     */
    public Date getDataMaximaVencimento() {
        return this.dataMaximaVencimento;
    }

    /**
     * Lower bound computed in init by the session bean.
     */
    public Date getDataMinimaVencimento() {
        return this.dataMinimaVencimento;
    }

}
