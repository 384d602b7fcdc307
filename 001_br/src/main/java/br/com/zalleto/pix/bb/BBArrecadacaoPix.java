/*
 * Creates, reads and updates collection Pix QR codes through a REST API authenticated with OAuth
 * client credentials. gerar and atualizar build a PixRequestBB through getPixRequest and run the
 * JSON through ServicosWebUtils.unaccent. Each request carries a bearer token from getToken and
 * the developer application key as a query parameter. atualizar first loads the current state with
 * recuperarPix and stops when EstadoPix forbids an update; otherwise it reuses the stored creation
 * timestamp as the issue date before sending a PUT. Each HTTP call opens its own client with a
 * logging filter and closes it in finally.
 */
package br.com.zalleto.pix.bb;

import br.com.zalleto.cobrancaregistrada.JAXRSClientTrusting;
import br.com.zalleto.cobrancaregistrada.handlers.LoggingJSONFilter;
import br.com.zalleto.cobrancaregistrada.token.OAuth2Details;
import br.com.zalleto.cobrancaregistrada.token.OAuthUtils;
import br.com.zalleto.pix.GerarPix;
import br.com.zalleto.pix.bb.enums.EstadoPix;
import br.com.zalleto.pix.bb.model.PixErroBB;
import br.com.zalleto.pix.bb.model.PixRequestBB;
import br.com.zalleto.pix.bb.model.PixResponseBB;
import br.com.zalleto.pix.model.PixVO;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.gson.Gson;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.Seconds;

public class BBArrecadacaoPix implements GerarPix {

    /**
     * The base URL is read from a system property once at class initialisation.
     */
    private static final String API_URL = System.getProperty("servicosweb.url.bb.pix.arrecadacao", "https://api.bb.com.br/pix-bb/v1");
    /**
     * GW_APP and CONVENIO are query-parameter names. Their values come from pixVO on each request.
     */
    private static final String GW_APP = "gw-dev-app-key";
    private static final String CONVENIO = "numeroConvenio";
    private static final String ENDPOINT = "arrecadacao-qrcodes";
    /**
     * getToken requests this scope for every HTTP call, so each request gets a fresh token.
     */
    private static final String TOKEN_SCOPE = "pix.arrecadacao-requisicao pix.arrecadacao-info";

    @Override
    public Object gerar(PixVO pixVO) throws ZalletoException {
        try {
            // FALSE adds the 5-second offset to the issue time inside getPixRequest.
            PixRequestBB request = getPixRequest(pixVO, Boolean.FALSE);
            String json = ServicosWebUtils.unaccent(new Gson().newBuilder().setDateFormat("dd.MM-yyyy'T'HH:mm:ss-03:00").create().toJson(request));
            // No certificate or password is passed here, unlike the clients built elsewhere in
            // this package.
            Client client = JAXRSClientTrusting.getClient();
            try {
                Response response = client.register(new LoggingJSONFilter())
                        .target(API_URL)
                        .path(ENDPOINT)
                        .queryParam(GW_APP, pixVO.getDeveloperApplicationKey())
                        .request()
                        .header("Authorization", "Bearer " + getToken(pixVO.getClientID(), pixVO.getClientSecret()))
                        .header("Content-Type", MediaType.APPLICATION_FORM_URLENCODED)
                        .post(Entity.json(json));
                // The body is parsed as PixResponseBB whatever the status, and the status is
                // stored on it. Success or failure therefore has to be judged by the caller from
                // that status code.
                PixResponseBB retorno = new Gson().fromJson(response.readEntity(String.class), PixResponseBB.class);
                retorno.setStatusCode(response.getStatus());
                return retorno;
            } finally {
                client.close();
            }
        } catch (Exception ex) {
            throw new ZalletoException(ex);
        }
    }

