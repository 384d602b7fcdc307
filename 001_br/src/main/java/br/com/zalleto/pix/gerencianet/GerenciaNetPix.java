/*
 * Creates Pix charges and manages the Pix key's webhook against the bank's Pix API. gerar
 * serializes the value object with the inherited getRequest, strips accents, fetches a bearer
 * token with recuperarToken and PUTs either a due-date charge (COBV) or an immediate charge. On
 * 201 it makes a second GET for the location's QR code with the same token. Every HTTP call builds
 * its own client from the inherited certificate and password and closes it in finally. The API
 * host is picked per call from the value object's producao flag.
 */
package br.com.zalleto.pix.gerencianet;

import br.com.zalleto.cobrancaregistrada.JAXRSClientTrusting;
import br.com.zalleto.pix.GerarPix;
import br.com.zalleto.pix.GerarPixBase;
import br.com.zalleto.pix.model.CobrancaVencimentoResponse;
import br.com.zalleto.pix.model.ErrorResponse;
import br.com.zalleto.pix.model.PixVO;
import br.com.zalleto.pix.model.QRCode;
import br.com.zalleto.servicosweb.enums.financeiro.TipoPix;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Response;

public class GerenciaNetPix extends GerarPixBase implements GerarPix {

    /**
     * Read once when the class loads, so a system property set afterwards is not seen; without the
     * property the built-in host is used.
     */
    public final static String URL_API_PRODUCAO = System.getProperty("servicosweb.url.gerencianet.pix", "https://api-pix.gerencianet.com.br");
    public final static String URL_API_SANDBOX = System.getProperty("servicosweb.url.gerencianet.pix.homologacao", "https://api-pix-h.gerencianet.com.br");
    public final static String AUTH_PATH = "/oauth/token";
    /**
     * Charge paths are followed by the txid segment, LOC_PATH and QRCODE_PATH enclose the location
     * id, and WEBHOOK_PATH is followed by the Pix key.
     */
    public final static String COBV_PATH = "/v2/cobv";
    public final static String COB_PATH = "/v2/cob";
    public final static String LOC_PATH = "/v2/loc/";
    public final static String QRCODE_PATH = "/qrcode";
    public final static String WEBHOOK_PATH = "/v2/webhook";

    /**
     * Only the token URL is fixed here from the constructor flag; charge, QR code and webhook
     * hosts follow each PixVO's own flag.
     */
    public GerenciaNetPix(byte[] certificado, String senha, boolean producao) {
        super(null, producao ? URL_API_PRODUCAO + AUTH_PATH : URL_API_SANDBOX + AUTH_PATH, certificado, senha, producao);

    }

