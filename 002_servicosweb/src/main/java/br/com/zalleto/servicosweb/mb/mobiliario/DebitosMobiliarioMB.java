/*
 * Backs the page that lists a business registration's outstanding debts and turns selected debts
 * into a payment slip or a PDF report. On creation it loads pending debts through the inherited
 * carregarDebitos, which calls the EJB's recuperarDebitosPendentes by reflection, then posts a
 * status message and sets the allowed due-date range. Issuing a slip is split into steps:
 * gerarBoletoClick resolves the agreements and guide type for the selection, then gerarBoletim (or
 * imprimir, which also streams the PDF) builds the bulletin from a filter kept for the view.
 * Selection, agreements, guide type, filter and bulletin live in view-scoped fields, so each step
 * reads what the previous one left.
 */
package br.com.zalleto.servicosweb.mb.mobiliario;

import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.enums.financeiro.ModoPagamento;
import br.com.zalleto.servicosweb.enums.geral.TipoGuia;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.mb.financeiro.Debitos;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.filtro.FiltroMobiliario;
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

@ManagedBean
@ViewScoped
public class DebitosMobiliarioMB extends Debitos {

    private static final long serialVersionUID = 1L;
    private static final Logger logger = Logger.getLogger(DebitosMobiliarioMB.class.getName());

    /**
     * Both the target of the reflected debt query in init and the service that resolves
     * agreements, builds bulletins and computes the due-date limits.
     */
    @EJB(name = "SessionBeanMobiliario")
    private SessionBeanMobiliarioLocal sessionBeanMobiliario;

    /**
     * Session-level holder of the current registration and of the option chosen by the user; JSF
     * injects it through the setter below.
     */
    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    /**
     * Stays null until gerarBoletim first runs; it is then created once and reused, with only its
     * per-request fields refreshed.
     */
    private FiltroMobiliario filtroMobiliario;

    @PostConstruct
    public void init() {
        try {
            // The query method is looked up by name and parameter type on the runtime class of the
            // EJB reference, so a missing public method raises NoSuchMethodException into the
            // catch below like any failure of the query. The filter passes offset 0 and a page
            // size of 0, where the extract page passes 1.
            carregarDebitos(sessionBeanMobiliario, sessionBeanMobiliario.getClass()
                    .getMethod("recuperarDebitosPendentes", DebitoFiltroVO.class), new Object[]{
                DebitoFiltroVO.novoDebitoFiltroVO()
                        .comCodigoEmpresa(getServicosApplicationMB().getEmpresa().getCodEmp())
                        .comListaFeriados(getServicosApplicationMB().getFeriados())
                        .comFiConfig(getServicosApplicationMB().getConfiguracoes())
                        .comListaFiOutrasreceitas(getServicosApplicationMB().getOutrasReceitas())
                        .comCodigoCadastro(servicosSessionMB.getMobiliario().getCodigoMobiliario())
                        .comUfPrefeitura(getServicosApplicationMB().getEmpresa().getUfEmp())
                        .comFirstResult(0)
                        .comMaxResults(0)
                        .comDebitosFiltradosConsulta(getServicosApplicationMB().getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                        .comDebitosFiltradosCertidao(getServicosApplicationMB().getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                        .comDebitosPermitidoEmissaoGuia(getServicosApplicationMB().getGrConfservicosweb().getPermiteselecdebportipoCsw())
            }, Boolean.TRUE);

            // Runs only when the load above did not throw, so a failed load shows the error alone,
            // without a with-debts or no-debts notice.
            carregarMensagens();
        } catch (Exception e) {
            // Only the direct cause is inspected. A ZalletoException thrown unwrapped, or wrapped
            // twice, shows the generic message instead of its own bundle key.
            if (e.getCause() instanceof ZalletoException) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ((ZalletoException) e.getCause()).getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "msg.erro.geral", null);
            }
        }
        // Outside the try, so the due-date limits are computed even when loading the debts failed;
        // an exception from these calls is not handled here.
        this.dataMinimaVencimento = sessionBeanMobiliario.calcularDataMinimaVencimentoBoletoDivida();
        this.dataMaximaVencimento = sessionBeanMobiliario.calcularDataMaximaVencimentoBoletoDivida(getServicosApplicationMB().getDtLimiteUltimoVencAno());
    }

