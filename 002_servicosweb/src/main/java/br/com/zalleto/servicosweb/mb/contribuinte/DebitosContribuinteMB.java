/*
 * Backs a view-scoped JSF page that lists a taxpayer's pending debts and turns a selection of them
 * into a payment guide or a PDF. When the bean is built, init loads the debts through the
 * inherited carregarDebitos, which calls the session bean's recuperarDebitosPendentes by
 * reflection with a filter built from application-wide settings and the session's taxpayer; it
 * then posts a status message and sets the allowed due-date range. gerarBoletoClick picks the
 * agreement and guide type for the selected debts. gerarBoletim then builds the bulletin from the
 * shared filtroContribuinte, and imprimir chains gerarBoletim with selecionarConvenioClick to
 * stream its PDF. The two list-printing actions stream either the selected debts or every loaded
 * debt, with the taxpayer's data masked unless personal data may be shown.
 */
package br.com.zalleto.servicosweb.mb.contribuinte;

import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.enums.financeiro.ModoPagamento;
import br.com.zalleto.servicosweb.enums.geral.TipoGuia;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.mb.financeiro.Debitos;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.filtro.FiltroContribuinte;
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

import org.apache.commons.lang3.ObjectUtils;
import org.primefaces.PrimeFaces;

@ManagedBean
@ViewScoped
public class DebitosContribuinteMB extends Debitos {

    private static final long serialVersionUID = 1L;
    /**
     * Used by the action methods to log unexpected failures at SEVERE before an error message is
     * shown on the page.
     */
    private static final Logger logger = Logger.getLogger(DebitosContribuinteMB.class.getName());

    /**
     * Injected business bean: it supplies the debts by reflection, computes the due-date limits
     * and agreements, and builds the bulletin.
     */
    @EJB(name = "SessionBeanContribuinte")
    private SessionBeanContribuinteLocal sessionBeanContribuinte;
    /**
     * Filled through the overriding setServicosSessionMB below; it supplies the logged-in taxpayer
     * and whether personal data may be displayed.
     */
    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;
    /**
     * Null until the first gerarBoletim call creates it; after that the same object is reused for
     * the rest of the view, and its per-call fields are overwritten each time.
     */
    private FiltroContribuinte filtroContribuinte;

    public FiltroContribuinte getFiltroContribuinte() {
        return filtroContribuinte;
    }

    /**
     * Upper and lower bounds for the bulletin due date, set by the last two lines of init.
     */
    public Date getDataMaximaVencimento() {
        return dataMaximaVencimento;
    }

    public Date getDataMinimaVencimento() {
        return dataMinimaVencimento;
    }

