/*
 * Backs a view-scoped JSF page that lists a school's pending debts and lets the user issue payment
 * slips or print debt reports from them. At construction, init loads the debts through the
 * inherited loader, shows a status message and fixes the allowed due-date range. gerarBoletoClick
 * must run before gerarBoletim or imprimir: it picks the agreements, the guide type and the due
 * date, and it tells the client through callback parameters whether to open a dialog. gerarBoletim
 * reuses one contribuinte filter for the whole view and refreshes it on each call. The PDF methods
 * write directly to the current HTTP response.
 */
package br.com.zalleto.servicosweb.mb.escola;

import br.com.zalleto.servicosweb.business.escola.SessionBeanEscolaLocal;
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

import org.primefaces.PrimeFaces;

@ManagedBean
@ViewScoped
public class DebitosEscolaMB extends Debitos {

    private static final long serialVersionUID = 1L;
    private static final Logger logger = Logger.getLogger(DebitosEscolaMB.class.getName());

    @EJB(name = "SessionBeanEscola")
    private SessionBeanEscolaLocal sessionBeanEscola;

    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;
    /**
     * Created lazily by the first gerarBoletim call and then kept for the rest of the view; later
     * calls only overwrite its mutable fields.
     */
    private FiltroContribuinte filtroContribuinte;
    /**
     * Starts true and is set to false only in gerarBoletoClick; the shown code never sets it back
     * to true, so it stays false for the rest of the view.
     */
    private boolean selecaoVencimentoEmissaoBoleto = true;

    @PostConstruct
    public void init() {
        try {
            // The loader receives the session bean, the reflected
            // recuperarDebitosPendentes(DebitoFiltroVO) method and its single argument. The method
            // is looked up on the bean's runtime class, so renaming it or changing its parameter
            // type only fails here, at runtime. The filter uses the school's CPF as the registry
            // code, with firstResult 0 and maxResults 0.
            carregarDebitos(
                    sessionBeanEscola,
                    sessionBeanEscola.getClass().getMethod("recuperarDebitosPendentes", DebitoFiltroVO.class),
                    new Object[]{DebitoFiltroVO.novoDebitoFiltroVO()
                                .comCodigoEmpresa(getServicosApplicationMB().getEmpresa().getCodEmp())
                                .comListaFeriados(getServicosApplicationMB().getFeriados())
                                .comFiConfig(getServicosApplicationMB().getConfiguracoes())
                                .comListaFiOutrasreceitas(getServicosApplicationMB().getOutrasReceitas())
                                .comCodigoCadastro(servicosSessionMB.getEscola().getCpf())
                                .comUfPrefeitura(getServicosApplicationMB().getEmpresa().getUfEmp())
                                .comFirstResult(0)
                                .comMaxResults(0)
                                .comDebitosFiltradosConsulta(getServicosApplicationMB().getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                                .comDebitosFiltradosCertidao(getServicosApplicationMB().getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                                .comDebitosPermitidoEmissaoGuia(getServicosApplicationMB().getGrConfservicosweb().getPermiteselecdebportipoCsw())
                                .comGrConfservicosweb(getGrConfservicosweb())
                                .comOutrasConfiguracoes(getServicosApplicationMB().getOutrasConfiguracoes())
                    }, true);

            carregarMensagens();
        } catch (Exception e) {
            // When a failure's cause is a ZalletoException, its own bundle key is shown. Any other
            // failure gets the general error message.
            if (e.getCause() instanceof ZalletoException) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ((ZalletoException) e.getCause()).getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "msg.erro.geral", null);
            }
        }
        // Runs whether or not the load succeeded, so the date bounds exist even when the debt list
        // failed to load. The maximum is computed from the current moment.
        this.dataMinimaVencimento = sessionBeanEscola.calcularDataMinimaVencimentoBoletoDivida();
        this.dataMaximaVencimento = sessionBeanEscola.calcularDataMaximaVencimentoBoletoDivida(new Date());
    }