    /**
     * Any thrown failure, in serialization, token or HTTP, is wrapped in ZalletoException, while a
     * non-201 reply is not an exception and comes back as an ErrorResponse object.
     */
    @Override
    public Object gerar(PixVO pixVO) throws ZalletoException {
        try {

            String request = new Gson().newBuilder()
                    .setDateFormat("dd.MM-yyyy'T'HH:mm:ss-03:00")
                    .create()
                    .toJson(getRequest(pixVO, Boolean.FALSE));

            // Accents are removed from the whole JSON text after serialization, keys and values
            // alike.
            request = ServicosWebUtils.unaccent(request);

            // A fresh token is requested for each charge and reused for the QR code fetch that
            // follows.
            String token = recuperarToken(pixVO.getClientID(), pixVO.getClientSecret(), pixVO.isProducao());

            // Any tipoPix other than COBV, null included, goes to the immediate-charge endpoint.
            if (pixVO.getTipoPix() == TipoPix.COBV) {
                return enviarCobrancaVencimento(pixVO, token, request);
            } else {
                return enviarCobrancaImediata(pixVO, token, request);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ZalletoException(ex);
        }
    }

    @Override
    public Object atualizar(PixVO pixVO) throws ZalletoException {
        return null;
    }

    /**
     * PUTs the JSON to /v2/cob/{txid}, so the caller's txid names the charge; the success reply is
     * read into the same CobrancaVencimentoResponse type the due-date path uses.
     */
    private Object enviarCobrancaImediata(PixVO pixVO, String token, String request) throws Exception {

        // A null password is passed on as null rather than as an empty char array.
        Client client = JAXRSClientTrusting.createClient(certificado,
                (senha != null) ? senha.toCharArray() : null);

        try {
            Response response = client.target(pixVO.isProducao() ? URL_API_PRODUCAO : URL_API_SANDBOX)
                    .path(COB_PATH)
                    .path(pixVO.getTxid())
                    .request()
                    .header("Authorization", "Bearer " + token)
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .put(Entity.json(request));

            // Only 201 Created counts as success; every other status, 200 included, is parsed as
            // an ErrorResponse and returned.
            if (response.getStatus() == Response.Status.CREATED.getStatusCode()) {
                String apiResponse = response.readEntity(String.class);
                CobrancaVencimentoResponse cobv = new Gson().fromJson(apiResponse, CobrancaVencimentoResponse.class);
                // A reply without a loc object makes getLoc() null and the exception reaches
                // gerar; getQRCode may also return null, leaving the charge without a QR code.
                QRCode qrCode = getQRCode(pixVO, cobv.getLoc().getId(), token);
                cobv.setQrCode(qrCode);
                cobv.setStatusCode(response.getStatus());
                return cobv;
            } else {
                String apiResponse = response.readEntity(String.class);
                return new Gson().fromJson(apiResponse, ErrorResponse.class);
            }
        } finally {
            // Runs even when parsing or the QR code call throws; the QR code call opens and closes
            // its own client.
            client.close();
        }

    }

    /**
     * Same flow as the immediate charge, but against /v2/cobv/{txid}.
     */
    private Object enviarCobrancaVencimento(PixVO pixVO, String token, String request) throws Exception {

        Client client = JAXRSClientTrusting.createClient(certificado,
                (senha != null) ? senha.toCharArray() : null);

        try {
            Response response = client.target(pixVO.isProducao() ? URL_API_PRODUCAO : URL_API_SANDBOX)
                    .path(COBV_PATH)
                    .path(pixVO.getTxid())
                    .request()
                    .header("Authorization", "Bearer " + token)
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .put(Entity.json(request));

            if (response.getStatus() == Response.Status.CREATED.getStatusCode()) {
                String apiResponse = response.readEntity(String.class);
                CobrancaVencimentoResponse cobv = new Gson().fromJson(apiResponse, CobrancaVencimentoResponse.class);
                QRCode qrCode = getQRCode(pixVO, cobv.getLoc().getId(), token);
                cobv.setQrCode(qrCode);
                cobv.setStatusCode(response.getStatus());
                return cobv;
            } else {
                String apiResponse = response.readEntity(String.class);
                return new Gson().fromJson(apiResponse, ErrorResponse.class);
            }
        } finally {
            client.close();
        }

    }

    /**
     * Returns null on any status other than 200 instead of throwing. The host comes from the value
     * object's flag, as the charge's does.
     */
    private QRCode getQRCode(PixVO pixVO, Integer id, String token) throws Exception {

        Client client = JAXRSClientTrusting.createClient(certificado,
                (senha != null) ? senha.toCharArray() : null);

        try {
            // The id is the location number from the charge reply; a null id fails at toString
            // before any request is sent.
            Response response = client.target(pixVO.isProducao() ? URL_API_PRODUCAO : URL_API_SANDBOX)
                    .path(LOC_PATH)
                    .path(id.toString())
                    .path(QRCODE_PATH)
                    .request()
                    .header("Authorization", "Bearer " + token)
                    .get();

            if (response.getStatus() == Response.Status.OK.getStatusCode()) {
                String apiResponse = response.readEntity(String.class);
                return new Gson().fromJson(apiResponse, QRCode.class);
            }

            return null;
        } finally {
            client.close();
        }
    }

    /**
     * True when the Pix key's webhook is registered at webhookUrl, whatever query it carries.
     * Any status other than 200, such as not found, gives false.
     */
    public boolean isWebhookConfigurado(PixVO pixVO, String webhookUrl) throws ZalletoException {
        String token = recuperarToken(pixVO.getClientID(), pixVO.getClientSecret(), pixVO.isProducao());
        // Starts null so finally closes the client only if it was created.
        Client client = null;
        try {
            client = JAXRSClientTrusting.createClient(certificado, (senha != null) ? senha.toCharArray() : null);
            Response response = client
                    .target(pixVO.isProducao() ? URL_API_PRODUCAO : URL_API_SANDBOX)
                    .path(WEBHOOK_PATH)
                    .path(pixVO.getChaveDict())
                    .request()
                    .header("Authorization", "Bearer " + token)
                    .get();
            if (response.getStatus() != Response.Status.OK.getStatusCode()) {
                return false;
            }
            JsonObject webhook = new Gson().fromJson(response.readEntity(String.class), JsonObject.class);
            return webhook.get("webhookUrl").getAsString().startsWith(webhookUrl);
        } catch (Exception e) {
            throw new ZalletoException(e);
        } finally {
            if (client != null) {
                client.close();
            }
        }
    }

    /**
     * Registers the webhook of the Pix key with the security hash as its hmac parameter, which the
     * webhook endpoint checks. The trailing "ignorar" parameter takes the "/pix" that the bank
     * appends to the URL when it calls, so hmac arrives unchanged. The bank calls without a
     * client certificate, hence x-skip-mtls-checking.
     */
    public void configurarWebhook(PixVO pixVO, String urlWebhook, String securityHash) throws ZalletoException {
        String token = recuperarToken(pixVO.getClientID(), pixVO.getClientSecret(), pixVO.isProducao());
        Client client = null;
        try {
            JsonObject body = new JsonObject();
            body.addProperty("webhookUrl", urlWebhook + "?hmac=" + securityHash + "&ignorar=");
            client = JAXRSClientTrusting.createClient(certificado, (senha != null) ? senha.toCharArray() : null);
            Response response = client
                    .target(pixVO.isProducao() ? URL_API_PRODUCAO : URL_API_SANDBOX)
                    .path(WEBHOOK_PATH)
                    .path(pixVO.getChaveDict())
                    .request()
                    .header("Authorization", "Bearer " + token)
                    .header("x-skip-mtls-checking", "true")
                    .put(Entity.json(body.toString()));
            // Both 200 and 201 are accepted here. Otherwise the error body's toString goes into
            // the message, and the catch below wraps that Exception in ZalletoException.
            if (response.getStatus() != Response.Status.OK.getStatusCode() && response.getStatus() != Response.Status.CREATED.getStatusCode()) {
                ErrorResponse error = new Gson().fromJson(response.readEntity(String.class), ErrorResponse.class);
                throw new Exception("Não foi possível configurar o webhook: " + error);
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
