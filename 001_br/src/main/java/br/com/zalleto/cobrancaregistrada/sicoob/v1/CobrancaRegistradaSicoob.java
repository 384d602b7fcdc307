/*
 * Registers a boleto with the Sicoob v1 charging API and refreshes the OAuth token that this API
 * needs. registrarTitulo turns a guia and the payer's registration data into a Boleto, serializes
 * it with Gson and posts it with a bearer token the caller supplies. It returns the raw JAX-RS
 * Response for the caller to inspect. getToken(FiConvenio) gets that token by exchanging the
 * agreement's stored refresh token. Both calls pick the production or sandbox host from the
 * agreement's isProducao flag, so the token and the registration must target the same environment.
 */
package br.com.zalleto.cobrancaregistrada.sicoob.v1;

import br.com.zalleto.cobrancaregistrada.CobrancaRegistrada;
import br.com.zalleto.cobrancaregistrada.JAXRSClientTrusting;
import br.com.zalleto.cobrancaregistrada.sicoob.model.Boleto;
import br.com.zalleto.cobrancaregistrada.sicoob.model.Pagador;
import br.com.zalleto.cobrancaregistrada.token.OAuthToken;
import br.com.zalleto.servicosweb.business.financeiro.ServiceCobrancaRegistradaSchedule;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Form;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

public class CobrancaRegistradaSicoob implements CobrancaRegistrada {

    public static final String ENDPOINT_HOMOLOGACAO = "https://sandbox.sicoob.com.br";
    public static final String ENDPOINT_PRODUCAO = "https://api.sicoob.com.br";
    public static final String ENDPOINT_AUTENTICACAO = "/oauth2/authorize";
    public static final String ENDPOINT_ACCESS_TOKEN = "/token";
    private static final String ENDPOINT_COBRANCA_REGISTRADA = "/cobranca-bancaria/v1/boletos";

    /**
     * The token argument goes straight into the Authorization header, so it must already be an
     * access token, for example one taken from getToken(FiConvenio). Any failure while building or
     * sending is rethrown wrapped in ZalletoException, including a null field in the guia or
     * agreement. An HTTP error status is not an exception and comes back inside the returned
     * Response.
     */
    @Override
    public Object registrarTitulo(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro, String nossoNumero, Double valorJuros, Double valorMulta, String token, Integer numeroDias) throws ZalletoException {
        try {
            final Boleto boleto = getBoleto(fiGuiaregistrada, nossoNumero, valorJuros, valorMulta);
            boleto.setPagador(getPagador(cadastro));
            final GsonBuilder builder = new GsonBuilder();
            // The -03:00 suffix is literal text in the pattern, so every date carries that offset
            // while its clock fields are formatted in the JVM default time zone.
            final Gson gson = builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss-03:00").create();

            // The body is a JSON array even for a single boleto. The whole serialized text, keys
            // and values alike, goes through ServicosWebUtils.unaccent before sending.
            final String json = ServicosWebUtils.unaccent(gson.toJson(Arrays.asList(boleto)));

            return JAXRSClientTrusting.getClient()
                    .target(fiGuiaregistrada.getFiConvenio().isProducao() ? ENDPOINT_PRODUCAO : ENDPOINT_HOMOLOGACAO)
                    .path(ENDPOINT_COBRANCA_REGISTRADA)
                    .request()
                    .header(HttpHeaders.AUTHORIZATION, "Bearer " + token)
                    .header(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_JSON)
                    .post(Entity.json(json));
        } catch (Exception ex) {
            throw new ZalletoException(ex);
        }

    }

