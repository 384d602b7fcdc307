/*
 * Creates and revises Pix charges over the bank's HTTPS API. gerar serializes the PixVO with
 * getRequest(pixVO, false), gets an OAuth bearer token, and PUTs the JSON to /cob/{txid} or, for
 * TipoPix.COBV, to /cobv/{txid}. atualizar serializes with getRequest(pixVO, true) and PATCHes
 * /cob/{txid}. Each HTTP call builds its own JAX-RS client from the certificate and password kept
 * by the base class and closes it in a finally block. Every response goes through validarResponse,
 * which turns 200/201 into a CobrancaArrecadacaoResponse and any other status into an
 * ErrorResponse.
 */
package br.com.zalleto.pix.bb;

import br.com.zalleto.cobrancaregistrada.JAXRSClientTrusting;
import br.com.zalleto.pix.GerarPix;
import br.com.zalleto.pix.GerarPixBase;
import br.com.zalleto.pix.model.CobrancaArrecadacaoResponse;
import br.com.zalleto.pix.model.ErrorResponse;
import br.com.zalleto.pix.model.PixVO;
import br.com.zalleto.servicosweb.enums.financeiro.TipoPix;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.gson.Gson;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

public class BBCobrancaPix extends GerarPixBase implements GerarPix {

	/**
	 * Base URLs are resolved once, at class load, from system properties, and fall back to the
	 * literal defaults when a property is unset.
	 */
	public static final String URL_API_PRODUCAO_V1 = System.getProperty("servicosweb.url.bb.pix", "https://api-pix.bb.com.br/pix/v2");
	public static final String URL_API_PRODUCAO_V2 = System.getProperty("servicosweb.url.bb.pix", "https://api-pix.bb.com.br/pix/v2");
	public static final String URL_API_SANDBOX = System.getProperty("servicosweb.url.bb.pix.homologacao", "https://api.hm.bb.com.br/pix/v2");
	/**
	 * Name of the query parameter that carries the developer application key on every cob and cobv
	 * call.
	 */
	private static final String GW_APP = "gw-dev-app-key";
	/**
	 * OAuth scope handed to the base class for token requests; it grants read and write on cob,
	 * cobv and pix.
	 */
	private static final String TOKEN_SCOPE = "cob.read cob.write pix.read pix.write cobv.write cobv.read";

	public static final String COBV_PATH = "/cobv";
	public static final String COB_PATH = "/cob";

	public BBCobrancaPix(byte[] certificado, String senha, boolean producao) {
		// The producao flag only picks the OAuth token endpoint here; the API base URL for each
		// call is picked later from pixVO.isProducao().
		super(TOKEN_SCOPE, (producao
				? System.getProperty("servicosweb.url.bb.oauth", "https://oauth.bb.com.br/oauth/token")
				: System.getProperty("servicosweb.url.bb.oauth.homologacao", "https://oauth.hm.bb.com.br/oauth/token")
		), certificado, senha, producao);
	}

	@Override
	public Object gerar(PixVO pixVO) throws ZalletoException {
		try {
			// The date pattern writes a fixed -03:00 offset, and unaccent then runs over the whole
			// JSON text, values included.
			String jsonGerar = ServicosWebUtils.unaccent(new Gson()
				.newBuilder()
				.setDateFormat("dd.MM-yyyy'T'HH:mm:ss-03:00")
				.create()
				.toJson(getRequest(pixVO, Boolean.FALSE)));

			// Credentials and the environment flag come from the PixVO on each call, so one
			// instance can serve several clients.
			String token = recuperarToken(pixVO.getClientID(), pixVO.getClientSecret(), pixVO.isProducao());

			// Any other TipoPix, including null, falls through to the immediate-charge endpoint.
			if (pixVO.getTipoPix() == TipoPix.COBV) {
				return enviarCobrancaVencimento(pixVO, token, jsonGerar);
			}

			return enviarCobrancaImediata(pixVO, token, jsonGerar);
		} catch (Exception ex) {
			// Serialization, token and transport failures are wrapped here; an HTTP error status
			// is not an exception and comes back as an ErrorResponse instead.
			throw new ZalletoException(ex);
		}
	}