    @Override
    public Object atualizar(PixVO pixVO) throws ZalletoException {
        try {
            // recuperarPix fetches its own token, so one update asks the OAuth server twice.
            PixResponseBB recuperarPix = recuperarPix(pixVO);
            if (recuperarPix == null) {
                throw new ZalletoException("Erro API Banco Brasil - Não foi possível recuperar o estado atual do PIX.");
            }
            // A state whose EstadoPix permits no update stops here with a ZalletoException naming
            // that state.
            if (EstadoPix.of(recuperarPix.getEstadoSolicitacao()).getPermiteAtualizar() == Boolean.FALSE) {
                throw new ZalletoException("O QrCode não pode ser atualizado ! Status" + recuperarPix.getEstadoSolicitacao());
            } else {
                // DateFormat.parse(String) stops once the pattern is matched, so any text after
                // the seconds is ignored. The time is read in the JVM default zone. Writing it
                // into pixVO makes getPixRequest count the expiry from the original creation
                // instead of from now.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Date dataEmissao = sdf.parse(recuperarPix.getTimestampCriacaoSolicitacao());
                pixVO.setDataEmissao(dataEmissao);
                // TRUE drops the 5-second offset, so the update keeps the exact creation time.
                PixRequestBB request = getPixRequest(pixVO, Boolean.TRUE);
                String json = ServicosWebUtils.unaccent(new Gson().newBuilder().setDateFormat("dd.MM-yyyy'T'HH:mm:ss-03:00").create().toJson(request));
                Client client = JAXRSClientTrusting.getClient();
                try {
                    Response response = client.register(new LoggingJSONFilter())
                            .target(API_URL)
                            .path(ENDPOINT.concat("/" + pixVO.getTxid()))
                            .queryParam(GW_APP, pixVO.getDeveloperApplicationKey())
                            .request()
                            .header("Authorization", "Bearer " + getToken(pixVO.getClientID(), pixVO.getClientSecret()))
                            .header("Content-Type", MediaType.APPLICATION_FORM_URLENCODED)
                            .put(Entity.json(json));
                    PixResponseBB retorno = new Gson().fromJson(response.readEntity(String.class), PixResponseBB.class);
                    // Success needs 200 or 201 plus a non-empty estadoSolicitacao. Otherwise
                    // control leaves the try, and atualizar returns null without an error.
                    if ((response.getStatus() == Response.Status.CREATED.getStatusCode() || response.getStatus() == Response.Status.OK.getStatusCode()) && retorno.getEstadoSolicitacao() != null
                            && !retorno.getEstadoSolicitacao().isEmpty()) {
                        retorno.setStatusCode(response.getStatus());
                        return retorno;
                    }
                } finally {
                    client.close();
                }
            }
        } catch (ZalletoException ex) {
            // ZalletoException is rethrown as it is, so the messages above reach the caller
            // without a second wrapper. Other failures, such as an unparsable timestamp or a
            // non-numeric agreement number, are wrapped.
            throw ex;
        } catch (Exception ex) {
            throw new ZalletoException(ex);
        }
        return null;
    }

    /**
     * Loads the QR code by txid and agreement number. It returns the response on 200 or 201 with a
     * non-empty estadoSolicitacao. Otherwise it throws when the response lists errors, and returns
     * null when the list is empty.
     */
    private PixResponseBB recuperarPix(PixVO pixVO) throws Exception {
        Client client = JAXRSClientTrusting.getClient();
        try {
            Response response = client.register(new LoggingJSONFilter())
                    .target(API_URL)
                    .path(ENDPOINT.concat("/" + pixVO.getTxid()))
                    .queryParam(GW_APP, pixVO.getDeveloperApplicationKey())
                    .queryParam(CONVENIO, Integer.valueOf(pixVO.getNumeroConvenio()))
                    .request()
                    .header("Authorization", "Bearer " + getToken(pixVO.getClientID(), pixVO.getClientSecret()))
                    .header("Content-Type", MediaType.APPLICATION_JSON)
                    .get();
            PixResponseBB retorno = new Gson().fromJson(response.readEntity(String.class), PixResponseBB.class);
            if ((response.getStatus() == Response.Status.CREATED.getStatusCode() || response.getStatus() == Response.Status.OK.getStatusCode()) && retorno.getEstadoSolicitacao() != null && !retorno.getEstadoSolicitacao().isEmpty()) {
                return retorno;
            } else {
                if (!retorno.getErros().isEmpty()) {
                    // Every listed error appends its code and message, so two errors give two
                    // Cod/Mensaem pairs in one message.
                    String erros = "";
                    for (PixErroBB erro : retorno.getErros()) {
                        erros = erros.concat(" Cod: " + erro.getCodigo()).concat(" Mensaem: " + erro.getMensagem());
                    }
                    throw new ZalletoException("Erro API Banco Brasil- Erro ao buscar PIX" + erros);
                }
            }
            return null;
        } finally {
            client.close();
        }
    }
    
