/*
 * Creates BBPay arrecadação payments, by card or by Pix, for a single debt taken from a boleto or
 * a carnê installment, and records each created payment as a persisted FiBBPayLog. Each public
 * entry point builds a PagamentoRequest holding one Debito through a debitos overload and adds
 * payer or expiry data. It then hands off to criarPagamento, which resolves codigoBaixa to a
 * parcela or lançamento, posts the JSON to the production or sandbox URL chosen by the convênio,
 * and stores the returned request code, Pix QR code and card link. Any failure is logged and
 * surfaces as ServicosWebException.
 */
package br.com.zalleto.servicosweb.business.financeiro;

import br.com.zalleto.bbpay.BBPayTokenManager;
import br.com.zalleto.bbpay.Debito;
import br.com.zalleto.bbpay.PagamentoRequest;
import br.com.zalleto.bbpay.PagamentoResponse;
import br.com.zalleto.cobrancaregistrada.JAXRSClientTrusting;
import br.com.zalleto.cobrancaregistrada.handlers.LoggingJSONFilter;
import br.com.zalleto.servicosweb.dao.financeiro.DividaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.LancamentoDAO;
import br.com.zalleto.servicosweb.exception.ServicosWebException;
import br.com.zalleto.servicosweb.persistence.financeiro.FiBBPayLog;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvarrecadacao;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamento;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamentoPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcelaPK;
import br.com.zalleto.servicosweb.vo.financeiro.BoletoVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoParcelaVO;
import br.com.zalleto.util.JsonUtil;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.RoundingMode;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.inject.Inject;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.core.Response;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.Duration;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

@LocalBean
@Stateless
public class BBPayService {

    public static final Logger log = java.util.logging.Logger.getLogger(BBPayService.class.getName());

    /**
     * Both base URLs are read from system properties once, when the class loads, and fall back to
     * the literal defaults when a property is unset.
     */
    public static final String SANDBOX_URL = System.getProperty("servicosweb.url.bbpay.homologacao", "https://bbpay-arrecadacao.mtls.api.hm.bb.com.br/v1");
    public static final String PRODUCTION_URL = System.getProperty("servicosweb.url.bbpay", "https://bbpay-arrecadacao.mtls.api.bb.com.br/v1");

    public static final String ENDPOINT_CARTAO = "/pagamentos/guia/cartao";
    public static final String ENDPOINT_PIX = "/pagamentos/guia/pix";

    /**
     * Used as both the query parameter name and the header name, each carrying the convênio's
     * chaveusu value.
     */
    private static final String GW_APP = "gw-dev-app-key";

    public static final int TIPO_PESSOA_FISICA = 1;
    public static final int TIPO_PESSOA_JURIDICA = 2;

    /**
     * Only formats the send time appended to error messages.
     */
    private final DateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

    private final ObjectMapper mapper = new ObjectMapper();

    @Inject
    private DividaDAO dividaDAO;

    @Inject
    private LancamentoDAO lancamentoDAO;

    public FiBBPayLog criarPagamentoCartao(BoletoVO boletoVO, FiConvarrecadacao convenio, String codigoBaixa) throws ServicosWebException {
        PagamentoRequest pagamento = debitos(boletoVO);
        String sacadoCpfCnpj = StringUtils.removeAll(boletoVO.getSacadoCpfCnpj(), "\\D");
        // Payer type is decided by digit count after non-digits are stripped: "123.456.789-01"
        // becomes "12345678901", length 11, so pessoa física; any other length, including 14 or 0,
        // gives jurídica.
        pagamento.setTipoPessoa(sacadoCpfCnpj.length() == 11 ? TIPO_PESSOA_FISICA : TIPO_PESSOA_JURIDICA);
        pagamento.setCpfCnpj(sacadoCpfCnpj);
        return criarPagamento(pagamento, ENDPOINT_CARTAO, convenio, codigoBaixa);
    }

    /**
     * Same flow as the boleto variant, except the payer document comes from a separate argument.
     */
    public FiBBPayLog criarPagamentoCartao(CarneArrecadacaoParcelaVO carneArrecadacaoParcelaVO, FiConvarrecadacao convenio, String documentoProprietario, String codigoBaixa) throws ServicosWebException {
        PagamentoRequest pagamento = debitos(carneArrecadacaoParcelaVO);
        String sacadoCpfCnpj = StringUtils.removeAll(documentoProprietario, "\\D");
        pagamento.setTipoPessoa(sacadoCpfCnpj.length() == 11 ? TIPO_PESSOA_FISICA : TIPO_PESSOA_JURIDICA);
        pagamento.setCpfCnpj(sacadoCpfCnpj);
        return criarPagamento(pagamento, ENDPOINT_CARTAO, convenio, codigoBaixa);
    }