	@Override
	public Object atualizar(PixVO pixVO) throws ZalletoException {
		try {
			String json = ServicosWebUtils.unaccent(new Gson()
				.newBuilder()
				.setDateFormat("dd.MM-yyyy'T'HH:mm:ss-03:00")
				.create()
				.toJson(getRequest(pixVO, Boolean.TRUE)));

			// TipoPix is not checked, so every update, COBV included, is sent to /cob.
			return revisarCobrancaImediata(pixVO, json);
		} catch (Exception ex) {
			throw new ZalletoException(ex);
		}
	}

	private Object enviarCobrancaImediata(PixVO pixVO, String token, String json) throws Exception {
		// A null password becomes a null char array; the client is closed in finally even when the
		// request throws.
		Client client = JAXRSClientTrusting.createClient(
			certificado,
			(senha != null)
				? senha.toCharArray()
				: null);
		try {
			// The URL becomes base + /cob/{txid}?gw-dev-app-key=...; a PUT with the txid in the
			// path creates the charge under the caller's txid.
			Response response = client
				.target(pixVO.isProducao()
					? URL_API_PRODUCAO_V1
					: URL_API_SANDBOX)
				.path(COB_PATH)
				.path(pixVO.getTxid())
				.queryParam(GW_APP, pixVO.getDeveloperApplicationKey())
				.request()
				.header("Authorization", "Bearer " + token)
				.header("Content-Type", MediaType.APPLICATION_FORM_URLENCODED)
				.put(Entity.json(json));
			return validarResponse(response);
		} finally {
			client.close();
		}
	}

	private Object revisarCobrancaImediata(PixVO pixVO, String json) throws Exception {
		// Unlike the creation paths, this method fetches its own token.
		String token = recuperarToken(pixVO.getClientID(), pixVO.getClientSecret(), pixVO.isProducao());
		Client client = JAXRSClientTrusting.createClient(
			certificado,
			(senha != null)
				? senha.toCharArray()
				: null);
		try {
			Response response = client
				.target(pixVO.isProducao()
					? URL_API_PRODUCAO_V1
					: URL_API_SANDBOX)
				.path(COB_PATH)
				.path(pixVO.getTxid())
				.queryParam(GW_APP, pixVO.getDeveloperApplicationKey())
				.request()
				.header("Authorization", "Bearer " + token)
				.header("Content-Type", MediaType.APPLICATION_FORM_URLENCODED)
				.method("PATCH", Entity.json(json));
			return validarResponse(response);
		} finally {
			client.close();
		}
	}

	/**
	 * 201 Created and 200 OK count as success. Any other status is parsed as
	 * ErrorResponse.
	 */
	private Object validarResponse(Response response) {
		if (response.getStatus() == Response.Status.CREATED.getStatusCode()
				|| response.getStatus() == Response.Status.OK.getStatusCode()) {
			// The status is copied onto the parsed result so callers can tell 201 Created from 200
			// OK.
			CobrancaArrecadacaoResponse cobv = new Gson().fromJson(response.readEntity(String.class), CobrancaArrecadacaoResponse.class);
			cobv.setStatusCode(response.getStatus());
			return cobv;
		} else {
			// The ErrorResponse gets no status code set here; it keeps whatever the JSON body
			// held.
			return new Gson().fromJson(response.readEntity(String.class), ErrorResponse.class);
		}
	}

	private Object enviarCobrancaVencimento(PixVO pixVO, String token, String json) throws Exception {
		Client client = JAXRSClientTrusting.createClient(
			certificado,
			(senha != null)
				? senha.toCharArray()
				: null);
		try {
			// Same request as the immediate charge, but the path is base + /cobv/{txid}.
			Response response = client
				.target(pixVO.isProducao()
					? URL_API_PRODUCAO_V1
					: URL_API_SANDBOX)
				.path(COBV_PATH)
				.path(pixVO.getTxid())
				.queryParam(GW_APP, pixVO.getDeveloperApplicationKey())
				.request()
				.header(
					"Authorization",
					"Bearer " + token)
				.header(
					"Content-Type",
					MediaType.APPLICATION_FORM_URLENCODED)
				.put(Entity.json(json));
			return validarResponse(response);
		} finally {
			client.close();
		}
	}

}
