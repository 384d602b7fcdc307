/*
 * Registers a hybrid bank slip with a remote open-banking API and returns the raw HTTP response.
 * registrarTitulo maps the guide and the payer record into an EntradaBoletoRequest. It then loads
 * the RSA key from the PKCS12 bytes given to the constructor, trades a signed JWT for an access
 * token and posts the request with signed headers. The calls must run in a fixed order. getKeys
 * fills rsaPrivateKey before generateJWS signs with it, and generateJWS sets currentTimeMillis,
 * which enviar then reuses for the nonce and timestamp. Every branch chooses between the
 * production and sandbox host from the convenio's isProducao flag.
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

import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Form;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class CobrancaRegistradaBradescoHibridoV1 implements CobrancaRegistrada {

    /**
     * Both hosts can be overridden through JVM system properties, and the literal is used only
     * when the property is unset.
     */
    private static final String URL_API_PRODUCAO = System.getProperty("servicosweb.url.bradesco.api", "https://openapi.bradesco.com.br");
    private static final String URL_API_SANDBOX = System.getProperty("servicosweb.url.bradesco.api.homologacao", "https://proxy.api.prebanco.com.br");

    private static final String TOKEN_PATH = "/auth/server/v1.2/token";
    private static final String AUD_PATH = "/auth/server/v1.1/token";
    private static final String REGISTRO_PATH = "/v1/boleto-hibrido/registrar-boleto";

    /**
     * Dates in the request body use day.month.year with dots, so a 5 March due date becomes
     * "05.03.yyyy".
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
    /**
     * The offset suffix is fixed text, so it is printed the same whatever the formatter's time
     * zone is.
     */
    private final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'-00:00'");

    private static final String BRAD_ALGORITHM = "SHA256";
    private static final String GRANT_TYPE = "urn:ietf:params:oauth:grant-type:jwt-bearer";

    /**
     * Raw PKCS12 bytes, opened with senha. The same password also unlocks the private key entry.
     */
    private byte[] certificado;
    private String senha;

    /**
     * This holds the time of the last JWT. enviar derives the nonce and the timestamp header from
     * it, so it is only meaningful after generateJWS has run.
     */
    private long currentTimeMillis;

    private RSAPrivateKey rsaPrivateKey;

    public CobrancaRegistradaBradescoHibridoV1(byte[] certificado, String senha) {
        this.certificado = certificado;
        this.senha = senha;
    }

    @Override
    public Object registrarTitulo(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro, String nossoNumero,
            Double valorJuros, Double valorMulta, String cpfCnpj, Integer numeroDias) throws ZalletoException {
        // Datas
        Date dataVencimento = fiGuiaregistrada.getDataVencimentoAtualizada() == null
                ? fiGuiaregistrada.getDataVencimento()
                : fiGuiaregistrada.getDataVencimentoAtualizada();
        // A reissue date, when present, replaces the original issue date, just as the updated due
        // date replaces the original one.
        Date dataEmissao = fiGuiaregistrada.getDatareemissaoFrg() == null
                ? fiGuiaregistrada.getDtemissaoFrg()
                : fiGuiaregistrada.getDatareemissaoFrg();

        // Missing interest or fine becomes zero, so the later "greater than zero" checks simply
        // leave those fields unset.
        if (valorJuros == null) {
            valorJuros = 0.0;
        }
        if (valorMulta == null) {
            valorMulta = 0.0;
        }

        EntradaBoletoRequest entradaBoletoRequest = new EntradaBoletoRequest();
        entradaBoletoRequest.setCNPJCedente(fiGuiaregistrada.getFiConvenio().isProducao() ? cpfCnpj : "86342625000157");

        // In production the first four characters of the agency are used, and the account is the
        // part before "-", left-padded to seven digits. For example, "12345-6" becomes "0012345".
        String agencia = fiGuiaregistrada.getFiConvenio().isProducao() ? fiGuiaregistrada.getFiConvenio().getAgenciaCnv().substring(0, 4) : "3877";
        String conta = fiGuiaregistrada.getFiConvenio().isProducao() ? StringUtils.leftPad(StringUtils.substringBefore(fiGuiaregistrada.getFiConvenio().getContaCnv(), "-"), 7, '0') : "0060550";
        // The business code is agency, then seven zeros, then account. "1234", "0000000" and
        // "0012345" give the 18-digit 123400000000012345, which still fits in a long.
        entradaBoletoRequest.setCnegocCobr(Long.parseLong(agencia + "0000000" + conta));
        entradaBoletoRequest.setCidtfdProdCobr(fiGuiaregistrada.getFiConvenio().isProducao() ? Integer.parseInt(fiGuiaregistrada.getFiConvenio().getCarteiraCnv()) : 9);
        // Takes the 11 characters at indexes 3 to 13 of nossoNumero, so a shorter value throws
        // StringIndexOutOfBoundsException.
        entradaBoletoRequest.setCtitloCobrCdent(Long.valueOf(nossoNumero.substring(3, 14)));
        entradaBoletoRequest.setCtitloCliCdent(String.valueOf(fiGuiaregistrada.getNnumeroFrg().intValue()));
        entradaBoletoRequest.setDemisTitloCobr(dateFormat.format(dataEmissao));
        entradaBoletoRequest.setDvctoTitloCobr(dateFormat.format(dataVencimento));
        // The updated value is preferred over the original value before rounding.
        BigDecimal valorTitulo = Formatacao.round(BigDecimal.valueOf((fiGuiaregistrada.getValorAtualizado() != null ? fiGuiaregistrada.getValorAtualizado() : fiGuiaregistrada.getValor())));
        // The face value is sent as an integer number of cents, for example 12.34 becomes 1234.
        // Integer.parseInt limits this to about 21 million in currency.
        entradaBoletoRequest.setVnmnalTitloCobr(Integer.parseInt(formatarValor(valorTitulo.doubleValue())));
        entradaBoletoRequest.setCespceTitloCobr(EspecieTitulo.DM.getCodigo());

        if (valorJuros.compareTo(0d) > 0) {
            // Rates are sent with five decimals using HALF_EVEN rounding, so 0.0333333 becomes
            // 0.03333. Both interest and fine start counting one day after the due date.
            entradaBoletoRequest.setPtxJuroVcto(BigDecimal.valueOf(valorJuros).setScale(5, RoundingMode.HALF_EVEN));
            entradaBoletoRequest.setQdiaInicJuro(1);
        }
        if (valorMulta.compareTo(0d) > 0) {
            entradaBoletoRequest.setPmultaAplicVcto(BigDecimal.valueOf(valorMulta).setScale(5, RoundingMode.HALF_EVEN));
            entradaBoletoRequest.setQdiaInicMulta(1);
        }

        if (fiGuiaregistrada.getValorDescontoFrg() != null && fiGuiaregistrada.getValorDescontoFrg().compareTo(0d) > 0) {
            // The discount deadline uses the original due date, not the updated one used for the
            // slip itself.
            entradaBoletoRequest.setDlimDescBonif1(dateFormat.format(fiGuiaregistrada.getDataVencimento()));
            entradaBoletoRequest.setVdescBonifPgto01(Integer.parseInt(formatarValor(fiGuiaregistrada.getValorDescontoFrg())));
        }

        // Accents are stripped from the payer name, and each address text is cut to the length the
        // API accepts.
        entradaBoletoRequest.setIsacdoTitloCobr(StringUtils.truncate(ServicosWebUtils.unaccent(cadastro.getContribuinteNome()), 70));
        entradaBoletoRequest.setElogdrSacdoTitlo(StringUtils.truncate(cadastro.getContribuinteLogradouro(), 40));

        // Non-digits are removed after cutting to 10 characters. "12A" becomes 12, and "S/N"
        // leaves nothing and is sent as 0.
        String numeroEndereco = StringUtils.truncate(cadastro.getContribuinteNumero(), 10).replaceAll("\\D", "");
        entradaBoletoRequest.setEnroLogdrSacdo(numeroEndereco.isEmpty() ? 0 : Integer.parseInt(numeroEndereco));
        if (cadastro.getContribuinteComplemento() != null && !cadastro.getContribuinteComplemento().trim().isEmpty()) {
            entradaBoletoRequest.setEcomplLogdrSacdo(StringUtils.truncate(cadastro.getContribuinteComplemento(), 15));
        } else {
            entradaBoletoRequest.setEcomplLogdrSacdo("");
        }

        // The CEP keeps only its digits and is right-padded with zeros to eight. "12345-678"
        // splits into 12345 and 678, and "1234" becomes 12340 and 0. A missing or blank CEP is
        // sent as zeros.
        String cep = (cadastro.getContribuinteCEP() != null && !cadastro.getContribuinteCEP().trim().isEmpty())
                ? StringUtils.rightPad(cadastro.getContribuinteCEP().replaceAll("[^0-9]", ""), 8, "0")
                : "00000000";
        entradaBoletoRequest.setCcepSacdoTitlo(Integer.parseInt(cep.substring(0, 5)));
        entradaBoletoRequest.setCcomplCepSacdo(Integer.parseInt(cep.substring(5, 8)));

        entradaBoletoRequest.setEbairoLogdrSacdo(StringUtils.truncate(cadastro.getContribuinteBairro(), 40));
        entradaBoletoRequest.setImunSacdoTitlo(StringUtils.truncate(cadastro.getContribuinteMunicipio(), 30));
        entradaBoletoRequest.setCsglUfSacdo(cadastro.getContribuinteUf());
        // A document of exactly 11 characters is flagged as a CPF (1), and any other length as a
        // CNPJ (2). parseLong throws if the document has punctuation.
        entradaBoletoRequest.setIndCpfCnpjSacdo(cadastro.getContribuinteCnpjCpf().length() == 11 ? 1 : 2);
        entradaBoletoRequest.setNroCpfCnpjSacdo(Long.parseLong(cadastro.getContribuinteCnpjCpf()));

        // This order is required. The key must be loaded before the JWT is signed, and the JWT
        // step sets the time that enviar reuses. Any failure, including a token error, is wrapped
        // in ZalletoException.
        try {
            this.rsaPrivateKey = (RSAPrivateKey) this.getKeys().getPrivate();

            String token = this.getAccessToken(fiGuiaregistrada);

            // In production the payer-side cpfCnpj argument is sent as both the body's cedente
            // CNPJ and the cpf-cnpj header.
            return enviar(token, entradaBoletoRequest, fiGuiaregistrada.getFiConvenio().getClientidCnv(), fiGuiaregistrada.getFiConvenio().isProducao() ? cpfCnpj : "86342625000157", fiGuiaregistrada.getFiConvenio().isProducao());
        } catch (Exception ex) {
            throw new ZalletoException(ex);
        }
    }

    /**
     * Posts a JWT-bearer grant as a form. The reply counts as an error whenever its code field is
     * non-null. That ZalletoException is caught below and wrapped again.
     */
    private String getAccessToken(FiGuiaregistrada fiGuiaregistrada) throws ZalletoException {
        try {
            String jws = this.generateJWS(fiGuiaregistrada.getFiConvenio().isProducao(), fiGuiaregistrada.getFiConvenio().getClientidCnv());

            Form data = new Form();
            data.param("grant_type", GRANT_TYPE);
            data.param("assertion", jws);

            // Production posts to AUD_PATH and the sandbox to TOKEN_PATH. The JWT audience is
            // built with AUD_PATH in both cases.
            Response response
                    = JAXRSClientTrusting.getClient().target(fiGuiaregistrada.getFiConvenio().isProducao() ? URL_API_PRODUCAO : URL_API_SANDBOX).register(new LoggingJSONFilter())
                            .path(fiGuiaregistrada.getFiConvenio().isProducao() ? AUD_PATH : TOKEN_PATH)
                            .request()
                            .header(HttpHeaders.CONTENT_TYPE, "application/x-www-form-urlencoded")
                            .post(Entity.form(data));

            String content = response.readEntity(String.class);

            // Gson returns null for an empty body, in which case getCode() throws
            // NullPointerException, which is then wrapped like any other failure.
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
     * The value is in seconds, so 3600 gives a date one hour from now.
     */
    private Date generateInMillis(long value) {
        return new Date(System.currentTimeMillis() + (value * 1000));
    }

    /**
     * The token is signed with RS256 using rsaPrivateKey, so getKeys must have run first. The jti
     * is the current time truncated to whole seconds with "000" appended. 12345678 ms gives
     * "12345000".
     */
    private String generateJWS(boolean isProducao, String clientID) {
        Algorithm algorithm = Algorithm.RSA256(this.rsaPrivateKey);
        long expiration = 3600;
        this.currentTimeMillis = System.currentTimeMillis();

        return JWT.create()
                .withIssuedAt(new Date())
                .withAudience(String.format("%s%s", isProducao ? URL_API_PRODUCAO : URL_API_SANDBOX, AUD_PATH))
                .withExpiresAt(this.generateInMillis(expiration))
                .withSubject(clientID)
                .withJWTId((this.currentTimeMillis / 1000) + "000")
                .withClaim("ver", "1.1")
                .sign(algorithm);
    }

    /**
     * Builds the signed text as one line per item: method, path, query string, body, token, nonce,
     * timestamp and algorithm name. It then signs it with SHA256withRSA and Base64-encodes the
     * result. Any change to order, separators or content makes the server's check fail.
     */
    private String gerarBradSignature(String nonce, String timestamp, String token, String queryParams, String body) throws InvalidKeyException, SignatureException, NoSuchAlgorithmException {
        String bradContent = new StringBuilder()
                .append("POST\n")
                .append(REGISTRO_PATH)
                .append("\n")
                .append(queryParams)
                .append("\n")
                .append(body)
                .append("\n")
                .append(token)
                .append("\n")
                .append(nonce)
                .append("\n")
                .append(timestamp)
                .append("\n")
                .append(BRAD_ALGORITHM)
                .toString();

        Signature privateSignature = Signature.getInstance("SHA256withRSA");
        privateSignature.initSign(this.rsaPrivateKey);
        privateSignature.update(bradContent.getBytes(StandardCharsets.UTF_8));

        return Base64.encodeBase64String(privateSignature.sign());
    }

    /**
     * The nonce reuses the JWT's whole-second value, and the timestamp comes from the same
     * instant.
     */
    private Response enviar(String token, EntradaBoletoRequest entradaBoletoRequest, String clientID, String cnpj, boolean isProducao) throws GeneralSecurityException {
        String nonce = (this.currentTimeMillis / 1000) + "000";
        String timestamp = timestampFormat.format(new Date(this.currentTimeMillis));

        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.serializeNulls().disableHtmlEscaping().create();
        // Nulls are serialized and HTML escaping is off. The exact string signed below is the one
        // posted, so it must not be re-serialized after signing.
        String body = gson.toJson(entradaBoletoRequest);

        String bradSignature = this.gerarBradSignature(nonce, timestamp, token, "", body);

        return JAXRSClientTrusting.getClient().target(isProducao ? URL_API_PRODUCAO : URL_API_SANDBOX).register(new LoggingJSONFilter())
                        .path(REGISTRO_PATH)
                        .request()
                        .header(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_JSON)
                        .header(HttpHeaders.AUTHORIZATION, "Bearer " + token)
                        .header("X-Brad-Signature", bradSignature)
                        .header("X-Brad-Nonce", nonce)
                        .header("X-Brad-Timestamp", timestamp)
                        .header("X-Brad-Algorithm", BRAD_ALGORITHM)
                        .header("access-token", clientID)
                        .header("cpf-cnpj", cnpj)
                        .post(Entity.json(body));
    }

    /**
     * Uses the first alias that holds a key. If none does, the loop leaves the last alias
     * enumerated, and getKey or getPublicKey on it may then fail.
     */
    private KeyPair getKeys() throws ZalletoException {
        try {
            KeyStore ks = loadKeyStore();  // get the keystore

            // Adding a provider that is already installed returns -1 and does nothing, so repeat
            // calls do not stack providers.
            Security.addProvider(new BouncyCastleProvider());

            String alias = "";
            Enumeration<String> aliases = ks.aliases();
            while (aliases.hasMoreElements()) {
                alias = aliases.nextElement();
                if (ks.isKeyEntry(alias)) {
                    break;
                }
            }

            Certificate cert = ks.getCertificate(alias);  //Get the certificate of the key
            PrivateKey privKey = (PrivateKey) ks.getKey(alias, senha.toCharArray());  // extract the key with the keystore password
            PublicKey publicKey = cert.getPublicKey();  // get public key of the certificate
            return new KeyPair(publicKey, privKey);
        } catch (CertificateException | KeyStoreException | NoSuchAlgorithmException | IOException | UnrecoverableKeyException ex) {
            throw new ZalletoException("Erro ao extrair chave pública/privada");
        }
    }

    @Override
    public Object getToken(String clientID, String clientSecret) throws ZalletoException {
        return null;
    }

    /**
     * Turns an amount into whole cents with no grouping. 12.34 * 100 may be 1233.9999…, but
     * DecimalFormat rounds HALF_EVEN to "1234".
     */
    private String formatarValor(Double valor) {
        DecimalFormat decimalFormat = new DecimalFormat("#");
        decimalFormat.setGroupingUsed(false);
        decimalFormat.setDecimalSeparatorAlwaysShown(false);

        valor = valor * 100;

        return decimalFormat.format(valor);
    }

    private String formatarPercentual(Double valor) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00000");
        decimalFormat.setGroupingUsed(false);
        decimalFormat.setDecimalSeparatorAlwaysShown(false);

        return decimalFormat.format(valor);
    }

    /**
     * The same password is used for the store here and for the key entry in getKeys.
     */
    private KeyStore loadKeyStore() throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(new ByteArrayInputStream(certificado), senha.toCharArray());  // put Cert and Password
        return ks;
    }

}
