/*
 * Creates Pix charges and manages the webhook tied to a Pix key, each call over its own
 * certificate-backed client that is closed in finally. gerar serializes the inherited getRequest
 * output and fetches a token through recuperarToken. It then sends a PUT to the COBV or COB path,
 * with the txid as the last segment. Both senders map 201 to CobrancaArrecadacaoResponse and any
 * other status to ErrorResponse. isWebhookConfigurado and configurarWebhook read and write the
 * webhook registered under pixVO.getChaveDict().
 */
package br.com.zalleto.pix.banrisul;

import br.com.zalleto.cobrancaregistrada.JAXRSClientTrusting;
import br.com.zalleto.cobrancaregistrada.handlers.LoggingJSONFilter;
import br.com.zalleto.pix.GerarPix;
import br.com.zalleto.pix.GerarPixBase;
import br.com.zalleto.pix.model.CobrancaArrecadacaoResponse;
import br.com.zalleto.pix.model.ErrorResponse;
import br.com.zalleto.pix.model.PixVO;
import br.com.zalleto.servicosweb.enums.financeiro.TipoPix;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

public class BanrisulPix extends GerarPixBase implements GerarPix {

    /**
     * These values are read from system properties at class initialisation, so overrides must
     * exist before the class loads. The producao flag in the constructor picks only the token URL;
     * every request picks its host from pixVO.isProducao().
     */
    public static final String URL_API_PRODUCAO = System.getProperty("servicosweb.url.banrisul.api", "https://api.banrisul.com.br");
    public static final String URL_API_SANDBOX = System.getProperty("servicosweb.url.banrisul.pix.homologacao", "https://api-h.banrisul.com.br");
    public static final String AUTH_PATH = "/auth/oauth/v2/token";
    /**
     * The txid is not part of these constants. The senders append it as a further path segment.
     */
    public static final String COBV_PATH = "/pix/api/cobv/";
    public static final String COB_PATH = "/pix/api/cob/";
    public static final String SCOPE = "cob.read cob.write";
    public static final String WEBHOOK_PATH = "/webhook";

    public BanrisulPix(byte[] certificado, String senha, boolean producao) {
        super(SCOPE, (producao ? URL_API_PRODUCAO : URL_API_SANDBOX) + AUTH_PATH, certificado, senha, producao);
    }

    @Override
    public Object gerar(PixVO pixVO) throws ZalletoException {
        try {
            String json = ServicosWebUtils.unaccent(new Gson().newBuilder().setDateFormat("dd.MM-yyyy'T'HH:mm:ss-03:00").create().toJson(getRequest(pixVO, Boolean.FALSE)));
            String token = recuperarToken(pixVO.getClientID(), pixVO.getClientSecret(), pixVO.isProducao());

            // Only TipoPix.COBV takes the COBV path. Every other type, including a null tipoPix,
            // is sent as an immediate charge.
            if (pixVO.getTipoPix() == TipoPix.COBV) {
                return enviarCobrancaVencimento(pixVO, token, json);
            } else {
                return enviarCobrancaImediata(pixVO, token, json);
            }
        } catch (Exception ex) {
            // Failures from serialization, token retrieval or either sender are printed and
            // rethrown wrapped in ZalletoException.
            ex.printStackTrace();
            throw new ZalletoException(ex);
        }
    }

    @Override
    public Object atualizar(PixVO pixVO) throws ZalletoException {
        return null;
    }