    /**
     * Uses the updated due date and the reissue date when they are set, and otherwise the original
     * due date and issue date.
     */
    private Boleto getBoleto(FiGuiaregistrada fiGuiaregistrada, String nossoNumero, Double valorJuros, Double valorMulta) {
        final Date dataVencimento = fiGuiaregistrada.getDataVencimentoAtualizada() == null ? fiGuiaregistrada.getDataVencimento() : fiGuiaregistrada.getDataVencimentoAtualizada();
        final Date dataEmissao = fiGuiaregistrada.getDatareemissaoFrg() == null ? fiGuiaregistrada.getDtemissaoFrg() : fiGuiaregistrada.getDatareemissaoFrg();

        if (valorJuros == null) {
            valorJuros = 0D;
        }
        if (valorMulta == null) {
            valorMulta = 0D;
        }

        final Boleto boleto = new Boleto();
        // The contract number is the cedente code without its first four characters, so "12345678"
        // gives 5678. A shorter code, or a non-numeric rest, throws.
        boleto.setNumeroContrato(Integer.parseInt(fiGuiaregistrada.getFiConvenio().getFiConvenioPK().getCedenteCnv().substring(4)));
        boleto.setModalidade(1);
        // Non-digits are stripped before parsing, so "1234-5" becomes 12345; nossoNumero below is
        // read the same way and must fit an int.
        boleto.setNumeroContaCorrente(Integer.valueOf(fiGuiaregistrada.getFiConvenio().getContaCnv().replaceAll("[^0-9]", "")));
        boleto.setEspecieDocumento("DM");
        boleto.setDataEmissao(dataEmissao);
        boleto.setNossoNumero(Integer.parseInt(nossoNumero.replaceAll("[^0-9]", "")));
        boleto.setSeuNumero(String.valueOf(fiGuiaregistrada.getNnumeroFrg().intValue())); //Número da Guia
        boleto.setIdentificacaoEmissaoBoleto(2);
        boleto.setIdentificacaoDistribuicaoBoleto(2);
        boleto.setValor(BigDecimal.valueOf(fiGuiaregistrada.getValor().doubleValue()));
        boleto.setDataVencimento(dataVencimento);
        boleto.setTipoDesconto(0);

        // A null or non-positive fine or interest leaves its fields unset. A positive one is sent
        // as type 2 and starts the day after the due date.
        if (valorMulta > 0) {
            boleto.setTipoMulta(2);
            boleto.setDataMulta(addDays(dataVencimento, 1));
            boleto.setValorMulta(BigDecimal.valueOf(valorMulta));
        }

        if (valorJuros > 0) {
            boleto.setTipoJurosMora(2);
            boleto.setDataJurosMora(addDays(dataVencimento, 1));
            boleto.setValorJurosMora(BigDecimal.valueOf(valorJuros));
        }
        // A missing or zero installment number is sent as 1.
        boleto.setNumeroParcela(Utils.isNullOrZero(fiGuiaregistrada.getParcelaFrg()) ? 1 : fiGuiaregistrada.getParcelaFrg().intValue());
        // Acceptance is true only when aceiteCnv is exactly "S"; a null value throws.
        boleto.setAceite(fiGuiaregistrada.getFiConvenio().getAceiteCnv().equals("S"));
        boleto.setCodigoNegativacao(3);
        boleto.setCodigoProtesto(3);
        boleto.setGerarPdf(Boolean.FALSE);
        return boleto;
    }

    private Pagador getPagador(CadastroModuloVO cadastro) {
        final Pagador pagador = new Pagador();
        pagador.setNumeroCpfCnpj(cadastro.getContribuinteCnpjCpf());
        pagador.setNome(cadastro.getContribuinteNome());
        pagador.setEndereco(cadastro.getEnderecoCompleto());
        pagador.setBairro(cadastro.getContribuinteBairro());
        pagador.setCidade(cadastro.getContribuinteMunicipio());
        pagador.setCep(cadastro.getContribuinteCEP());
        pagador.setUf(cadastro.getContribuinteUf());
        return pagador;
    }

    @Override
    public Object getToken(String clientID, String clientSecret) throws ZalletoException {
        // Always throws, because a refresh needs the agreement's refresh token and credentials
        // that only getToken(FiConvenio) receives.
        throw new ZalletoException("Método não implementado, utilize getToken(FiConvenio)");
    }

    /**
     * Posts a refresh_token grant as a URL-encoded form, with chaveusuCnv sent as the Basic
     * credential.
     */
    public Object getToken(final FiConvenio fiConvenio) throws ZalletoException {
        Response response;
        try {
            final Form data = new Form();
            data.param("grant_type", "refresh_token");
            data.param("refresh_token", fiConvenio.getRefreshTokenCnv());
            response = JAXRSClientTrusting.getClient()
                    .target(fiConvenio.isProducao() ? ENDPOINT_PRODUCAO : ENDPOINT_HOMOLOGACAO)
                    .path(ENDPOINT_ACCESS_TOKEN)
                    .request()
                    .header(HttpHeaders.AUTHORIZATION, "Basic " + fiConvenio.getChaveusuCnv())
                    .header(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_FORM_URLENCODED)
                    .post(Entity.form(data));
            // Only HTTP 200 yields an OAuthToken. Any other status falls through to the warning
            // below, which logs the status and body, and then a ZalletoException with no message
            // is thrown.
            if (response.getStatus() == Response.Status.OK.getStatusCode()) {
                return response.readEntity(OAuthToken.class);
            }
        } catch (Exception ex) {
            throw new ZalletoException(ex);
        }
        Logger.getLogger(ServiceCobrancaRegistradaSchedule.class.getName()).log(Level.WARNING, "NÃO FOI POSSÍVEL FAZER O REFRESH DO TOKEN [" + response.getStatus() + "] - " + response.readEntity(String.class));
        throw new ZalletoException();
    }
    
    /**
     * Adds days by raising the day of month and relying on Calendar's lenient default to roll
     * over, so the last day of a month plus 1 becomes the first of the next; the time of day is
     * kept.
     */
    private Date addDays(Date data, int days) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(data);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + days);
        return calendar.getTime();
    }
}