    @Override
    public void carregarMensagens() {
        // A null list counts as empty: both give the informational no-debts message, and any debt
        // at all gives the warning.
        if (getDebitos() != null && !getDebitos().isEmpty()) {
            JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "mobiliario.debitos.texto.comDebito", null);
        } else {
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "mobiliario.debitos.texto.semDebito", null);
        }
    }

    /**
     * First step of issuing a slip: with debts selected it loads their agreements, then picks the
     * guide type, and reports through ajax callback parameters whether anything was selected.
     */
    public void gerarBoletoClick() {
        // Set first, so it is true even when the agreement check returns early; a successful
        // gerarBoletim sets it back to false.
        this.mostrarTextosDialogBoleto = true;
        // With no selection the agreement list is not reloaded, so the list left by an earlier
        // call in this view still decides the guide type below.
        if (getDebitosSelecionados() != null && getDebitosSelecionados().length > 0) {
            try {
                this.setConvenios(sessionBeanMobiliario.recuperarConvenios(getServicosApplicationMB().getEmpresa().getCodEmp(), Arrays.asList(getDebitosSelecionados())));
                this.recuperarConveniosArrecadacao();
            } catch (ZalletoException e) {
                // A ZalletoException here is read as debts from different agreements. The method
                // returns before the guide type or the selection callback is set.
                PrimeFaces.current().ajax().addCallbackParam("erroConvenios", "Foram selecionadas dívidas de convênios distintos! Não é possível gerar o boleto.");
                return;
            }
        }
        // Three selected debts under one agreement give a one-element list, so that agreement is
        // preselected and the type becomes FICHA_COMPENSACAO; two agreements also give
        // FICHA_COMPENSACAO but leave convenioBoleto unchanged; a null or empty list keeps
        // GUIA_ARRECADACAO.
        this.setTipoGuia(TipoGuia.GUIA_ARRECADACAO);
        if (this.getConvenios() != null && !this.getConvenios().isEmpty()) {
            if (this.getConvenios().size() == 1) {
                this.setConvenioBoleto(this.getConvenios().get(0));
            }
            this.setTipoGuia(TipoGuia.FICHA_COMPENSACAO);
        }

        // The client script receives true only for a non-null, non-empty selection; an empty array
        // gives false.
        PrimeFaces.current().ajax().addCallbackParam("existemParcelasSelecionadas", getDebitosSelecionados() != null && getDebitosSelecionados().length > 0);
    }

    /**
     * Builds the bulletin for the current selection from the filter, payment mode, agreements and
     * due date chosen in the dialog, and stores its typeable line, Pix copy-and-paste code and,
     * for card payments, the payment link.
     */
    public void gerarBoletim() {
        try {
            // The constructor values, including the selection at that moment and the
            // discount-block flag, are fixed by the first call in this view; later calls keep
            // them.
            if (getFiltroMobiliario() == null) {
                this.filtroMobiliario = new FiltroMobiliario(servicosSessionMB.getMobiliario(),
                        getServicosApplicationMB().getEmpresa(),
                        getServicosApplicationMB().getFeriados(),
                        getServicosApplicationMB().getOutrasReceitas(),
                        getServicosApplicationMB().getConfiguracoes(),
                        getDebitosSelecionados(),
                        getServicosApplicationMB().getDtLimiteUltimoVencAno(),
                        getServicosApplicationMB().getGrConfservicosweb().isBloquearDescontoRefisChecked());
            }

            // These five values are copied on every call, so a new selection, mode, agreement or
            // due date reaches the filter even when it was built earlier.
            this.getFiltroMobiliario().setModoPagamento(ModoPagamento.of(this.modoPagamento));
            this.getFiltroMobiliario().setConvenioArrecadacao(this.convenioArrecadacao);
            this.getFiltroMobiliario().setDebitosSelecionados(getDebitosSelecionados());
            this.getFiltroMobiliario().setConvenio(getConvenioBoleto());
            this.getFiltroMobiliario().setDataVencimento(getDataVencimentoBoleto());

            // If the service throws, the assignment does not happen and the previous bulletin, or
            // the null set by imprimir, stays in place.
            this.boletimArrecadacaoVO = sessionBeanMobiliario.gerarBoletimArrecadacao(this.getFiltroMobiliario());
            this.linhaDigitavel = this.boletimArrecadacaoVO.getLinhaDigitavel();
            this.pixCopiaCola = this.boletimArrecadacaoVO.getQrcodePix();
            // modoPagamento holds the numeric id, so the card case is matched by id; in other
            // modes the link and the sent flag keep their earlier values.
            if (this.modoPagamento == ModoPagamento.CARTAO.getId()) {
                this.bbPayLinkResponse = this.boletimArrecadacaoVO.getLinkCartao();
                this.bbPayEnviado = true;
            }
            // Reached only on success, which hides the dialog texts that gerarBoletoClick switched
            // on.
            this.mostrarTextosDialogBoleto = false;

        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        } catch (ParseException ex) {
            logger.log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("debitosMessages", ex);
        }
    }

    /**
     * The PDF is streamed only when gerarBoletim produced a new bulletin in this call.
     */
    public void imprimir() {
        // Clearing the field first means a gerarBoletim whose checked errors are caught inside it
        // leaves null here instead of a bulletin from an earlier request.
        this.boletimArrecadacaoVO = null;
        gerarBoletim();
        if (this.boletimArrecadacaoVO != null) {
            selecionarConvenioClick();
        }
    }

    /**
     * Streams the bulletin as a PDF into the HTTP response, using the guide type and bulletin left
     * by the earlier steps with the configured guide title and the company's data.
     */
    public void selecionarConvenioClick() {
        try {
            // The company address is joined as street, number and district: street S, number 10
            // and district D give "S, 10 - D". Any exception, including one from a guide type or
            // bulletin not yet set, is logged and shown in debitosMessages.
            RelatoriosServicosWeb.gerarPDFStreamFinanceiroBoletimArrecadacao(getTipoGuia().getTipo(),
                    this.boletimArrecadacaoVO,
                    getServicosApplicationMB().getGrConfservicosweb().getTituloGuiaArrecadacaoCsw(),
                    getServicosApplicationMB().getEmpresa().getLogoEmp(),
                    getServicosApplicationMB().getEmpresa().getNomeEmp(),
                    getServicosApplicationMB().getEmpresa().getDeptEmp(),
                    getServicosApplicationMB().getEmpresa().getCnpjEmp(),
                    getServicosApplicationMB().getEmpresa().getLograEmp() + ", " + getServicosApplicationMB().getEmpresa().getNumeroEmp()
                    + " - " + getServicosApplicationMB().getEmpresa().getBairroEmp(),
                    this.servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(),
                    JsfUtil.getResponse()
            );
        } catch (Exception ex) {
            logger.log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("debitosMessages", ex);
        }
    }

    /**
     * Prints only the selected debts; the registration's CNPJ, company name and street are shown
     * in full when the chosen option allows personal data and in masked form otherwise.
     */
    public void imprimirSelecionadosClick() {
        try {
            // A missing street number prints as S/N, and the six trailing empty strings fill the
            // remaining report parameters with blanks.
            RelatoriosServicosWeb.gerarPDFStreamDebitosParcelas(new ParametrosRelatorioVO(
                    getServicosApplicationMB().getEmpresa().getCnpjEmp(),
                    getServicosApplicationMB().getEmpresa().getDeptEmp(),
                    getServicosApplicationMB().getEmpresa().getLograEmp() + ", " + getServicosApplicationMB().getEmpresa().getNumeroEmp() + " - " + getServicosApplicationMB().getEmpresa().getBairroEmp(),
                    getServicosApplicationMB().getEmpresa().getLogoEmp(),
                    getServicosApplicationMB().getEmpresa().getNomeEmp(),
                    servicosSessionMB.getMobiliario().getEstabelecimentoCodigo(),
                    servicosSessionMB.getMobiliario().getEstabelecimentoInscricaoMunicipal(),
                    (servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais()) ? servicosSessionMB.getMobiliario().getContribuinteCnpjFormatado() : servicosSessionMB.getMobiliario().getContribuinteCnpjMask(),
                    (servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais()) ? servicosSessionMB.getMobiliario().getContribuinteRazaoSocial() : servicosSessionMB.getMobiliario().getContribuinteRazaoSocialMask(),
                    (servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais()) ? servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoLogradouro() : servicosSessionMB.getMobiliario().getEstabelecimentoLogradouroCompletoMask(),
                    (servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoNumero() == null) ? "S/N" : servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoNumero(),
                    servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoComplemento(),
                    servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoBairro(),
                    servicosSessionMB.getMobiliario().getCepEstabelecimentoEnderecoFormatado(),
                    "", "", "", "", "", ""
            ),
                    Arrays.asList(getDebitosSelecionados()),
                    JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            logger.log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    public void imprimirTodosClick() {
        try {
            // Here a null selected option counts as not showing personal data, so the masked CNPJ,
            // name and street are used instead of failing.
            RelatoriosServicosWeb.gerarPDFStreamDebitosParcelas(new ParametrosRelatorioVO(
                    getServicosApplicationMB().getEmpresa().getCnpjEmp(),
                    getServicosApplicationMB().getEmpresa().getDeptEmp(),
                    getServicosApplicationMB().getEmpresa().getLograEmp() + ", "
                    + getServicosApplicationMB().getEmpresa().getNumeroEmp() + " - "
                    + getServicosApplicationMB().getEmpresa().getBairroEmp(),
                    getServicosApplicationMB().getEmpresa().getLogoEmp(),
                    getServicosApplicationMB().getEmpresa().getNomeEmp(),
                    servicosSessionMB.getMobiliario().getEstabelecimentoCodigo(),
                    servicosSessionMB.getMobiliario().getEstabelecimentoInscricaoMunicipal(),
                    (servicosSessionMB.getOpcaoVOSelecionado() != null && servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais())
                    ? servicosSessionMB.getMobiliario().getContribuinteCnpjFormatado() : servicosSessionMB.getMobiliario().getContribuinteCnpjMask(),
                    (servicosSessionMB.getOpcaoVOSelecionado() != null && servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais())
                    ? servicosSessionMB.getMobiliario().getContribuinteRazaoSocial() : servicosSessionMB.getMobiliario().getContribuinteRazaoSocialMask(),
                    (servicosSessionMB.getOpcaoVOSelecionado() != null && servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais())
                    ? servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoLogradouro() : servicosSessionMB.getMobiliario().getEstabelecimentoLogradouroCompletoMask(),
                    (servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoNumero() == null) ? "S/N" : servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoNumero(),
                    servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoComplemento(),
                    servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoBairro(),
                    servicosSessionMB.getMobiliario().getCepEstabelecimentoEnderecoFormatado(),
                    "", "", "", "", "", ""
            ),
                    this.getDebitos(),
                    JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            logger.log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    @Override
    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        // JSF injects the session bean through this setter; the override stores it in this class's
        // own field, which every method here reads.
        this.servicosSessionMB = servicosSessionMB;
    }

    public Date getDataMaximaVencimento() {
        return dataMaximaVencimento;
    }

    public Date getDataMinimaVencimento() {
        return dataMinimaVencimento;
    }

    public FiltroMobiliario getFiltroMobiliario() {
        return filtroMobiliario;
    }

    @Override
    protected GrConfservicosweb getGrConfservicosweb() {
        return getServicosApplicationMB().getGrConfservicosweb();
    }
}
