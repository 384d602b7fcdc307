/*
 * Registers a boleto with the Banco do Brasil cobranças v2 API. registrarTitulo calls
 * montarRequisicao to map a FiGuiaregistrada, its convênio and the payer's CadastroModuloVO into a
 * RequisicaoRegistroBoletos, serializes it with Gson and strips accents. It then POSTs the JSON to
 * the production or homologation URL, chosen by the convênio's isProducao flag. Each POST carries
 * the convênio's app key as a query parameter and a bearer token fetched through recuperarToken.
 * Every date string in the request comes from the shared dateFormat field.
 */
package br.com.zalleto.cobrancaregistrada.bb;

import br.com.zalleto.cobrancaregistrada.CobrancaRegistrada;

import br.com.zalleto.cobrancaregistrada.bb.v2.RequisicaoRegistroBoletos;
import br.com.zalleto.cobrancaregistrada.bb.v2.RequisicaoRegistroBoletosDesconto;
import br.com.zalleto.cobrancaregistrada.bb.v2.RequisicaoRegistroBoletosJurosMora;
import br.com.zalleto.cobrancaregistrada.bb.v2.RequisicaoRegistroBoletosMulta;
import br.com.zalleto.cobrancaregistrada.bb.v2.RequisicaoRegistroBoletosPagador;
import br.com.zalleto.cobrancaregistrada.bb.v2.enums.TipoDesconto;
import br.com.zalleto.cobrancaregistrada.bb.v2.enums.TipoJuros;
import br.com.zalleto.cobrancaregistrada.bb.v2.enums.TipoMulta;
import br.com.zalleto.cobrancaregistrada.handlers.LoggingJSONFilter;
import br.com.zalleto.cobrancaregistrada.token.OAuth2Details;
import br.com.zalleto.cobrancaregistrada.token.OAuthUtils;
import br.com.zalleto.servicosweb.enums.geral.BooleanPersistencia;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;

import org.apache.commons.lang3.StringUtils;

public class CobrancaRegistradaBBV2 implements CobrancaRegistrada {

    /**
     * Both base URLs can be overridden through system properties, which are read once when the
     * class loads.
     */
    private static final String API_URL_HOMOLOCAO = System.getProperty("servicosweb.url.bb.cobrancas.homologacao", "https://api.hm.bb.com.br/cobrancas/v2");
    private static final String API_URL_PRODUCAO = System.getProperty("servicosweb.url.bb.cobrancas", "https://api.bb.com.br/cobrancas/v2");
    private static final String CHAVE_APP_PRODUCAO = "gw-dev-app-key";
    private static final String CHAVE_APP_HOMOLOGACAO = "gw-app-key";
    private static final String ENDPOINT = "boletos";
    /**
     * Space-separated OAuth scopes, so a single token covers both scopes.
     */
    private static final String TOKEN_SCOPE = "cobrancas.boletos-requisicao cobrancas.boletos-info";
    /**
     * Produces day, month and four-digit year separated by dots. It is used for every date field
     * the request carries as a string.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");

    /**
     * Requests a client_credentials token from the production or homologation token URL, each
     * overridable by a system property. It returns the token only when input validation passes,
     * the details describe an access-token request and the returned token is valid. Every other
     * path throws with the clientID in the message. registrarTitulo calls it once per
     * registration, so no token is reused between calls.
     */
    private String recuperarToken(String clientID, String clientSecret, boolean isProducao) throws ZalletoException {
        OAuth2Details oauthDetails = OAuthUtils.createOAuthDetails((isProducao ? System.getProperty("servicosweb.url.bb.oauth", "https://oauth.bb.com.br/oauth/token") : System.getProperty("servicosweb.url.bb.oauth.homologacao", "https://oauth.hm.bb.com.br/oauth/token")),
                "client_credentials",
                TOKEN_SCOPE,
                clientID,
                clientSecret);
        // Input that fails validation and a failed or invalid token request both raise the
        // exception.
        if (!OAuthUtils.isValidInput(oauthDetails)) {
            throw new ZalletoException(MessageFormat.format("Não foi possível recuperar o token. ClientID: {0}", clientID));
        }
        if (oauthDetails.isAccessTokenRequest()) {
            String accessToken = OAuthUtils.getAccessToken(oauthDetails);
            if (OAuthUtils.isValid(accessToken)) {
                return accessToken;
            }
        }
        throw new ZalletoException(MessageFormat.format("Não foi possível recuperar o token. ClientID: {0}", clientID));
    }

