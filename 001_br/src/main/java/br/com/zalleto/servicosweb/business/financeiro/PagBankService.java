/*
 * Creates hosted checkouts on the PagBank API for a tax bill or an IPTU instalment, and records
 * the bank's payment notifications against local ledger records. The criarCheckout overloads take
 * payer data from a property, business, taxpayer or IPTU record. They build a Checkout whose
 * reference_id encodes the local keys and pass it to sendCheckout, which posts it with the
 * configured bearer token. registrarPagamento later reads that same reference_id back from the
 * paid Order to find the record to mark as settled, and writes a FiWebhooklog row. The token and
 * the production/sandbox choice are read from the shared application configuration on each call.
 */
package br.com.zalleto.servicosweb.business.financeiro;


import br.com.zalleto.cobrancaregistrada.handlers.LoggingJSONFilter;
import br.com.zalleto.pagbank.Customer;
import br.com.zalleto.pagbank.ErrorBody;
import br.com.zalleto.pagbank.Item;
import br.com.zalleto.pagbank.PagbankException;
import br.com.zalleto.pagbank.PaymentMethodEnum;
import br.com.zalleto.pagbank.Phone;
import br.com.zalleto.pagbank.checkout.Checkout;
import br.com.zalleto.pagbank.order.Charge;
import br.com.zalleto.pagbank.order.Order;
import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.dao.contribuinte.ContribuinteDAO;
import br.com.zalleto.servicosweb.dao.financeiro.DividaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.LancamentoDAO;
import br.com.zalleto.servicosweb.enums.financeiro.TipoEventoParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiItens;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamento;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiWebhooklog;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.financeiro.BoletoVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoIptuVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoParcelaVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImobiliarioVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;
import br.com.zalleto.util.exception.ZalletoException;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigDecimal;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.ejb.EJB;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.inject.Inject;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Response;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@LocalBean
@Stateless
public class PagBankService {

    public final static Logger _log = LoggerFactory.getLogger(PagBankService.class);

    /**
     * Both base URLs are read from system properties once, when the class loads, with the public
     * hosts as defaults. A property changed later has no effect on these constants.
     */
    public final static String SANDBOX_URL = System.getProperty("servicosweb.url.pagbank.homologacao", "https://sandbox.api.pagseguro.com");
    public final static String PRODUCTION_URL = System.getProperty("servicosweb.url.pagbank", "https://api.pagseguro.com");

    @Inject
    private ContribuinteDAO contribuinteDAO;

    @Inject
    private DividaDAO dividaDAO;

    @Inject
    private LancamentoDAO lancamentoDAO;

    @Inject
    private SrvAppContext srvAppContext;

    @EJB
    private SessionBeanFinanceiroLocal ejbFinanceiro;

    /**
     * Number of hours a checkout stays open; expiration() adds it to the current time.
     */
    private static final int EXPIRATION = 2;

    /**
     * Uses the property owner's name, CPF and e-mail as the payer and passes null for the phone.
     */
    public Checkout criarCheckout(BoletoVO vo, String origin, String[] notificationUrls, String[] paymentUrls, ImobiliarioVO imobiliarioVO) {
        return criarCheckout(vo, origin, notificationUrls, paymentUrls,
                imobiliarioVO.getProprietarioNome(),
                imobiliarioVO.getProprietarioCpf(),
                null,
                imobiliarioVO.getProprietarioEmail());
    }

    /**
     * Uses the business's corporate name, CNPJ, phone and e-mail; the CNPJ goes into the same
     * tax_id field that takes a CPF in the other overloads.
     */
    public Checkout criarCheckout(BoletoVO vo, String origin, String[] notificationUrls, String[] paymentUrls, MobiliarioVO mobiliarioVO) {
        return criarCheckout(vo, origin, notificationUrls, paymentUrls,
                mobiliarioVO.getContribuinteRazaoSocial(),
                mobiliarioVO.getContribuinteCnpj(),
                mobiliarioVO.getContribuinteTelefone(),
                mobiliarioVO.getContribuinteEmail());
    }

    public Checkout criarCheckout(BoletoVO vo, String origin, String[] notificationUrls, String[] paymentUrls, ContribuinteVO contribuinteVO) {
        return criarCheckout(vo, origin, notificationUrls, paymentUrls,
                contribuinteVO.getNome(),
                contribuinteVO.getCpf(),
                contribuinteVO.getFone(),
                contribuinteVO.getEmail());
    }

