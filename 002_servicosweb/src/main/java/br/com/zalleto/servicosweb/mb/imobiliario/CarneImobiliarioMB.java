/*
 * Backs a view-scoped page that lists the property-tax payment booklets (carnês) of the property
 * held in the session, and lets the user pick a debt and installment to print, pay by card, pay
 * through a checkout link or receive by e-mail. init loads the certificate type, the booklets and
 * the default guide type. The page then sets codigoDividaSelecionada and numeroParcelaSelecionada
 * before calling the click handlers, which resolve carneSelecionado and parcelaSelecionada.
 * verificarConvenio picks the guide type and agreement, and gerarCarne enriches the selected
 * booklet and streams the PDF. pagarComCartao, pagarPagBank and imprimirParcela read
 * parcelaSelecionada, so gerarParcelaClick must run first in the same view.
 */
package br.com.zalleto.servicosweb.mb.imobiliario;

import br.com.zalleto.cartao.botpag.Billet;
import br.com.zalleto.cartao.botpag.BotPagResponse;
import br.com.zalleto.pagbank.PagbankException;
import br.com.zalleto.pagbank.checkout.Checkout;
import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.business.financeiro.PagBankService;
import br.com.zalleto.servicosweb.business.financeiro.ServiceTipoCertidao;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanFinanceiroLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoCertidao;
import br.com.zalleto.servicosweb.enums.geral.TipoGuia;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.util.EJBConstantes;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoIptuVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoParcelaVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.geral.ParametrosRelatorioVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.gson.Gson;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Form;
import javax.ws.rs.core.Response;

import org.apache.commons.lang3.StringUtils;
import org.primefaces.context.RequestContext;

/**
 * View-scoped, so the fields below keep their values across the AJAX requests of one page view; it
 * is Serializable so that state can be saved along with the view.
 */
