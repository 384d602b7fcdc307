/*
 * Creates Pix charges on the bank's Pix API v2 and reads or registers the webhook for a Pix key,
 * over an HTTP client built from the instance's certificate bytes and password. gerar serializes
 * the request from getRequest with Gson, strips accents, fetches a bearer token through
 * recuperarToken, then PUTs the JSON to /cob/{txid} or /cobv/{txid} depending on the Pix type.
 * Production or sandbox is picked per call from pix.isProducao(), both for the API base URL and
 * for the token. Each HTTP method opens its own client and closes it in a finally block.
 */
package br.com.zalleto.pix.sicoob;

import br.com.zalleto.cobrancaregistrada.JAXRSClientTrusting;
import br.com.zalleto.cobrancaregistrada.handlers.LoggingJSONFilter;
import br.com.zalleto.cobrancaregistrada.token.OAuth2Details;
import br.com.zalleto.cobrancaregistrada.token.OAuthUtils;
import br.com.zalleto.pix.GerarPix;
import br.com.zalleto.pix.GerarPixBase;
import br.com.zalleto.pix.model.CobrancaArrecadacaoResponse;
import br.com.zalleto.pix.model.ErrorResponse;
import br.com.zalleto.pix.model.PixVO;
import br.com.zalleto.servicosweb.enums.financeiro.TipoPix;
import br.com.zalleto.servicosweb.exception.ServicosWebException;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

public class SicoobPix extends GerarPixBase implements GerarPix {

    /**
     * The three URLs are read from JVM system properties once, when the class loads, so later
     * property changes have no effect; the literal is only the fallback.
     */
    public static final String URL_AUTH_PRODUCAO = System.getProperty("servicosweb.url.sicoob.pix.auth", "https://auth.sicoob.com.br/auth/realms/cooperado/protocol/openid-connect/token");
    public static final String URL_API_PRODUCAO = System.getProperty("servicosweb.url.sicoob.pix", "https://api.sicoob.com.br/pix/api/v2");
    public static final String URL_API_SANDBOX = System.getProperty("servicosweb.url.sicoob.pix.homologacao", "https://sandbox.sicoob.com.br/sicoob/sandbox/pix/api/v2");

    public static final String COBV_PATH = "/cobv";
    public static final String COB_PATH = "/cob";
    public static final String WEBHOOK_PATH = "/webhook";
    /**
     * Space-separated OAuth2 scope sent with the client-credentials token request, covering
     * charge, due-date charge, Pix and webhook read and write.
     */
    public static final String SCOPE = "cob.read cob.write cobv.write cobv.read pix.write pix.read webhook.read webhook.write";

    /**
     * Passes null for the first two base-class arguments; this class's recuperarToken reads
     * URL_AUTH_PRODUCAO and SCOPE directly instead.
     */
    public SicoobPix(byte[] certificado, String senha, boolean isProducao){
        super(null, null, certificado, senha, isProducao);
    }
    
    @Override
    public Object gerar(PixVO pix) throws ZalletoException {
        try {
            // Date fields in the request are written with this pattern, whose -03:00 offset is
            // literal text, and accents are then removed from the whole JSON string.
            String json = ServicosWebUtils.unaccent(new Gson()
                    .newBuilder()
                    .setDateFormat("dd.MM-yyyy'T'HH:mm:ss-03:00")
                    .create()
                    .toJson(getRequest(pix, Boolean.FALSE))
            );

            // No client secret is passed, so only the client ID and the instance certificate go
            // into the token request.
            String tokenRecuperado = recuperarToken(pix.getClientID(), null, pix.isProducao());
            // Only TipoPix.COBV goes to the due-date endpoint; every other type is sent as an
            // immediate charge to /cob.
            if(pix.getTipoPix() == TipoPix.COBV){
                return enviarCobrancaVencimento(pix, tokenRecuperado, json);
            }else{
                return enviarCobrancaImediata(pix, tokenRecuperado, json);
            }
        } catch (Exception ex) {
            Logger.getAnonymousLogger().log(Level.SEVERE, "Erro ao gerar Sicoob", ex);
            throw new ZalletoException(ex);
        }
    }

    @Override
    public Object atualizar(PixVO pix) throws ZalletoException {
        return null;
    }

    /**
     * PUTs the prepared JSON to {base}/cob/{txid} with the bearer token and a client_id header;
     * the txid from the PixVO becomes the last path segment.
     */
    private Object enviarCobrancaImediata(PixVO pix, String tokenRecuperado, String json) throws Exception {
        Client client = JAXRSClientTrusting
                .createClient(this.certificado, this.senha != null ? this.senha.toCharArray() : null);
        try {
        Response response = client
                .register(new LoggingJSONFilter())
                .target(pix.isProducao() ? URL_API_PRODUCAO : URL_API_SANDBOX)
                .path(COB_PATH)
                .path(pix.getTxid())
                .request()
                .header("Authorization", MessageFormat.format("Bearer {0}", tokenRecuperado))
                .header("Content-Type", MediaType.APPLICATION_JSON)
                .header("client_id", pix.getClientID())
                .put(Entity.json(json));
        
        // Only 201 Created counts as success, and that status is copied onto the parsed response;
        // any other status, 200 included, has its body parsed as ErrorResponse and returned rather
        // than thrown.
        if (response.getStatus() == Response.Status.CREATED.getStatusCode()) {
            CobrancaArrecadacaoResponse cobv = new Gson().fromJson(response.readEntity(String.class), CobrancaArrecadacaoResponse.class);
            cobv.setStatusCode(response.getStatus());
            return cobv;
        } else {
            return new Gson().fromJson(response.readEntity(String.class), ErrorResponse.class);
        }
        } finally {
            // Closing in finally releases the client even when the request or the JSON parsing
            // throws.
            client.close();
        }
    }
    
