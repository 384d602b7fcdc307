/*
 * Creates a Pix QR code charge through a client built from the certificate and password. gerar
 * chooses the API key and builds the body from the PixVO in getBody. It posts that body to the
 * production or sandbox URL selected by pixVO.isProducao(). validarResponse then turns the reply
 * into either a DelbankResponse or an ErrorResponse. The client is closed after each call.
 */
package br.com.zalleto.pix.delbank;

import br.com.zalleto.cobrancaregistrada.JAXRSClientTrusting;
import br.com.zalleto.cobrancaregistrada.handlers.LoggingJSONFilter;
import br.com.zalleto.pix.GerarPix;
import br.com.zalleto.pix.GerarPixBase;
import br.com.zalleto.pix.delbank.enums.FormatoResposta;
import br.com.zalleto.pix.delbank.model.DelbankRequest;
import br.com.zalleto.pix.delbank.model.DelbankResponse;
import br.com.zalleto.pix.delbank.model.Payer;
import br.com.zalleto.pix.model.ErrorResponse;
import br.com.zalleto.pix.model.PixVO;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.gson.Gson;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Response;

public class DelbankPix extends GerarPixBase implements GerarPix {

    public static final String API_KEY = "x-delbank-api-key";

    public static final String KEY_DEV = "YOUR_DELBANK_SANDBOX_API_KEY";

    public static final String URL_API_PRODUCAO = System.getProperty("servicosweb.url.delbank.pix", "https://api.delbank.com.br/baas/api/v2/pix/qrcode/dynamic");
    public static final String URL_API_SANDBOX = System.getProperty("servicosweb.url.delbank.pix.homologacao", "https://apisandbox.delbank.com.br/baas/api/v2/pix/qrcode/dynamic");

    public DelbankPix(byte[] certificado, String senha, boolean producao) {
        super(null, System.getProperty("servicosweb.url.delbank.mtls", "https://mtls-test.delbank.dev.br"), certificado, senha, producao);
    }

    @Override
    public Object gerar(PixVO pixVO) throws ZalletoException {
        try {
            // Outside production the KEY_DEV constant is sent as the API key; in production the
            // developer application key from pixVO is used, and a null one stops here.
            final String token = pixVO.isProducao() ? pixVO.getDeveloperApplicationKey() : KEY_DEV;
            if (token == null) {
                throw new ZalletoException("Erro ao gerar o token");
            }

            DelbankRequest delbankRequest = getBody(pixVO);

            // certificado and senha are the values given to GerarPixBase; the password becomes a
            // char array only when non-null.
            Client client = JAXRSClientTrusting.createClient(certificado, senha != null ? senha.toCharArray() : null)
                    .register(new LoggingJSONFilter());
            try {
                Response response =
                    client.target(pixVO.isProducao() ? URL_API_PRODUCAO : URL_API_SANDBOX).request().header(API_KEY, token)
                        .header("Content-Type", "application/json")
                        .post(Entity.json(delbankRequest));

                return validarResponse(response);
            } finally {
                client.close();
            }
        } catch (Exception e) {
            // Only the failure's message is rethrown, not the exception as cause.
            throw new ZalletoException(e.getMessage());
        }
    }

    @Override
    public Object atualizar(PixVO pixVO) throws ZalletoException {
        return null;
    }

    /**
     * Only 201 is treated as success; every other status, 200 included, is parsed as ErrorResponse
     * and returned rather than thrown, so callers must check the returned type.
     */
    private Object validarResponse(Response response) {
        if (response.getStatus() == Response.Status.CREATED.getStatusCode()) {
            return new Gson().fromJson(response.readEntity(String.class), DelbankResponse.class);
        } else {
            return new Gson().fromJson(response.readEntity(String.class), ErrorResponse.class);
        }
    }

    private DelbankRequest getBody(PixVO pixVO) {
        DelbankRequest delbankRequest = new DelbankRequest();

        delbankRequest.setCorrelationId(pixVO.getTxid());
        delbankRequest.setAmount(pixVO.getValorOriginal());
        delbankRequest.setFormatResponse(FormatoResposta.PAYLOAD_AND_QRCODE);
        delbankRequest.setExpiresIn(getSegundosExpiracao(pixVO.getDataVencimento(), pixVO.getDataEmissao(), Boolean.TRUE));

        Payer payer = new Payer();

        payer.setName(pixVO.getNome());
        // The document goes out as stored, without stripping formatting.
        payer.setDocument(pixVO.getDocumento());

        delbankRequest.setPayer(payer);

        return  delbankRequest;
    }

}