    /**
     * Builds a checkout for a single bill and sends every amount in cents through convertMoney.
     * Checked JSON and security exceptions are rethrown wrapped in a RuntimeException.
     */
    public Checkout criarCheckout(BoletoVO vo, String origin, String[] notificationUrls, String[] paymentUrls, String nome, String cpf, String fone, String email) {
        try {
            String token = srvAppContext.getGrConfservicosweb().getPagbankTokenCsw();
            Checkout entity = new Checkout();
            // codigoBaixa must contain " - ", otherwise arr[1] throws. For example, "12 - 345"
            // gives reference_id "boleto:12-345", which registrarPagamento splits back into type
            // 12 and code 345.
            String[] arr = vo.getCodigoBaixa().split(" - ");
            entity.setReference_id("boleto:" + arr[0] + "-" + arr[1]);
            entity.setExpiration_date(expiration());

            Customer customer = new Customer();
            customer.setName(nome);
            customer.setTax_id(cpf);
            customer.setPhone(Phone.from(fone));
            customer.setEmail(email);
            entity.setCustomer(customer);

            // The payer fields are locked on the checkout page only when both the Phone built from
            // fone and the e-mail are non-null.
            if (customer.getPhone() != null && customer.getEmail() != null) {
                entity.setCustomer_modifiable(false);
            }

            Item item = new Item();
            // The whole bill is one item of quantity 1 priced at its base value; surcharges and
            // discounts go in their own fields instead of in the unit price.
            item.setName("BOLETIM " + vo.getCodigoBaixa());
            item.setQuantity(1);
            item.setUnit_amount(convertMoney(vo.getValor()));
            entity.setItems(Collections.singletonList(item));
            entity.setAdditional_amount(convertMoney(vo.getValorAcrescimos()));
            entity.setDiscount_amount(convertMoney(vo.getValorDescontos()));

            return sendCheckout(origin, notificationUrls, paymentUrls, token, entity);
        } catch (GeneralSecurityException | JsonProcessingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a checkout for one IPTU instalment with reference_id "iptu:<debt code>-<instalment
     * number>", e.g. "iptu:880-3", which registrarPagamento maps back to the FiParcela. The payer
     * is the property's owning taxpayer. The net instalment value is the only amount, and the
     * surcharge and discount are sent as zero.
     */
    public Checkout criarCheckout(CarneArrecadacaoParcelaVO parcelaVO, CarneArrecadacaoIptuVO iptuVO, String origin, String[] notificationUrls, String[] paymentUrls) {
        try {

            String token = srvAppContext.getGrConfservicosweb().getPagbankTokenCsw();
            Checkout entity = new Checkout();
            entity.setReference_id("iptu:" + iptuVO.getCodigoDivida() + "-" + parcelaVO.getNumeroParcela());
            entity.setExpiration_date(expiration());

            Customer customer = new Customer();
            customer.setName(iptuVO.getIpCadIptu().getGrContribuintesProprietario().getNomeCnt());
            customer.setTax_id(iptuVO.getIpCadIptu().getGrContribuintesProprietario().getCnpjCnt());
            customer.setEmail(iptuVO.getIpCadIptu().getGrContribuintesProprietario().getEmailCnt());
            customer.setPhone(Phone.from(iptuVO.getIpCadIptu().getGrContribuintesProprietario().getFoneCnt()));
            entity.setCustomer(customer);

            // Unlike the bill overload, this tests the raw phone string rather than the Phone
            // built from it before locking the payer fields.
            if (iptuVO.getIpCadIptu().getGrContribuintesProprietario().getEmailCnt() != null && iptuVO.getIpCadIptu().getGrContribuintesProprietario().getFoneCnt() != null) {
                entity.setCustomer_modifiable(false);
            }

            Item item = new Item();
            item.setName(parcelaVO.getDescricaoParcela() + " - PARCELA " + parcelaVO.getNumeroParcela());
            item.setDescription(iptuVO.getDescricaoReceitaPrincipal());
            item.setQuantity(1);
            item.setUnit_amount(convertMoney(parcelaVO.getValorliquido()));
            entity.setItems(Collections.singletonList(item));
            entity.setAdditional_amount(0);
            entity.setDiscount_amount(0);

            return sendCheckout(origin, notificationUrls, paymentUrls, token, entity);
        } catch (GeneralSecurityException | JsonProcessingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Completes the fields shared by both checkout kinds and posts the JSON to the base URL plus
     * /checkouts. A 2xx reply is read back as the created Checkout. A 4xx reply is read as
     * PagBank's ErrorBody and thrown inside a PagbankException, and any other status throws with
     * the code and reason phrase.
     */
    private Checkout sendCheckout(String origin, String[] notificationUrls, String[] paymentUrls, String token, Checkout entity) throws GeneralSecurityException, JsonProcessingException {
        // The payer may choose Pix, debit card or credit card. The redirect, notification and
        // payment-notification URLs are taken from the caller as given.
        entity.setPayment_methods(Arrays.asList(
                PaymentMethodEnum.PIX.toPaymentMethod(),
                PaymentMethodEnum.DEBIT_CARD.toPaymentMethod(),
                PaymentMethodEnum.CREDIT_CARD.toPaymentMethod())
        );
        entity.setSoft_descriptor("Débito");
        entity.setRedirect_url(origin);
        entity.setNotification_urls(Arrays.asList(notificationUrls));
        entity.setPayment_notification_urls(Arrays.asList(paymentUrls));

        // The body is serialised before any request is made, so a JsonProcessingException reaches
        // criarCheckout, which wraps it in a RuntimeException.
        Entity<String> jsonEntity = Entity.json(new ObjectMapper().writeValueAsString(entity));

        // A new client is built for each call and closed in finally, so it is released on success
        // and when a PagbankException is thrown.
        Client client = ClientBuilder.newClient();
        try {
            Response response = client.register(new LoggingJSONFilter())
                    .target(url()).path("/checkouts")
                    .request()
                    .header("Content-Type", "application/json")
                    //Add Authorization request header and bearer token in the format 'Bearer {token}':
                    .header("Authorization", "Bearer " + token)
                    .post(jsonEntity);

            if (is2xxStatusCode(response.getStatus())) {
                return response.readEntity(Checkout.class);
            } else if (is4xxStatusCode(response.getStatus())) {
                throw new PagbankException(response.readEntity(ErrorBody.class));
            } else {
                throw new PagbankException("Erro ao consumir a api: " + response.getStatus() + " " + response.getStatusInfo().getReasonPhrase());
            }
        } finally {
            client.close();
        }
    }

    /**
     * Settles the local record named by a paid Order's reference_id. "boleto:12-345" loads the
     * FiLancamento with type 12 and code 345 and flags it, plus each instalment reached through
     * its FiItens, as settled by webhook, adding one history entry per instalment. "iptu:880-3"
     * flags only instalment 3 of debt 880. A record already flagged "S" makes it throw instead of
     * settling a second time.
     */
    public void registrarPagamento(Order order, String json) {
        String[] parsed = order.getReference_id().split(":");
        // Only the first charge is read. Its amount arrives in cents and is scaled by 2 decimal
        // places, so 15075 becomes a valorPago of 150.75.
        Charge charge = order.getCharges().get(0);
        String cpfPagador = order.getCustomer().getTax_id();
        String nomePagador = order.getCustomer().getName();
        // amount is given in cents
        BigDecimal valorPago = BigDecimal.valueOf(charge.getAmount().getValue().intValue(), 2);
        Date dataPagamento = charge.getPaid_at();

        try {
            if ("boleto".equalsIgnoreCase(parsed[0])) {
                String[] ids = parsed[1].split("-");

                int tipoLancamento = Integer.parseInt(ids[0]);
                int codLancamento = Integer.parseInt(ids[1]);


                String query = "select l from FiLancamento l where l.fiLancamentoPK.codLan = :codigo and l.fiLancamentoPK.tpLan = :tipo";
                FiLancamento lancamento = (FiLancamento) lancamentoDAO.getQuerySingleResult(query, "codigo", codLancamento, "tipo", tipoLancamento);

                if ("S".equals(lancamento.getBaixaWebhookLan())) {
                    throw new PagbankException("Lançamento já baixado!");
                }

                lancamento.setBaixaWebhookLan("S");

                for (FiItens i : lancamento.getFiItensList()) {
                    // Each item is reloaded with its FiParcela fetch-joined, so the instalment
                    // comes back in the same query that finds the item.
                    FiItens item = (FiItens) lancamentoDAO.getQuerySingleResult("select i from FiItens i left join fetch i.fiParcela where i.fiItensPK = :pk", "pk", i.getFiItensPK());

                    FiParcela parcela = item.getFiParcela();
                    parcela.setBaixaWebhookPar("S");
                    lancamentoDAO.merge(parcela);

                    ejbFinanceiro.inserirHistorico(parcela.getFiParcelaPK().getCodEmpPar(), parcela.getFiParcelaPK().getCodDivPar(), parcela.getFiParcelaPK().getParcelaPar(),
                            parcela.getFiParcelaPK().getTpPar(), TipoEventoParcela.BAIXA_TOTAL, "BAIXA DE PARCELA POR WEBHOOK", "BAIXA FEITA PELO WEBHOOK DO BANCO");
                }

                // The FiLancamento is merged only after all its instalments have been flagged,
                // merged and given a history entry.
                lancamentoDAO.merge(lancamento);

            } else if ("iptu".equalsIgnoreCase(parsed[0])) {
                String[] ids = parsed[1].split("-");
                int codDivida = Integer.parseInt(ids[0]);
                int codParcela = Integer.parseInt(ids[1]);
                String query = "select p from FiParcela p where p.fiParcelaPK.codDivPar = :codDiv and p.fiParcelaPK.parcelaPar = :parcela";
                FiParcela parcela = (FiParcela) dividaDAO.getQuerySingleResult(query, "codDiv", codDivida, "parcela", codParcela);
                if ("S".equals(parcela.getBaixaWebhookPar())) {
                    throw new PagbankException("Parcela já baixada!");
                }
                parcela.setBaixaWebhookPar("S");
                ejbFinanceiro.inserirHistorico(parcela.getFiParcelaPK().getCodEmpPar(), parcela.getFiParcelaPK().getCodDivPar(), parcela.getFiParcelaPK().getParcelaPar(),
                        parcela.getFiParcelaPK().getTpPar(), TipoEventoParcela.BAIXA_TOTAL, "BAIXA DE PARCELA POR WEBHOOK", "BAIXA FEITA PELO WEBHOOK DO BANCO");
                dividaDAO.merge(parcela);
            }

            // Written once the branch finishes. The payer CPF, name, amount and payment date come
            // from the Order values read before the try.
            FiWebhooklog log = new FiWebhooklog();
            log.setCodEmpWel(1);
            log.setStatusBaixaWel("S");
            log.setCpfPagadorWel(cpfPagador);
            log.setNomePagadorWel(nomePagador);
            log.setValorPagoWel(valorPago);
            log.setDataPagamentoWel(dataPagamento);
            log.setMomentoWel(new Date());
            log.setBancoWel("290");
            log.setPayloadJsonWel(json);
            lancamentoDAO.create(log);
            _log.info("Baixa por webhook realizada com sucesso: {}", log.getCodWel());

        } catch (ZalletoException e) {
            // When a ZalletoException is caught, the failure log keeps the raw payload and the
            // stack trace but no payer fields. It is created through the same DAO as the success
            // log.
            FiWebhooklog log = new FiWebhooklog();
            log.setCodEmpWel(1);
            log.setStackTraceWel(ExceptionUtils.getStackTrace(e));
            log.setStatusBaixaWel("F");
            log.setMomentoWel(new Date());
            log.setPayloadJsonWel(json);
            log.setBancoWel("290");
            lancamentoDAO.create(log);
            _log.trace("Erro ao fazer baixa por webhook, confira o log: {}", log.getCodWel());
        }
    }

    /**
     * Returns the current time plus EXPIRATION hours; a checkout created at 14:10 expires at
     * 16:10.
     */
    private Date expiration() {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(new Date());
        calendar.add(Calendar.HOUR_OF_DAY, EXPIRATION);
        return calendar.getTime();
    }

    /**
     * The production flag is read from the configuration on every request rather than cached.
     */
    private String url() {
        boolean productionMode = srvAppContext.getGrConfservicosweb().isPagbankProducao();
        return productionMode ? PRODUCTION_URL : SANDBOX_URL;
    }

    /**
     * Converts an amount to integer cents by multiplying by 100 and dropping any fraction, so
     * 150.75 becomes 15075 and 10.005 becomes 1000. A null amount returns null.
     */
    private Integer convertMoney(BigDecimal decimal) {
        if (decimal == null) {
            return null;
        }

        return decimal.multiply(new BigDecimal("100")).intValue();
    }

    private boolean is2xxStatusCode(int statusCode) {
        return statusCode >= 200 && statusCode < 300;
    }

    private boolean is4xxStatusCode(int statusCode) {
        return statusCode >= 400 && statusCode < 500;
    }

    public boolean isPagBankIntegrado() {

        if (srvAppContext.getGrConfservicosweb().getPagbankTokenCsw() != null) {
        }

        return false;
    }

    public boolean isPagbankProducao() {
        return srvAppContext.getGrConfservicosweb().isPagbankProducao();
    }

    public String getPagbankToken() {
        return srvAppContext.getGrConfservicosweb().getPagbankTokenCsw();
    }

}