    @Override
    public Object registrarTitulo(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro, String nossoNumero, Double valorJuros, Double valorMulta, String token, Integer numeroDias) throws ZalletoException {
        // The request is built outside the try, so failures while building it propagate as they
        // are rather than wrapped in ZalletoException. Examples are a non-numeric carteira or
        // convênio, or a nosso número with fewer than 17 digits.
        RequisicaoRegistroBoletos requisicao = montarRequisicao(fiGuiaregistrada, cadastro, nossoNumero, valorJuros, valorMulta, numeroDias);
        try {
            Gson gson = new Gson();
            String json = gson.newBuilder().setDateFormat("dd.MM-yyyy'T'HH:mm:ss-03:00").create().toJson(requisicao);
            // Accents are removed from the whole serialized JSON, so names and addresses go out
            // without diacritics.
            json = ServicosWebUtils.unaccent(json);
            // Returns the raw JAX-RS response of the POST. The HTTP status is not inspected here,
            // so an error reply from the bank is returned to the caller rather than thrown.
            return ClientBuilder.newClient()
                    .register(new LoggingJSONFilter())
                    .target(fiGuiaregistrada.getFiConvenio().isProducao() ? API_URL_PRODUCAO : API_URL_HOMOLOCAO)
                    .path(ENDPOINT)
                    .queryParam(fiGuiaregistrada.getFiConvenio().isProducao() ? CHAVE_APP_PRODUCAO : CHAVE_APP_HOMOLOGACAO, fiGuiaregistrada.getFiConvenio().getChaveusuCnv())
                    .request()
                    .header("Authorization", "Bearer " + recuperarToken(fiGuiaregistrada.getFiConvenio().getClientidCnv(), fiGuiaregistrada.getFiConvenio().getSecretCnv(), fiGuiaregistrada.getFiConvenio().isProducao()))
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .post(Entity.json(json));
        } catch (Exception ex) {
            // Client, serialization and token failures all surface as ZalletoException.
            throw new ZalletoException(ex);
        }
    }

    @Override
    public Object getToken(String clientID, String clientSecret) throws ZalletoException {
        return null;
    }

