/*
 * Creates Pix charges and manages webhook registration against another bank's Pix API. gerar
 * follows the same sequence as the other bank's client: build JSON, get a token, then PUT to
 * /v2/cob/{txid} or /v2/cobv/{txid}. The OAuth endpoint is the chosen API host followed by
 * /oauth/token. isWebhookConfigurado and configurarWebhook read and write the webhook URL for the
 * account, each with its own client that has a LoggingJSONFilter registered. Every method creates
 * its own client and closes it in finally.
 */
package br.com.zalleto.pix.bradesco;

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

public class BradescoPix extends GerarPixBase implements GerarPix {

	/**
	 * Bare hosts: /v2 is appended only for cob and cobv calls, and the webhook paths hang directly
	 * off the host.
	 */
	public static final String URL_API_PRODUCAO = System.getProperty("servicosweb.url.bradesco.pix", "https://qrpix.bradesco.com.br");
	public static final String URL_API_SANDBOX = System.getProperty("servicosweb.url.bradesco.pix.homologacao", "https://qrpix-h.bradesco.com.br");

	public static final String AUTH_PATH = "/oauth/token";
	public static final String COB_PATH = "/cob";
	public static final String COBV_PATH = "/cobv";
	public static final String WEBHOOK_PATH = "/webhook";

	public BradescoPix(byte[] certificado,
			String senha, boolean producao) {
		// No token scope is passed; the token URL is the production or homologation host plus
		// AUTH_PATH, chosen by the constructor flag.
		super(null, (producao
				? URL_API_PRODUCAO
				: URL_API_SANDBOX) + AUTH_PATH,
				certificado, senha, producao);
	}

	@Override
	public Object gerar(PixVO pixVO) throws ZalletoException {
		try {

			// Same payload build as for creation: getRequest with FALSE, the fixed -03:00 date
			// pattern, then unaccent over the whole JSON.
			String json = ServicosWebUtils.unaccent(new Gson().newBuilder()
					.setDateFormat("dd.MM-yyyy'T'HH:mm:ss-03:00")
					.create()
					.toJson(getRequest(pixVO, Boolean.FALSE)));

			String token = recuperarToken(
					pixVO.getClientID(),
					pixVO.getClientSecret(),
					pixVO.isProducao());

			// COBV goes to the due-date endpoint; every other TipoPix, null included, creates an
			// immediate charge.
			if (pixVO.getTipoPix() == TipoPix.COBV) {
				return enviarCobrancaVencimento(pixVO, token, json);
			}

			return enviarCobrancaImediata(pixVO, token, json);
		} catch (Exception ex) {
			// The stack trace is printed before wrapping, so failures show up on stderr as well as
			// in the thrown ZalletoException.
			ex.printStackTrace();
			throw new ZalletoException(ex);
		}
	}

	@Override
	public Object atualizar(PixVO pixVO) throws ZalletoException {
		return null;
	}

