/*
 * Creates, updates, stores and settles PIX charges for parcels or grouped launches. gerar reuses a
 * stored guide when one exists. Otherwise it fills the PixVO with credentials from a collection or
 * ordinary agreement, picks a txid and calls the client for the resolved bank. The response
 * helpers turn each bank's answer into a persisted FiGuiaPix. The gerarPix overloads only assemble
 * a PixVO and delegate to gerar. baixarWebhook finds the guide for a paid txid, flags its parcels,
 * writes history and records an FiWebhooklog row. Shared state lives in the injected DAOs and
 * context, not in the bean.
 */
package br.com.zalleto.servicosweb.business.financeiro;

import br.com.zalleto.cobrancaregistrada.bb.v2.RespostaRegistroBoletosQrCode;
import br.com.zalleto.cobrancaregistrada.sicredi.v2.BoletoResponse;
import br.com.zalleto.pix.EmvPix;
import br.com.zalleto.pix.GerarPix;
import br.com.zalleto.pix.banestes.BanestesPix;
import br.com.zalleto.pix.banrisul.BanrisulPix;
import br.com.zalleto.pix.bb.BBArrecadacaoPix;
import br.com.zalleto.pix.bb.BBCobrancaPix;
import br.com.zalleto.pix.bb.model.PixResponseBB;
import br.com.zalleto.pix.bradesco.BradescoPix;
import br.com.zalleto.pix.caixa.CaixaPix;
import br.com.zalleto.pix.caixa.model.GerarPixResponse;
import br.com.zalleto.pix.delbank.DelbankPix;
import br.com.zalleto.pix.delbank.model.DelbankResponse;
import br.com.zalleto.pix.gerencianet.GerenciaNetPix;
import br.com.zalleto.pix.model.CobrancaArrecadacaoResponse;
import br.com.zalleto.pix.model.CobrancaVencimentoResponse;
import br.com.zalleto.pix.model.ErrorResponse;
import br.com.zalleto.pix.model.PixVO;
import br.com.zalleto.pix.santander.SantanderPix;
import br.com.zalleto.pix.sicoob.SicoobPix;
import br.com.zalleto.pix.sicredi.SicrediPix;
import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.dao.financeiro.ConvenioDAO;
import br.com.zalleto.servicosweb.dao.financeiro.DividaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.LancamentoDAO;
import br.com.zalleto.servicosweb.dao.financeiro.PixDAO;
import br.com.zalleto.servicosweb.enums.financeiro.TipoBoleto;
import br.com.zalleto.servicosweb.enums.financeiro.TipoConvenioArrecadacao;
import br.com.zalleto.servicosweb.enums.financeiro.TipoEventoParcela;
import br.com.zalleto.servicosweb.enums.financeiro.TipoPix;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.exception.ServicosWebException;
import br.com.zalleto.servicosweb.persistence.financeiro.FiBBPayLog;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvarrecadacao;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaPix;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.persistence.financeiro.FiItens;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamento;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamentoPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcelaPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiWebhooklog;
import br.com.zalleto.servicosweb.util.EJBConstantes;
import br.com.zalleto.servicosweb.util.ReceitaModulo;
import br.com.zalleto.servicosweb.vo.financeiro.BoletoVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoIptuVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoIssVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoReceitasDiversasVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoRuralVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;
import br.com.zalleto.util.RandomString;
import br.com.zalleto.util.boletos.BoletoUtils;
import br.com.zalleto.util.enums.Bancos;
import br.com.zalleto.util.exception.ZalletoException;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.inject.Inject;
import javax.ws.rs.core.Response;

import org.apache.commons.codec.digest.HmacUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.joda.time.DateTime;

/**
 * Each public method works only from its arguments, the injected DAOs and the application context,
 * so callers may invoke them in any order. The one ordering that matters is inside gerar, where
 * the lookup for an existing guide comes before any bank call.
 */
@Stateless
@LocalBean
public class ServicePix {

    /**
     * Fixed message that getSecurityHash signs with the company CNPJ as the HMAC key. Changing it
     * changes the hash that gerar passes when it registers a webhook.
     */
    public static final String SECURITY_HASH_VALUE = "PixWebhook";

    /**
     * Used only by baixarWebhook, to write a BAIXA_TOTAL history entry for each parcel it flags.
     */
    @EJB
    private SessionBeanFinanceiroLocal ejbFinanceiro;
    /**
     * Handles agreements typed PIX_E_CARTAO_CREDITO. gerar sends those to criarPagamentoPix
     * instead of to a per-bank client.
     */
    @EJB
    private BBPayService bbPayService;
    /**
     * Supplies the webservice URL used for webhooks, the accepted days for overdue PIX, and the
     * company data used for barcodes and the webhook hash.
     */
    @Inject
    SrvAppContext srvAppContext;
    /**
     * Reads and writes FiGuiaPix rows. It also serves as the generic merge, create and query entry
     * point for parcels, launches and webhook logs.
     */
    @Inject
    private PixDAO pixDAO;
    /**
     * Used only to reload the debit behind a parcel guide in the gerarPix overload that takes a
     * CadastroModuloVO.
     */
    @Inject
    private DividaDAO dividaDAO;
    /**
     * Loads the grouped launch behind an accumulated guide in that same gerarPix overload.
     */
    @Inject
    private LancamentoDAO lancamentoDAO;
    /**
     * Resolves an agreement by number when the PixVO carries none, and lists the candidate
     * collection agreements for a debit.
     */
    @Inject
    private ConvenioDAO convenioDAO;

    private final Logger _LOGGER = Logger.getLogger(ServicePix.class.getName());

