/*
 * Creates a Pix collection charge over HTTPS with client-certificate and bearer-token
 * authentication. gerar serializes the request built by the inherited getRequest, gets a token
 * through recuperarToken, and POSTs the JSON to the collection endpoint using the certificado and
 * senha held by GerarPixBase. A 201 reply comes back as a CobrancaArrecadacaoResponse and any
 * other reply as an ErrorResponse.
 */
package br.com.zalleto.pix.banestes;

import br.com.zalleto.cobrancaregistrada.JAXRSClientTrusting;
import br.com.zalleto.pix.GerarPix;
import br.com.zalleto.pix.GerarPixBase;
import br.com.zalleto.pix.model.CobrancaArrecadacaoResponse;
import br.com.zalleto.pix.model.ErrorResponse;
import br.com.zalleto.pix.model.PixVO;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.gson.Gson;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

public class BanestesPix extends GerarPixBase implements GerarPix {

    /**
     * Both hosts are read from system properties once, when the class is initialised, so any
     * override must be set before the class is first loaded.
     */
    public static final String URL_API_PRODUCAO = System.getProperty("servicosweb.url.banestes.pix", "https://pix-qrcode-arrecadacao-h.api.apps.banestes.b.br/api/v1");
    public static final String URL_API_SANDBOX = System.getProperty("servicosweb.url.banestes.pix.homologacao", "https://api-pix-sandbox.banestes.b.br");
    public static final String AUTH_PATH = "/oauth/v1/access-token";
    public static final String COB_ARRECADACAO = "/pix-qrcode-arrecadacao/v1/cob-arrecadacao";
    public static final String SCOPE = "cob.write";
    
    
    /**
     * The producao flag only chooses the token URL handed to the base class. gerar chooses the
     * charge host from pixVO.isProducao(), so the two flags must agree for token and charge to
     * reach the same environment.
     */
    public BanestesPix(byte[] certificado, String senha, boolean producao) {
        super(SCOPE, (producao ? URL_API_PRODUCAO : URL_API_SANDBOX ) + AUTH_PATH, certificado, senha, producao);
    }

    @Override
    public Object gerar(PixVO pixVO) throws ZalletoException {
        try {
            String json = ServicosWebUtils.unaccent(new Gson().newBuilder().setDateFormat("dd.MM-yyyy'T'HH:mm:ss-03:00").create().toJson(getRequest(pixVO, Boolean.FALSE)));
            String token = recuperarToken(pixVO.getClientID(), pixVO.getClientSecret(), pixVO.isProducao());
            // When senha is null, no password characters are passed for the certificate.
            Client client = JAXRSClientTrusting.getClient(certificado, senha != null ? senha.toCharArray() : null);
            try {
                Response response = client
                        .target(pixVO.isProducao() ? URL_API_PRODUCAO : URL_API_SANDBOX)
                        .path(COB_ARRECADACAO)
                        .request()
                        .header("Authorization", "Bearer " + token )
                        .header("Content-Type", MediaType.APPLICATION_JSON)
                        .post(Entity.json(json));
                // Only 201 Created counts as success, and the status code is copied onto the
                // parsed object. Any other status is parsed as an ErrorResponse and returned
                // without throwing, so callers must check the type they get back.
                if (response.getStatus() == Response.Status.CREATED.getStatusCode()) {
                    CobrancaArrecadacaoResponse cob = new Gson().fromJson(response.readEntity(String.class), CobrancaArrecadacaoResponse.class);
                    cob.setStatusCode(response.getStatus());
                    return cob;
                } else {
                    return new Gson().fromJson(response.readEntity(String.class), ErrorResponse.class);
                }
            } finally {
                // Closing in finally releases the client even when reading or parsing the body
                // throws.
                client.close();
            }
        } catch (Exception ex) {
            // Every failure, including token retrieval and JSON parsing, is printed and then
            // rethrown wrapped in ZalletoException.
            ex.printStackTrace();
            throw new ZalletoException(ex);
        }
    }

    @Override
    public Object atualizar(PixVO pixVO) throws ZalletoException {
        return null;
    }

}