    /**
     * Sends a PUT to COB_PATH/txid, so pixVO must carry a txid, because WebTarget.path rejects
     * null. A 201 reply becomes a CobrancaArrecadacaoResponse with its status code filled in.
     * Anything else is parsed as ErrorResponse and returned without throwing.
     */
    private Object enviarCobrancaImediata(PixVO pixVO, String token, String json) throws Exception {
        Client client = JAXRSClientTrusting.createClient(certificado, senha != null ? senha.toCharArray() : null);
        try {
            Response response = client
                    .target(pixVO.isProducao() ? URL_API_PRODUCAO : URL_API_SANDBOX)
                    .path(COB_PATH).path(pixVO.getTxid())
                    .request()
                    .header("Authorization", "Bearer " + token)
                    .header("Content-Type", "application/x-www-form-urlencoded")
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

    /**
     * Follows the same flow as enviarCobrancaImediata, differing only in the COBV_PATH prefix.
     */
    private Object enviarCobrancaVencimento(PixVO pixVO, String token, String json) throws Exception {
        Client client = JAXRSClientTrusting.createClient(certificado, senha != null ? senha.toCharArray() : null);
        try {
            Response response = client
                    .target(pixVO.isProducao() ? URL_API_PRODUCAO : URL_API_SANDBOX)
                    .path(COBV_PATH).path(pixVO.getTxid())
                    .request()
                    .header("Authorization", "Bearer " + token)
                    .header("Content-Type", "application/x-www-form-urlencoded")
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
    
    /**
     * Reads the webhook registered for pixVO.getChaveDict(). Returns true only when the reply is
     * 200 and its webhookUrl equals the given URL exactly; any other status gives false. A 200
     * body without webhookUrl makes getAsString fail on null, which reaches the caller as
     * ZalletoException.
     */
    public boolean isWebhookConfigurado(PixVO pixVO, String webhookUrl) throws ZalletoException {
        // The token is requested with a null client secret. The call sits before the try, so its
        // failure propagates without passing through the catch below.
        String token = recuperarToken(pixVO.getClientID(), null, pixVO.isProducao());
        Client client = null;
        try {
            client = JAXRSClientTrusting.createClient(certificado, senha != null ? senha.toCharArray() : null);
            Response response = client
                    .register(new LoggingJSONFilter())
                    .target(pixVO.isProducao() ? URL_API_PRODUCAO : URL_API_SANDBOX)
                    .path(WEBHOOK_PATH)
                    .path(pixVO.getChaveDict())
                    .request()
                    .header("Authorization", "Bearer " + token)
                    .header("Content-Type", MediaType.APPLICATION_JSON)
                    .get();
            if (response.getStatus() == Response.Status.OK.getStatusCode()) {
                JsonObject webhook = new Gson().fromJson(response.readEntity(String.class), JsonObject.class);
                String url = webhook.get("webhookUrl").getAsString();
                // Because equals is called on the returned value, a null webhookUrl argument
                // yields false rather than an exception.
                if (url.equals(webhookUrl)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            throw new ZalletoException(e);
        } finally {
            if (client != null) {
                client.close();
            }
        }
    }

    /**
     * Registers urlWebhook for pixVO.getChaveDict() with a PUT. Status 200 means success and the
     * method returns normally; any other status ends in ZalletoException.
     */
    public void configurarWebhook(PixVO pixVO, String urlWebhook) throws ZalletoException {
        String token = recuperarToken(pixVO.getClientID(), null, pixVO.isProducao());
        Client client = null;
        try {
            // monta o corpo via Gson para escapar a URL corretamente
            JsonObject body = new JsonObject();
            body.addProperty("webhookUrl", urlWebhook);
            client = JAXRSClientTrusting.createClient(certificado, senha != null ? senha.toCharArray() : null);
            Response response = client
                    .register(new LoggingJSONFilter())
                    .target(pixVO.isProducao() ? URL_API_PRODUCAO : URL_API_SANDBOX)
                    .path(WEBHOOK_PATH)
                    .path(pixVO.getChaveDict())
                    .request()
                    .header("Authorization", "Bearer " + token)
                    .header("Content-Type", MediaType.APPLICATION_JSON)
                    .put(Entity.json(body.toString()));
            // The Exception thrown here is caught just below and reaches the caller wrapped in
            // ZalletoException. Its message carries the status, title and detail parsed from the
            // error body.
            if (response.getStatus() != Response.Status.OK.getStatusCode()) {
                ErrorResponse error = new Gson().fromJson(response.readEntity(String.class), ErrorResponse.class);
                throw new Exception("Não foi possível configurar o webhook: " + error.getStatus() + " - " + error.getTitle() + " - " + error.getDetail());
            }
        } catch (Exception e) {
            throw new ZalletoException(e);
        } finally {
            // client stays null only when createClient itself failed, hence the check before
            // closing.
            if (client != null) {
                client.close();
            }
        }
    }
}