    @Override
    public void carregarMensagens() {
        // A null list and an empty list both produce the informational "no debts" message.
        if (getDebitos() != null && !getDebitos().isEmpty()) {
            JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "contribuinte.debitos.texto.comDebito", null);
        } else {
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "contribuinte.debitos.texto.semDebito", null);
        }
    }

    public void gerarBoletoClick() {
        // A null selection counts the same as an empty one.
        boolean existemParcelasSelecionadas = this.getDebitosSelecionados() != null && this.getDebitosSelecionados().length > 0;
        if (existemParcelasSelecionadas) {
            try {
                this.setConvenios(sessionBeanEscola.recuperarConvenios(getServicosApplicationMB().getEmpresa().getCodEmp(), Arrays.asList(this.getDebitosSelecionados())));
                this.recuperarConveniosArrecadacao();
            } catch (ZalletoException ex1) {
                // A ZalletoException from the agreement lookup is read as debts from different
                // agreements. The client receives the error text, and the guide type and due date
                // are left as they were.
                PrimeFaces.current().ajax().addCallbackParam("erroConvenios", "Foram selecionadas dívidas de convênios distintos! Não é possível gerar o boleto.");
                return;
            }
        }
        // With no agreements the guide defaults to a collection guide. Any non-empty agreement
        // list switches it to a compensation slip, and a single agreement is preselected.
        this.setTipoGuia(TipoGuia.GUIA_ARRECADACAO);
        if (this.getConvenios() != null && !this.getConvenios().isEmpty()) {
            if (this.getConvenios().size() == 1) {
                this.setConvenioBoleto(this.getConvenios().get(0));
            }
            this.setTipoGuia(TipoGuia.FICHA_COMPENSACAO);
        }
        // This parameter is sent before the early return, so the client always learns whether
        // anything was selected.
        PrimeFaces.current().ajax().addCallbackParam("existemParcelasSelecionadas", existemParcelasSelecionadas);
        if (!existemParcelasSelecionadas) {
            return;
        }
        Date vencimentoBoleto = sessionBeanEscola.getVencimentoBoletoPorPontualidade(Arrays.asList(this.getDebitosSelecionados()), getServicosApplicationMB().getFeriados());
        // A null punctuality due date means the user must pick a date, so the dialog opens.
        if (vencimentoBoleto == null) {
            PrimeFaces.current().ajax().addCallbackParam("isDialog", true);
        }
        else {
            this.setDataVencimentoBoleto(vencimentoBoleto);
            // With a due date and exactly one agreement, the slip can be issued without a dialog.
            // Any other agreement count opens the dialog with due-date selection turned off,
            // because the date is already fixed.
            if (this.getConvenios().size() == 1) {
                this.setConvenioBoleto(this.getConvenios().get(0));
                PrimeFaces.current().ajax().addCallbackParam("isDialog", false);
            }
            else {
                this.selecaoVencimentoEmissaoBoleto = false;
                PrimeFaces.current().ajax().addCallbackParam("isDialog", true);
            }
        }

    }

    public void gerarBoletim() {
        if (getFiltroContribuinte() == null) {
            // The filter's constructor captures the school, the company data and the current
            // selection only once. The selection, payment mode, agreements and due date are
            // reapplied below on every call, so later calls use the current values.
            this.filtroContribuinte = new FiltroContribuinte(
                    servicosSessionMB.getEscola(),
                    getServicosApplicationMB().getEmpresa(), getServicosApplicationMB().getFeriados(),
                    getServicosApplicationMB().getOutrasReceitas(), getServicosApplicationMB().getConfiguracoes(), this.getDebitosSelecionados(),
                    getServicosApplicationMB().getDtLimiteUltimoVencAno(), getServicosApplicationMB().getGrConfservicosweb().isBloquearDescontoRefisChecked());
        }
        // modoPagamento is a numeric id held by the parent class and is converted to the enum
        // here.
        getFiltroContribuinte().setModoPagamento(ModoPagamento.of(modoPagamento));
        getFiltroContribuinte().setConvenioArrecadacao(convenioArrecadacao);
        getFiltroContribuinte().setDebitosSelecionados(this.getDebitosSelecionados());
        getFiltroContribuinte().setConvenio(this.getConvenioBoleto());
        getFiltroContribuinte().setDataVencimento(this.getDataVencimentoBoleto());
        try {
            this.boletimArrecadacaoVO = sessionBeanEscola.gerarBoletimArrecadacao(getFiltroContribuinte());
            this.linhaDigitavel = boletimArrecadacaoVO.getLinhaDigitavel();
            this.pixCopiaCola = boletimArrecadacaoVO.getQrcodePix();
            // Only card payments get a payment link. bbPayEnviado is set only here, and the shown
            // code never resets it.
            if (this.modoPagamento == ModoPagamento.CARTAO.getId()) {
                this.bbPayLinkResponse = this.boletimArrecadacaoVO.getLinkCartao();
                this.bbPayEnviado = true;
            }
        } catch (ZalletoException ex) {
            // A parse failure is logged and reported under debitosMessages. ZalletoException
            // reporting is left to JsfUtil.
            JsfUtil.tratarZalletoException(ex);
        } catch (ParseException ex) {
            logger.log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("debitosMessages", ex);
        }
    }

    public void imprimir() {
        // Clearing the bulletin first ensures the null check below reflects only this generation
        // attempt, not a bulletin left from an earlier call.
        this.boletimArrecadacaoVO = null;
        this.gerarBoletim();
        if (this.boletimArrecadacaoVO != null) {
            this.selecionarConvenioClick();
        }
    }

    public void selecionarConvenioClick() {
        try {
            // Streams the bulletin PDF using the current guide type. The company address is joined
            // as "street, number - district", for example "Rua A, 10 - Centro". This method is
            // also reached from imprimir, so it expects boletimArrecadacaoVO to be filled.
            RelatoriosServicosWeb.gerarPDFStreamFinanceiroBoletimArrecadacao(
                    this.getTipoGuia().getTipo(), boletimArrecadacaoVO,
                    getServicosApplicationMB().getGrConfservicosweb().getTituloGuiaArrecadacaoCsw(),
                    getServicosApplicationMB().getEmpresa().getLogoEmp(),
                    getServicosApplicationMB().getEmpresa().getNomeEmp(),
                    getServicosApplicationMB().getEmpresa().getDeptEmp(),
                    getServicosApplicationMB().getEmpresa().getCnpjEmp(),
                    getServicosApplicationMB().getEmpresa().getLograEmp() + ", "
                    + getServicosApplicationMB().getEmpresa().getNumeroEmp() + " - "
                    + getServicosApplicationMB().getEmpresa().getBairroEmp(),
                    true, JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            logger.log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("debitosMessages", ex);
        }
    }

    public void imprimirSelecionadosClick() {
        try {
            // Streams a debt-installment report for the selected debts only. A missing street or
            // district prints as an empty string, and a missing house number prints as "S/N".
            // Errors are reported under formMessages, not debitosMessages.
            RelatoriosServicosWeb.gerarPDFStreamDebitosParcelas(
                    new ParametrosRelatorioVO(
                            getServicosApplicationMB().getEmpresa().getCnpjEmp(),
                            getServicosApplicationMB().getEmpresa().getDeptEmp(),
                            getServicosApplicationMB().getEmpresa().getLograEmp()
                            + ", "
                            + getServicosApplicationMB().getEmpresa().getNumeroEmp()
                            + " - "
                            + getServicosApplicationMB().getEmpresa().getBairroEmp(),
                            getServicosApplicationMB().getEmpresa().getLogoEmp(),
                            getServicosApplicationMB().getEmpresa().getNomeEmp(),
                            servicosSessionMB.getEscola().getCadastro(), "",
                            servicosSessionMB.getEscola().getCpf(),
                            servicosSessionMB.getEscola().getNome(),
                            servicosSessionMB.getEscola().getEnderecoLogradouro() != null ? servicosSessionMB.getEscola().getEnderecoLogradouro()
                                    .getDescricao() : "",
                            servicosSessionMB.getEscola().getEnderecoNumero() == null ? "S/N" : servicosSessionMB.getEscola().getEnderecoNumero(),
                            servicosSessionMB.getEscola().getEnderecoComplemento(),
                            servicosSessionMB.getEscola().getEnderecoBairro() != null ? servicosSessionMB.getEscola().getEnderecoBairro().getDescricao()
                                    : "", servicosSessionMB.getEscola().getEnderecoCep(),
                            "", "", "", "", "",
                            ""), Arrays.asList(this.getDebitosSelecionados()), JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            logger.log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    public void imprimirTodosClick() {
        try {
            // Builds the same report parameters as imprimirSelecionadosClick but passes the full
            // debt list. Changes to the header data must be made in both methods.
            RelatoriosServicosWeb.gerarPDFStreamDebitosParcelas(
                    new ParametrosRelatorioVO(
                            getServicosApplicationMB().getEmpresa().getCnpjEmp(),
                            getServicosApplicationMB().getEmpresa().getDeptEmp(),
                            getServicosApplicationMB().getEmpresa().getLograEmp()
                            + ", "
                            + getServicosApplicationMB().getEmpresa().getNumeroEmp()
                            + " - "
                            + getServicosApplicationMB().getEmpresa().getBairroEmp(),
                            getServicosApplicationMB().getEmpresa().getLogoEmp(),
                            getServicosApplicationMB().getEmpresa().getNomeEmp(),
                            servicosSessionMB.getEscola().getCadastro(), "",
                            servicosSessionMB.getEscola().getCpf(),
                            servicosSessionMB.getEscola().getNome(),
                            servicosSessionMB.getEscola().getEnderecoLogradouro() != null ? servicosSessionMB.getEscola().getEnderecoLogradouro()
                                    .getDescricao() : "",
                            servicosSessionMB.getEscola().getEnderecoNumero() == null ? "S/N" : servicosSessionMB.getEscola().getEnderecoNumero(),
                            servicosSessionMB.getEscola().getEnderecoComplemento(),
                            servicosSessionMB.getEscola().getEnderecoBairro() != null ? servicosSessionMB.getEscola().getEnderecoBairro().getDescricao()
                                    : "", servicosSessionMB.getEscola().getEnderecoCep(),
                            "", "", "", "", "",
                            ""), this.getDebitos(), JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            logger.log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    @Override
    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public Date getDataMaximaVencimento() {
        return dataMaximaVencimento;
    }

    public Date getDataMinimaVencimento() {
        return dataMinimaVencimento;
    }

    @Override
    protected GrConfservicosweb getGrConfservicosweb() {
        return getServicosApplicationMB().getGrConfservicosweb();
    }

    public FiltroContribuinte getFiltroContribuinte() {
        return filtroContribuinte;
    }

    @Override
    public boolean isSelecaoVencimentoEmissaoBoleto() {
        return this.selecaoVencimentoEmissaoBoleto;
    }
}