    /**
     * Maps pixVO onto the API request. indicadorCodigoBarras becomes S or N from
     * isCodigoArrecadacao. The debtor name is cut to 200 characters and the description to 140,
     * and StringUtils.truncate keeps null as null. Phone fields are filled only when a phone is
     * present.
     */
    private PixRequestBB getPixRequest(PixVO pixVO, Boolean isAtualizacao) {
        PixRequestBB request = new PixRequestBB();
        request.setNumeroConvenio(Integer.valueOf(pixVO.getNumeroConvenio()));
        request.setCodigoSolicitacaoBancoCentralBrasil(pixVO.getSolicitacaoBC());
        request.setIndicadorCodigoBarras(pixVO.isCodigoArrecadacao() ? "S" : "N");
        request.setCodigoGuiaRecebimento(pixVO.getCodigoBarras());
        request.setValorOriginalSolicitacao(Formatacao.round(pixVO.getValorOriginal()));
        request.setNomeDevedor(StringUtils.truncate(pixVO.getNome(), 200));
        request.setDocumento(pixVO.getDocumento());
        request.setEmailDevedor(pixVO.getEmail());
        // The due date is moved to the last millisecond of its day. In Joda-Time, a null date
        // passed to either DateTime constructor means the current instant.
        DateTime dtVencimento = new DateTime(pixVO.getDataVencimento()).withTime(23, 59, 59, 999);
        DateTime dtEmissao = new DateTime(pixVO.getDataEmissao()).plusSeconds(isAtualizacao ? 0 : 5);
        // secondsBetween truncates to whole seconds. For example, an issue at 10:00:00 with a
        // same-day due date counts from 10:00:05 to 23:59:59.999, which gives 50394 seconds; a
        // count of zero or less takes the fallback below.
        int segundos = Seconds.secondsBetween(dtEmissao, dtVencimento).getSeconds();
        // vencimento já passado: expira em 24 horas
        request.setQuantidadeSegundoExpiracao(segundos <= 0 ? 86400 : segundos);
        if (pixVO.getTelefone() != null) {
            request.setCodigoPaisTelefoneDevedor(pixVO.getTelefone().getCodigoPais());
            request.setDddTelefoneDevedor(pixVO.getTelefone().getDdd());
            request.setNumeroTelefoneDevedor(pixVO.getTelefone().getNumero());
        }
        request.setDescricaoSolicitacaoPagamento(StringUtils.truncate(pixVO.getDescricaoSolicitacaoPagamento(), 140));
        return request;
    }

    /**
     * Returns the token typed as Object, and callers only concatenate it. The OAuth URL is read
     * from a system property on every call. ZalletoException naming the clientID is thrown when
     * the details fail validation, when they are not an access-token request, or when the returned
     * token is not valid.
     */
    private Object getToken(String clientID, String clientSecret) throws ZalletoException {
        OAuth2Details oauthDetails = OAuthUtils.createOAuthDetails(System.getProperty("servicosweb.url.bb.oauth", "https://oauth.bb.com.br/oauth/token"), "client_credentials", TOKEN_SCOPE, clientID, clientSecret);
        if (!OAuthUtils.isValidInput(oauthDetails)) {
            throw new ZalletoException(MessageFormat.format("Dados de autenticação inválidos. ClientID: {0}", clientID));
        }
        if (oauthDetails.isAccessTokenRequest()) {
            String accessToken = OAuthUtils.getAccessToken(oauthDetails);
            if (OAuthUtils.isValid(accessToken)) {
                return accessToken;
            }
        }
        throw new ZalletoException(MessageFormat.format("Não foi possível recuperar o token. ClientID: {0}", clientID));
    }

}
