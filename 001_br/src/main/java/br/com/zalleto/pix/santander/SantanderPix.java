/*
 * Builds Pix charges and manages a Pix key's webhook over an HTTPS API that authenticates with a
 * client certificate. Each public operation first gets a bearer token from recuperarToken through
 * an OAuth client_credentials POST. It then opens a fresh JAX-RS client with the certificate and
 * password held by the base class, sends one request and closes the client. gerar serializes the
 * charge, picks the due-date or immediate endpoint from the Pix type, and returns either a parsed
 * success body or an ErrorResponse. The host is chosen per request from the PixVO's production
 * flag, while the constructor's flag only chooses the token URL handed to the base class.
 */
package br.com.zalleto.pix.santander;

import br.com.zalleto.cobrancaregistrada.JAXRSClientTrusting;
import br.com.zalleto.cobrancaregistrada.handlers.LoggingJSONFilter;
import br.com.zalleto.pix.GerarPix;
import br.com.zalleto.pix.GerarPixBase;
import br.com.zalleto.pix.model.CobrancaArrecadacaoResponse;
import br.com.zalleto.pix.model.ErrorResponse;
import br.com.zalleto.pix.model.PixVO;
import br.com.zalleto.pix.santander.model.TokenResponse;
import br.com.zalleto.servicosweb.enums.financeiro.TipoPix;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Form;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

public class SantanderPix extends GerarPixBase implements GerarPix {

    /**
     * Each host can be overridden through a JVM system property, read once when the class loads;
     * the literal is only the fallback.
     */
    public static final String URL_API_PRODUCAO = System.getProperty("servicosweb.url.santander.pix", "https://trust-pix.santander.com.br");
    public static final String URL_API_SANDBOX = System.getProperty("servicosweb.url.santander.pix.homologacao", "https://trust-pix-h.santander.com.br");
    public static final String AUTH_PATH = "/oauth/token";
    public static final String COBV_PATH = "/api/v1/cobv/";
    public static final String COB_PATH = "/api/v1/cob/";
    /**
     * Space-separated OAuth scope string, passed to the base class constructor.
     */
    public static final String SCOPE = "cob.read cob.write";
    public static final String WEBHOOK_PATH = "/api/v1/webhook/";

    public SantanderPix(byte[] certificado, String senha, boolean isProducao) {
        // The token URL is the host plus AUTH_PATH, so with isProducao false it is the sandbox
        // host followed by /oauth/token.
        super(SCOPE, (isProducao ? URL_API_PRODUCAO : URL_API_SANDBOX) + AUTH_PATH, certificado, senha, isProducao);
    }

    /**
     * Returns a CobrancaArrecadacaoResponse on HTTP 201 and an ErrorResponse for any other status,
     * so callers must check the returned type; only exceptions become ZalletoException.
     */
    @Override
    public Object gerar(PixVO pixVO) throws ZalletoException {
        try {
            Gson gson = new Gson();

            // Dates are written with the given pattern, and accents are stripped from the whole
            // JSON text after serialization, so every field value reaches the API without
            // diacritics.
            String json = ServicosWebUtils.unaccent(
                    gson.newBuilder().setDateFormat("dd.MM-yyyy'T'HH:mm:ss-03:00").create().toJson(getRequest(pixVO, Boolean.FALSE)));
            // A new token is requested on every call; nothing here caches it.
            String token = recuperarToken(pixVO.getClientID(), pixVO.getClientSecret(), pixVO.isProducao());

            // Only TipoPix.COBV goes to the due-date endpoint; any other type, including null, is
            // sent as an immediate charge.
            if (pixVO.getTipoPix() == TipoPix.COBV) {
                return enviarCobrancaVencimento(pixVO, token, json);
            } else {
                return enviarCobrancaImediata(pixVO, token, json);
            }

        } catch (Exception ex) {
            // Every exception from serialization, token retrieval or the request is printed and
            // rethrown wrapped in a new ZalletoException.
            ex.printStackTrace();
            throw new ZalletoException(ex);
        }
    }

    @Override
    public Object atualizar(PixVO pixVO) throws ZalletoException {
        return null;
    }

    /**
     * PUTs the JSON to COB_PATH plus the txid, so the txid is the last path segment that names the
     * charge; the client is closed in finally whatever the outcome.
     */
    private Object enviarCobrancaImediata(PixVO pixVO, String token, String json) throws Exception {

        // When senha is null, a null password array is passed on instead of a converted one.
        Client client = JAXRSClientTrusting.createClient(certificado, senha != null ? senha.toCharArray() : null)
                .register(new LoggingJSONFilter());

        try {
            Response response = client.target(pixVO.isProducao() ? URL_API_PRODUCAO : URL_API_SANDBOX).path(COB_PATH)
                    .path(pixVO.getTxid())
                    .request()
                    .header(HttpHeaders.AUTHORIZATION, "Bearer " + token)
                    .header(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_JSON)
                    .header("client_id", pixVO.getClientID())
                    .put(Entity.json(json));

            // Only 201 Created counts as success; a 200 or any other status is parsed as an
            // ErrorResponse body.
            if(response.getStatus() == Status.CREATED.getStatusCode()) {
                CobrancaArrecadacaoResponse cobv = new Gson().fromJson(response.readEntity(String.class), CobrancaArrecadacaoResponse.class);
                // The HTTP status is stored on the result so callers can read it together with the
                // parsed fields.
                cobv.setStatusCode(response.getStatus());
                return cobv;
            } else {
                return new Gson().fromJson(response.readEntity(String.class), ErrorResponse.class);
            }
        } finally {
            client.close();
        }

    }