    /**
     * Fills the bank request from the guide, the convênio and the payer record. Updated due date
     * and updated amount take precedence over the originals, and null interest or fine counts as
     * none.
     */
    private RequisicaoRegistroBoletos montarRequisicao(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro, String nossoNumero, Double valorJuros, Double valorMulta, Integer numeroDias) {

        Calendar vencimento = Calendar.getInstance();
        nossoNumero = nossoNumero.replaceAll("[^0-9]", ""); // remove pontuação

        if (fiGuiaregistrada.getDataVencimentoAtualizada() != null) {
            vencimento.setTime(fiGuiaregistrada.getDataVencimentoAtualizada());
        } else {
            vencimento.setTime(fiGuiaregistrada.getDataVencimento());
        }

        // vencimento is the chosen due date plus one day. It is used only as the start date of the
        // fine, so a guide due on the 10th charges the fine from the 11th.
        vencimento.add(Calendar.DATE, 1);

        // Defaulting to zero makes the later compareTo checks select the no-interest and no-fine
        // branches instead of throwing on null.
        if (valorJuros == null) {
            valorJuros = 0D;
        }

        if (valorMulta == null) {
            valorMulta = 0D;
        }

        final RequisicaoRegistroBoletos requisicao = new RequisicaoRegistroBoletos();
        // The carteira, variação and convênio codes are parsed from strings, so non-numeric values
        // throw NumberFormatException. The variação is optional and is sent as null when absent.
        requisicao.setNumeroCarteira(Integer.valueOf(fiGuiaregistrada.getFiConvenio().getCarteiraCnv()));
        requisicao.setNumeroVariacaoCarteira(fiGuiaregistrada.getFiConvenio().getVariacaoCnv() != null ? Integer.valueOf(fiGuiaregistrada.getFiConvenio().getVariacaoCnv()) : null);
        requisicao.setNumeroConvenio(Long.valueOf(fiGuiaregistrada.getFiConvenio().getFiConvenioPK().getCedenteCnv()));
        // Uses the updated amount when present, else the original. It is rounded before conversion
        // to double.
        requisicao.setValorOriginal(Formatacao.round(BigDecimal.valueOf((fiGuiaregistrada.getValorAtualizado() != null ? fiGuiaregistrada.getValorAtualizado() : fiGuiaregistrada.getValor()))).doubleValue());
        // Keeps the first 17 digits and prefixes three zeros, giving 20 characters. For example,
        // "1234567.0000000001-5" strips to 18 digits and becomes "00012345670000000001". Fewer
        // than 17 digits throws StringIndexOutOfBoundsException.
        requisicao.setNumeroTituloCliente("000" + nossoNumero.substring(0, 17));
        // The reissue date, when set, replaces the original emission date.
        requisicao.setDataEmissao(fiGuiaregistrada.getDatareemissaoFrg() == null ? dateFormat.format(fiGuiaregistrada.getDtemissaoFrg()) : dateFormat.format(fiGuiaregistrada.getDatareemissaoFrg()));
        // Picks the due date the same way vencimento did, but without the extra day.
        requisicao.setDataVencimento(fiGuiaregistrada.getDataVencimentoAtualizada() == null ? dateFormat.format(fiGuiaregistrada.getDataVencimento()) : dateFormat.format(fiGuiaregistrada.getDataVencimentoAtualizada()));
        requisicao.setIndicadorPix(fiGuiaregistrada.getFiConvenio().isGerarPix() ? BooleanPersistencia.TRUE.getId() : BooleanPersistencia.FALSE.getId());

        /* Pagador */
        final RequisicaoRegistroBoletosPagador requisicaoRegistroBoletosPagador = new RequisicaoRegistroBoletosPagador();
        // Name, address, district and city are cut to 60, 60, 20 and 20 characters.
        // StringUtils.truncate passes null through.
        requisicaoRegistroBoletosPagador.setNome(StringUtils.truncate(cadastro.getContribuinteNome(), 60));
        if (!Utils.isNullOrEmpty(cadastro.getContribuinteCnpjCpf())) {
            // The document is trimmed and parsed as a Long, so any punctuation left in it throws,
            // and leading zeros are dropped.
            requisicaoRegistroBoletosPagador.setNumeroInscricao(Long.valueOf(cadastro.getContribuinteCnpjCpf().trim()));
        }
        // An 11-character value gets type 1; anything else, null included, gets type 2. Unlike the
        // parse above, the length is checked on the untrimmed string.
        requisicaoRegistroBoletosPagador.setTipoInscricao(cadastro.getContribuinteCnpjCpf() != null && cadastro.getContribuinteCnpjCpf().length() == 11 ? 1 : 2);
        requisicaoRegistroBoletosPagador.setEndereco(StringUtils.truncate(cadastro.getEnderecoCompleto(), 60));
        requisicaoRegistroBoletosPagador.setBairro(StringUtils.truncate(cadastro.getContribuinteBairro(), 20));
        requisicaoRegistroBoletosPagador.setCidade(StringUtils.truncate(cadastro.getContribuinteMunicipio(), 20));
        requisicaoRegistroBoletosPagador.setUf(cadastro.getContribuinteUf());
        // Digits only, capped at 8. Leading zeros are lost in the Integer ("01310100" becomes
        // 1310100). A null or blank CEP is sent as null.
        requisicaoRegistroBoletosPagador.setCep(cadastro.getContribuinteCEP() != null && cadastro.getContribuinteCEP().trim().length() > 0 ? Integer.valueOf(StringUtils.truncate(cadastro.getContribuinteCEP().replaceAll("[^0-9]", ""), 8)) : null);
        // Keeps up to 12 digits. A missing or blank phone is sent as an empty string, whereas a
        // missing CEP is sent as null.
        requisicaoRegistroBoletosPagador.setTelefone(cadastro.getContribuinteTelefone() != null && cadastro.getContribuinteTelefone().trim().length() > 0 ? StringUtils.truncate(cadastro.getContribuinteTelefone().replaceAll("[^0-9]", ""), 12) : "");
        requisicao.setPagador(requisicaoRegistroBoletosPagador);

        /* Desconto */
        final RequisicaoRegistroBoletosDesconto requisicaoRegistroBoletosDesconto = new RequisicaoRegistroBoletosDesconto();
        // A fixed-value discount applies only when the discount is above zero. It expires on the
        // original due date even when an updated due date exists.
        if (fiGuiaregistrada.getValorDescontoFrg() != null && fiGuiaregistrada.getValorDescontoFrg().compareTo(0D) > 0) {
            requisicaoRegistroBoletosDesconto.setTipo(TipoDesconto.VALOR_FIXO.getTipo());
            requisicaoRegistroBoletosDesconto.setDataExpiracao(dateFormat.format(fiGuiaregistrada.getDataVencimento()));
            requisicaoRegistroBoletosDesconto.setValor(BigDecimal.valueOf(fiGuiaregistrada.getValorDescontoFrg()).floatValue());
        } else {
            // Without a discount, the type is explicitly "no discount" and both value and
            // percentage are zero.
            requisicaoRegistroBoletosDesconto.setTipo(TipoDesconto.SEM_DESCONTO.getTipo());
            requisicaoRegistroBoletosDesconto.setValor(BigDecimal.ZERO.floatValue());
            requisicaoRegistroBoletosDesconto.setPorcentagem(BigDecimal.ZERO.floatValue());
        }
        requisicao.setDesconto(requisicaoRegistroBoletosDesconto);

        /* Juros de mora */
        final RequisicaoRegistroBoletosJurosMora requisicaoRegistroBoletosJurosMora = new RequisicaoRegistroBoletosJurosMora();
        // Positive interest is sent as a monthly rate percentage with a zero value. The percentage
        // goes through Formatacao.round with scale 2, starting from new BigDecimal on the double.
        if (valorJuros.compareTo(0D) > 0) {
            requisicaoRegistroBoletosJurosMora.setTipo(TipoJuros.TAXA_MENSAL.getTipo());
            requisicaoRegistroBoletosJurosMora.setValor(BigDecimal.ZERO.floatValue());
            requisicaoRegistroBoletosJurosMora.setPorcentagem(Formatacao.round(new BigDecimal(valorJuros), 2, true).floatValue());
        } else {
            // Only the type is set when interest is waived, leaving value and percentage unset.
            requisicaoRegistroBoletosJurosMora.setTipo(TipoJuros.DISPENSAR.getTipo());
        }
        requisicao.setJurosMora(requisicaoRegistroBoletosJurosMora);

        /* Multa */
        final RequisicaoRegistroBoletosMulta requisicaoRegistroBoletosMulta = new RequisicaoRegistroBoletosMulta();
        // A positive fine is a percentage that starts on the day after the due date, from
        // vencimento, and its value is zero.
        if (valorMulta.compareTo(0D) > 0) {
            requisicaoRegistroBoletosMulta.setTipo(TipoMulta.PERCENTUAL.getTipo());
            requisicaoRegistroBoletosMulta.setData(dateFormat.format(vencimento.getTime()));
            requisicaoRegistroBoletosMulta.setValor(BigDecimal.ZERO.floatValue());
            requisicaoRegistroBoletosMulta.setPorcentagem(Formatacao.round(new BigDecimal(valorMulta), 2, true).floatValue());
        } else {
            requisicaoRegistroBoletosMulta.setTipo(TipoMulta.SEM_MULTA.getTipo());
        }
        requisicao.setMulta(requisicaoRegistroBoletosMulta);

        // Only non-accumulated guides get the receipt day limit from numeroDias and acceptance
        // after the due date. For accumulated guides both fields stay unset.
        if (!fiGuiaregistrada.isCobrancaAcumulada()) {
            requisicao.setNumeroDiasLimiteRecebimento(numeroDias);
            requisicao.setIndicadorAceiteTituloVencido(BooleanPersistencia.TRUE.getId());
        }
        return requisicao;
    }

}
