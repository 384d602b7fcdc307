/*
 * Registers a bank slip with the Santander hybrid collection API. registrarTitulo first gets a
 * client-credentials token from getToken, then has getBody and getPayer map the slip, agreement
 * and payer data into a RegistroHibridoRequest. That request is serialized with Gson and posted
 * through a client built from the instance certificate. The isProducao flag fixed at construction
 * selects production or sandbox URLs and the environment name sent in the body. The date and
 * amount formatters are instance fields shared by every getBody call.
 */
package br.com.zalleto.cobrancaregistrada.santander.hibrido;

import br.com.zalleto.cobrancaregistrada.CobrancaRegistrada;
import br.com.zalleto.cobrancaregistrada.JAXRSClientTrusting;
import br.com.zalleto.cobrancaregistrada.handlers.LoggingJSONFilter;
import br.com.zalleto.cobrancaregistrada.santander.hibrido.enums.EspecieDocumento;
import br.com.zalleto.cobrancaregistrada.santander.hibrido.enums.TipoDocumento;
import br.com.zalleto.cobrancaregistrada.santander.hibrido.enums.TipoEnvironment;
import br.com.zalleto.cobrancaregistrada.santander.hibrido.enums.TypeDiscount;
import br.com.zalleto.cobrancaregistrada.santander.hibrido.enums.TypeKey;
import br.com.zalleto.cobrancaregistrada.santander.hibrido.enums.TypePayment;
import br.com.zalleto.cobrancaregistrada.santander.hibrido.model.Beneficiary;
import br.com.zalleto.cobrancaregistrada.santander.hibrido.model.Discount;
import br.com.zalleto.cobrancaregistrada.santander.hibrido.model.DiscountValue;
import br.com.zalleto.cobrancaregistrada.santander.hibrido.model.Key;
import br.com.zalleto.cobrancaregistrada.santander.hibrido.model.Payer;
import br.com.zalleto.cobrancaregistrada.santander.hibrido.model.RegistroHibridoRequest;
import br.com.zalleto.cobrancaregistrada.token.OAuth2Details;
import br.com.zalleto.cobrancaregistrada.token.OAuthUtils;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.ws.rs.client.Entity;

import org.apache.commons.lang3.StringUtils;

/**
 * Certificate, password and environment belong to each instance, as given to its constructor.
 */
public class CobrancaRegistradaHibridaSantander implements CobrancaRegistrada {