	private Object enviarCobrancaImediata(PixVO pixVO, String token, String json) throws Exception {
		Client client = JAXRSClientTrusting.createClient(
				certificado,
				(senha != null)
						? senha.toCharArray()
						: null);
		try {
			// Resolves to host + /v2/cob/{txid}; unlike the other bank, no application-key query
			// parameter is sent.
			Response response = client
					.target((pixVO.isProducao() ? URL_API_PRODUCAO : URL_API_SANDBOX) + "/v2")
					.path(COB_PATH)
					.path(pixVO.getTxid())
					.request()
					.header(
							"Authorization",
							"Bearer " + token)
					.header("Content-Type", MediaType.APPLICATION_FORM_URLENCODED)
					.put(Entity.json(json));

			// Only 201 counts as success here; a 200 reply is parsed as an ErrorResponse.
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

	private Object enviarCobrancaVencimento(PixVO pixVO, String token, String json) throws Exception {
		Client client = JAXRSClientTrusting.createClient(
				certificado,
				(senha != null)
						? senha.toCharArray()
						: null);
		try {
			Response response = client
					.target((pixVO.isProducao()
							? URL_API_PRODUCAO
							: URL_API_SANDBOX) + "/v2")
					.path(COBV_PATH)
					.path(pixVO.getTxid())
					.request()
					.header(
							"Authorization",
							"Bearer " + token)
					.header(
							"Content-Type",
							MediaType.APPLICATION_FORM_URLENCODED)
					.put(Entity.json(json));

			// The due-date charge accepts both 201 and 200 as success.
			if (response.getStatus() == Response.Status.CREATED.getStatusCode()
					|| response.getStatus() == Response.Status.OK.getStatusCode()) {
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
	 * GETs /webhook/{chaveDict} and returns false on any non-200 status; otherwise it compares the
	 * stored webhookUrl with the argument plus "/pix", so the argument ".../notify" matches a
	 * stored ".../notify/pix". The token is requested with a null client secret.
	 */
	public boolean isWebhookConfigurado(PixVO pixVO, String webhookUrl) throws ZalletoException {
		String token = recuperarToken(pixVO.getClientID(), null, pixVO.isProducao());
		Client client = null;
		try {
			// The logging filter is registered on this client only, so charge calls are not
			// logged.
			client = JAXRSClientTrusting.createClient(certificado, (senha != null) ? senha.toCharArray() : null)
					.register(new LoggingJSONFilter());
			Response response = client
					.target(pixVO.isProducao() ? URL_API_PRODUCAO : URL_API_SANDBOX)
					.path(WEBHOOK_PATH)
					.path(pixVO.getChaveDict())
					.request()
					.header(
							"Authorization",
							"Bearer " + token)
					.header(
							"Content-Type",
							MediaType.APPLICATION_JSON)
					.get();
			if (response.getStatus() != Response.Status.OK.getStatusCode()) {
				return false;
			}
			JsonObject webhook = new Gson().fromJson(response.readEntity(String.class), JsonObject.class);
			// If the body lacks webhookUrl, get returns null and getAsString throws a
			// NullPointerException, which the catch wraps in a ZalletoException.
			final String url = webhook.get("webhookUrl").getAsString();
			return url.equals(webhookUrl + "/pix");
		} catch (Exception e) {
			throw new ZalletoException(e);
		} finally {
			if (client != null) {
				client.close();
			}
		}
	}

	public void configurarWebhook(PixVO pixVO, String urlWebhook) throws ZalletoException {
		String token = recuperarToken(pixVO.getClientID(), null, pixVO.isProducao());
		Client client = null;
		try {
			// Built with Gson so the URL is escaped properly inside the JSON body
			JsonObject body = new JsonObject();
			// The URL is sent exactly as given, with no "/pix" suffix added.
			body.addProperty("webhookUrl", urlWebhook);
			client = JAXRSClientTrusting.createClient(certificado, (senha != null) ? senha.toCharArray() : null)
					.register(new LoggingJSONFilter());
			Response response = client
					.target(pixVO.isProducao() ? URL_API_PRODUCAO : URL_API_SANDBOX)
					.path(WEBHOOK_PATH)
					.request()
					.header(
							"Authorization",
							"Bearer " + token)
					.header(
							"Content-Type",
							MediaType.APPLICATION_JSON)
					.put(Entity.json(body.toString()));
			// Only 200 counts as success; on any other status the status, title and detail from
			// the ErrorResponse body go into the exception message.
			if (response.getStatus() != Response.Status.OK.getStatusCode()) {
				ErrorResponse error = new Gson().fromJson(response.readEntity(String.class), ErrorResponse.class);
				throw new Exception("Não foi possível configurar o webhook: " + error.getStatus() + " - " + error.getTitle() + " - " + error.getDetail());
			}
		} catch (Exception e) {
			// This also catches the exception thrown above, so callers only ever see
			// ZalletoException.
			throw new ZalletoException(e);
		} finally {
			// client stays null if creating it threw, hence the check before close.
			if (client != null) {
				client.close();
			}
		}
	}

}