    /**
     * Same flow as enviarCobrancaImediata but against COBV_PATH, so changes to one usually need
     * the same change in the other.
     */
    private Object enviarCobrancaVencimento(PixVO pixVO, String token, String json) throws Exception {

        Client client = JAXRSClientTrusting.createClient(certificado, senha != null ? senha.toCharArray() : null)
                .register(new LoggingJSONFilter());

        try {
            Response response = client.target(pixVO.isProducao() ? URL_API_PRODUCAO : URL_API_SANDBOX).path(COBV_PATH)
                    .path(pixVO.getTxid())
                    .request()
                    .header(HttpHeaders.AUTHORIZATION, "Bearer " + token)
                    .header(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_JSON)
                    .header("client_id", pixVO.getClientID())
                    .put(Entity.json(json));

            if(response.getStatus() == Status.CREATED.getStatusCode()) {
                CobrancaArrecadacaoResponse cobv = new Gson().fromJson(response.readEntity(String.class), CobrancaArrecadacaoResponse.class);
                cobv.setStatusCode(response.getStatus());
                return cobv;
            } else {
                return new Gson().fromJson(response.readEntity(String.class), ErrorResponse.class);
            }
        } finally {
            client.close();
        }

    }

    /**
     * The credentials go in a form-encoded body and grant_type as a query parameter. On 200 the
     * access token is returned; any other status closes the client and falls through to the
     * generic token error below.
     */
    @Override
    protected String recuperarToken(String clientID, String clientSecret, boolean isProducao) throws ZalletoException {
        Client client = null;
        try {            
            Form data = new Form();
            data.param("client_id", clientID);
            data.param("client_secret", clientSecret);

            client = JAXRSClientTrusting.createClient(certificado, senha != null ? senha.toCharArray() : null)
                    .register(new LoggingJSONFilter());

            Response response = client.target(isProducao ? URL_API_PRODUCAO : URL_API_SANDBOX).path(AUTH_PATH)
                    .queryParam("grant_type", "client_credentials")
                    .request()
                    .header(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_FORM_URLENCODED)
                    .post(Entity.form(data));

            if(response.getStatus() == Status.OK.getStatusCode()) {
                TokenResponse tokenResponse = new Gson().fromJson(response.readEntity(String.class), TokenResponse.class);
                return tokenResponse.getAccessToken();
            }
        } catch (Exception e) {
            // Network and parsing failures are wrapped, so every failure path reaches the caller
            // as ZalletoException.
            throw new ZalletoException(e);
        } finally {
            if (client != null) {
                client.close();
            }
        }
        // Reached only when the token call answered with a status other than 200.
        throw new ZalletoException("Erro ao recuperar token");
    }

    /**
     * True when the Pix key's webhook is registered at exactly urlWebhook. Any status other than
     * 200, such as not found, gives false.
     */
    public boolean isWebhookConfigurado(PixVO pixVO, String urlWebhook) throws ZalletoException {
        // A token failure propagates as ZalletoException before any client is created.
        String token = recuperarToken(pixVO.getClientID(), pixVO.getClientSecret(), pixVO.isProducao());
        Client client = null;
        try {
            client = JAXRSClientTrusting.createClient(certificado, senha != null ? senha.toCharArray() : null)
                    .register(new LoggingJSONFilter());
            Response response = client
                    .target(pixVO.isProducao() ? URL_API_PRODUCAO : URL_API_SANDBOX).path(WEBHOOK_PATH)
                    .path(pixVO.getChaveDict())
                    .request()
                    .header(HttpHeaders.AUTHORIZATION, "Bearer " + token)
                    .header("client_id", pixVO.getClientID())
                    .get();
            if (response.getStatus() != Status.OK.getStatusCode()) {
                return false;
            }
            JsonObject webhook = new Gson().fromJson(response.readEntity(String.class), JsonObject.class);
            // The comparison is exact and case-sensitive. A body without webhookUrl makes get
            // return null, and the resulting exception is wrapped below.
            return webhook.get("webhookUrl").getAsString().equals(urlWebhook);
        } catch (Exception e) {
            throw new ZalletoException(e);
        } finally {
            if (client != null) {
                client.close();
            }
        }
    }

    /**
     * Registers urlWebhook for the Pix key by PUTting a JSON body with a single webhookUrl field,
     * and returns normally only on 200 or 201.
     */
    public void configurarWebhook(PixVO pixVO, String urlWebhook) throws ZalletoException {
        String token = recuperarToken(pixVO.getClientID(), pixVO.getClientSecret(), pixVO.isProducao());
        Client client = null;
        try {
            JsonObject body = new JsonObject();
            body.addProperty("webhookUrl", urlWebhook);
            client = JAXRSClientTrusting.createClient(certificado, senha != null ? senha.toCharArray() : null)
                    .register(new LoggingJSONFilter());
            Response response = client
                    .target(pixVO.isProducao() ? URL_API_PRODUCAO : URL_API_SANDBOX).path(WEBHOOK_PATH)
                    .path(pixVO.getChaveDict())
                    .request()
                    .header(HttpHeaders.AUTHORIZATION, "Bearer " + token)
                    .header(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_JSON)
                    .header("client_id", pixVO.getClientID())
                    .put(Entity.json(body.toString()));
            if (response.getStatus() != Status.OK.getStatusCode() && response.getStatus() != Status.CREATED.getStatusCode()) {
                ErrorResponse error = new Gson().fromJson(response.readEntity(String.class), ErrorResponse.class);
                // This is thrown inside the try, so the catch below wraps it into a
                // ZalletoException carrying the status, title and detail in its message.
                throw new Exception("Não foi possível configurar o webhook: " + error.getStatus() + " - " + error.getTitle() + " - " + error.getDetail());
            }
        } catch (Exception e) {
            throw new ZalletoException(e);
        } finally {
            if (client != null) {
                client.close();
            }
        }
    }

}