    /**
     * The certificate bytes and password feed both the token request and the JAX-RS client, where
     * the password is turned into a char array or passed as null.
     */
    private byte[] certificado;
    private String senha;
    private boolean isProducao;
    /**
     * Dates are written as yyyy-MM-dd and amounts with two decimals and a dot whatever the default
     * locale, so 1234.5 becomes "1234.50" with no grouping.
     */
    private final SimpleDateFormat sdfData = new SimpleDateFormat("yyyy-MM-dd");
    private final DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));

    private static final String PATH_REGISTRO = "/bank_slips";

    public CobrancaRegistradaHibridaSantander(byte[] certificado, String senha, Boolean isProducao) {

        this.certificado = certificado;
        this.senha = senha;
        // Unboxing throws NullPointerException if isProducao is passed as null.
        this.isProducao = isProducao;
    }

    /**
     * Fetches the token before building the body. Returns the raw HTTP response without checking
     * its status. Any exception, including a missing payer document, is rethrown wrapped in
     * ZalletoException.
     */
    @Override
    public Object registrarTitulo(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro, String nossoNumero, Double valorJuros, Double valorMulta, String auxiliar, Integer numeroDias) throws ZalletoException {

        try {

            Object token = getToken(fiGuiaregistrada.getFiConvenio().getClientidCnv(), fiGuiaregistrada.getFiConvenio().getSecretCnv());
            // unaccent runs on the whole serialized JSON, not only on the payer fields.
            String json = ServicosWebUtils.unaccent(new Gson().newBuilder().setDateFormat("dd.MM-yyyy'T'HH:mm:ss-03:00").create().toJson(getBody(fiGuiaregistrada, cadastro, nossoNumero, valorJuros, valorMulta, numeroDias)));
            // System properties override the default endpoint for each environment.
            String url = isProducao ? System.getProperty("servicosweb.url.santander.workspaces", "https://trust-open.api.santander.com.br/collection_bill_management/v2/workspaces") : System.getProperty("servicosweb.url.santander.workspaces.homologacao", "https://trust-sandbox.api.santander.com.br/collection_bill_management/v2/workspaces");

            // The agreement's getAccessTokenCnv value becomes the first path segment, giving url +
            // "/" + value + "/bank_slips", and the client id is also sent as X-Application-Key.
            return JAXRSClientTrusting.getClient(certificado, senha != null ? senha.toCharArray() : null)
                    .register(new LoggingJSONFilter())
                    .target(url)
                    .path("/" + fiGuiaregistrada.getFiConvenio().getAccessTokenCnv().concat(PATH_REGISTRO))
                    .request()
                    .header("Authorization", "Bearer " + token)
                    .header("X-Application-Key", fiGuiaregistrada.getFiConvenio().getClientidCnv())
                    .header("Content-Type", "application/json")
                    .header("Accept", "application/json")
                    .post(Entity.json(json));

        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

    /**
     * Builds client-credentials OAuth details for the environment's token URL and attaches the
     * certificate only when both certificate and password are non-null. It returns null when
     * OAuthUtils rejects the input and returns the token string when a valid one comes back. In
     * every other case it throws with the client id in the message.
     */
    @Override
    public Object getToken(String clientID, String clientSecret) throws ZalletoException {

        String url = isProducao ? System.getProperty("servicosweb.url.santander.oauth", "https://trust-open.api.santander.com.br/auth/oauth/v2/token") : System.getProperty("servicosweb.url.santander.oauth.homologacao", "https://trust-sandbox.api.santander.com.br/auth/oauth/v2/token");

        OAuth2Details oauthDetails = OAuthUtils.createOAuthDetails(url, "client_credentials", null, clientID, clientSecret);
        if (certificado != null && senha != null) {
            oauthDetails.setCertificate(certificado);
            oauthDetails.setCertificatePassword(senha);
        }

        if (!OAuthUtils.isValidInput(oauthDetails)) {
            return null;
        }
        if (oauthDetails.isAccessTokenRequest()) {
            String accessToken = OAuthUtils.getAccessTokenClient(oauthDetails);
            if (OAuthUtils.isValid(accessToken)) {
                return accessToken;
            }
        }

        throw new ZalletoException(MessageFormat.format("Não foi possível recuperar o token. ClientID: {0}", clientID));
    }

    private RegistroHibridoRequest getBody(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro, String nossoNumero, Double valorJuros, Double valorMulta, Integer numeroDias) throws ZalletoException {

        // An updated due date takes precedence over the original one, and a reissue date over the
        // original emission date.
        Date dataVencimento = fiGuiaregistrada.getDataVencimentoAtualizada() == null ? fiGuiaregistrada.getDataVencimento() : fiGuiaregistrada.getDataVencimentoAtualizada();
        Date dataEmissao = fiGuiaregistrada.getDatareemissaoFrg() == null ? fiGuiaregistrada.getDtemissaoFrg() : fiGuiaregistrada.getDatareemissaoFrg();

        RegistroHibridoRequest registroHibridoRequest = new RegistroHibridoRequest();
        registroHibridoRequest.setEnvironment(isProducao ? TipoEnvironment.PRODUCAO.name() : TipoEnvironment.TESTE.name());
        // Caso seja ambiente de teste, o sistema acrescentará ao parâmetro TST.
        registroHibridoRequest.setNsuCode(((fiGuiaregistrada.getFiConvenio().isProducao() ? "" : "TST") + fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg()));
        // The NSU date is today's date in the JVM default time zone.
        registroHibridoRequest.setNsuDate(sdfData.format(new Date()));
        registroHibridoRequest.setCovenantCode(fiGuiaregistrada.getFiConvenio().getFiConvenioPK().getCedenteCnv()); // convenio
        // Only the digits of nosso numero are kept, so "123.456-7" becomes "1234567".
        registroHibridoRequest.setBankNumber(nossoNumero.replaceAll("[^0-9]", "")); // nosso numero
        // intValue drops any fractional part and throws if the stored number is null.
        registroHibridoRequest.setClientNumber(String.valueOf(fiGuiaregistrada.getNnumeroFrg().intValue())); // seu numero
        registroHibridoRequest.setDueDate(sdfData.format(dataVencimento)); // data vencimento
        registroHibridoRequest.setIssueDate(sdfData.format(dataEmissao)); // data documento
        registroHibridoRequest.setNominalValue(df.format(fiGuiaregistrada.getValor().doubleValue())); // valor
        registroHibridoRequest.setDocumentKind(EspecieDocumento.DUPLICATA_MERCANTIL.name()); // especie
        registroHibridoRequest.setPaymentType(TypePayment.REGISTRO.name()); // tipo recebimento
        // Write-off days fall back to "0" when no count is given or the slip is an accumulated
        // charge.
        if (numeroDias != null && !fiGuiaregistrada.isCobrancaAcumulada()) {
            registroHibridoRequest.setWriteOffQuantityDays(String.valueOf(numeroDias)); // dias para baixa
        } else {
            registroHibridoRequest.setWriteOffQuantityDays("0");
        }

        // multa
        if (valorMulta != null && valorMulta.compareTo(0D) > 0) {
            registroHibridoRequest.setFinePercentage(df.format(valorMulta));
            registroHibridoRequest.setFineQuantityDays("1");
        }

        // juros
        if (valorJuros != null && valorJuros.compareTo(0D) > 0) {
            registroHibridoRequest.setInterestPercentage(df.format(valorJuros));
        }

        // desconto
        if (fiGuiaregistrada.getValorDescontoFrg() != null && fiGuiaregistrada.getValorDescontoFrg().compareTo(0D) > 0) {
            Discount discount = new Discount();
            discount.setType(TypeDiscount.VALOR_DATA_FIXA.name());
            discount.setDiscountOne(new DiscountValue(df.format(fiGuiaregistrada.getValorDescontoFrg()), sdfData.format((fiGuiaregistrada.getDtlimitedescontoFrg() != null ? fiGuiaregistrada.getDtlimitedescontoFrg() : dataVencimento))));
            registroHibridoRequest.setDiscount(discount);
        }

        // A PIX key of type EVP is added only when the agreement enables PIX.
        if (fiGuiaregistrada.getFiConvenio().isGerarPix()) {
            registroHibridoRequest.setKey(new Key(TypeKey.EVP.name(), fiGuiaregistrada.getFiConvenio().getChaveusuCnv()));
        }

        // The beneficiary name is cut to 40 characters and the document type is always CNPJ.
        registroHibridoRequest.setBeneficiary(new Beneficiary(StringUtils.truncate(cadastro.getBeneficiarioNome(), 40), TipoDocumento.CNPJ.name(), cadastro.getBeneficiarioCnpj())); // beneficiario
        // This check must come before getPayer, which calls length() on this document.
        if (cadastro.getContribuinteCnpjCpf() == null) {
            throw new ZalletoException("O documento do contribuinte não deve ser nulo");
        }
        registroHibridoRequest.setPayer(getPayer(cadastro));

        return registroHibridoRequest;
    }

    /**
     * The document type depends on length alone: exactly 11 characters gives CPF and anything else
     * gives CNPJ. So "12345678901" is CPF, but a masked "123.456.789-01" (14 characters) is typed
     * CNPJ. Name, address, neighborhood and city are unaccented and stripped of everything except
     * letters, digits and whitespace. Only name (40) and city (20) are truncated.
     */
    private static Payer getPayer(CadastroModuloVO cadastro) {
        Payer payer = new Payer();
        payer.setDocumentType(cadastro.getContribuinteCnpjCpf().length() == 11 ? TipoDocumento.CPF.name() : TipoDocumento.CNPJ.name());
        payer.setName(StringUtils.truncate(ServicosWebUtils.unaccent(cadastro.getContribuinteNome()).replaceAll("[^a-zA-Z0-9\\s]", ""), 40));
        payer.setDocumentNumber(cadastro.getContribuinteCnpjCpf());
        payer.setAddress(ServicosWebUtils.unaccent(cadastro.getContribuinteLogradouro()).replaceAll("[^a-zA-Z0-9\\s]", ""));
        payer.setNeighborhood(ServicosWebUtils.unaccent(cadastro.getContribuinteBairro()).replaceAll("[^a-zA-Z0-9\\s]", ""));
        payer.setCity(StringUtils.truncate(ServicosWebUtils.unaccent(cadastro.getContribuinteMunicipio()).replaceAll("[^a-zA-Z0-9\\s]", ""), 20));
        payer.setState(cadastro.getContribuinteUf());
        payer.setZipCode(formatarCEP(cadastro.getContribuinteCEP()));
        return payer;
    }

    /**
     * Null or empty input gives "00000-000". Otherwise non-digits are removed, the result is
     * left-padded to eight digits and split 5+3: "1234-567" → "1234567" → "01234567" →
     * "01234-567". A non-empty value with no digits makes Long.parseLong("") throw
     * NumberFormatException, which registrarTitulo wraps in ZalletoException.
     */
    private static String formatarCEP(String cep) {
        if ((cep == null) || (cep.isEmpty())) {
            return "00000-000";
        }

        cep = cep.replaceAll("\\D", "");
        cep = String.format("%08d", Long.parseLong(cep));

        return cep.substring(0, 5) + "-" + cep.substring(5);
    }

}
