/*
 * Creates a Pix charge on a bank's REST API for one PixVO. gerar gets a bearer token through the
 * inherited recuperarToken, builds the body in montarJson, and posts it to the base URL plus
 * GERAR_ENDPOINT, the txid and the receiver document. It then returns the parsed GerarPixResponse
 * or throws a ZalletoException built from the error body. The constructor's producao flag picks
 * the token endpoint, while each call picks the API base URL.
 */
package br.com.zalleto.pix.caixa;

import br.com.zalleto.cobrancaregistrada.JAXRSClientTrusting;
import br.com.zalleto.cobrancaregistrada.handlers.LoggingJSONFilter;
import br.com.zalleto.pix.GerarPix;
import br.com.zalleto.pix.GerarPixBase;
import br.com.zalleto.pix.caixa.model.CaixaErroResponse;
import br.com.zalleto.pix.caixa.model.GerarPixRequest;
import br.com.zalleto.pix.caixa.model.GerarPixResponse;
import br.com.zalleto.pix.caixa.model.InfoAdicionais;
import br.com.zalleto.pix.model.PixVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.math.RoundingMode;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

public class CaixaPix extends GerarPixBase implements GerarPix {

	/**
	 * Both base URLs are read from system properties once, at class load, falling back to the
	 * defaults when unset.
	 */
	public static final String URL_API_PRODUCAO = System.getProperty("servicosweb.url.caixa.pix", "https://api.caixa.gov.br:8443/sicap/externo");  /*prod*/
	public static final String URL_API_SANDBOX = System.getProperty("servicosweb.url.caixa.pix.homologacao", "https://api.caixa.gov.br:8443/sandbox/sicap/externo"); /*sandbox*/

	public static final String GERAR_ENDPOINT = "/v1/pix/cadastrar/";

	private final String documentoRecebedor;

	public CaixaPix(byte[] certificado, String senha, boolean producao, String documentoRecebedor) {
		// The token endpoint is fixed here by the constructor flag, while gerar chooses the API
		// base from pixVO.isProducao(), so the two are picked independently.
		super(null, producao
				? System.getProperty("servicosweb.url.caixa.oauth", "https://loginservicos.caixa.gov.br/auth/realms/internet/protocol/openid-connect/token")  /*prod*/
				: System.getProperty("servicosweb.url.caixa.oauth.homologacao", "https://logindes.caixa.gov.br/auth/realms/internet/protocol/openid-connect/token") /*sandbox*/, certificado, senha, producao);
		this.documentoRecebedor = documentoRecebedor;
	}

	@Override
	public Object gerar(PixVO pixVO) throws ZalletoException {
		try {
			final String token = recuperarToken(pixVO.getClientID(), pixVO.getClientSecret(), pixVO.isProducao());

			final GerarPixRequest json = montarJson(pixVO);

			final String url = (pixVO.isProducao() ? URL_API_PRODUCAO
				: URL_API_SANDBOX) + GERAR_ENDPOINT.concat(pixVO.getTxid()).concat("?cpfCnpjRecebedor=" + documentoRecebedor);

			final Client client = JAXRSClientTrusting.getClient().register(new LoggingJSONFilter());
			try {
				final Response response =
					client.target(url)
						.request(MediaType.APPLICATION_JSON).header("authorization", "Bearer " + token)
						.header("apikey", pixVO.getDeveloperApplicationKey()).header("Content-Type", "application/json")
						.header("accept", "application/json").post(Entity.json(json));

				// Both 200 and 201 count as success, and any other status is read as a
				// CaixaErroResponse.
				if (response.getStatus() == Response.Status.OK.getStatusCode() || response.getStatus() == Response.Status.CREATED.getStatusCode()) {
					return response.readEntity(GerarPixResponse.class);
				} else {
					CaixaErroResponse caixaErroResponse = response.readEntity(CaixaErroResponse.class);
					// A non-empty violation list supplies the message through its toString;
					// otherwise the message is title + " - " + detail.
					if (caixaErroResponse.getViolacoes() != null && !caixaErroResponse.getViolacoes().isEmpty()) {
						throw new ZalletoException(caixaErroResponse.getViolacoes().toString());
					} else {
						throw new ZalletoException(caixaErroResponse.getTitle().concat(" - " + caixaErroResponse.getDetail()));
					}
				}
			} finally {
				client.close();
			}
		} catch (Exception ex) {
			// Every failure, including the ZalletoExceptions raised above and in montarJson,
			// reaches the caller wrapped in a new ZalletoException.
			throw new ZalletoException(ex);
		}
	}

	@Override
	public Object atualizar(PixVO pixVO) throws ZalletoException {
		return null;
	}
	
	private GerarPixRequest montarJson(PixVO pixVO) throws ZalletoException {
		final GerarPixRequest gerarPixRequest = new GerarPixRequest();

		// Expiration runs to the last millisecond of the due date, measured from five seconds
		// after issuance; e.g. issued at 10:00:00 and due the same day gives 10:00:05 to
		// 23:59:59.999, which secondsBetween truncates to 50394.
		final DateTime dtVencimento = new DateTime(pixVO.getDataVencimento()).withTime(23, 59, 59, 999);

		final DateTime dtEmissao = new DateTime(pixVO.getDataEmissao()).plusSeconds(5);

		final int segundos = Seconds.secondsBetween(dtEmissao, dtVencimento).getSeconds();

		// A due date at or before issuance gives zero or less, so 86400 seconds (one day) is sent
		// instead.
		gerarPixRequest.getCalendario().setExpiracao(segundos <= 0 ? 86400 : segundos);

		gerarPixRequest.setChave(pixVO.getChaveDict());

		// Sent as a two-decimal string rounded half up, e.g. 10.005 becomes "10.01".
		gerarPixRequest.getValor()
			.setOriginal(String.valueOf(pixVO.getValorOriginal().setScale(2, RoundingMode.HALF_UP)));

		if (pixVO.getDocumento() == null || pixVO.getDocumento().isEmpty())
			throw new ZalletoException("Documento do devedor deve ser preenchido!");

		gerarPixRequest.getDevedor().setNome(pixVO.getNome());

		// The unformatted document's length decides the field: 11 characters fill cpf, 14 fill
		// cnpj, and any other length is rejected.
		if (pixVO.getDocumentoSemFormtacao().length() == 11)
			gerarPixRequest.getDevedor().setCpf(pixVO.getDocumentoSemFormtacao());
		else if (pixVO.getDocumentoSemFormtacao().length() == 14)
			gerarPixRequest.getDevedor().setCnpj(pixVO.getDocumentoSemFormtacao());
		else
			throw new ZalletoException("Documento do devedor no formato inválido.!");

		gerarPixRequest.getInfoAdicionais().add(new InfoAdicionais("codigo_de_barras", pixVO.getCodigoBarras()));

		if (pixVO.getValorDesconto() != null && pixVO.getValorDesconto().doubleValue() > 0)
			gerarPixRequest.getInfoAdicionais().add(new InfoAdicionais("Desconto", String.valueOf(pixVO.getValorDesconto())));

		return gerarPixRequest;
	}


}