@ManagedBean
@ViewScoped
public class CarneImobiliarioMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanImobiliario")
    private SessionBeanImobiliarioLocal sessionBeanImobiliario;

    @EJB(name = "SessionBeanFinanceiro")
    private SessionBeanFinanceiroLocal sessionBeanFinanceiro;

    @EJB(name = "SessionBeanContribuinte")
    private SessionBeanContribuinteLocal sessionBeanContribuinte;

    @EJB
    private ServiceTipoCertidao ejbTipoCertidao;

    @EJB
    private PagBankService pagBankService;

    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty(value = "#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    /**
     * Booklets of the session's property, loaded once in init and searched by debt code in the
     * click handlers; may be null or empty when nothing is returned.
     */
    private List<CarneArrecadacaoIptuVO> carnes;
    /**
     * Booklet the actions work on: the first one after init, then the one whose debt code matches
     * codigoDividaSelecionada.
     */
    private CarneArrecadacaoIptuVO carneSelecionado;
    /**
     * Agreements for the selected booklet's main revenue code; reloaded by verificarConvenio each
     * time a booklet is chosen.
     */
    private List<FiConvenio> convenios;
    /**
     * Agreement passed to barcode generation; set automatically when exactly one agreement exists,
     * otherwise through setConvenio from the page's choice dialog.
     */
    private FiConvenio convenio;
    /**
     * Certificate result computed in init; it decides which message carregarMensagensCertidao
     * shows.
     */
    private TipoCertidao tipoCertidao;

    /**
     * Usado para saber se ja fez a procura por debitos de outros exercicios das parcelas
     */
    private boolean jaVerificouDebitosOutrosExercicios = false;

    /**
     * FICHA_COMPENSACAO when the booklet has at least one agreement, GUIA_ARRECADACAO otherwise;
     * its getTipo() value picks the PDF layout in gerarCarne.
     */
    private TipoGuia tipoGuia;
    /**
     * Installment found by gerarParcelaClick; it keeps its previous value when no installment
     * matches.
     */
    private CarneArrecadacaoParcelaVO parcelaSelecionada;

    /**
     * Copied from the selected installment for display; for one specific company CNPJ it is not
     * updated.
     */
    private String linhaDigitavel;
    private String pixCopiaCola;
    /**
     * Last response from the card-payment import; its first registered billet supplies the link
     * sent to the page.
     */
    private BotPagResponse botPagResponse;

    /**
     * Filled by the page before a click handler runs; it is unboxed with intValue(), so a null
     * here throws NullPointerException.
     */
    private Integer codigoDividaSelecionada;
    private Integer numeroParcelaSelecionada;
    /**
     * Pre-filled from the contributors' registered e-mails and written back by atualizarEmail.
     */
    private String emailProprietario;
    private String emailCompromissario;
    /**
     * Sending flags read from the property in init and saved by atualizarEmail.
     */
    private boolean enviarCarneEmailProp;
    private boolean enviarCarneEmailComp;

    /**
     * The certificate filter takes the company code, the module, the property code and several
     * portal settings; those settings decide which debts count when the certificate type is
     * judged.
     */
    @PostConstruct
    public void init() {
        // Verifica se é possivel gera CND
        setTipoCertidao(
            ejbTipoCertidao.getTipoCertidaoNegativa(DebitoFiltroVO.novoDebitoFiltroVO()
                .comCodigoEmpresa(servicosApplicationMB.getEmpresa().getCodEmp())
                .comModulo(Modulo.IMOBILIARIO)
                .comCodigoCadastro(servicosSessionMB.getImobiliario().getCodigoCadastro())
                .comOutrasConfiguracoes(servicosApplicationMB.getOutrasConfiguracoes())
                .comUfPrefeitura(servicosApplicationMB.getEmpresa().getUfEmp())
                .comDebitosFiltradosConsulta(servicosApplicationMB.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                .comDebitosFiltradosCertidao(servicosApplicationMB.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                .comDebitosPermitidoEmissaoGuia(servicosApplicationMB.getGrConfservicosweb().getPermiteselecdebportipoCsw())
                .comIgnorarDebitosSuspensosCND(servicosApplicationMB.getGrConfservicosweb().getIgnorarDebitosSuspensosCnd())));

        // The last three arguments come from portal configuration and limit which installments
        // appear, block overdue installments in execution and choose whether the booklet is issued
        // in the UFM unit.
        carnes = sessionBeanImobiliario.recuperarCarnesArrecadacao(
            servicosApplicationMB.getEmpresa(), // a empresa
            servicosSessionMB.getImobiliario().getImovel(), // o imovel
            servicosApplicationMB.getGrConfservicosweb().getRestringeParcelasIptuCsw(), // limitar parcelas mostradas
            servicosApplicationMB.getGrConfservicosweb().isBloquearParcelavencidaexecCswChecked(), //bloquear parcelas vencidas em execucao
            servicosApplicationMB.getGrConfservicosweb().isGerarCarneUfmCswChecked()); // gerar carne em ufm?
        // With no booklets, carneSelecionado, convenios and tipoGuia stay null, and the actions
        // that use them cannot run.
        if (carnes != null && !carnes.isEmpty()) {
            carneSelecionado = carnes.get(0);

            // Recupera os convenios da empresa
            convenios = sessionBeanImobiliario.recuperarConvenios(servicosApplicationMB.getEmpresa().getCodEmp().intValue(), carneSelecionado.getCodigoReceitaPrincipal());
            // The guide type is first judged from the first booklet; verificarConvenio judges it
            // again for whatever booklet is clicked later.
            setTipoGuia((getConvenios() != null && !getConvenios().isEmpty()) ? TipoGuia.FICHA_COMPENSACAO : TipoGuia.GUIA_ARRECADACAO);
            botoesDesabilitados();
        }

        // Runs whether or not booklets exist; it needs tipoCertidao, which was set above.
        carregarMensagensCertidao();

        // Owner and co-buyer are optional on the property, so each e-mail is read only when that
        // contributor exists.
        if (servicosSessionMB.getImobiliario().getImovel().getGrContribuintesProprietario() != null) {
            emailProprietario = servicosSessionMB.getImobiliario().getImovel().getGrContribuintesProprietario().getEmailCnt();
        }

        if (servicosSessionMB.getImobiliario().getImovel().getGrContribuintesCompromissario() != null) {
            emailCompromissario = servicosSessionMB.getImobiliario().getImovel().getGrContribuintesCompromissario().getEmailCnt();
        }

        this.enviarCarneEmailProp = servicosSessionMB.getImobiliario().getImovel().isEnviaEmailpropIpt();
        this.enviarCarneEmailComp = servicosSessionMB.getImobiliario().getImovel().isEnviaEmailcompIpt();
    }

    /**
     * Adds a single message to the formMessages component, taken from the public resource bundle.
     */
    public void carregarMensagensCertidao() {
        // A switch on a null enum throws NullPointerException, so tipoCertidao must be set before
        // this call.
        switch (tipoCertidao) {
            case NEGATIVA:
                JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "imobiliario.segundaViaCarneIptu.divida.texto.comDebito.negativa", null);
                break;
            case POSITIVA_EFEITO_NEGATIVA:
                JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "imobiliario.segundaViaCarneIptu.divida.texto.comDebito.negativaPositiva", null);
                break;
            case POSITIVA:
                JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "imobiliario.segundaViaCarneIptu.divida.texto.comDebito", null);
                break;
            // Any other certificate type gets the same warning key as POSITIVA.
            default:
                JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "imobiliario.segundaViaCarneIptu.divida.texto.comDebito", null);
                break;
        }
    }

    /**
     * The loop has no break, so if several booklets share the debt code the last match is
     * selected.
     */
    public void gerarCarneClick() {
        for (CarneArrecadacaoIptuVO carne : carnes) {
            if (carne.getCodigoDivida() == codigoDividaSelecionada.intValue()) {
                carneSelecionado = carne;
            }
        }

        // The callback parameter tells the page whether to open the agreement dialog; it starts as
        // true and is replaced with false below when no choice is needed.
        final RequestContext requestContext = RequestContext.getCurrentInstance();
        requestContext.addCallbackParam("abrirDialogConvenios", true);

        // This resets the guide type and reloads the agreements for the booklet just selected, so
        // the checks below see current values.
        verificarConvenio();

        // Since verificarConvenio sets FICHA_COMPENSACAO only when agreements exist, the dialog
        // stays open only when there are two or more agreements to choose from.
        if (getTipoGuia() != TipoGuia.GUIA_ARRECADACAO) {
            if (getTipoGuia() == TipoGuia.FICHA_COMPENSACAO && convenios.size() == 1) {
                requestContext.addCallbackParam("abrirDialogConvenios", false);
            }
        } else {
            requestContext.addCallbackParam("abrirDialogConvenios", false);
        }
    }

    /**
     * Called after the user picks an agreement in the dialog; convenio has already been set
     * through setConvenio.
     */
    public void selecionarConvenioClick() {
        gerarCarne();
    }

    /**
     * Fills the barcode and the digitable line of each installment of carneSelecionado using the
     * current convenio; errors become page messages and are not rethrown.
     */
    public void gerarCodigoBarras() {
        try {
            sessionBeanImobiliario.atribuirCodigosBarraLinhaDigitavelParcelasCarne(servicosApplicationMB.getEmpresa(), carneSelecionado, convenio, servicosSessionMB.getImobiliario().getCodigoCadastro());
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        } catch (ParseException ex) {
            Logger.getLogger(CarneImobiliarioMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("carnesMessages", ex);
        }
    }

    /**
     * Leaves convenio unchanged when zero or several agreements exist, so a value chosen earlier
     * in the dialog stays in place.
     */
    private void verificarConvenio() {
        setTipoGuia(TipoGuia.GUIA_ARRECADACAO);
        if (carneSelecionado != null) {
            convenios = sessionBeanImobiliario.recuperarConvenios(servicosApplicationMB.getEmpresa().getCodEmp().intValue(),
                    carneSelecionado.getCodigoReceitaPrincipal());
        }
        if (convenios != null && !convenios.isEmpty()) {
            // A single agreement needs no user choice, so it is selected directly.
            if (convenios.size() == 1) {
                convenio = convenios.get(0);
            }
            setTipoGuia(TipoGuia.FICHA_COMPENSACAO);
        }
    }

    /**
     * Selects the booklet and installment from the two numbers set by the page, generates barcodes
     * for the whole booklet, then exposes the chosen installment's payment lines.
     */
    public void gerarParcelaClick() {

        for (CarneArrecadacaoIptuVO carne : carnes) {
            if (carne.getCodigoDivida() == codigoDividaSelecionada.intValue()) {
                carneSelecionado = carne;
                verificarConvenio();
                // Barcodes must exist before the installment is read, because linhaDigitavel and
                // the Pix code below are taken from it.
                gerarCodigoBarras(); // gera o codigo de barras da parcela selecionada no carneSelecionado

                // Installments are matched on their number only, and the first match wins.
                for (CarneArrecadacaoParcelaVO parcela : carne.getParcelas()) {
                    if (parcela.getNumeroParcela() == numeroParcelaSelecionada.intValue()) {
                        parcelaSelecionada = parcela;
                        break;
                    }
                }
            }
        }

        // For this one company CNPJ the digitable line is not copied, so linhaDigitavel keeps
        // whatever value it had.
        if (!servicosSessionMB.getEmpresa().getCnpjEmp().equals("15024029000180")) {
            setLinhaDigitavel(parcelaSelecionada.getLinhaDigitavel());
        }

        setPixCopiaCola(parcelaSelecionada.getQrcodePix());

        final RequestContext requestContext = RequestContext.getCurrentInstance();
        // Same dialog rule as gerarCarneClick: the dialog opens only for a compensation slip with
        // two or more agreements.
        if (getTipoGuia() != TipoGuia.GUIA_ARRECADACAO) {
            if (getTipoGuia() == TipoGuia.FICHA_COMPENSACAO && convenios.size() == 1) {
                requestContext.addCallbackParam("abrirDialogConvenios", false);
            } else {
                requestContext.addCallbackParam("abrirDialogConvenios", true);
            }
        } else {
            requestContext.addCallbackParam("abrirDialogConvenios", false);
        }
    }

    public void definirConvenio() {
    }

    /**
     * Registers the selected installment as a billet with the external card-payment service and,
     * on HTTP 200, sends the payment link to the page as botPagLink.
     */
    public void pagarComCartao() {
        final RequestContext requestContext = RequestContext.getCurrentInstance();

        Billet billet = new Billet();
        billet.setBarcode(parcelaSelecionada.getCodigoBarras());
        // The amount goes in integer cents: a rounded value of 123.45 becomes 12345.
        billet.setAmount(Formatacao.round(parcelaSelecionada.getValor()).movePointRight(2).intValue());
        billet.setExpires(parcelaSelecionada.getDataVencimento());
        billet.setCustomer(carneSelecionado.getIpCadIptu().getGrContribuintesProprietario().getNomeCnt());
        // The settlement text joins a fixed 2, the debt code, the installment type and the number;
        // debt 501, type 1, installment 3 gives "Código de Baixa: 2-501-1-3".
        billet.setDetails("Código de Baixa: 2-" + carneSelecionado.getCodigoDivida() + "-" + parcelaSelecionada.getTipoParcela() + "-" + parcelaSelecionada.getNumeroParcela());

        // The service takes a JSON array even for one billet; dates are written as yyyy-MM-dd and
        // accents are stripped from the JSON text.
        String json = ServicosWebUtils.unaccent(new Gson().newBuilder().setDateFormat("yyyy-MM-dd").create()
                .toJson(Arrays.asList(new Billet[]{billet})));
        Client client = ClientBuilder.newClient();
        try {
            Form data = new Form();
            data.param("billets", json);
            // The base URL comes from the system property servicosweb.url.botpag, with a built-in
            // default; the company's key is appended as the last path segment.
            Response response = client.target(System.getProperty("servicosweb.url.botpag", "https://bpag.me/painel/api"))
                    .path("/importBillets/")
                    .path(servicosApplicationMB.getEmpresa().getBotpagKeyEmp())
                    .request()
                    .header("Content-Type", "multipart/form-data")
                    .post(Entity.form(data));

            // Any status other than 200 is ignored and gives the user no message and no link.
            if (response.getStatus() == Response.Status.OK.getStatusCode()) {
                botPagResponse = response.readEntity(BotPagResponse.class);
                // Only the first registered billet is used, because exactly one was sent.
                Billet registered = botPagResponse.getRegistered().get(0);
                requestContext.addCallbackParam("botPagLink", registered.getLink());
            }
        } catch (Exception ex) {
            // Any failure, including a bad response body, is logged and shown as a page error.
            Logger.getLogger(CarneImobiliarioMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage(ex);
        } finally {
            // The JAX-RS client is closed on every path, success or failure.
            client.close();
        }
    }

    /**
     * Prints a booklet that holds only the selected installment, then restores the full
     * installment list, so later prints show every installment again.
     */
    public void imprimirParcela() {
        // Restringe o carne somente na parcela selecionada e depois reestabiliza o carnesSeleconado para ele mostrar todas as
        // parcelas
        carneSelecionado.gerarPorParcela(parcelaSelecionada.getNumeroParcela());
        gerarCarne();
        carneSelecionado.restringirParcelas(false);
    }

    /**
     * Clears any earlier restriction first, so the PDF lists every installment.
     */
    public void imprimirCarne() {
        carneSelecionado.restringirParcelas(false);
        gerarCarne();
    }

    /**
     * Enriches carneSelecionado with the data the report needs, then writes the PDF straight into
     * the current HTTP response.
     */
    private void gerarCarne() {
        // Runs first, so the printed installments carry barcodes for the current agreement.
        gerarCodigoBarras();

        try {
            // Carrega o Tipo de Edificacao e o Zoneamento do exercicio do carne
            servicosSessionMB.carregarTipoEdificacao(carneSelecionado.getExercicio());
            servicosSessionMB.carregarZoneamento(carneSelecionado.getExercicio());

            carneSelecionado.setZoneamento(servicosSessionMB.getImobiliario().getZoneamento());
            carneSelecionado.setTipoEdificacao(servicosSessionMB.getImobiliario().getTipoEdificacao());

            // The market-value history is looked up with the company's current year, while zoning
            // uses the booklet's year.
            carneSelecionado.getIpCadIptu().setUltimoIpHisVvenal(
                    sessionBeanImobiliario.recuperarUltimoIpHisVvenal(carneSelecionado.getIpCadIptu(), new Integer(servicosApplicationMB.getEmpresa().getExerEmp()), false));
            carneSelecionado.getIpCadIptu().setIpRelAreasList(sessionBeanImobiliario.recuperarCaracteristicasPor(carneSelecionado.getIpCadIptu().getIpCadIptuPK()));
            carneSelecionado.getIpCadIptu().setFracaoidealIpt(null);

            carneSelecionado.setCodZoneamento(sessionBeanImobiliario.recuperarCodZoneamento(carneSelecionado.getIpCadIptu().getIpCadIptuPK().getCodEmpIpt(),
                    carneSelecionado.getIpCadIptu().getIpCadIptuPK().getCodIpt(), "T", carneSelecionado.getExercicio()));
            carneSelecionado.setQtdPontos(sessionBeanImobiliario.recuperarQtdPontosPor(carneSelecionado.getIpCadIptu().getIpCadIptuPK()));
            carneSelecionado.setNumerosPremios(sessionBeanImobiliario.recuperarNumerosSorteio(carneSelecionado.getIpCadIptu().getIpCadIptuPK().getCodIpt()));

            // For this one company CNPJ the installment list is reversed in place before printing.
            if (carneSelecionado != null && (!Utils.isNullOrEmpty(carneSelecionado.getParcelas())) && ("44518371000135".equals(servicosApplicationMB.getEmpresa().getCnpjEmp()))) {
                Collections.reverse(carneSelecionado.getParcelas());
            }

            // The lookup for debts of other years runs once per view; later calls leave the flag
            // that each booklet already has.
            if (!jaVerificouDebitosOutrosExercicios) {
                carneSelecionado.setDebitosPendentesExerciciosAnteriores(
                        sessionBeanFinanceiro.existeDebitosEmAbertoForaDoExercicio(servicosApplicationMB.getEmpresa().getCodEmp(),
                                carneSelecionado.getIpCadIptu().getIpCadIptuPK().getCodIpt(), servicosApplicationMB.getEmpresa().getExerEmp(),
                                Modulo.IMOBILIARIO));
                jaVerificouDebitosOutrosExercicios = Boolean.TRUE;
            }

            // Informa em cada parcela o numero total de parcelas nao unicas da divida
            if (carneSelecionado.getParcelas() != null) {
                // Every installment gets the same total of non-single installments for the debt;
                // when the lookup returns null the totals are left as they were.
                Integer parcelasNaoUnicas = sessionBeanFinanceiro.recuperarNumeroParcelasNaoUnicas(1, carneSelecionado.getCodigoDivida());
                if (parcelasNaoUnicas != null) {
                    for (CarneArrecadacaoParcelaVO parcela : carneSelecionado.getParcelas()) {
                        parcela.setNumeroTotalParcelas(parcelasNaoUnicas);
                    }
                }
            }

            // The address argument is built as "street, number - district", so "Rua A", "100" and
            // "Centro" give "Rua A, 100 - Centro".
            RelatoriosServicosWeb.gerarPDFStreamImobiliarioCarne(
                    getTipoGuia().getTipo(), //tipo relatorio
                    carneSelecionado, // o carne
                    new ParametrosRelatorioVO( // dados da prefeitura
                            servicosApplicationMB.getEmpresa().getCnpjEmp(),
                            servicosApplicationMB.getEmpresa().getDeptEmp(),
                            servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(),
                            servicosApplicationMB.getEmpresa().getLogoEmp(),
                            servicosApplicationMB.getEmpresa().getNomeEmp(),
                            servicosApplicationMB.getGrConfservicosweb().getRotuloinscimovelCsw(),
                            servicosApplicationMB.getEmpresa().getCidadeEmp(),
                            servicosApplicationMB.getEmpresa().getUfEmp(),
                            servicosApplicationMB.getEmpresa().getFoneEmp(),
                            servicosApplicationMB.getEmpresa().getLograEmp(),
                            servicosApplicationMB.getEmpresa().getNumeroEmp(),
                            servicosApplicationMB.getEmpresa().getBairroEmp(),
                            servicosApplicationMB.getEmpresa().getCepEmp(),
                            carneSelecionado.getIpCadIptu().getIpCadIptuPK().getCodIpt()),
                    servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(),
                    JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            // Only file and parse errors are caught here; other exceptions from the lookups
            // propagate to JSF.
            Logger.getLogger(CarneImobiliarioMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("carnesMessages", ex);
        }
    }

    /**
     * Builds a PDF of all pending debts of the session's property, leaving out suspended ones, and
     * streams it into the current response.
     */
    public void imprimirTodosDebitosClick() {

        try {
            // The filter asks for results starting at offset 0 with a maximum of 0; the list it
            // returns is filtered below.
            List<DebitoVO> tmp = sessionBeanImobiliario.recuperarDebitosPendentes(DebitoFiltroVO.novoDebitoFiltroVO()
                .comCodigoEmpresa(servicosApplicationMB.getEmpresa().getCodEmp())
                .comListaFeriados(servicosApplicationMB.getFeriados())
                .comFiConfig(servicosApplicationMB.getConfiguracoes())
                .comOutrasConfiguracoes(servicosApplicationMB.getOutrasConfiguracoes())
                .comCodigoCadastro(servicosSessionMB.getImobiliario().getCodigoCadastro())
                .comUfPrefeitura(servicosApplicationMB.getEmpresa().getUfEmp())
                .comFirstResult(0)
                .comMaxResults(0));
            
            List<DebitoVO> debitos = new ArrayList<DebitoVO>(tmp.size());
            for (DebitoVO deb : tmp) {
                // Debts with situation "SU" are skipped; a null situation keeps the debt.
                if (deb.getTiposituacaoSit() != null && deb.getTiposituacaoSit().equals("SU")) continue;
                debitos.add(deb);
            }

            // Defaults fill missing property data: a null registration becomes "0000000000", a
            // null number becomes "S/N" and a missing district becomes an empty string. Owner
            // document, owner name and street name are masked unless the selected option allows
            // personal data.
            RelatoriosServicosWeb.gerarPDFStreamDebitosParcelas(
                    new ParametrosRelatorioVO(
                            servicosApplicationMB.getEmpresa().getCnpjEmp(),
                            servicosApplicationMB.getEmpresa().getDeptEmp(),
                            servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(),
                            servicosApplicationMB.getEmpresa().getLogoEmp(),
                            servicosApplicationMB.getEmpresa().getNomeEmp(),
                            servicosSessionMB.getImobiliario().getImovel().getIpCadIptuPK().getCodIpt(),
                            (servicosSessionMB.getImobiliario().getImovel().getMatricIpt() == null) ? "0000000000" : servicosSessionMB.getImobiliario().getImovel().getMatricIpt(),
                            (servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais()) ? servicosSessionMB.getImobiliario().getImovel().getGrContribuintesProprietario().getCnpjCnt() : servicosSessionMB.getImobiliario().getImovel().getGrContribuintesProprietario().getCnpjCntMask(),
                            (servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais()) ? servicosSessionMB.getImobiliario().getImovel().getGrContribuintesProprietario().getNomeCnt() : servicosSessionMB.getImobiliario().getImovel().getGrContribuintesProprietario().getNomeCntMask(),
                            (servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais()) ? servicosSessionMB.getImobiliario().getImovel().getGrLograImovel().getNomeLog() : servicosSessionMB.getImobiliario().getImovel().getGrLograImovel().getNomeLogMask(),
                            (servicosSessionMB.getImobiliario().getImovel().getNumeroIpt() == null) ? "S/N" : servicosSessionMB.getImobiliario().getImovel().getNumeroIpt(),
                            servicosSessionMB.getImobiliario().getImovel().getCompleIpt(),
                            (servicosSessionMB.getImobiliario().getImovel().getGrBairroImovel() != null) ? servicosSessionMB.getImobiliario().getImovel().getGrBairroImovel().getNomeBai() : "",
                            servicosSessionMB.getImobiliario().getImovel().getCepIpt(),
                            servicosSessionMB.getImobiliario().getImovel().getSetorIpt(),
                            servicosSessionMB.getImobiliario().getImovel().getQuadraIpt(),
                            servicosSessionMB.getImobiliario().getImovel().getLotesIpt(),
                            servicosSessionMB.getImobiliario().getImovel().getUnidadeIpt(),
                            servicosSessionMB.getImobiliario().getImovel().getQuadralIpt(),
                            servicosSessionMB.getImobiliario().getImovel().getLotelIpt()),
                    debitos,
                    JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException | ZalletoException ex) {
            Logger.getLogger(CarneImobiliarioMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * The updates run in order: sending flags, owner email, then co-buyer email when the property
     * has one. The success message is added only when they all finish. Any failure is only
     * logged and gives the user no message.
     */
    public void atualizarEmail() {
        try {
            // The flags and e-mails saved here are the values bound from the page, first loaded in
            // init.
            sessionBeanImobiliario.updateEnvioEmail(servicosApplicationMB.getEmpresa().getCodEmp(), servicosSessionMB.getImobiliario().getCodigoCadastro(), enviarCarneEmailProp, enviarCarneEmailComp);
            sessionBeanContribuinte.updateEmail(servicosApplicationMB.getEmpresa().getCodEmp(),
                    servicosSessionMB.getImobiliario().getImovel().getGrContribuintesProprietario().getGrContribuintesPK().getCodCnt(), emailProprietario);
            if (servicosSessionMB.getImobiliario().getImovel().getGrContribuintesCompromissario() != null) {
                sessionBeanContribuinte.updateEmail(servicosSessionMB.getEmpresa().getCodEmp(),
                        servicosSessionMB.getImobiliario().getImovel().getGrContribuintesCompromissario().getGrContribuintesPK().getCodCnt(), emailCompromissario);
            }
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "imobiliario.segundaViaCarneIptu.atualizarEmail", null);
        } catch (Exception e) {
            Logger.getLogger(CarneImobiliarioMB.class.getName()).log(Level.SEVERE, null, e);
        }
    }

    /**
     * True when there are no booklets to act on; the page uses it to disable the action buttons.
     */
    public boolean botoesDesabilitados() {
        if (carnes != null && !carnes.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Only when EJBConstantes.CNPJ_EMPRESA equals this value are installment numbers 0 and 99
     * labelled "OPÇÃO 1" and "OPÇÃO 2"; every other case returns "Cota Única".
     */
    public String descricaoCotaUnica(int parcela) {
        if ("44518371000135".equals(EJBConstantes.CNPJ_EMPRESA)) {
            if (parcela == 0) {
                return "OPÇÃO 1";
            }
            if (parcela == 99) {
                return "OPÇÃO 2";
            }
        }
        return "Cota Única";
    }
    
    /**
     * Creates a checkout for the selected installment and redirects the browser to its payment
     * link; checkout and I/O errors become page messages.
     */
    public void pagarPagBank() {
        String[] notificationUrls = {};
        // Without a configured web-service URL the notification array stays empty.
        String urlWs = servicosApplicationMB.getGrConfservicosweb().getUrlWebserviceCsw();

        if(StringUtils.isNotBlank(urlWs)) {
            notificationUrls = new String[]{urlWs + "/rest/pagbank/checkout/webhook"};
        }

        // The origin points back to this page under the portal's base URL.
        String origin = servicosApplicationMB.getGrConfservicosweb().getUrlPortalwebCsw() + "/paginas/public/imobiliario/formSegundaViaCarneIptu.jsf";

        try {
            // The same notification array is passed for both notification parameters.
            Checkout checkout = pagBankService.criarCheckout(
                    parcelaSelecionada,
                    carneSelecionado,
                    origin,
                    notificationUrls,
                    notificationUrls);

            // Redirects through JSF, so the current response ends with the checkout page.
            JsfUtil.redirect(checkout.getLinkPagamento().getHref());
        } catch (PagbankException | IOException e) {
            JsfUtil.addErrorMessage(e);
        }
    }
    
    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public List<CarneArrecadacaoIptuVO> getCarnes() {
        return carnes;
    }

    /**
     * Reads the property from the session, not from the selected booklet.
     */
    public IpCadIptu getImovel() {
        return servicosSessionMB.getImobiliario().getImovel();
    }

    public String getCodigoCadastroImovel() {
        return servicosSessionMB.getImobiliario().getImovel().getIpCadIptuPK().getCodIpt();
    }

    public FiConvenio getConvenio() {
        return convenio;
    }

    /**
     * Set by the agreement dialog before selecionarConvenioClick runs.
     */
    public void setConvenio(FiConvenio convenioBoleto) {
        this.convenio = convenioBoleto;
    }

    public List<FiConvenio> getConvenios() {
        return convenios;
    }

    public CarneArrecadacaoIptuVO getCarneSelecionado() {
        return carneSelecionado;
    }

    public void setCarneSelecionado(CarneArrecadacaoIptuVO carnesSelecionado) {
        this.carneSelecionado = carnesSelecionado;
    }

    public TipoCertidao getTipoCertidao() {
        return tipoCertidao;
    }

    public void setTipoCertidao(TipoCertidao tipoCertidao) {
        this.tipoCertidao = tipoCertidao;
    }

    public TipoGuia getTipoGuia() {
        return tipoGuia;
    }

    public void setTipoGuia(TipoGuia tipoGuia) {
        this.tipoGuia = tipoGuia;
    }

    public String getLinhaDigitavel() {
        return linhaDigitavel;
    }

    public void setLinhaDigitavel(String linhaDigitavel) {
        this.linhaDigitavel = linhaDigitavel;
    }

    public String getPixCopiaCola() {
        return pixCopiaCola;
    }

    public void setPixCopiaCola(String pixCopiaCola) {
        this.pixCopiaCola = pixCopiaCola;
    }

    public Integer getCodigoDividaSelecionada() {
        return codigoDividaSelecionada;
    }

    public void setCodigoDividaSelecionada(Integer codigoDividaSelecionada) {
        this.codigoDividaSelecionada = codigoDividaSelecionada;
    }

    public Integer getNumeroParcelaSelecionada() {
        return numeroParcelaSelecionada;
    }

    public void setNumeroParcelaSelecionada(Integer numeroParcelaSelecionada) {
        this.numeroParcelaSelecionada = numeroParcelaSelecionada;
    }

    public String getEmailProprietario() {
        return emailProprietario;
    }

    public void setEmailProprietario(String emailProprietario) {
        this.emailProprietario = emailProprietario;
    }

    public String getEmailCompromissario() {
        return emailCompromissario;
    }

    public void setEmailCompromissario(String emailCompromissario) {
        this.emailCompromissario = emailCompromissario;
    }

    public boolean isEnviarCarneEmailProp() {
        return enviarCarneEmailProp;
    }

    public void setEnviarCarneEmailProp(boolean enviarCarneEmailProp) {
        this.enviarCarneEmailProp = enviarCarneEmailProp;
    }

    public boolean isEnviarCarneEmailComp() {
        return enviarCarneEmailComp;
    }

    public void setEnviarCarneEmailComp(boolean enviarCarneEmailComp) {
        this.enviarCarneEmailComp = enviarCarneEmailComp;
    }
}
