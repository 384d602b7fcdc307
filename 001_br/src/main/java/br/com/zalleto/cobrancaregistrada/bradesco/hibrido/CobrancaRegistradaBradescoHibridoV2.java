/*
 * Registers a collection slip with the bank's hybrid-slip API by building an EntradaBoletoRequest
 * from a guide and the payer's registration data, then sending it over a client set up with the
 * client certificate and password. registrarTitulo fills the request, calls getAccessToken for an
 * OAuth client-credentials token, then hands both to enviar. The production flag of the guide's
 * agreement picks the base URL and whether the agreement's own data or fixed values fill the payee
 * fields. The raw HTTP Response is returned to the caller without a status check.
 */
package br.com.zalleto.cobrancaregistrada.bradesco.hibrido;

import br.com.zalleto.cobrancaregistrada.CobrancaRegistrada;
import br.com.zalleto.cobrancaregistrada.JAXRSClientTrusting;
import br.com.zalleto.cobrancaregistrada.handlers.LoggingJSONFilter;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Form;
import javax.ws.rs.core.Response;

import org.apache.commons.lang3.StringUtils;

public class CobrancaRegistradaBradescoHibridoV2 implements CobrancaRegistrada {

    /**
     * Each base URL can be overridden by a JVM system property and otherwise falls back to the
     * given default.
     */
    private static final String URL_API_PRODUCAO = System.getProperty("servicosweb.url.bradesco.api", "https://openapi.bradesco.com.br");
    private static final String URL_API_SANDBOX = System.getProperty("servicosweb.url.bradesco.api.homologacao", "https://proxy.api.prebanco.com.br");
    private static final String TOKEN_PATH = "/auth/server-mtls/v2/token";
    private static final String AUD_PATH = "/auth/server-mtls/v2/token";
    private static final String REGISTRO_PATH = "/boleto-hibrido/cobranca-registro/v1/gerarBoleto";

    /**
     * Dates are sent as day.month.year with two-digit day and month and a four-digit year.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");

    /**
     * Certificate bytes and password are kept for the lifetime of the object and reused to build
     * the client for both the token call and the registration call.
     */
    private final byte[] certificado;
    private final String senha;

    public CobrancaRegistradaBradescoHibridoV2(byte[] certificado, String senha) {
        this.certificado = certificado;
        this.senha = senha;
    }