    /**
     * Returns the PIX guide for the parcel or launch in pixVO, creating it at the bank only when
     * none is stored yet. The steps run in order: reuse lookup, credential resolution (which
     * overwrites many pixVO fields), txid choice, then dispatch on agreement type and bank. It may
     * return null when no collection agreement is resolved, when the payment service returns no QR
     * code, or when a response helper rejects the status. Bank errors surface as
     * ServicosWebException.
     */
    public FiGuiaPix gerar(PixVO pixVO) throws ZalletoException {
        FiGuiaPix fiGuiaPix;

        // A grouped launch is looked up under a parcel key built from the launch, with parcel
        // number fixed at 1 and type PARCELAS_AGRUPADAS. For example, launch 7 of company 1 is
        // searched as key (1, 7, 1, tpLan).
        if (pixVO.getLancamento() != null) {
            fiGuiaPix = recuperarFiGuiaPix(TipoBoleto.PARCELAS_AGRUPADAS, new FiParcelaPK(pixVO.getLancamento().getCodEmpLan(), pixVO.getLancamento().getCodLan(), 1, pixVO.getLancamento().getTpLan()));
        } else {
            fiGuiaPix = recuperarFiGuiaPix(TipoBoleto.PADRAO, pixVO.getParcela());
        }
        // Reset before the reuse check, so a true value left from an earlier use of the same PixVO
        // never survives. Only the ordinary-agreement branch below can set it back to true.
        pixVO.setHibrido(Boolean.FALSE);

        // A stored guide short-circuits everything. There is no bank call, no txid is chosen, and
        // pixVO credentials stay as received, so repeated calls for the same key return the same
        // row.
        if (fiGuiaPix != null) {
            return fiGuiaPix;
        }

        FiConvarrecadacao fiConvarrecadacao = null;
        pixVO.setTxid(pixVO.getCodigoBarras());

        // verificar se é o pagamento é código de arrecadação e modificar a forma como obte producao parametros, banco, etc...
        if (isGuiaArrecadacao(pixVO.getCodigoBarras())) {
            // prorrogar Data Vencimento para PIX se o código barra for de arrecadação
            if (srvAppContext.getGrConfservicosweb().getQtdDiasPixVencidoAceito() != null
                    && pixVO.getModulo() == Modulo.AGUA_ESGOTO.getId()) {
                // Only water and sewage module charges get this grace period. With
                // QtdDiasPixVencidoAceito = 5 and a due date on the 10th, the PIX is created due
                // on the 15th. A null setting leaves the date unchanged.
                pixVO.setDataVencimento(new DateTime(pixVO.getDataVencimento()).plusDays(srvAppContext.getGrConfservicosweb().getQtdDiasPixVencidoAceito()).toDate());
            }

            // An agreement preloaded by the caller wins over the lookup by number. The lookup
            // result is dereferenced right away, so an unknown number fails with a
            // NullPointerException.
            if (Objects.isNull(pixVO.getFiConvarrecadacao())) {
                fiConvarrecadacao = convenioDAO.recuperarConvenioArrecadacao(1, pixVO.getNumeroConvenio());
            } else {
                fiConvarrecadacao = pixVO.getFiConvarrecadacao();
            }

            pixVO.setCodigoArrecadacao(Boolean.TRUE);

            pixVO.setProducao(fiConvarrecadacao.isProducao());
            pixVO.setClientSecret(fiConvarrecadacao.getSecretCao());
            pixVO.setClientID(fiConvarrecadacao.getClientidCao());
            // The agreement number is replaced by the agreement's own PIX agreement number, and
            // the PIX key fills both SolicitacaoBC and ChaveDict.
            pixVO.setNumeroConvenio(fiConvarrecadacao.getConveniopixCao());
            pixVO.setSolicitacaoBC(fiConvarrecadacao.getChavepixCao());
            pixVO.setDeveloperApplicationKey(fiConvarrecadacao.getChaveusuCao());
            pixVO.setCodigoConvenio(fiConvarrecadacao.getFiConvarrecadacaoPK().getCodCao());
            pixVO.setBanco(Bancos.getPorNumero(fiConvarrecadacao.getBancoCao()));
            pixVO.setChaveDict(fiConvarrecadacao.getChavepixCao());
            // TipoPix decides the txid format below and, in two bank cases, which client class is
            // used.
            pixVO.setTipoPix(TipoPix.get(fiConvarrecadacao.getTipoPixCao()));

        } else {

            FiConvenio fiConvenio;

            // Same precedence as above: a preloaded ordinary agreement is used before the lookup
            // by number, and a missing agreement throws on the next line.
            if (Objects.isNull(pixVO.getFiConvenio())) {
                fiConvenio = convenioDAO.recuperarFiConvenio(1, pixVO.getNumeroConvenio());
            } else {
                fiConvenio = pixVO.getFiConvenio();
            }

            // Hybrid means the agreement asks for PIX but has no linked collection code. The flag
            // only matters in the bank case that refuses hybrid agreements.
            if (fiConvenio.isGerarPix() && fiConvenio.getPixcodCaoCnv() == null) {
                pixVO.setHibrido(Boolean.TRUE);
            }

            // A linked PIX collection agreement overrides the ordinary agreement's credentials,
            // using the same mapping as the collection-barcode branch. The codigoArrecadacao flag
            // is left as received.
            if (Objects.nonNull(fiConvenio.getFiConvarrecadacaoPix())) {

                fiConvarrecadacao = fiConvenio.getFiConvarrecadacaoPix();

                pixVO.setProducao(fiConvarrecadacao.isProducao());
                pixVO.setClientSecret(fiConvarrecadacao.getSecretCao());
                pixVO.setClientID(fiConvarrecadacao.getClientidCao());
                pixVO.setNumeroConvenio(fiConvarrecadacao.getConveniopixCao());
                pixVO.setSolicitacaoBC(fiConvarrecadacao.getChavepixCao());
                pixVO.setDeveloperApplicationKey(fiConvarrecadacao.getChaveusuCao());
                pixVO.setCodigoConvenio(fiConvarrecadacao.getFiConvarrecadacaoPK().getCodCao());
                pixVO.setBanco(Bancos.getPorNumero(fiConvarrecadacao.getBancoCao()));
                pixVO.setChaveDict(fiConvarrecadacao.getChavepixCao());
                pixVO.setTipoPix(TipoPix.get(fiConvarrecadacao.getTipoPixCao()));

            } else {
                // Without a linked agreement, the ordinary agreement's credentials are copied,
                // with the user key used both as SolicitacaoBC and as the developer key. However,
                // fiConvarrecadacao stays null, so gerar returns null further down before any bank
                // call.
                pixVO.setCodigoArrecadacao(Boolean.FALSE);

                pixVO.setProducao(fiConvenio.isProducao());
                pixVO.setClientSecret(fiConvenio.getSecretCnv());
                pixVO.setClientID(fiConvenio.getClientidCnv());
                pixVO.setNumeroConvenio(fiConvenio.getFiConvenioPK().getCedenteCnv());
                pixVO.setSolicitacaoBC(fiConvenio.getChaveusuCnv());
                pixVO.setDeveloperApplicationKey(fiConvenio.getChaveusuCnv());
                pixVO.setBanco(Bancos.getPorNumero(fiConvenio.getFiConvenioPK().getBancoCnv()));
            }

        }

        // For ARRECADACAO, the txid is the barcode from index 19 onward plus the single character
        // at index 2. A 44-character barcode gives 25 + 1 = 26 characters. Every other type,
        // including null, gets a random 30-character string.
        if (pixVO.getTipoPix() == TipoPix.ARRECADACAO) {
            pixVO.setTxid(pixVO.getCodigoBarras().substring(19).concat(pixVO.getCodigoBarras().substring(2, 3)));

        } else {
            RandomString r = new RandomString(30);
            pixVO.setTxid(r.nextString());
        }

        // Read once. A null URL skips webhook registration for every bank case but does not stop
        // PIX generation.
        final String urlWebservice = srvAppContext.getGrConfservicosweb().getUrlWebserviceCsw();

        // Reached when neither branch produced a collection agreement, which only happens for an
        // ordinary agreement with no linked PIX agreement.
        if (fiConvarrecadacao == null) {
            return null;
        }
        
        // começar o processo com base no tipo de convenio de arrecadação
        if (TipoConvenioArrecadacao.PIX_E_CARTAO_CREDITO.equals(fiConvarrecadacao.getTipoConvenioArrecadacao())) {

            BoletoVO boleto = new BoletoVO();
            boleto.setValor(pixVO.getValorOriginal());
            boleto.setCodigoBarras(pixVO.getCodigoBarras());
            boleto.setDataVencimento(pixVO.getDataVencimento());
            boleto.setCodigoBaixa(pixVO.getCodigoBaixa());

            // The settlement code is passed both inside the boleto and as its own argument.
            FiBBPayLog fiBBPayLog = bbPayService.criarPagamentoPix(boleto, fiConvarrecadacao, boleto.getCodigoBaixa());

            if (StringUtils.isNotBlank(fiBBPayLog.getQrcodePixBpl())) {
                return updateSucessoBBPay(pixVO, fiBBPayLog);
            }
        } else {

            // Dispatch uses the bank resolved from the agreement above, not from the barcode. Each
            // case builds a client from the agreement's private key and its password ("" when
            // absent), may register a webhook, and calls gerar. A typed success response goes to
            // processarResposta; any other result is treated as an error.
            GerarPix gerarPix;

            switch (pixVO.getBanco()) {
                case GERENCIANET:

                    GerenciaNetPix gerenciaNetPix = new GerenciaNetPix(
                            fiConvarrecadacao != null ? fiConvarrecadacao.getPrivateKeyCao() : null,
                            fiConvarrecadacao != null ? fiConvarrecadacao.getSenhaPrivateKeyCao() : "",
                            pixVO.isProducao());

                    gerarPix = gerenciaNetPix;

                    if (urlWebservice != null) {
                        final String urlWebhook = urlWebservice + "/rest/hook/gerencianet";

                        // The webhook state is checked on every generation, and an already
                        // registered URL is left alone. This is the only case that passes
                        // getSecurityHash when registering.
                        if (!gerenciaNetPix.isWebhookConfigurado(pixVO, urlWebhook)) {
                            gerenciaNetPix.configurarWebhook(pixVO, urlWebhook, getSecurityHash());
                        }
                    }

                    // The client returns either a success object or an error object typed as
                    // Object. The instanceof test selects the processarResposta overload, and any
                    // other result is cast to ErrorResponse only to build the message.
                    final Object gerencia = gerarPix.gerar(pixVO);

                    if (gerencia instanceof CobrancaVencimentoResponse) {
                        final CobrancaVencimentoResponse cobrancaVencimentoResponse = (CobrancaVencimentoResponse) gerencia;
                        fiGuiaPix = processarResposta(pixVO, cobrancaVencimentoResponse);
                    } else {
                        final ErrorResponse errorResponse = (ErrorResponse) gerencia;
                        throw new ServicosWebException("Erro ao gerar PIX:" + errorResponse);
                    }

                    break;
                case BANCO_DO_BRASIL:

                    // This case refuses hybrid agreements before contacting the bank.
                    if (pixVO.isHibrido()) {
                        throw new ServicosWebException("Erro! O convênio informado é híbrido.");
                    }

                    // A null TipoPix is treated as ARRECADACAO here. When the barcode is not
                    // already a collection code, one is built from company data so the bank
                    // receives a collection barcode. A ParseException from that step is wrapped.
                    if (pixVO.getTipoPix() == null || pixVO.getTipoPix() == TipoPix.ARRECADACAO) {
                        gerarPix = new BBArrecadacaoPix();
                        if (!pixVO.isCodigoArrecadacao()) {
                            try {
                                pixVO.setCodigoBarras(gerarCodigoArrecadacao(pixVO));
                            } catch (ParseException e) {
                                throw new ServicosWebException("Erro ao gerar código de barras arrecadação.", e);
                            }
                        }

                        // A null response is rejected here. A status other than 201 is rejected
                        // inside the matching processarResposta overload, which raises rather than
                        // returning null.
                        final PixResponseBB pixResponseBB = (PixResponseBB) gerarPix.gerar(pixVO);

                        if (pixResponseBB == null) {
                            throw new ServicosWebException("Erro ao gerar PIX");
                        }
                        fiGuiaPix = processarResposta(pixVO, pixResponseBB);

                    } else {
                        // Other PIX types use the charge client built from the agreement's key
                        // material. Only a CobrancaArrecadacaoResponse counts as success.
                        gerarPix = new BBCobrancaPix(
                                fiConvarrecadacao != null ? fiConvarrecadacao.getPrivateKeyCao() : null,
                                fiConvarrecadacao != null ? fiConvarrecadacao.getSenhaPrivateKeyCao() : "",
                                pixVO.isProducao());

                        final Object response = gerarPix.gerar(pixVO);
                        if (response instanceof CobrancaArrecadacaoResponse) {
                            final CobrancaArrecadacaoResponse cobrancaVencimentoResponse = (CobrancaArrecadacaoResponse) response;
                            fiGuiaPix = processarResposta(pixVO, cobrancaVencimentoResponse);
                        } else {
                            final ErrorResponse errorResponse = (ErrorResponse) response;
                            throw new ServicosWebException("Erro ao gerar PIX:" + errorResponse);
                        }
                    }
                    break;
                case DELBANK:
                    // This client answers with its own response type, whose processarResposta
                    // overload stores it without checking any status.
                    gerarPix = new DelbankPix(
                            fiConvarrecadacao != null ? fiConvarrecadacao.getPrivateKeyCao() : null,
                            fiConvarrecadacao != null ? fiConvarrecadacao.getSenhaPrivateKeyCao() : "",
                            pixVO.isProducao());

                    final Object delbank = gerarPix.gerar(pixVO);

                    if (delbank instanceof DelbankResponse) {
                        final DelbankResponse delbankResponse = (DelbankResponse) delbank;
                        fiGuiaPix = processarResposta(pixVO, delbankResponse);
                    } else {
                        final ErrorResponse errorResponse = (ErrorResponse) delbank;
                        throw new ServicosWebException("Erro ao gerar PIX:" + errorResponse);
                    }

                    break;
                case SANTANDER:

                    SantanderPix santanderPix = new SantanderPix(
                            fiConvarrecadacao != null ? fiConvarrecadacao.getPrivateKeyCao() : null,
                            fiConvarrecadacao != null ? fiConvarrecadacao.getSenhaPrivateKeyCao() : "",
                            pixVO.isProducao());

                    gerarPix = santanderPix;

                    // Unlike the other webhook cases, a failure while checking or registering here
                    // is only logged, so the PIX is still generated.
                    if (urlWebservice != null) {

                        final String urlWebhook = urlWebservice + "/rest/hook/santander/";
                        try {
                            if (!santanderPix.isWebhookConfigurado(pixVO, urlWebhook)) {
                                santanderPix.configurarWebhook(pixVO, urlWebhook);
                            }
                        } catch (Exception e) {
                            _LOGGER.log(Level.SEVERE, "ERRO AO CONFIGURAR WEBHOOK SANTANDER", e);
                        }
                    }

                    final Object response = gerarPix.gerar(pixVO);

                    if (response instanceof CobrancaArrecadacaoResponse) {
                        final CobrancaArrecadacaoResponse cobrancaArrecadacaoResponse = (CobrancaArrecadacaoResponse) response;
                        fiGuiaPix = processarResposta(pixVO, cobrancaArrecadacaoResponse);
                    } else {
                        // The error text is built from the raw response object, without casting it
                        // to ErrorResponse.
                        throw new ServicosWebException("Erro ao gerar PIX:" + response);
                    }

                    break;
                case SICREDI:

                    gerarPix = new SicrediPix(
                            fiConvarrecadacao != null ? fiConvarrecadacao.getPrivateKeyCao() : null,
                            fiConvarrecadacao != null ? fiConvarrecadacao.getSenhaPrivateKeyCao() : "",
                            pixVO.isProducao()
                    );

                    final Object sicre = gerarPix.gerar(pixVO);
                    if (sicre instanceof CobrancaArrecadacaoResponse) {
                        final CobrancaArrecadacaoResponse cobrancaArrecadacaoResponse = (CobrancaArrecadacaoResponse) sicre;
                        fiGuiaPix = processarResposta(pixVO, cobrancaArrecadacaoResponse);
                    } else {
                        throw new ServicosWebException("Erro ao gerar PIX:" + sicre);
                    }
                    break;
                case CAIXA:

                    // Only ARRECADACAO agreements are handled in this case; for any other type the
                    // case does nothing and gerar returns null. getTipoPix() must be non-null, or
                    // equals throws a NullPointerException.
                    if (pixVO.getTipoPix().equals(TipoPix.ARRECADACAO)) {

                        // The earlier txid is replaced by "0" followed by the last 25 barcode
                        // characters, 26 in total. For a 44-character barcode, that is "0" plus
                        // characters 19 to 43.
                        pixVO.setTxid("0" + pixVO.getCodigoBarras().substring(pixVO.getCodigoBarras().length() - 25));

                        // Besides the key material, this client also receives the company CNPJ
                        // constant.
                        gerarPix = new CaixaPix(
                                fiConvarrecadacao != null ? fiConvarrecadacao.getPrivateKeyCao() : null,
                                fiConvarrecadacao != null ? fiConvarrecadacao.getSenhaPrivateKeyCao() : "",
                                pixVO.isProducao(),
                                EJBConstantes.CNPJ_EMPRESA
                        );

                        final Object resposta = gerarPix.gerar(pixVO);

                        if (resposta instanceof GerarPixResponse) {
                            fiGuiaPix = processarResposta(pixVO, (GerarPixResponse) resposta);
                        } else {
                            throw new ServicosWebException("Erro ao gerar PIX:" + resposta);
                        }
                    }

                    break;

                case BANESTES:

                    gerarPix = new BanestesPix(
                            fiConvarrecadacao != null ? fiConvarrecadacao.getPrivateKeyCao() : null,
                            fiConvarrecadacao != null ? fiConvarrecadacao.getSenhaPrivateKeyCao() : "",
                            pixVO.isProducao()
                    );

                    final Object banestes = gerarPix.gerar(pixVO);

                    if (banestes instanceof CobrancaArrecadacaoResponse) {
                        final CobrancaArrecadacaoResponse cobrancaArrecadacaoResponse = (CobrancaArrecadacaoResponse) banestes;
                        fiGuiaPix = processarResposta(pixVO, cobrancaArrecadacaoResponse);
                    } else {
                        final ErrorResponse errorResponse = (ErrorResponse) banestes;
                        throw new ServicosWebException("Erro ao gerar PIX:" + errorResponse);
                    }

                    break;

                case BANRISUL:
                    BanrisulPix banrisulPix = new BanrisulPix(
                            fiConvarrecadacao != null ? fiConvarrecadacao.getPrivateKeyCao() : null,
                            fiConvarrecadacao != null ? fiConvarrecadacao.getSenhaPrivateKeyCao() : "",
                            pixVO.isProducao());

                    gerarPix = banrisulPix;

                    if (urlWebservice != null) {

                        final String urlWebhook = urlWebservice + "/rest/hook/banrisul/";

                        // A failure while checking or registering this webhook propagates and
                        // aborts generation, as in the other cases that do not catch it.
                        if (!banrisulPix.isWebhookConfigurado(pixVO, urlWebhook)) {
                            banrisulPix.configurarWebhook(pixVO, urlWebhook);
                        }
                    }

                    final Object banrisul = gerarPix.gerar(pixVO);

                    if (banrisul instanceof CobrancaArrecadacaoResponse) {
                        final CobrancaArrecadacaoResponse cobrancaVencimentoResponse = (CobrancaArrecadacaoResponse) banrisul;
                        fiGuiaPix = processarResposta(pixVO, cobrancaVencimentoResponse);
                    } else {
                        final ErrorResponse errorResponse = (ErrorResponse) banrisul;
                        throw new ServicosWebException("Erro ao gerar PIX:" + errorResponse);
                    }
                    break;

                case BRADESCO:
                    BradescoPix bradescoPix = new BradescoPix(
                            fiConvarrecadacao != null ? fiConvarrecadacao.getPrivateKeyCao() : null,
                            fiConvarrecadacao != null ? fiConvarrecadacao.getSenhaPrivateKeyCao() : "",
                            pixVO.isProducao());

                    gerarPix = bradescoPix;

                    if (urlWebservice != null) {

                        final String urlWebhook = urlWebservice + "/rest/hook/bradesco";

                        if (!bradescoPix.isWebhookConfigurado(pixVO, urlWebhook)) {
                            bradescoPix.configurarWebhook(pixVO, urlWebhook);
                        }
                    }

                    final Object bradesco = gerarPix.gerar(pixVO);

                    if (bradesco instanceof CobrancaArrecadacaoResponse) {
                        final CobrancaArrecadacaoResponse cobrancaArrecadacaoResponse = (CobrancaArrecadacaoResponse) bradesco;
                        fiGuiaPix = processarResposta(pixVO, cobrancaArrecadacaoResponse);
                    } else {
                        final ErrorResponse errorResponse = (ErrorResponse) bradesco;
                        throw new ServicosWebException("Erro ao gerar PIX:" + errorResponse);
                    }

                    break;

                case BANCOOB:
                    SicoobPix sicoobPix = new SicoobPix(
                            fiConvarrecadacao != null ? fiConvarrecadacao.getPrivateKeyCao() : null,
                            fiConvarrecadacao != null ? fiConvarrecadacao.getSenhaPrivateKeyCao() : "",
                            pixVO.isProducao());

                    gerarPix = sicoobPix;

                    if (urlWebservice != null) {

                        final String urlWebhook = urlWebservice + "/rest/hook/sicoob";

                        if (!sicoobPix.isWebhookConfigurado(pixVO, urlWebhook)) {
                            sicoobPix.configurarWebhook(pixVO, urlWebhook);
                        }
                    }

                    final Object sicoob = gerarPix.gerar(pixVO);

                    if (sicoob instanceof CobrancaArrecadacaoResponse) {
                        final CobrancaArrecadacaoResponse cobrancaArrecadacaoResponse = (CobrancaArrecadacaoResponse) sicoob;
                        fiGuiaPix = processarResposta(pixVO, cobrancaArrecadacaoResponse);
                    } else {
                        final ErrorResponse errorResponse = (ErrorResponse) sicoob;
                        throw new ServicosWebException("Erro ao gerar PIX:" + errorResponse);
                    }

                    break;

                // Any bank without a case is rejected. A null bank makes the switch itself throw a
                // NullPointerException.
                default:
                    throw new ServicosWebException("Banco inválido");
            }
        }

        // Null here means one of three things: a response helper logged an unaccepted status, the
        // payment service returned no QR code, or the bank case skipped generation.
        return fiGuiaPix;
    }