    public FiBBPayLog criarPagamentoPix(BoletoVO boletoVO, FiConvarrecadacao convenio, String codigoBaixa) throws ServicosWebException {
        Date agora = new Date();
        LocalDate hoje = LocalDate.fromDateFields(agora);
        LocalDate vencimentoBoleto = LocalDate.fromDateFields(boletoVO.getDataVencimento());
        // Default expiry is 86400 - 2 = 86398 seconds.
        int duracaoPix = (int) Duration.standardHours(24).getStandardSeconds() - 2; // 24 horas menos 2 segundos
        // When the boleto falls due today, expiry shrinks to the seconds left until 23:59:59 local
        // time, truncated; at 23:00:00 that is 3599 seconds.
        if (hoje.equals(vencimentoBoleto)) {
            LocalTime umPraMeiaNoite = LocalTime.parse("23:59:59");
            long diferencaMillis = hoje.toDateTime(umPraMeiaNoite).getMillis() - agora.getTime();
            duracaoPix = (int) Duration.millis(diferencaMillis).getStandardSeconds();
        }
        PagamentoRequest pagamento = debitos(boletoVO);
        pagamento.setSegundosExpiracao(duracaoPix);
        return criarPagamento(pagamento, ENDPOINT_PIX, convenio, codigoBaixa);
    }

    /**
     * The value is copied unchanged here, while the carnê overload rescales to two decimals with
     * HALF_EVEN, so 10.125 becomes 10.12.
     */
    private PagamentoRequest debitos(BoletoVO boletoVO) {
        PagamentoRequest request = new PagamentoRequest();
        Debito debito = new Debito();
        debito.setDescricao("Arrecadação tributária");
        debito.setCodigoBarra(boletoVO.getCodigoBarras());
        debito.setValor(boletoVO.getValor());
        request.getDebitos().add(debito);
        return request;
    }

    private PagamentoRequest debitos(CarneArrecadacaoParcelaVO carneArrecadacaoParcelaVO) {
        PagamentoRequest request = new PagamentoRequest();
        Debito debito = new Debito();
        debito.setDescricao("Arrecadação tributária");
        debito.setCodigoBarra(carneArrecadacaoParcelaVO.getCodigoBarras());
        debito.setValor(carneArrecadacaoParcelaVO.getValor().setScale(2, RoundingMode.HALF_EVEN));
        request.getDebitos().add(debito);
        return request;
    }