    @Override
    public Object registrarTitulo(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro,
            String nossoNumero, Double valorJuros, Double valorMulta, String cpfCnpj, Integer numeroDias) throws ZalletoException {

        // An updated due date or reissue date takes precedence over the original date when
        // present.
        Date dataVencimento = (fiGuiaregistrada.getDataVencimentoAtualizada() == null) ? fiGuiaregistrada.getDataVencimento() : fiGuiaregistrada.getDataVencimentoAtualizada();
        Date dataEmissao = (fiGuiaregistrada.getDatareemissaoFrg() == null) ? fiGuiaregistrada.getDtemissaoFrg() : fiGuiaregistrada.getDatareemissaoFrg();
        if (valorJuros == null) {
            valorJuros = 0d;
        }
        if (valorMulta == null) {
            valorMulta = 0d;
        }

        EntradaBoletoRequest entradaBoletoRequest = new EntradaBoletoRequest();
        // When the agreement is not in production, the payee document, branch, account and
        // portfolio all come from fixed values instead of the agreement.
        entradaBoletoRequest.setCNPJCedente(fiGuiaregistrada.getFiConvenio().isProducao() ? cpfCnpj : "86342625000157");
        String agencia = fiGuiaregistrada.getFiConvenio().isProducao() ? fiGuiaregistrada.getFiConvenio().getAgenciaCnv().substring(0, 4) : "3877";
        // The account keeps only the part before the hyphen, left-padded to 7 digits, so "56789-0"
        // becomes "0056789". The account must contain a hyphen.
        String conta = fiGuiaregistrada.getFiConvenio().isProducao() ? StringUtils.leftPad(fiGuiaregistrada.getFiConvenio().getContaCnv().substring(0, fiGuiaregistrada.getFiConvenio().getContaCnv().indexOf("-")), 7, '0') : "0060550";
        // For example, branch "1234" and account "0056789" give 123400000000056789, which is 18
        // digits and fits in a long.
        entradaBoletoRequest.setCnegocCobr(Long.parseLong(agencia + "0000000" + conta));
        entradaBoletoRequest.setCidtfdProdCobr((fiGuiaregistrada.getFiConvenio().isProducao()) ? Integer.parseInt(fiGuiaregistrada.getFiConvenio().getCarteiraCnv()) : 9);
        // Takes the 11 characters at positions 3 to 13 of nossoNumero, so nossoNumero must be at
        // least 14 characters long and that slice must be numeric.
        entradaBoletoRequest.setCtitloCobrCdent(Long.valueOf(nossoNumero.substring(3, 14)));
        entradaBoletoRequest.setCtitloCliCdent(String.valueOf(fiGuiaregistrada.getNnumeroFrg().intValue()));
        entradaBoletoRequest.setDemisTitloCobr(dateFormat.format(dataEmissao));
        entradaBoletoRequest.setDvctoTitloCobr(dateFormat.format(dataVencimento));
        // Uses the updated value when present, otherwise the original value, rounded by
        // Formatacao.round before being converted to cents.
        BigDecimal valorTitulo = Formatacao.round(BigDecimal.valueOf((fiGuiaregistrada.getValorAtualizado() != null ? fiGuiaregistrada.getValorAtualizado() : fiGuiaregistrada.getValor()).doubleValue()));
        // The amount is sent as whole cents in an int, so 12.34 becomes 1234. Values that do not
        // fit in an int make parseInt throw.
        entradaBoletoRequest.setVnmnalTitloCobr(Integer.parseInt(formatarValor(valorTitulo.doubleValue())));
        entradaBoletoRequest.setCespceTitloCobr(EspecieTitulo.DM.getCodigo());
        // Interest and fine rates are sent with 5 decimal places and start one day after the due
        // date. A zero or negative rate leaves both fields unset, so they are serialized as null.
        if (valorJuros.compareTo(0d) > 0) {
            entradaBoletoRequest.setPtxJuroVcto(BigDecimal.valueOf(valorJuros).setScale(5, RoundingMode.HALF_EVEN));
            entradaBoletoRequest.setQdiaInicJuro(1);
        }
        if (valorMulta.compareTo(0d) > 0) {
            entradaBoletoRequest.setPmultaAplicVcto(BigDecimal.valueOf(valorMulta).setScale(5, RoundingMode.HALF_EVEN));
            entradaBoletoRequest.setQdiaInicMulta(1);
        }
        if (fiGuiaregistrada.getValorDescontoFrg() != null && fiGuiaregistrada.getValorDescontoFrg().compareTo(0d) > 0) {
            // The discount limit is the original due date, not the updated one.
            entradaBoletoRequest.setDlimDescBonif1(dateFormat.format(fiGuiaregistrada.getDataVencimento()));
            entradaBoletoRequest.setVdescBonifPgto01(Integer.parseInt(formatarValor(fiGuiaregistrada.getValorDescontoFrg())));
        }
        entradaBoletoRequest.setIsacdoTitloCobr(StringUtils.truncate(ServicosWebUtils.unaccent(cadastro.getContribuinteNome()), 70));
        entradaBoletoRequest.setElogdrSacdoTitlo(StringUtils.truncate(cadastro.getContribuinteLogradouro(), 40));
        // The address number is cut to 10 characters and then stripped of non-digits, so "123A"
        // becomes 123 and "S/N" becomes 0.
        String numeroEndereco = StringUtils.truncate(cadastro.getContribuinteNumero(), 10).replaceAll("\\D", "");
        entradaBoletoRequest.setEnroLogdrSacdo(numeroEndereco.isEmpty() ? 0 : Integer.parseInt(numeroEndereco));
        if (cadastro.getContribuinteComplemento() == null || cadastro.getContribuinteComplemento().trim().isEmpty()) {
            entradaBoletoRequest.setEcomplLogdrSacdo("");
        } else {
            entradaBoletoRequest.setEcomplLogdrSacdo(StringUtils.truncate(cadastro.getContribuinteComplemento(), 15));
        }
        // A missing CEP becomes all zeros. Otherwise its digits are right-padded to 8, so
        // "12345-67" becomes "12345670", which is then split into 12345 and 670. Any digits past
        // the eighth are ignored.
        String cep = (cadastro.getContribuinteCEP() == null || cadastro.getContribuinteCEP().trim().isEmpty()) ? "00000000"
                : StringUtils.rightPad(cadastro.getContribuinteCEP().replaceAll("[^0-9]", ""), 8, "0");
        entradaBoletoRequest.setCcepSacdoTitlo(Integer.parseInt(cep.substring(0, 5)));
        entradaBoletoRequest.setCcomplCepSacdo(Integer.parseInt(cep.substring(5, 8)));
        entradaBoletoRequest.setEbairoLogdrSacdo(StringUtils.truncate(cadastro.getContribuinteBairro(), 40));
        entradaBoletoRequest.setImunSacdoTitlo(StringUtils.truncate(cadastro.getContribuinteMunicipio(), 30));
        entradaBoletoRequest.setCsglUfSacdo(cadastro.getContribuinteUf());
        // An 11-character document is flagged as 1 and any other length as 2. The document must be
        // all digits for parseLong.
        entradaBoletoRequest.setIndCpfCnpjSacdo(cadastro.getContribuinteCnpjCpf().length() == 11 ? 1 : 2);
        entradaBoletoRequest.setNroCpfCnpjSacdo(Long.parseLong(cadastro.getContribuinteCnpjCpf()));

        // The token is requested anew for every registration. Any failure, including the bank's
        // error response, is wrapped in a ZalletoException.
        try {
            String token = getAccessToken(fiGuiaregistrada);

            return enviar(token, entradaBoletoRequest, fiGuiaregistrada.getFiConvenio().isProducao());

        } catch (Exception ex) {
            throw new ZalletoException(ex);
        }

    }