    /**
     * Same request and response handling as enviarCobrancaImediata, but against /cobv/{txid} for
     * charges with a due date.
     */
    private Object enviarCobrancaVencimento(PixVO pix, String tokenRecuperado, String json) throws Exception {
        Client client = JAXRSClientTrusting
                .createClient(this.certificado, this.senha != null ? this.senha.toCharArray() : null);
        try {
        Response response = client
                .register(new LoggingJSONFilter())
                .target(pix.isProducao() ? URL_API_PRODUCAO : URL_API_SANDBOX)
                .path(COBV_PATH)
                .path(pix.getTxid())
                .request()
                .header("Authorization", MessageFormat.format("Bearer {0}", tokenRecuperado))
                .header("Content-Type", MediaType.APPLICATION_JSON)
                .header("client_id", pix.getClientID())
                .put(Entity.json(json));
        if (response.getStatus() == Response.Status.CREATED.getStatusCode()) {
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

    @Override
    protected String recuperarToken(String clientID, String clientSecret, boolean producao) throws ZalletoException {
        // o sandbox usa um token fixo
        if (!producao) {
            // On this path clientID and clientSecret are ignored.
            return "<SICOOB_SANDBOX_TOKEN>";
        }
        
        OAuth2Details oauthDetails = OAuthUtils.createOAuthDetails(URL_AUTH_PRODUCAO, 
                "client_credentials", 
                SCOPE, 
                clientID, 
                clientSecret);

        // Certificate and password are set before validation and the token call so that both see
        // them.
        oauthDetails.setCertificate(certificado);
        oauthDetails.setCertificatePassword(senha);
        
        // The two messages tell rejected input (outer check) apart from input that passed but gave
        // no valid access token.
        if (OAuthUtils.isValidInput(oauthDetails)) {
            if (oauthDetails.isAccessTokenRequest()) {
                String token = OAuthUtils.getAccessToken(oauthDetails);
                if (OAuthUtils.isValid(token)) {
                    return token;
                }
            }

            throw new ServicosWebException(MessageFormat.format("Não foi possível recuperar o token. ClientID: {0}", clientID));
        }

        throw new ServicosWebException(MessageFormat.format("Dados de autenticação inválidos. ClientID: {0}", clientID));
    }


    /**
     * GETs the webhook registered for pix.getChaveDict() and returns true only when its webhookUrl
     * equals urlWebhook plus "/pix", e.g. for "/hook" the stored value must be "/hook/pix"; any
     * non-200 status returns false, and any exception, such as a missing webhookUrl field, becomes
     * ZalletoException.
     */
    public boolean isWebhookConfigurado(PixVO pix, String urlWebhook) throws ZalletoException {
        // The token is fetched before the try, so a token failure is not wrapped again by the
        // catch below.
        String tokenRecuperado = recuperarToken(pix.getClientID(), null, pix.isProducao());
        Client client = null;
        try {
            client = JAXRSClientTrusting
                    .createClient(this.certificado, this.senha != null ? this.senha.toCharArray() : null);
            Response response = client
                    .register(new LoggingJSONFilter())
                    .target(pix.isProducao() ? URL_API_PRODUCAO : URL_API_SANDBOX)
                    .path(WEBHOOK_PATH)
                    .path(pix.getChaveDict())
                    .request()
                    .header("Authorization", MessageFormat.format("Bearer {0}", tokenRecuperado))
                    .header("Content-Type", MediaType.APPLICATION_JSON)
                    .header("client_id", pix.getClientID())
                    .get();
            if (response.getStatus() == Response.Status.OK.getStatusCode()) {
                JsonObject webhook = new Gson().fromJson(response.readEntity(String.class), JsonObject.class);
                String url = webhook.get("webhookUrl").getAsString();
                return url.equals(urlWebhook + "/pix");
            } else {
                return false;
            }
        } catch (Exception e) {
            throw new ZalletoException(e);
        } finally {
            if (client != null) {
                client.close();
            }
        }
    }

    /**
     * Sends urlWebhook unchanged in the body, while isWebhookConfigurado compares against it with
     * "/pix" appended; a 200 returns normally and any other status throws with the error body's
     * status, title and detail.
     */
    public void configurarWebhook(PixVO pix, String urlWebhook) throws ZalletoException {
        String tokenRecuperado = recuperarToken(pix.getClientID(), null, pix.isProducao());
        Client client = null;
        try {
            JsonObject body = new JsonObject();
            body.addProperty("webhookUrl", urlWebhook);
            client = JAXRSClientTrusting
                    .createClient(this.certificado, this.senha != null ? this.senha.toCharArray() : null);
            Response response = client
                    .register(new LoggingJSONFilter())
                    .target(pix.isProducao() ? URL_API_PRODUCAO : URL_API_SANDBOX)
                    .path(WEBHOOK_PATH)
                    .path(pix.getChaveDict())
                    .request()
                    .header("Authorization", MessageFormat.format("Bearer {0}", tokenRecuperado))
                    .header("Content-Type", MediaType.APPLICATION_JSON)
                    .header("client_id", pix.getClientID())
                    .put(Entity.json(body.toString()));
            if (response.getStatus() == Response.Status.OK.getStatusCode()) {
                // somente valida se não teve exceção
            } else {
                ErrorResponse error = new Gson().fromJson(response.readEntity(String.class), ErrorResponse.class);
                // Caught just below and wrapped in ZalletoException together with any transport or
                // parsing failure.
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