    private FiBBPayLog criarPagamento(PagamentoRequest pagamentoRequest, String endpoint, FiConvarrecadacao convenio, String codigoBaixa) throws ServicosWebException {
        try {
            // The log entity is resolved before anything is sent, so a malformed codigoBaixa or a
            // missing record fails without calling BBPay.
            FiBBPayLog fiBBPayLog = prepareBBPayLog(codigoBaixa);
            String jsonEnvio = mapper.writeValueAsString(pagamentoRequest);
            // A new client is built per call from the convênio's private key and password, and the
            // inner finally always closes it.
            Client client = JAXRSClientTrusting.createClient(convenio.getPrivateKeyCao(), convenio.getSenhaPrivateKeyCao().toCharArray())
                    .register(new LoggingJSONFilter());
            try {
            // The bearer token comes from BBPayTokenManager using the convênio's client id, secret
            // and production flag, so sandbox and production credentials stay separate.
            Invocation.Builder builder = client.target(url(convenio)).path(endpoint)
                    .queryParam(GW_APP, convenio.getChaveusuCao()).request()
                    .header("Content-Type", "application/json")
                    .header("Authorization", "Bearer " + BBPayTokenManager.get().getToken(convenio.getClientidCao(), convenio.getSecretCao(), convenio.isProducao()))
                    .header(GW_APP, convenio.getChaveusuCao());
            // Captured immediately before the post so the error message reports when the request
            // left.
            Date horaEnvio = new Date();
            Response response = builder.post(Entity.json(jsonEnvio));
            
            // Any status other than 200 is treated as failure; the body is parsed as JSON and its
            // detail and userHelp texts are added to the message only when non-null.
            if(response.getStatus() != Response.Status.OK.getStatusCode()) {
                JsonNode jsonNode = mapper.readTree(response.readEntity(String.class));
                String formaPgto = endpoint.equals(BBPayService.ENDPOINT_CARTAO) ? "cartão" : "pix";
                String detail = JsonUtil.text(jsonNode.get("detail"));
                String userHelp = JsonUtil.text(jsonNode.get("userHelp"));
                throw new ServicosWebException("Não foi possível criar o pagamento com " + formaPgto + "." + ((detail != null) ? "<br/><strong>Detail:</strong> " + detail : "") + ((userHelp != null) ? "<br/><strong>User help:</strong> " + userHelp : "") + "Hora do envio: " + format.format(horaEnvio));
            }
                    
            // On success the log receives the response fields plus a creation timestamp and is
            // persisted through dividaDAO before being returned.
            PagamentoResponse pagamentoResponse = mapper.readValue(response.readEntity(String.class), PagamentoResponse.class);
            fiBBPayLog.setCodSolicitacaoBpl(pagamentoResponse.getCodigoSolicitacao());
            fiBBPayLog.setQrcodePixBpl(pagamentoResponse.getQrCodePix());
            fiBBPayLog.setLinkCartaoBpl(pagamentoResponse.getLinkCartao());
            fiBBPayLog.setCriacaoBpl(new Timestamp(System.currentTimeMillis()));
            dividaDAO.persist(fiBBPayLog);
            return fiBBPayLog;
            } finally {
                client.close();
            }
        } catch (Exception e) {
            // Errors are logged with an empty message; a ServicosWebException from the status
            // check is rethrown unchanged, and anything else, such as a JSON or parsing error, is
            // wrapped with its text.
            log.log(Level.SEVERE, "", e);
            if (e instanceof ServicosWebException) {
                throw (ServicosWebException) e;
            }
            throw new ServicosWebException("Erro ao criar pagamento BBPay arrecadação: " + e, e);
        }
    }

    /**
     * Whitespace is removed and the code is split on "-", with part 0 ignored. Four parts select a
     * parcela: "X-10-2-3" gives FiParcelaPK(1, 10, 3, 2), with parts 2 and 3 swapped. Any other
     * count selects a lançamento: "X-10-5" gives FiLancamentoPK(1, 10, 5). Fewer than three parts
     * or non-numeric parts throw, and criarPagamento wraps the error.
     */
    private FiBBPayLog prepareBBPayLog(String codigoBaixa) {
        codigoBaixa = StringUtils.deleteWhitespace(codigoBaixa);
        String[] debito = codigoBaixa.split("-");
        if (debito.length == 4) {
            return bbPayLog(dividaDAO.recuperar(new FiParcelaPK(
                    1,
                    Integer.parseInt(debito[1]),
                    Integer.parseInt(debito[3]),
                    Integer.parseInt(debito[2]))));
        }
        return bbPayLog(lancamentoDAO.recuperarLancamentoPorId(new FiLancamentoPK(
                1,
                Integer.parseInt(debito[1]),
                Integer.parseInt(debito[2]))));
    }

    /**
     * The company is fixed at 1, and the lançamento's code and type are copied from its key.
     */
    private FiBBPayLog bbPayLog(FiLancamento lancamento) {
        FiBBPayLog fiBBPayLog = new FiBBPayLog();
        fiBBPayLog.setCodEmpBpl(1);
        fiBBPayLog.setCodLanBpl(lancamento.getFiLancamentoPK().getCodLan());
        fiBBPayLog.setTpLanBpl(lancamento.getFiLancamentoPK().getTpLan());
        return fiBBPayLog;
    }

    /**
     * The company is fixed at 1, and the dívida code, parcela number and type are copied from the
     * parcela key.
     */
    private FiBBPayLog bbPayLog(FiParcela parcela) {
        FiBBPayLog fiBBPayLog = new FiBBPayLog();
        fiBBPayLog.setCodEmpBpl(1);
        fiBBPayLog.setCodDivBpl(parcela.getFiParcelaPK().getCodDivPar());
        fiBBPayLog.setParcelaParBpl(parcela.getFiParcelaPK().getParcelaPar());
        fiBBPayLog.setTpParBpl(parcela.getFiParcelaPK().getTpPar());
        return fiBBPayLog;
    }

    /**
     * The production flag alone picks the base URL, and it matches the flag passed to the token
     * request.
     */
    private String url(FiConvarrecadacao convenio) {
        return convenio.isProducao() ? PRODUCTION_URL : SANDBOX_URL;
    }
}