    @PostConstruct
    public void init() {
        // Set before carregarDebitos runs, so the flag is already in place during that call.
        moduloCnt = true;
        try {
            // The method is looked up on the bean's runtime class by name and by its single
            // DebitoFiltroVO parameter; the Object array holds the one argument it is invoked
            // with. The taxpayer code is used when present and cadastro otherwise: a null code
            // with cadastro 123 sends 123.
            carregarDebitos(
                    sessionBeanContribuinte,
                    sessionBeanContribuinte.getClass().getMethod("recuperarDebitosPendentes", DebitoFiltroVO.class),
                    new Object[]{DebitoFiltroVO.novoDebitoFiltroVO()
                    .comCodigoEmpresa(getServicosApplicationMB().getEmpresa().getCodEmp())
                    .comListaFeriados(getServicosApplicationMB().getFeriados())
                    .comFiConfig(getServicosApplicationMB().getConfiguracoes())
                    .comListaFiOutrasreceitas(getServicosApplicationMB().getOutrasReceitas())
                    .comCodigoCadastro(ObjectUtils.defaultIfNull(servicosSessionMB.getContribuinte().getCodigoContribuinte(), servicosSessionMB.getContribuinte().getCadastro()))
                    .comUfPrefeitura(getServicosApplicationMB().getEmpresa().getUfEmp())
                    .comFirstResult(0).comMaxResults(0)
                    .comDebitosFiltradosConsulta(getServicosApplicationMB().getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                    .comDebitosFiltradosCertidao(getServicosApplicationMB().getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                    .comDebitosPermitidoEmissaoGuia(getServicosApplicationMB().getGrConfservicosweb().getPermiteselecdebportipoCsw())
                    .comGrConfservicosweb(getGrConfservicosweb()).comOutrasConfiguracoes(getServicosApplicationMB().getOutrasConfiguracoes())}, true);
            // Reached only when loading did not throw, so a failed load shows the error message
            // instead of the with-debts or without-debts notice.
            carregarMensagens();
        } catch (Exception e) {
            // Only a ZalletoException found as the cause shows its own bundle key. One thrown
            // directly, or any other failure (including getMethod's NoSuchMethodException), shows
            // msg.erro.geral.
            if (e.getCause() instanceof ZalletoException) {
                JsfUtil.addErrorMessage("formMessages","br.com.zalleto.servicosweb.bundle.resources_messages", ((ZalletoException) e.getCause()).getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage("formMessages","br.com.zalleto.servicosweb.bundle.resources_messages", "msg.erro.geral", null);
            }
        }
        // These lines sit outside the try, so the limits are computed even when loading the debts
        // failed, and an exception here is not caught by init.
        dataMinimaVencimento = sessionBeanContribuinte.calcularDataMinimaVencimentoBoletoDivida();
        // The upper bound is derived from the application's last-due-date-of-year limit.
        dataMaximaVencimento = sessionBeanContribuinte.calcularDataMaximaVencimentoBoletoDivida(getServicosApplicationMB().getDtLimiteUltimoVencAno());
    }

    @Override
    public void carregarMensagens() {

        // A null list counts as empty and gets the info notice; only a non-empty list gets the
        // warning.
        if (getDebitos() != null && !getDebitos().isEmpty()) {
            JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "contribuinte.debitos.texto.comDebito", null);
        } else {
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "contribuinte.debitos.texto.semDebito", null);
        }

    }


    /**
     * Prepares the bulletin dialog for the current selection: it loads agreements, chooses the
     * guide type and tells the client whether anything was selected.
     */
    public void gerarBoletoClick() {
        try {
            // Set before any check, so the dialog texts show even when this call ends in an error.
            mostrarTextosDialogBoleto = true;

            if (getDebitosSelecionados() != null && getDebitosSelecionados().length > 0) {
                // Agreements are looked up from the revenues of the selected debts, and
                // recuperarConveniosArrecadacao runs right after the new list is set.
                setConvenios(sessionBeanContribuinte.recuperarConveniosByReceitas(getServicosApplicationMB().getEmpresa().getCodEmp(), Arrays.asList(getDebitosSelecionados())));
                recuperarConveniosArrecadacao();
            } else {
                JsfUtil.addErrorMessage("debitosMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "geral.consultaDebitos.selecione", null);
            }

            // GUIA_ARRECADACAO is the default; it is replaced by FICHA_COMPENSACAO only when the
            // agreement list is non-empty and no exception is thrown first.
            this.setTipoGuia(TipoGuia.GUIA_ARRECADACAO);

            if (getConvenios() != null && !getConvenios().isEmpty()) {
                // A single agreement becomes the bulletin's agreement. If its web flag is null or
                // "N", the ZalletoException skips both the guide-type change and the callback
                // parameter, and the catch shows its key. With more than one agreement, the code
                // only adds an error message and still falls through to FICHA_COMPENSACAO.
                if (getConvenios().size() == 1) {
                    setConvenioBoleto(getConvenios().get(0));
                    if (getConvenioBoleto().getExibirWebCnv() == null || "N".equals(getConvenioBoleto().getExibirWebCnv())) {
                        throw new ZalletoException("geral.consultaDebitos.convenioWeb");
                    }

                } else if (getConvenios().size() > 1) {
                    JsfUtil.addErrorMessage("debitosMessages", "admin.consultaDebitos.conveniosDif");
                }

                this.setTipoGuia(TipoGuia.FICHA_COMPENSACAO);
            }

            // Read by the client after the ajax request. It is true only for a non-null, non-empty
            // selection: two selected debts give true, and an empty array gives false.
            PrimeFaces.current().ajax().addCallbackParam("existemParcelasSelecionadas", getDebitosSelecionados() != null && getDebitosSelecionados().length > 0);

        } catch (ZalletoException e) {
            // Here the ZalletoException keys are resolved against resources_public, whereas init
            // uses resources_messages.
            JsfUtil.addErrorMessage("debitosMessages", "br.com.zalleto.servicosweb.bundle.resources_public", e.getResource_bundle_key(), null);
        } catch (Exception ex) {
            // Any other failure is logged and shown as an error built from the exception.
            logger.log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage(ex);
        }
    }
    
        /**
         * Builds the bulletin for the current selection and payment mode and stores its digitable
         * line and PIX code for the page; for card payment it also passes the returned link to the
         * browser.
         */
        public void gerarBoletim() {

        try {

            // The constructor captures the taxpayer, company, holidays, revenues, settings,
            // current selection, last-due-date limit and refis-discount flag once; on later calls
            // only the fields set below are refreshed.
            if (getFiltroContribuinte() == null) {
                filtroContribuinte = new FiltroContribuinte(
                        servicosSessionMB.getContribuinte(),
                        getServicosApplicationMB().getEmpresa(),
                        getServicosApplicationMB().getFeriados(),
                        getServicosApplicationMB().getOutrasReceitas(),
                        getServicosApplicationMB().getConfiguracoes(),
                        getDebitosSelecionados(),
                        getServicosApplicationMB().getDtLimiteUltimoVencAno(),
                        getServicosApplicationMB().getGrConfservicosweb().isBloquearDescontoRefisChecked()
                );
            }
            // These setters run on every call, so any change since the filter was created to the
            // selection, payment mode, agreements, due date or personal-data option is applied.
            getFiltroContribuinte().setModoPagamento(ModoPagamento.of(modoPagamento));
            getFiltroContribuinte().setDebitosSelecionados(getDebitosSelecionados());
            getFiltroContribuinte().setConvenio(getConvenioBoleto());
            getFiltroContribuinte().setConvenioArrecadacao(convenioArrecadacao);
            getFiltroContribuinte().setDataVencimento(getDataVencimentoBoleto());
            getFiltroContribuinte().setExibirDadosPessoais(servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais());

            // If this throws, boletimArrecadacaoVO keeps its earlier value; imprimir clears it
            // beforehand so it can tell whether this call produced one.
            boletimArrecadacaoVO = sessionBeanContribuinte.gerarBoletimArrecadacao(getFiltroContribuinte());
            linhaDigitavel = boletimArrecadacaoVO.getLinhaDigitavel();
            pixCopiaCola = boletimArrecadacaoVO.getQrcodePix();
            
            // Only card payment goes further: bbPayEnviado marks the link as sent, and the script
            // passes the link to the page's goToBBPay function.
            if (modoPagamento == ModoPagamento.CARTAO.getId()) {
                bbPayEnviado = true;
                bbPayLinkResponse = boletimArrecadacaoVO.getLinkCartao();
                PrimeFaces.current().executeScript("goToBBPay('" + this.bbPayLinkResponse + "')");
            }


            // Reached only on success; when an exception is caught, the dialog texts stay visible.
            mostrarTextosDialogBoleto = false;
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        } catch (ParseException ex) {
            // Only ParseException is caught besides ZalletoException, so any other exception
            // propagates out of the action.
            logger.log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("debitosMessages", ex);
        }
    }

    public void imprimir() {
        // Order matters: the PDF below is built from the boletimArrecadacaoVO that gerarBoletim
        // sets, and only when this call produced one.
        boletimArrecadacaoVO = null;
        gerarBoletim();
        if (boletimArrecadacaoVO != null) {
            selecionarConvenioClick();
        }
    }

    public void selecionarConvenioClick() {
        try {
            // Streams the PDF into the current response, using the guide type chosen in
            // gerarBoletoClick and the bulletin from gerarBoletim. The address is joined as
            // LograEmp, NumeroEmp - BairroEmp, for example "Rua A, 10 - Centro".
            RelatoriosServicosWeb.gerarPDFStreamFinanceiroBoletimArrecadacao(getTipoGuia().getTipo(), boletimArrecadacaoVO, getServicosApplicationMB().getGrConfservicosweb().getTituloGuiaArrecadacaoCsw(), getServicosApplicationMB().getEmpresa().getLogoEmp(), getServicosApplicationMB().getEmpresa().getNomeEmp(), getServicosApplicationMB().getEmpresa().getDeptEmp(), getServicosApplicationMB().getEmpresa().getCnpjEmp(), getServicosApplicationMB().getEmpresa().getLograEmp() + ", " + getServicosApplicationMB().getEmpresa().getNumeroEmp() + " - " + getServicosApplicationMB().getEmpresa().getBairroEmp(), servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(), JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            logger.log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("debitosMessages", ex);
        }
    }

    public void imprimirSelecionadosClick() {
        try {
            // Prints only the selected debts. CPF, name and street are passed raw when personal
            // data may be shown and masked otherwise; number, complement, district and CEP are
            // passed either way, with "S/N" for a null number and "" for a missing street or
            // district.
            RelatoriosServicosWeb.
                    gerarPDFStreamDebitosParcelas(new ParametrosRelatorioVO(
                            getServicosApplicationMB().getEmpresa().getCnpjEmp(),
                            getServicosApplicationMB().getEmpresa().getDeptEmp(),
                            getServicosApplicationMB().getEmpresa().getLograEmp() + ", "
                            + getServicosApplicationMB().getEmpresa().getNumeroEmp() + " - "
                            + getServicosApplicationMB().getEmpresa().getBairroEmp(),
                            getServicosApplicationMB().getEmpresa().getLogoEmp(),
                            getServicosApplicationMB().getEmpresa().getNomeEmp(),
                            servicosSessionMB.getContribuinte().getCadastro(),
                            "",
                            servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? servicosSessionMB.getContribuinte().getCpf() : servicosSessionMB.getContribuinte().getCpfMask(),
                            servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? servicosSessionMB.getContribuinte().getNome() : servicosSessionMB.getContribuinte().getNomeMask(),
                            servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? (servicosSessionMB.getContribuinte().getEnderecoLogradouro() != null ? servicosSessionMB.getContribuinte().getEnderecoLogradouro().getDescricao() : "") : servicosSessionMB.getContribuinte().getEnderecoLogradouroMask(),
                            servicosSessionMB.getContribuinte().getEnderecoNumero() == null ? "S/N" : servicosSessionMB.getContribuinte().getEnderecoNumero(),
                            servicosSessionMB.getContribuinte().getEnderecoComplemento(),
                            (servicosSessionMB.getContribuinte().getEnderecoBairro() != null ? servicosSessionMB.getContribuinte().getEnderecoBairro().getDescricao() : ""),
                            servicosSessionMB.getContribuinte().getEnderecoCep(),
                            "", "", "", "", "", ""
                    ), Arrays.asList(getDebitosSelecionados()), JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            // Errors from this action go to formMessages, while the bulletin actions report to
            // debitosMessages.
            logger.log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Uses the same report parameters as imprimirSelecionadosClick, but prints every loaded debt
     * rather than only the selection.
     */
    public void imprimirTodosClick() {
        try {
            RelatoriosServicosWeb.
                    gerarPDFStreamDebitosParcelas(new ParametrosRelatorioVO(
                            getServicosApplicationMB().getEmpresa().getCnpjEmp(),
                            getServicosApplicationMB().getEmpresa().getDeptEmp(),
                            getServicosApplicationMB().getEmpresa().getLograEmp() + ", "
                            + getServicosApplicationMB().getEmpresa().getNumeroEmp() + " - "
                            + getServicosApplicationMB().getEmpresa().getBairroEmp(),
                            getServicosApplicationMB().getEmpresa().getLogoEmp(),
                            getServicosApplicationMB().getEmpresa().getNomeEmp(),
                            servicosSessionMB.getContribuinte().getCadastro(),
                            "",
                            servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? servicosSessionMB.getContribuinte().getCpf() : servicosSessionMB.getContribuinte().getCpfMask(),
                            servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? servicosSessionMB.getContribuinte().getNome() : servicosSessionMB.getContribuinte().getNomeMask(),
                            servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? (servicosSessionMB.getContribuinte().getEnderecoLogradouro() != null ? servicosSessionMB.getContribuinte().getEnderecoLogradouro().getDescricao() : "") : servicosSessionMB.getContribuinte().getEnderecoLogradouroMask(),
                            servicosSessionMB.getContribuinte().getEnderecoNumero() == null ? "S/N" : servicosSessionMB.getContribuinte().getEnderecoNumero(),
                            servicosSessionMB.getContribuinte().getEnderecoComplemento(),
                            (servicosSessionMB.getContribuinte().getEnderecoBairro() != null ? servicosSessionMB.getContribuinte().getEnderecoBairro().getDescricao() : ""),
                            servicosSessionMB.getContribuinte().getEnderecoCep(),
                            "", "", "", "", "", ""
                    ), getDebitos(), JsfUtil.getResponse());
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
     * Supplies the application-wide configuration that init passes to the filter through
     * comGrConfservicosweb.
     */
    @Override
    protected GrConfservicosweb getGrConfservicosweb() {
        return getServicosApplicationMB().getGrConfservicosweb();
    }
}
