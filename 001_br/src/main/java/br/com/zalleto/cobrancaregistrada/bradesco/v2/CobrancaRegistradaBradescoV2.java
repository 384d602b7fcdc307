/*
 * Registers a hybrid bank slip with the bank's open API, building the request from a registered
 * guide and a taxpayer record. registrarTitulo fills an EntradaBoletoRequest and loads the RSA
 * private key from the PKCS12 certificate. It then gets an OAuth access token by posting a signed
 * JWT bearer assertion, and posts the JSON body with request-signature headers. The key and the
 * JWT creation time are kept in instance fields, so getKeys must run before generateJWS, and
 * generateJWS before enviar. Each registration overwrites both fields.
 */
package br.com.zalleto.cobrancaregistrada.bradesco.v2;

import br.com.zalleto.cobrancaregistrada.CobrancaRegistrada;
import br.com.zalleto.cobrancaregistrada.bradesco.hibrido.AccessTokenResponse;
import br.com.zalleto.cobrancaregistrada.bradesco.hibrido.EntradaBoletoRequest;
import br.com.zalleto.cobrancaregistrada.bradesco.hibrido.EspecieTitulo;

import br.com.zalleto.cobrancaregistrada.handlers.LoggingJSONFilter;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.exception.ZalletoException;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.interfaces.RSAPrivateKey;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Form;
import javax.ws.rs.core.Response;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class CobrancaRegistradaBradescoV2 implements CobrancaRegistrada {

    /**
     * Base URLs can be overridden through system properties; the convenio's isProducao flag picks
     * production or sandbox for every request.
     */
    private static final String URL_API_PRODUCAO = System.getProperty("servicosweb.url.bradesco.api", "https://openapi.bradesco.com.br");
    private static final String URL_API_SANDBOX = System.getProperty("servicosweb.url.bradesco.api.homologacao", "https://proxy.api.prebanco.com.br");
    /**
     * Production token requests post to AUD_PATH and sandbox ones to TOKEN_PATH, while the JWT
     * audience is always built with AUD_PATH.
     */
    private static final String TOKEN_PATH = "/auth/server/v1.2/token";
    private static final String AUD_PATH = "/auth/server/v1.1/token";
    private static final String REGISTRO_PATH = "/v1/boleto-hibrido/registrar-boleto";

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
    /**
     * The offset "-00:00" is a literal appended to a time formatted in the JVM's default time
     * zone, not a converted UTC value.
     */
    private final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'-00:00'");

    private static final String BRAD_ALGORITHM = "SHA256";
    private static final String GRANT_TYPE = "urn:ietf:params:oauth:grant-type:jwt-bearer";

    private byte[] certificado;
    private String senha;

    /**
     * Set by generateJWS and reused by enviar, so the request nonce and timestamp match the JWT id
     * of the same call.
     */
    private long currentTimeMillis;
    /**
     * Assigned at the start of each registration; both the JWT and the request signature are
     * signed with it.
     */
    private RSAPrivateKey rsaPrivateKey;

    public CobrancaRegistradaBradescoV2(byte[] certificado, String senha) {
        this.certificado = certificado;
        this.senha = senha;
    }

    @Override
    public Object registrarTitulo(final FiGuiaregistrada fiGuiaregistrada, final CadastroModuloVO cadastro, final String nossoNumero, Double valorJuros, Double valorMulta, final String cpfCnpj, final Integer numeroDias) throws ZalletoException {

        // The updated due date and the reissue date take priority over the original dates when
        // present.
        final Date dataVencimento = (fiGuiaregistrada.getDataVencimentoAtualizada() == null) ? fiGuiaregistrada.getDataVencimento() : fiGuiaregistrada.getDataVencimentoAtualizada();
        final Date dataEmissao = (fiGuiaregistrada.getDatareemissaoFrg() == null) ? fiGuiaregistrada.getDtemissaoFrg() : fiGuiaregistrada.getDatareemissaoFrg();

        if (valorJuros == null)
            valorJuros = 0D;

        if (valorMulta == null)
            valorMulta = 0D;

        EntradaBoletoRequest entradaBoletoRequest = new EntradaBoletoRequest();
        // Outside production a fixed sandbox document replaces the caller's cpfCnpj; the same
        // choice is repeated for the cpf-cnpj header.
        entradaBoletoRequest.setCNPJCedente(fiGuiaregistrada.getFiConvenio().isProducao() ? cpfCnpj : "86342625000157");

        // The agency keeps its first four characters, and the account keeps the digits before the
        // hyphen, left-padded to seven, so "12345-6" becomes "0012345". contaCnv must contain a
        // hyphen, because indexOf returning -1 makes substring throw.
        final String agencia = fiGuiaregistrada.getFiConvenio().isProducao() ? fiGuiaregistrada.getFiConvenio().getAgenciaCnv().substring(0, 4) : "3877";
        final String conta = fiGuiaregistrada.getFiConvenio().isProducao() ? StringUtils.leftPad(fiGuiaregistrada.getFiConvenio().getContaCnv().substring(0, fiGuiaregistrada.getFiConvenio().getContaCnv().indexOf("-")), 7, '0') : "0060550";

        // Agency, seven zeros and account give an 18-digit number that still fits in a long, e.g.
        // "3877" + "0000000" + "0060550" gives 387700000000060550.
        entradaBoletoRequest.setCnegocCobr(Long.parseLong(agencia + "0000000" + conta));
        entradaBoletoRequest.setCidtfdProdCobr(fiGuiaregistrada.getFiConvenio().isProducao() ? Integer.parseInt(fiGuiaregistrada.getFiConvenio().getCarteiraCnv()) : 9);

        // Characters 3 to 13 of nossoNumero, eleven digits, become the title number, so
        // nossoNumero needs at least 14 characters.
        entradaBoletoRequest.setCtitloCobrCdent(Long.valueOf(nossoNumero.substring(3, 14)));
        entradaBoletoRequest.setCtitloCliCdent(String.valueOf(fiGuiaregistrada.getNnumeroFrg().intValue()));

        entradaBoletoRequest.setDemisTitloCobr(dateFormat.format(dataEmissao));
        entradaBoletoRequest.setDvctoTitloCobr(dateFormat.format(dataVencimento));

        // The updated value wins over the original. formatarValor turns reais into cents, so
        // 123.45 is sent as 12345, and a value above Integer.MAX_VALUE cents fails in parseInt.
        final BigDecimal valorTitulo = Formatacao.round(BigDecimal.valueOf((fiGuiaregistrada.getValorAtualizado() != null ? fiGuiaregistrada.getValorAtualizado() : fiGuiaregistrada.getValor()).doubleValue()));
        entradaBoletoRequest.setVnmnalTitloCobr(Integer.parseInt(formatarValor(valorTitulo.doubleValue())));

        entradaBoletoRequest.setCespceTitloCobr(EspecieTitulo.DM.getCodigo());

        // Interest is sent only when positive, scaled to five decimals (2.0 becomes 2.00000), and
        // starts one day after the due date. The fine below follows the same rule.
        if (valorJuros.compareTo(0D) > 0) {
            entradaBoletoRequest.setPtxJuroVcto(BigDecimal.valueOf(valorJuros).setScale(5, RoundingMode.HALF_EVEN));
            entradaBoletoRequest.setQdiaInicJuro(1);
        }

        if (valorMulta.compareTo(0D) > 0) {
            entradaBoletoRequest.setPmultaAplicVcto(BigDecimal.valueOf(valorMulta).setScale(5, RoundingMode.HALF_EVEN));
            entradaBoletoRequest.setQdiaInicMulta(1);
        }

        // The discount deadline uses the original due date even when an updated due date was used
        // above.
        if (fiGuiaregistrada.getValorDescontoFrg() != null && fiGuiaregistrada.getValorDescontoFrg().compareTo(0D) > 0) {
            entradaBoletoRequest.setDlimDescBonif1(dateFormat.format(fiGuiaregistrada.getDataVencimento()));
            entradaBoletoRequest.setVdescBonifPgto01(Integer.parseInt(formatarValor(fiGuiaregistrada.getValorDescontoFrg())));
        }

        // Names and addresses are cut to the API's field widths; only the name is unaccented.
        entradaBoletoRequest.setIsacdoTitloCobr(StringUtils.truncate(ServicosWebUtils.unaccent(cadastro.getContribuinteNome()), 70));
        entradaBoletoRequest.setElogdrSacdoTitlo(StringUtils.truncate(cadastro.getContribuinteLogradouro(), 40));

        // The house number is cut to ten characters before non-digits are removed, so "12A"
        // becomes 12 and "S/N" leaves an empty string that is sent as 0.
        final String numeroEndereco = StringUtils.truncate(cadastro.getContribuinteNumero(), 10).replaceAll("\\D", "");
        entradaBoletoRequest.setEnroLogdrSacdo(numeroEndereco.isEmpty() ? 0 : Integer.parseInt(numeroEndereco));

        if (cadastro.getContribuinteComplemento() != null && !cadastro.getContribuinteComplemento().trim().isEmpty()) {
            entradaBoletoRequest.setEcomplLogdrSacdo(StringUtils.truncate(cadastro.getContribuinteComplemento(), 15));
        } else {
            entradaBoletoRequest.setEcomplLogdrSacdo("");
        }

        // Only digits are kept and right-padded to eight, so "01310-100" becomes "01310100" and is
        // split into 1310 and 100. A blank CEP becomes all zeros, and extra digits past eight are
        // dropped by the substrings.
        final String cep = cadastro.getContribuinteCEP() != null && !cadastro.getContribuinteCEP().trim().isEmpty() ? StringUtils.rightPad(cadastro.getContribuinteCEP().replaceAll("[^0-9]", ""), 8, "0") : "00000000";

        entradaBoletoRequest.setCcepSacdoTitlo(Integer.parseInt(cep.substring(0, 5)));
        entradaBoletoRequest.setCcomplCepSacdo(Integer.parseInt(cep.substring(5, 8)));
        entradaBoletoRequest.setEbairoLogdrSacdo(StringUtils.truncate(cadastro.getContribuinteBairro(), 40));
        entradaBoletoRequest.setImunSacdoTitlo(StringUtils.truncate(cadastro.getContribuinteMunicipio(), 30));
        entradaBoletoRequest.setCsglUfSacdo(cadastro.getContribuinteUf());
        // An 11-character document is treated as CPF (1); any other length is sent as CNPJ (2).
        entradaBoletoRequest.setIndCpfCnpjSacdo(cadastro.getContribuinteCnpjCpf().length() == 11 ? 1 : 2);
        entradaBoletoRequest.setNroCpfCnpjSacdo(Long.parseLong(cadastro.getContribuinteCnpjCpf()));

        // The key must be loaded before the token request, because generateJWS signs with
        // rsaPrivateKey. Every failure is wrapped in ZalletoException, and the raw HTTP Response
        // is returned to the caller.
        try {
            rsaPrivateKey = (RSAPrivateKey) getKeys().getPrivate();
            final String token = getAccessToken(fiGuiaregistrada);
            return enviar(token, entradaBoletoRequest, fiGuiaregistrada.getFiConvenio().getClientidCnv(), fiGuiaregistrada.getFiConvenio().isProducao() ? cpfCnpj : "86342625000157", fiGuiaregistrada.getFiConvenio().isProducao());
        } catch (Exception ex) {
            throw new ZalletoException(ex);
        }
    }

    /**
     * Exchanges a signed JWT assertion for an access token using the jwt-bearer grant as a form
     * post. The client is closed in finally, after the entity has been read into a string.
     */
    private String getAccessToken(final FiGuiaregistrada fiGuiaregistrada) throws ZalletoException {
        try {
            final String jws = generateJWS(fiGuiaregistrada.getFiConvenio().isProducao(), fiGuiaregistrada.getFiConvenio().getClientidCnv());

            final Form data = new Form();
            data.param("grant_type", GRANT_TYPE);
            data.param("assertion", jws);

            final Client client = ClientBuilder.newClient();
            final String content;
            try {
                final Response response = client
                        .target(fiGuiaregistrada.getFiConvenio().isProducao() ? URL_API_PRODUCAO : URL_API_SANDBOX)
                        .path(fiGuiaregistrada.getFiConvenio().isProducao() ? AUD_PATH : TOKEN_PATH)
                        .request()
                        .header("Content-Type", "application/x-www-form-urlencoded")
                        .post(Entity.form(data));

                content = response.readEntity(String.class);
            } finally {
                client.close();
            }

            final AccessTokenResponse accessTokenResponse = new Gson().fromJson(content, AccessTokenResponse.class);
            // A non-null code in the JSON reply marks a token error, and its code and message are
            // carried in the exception.
            if (accessTokenResponse.getCode() != null) {
                throw new ZalletoException(String.format("Erro ao gerar token. Code: %s - Message: %s", accessTokenResponse.getCode(), accessTokenResponse.getMessage()));
            }
            return accessTokenResponse.getAccessToken();
        } catch (Exception ex) {
            throw new ZalletoException(ex);
        }
    }

    /**
     * Takes a value in seconds and returns the current time plus that many seconds, so 3600 gives
     * one hour from now.
     */
    private Date generateInMillis(long value) {
        return new Date(System.currentTimeMillis() + (value * 1000));
    }

    /**
     * Builds an RS256-signed JWT whose subject is the client id, expiring one hour after creation.
     * The JWT id is the current time cut to whole seconds with "000" appended, so 1700000123456 ms
     * becomes "1700000123000". That same time is stored for enviar's nonce.
     */
    private String generateJWS(final boolean isProducao, final String clientID) {

        Algorithm algorithm = Algorithm.RSA256(rsaPrivateKey);

        long expiration = 3_600L;
        currentTimeMillis = System.currentTimeMillis();

        return JWT.create()
                .withIssuedAt(new Date())
                .withAudience(String.format("%s%s", isProducao ? URL_API_PRODUCAO : URL_API_SANDBOX, AUD_PATH))
                .withExpiresAt(generateInMillis(expiration))
                .withSubject(clientID)
                .withJWTId((currentTimeMillis / 1_000) + "000")
                .withClaim("ver", "1.1")
                .sign(algorithm);
    }

    /**
     * Signs a newline-joined string of method, path, query string, body, token, nonce, timestamp
     * and algorithm name with SHA256withRSA and returns it in Base64. The body must be
     * byte-for-byte the one posted, which is why enviar signs and sends the same string.
     */
    private String gerarBradSignature(final String nonce, final String timestamp, final String token, final String queryParams, final String body) throws InvalidKeyException, SignatureException, NoSuchAlgorithmException {

        String bradContent = "POST\n" +
                REGISTRO_PATH + "\n" +
                queryParams + "\n" +
                body + "\n" +
                token + "\n" +
                nonce + "\n" +
                timestamp + "\n" +
                BRAD_ALGORITHM;

        final Signature privateSignature = Signature.getInstance("SHA256withRSA");
        privateSignature.initSign(rsaPrivateKey);
        privateSignature.update(bradContent.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeBase64String(privateSignature.sign());
    }

    private Response enviar(final String token, final EntradaBoletoRequest entradaBoletoRequest, final String clientID, final String cnpj, final boolean isProducao) throws GeneralSecurityException {

        // The nonce repeats the JWT id, and the timestamp comes from the same instant set in
        // generateJWS.
        final String nonce = (currentTimeMillis / 1_000) + "000";
        final String timestamp = timestampFormat.format(new Date(currentTimeMillis));

        final GsonBuilder builder = new GsonBuilder();
        // serializeNulls keeps null fields in the JSON. disableHtmlEscaping keeps characters such
        // as & and < literal, so the signed text is exactly what is sent.
        final Gson gson = builder.serializeNulls().disableHtmlEscaping().create();
        final String body = gson.toJson(entradaBoletoRequest);

        final String bradSignature = gerarBradSignature(nonce, timestamp, token, "", body);

        // The access-token header carries the convenio client id, not the OAuth token, which
        // travels in Authorization.
        return ClientBuilder.newClient()
                .target(isProducao ? URL_API_PRODUCAO : URL_API_SANDBOX)
                .register(new LoggingJSONFilter())
                .path(REGISTRO_PATH)
                .request()
                .header("Content-Type", "application/json")
                .header("Authorization", "Bearer " + token)
                .header("X-Brad-Signature", bradSignature)
                .header("X-Brad-Nonce", nonce)
                .header("X-Brad-Timestamp", timestamp)
                .header("X-Brad-Algorithm", BRAD_ALGORITHM)
                .header("access-token", clientID)
                .header("cpf-cnpj", cnpj)
                .post(Entity.json(body));
    }

    /**
     * Returns the first alias that holds a key together with its certificate's public key. If no
     * key entry exists, the last alias is used, or an empty alias when the store is empty.
     */
    private KeyPair getKeys() throws ZalletoException {

        try {
            KeyStore keyStore = loadKeyStore();
            // Adding a provider that is already installed has no effect, so repeated calls do not
            // stack providers.
            Security.addProvider(new BouncyCastleProvider());

            Enumeration<String> aliasesEnum = keyStore.aliases();

            String alias = "";
            while (aliasesEnum.hasMoreElements()) {
                alias = aliasesEnum.nextElement();

                if (keyStore.isKeyEntry(alias))
                    break;
            }

            Certificate cert = keyStore.getCertificate(alias);
            // The store password is also used as the private key's password.
            final PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, senha.toCharArray());

            PublicKey publicKey = cert.getPublicKey();
            return new KeyPair(publicKey, privateKey);
        } catch (CertificateException | KeyStoreException | NoSuchAlgorithmException | IOException |
                 UnrecoverableKeyException e) {
            throw new ZalletoException("Erro ao extrair chave pública/privada");

        }

    }

    @Override
    public Object getToken(final String clientID, final String clientSecret) throws ZalletoException {
        return null;
    }

    /**
     * Converts an amount to whole cents. Pattern "#" rounds with DecimalFormat's default
     * HALF_EVEN, so 10.5 gives "1050" and 0 gives "0".
     */
    private String formatarValor(Double valor) {
        DecimalFormat decimalFormat = new DecimalFormat("#");
        decimalFormat.setGroupingUsed(false);
        decimalFormat.setDecimalSeparatorAlwaysShown(false);
        return decimalFormat.format(valor * 100);
    }

    private String formatarPercentual(Double valor) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00000");
        decimalFormat.setGroupingUsed(false);
        decimalFormat.setDecimalSeparatorAlwaysShown(false);
        return decimalFormat.format(valor);
    }

    /**
     * The certificate bytes must be a PKCS12 store opened by senha; a wrong password or bad bytes
     * surface as IOException or CertificateException.
     */
    private KeyStore loadKeyStore() throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
        final KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(new ByteArrayInputStream(certificado), senha.toCharArray());

        return keyStore;
    }
}