    /**
     * Posts the agreement's client id and secret as a form to the token path and parses the JSON
     * reply with Gson. A non-null code in the reply means the bank rejected the request, so its
     * code and message are raised. The outer catch also wraps that exception again.
     */
    private String getAccessToken(FiGuiaregistrada fiGuiaregistrada) throws ZalletoException {
        try {
            Form data = new Form();
            data.param("grant_type", "client_credentials");
            data.param("client_id", fiGuiaregistrada.getFiConvenio().getClientidCnv());
            data.param("client_secret", fiGuiaregistrada.getFiConvenio().getSecretCnv());

            Response response = JAXRSClientTrusting.getClient(certificado, senha.toCharArray())
                    .target(fiGuiaregistrada.getFiConvenio().isProducao() ? URL_API_PRODUCAO : URL_API_SANDBOX)
                    .register(new LoggingJSONFilter())
                    .path(fiGuiaregistrada.getFiConvenio().isProducao() ? TOKEN_PATH : AUD_PATH)
                    .request()
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .post(Entity.form(data));

            String content = response.readEntity(String.class);

            AccessTokenResponse accessTokenResponse = new Gson().fromJson(content, AccessTokenResponse.class);

            if (accessTokenResponse.getCode() != null) {
                throw new ZalletoException(String.format("Erro ao gerar token. Code: %s - Message: %s", accessTokenResponse.getCode(), accessTokenResponse.getMessage()));
            }

            return accessTokenResponse.getAccessToken();
        } catch (Exception ex) {
            throw new ZalletoException(ex);
        }
    }

    /**
     * serializeNulls sends every unset request field as an explicit null, and disableHtmlEscaping
     * keeps characters such as & and < literal in names and addresses. The response is returned
     * unread, so the caller must check its status and read its body.
     */
    private Response enviar(String token, EntradaBoletoRequest entradaBoletoRequest, boolean isProducao) throws Exception {
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .disableHtmlEscaping()
                .create();
        String bodyGson = gson.toJson(entradaBoletoRequest);


        return JAXRSClientTrusting.getClient(certificado, senha.toCharArray())
                .target(isProducao ? URL_API_PRODUCAO : URL_API_SANDBOX)
                .register(new LoggingJSONFilter())
                .path(REGISTRO_PATH)
                .request()
                .header("Content-Type", "application/json")
                .header("Authorization", "Bearer " + token)
                .post(Entity.json(bodyGson));
    }

    @Override
    public Object getToken(String clientID, String clientSecret) throws ZalletoException {
        return null;
    }

    private String formatarValor(Double valor) {
        // The "#" pattern with no grouping yields a plain integer string, so formatting 12.34 *
        // 100 gives "1234". DecimalFormat rounds half-even by default.
        DecimalFormat decimalFormat = new DecimalFormat("#");
        decimalFormat.setGroupingUsed(false);
        decimalFormat.setDecimalSeparatorAlwaysShown(false);
        return decimalFormat.format(valor * 100); // Formata o valor removendo a casa decimal
    }

}