    /**
     * Pushes a new due date and value for an existing guide to the bank, then stores them on
     * fiGuiaPix. Credentials are resolved as in gerar, except that a missing ordinary agreement is
     * tolerated. No grace period, txid or hybrid handling is applied. Only one bank is supported;
     * every other bank throws.
     */
    public FiGuiaPix atualizar(PixVO pixVO, FiGuiaPix fiGuiaPix) throws ZalletoException {
        try {
            FiConvarrecadacao fiConvarrecadacao = null;

            if (isGuiaArrecadacao(pixVO.getCodigoBarras())) {
                fiConvarrecadacao = (Objects.isNull(pixVO.getFiConvarrecadacao()))
                        ? convenioDAO.recuperarConvenioArrecadacao(1, pixVO.getNumeroConvenio())
                        : pixVO.getFiConvarrecadacao();

                pixVO.setCodigoArrecadacao(Boolean.TRUE);

                pixVO.setProducao(fiConvarrecadacao.isProducao());
                pixVO.setClientSecret(fiConvarrecadacao.getSecretCao());
                pixVO.setClientID(fiConvarrecadacao.getClientidCao());
                pixVO.setNumeroConvenio(fiConvarrecadacao.getConveniopixCao());
                pixVO.setSolicitacaoBC(fiConvarrecadacao.getChavepixCao());
                pixVO.setDeveloperApplicationKey(fiConvarrecadacao.getChaveusuCao());
                pixVO.setCodigoConvenio(fiConvarrecadacao.getFiConvarrecadacaoPK().getCodCao());
                pixVO.setBanco(Bancos.getPorNumero(fiConvarrecadacao.getBancoCao()));
                pixVO.setChaveDict(fiConvarrecadacao.getChavepixCao());
                pixVO.setTipoPix(TipoPix.get(fiConvarrecadacao.getTipoPixCao()));
            } else {

                FiConvenio fiConvenio = (Objects.isNull(pixVO.getFiConvenio()))
                        ? convenioDAO.recuperarFiConvenio(1, pixVO.getNumeroConvenio()) : pixVO.getFiConvenio();

                // Null-tolerant, unlike gerar: when no agreement is found, the bank and
                // credentials already in pixVO are used as they stand.
                if (fiConvenio != null) {
                    pixVO.setCodigoArrecadacao(Boolean.FALSE);

                    pixVO.setProducao(fiConvenio.isProducao());
                    pixVO.setClientSecret(fiConvenio.getSecretCnv());
                    pixVO.setClientID(fiConvenio.getClientidCnv());
                    pixVO.setNumeroConvenio(fiConvenio.getFiConvenioPK().getCedenteCnv());
                    pixVO.setSolicitacaoBC(fiConvenio.getChaveusuCnv());
                    pixVO.setDeveloperApplicationKey(fiConvenio.getChaveusuCnv());
                    pixVO.setBanco(Bancos.getPorNumero(fiConvenio.getFiConvenioPK().getBancoCnv()));
                }
            }

            GerarPix gerarPix = null;

            switch (pixVO.getBanco()) {
                case BANCO_DO_BRASIL:

                    // Same client choice as in gerar: a null type or ARRECADACAO uses the
                    // arrecadação client, and anything else uses the charge client.
                    if ((pixVO.getTipoPix() == null || pixVO.getTipoPix() == TipoPix.ARRECADACAO)) {
                        gerarPix = new BBArrecadacaoPix();

                        final PixResponseBB pixResponseBB = (PixResponseBB) gerarPix.atualizar(pixVO);

                        if (pixResponseBB == null) {
                            throw new ServicosWebException("Erro ao atualizar");
                        }

                    } else {

                        gerarPix = new BBCobrancaPix(fiConvarrecadacao != null ? fiConvarrecadacao.getPrivateKeyCao() : null,
                                fiConvarrecadacao != null ? fiConvarrecadacao.getSenhaPrivateKeyCao() : "",
                                pixVO.isProducao());

                        if (!(gerarPix.atualizar(pixVO) instanceof CobrancaArrecadacaoResponse)) {
                            throw new ServicosWebException("Erro ao atualizar");
                        }
                    }

                    // The stored row is updated only after the bank accepted the change, so a bank
                    // failure leaves the saved due date and value untouched. valorOriginal must be
                    // non-null.
                    pixDAO.atualizarFiGuiaPix(fiGuiaPix, pixVO.getDataVencimento(), pixVO.getValorOriginal().doubleValue());

                    break;
                default:
                    throw new ServicosWebException("BANCO INVÁLIDO");
            }

            return fiGuiaPix;
        } catch (ZalletoException ex) {
            throw ex;
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

    /**
     * Only HTTP 201 is accepted for this response type. Any other status, including 200, raises an
     * exception instead of returning null as two other overloads do.
     */
    private FiGuiaPix processarResposta(PixVO pixVO, PixResponseBB response) throws ZalletoException {
        if (response.getStatusCode() == Response.Status.CREATED.getStatusCode()) {
            return updateSucesso(pixVO, response);
        }
        throw new ServicosWebException("Erro ao processar resposta pix");
    }

    /**
     * Builds the guide by hand rather than through montarFiGuia, so the cedente field stays unset.
     * The QR code, link and conciliation code come from the bank response; everything else comes
     * from pixVO, whose valorOriginal must be non-null.
     */
    private FiGuiaPix updateSucesso(PixVO pixVO, PixResponseBB pixResponseBB) throws ZalletoException {
        FiGuiaPix fiGuiaPix = new FiGuiaPix();

        fiGuiaPix.setCodCaoPix(pixVO.getCodigoConvenio());

        // Every guide created in this class is given movement code 2.
        fiGuiaPix.setCodmovimPix(2);
        fiGuiaPix.setDatavenciPix(pixVO.getDataVencimento());
        fiGuiaPix.setDtemissaoPix(pixVO.getDataEmissao());

        fiGuiaPix.setQrcodePix(pixResponseBB.getQrCode());
        fiGuiaPix.setLinkcodePix(pixResponseBB.getLinkQrCode());
        fiGuiaPix.setCodconciliacaoPix(pixResponseBB.getCodigoConciliacaoSolicitante());

        fiGuiaPix.setCodbarrasPix(pixVO.getCodigoBarras());

        // Parcel and launch references are each copied only when present, so a guide may carry
        // either one.
        if (pixVO.getParcela() != null) {
            fiGuiaPix.setCodDivPix(pixVO.getParcela().getCodDivPar());
            fiGuiaPix.setParcelaPix(pixVO.getParcela().getParcelaPar());
            fiGuiaPix.setTpParPix(pixVO.getParcela().getTpPar());

        }

        if (pixVO.getLancamento() != null) {
            fiGuiaPix.setTpLanPix(pixVO.getLancamento().getTpLan());
            fiGuiaPix.setCodLanPix(pixVO.getLancamento().getCodLan());
        }

        // A discount counts only when strictly positive. For example, 2.50 stores "S" and 2.5,
        // while 0 or null store "N" and 0.0.
        if (pixVO.getValorDesconto() != null && pixVO.getValorDesconto().compareTo(BigDecimal.ZERO) > 0) {
            fiGuiaPix.setEmitiucomdescontoPix("S");
            fiGuiaPix.setValorDescontoPix(pixVO.getValorDesconto().doubleValue());
        } else {
            fiGuiaPix.setEmitiucomdescontoPix("N");
            fiGuiaPix.setValorDescontoPix(0D);
        }

        fiGuiaPix.setValorPix(pixVO.getValorOriginal().doubleValue());
        fiGuiaPix.setLoginIncPix("SRVSWEB");
        fiGuiaPix.setDtaIncPix(new Date());

        return pixDAO.inserirGuiaPix(fiGuiaPix);
    }

    /**
     * Stores a QR code that arrived with a registered boleto instead of calling a PIX client. The
     * EMV payload, URL and txid come from the boleto response; dates, value and references come
     * from the registered guide. No agreement code is set, only the cedente.
     */
    public FiGuiaPix inserirPixGuiaRegistradaBB(FiGuiaregistrada fiGuiaregistrada, RespostaRegistroBoletosQrCode respostaRegistroBoletosQrCode) throws ZalletoException {

        FiGuiaPix fiGuiaPix = new FiGuiaPix();
        fiGuiaPix.setCodCaoPix(null);
        fiGuiaPix.setCedenteCnvPix(fiGuiaregistrada.getFiConvenio().getFiConvenioPK().getCedenteCnv());

        fiGuiaPix.setCodmovimPix(2);
        fiGuiaPix.setDatavenciPix(fiGuiaregistrada.getDataVencimento());
        fiGuiaPix.setDtemissaoPix(fiGuiaregistrada.getDtemissaoFrg());

        fiGuiaPix.setQrcodePix(respostaRegistroBoletosQrCode.getEmv());
        fiGuiaPix.setLinkcodePix(respostaRegistroBoletosQrCode.getUrl());
        fiGuiaPix.setCodconciliacaoPix(respostaRegistroBoletosQrCode.getTxId());

        // References are copied only when present on the registered guide. The discount test works
        // as in the PixVO helpers but compares a Double against 0.
        if (fiGuiaregistrada.getParcelaFrg() != null) {
            fiGuiaPix.setCodDivPix(fiGuiaregistrada.getCodDivFrg());
            fiGuiaPix.setParcelaPix(fiGuiaregistrada.getParcelaFrg());
            fiGuiaPix.setTpParPix(fiGuiaregistrada.getTpParFrg());
        }

        if (fiGuiaregistrada.getCodLanFrg() != null) {
            fiGuiaPix.setTpLanPix(fiGuiaregistrada.getTpLanFrg());
            fiGuiaPix.setCodLanPix(fiGuiaregistrada.getCodLanFrg());
        }

        if (fiGuiaregistrada.getValorDescontoFrg() != null && fiGuiaregistrada.getValorDescontoFrg().compareTo(0d) > 0) {
            fiGuiaPix.setEmitiucomdescontoPix("S");
            fiGuiaPix.setValorDescontoPix(fiGuiaregistrada.getValorDescontoFrg());
        } else {
            fiGuiaPix.setEmitiucomdescontoPix("N");
            fiGuiaPix.setValorDescontoPix(0d);
        }

        fiGuiaPix.setValorPix(fiGuiaregistrada.getValor());
        fiGuiaPix.setLoginIncPix("SRVSWEB");
        fiGuiaPix.setDtaIncPix(new Date());

        return pixDAO.inserirGuiaPix(fiGuiaPix);
    }

    /**
     * Pass-through lookup that gerar relies on to detect an already generated guide for the key
     * and boleto type.
     */
    public FiGuiaPix recuperarFiGuiaPix(TipoBoleto tipoBoleto, FiParcelaPK fiParcelaPK) {
        return pixDAO.recuperarFiGuiaPix(tipoBoleto, fiParcelaPK);
    }

    /**
     * Accepts only 201. Any other status is logged and yields null, which gerar hands to its
     * caller without raising.
     */
    private FiGuiaPix processarResposta(PixVO pixVO, CobrancaVencimentoResponse response) throws ZalletoException {
        if (response.getStatusCode() == Response.Status.CREATED.getStatusCode()) {
            return updateSucesso(pixVO, response);
        }
        _LOGGER.severe("ERRO INESPERADO NO PROCESSAMENTO");
        return null;
    }

    /**
     * Accepts 201 or 200. For example, a 200 answer still creates a guide, while a 400 is logged
     * and yields null.
     */
    private FiGuiaPix processarResposta(PixVO pixVO, CobrancaArrecadacaoResponse response) throws ZalletoException {
        if (response.getStatusCode() == Response.Status.CREATED.getStatusCode() || response.getStatusCode() == Response.Status.OK.getStatusCode()) {
            return updateSucesso(pixVO, response);
        }
        _LOGGER.severe("ERRO INESPERADO NO PROCESSAMENTO");
        return null;
    }

    /**
     * Persists unconditionally, with no status check. The QR payload and correlation id come from
     * the response, and no link or cedente is stored.
     */
    private FiGuiaPix processarResposta(PixVO pixVO, DelbankResponse response) throws ZalletoException {
    	FiGuiaPix fiGuiaPix = new FiGuiaPix();
        
        fiGuiaPix.setCodCaoPix(pixVO.getCodigoConvenio());

        fiGuiaPix.setCodmovimPix(2);
        fiGuiaPix.setDatavenciPix(pixVO.getDataVencimento());
        fiGuiaPix.setDtemissaoPix(pixVO.getDataEmissao());

        fiGuiaPix.setQrcodePix(response.getQrCodePayload());
        fiGuiaPix.setCodconciliacaoPix(response.getCorrelationId());

        fiGuiaPix.setCodbarrasPix(pixVO.getCodigoBarras());

        if (pixVO.getParcela() != null) {
            fiGuiaPix.setCodDivPix(pixVO.getParcela().getCodDivPar());
            fiGuiaPix.setParcelaPix(pixVO.getParcela().getParcelaPar());
            fiGuiaPix.setTpParPix(pixVO.getParcela().getTpPar());

        }

        if (pixVO.getLancamento() != null) {
            fiGuiaPix.setTpLanPix(pixVO.getLancamento().getTpLan());
            fiGuiaPix.setCodLanPix(pixVO.getLancamento().getCodLan());
        }

        if (pixVO.getValorDesconto() != null && pixVO.getValorDesconto().compareTo(BigDecimal.ZERO) > 0) {
            fiGuiaPix.setEmitiucomdescontoPix("S");
            fiGuiaPix.setValorDescontoPix(pixVO.getValorDesconto().doubleValue());
        } else {
            fiGuiaPix.setEmitiucomdescontoPix("N");
            fiGuiaPix.setValorDescontoPix(0D);
        }

        fiGuiaPix.setValorPix(pixVO.getValorOriginal().doubleValue());
        fiGuiaPix.setLoginIncPix("SRVSWEB");
        fiGuiaPix.setDtaIncPix(new Date());

        return pixDAO.inserirGuiaPix(fiGuiaPix);
    }

    /**
     * A null copy-and-paste payload is the only failure checked for this response type. The
     * response txid becomes the conciliation code.
     */
    private FiGuiaPix processarResposta(PixVO pixVO, GerarPixResponse response) throws ZalletoException {

        if (response.getPixCopiaECola() != null) {
            FiGuiaPix fiGuiaPix = montarFiGuia(pixVO);
            fiGuiaPix.setQrcodePix(response.getPixCopiaECola());
            fiGuiaPix.setCodconciliacaoPix(response.getTxid());
            return pixDAO.inserirGuiaPix(fiGuiaPix);
        }
        throw new ServicosWebException("Erro ao salvar o pix! QrCode não encontrado");
    }

    /**
     * Builds the guide fields shared by several response helpers without persisting them. Callers
     * add the QR fields and insert the row themselves.
     */
    private FiGuiaPix montarFiGuia(PixVO pixVO) {

        FiGuiaPix fiGuiaPix = new FiGuiaPix();

        fiGuiaPix.setCodCaoPix(pixVO.getCodigoConvenio());

        fiGuiaPix.setCodmovimPix(2);
        fiGuiaPix.setDatavenciPix(pixVO.getDataVencimento());
        fiGuiaPix.setDtemissaoPix(pixVO.getDataEmissao());
        fiGuiaPix.setCodbarrasPix(pixVO.getCodigoBarras());

        // The cedente stores whatever agreement number gerar last wrote into pixVO, which is the
        // PIX agreement number when a collection agreement was resolved.
        fiGuiaPix.setCedenteCnvPix(pixVO.getNumeroConvenio());

        if (pixVO.getParcela() != null) {
            fiGuiaPix.setCodDivPix(pixVO.getParcela().getCodDivPar());
            fiGuiaPix.setParcelaPix(pixVO.getParcela().getParcelaPar());
            fiGuiaPix.setTpParPix(pixVO.getParcela().getTpPar());
        }

        if (pixVO.getLancamento() != null) {
            fiGuiaPix.setTpLanPix(pixVO.getLancamento().getTpLan());
            fiGuiaPix.setCodLanPix(pixVO.getLancamento().getCodLan());
        }

        // Same strictly-positive discount rule as the other builders: null or zero stores "N" with
        // 0.0.
        if (pixVO.getValorDesconto() != null && pixVO.getValorDesconto().compareTo(BigDecimal.ZERO) > 0) {
            fiGuiaPix.setEmitiucomdescontoPix("S");
            fiGuiaPix.setValorDescontoPix(pixVO.getValorDesconto().doubleValue());
        } else {
            fiGuiaPix.setEmitiucomdescontoPix("N");
            fiGuiaPix.setValorDescontoPix(0D);
        }

        fiGuiaPix.setValorPix(pixVO.getValorOriginal().doubleValue());
        fiGuiaPix.setLoginIncPix("SRVSWEB");
        fiGuiaPix.setDtaIncPix(new Date());

        return fiGuiaPix;
    }

    /**
     * This response type carries the QR code and its viewing link in a nested object, so
     * getQrCode() must be non-null.
     */
    private FiGuiaPix updateSucesso(PixVO pixVO, CobrancaVencimentoResponse response) throws ZalletoException {
        FiGuiaPix fiGuiaPix = montarFiGuia(pixVO);
        fiGuiaPix.setQrcodePix(response.getQrCode().getQrcode());
        fiGuiaPix.setLinkcodePix(response.getQrCode().getLinkVisualizacao());
        fiGuiaPix.setCodconciliacaoPix(response.getTxid());

        return pixDAO.inserirGuiaPix(fiGuiaPix);
    }

    private FiGuiaPix updateSucesso(PixVO pixVO, CobrancaArrecadacaoResponse response) throws ZalletoException {
        FiGuiaPix fiGuiaPix = montarFiGuia(pixVO);
        fiGuiaPix.setQrcodePix(response.getQrCodeString());

        // When the bank returns only a location, a static EMV payload is built from the company
        // name, city, original value and that location, so the guide still gets a copy-and-paste
        // code.
        if (fiGuiaPix.getQrcodePix() == null || fiGuiaPix.getQrcodePix().isEmpty()) {
            EmvPix emvPix = new EmvPix(
                    EJBConstantes.NOME_EMPRESA,
                    EJBConstantes.NOME_CIDADE,
                    pixVO.getValorOriginal(),
                    response.getLocation());
            fiGuiaPix.setQrcodePix(emvPix.getPayload());
        }

        // The location is stored as the link whether or not the payload above was built from it.
        fiGuiaPix.setLinkcodePix(response.getLocation());
        fiGuiaPix.setCodconciliacaoPix(response.getTxid());

        return pixDAO.inserirGuiaPix(fiGuiaPix);
    }

    /**
     * A barcode is treated as a collection guide when it starts with 81, 82, 85 or 86; for
     * example, "8260..." matches and "0019..." does not. A null barcode throws a
     * NullPointerException, so callers must set it before calling gerar or atualizar.
     */
    private boolean isGuiaArrecadacao(String codigoBarras) {
        // ser for algum desses numero será assumido que é guia
        return codigoBarras.startsWith("81")
                || codigoBarras.startsWith("82")
                || codigoBarras.startsWith("85")
                || codigoBarras.startsWith("86");
    }

    /**
     * Realiza a geração de PIX de uma guiaregistrada, por lançamento ou por parcela
     *
     * @param fiGuiaregistrada guiaregistrada base
     * @param fiConvarrecadacaoPix convenio de arrecadação
     * @param boletoVO dados boleto
     * @return
     */
    public FiGuiaPix gerarPix(FiGuiaregistrada fiGuiaregistrada, FiConvarrecadacao fiConvarrecadacaoPix, BoletoVO boletoVO) {
        // The registered guide supplies amounts and dates, and the boleto supplies payer and
        // barcode. The agreements are preloaded, so gerar skips its lookups by number. A
        // ZalletoException is logged and turned into null, while unchecked exceptions still
        // propagate.
        PixVO pixVO = new PixVO();
        pixVO.setProducao(fiConvarrecadacaoPix.isProducao());
        // A null discount becomes zero. The original value is the guide's plain value, not any
        // updated value.
        pixVO.setValorDesconto(fiGuiaregistrada.getValorDescontoFrg() != null ? BigDecimal.valueOf(fiGuiaregistrada.getValorDescontoFrg()) : BigDecimal.ZERO);
        pixVO.setValorOriginal(BigDecimal.valueOf(fiGuiaregistrada.getValor()));
        pixVO.setDataEmissao(fiGuiaregistrada.getDtemissaoFrg());
        pixVO.setDataVencimento(fiGuiaregistrada.getDataVencimento());
        pixVO.setFiConvenio(fiGuiaregistrada.getFiConvenio());
        pixVO.setFiConvarrecadacao(fiConvarrecadacaoPix);
        pixVO.setModulo(fiGuiaregistrada.getCodModFrg());

        // Accumulated guides point to a launch and other guides point to a single parcel. gerar
        // uses this choice for its reuse lookup.
        if (fiGuiaregistrada.isCobrancaAcumulada()) {
            pixVO.setLancamento(new FiLancamentoPK(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getCodLanFrg(), fiGuiaregistrada.getTpLanFrg()));
        } else {
            pixVO.setParcela(new FiParcelaPK(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getCodDivFrg(), fiGuiaregistrada.getParcelaFrg(), fiGuiaregistrada.getTpParFrg()));
        }

        pixVO.setNome(boletoVO.getSacadoNome());
        // Non-digits are stripped before the document is stored, so "111.222.333-44" becomes
        // "11122233344". A null CPF/CNPJ on the boleto throws a NullPointerException.
        pixVO.preencherDocumento(boletoVO.getSacadoCpfCnpj().replaceAll("\\D", ""));

        pixVO.setCodigoBarras(boletoVO.getCodigoBarras());

        pixVO.setNumeroConvenio(fiConvarrecadacaoPix.getConveniopixCao());
        pixVO.setChaveDict(fiConvarrecadacaoPix.getChavepixCao());

        try {
            return gerar(pixVO);
        } catch (ZalletoException e) {
            _LOGGER.log(Level.SEVERE, "ERRO AO GERAR PIX", e);
            return null;
        }
    }

    /**
     * Realiza a geração de PIX de uma guiaregistrada, com os dados do pagador obtidos do carnê
     *
     * @param fiGuiaregistrada
     * @param fiConvarrecadacaoPix
     * @param codigoBarras
     * @param carne
     * @return
     */
    public FiGuiaPix gerarPix(FiGuiaregistrada fiGuiaregistrada, FiConvarrecadacao fiConvarrecadacaoPix, String codigoBarras, CarneArrecadacaoVO carne) {

        // Same assembly as the boleto overload, except that the barcode is passed in and the payer
        // data comes from the concrete carnê subtype.
        PixVO pixVO = new PixVO();
        pixVO.setProducao(fiConvarrecadacaoPix.isProducao());
        pixVO.setValorDesconto(fiGuiaregistrada.getValorDescontoFrg() != null ? BigDecimal.valueOf(fiGuiaregistrada.getValorDescontoFrg()) : BigDecimal.ZERO);
        pixVO.setValorOriginal(BigDecimal.valueOf(fiGuiaregistrada.getValor()));
        pixVO.setDataEmissao(fiGuiaregistrada.getDtemissaoFrg());
        pixVO.setDataVencimento(fiGuiaregistrada.getDataVencimento());
        pixVO.setCodigoBarras(codigoBarras);
        pixVO.setNumeroConvenio(fiConvarrecadacaoPix.getConveniopixCao());
        pixVO.setChaveDict(fiConvarrecadacaoPix.getChavepixCao());

        pixVO.setFiConvenio(fiGuiaregistrada.getFiConvenio());
        pixVO.setFiConvarrecadacao(fiConvarrecadacaoPix);

        pixVO.setModulo(fiGuiaregistrada.getCodModFrg());

        if (fiGuiaregistrada.isCobrancaAcumulada()) {
            pixVO.setLancamento(new FiLancamentoPK(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getCodLanFrg(), fiGuiaregistrada.getTpLanFrg()));
        } else {
            pixVO.setParcela(new FiParcelaPK(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getCodDivFrg(), fiGuiaregistrada.getParcelaFrg(), fiGuiaregistrada.getTpParFrg()));
        }

        // Payer document and name are read from a different place for each carnê type. A type not
        // listed leaves both unset, and gerar proceeds without a payer. Each chain dereferences
        // nested objects, so a missing owner or contributor throws an uncaught
        // NullPointerException.
        if (carne instanceof CarneArrecadacaoIptuVO) {
            CarneArrecadacaoIptuVO carneIptu = (CarneArrecadacaoIptuVO) carne;
            pixVO.setDocumento(carneIptu.getIpCadIptu().getGrContribuintesProprietario().getCnpjCnt().replaceAll("\\D", ""));
            pixVO.setNome(carneIptu.getIpCadIptu().getGrContribuintesProprietario().getNomeCnt());
        } else if (carne instanceof CarneArrecadacaoRuralVO) {
            CarneArrecadacaoRuralVO carneRural = (CarneArrecadacaoRuralVO) carne;
            pixVO.setDocumento(carneRural.getRural().getProprietarioCPF().replaceAll("\\D", ""));
            pixVO.setNome(carneRural.getRural().getProprietarioNome());
        } else if (carne instanceof CarneArrecadacaoIssVO) {
            CarneArrecadacaoIssVO carneIss = (CarneArrecadacaoIssVO) carne;
            pixVO.setDocumento(carneIss.getMobiliario().getContribuinteCnpj().replaceAll("\\D", ""));
            pixVO.setNome(carneIss.getMobiliario().getContribuinteRazaoSocial());
        } else if (carne instanceof CarneArrecadacaoReceitasDiversasVO) {
            // TODO: VALIDAR SE FUNCIONA
            CarneArrecadacaoReceitasDiversasVO carneRD = (CarneArrecadacaoReceitasDiversasVO) carne;
            pixVO.setDocumento(carneRD.getContribuinte().getCpf().replaceAll("\\D", ""));
            pixVO.setNome(carneRD.getContribuinte().getNome());
        }

        try {
            return gerar(pixVO);
        } catch (ZalletoException e) {
            _LOGGER.log(Level.SEVERE, "ERRO AO GERAR PIX", e);
            return null;
        }
    }

    /**
     * Same mapping as the other registered-guide inserts, fed from a boleto response that offers
     * only a QR code and txid, so the link is stored as null.
     */
    public FiGuiaPix inserirPixGuiaRegistradaSicredi(FiGuiaregistrada fiGuiaregistrada, BoletoResponse boletoResponse) throws ZalletoException {

        FiGuiaPix fiGuiaPix = new FiGuiaPix();
        fiGuiaPix.setCodCaoPix(null);
        fiGuiaPix.setCedenteCnvPix(fiGuiaregistrada.getFiConvenio().getFiConvenioPK().getCedenteCnv());

        fiGuiaPix.setCodmovimPix(2);
        fiGuiaPix.setDatavenciPix(fiGuiaregistrada.getDataVencimento());
        fiGuiaPix.setDtemissaoPix(fiGuiaregistrada.getDtemissaoFrg());

        fiGuiaPix.setQrcodePix(boletoResponse.getQrCode());
        fiGuiaPix.setLinkcodePix(null);
        fiGuiaPix.setCodconciliacaoPix(boletoResponse.getTxid());

        if (fiGuiaregistrada.getParcelaFrg() != null) {
            fiGuiaPix.setCodDivPix(fiGuiaregistrada.getCodDivFrg());
            fiGuiaPix.setParcelaPix(fiGuiaregistrada.getParcelaFrg());
            fiGuiaPix.setTpParPix(fiGuiaregistrada.getTpParFrg());
        }

        if (fiGuiaregistrada.getCodLanFrg() != null) {
            fiGuiaPix.setTpLanPix(fiGuiaregistrada.getTpLanFrg());
            fiGuiaPix.setCodLanPix(fiGuiaregistrada.getCodLanFrg());
        }

        if (fiGuiaregistrada.getValorDescontoFrg() != null && fiGuiaregistrada.getValorDescontoFrg().compareTo(0d) > 0) {
            fiGuiaPix.setEmitiucomdescontoPix("S");
            fiGuiaPix.setValorDescontoPix(fiGuiaregistrada.getValorDescontoFrg());
        } else {
            fiGuiaPix.setEmitiucomdescontoPix("N");
            fiGuiaPix.setValorDescontoPix(0d);
        }

        fiGuiaPix.setValorPix(fiGuiaregistrada.getValor());
        fiGuiaPix.setLoginIncPix("SRVSWEB");
        fiGuiaPix.setDtaIncPix(new Date());

        return pixDAO.inserirGuiaPix(fiGuiaPix);
    }

    /**
     * Variant for callers that already hold the QR code, conciliation code and link. The remaining
     * fields follow the other registered-guide inserts.
     */
    public FiGuiaPix inserirPixGuiaRegistrada(FiGuiaregistrada fiGuiaregistrada, String qrcode, String cdConciliacao, String linkCode) throws ZalletoException {

        FiGuiaPix fiGuiaPix = new FiGuiaPix();
        fiGuiaPix.setCodCaoPix(null);
        fiGuiaPix.setCedenteCnvPix(fiGuiaregistrada.getFiConvenio().getFiConvenioPK().getCedenteCnv());

        fiGuiaPix.setCodmovimPix(2);
        fiGuiaPix.setDatavenciPix(fiGuiaregistrada.getDataVencimento());
        fiGuiaPix.setDtemissaoPix(fiGuiaregistrada.getDtemissaoFrg());

        fiGuiaPix.setQrcodePix(qrcode);
        fiGuiaPix.setLinkcodePix(linkCode);
        fiGuiaPix.setCodconciliacaoPix(cdConciliacao);

        if (fiGuiaregistrada.getParcelaFrg() != null) {
            fiGuiaPix.setCodDivPix(fiGuiaregistrada.getCodDivFrg());
            fiGuiaPix.setParcelaPix(fiGuiaregistrada.getParcelaFrg());
            fiGuiaPix.setTpParPix(fiGuiaregistrada.getTpParFrg());
        }

        if (fiGuiaregistrada.getCodLanFrg() != null) {
            fiGuiaPix.setTpLanPix(fiGuiaregistrada.getTpLanFrg());
            fiGuiaPix.setCodLanPix(fiGuiaregistrada.getCodLanFrg());
        }

        if (fiGuiaregistrada.getValorDescontoFrg() != null && fiGuiaregistrada.getValorDescontoFrg().compareTo(0d) > 0) {
            fiGuiaPix.setEmitiucomdescontoPix("S");
            fiGuiaPix.setValorDescontoPix(fiGuiaregistrada.getValorDescontoFrg());
        } else {
            fiGuiaPix.setEmitiucomdescontoPix("N");
            fiGuiaPix.setValorDescontoPix(0d);
        }

        fiGuiaPix.setValorPix(fiGuiaregistrada.getValor());
        fiGuiaPix.setLoginIncPix("SRVSWEB");
        fiGuiaPix.setDtaIncPix(new Date());

        return pixDAO.inserirGuiaPix(fiGuiaPix);
    }

    /**
     * Regenerates a PIX for a registered guide from current debt data. It reloads the parcel debit
     * or the launch, rebuilds the boleto barcode from the agreement and that data, and calls
     * gerar. It returns null when the debit or launch is gone. Unlike the other gerarPix overloads
     * it rethrows failures, wrapping unexpected ones in ZalletoException.
     */
    public FiGuiaPix gerarPix(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastroModuloVO) throws ZalletoException {
        try {

            // The linked PIX agreement of the guide's ordinary agreement. If it is null, the
            // getConveniopixCao call below throws and the exception is wrapped.
            FiConvarrecadacao fiConvarrecadacao = fiGuiaregistrada.getFiConvenio().getFiConvarrecadacaoPix();

            // The payer document is required, and both null and empty values are rejected before
            // any lookup.
            if (cadastroModuloVO.getContribuinteCnpjCpf() == null || cadastroModuloVO.getContribuinteCnpjCpf().isEmpty()) {
                throw new ServicosWebException("Documento do pagador preenchido de forma incorreta!");
            }

            PixVO pixVO = new PixVO();
            pixVO.preencherDocumento(cadastroModuloVO.getContribuinteCnpjCpf());
            pixVO.setNome(cadastroModuloVO.getContribuinteNome());
            pixVO.setNumeroConvenio(fiConvarrecadacao.getConveniopixCao());
            // The emission date is "now" for parcel guides; the launch branch overwrites it with
            // the launch's creation date.
            pixVO.setDataEmissao(new Date());

            pixVO.setFiConvarrecadacao(fiConvarrecadacao);
            pixVO.setFiConvenio(fiGuiaregistrada.getFiConvenio());

            // A null launch code means a parcel guide; otherwise the guide is accumulated over a
            // launch.
            if (fiGuiaregistrada.getCodLanFrg() == null) {
                DebitoVO debitoVO = dividaDAO.recuperarDebito(
                        fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(),
                        fiGuiaregistrada.getCodDivFrg(),
                        fiGuiaregistrada.getParcelaFrg(),
                        fiGuiaregistrada.getTpParFrg());

                if (debitoVO == null) {
                    return null;
                }

                pixVO.setModulo(debitoVO.getCodigoModulo());
                pixVO.setValorDesconto(debitoVO.getValorDescontoFinal());
                pixVO.setValorOriginal(debitoVO.getValorTotal());
                pixVO.setDataVencimento(debitoVO.getDataVencimento());
                // The parcel key is rebuilt from the debit's numeric codes with intValue, so
                // gerar's reuse lookup uses the debit's own company code.
                pixVO.setParcela(new FiParcelaPK(debitoVO.getCodigoEmpresa().intValue(), debitoVO.getCodigoDivida().intValue(), debitoVO.getCodigoParcela().intValue(), debitoVO.getCodigoTipoParcela().intValue()));

                // The barcode uses the guide's due date and its updated value when one exists,
                // otherwise its value. For example, a value of 100.00 with valorAtualizado 104.30
                // encodes 104.30, while the PIX amount still comes from the debit's total.
                pixVO.setCodigoBarras(BoletoUtils.getBarcodeFichaCompensacao(
                        fiGuiaregistrada.getFiConvenio().getFiConvenioPK().getBancoCnv(),
                        fiGuiaregistrada.getFiConvenio().getCarteiraCnv(),
                        fiGuiaregistrada.getDataVencimento(),
                        String.valueOf(debitoVO.getCodigoDivida()),
                        String.valueOf(debitoVO.getCodigoParcela()),
                        String.valueOf(debitoVO.getNnumeroPar().intValue()),
                        String.valueOf((fiGuiaregistrada.getFiConvenio().getNdigitoCnv())),
                        String.valueOf(TipoBoleto.PADRAO.getId()),
                        fiGuiaregistrada.getFiConvenio().getFiConvenioPK().getCedenteCnv(),
                        fiGuiaregistrada.getValorAtualizado() != null ? fiGuiaregistrada.getValorAtualizado() : fiGuiaregistrada.getValor(),
                        debitoVO.getFaixannumeroPar(),
                        fiGuiaregistrada.getFiConvenio().isCobrancaRegistrada()
                ));
            } else { // é acumulado
                FiLancamento fiLancamento = lancamentoDAO.recuperarLancamentoPorId(new FiLancamentoPK(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getCodLanFrg(), fiGuiaregistrada.getTpLanFrg()));
                if (fiLancamento == null) {
                    return null;
                }
                // A launch without a nosso número is encoded with 0.
                String nNumeroAux = String.valueOf(fiLancamento.getNnumeroLan() != null ? fiLancamento.getNnumeroLan() : 0);
                if("748".equals(fiGuiaregistrada.getFiConvenio().getFiConvenioPK().getBancoCnv())) {
                }
                // PIX amounts come from the launch's discount and entry value. The guide's updated
                // value is used only inside the barcode.
                pixVO.setValorDesconto(BigDecimal.valueOf(fiLancamento.getDescontoLan()));
                pixVO.setValorOriginal(BigDecimal.valueOf(fiLancamento.getEntradaLan()));
                pixVO.setDataEmissao(fiLancamento.getDtaIncLan());
                pixVO.setDataVencimento(fiLancamento.getVenciLan());
                pixVO.setLancamento(fiLancamento.getFiLancamentoPK());
                pixVO.setModulo(fiLancamento.getCodModLan());
                // Launch barcodes fix the parcel and boleto-type arguments at "1" and the range
                // argument at 1.
                pixVO.setCodigoBarras(BoletoUtils.getBarcodeFichaCompensacao(
                        fiGuiaregistrada.getFiConvenio().getFiConvenioPK().getBancoCnv(),
                        fiGuiaregistrada.getFiConvenio().getCarteiraCnv(),
                        fiGuiaregistrada.getDataVencimento(),
                        String.valueOf(fiLancamento.getFiLancamentoPK().getCodLan()),
                        "1",
                        nNumeroAux,
                        String.valueOf((fiGuiaregistrada.getFiConvenio().getNdigitoCnv())),
                        "1",
                        fiGuiaregistrada.getFiConvenio().getFiConvenioPK().getCedenteCnv(),
                        fiGuiaregistrada.getValorAtualizado() != null ? fiGuiaregistrada.getValorAtualizado() : fiGuiaregistrada.getValor(),
                        1,
                        fiGuiaregistrada.getFiConvenio().isCobrancaRegistrada()
                ));
            }


            // gerar's reuse lookup still applies, so an existing guide for the parcel or launch is
            // returned instead of a new charge.
            return gerar(pixVO);
        } catch (ZalletoException ex) {
            throw ex;
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

    /**
     * Builds a collection barcode from company registration data plus the module, due date and
     * original value. Launches are encoded with PARCELAS_AGRUPADAS, the launch code and "1", "1".
     * Parcels are encoded with PADRAO and their debt, parcel and type numbers. With neither launch
     * nor parcel set, getParcela() is null and this throws.
     */
    private String gerarCodigoArrecadacao(PixVO pixVO) throws ParseException {
        if (pixVO.getLancamento() != null) {
            return BoletoUtils.getBarcodeGuiaArrecadacao(
                    srvAppContext.getGrCadEmpresa().getCnpjEmp(),
                    String.valueOf(BoletoUtils.getSegundoDigito(
                            srvAppContext.getGrCadEmpresa().getCodFebrabanAgEmp(),
                            srvAppContext.getGrCadEmpresa().getCodFebrabanEmp(),
                            srvAppContext.getGrCadEmpresa().getTpaguaEmp(),
                            String.valueOf(pixVO.getModulo())
                    )),
                    srvAppContext.getGrCadEmpresa().getTerceirodigitobarraEmp() != null ? srvAppContext.getGrCadEmpresa().getTerceirodigitobarraEmp().toString() : null,
                    String.valueOf(TipoBoleto.PARCELAS_AGRUPADAS.getId()),
                    "N",
                    srvAppContext.getGrCadEmpresa().getCodFebrabanEmp(),
                    srvAppContext.getGrCadEmpresa().getCodFebrabanAgEmp(),
                    String.valueOf(pixVO.getModulo()),
                    String.valueOf(pixVO.getLancamento().getCodLan()),
                    "1",
                    "1",
                    pixVO.getDataVencimento(),
                    pixVO.getValorOriginal().doubleValue(),
                    "N"
            );
        }

        return BoletoUtils.getBarcodeGuiaArrecadacao(
                srvAppContext.getGrCadEmpresa().getCnpjEmp(),
                String.valueOf(BoletoUtils.getSegundoDigito(
                        srvAppContext.getGrCadEmpresa().getCodFebrabanAgEmp(),
                        srvAppContext.getGrCadEmpresa().getCodFebrabanEmp(),
                        srvAppContext.getGrCadEmpresa().getTpaguaEmp(),
                        String.valueOf(pixVO.getModulo())
                )),
                srvAppContext.getGrCadEmpresa().getTerceirodigitobarraEmp() != null ? srvAppContext.getGrCadEmpresa().getTerceirodigitobarraEmp().toString() : null,
                String.valueOf(TipoBoleto.PADRAO.getId()),
                "N",
                srvAppContext.getGrCadEmpresa().getCodFebrabanEmp(),
                srvAppContext.getGrCadEmpresa().getCodFebrabanAgEmp(),
                String.valueOf(pixVO.getModulo()),
                String.valueOf(pixVO.getParcela().getCodDivPar()),
                String.valueOf(pixVO.getParcela().getParcelaPar()),
                String.valueOf(pixVO.getParcela().getTpPar()),
                pixVO.getDataVencimento(),
                pixVO.getValorOriginal().doubleValue(),
                "N"
        );
    }

    /**
     * Realiza a geração de PIX de um débito de parcela, usando o primeiro convênio de arrecadação encontrado
     *
     * @param debitoVO
     * @param boletoVO
     * @return
     */
    public FiGuiaPix gerarPix(DebitoVO debitoVO, BoletoVO boletoVO) {
        // Candidate collection agreements are looked up for the debit's main revenue, module and
        // active flag. Only the first is used, so the DAO's ordering decides which agreement
        // charges the debit.
        List<FiConvarrecadacao> convenios = convenioDAO.recuperarConveniosArrecadacao(
                1,
                Collections.singletonList(new ReceitaModulo(
                        debitoVO.getCodigoReceitaPrincipal(),
                        debitoVO.getCodigoModulo(),
                        debitoVO.isAtivaPar()
                )));

        // A null or empty candidate list ends here with null and no error.
        if (convenios == null || convenios.isEmpty()) {
            return null;
        }

        FiConvarrecadacao fiConvarrecadacaoPix = convenios.get(0);

        PixVO pixVO = new PixVO();
        pixVO.setProducao(fiConvarrecadacaoPix.isProducao());
        pixVO.setValorDesconto(debitoVO.getValorDescontoFinal() != null ? debitoVO.getValorDescontoFinal() : BigDecimal.ZERO);
        pixVO.setValorOriginal(debitoVO.getValorTotal());
        pixVO.setDataEmissao(debitoVO.getDataGeracao());
        pixVO.setDataVencimento(debitoVO.getDataVencimento());

        // With no ordinary agreement preloaded, a non-collection barcode makes gerar load an
        // agreement using the PIX agreement number set below.
        pixVO.setFiConvenio(null);
        pixVO.setFiConvarrecadacao(fiConvarrecadacaoPix);

        pixVO.setModulo(debitoVO.getCodigoModulo());
        // The parcel key uses company 1 rather than a company code taken from the debit.
        pixVO.setParcela(new FiParcelaPK(1, debitoVO.getCodigoDivida().intValue(), debitoVO.getCodigoParcela().intValue(), debitoVO.getCodigoTipoParcela().intValue()));

        pixVO.preencherDocumento(boletoVO.getSacadoCpfCnpj().replaceAll("\\D", ""));
        pixVO.setNome(boletoVO.getSacadoNome());

        pixVO.setCodigoBarras(boletoVO.getCodigoBarras());

        pixVO.setNumeroConvenio(fiConvarrecadacaoPix.getConveniopixCao());
        pixVO.setChaveDict(fiConvarrecadacaoPix.getChavepixCao());

        try {
            return gerar(pixVO);
        } catch (ZalletoException e) {
            _LOGGER.log(Level.SEVERE, "ERRO AO GERAR PIX", e);
            return null;
        }
    }

    /**
     * Convenience form for banks that report no credit date; the success log stores null for it.
     */
    public void baixarWebhook(Bancos banco, String txid,
            String cpfPagador, String nomePagador, BigDecimal valorPago,
            Date dataPagamento, String json) throws Exception {

        this.baixarWebhook(banco, txid, cpfPagador, nomePagador, valorPago,
                dataPagamento, null, json);
    }

    /**
     * Settles a paid PIX reported by a bank webhook. A parcel guide flags its parcel; a launch
     * guide flags the launch and every parcel behind its items. Each flagged parcel gets a
     * BAIXA_TOTAL history entry. One FiWebhooklog row then records either "S" with payer data, or
     * "F" with the stack trace before the exception is rethrown.
     */
    public void baixarWebhook(Bancos banco, String txid,
            String cpfPagador, String nomePagador, BigDecimal valorPago,
            Date dataPagamento, Date dataCredito, String json) throws Exception {

        FiGuiaPix guia = pixDAO.recuperarFiGuiaPixByTxid(txid);

        // Tentar encontrar por código de barras caso não encontre por txId
        if (guia == null) {
            // The same incoming identifier is tried as a barcode, so a guide is found when the
            // caller passes either value.
            guia = pixDAO.recuperarFiGuiaPixByCodbarras(txid);
        }

        if (guia == null) {
            // This failure log goes through logWebhook, which sets no txid, so the txid survives
            // only inside the message text.
            logWebhook(banco, json, "FI_GUIAPIX não encontrada: " + txid);
            throw new Exception("FiGuiapix não encontrado, txid: " + txid);
        }

        // Everything from flagging to the success log sits inside this try. A failure at any step,
        // including the success-log insert itself, therefore produces an "F" log.
        try {
            // A parcel link takes precedence; the launch is consulted only when the guide has no
            // parcel.
            if (guia.getFiParcela() != null) {
                FiParcela parcela = guia.getFiParcela();
                parcela.setBaixaWebhookPar("S");
                pixDAO.merge(parcela);
                ejbFinanceiro.inserirHistorico(parcela.getFiParcelaPK().getCodEmpPar(),
                        parcela.getFiParcelaPK().getCodDivPar(),
                        parcela.getFiParcelaPK().getParcelaPar(),
                        parcela.getFiParcelaPK().getTpPar(),
                        TipoEventoParcela.BAIXA_TOTAL,
                        "BAIXA DE PARCELA POR WEBHOOK",
                        "BAIXA FEITA PELO WEBHOOK DO BANCO " + banco.getNomeDoBanco().toUpperCase());
            } else if (guia.getFiLancamento() != null) {
                FiLancamento lancamento = guia.getFiLancamento();
                lancamento.setBaixaWebhookLan("S");
                for (FiItens i : lancamento.getFiItensList()) {
                    // Each item is reloaded with its parcel fetched so getFiParcela() is
                    // populated. An item without a parcel fails with a NullPointerException, and
                    // the whole settlement is logged as failed.
                    FiItens item = pixDAO.getQuerySingleResult("select i from FiItens i left join fetch i.fiParcela where i.fiItensPK = :pk", "pk", i.getFiItensPK());
                    FiParcela parcela = item.getFiParcela();

                    parcela.setBaixaWebhookPar("S");
                    pixDAO.merge(parcela);
                    ejbFinanceiro.inserirHistorico(parcela.getFiParcelaPK().getCodEmpPar(),
                            parcela.getFiParcelaPK().getCodDivPar(),
                            parcela.getFiParcelaPK().getParcelaPar(),
                            parcela.getFiParcelaPK().getTpPar(),
                            TipoEventoParcela.BAIXA_TOTAL,
                            "BAIXA DE PARCELA POR WEBHOOK",
                            "BAIXA FEITA PELO WEBHOOK DO BANCO " + banco.getNomeDoBanco().toUpperCase());
                }

                // The launch is merged after all of its parcels, so its own flag is written last.
                pixDAO.merge(lancamento);
            } else {
                throw new IllegalStateException("FiGuiaPix sem parcela nem lançamento!");
            }

            FiWebhooklog log = new FiWebhooklog();
            log.setCodEmpWel(1);
            log.setTxidWel(txid);

            // sucesso
            log.setStatusBaixaWel("S");

            log.setCpfPagadorWel(cpfPagador);
            log.setNomePagadorWel(nomePagador);
            log.setValorPagoWel(valorPago);
            log.setDataPagamentoWel(dataPagamento);
            log.setDataCreditoWel(dataCredito);
            log.setMomentoWel(new Date());
            log.setBancoWel(banco.getNumeroDoBanco());
            log.setPayloadJsonWel(json);

            // The created row is kept so its generated code can be logged.
            log = pixDAO.create(log);

            _LOGGER.info("Baixa por webhook realizada com sucesso: " + log.getCodWel());
        } catch (Exception e) {
            // The failure log stores only txid, stack trace, time, payload and bank; payer, amount
            // and dates are omitted.
            FiWebhooklog log = new FiWebhooklog();
            log.setCodEmpWel(1);
            log.setTxidWel(txid);

            // falha
            log.setStackTraceWel(ExceptionUtils.getStackTrace(e));
            log.setStatusBaixaWel("F");

            log.setMomentoWel(new Date());
            log.setPayloadJsonWel(json);
            log.setBancoWel(banco.getNumeroDoBanco());
            log = pixDAO.create(log);

            _LOGGER.severe("Erro ao fazer baixa por webhook, confira o log: " + log.getCodWel());

            // Rethrown after logging, so the caller sees the original exception.
            throw e;
        }
    }

    /**
     * Writes a failed-webhook row with the bank, the payload and an optional message. The status
     * is always "F", and no txid or payer data is stored.
     */
    public void logWebhook(Bancos banco, String json, String stackTraces) {
        FiWebhooklog log = new FiWebhooklog();
        log.setCodEmpWel(1);
        if (stackTraces != null) {
            log.setStackTraceWel(stackTraces);
        }
        log.setStatusBaixaWel("F");
        log.setMomentoWel(new Date());
        log.setPayloadJsonWel(json);
        log.setBancoWel(banco.getNumeroDoBanco());
        pixDAO.create(log);
    }

    /**
     * Valor de segurança para validar as requisições feitas ao endpoint /hook
     *
     * @return
     */
    public String getSecurityHash() {
        // Requires the company CNPJ; a null one raises a NullPointerException with this message.
        // The result is the HMAC-SHA256 of SECURITY_HASH_VALUE keyed by the CNPJ, as 64 lowercase
        // hex characters, identical on every call for a given CNPJ.
        String cnpj = Objects.requireNonNull(srvAppContext.getGrCadEmpresa().getCnpjEmp(),
                "O CNPJ do município é necessário para usar o hash de segurança de webhook Pix!");

        return HmacUtils.hmacSha256Hex(cnpj, SECURITY_HASH_VALUE);
    }

    /**
     * Stores the QR code and txid returned by the payment service in a guide built by
     * montarFiGuia. No link is set.
     */
    private FiGuiaPix updateSucessoBBPay(PixVO pixVO, FiBBPayLog fiBBPayLog) throws ZalletoException {
        FiGuiaPix fiGuiaPix = montarFiGuia(pixVO);

        fiGuiaPix.setQrcodePix(fiBBPayLog.getQrcodePixBpl());
        fiGuiaPix.setCodconciliacaoPix(fiBBPayLog.getTxid());
        return pixDAO.inserirGuiaPix(fiGuiaPix);

    }
}
