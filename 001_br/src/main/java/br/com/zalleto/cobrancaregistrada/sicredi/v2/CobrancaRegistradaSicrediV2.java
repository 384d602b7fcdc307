/*
 * Registers a boleto with the Sicredi cobrança API. registrarTitulo first builds a BoletoRequest
 * from the guide, the payer record and the charge parameters through makeBoletoRequest. It then
 * obtains an OAuth password-grant token through recuperarToken and posts the request as JSON to
 * the boletos endpoint. Both HTTP calls choose the production or sandbox base URL from the
 * convênio's production flag. The enums supply the constant strings written into the request
 * through name(), and getToken here always returns null.
 */
package br.com.zalleto.cobrancaregistrada.sicredi.v2;

import br.com.zalleto.cobrancaregistrada.CobrancaRegistrada;

import br.com.zalleto.cobrancaregistrada.handlers.LoggingJSONFilter;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Form;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.commons.lang3.StringUtils;

public class CobrancaRegistradaSicrediV2 implements CobrancaRegistrada {

    /**
     * The base URLs come from JVM system properties when they are set, otherwise from these
     * defaults.
     */
    private static final String URL_SANDBOX = System.getProperty("servicosweb.url.sicredi.api.homologacao", "https://api-parceiro.sicredi.com.br/sb");
    private static final String URL_PRODUCAO = System.getProperty("servicosweb.url.sicredi.api", "https://api-parceiro.sicredi.com.br");
    private static final String ENDPOINT_BOLETOS = "cobranca/boleto/v1/boletos";
    private static final String ENDPOINT_OAUTH = "auth/openapi/token";
    private static final String TOKEN_SCOPE = "cobranca";
    private static final String TOKEN_CONTEXT = "COBRANCA";
    private final static String GRANT_TYPE = "password";

    /**
     * Shared by makeBoletoRequest to write both the due date and the discount date as
     * year-month-day text.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public enum TipoPessoa {
        PESSOA_FISICA,
        PESSOA_JURIDICA
    }

    public enum TipoDesconto {
        VALOR,
        PERCENTUAL
    }

    public enum TipoMulta {
        VALOR,
        PERCENTUAL
    }

    /**
     * The constant name itself is what gets sent, through name(), not the two-letter code beside
     * it; this class only ever uses DUPLICATA_MERCANTIL_INDICACAO.
     */
    public enum EspecieDocumento {
        DUPLICATA_MERCANTIL_INDICACAO, //DM
        DUPLICATA_RURAL, //DR
        NOTA_PROMISSORIA, //NP
        NOTA_PROMISSORIA_RURAL, //NR
        NOTA_SEGUROS, //NS
        RECIBO, //RE
        LETRA_CAMBIO, //LC
        NOTA_DEBITO, //ND
        DUPLICATA_SERVICO_INDICACAO, //DS
        OUTROS, //OS
        BOLETO_PROPOSTA, //BP
        CARTAO_CREDITO, //CC
        BOLETO_DEPOSITO //BD
    }

    public enum TipoCobranca {
        NORMAL, HIBRIDO
    }

    public enum TipoJuro {
        VALOR, PERCENTUAL
    }

    public enum TipoJuroPercentual {
        DIARIO, MENSAL
    }

    @Override
    public Object registrarTitulo(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro, String nossoNumero, Double valorJuros, Double valorMulta, String cpfCnpj, Integer numeroDias) throws ZalletoException {
        BoletoRequest boletoRequest = makeBoletoRequest(fiGuiaregistrada, cadastro, nossoNumero, valorJuros, valorMulta, cpfCnpj, numeroDias);
        try {
            // The token username is the five-character beneficiary code followed by the convênio
            // agency, and the password is the user key. The same accessTokenCnv value serves as
            // x-api-key both here and on the boleto post below.
            String accessToken = recuperarToken(boletoRequest.getCodigoBeneficiario() + fiGuiaregistrada.getFiConvenio().getAgenciaCnv(), fiGuiaregistrada.getFiConvenio().getChaveusuCnv(), fiGuiaregistrada.getFiConvenio().getAccessTokenCnv(), fiGuiaregistrada.getFiConvenio().isProducao());
            // recuperarToken throws when the auth response carries an error, but it can still
            // return null when the body has no access token field.
            if (accessToken == null) {
                throw new ZalletoException("Não foi possível gerar o token de acesso!");
            }
            String json = new Gson().toJson(boletoRequest);
            // Takes the fifth and sixth characters of the cedente code, e.g. "1234567890" gives
            // posto "56" while the beneficiary code is "67890". A cedente shorter than six
            // characters makes substring throw, and the catch below wraps that exception.
            String posto = fiGuiaregistrada.getFiConvenio().getFiConvenioPK().getCedenteCnv().substring(4, 6);
            // The Response is returned without reading its body, so the caller interprets the
            // status and the content.
            return ClientBuilder.newClient()
                    .target(fiGuiaregistrada.getFiConvenio().isProducao() ? URL_PRODUCAO : URL_SANDBOX)
                    .register(new LoggingJSONFilter())
                    .path(ENDPOINT_BOLETOS)
                    .request(MediaType.APPLICATION_JSON)
                    .header("Authorization", "Bearer " + accessToken)
                    .header("x-api-key", fiGuiaregistrada.getFiConvenio().getAccessTokenCnv())
                    .header("cooperativa", fiGuiaregistrada.getFiConvenio().getAgenciaCnv())
                    .header("posto", posto)
                    .post(Entity.json(json));
        } catch (Exception ex) {
            // Every failure in the try block is wrapped again, including the ZalletoException
            // thrown for a missing token.
            throw new ZalletoException(ex);
        }
    }

    /**
     * Sends the credentials as a form-urlencoded password grant with the cobranca scope, plus the
     * x-api-key and context headers.
     */
    private String recuperarToken(String username, String password, String apiKey, boolean isProducao) throws ZalletoException {
        Form form = new Form();
        form.param("username", username)
                .param("password", password)
                .param("grant_type", GRANT_TYPE)
                .param("scope", TOKEN_SCOPE);
        Entity<Form> entity = Entity.form(form);
        Client client = null;
        try {
            client = ClientBuilder.newClient();
            Response response = client
                    .target(isProducao ? URL_PRODUCAO : URL_SANDBOX)
                    .register(new LoggingJSONFilter())
                    .path(ENDPOINT_OAUTH)
                    .request(MediaType.APPLICATION_FORM_URLENCODED)
                    .header("x-api-key", apiKey)
                    .header("context", TOKEN_CONTEXT)
                    .post(entity);
            // The body is read as text and parsed by Gson, so a non-JSON reply throws and ends in
            // the generic failure below.
            AuthResponse authResponse = new Gson().fromJson(response.readEntity(String.class), AuthResponse.class);
            if (authResponse.getError() != null) {
                // The catch below replaces this message with its generic one, so callers only ever
                // see "Não foi possível recuperar o token.".
                throw new ZalletoException(authResponse.getError().concat(" -" + authResponse.getErrorDescription()));
            } else {
                return authResponse.getAccessToken();
            }
        } catch (Exception ex) {
            throw new ZalletoException("Não foi possível recuperar o token.");
        } finally {
            // The client is closed only after the body was read on the line above, on both the
            // success and the failure path.
            if (client != null) {
                client.close();
            }
        }
    }

    private BoletoRequest makeBoletoRequest(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro, String nossoNumero, Double valorJuros, Double valorMulta, String cpfCnpj, Integer numeroDias) {
        BoletoRequest boletoRequest = new BoletoRequest();
        // The updated due date takes precedence over the original one, and likewise the reissue
        // date over the emission date on the next line.
        Date dataVencimento = fiGuiaregistrada.getDataVencimentoAtualizada() == null ? fiGuiaregistrada.getDataVencimento() : fiGuiaregistrada.getDataVencimentoAtualizada();
        Date dataEmissao = fiGuiaregistrada.getDatareemissaoFrg() == null ? fiGuiaregistrada.getDtemissaoFrg() : fiGuiaregistrada.getDatareemissaoFrg();
        Calendar emissao = Calendar.getInstance();
        emissao.setTime(dataEmissao);
        
        // Keeps only the digits, e.g. "12/345678-9" becomes "123456789".
        nossoNumero = nossoNumero.replaceAll("[^0-9]", "");
        
        // Null amounts default to zero so the compareTo checks below treat them as "no interest"
        // and "no fine".
        if (valorJuros == null) {
            valorJuros = 0.0;
        }
        if (valorMulta == null) {
            valorMulta = 0.0;
        }
        
        // Uses the last five characters of the cedente code.
        boletoRequest.setCodigoBeneficiario(StringUtils.right(fiGuiaregistrada.getFiConvenio().getFiConvenioPK().getCedenteCnv(), 5));
        boletoRequest.setNossoNumero(nossoNumero);
        boletoRequest.setEspecieDocumento(EspecieDocumento.DUPLICATA_MERCANTIL_INDICACAO.name());
        boletoRequest.setSeuNumero(String.valueOf(fiGuiaregistrada.getNnumeroFrg().intValue()));
        boletoRequest.setDataVencimento(dateFormat.format(dataVencimento));
        // HIBRIDO is chosen only when PIX generation is enabled and the convênio has no PIX code
        // yet. Every other combination gives NORMAL.
        boletoRequest.setTipoCobranca(fiGuiaregistrada.getFiConvenio().isGerarPix() && fiGuiaregistrada.getFiConvenio().getPixcodCaoCnv() == null ? TipoCobranca.HIBRIDO.name() : TipoCobranca.NORMAL.name());
        // Prefers the updated value over the original value.
        boletoRequest.setValor(Formatacao.roundDouble(BigDecimal.valueOf(fiGuiaregistrada.getValorAtualizado() != null ? fiGuiaregistrada.getValorAtualizado() : fiGuiaregistrada.getValor())));
        // A discount is added only when it is strictly positive. It is always a fixed amount that
        // is valid up to the due date.
        if (fiGuiaregistrada.getValorDescontoFrg() != null && fiGuiaregistrada.getValorDescontoFrg().compareTo(Double.valueOf(0)) > 0) {
            boletoRequest.setTipoDesconto(TipoDesconto.VALOR.name());
            boletoRequest.setValorDesconto1(Formatacao.roundDouble(BigDecimal.valueOf(fiGuiaregistrada.getValorDescontoFrg())));
            boletoRequest.setDataDesconto1(dateFormat.format(dataVencimento));
        }
        // Interest goes out as a daily percentage, and only when it is positive and the charge is
        // not accumulated.
        if (valorJuros.compareTo(Double.valueOf(0)) > 0 && !fiGuiaregistrada.isCobrancaAcumulada()) {
            boletoRequest.setTipoJuros(TipoJuro.PERCENTUAL.name());
            boletoRequest.setTipoJurosPercentual(TipoJuroPercentual.DIARIO.name());
            boletoRequest.setJuros(Formatacao.roundDouble(new BigDecimal(valorJuros)));
        }
        if (valorMulta.compareTo(Double.valueOf(0)) > 0 && !fiGuiaregistrada.isCobrancaAcumulada()) {
            boletoRequest.setMulta(Formatacao.roundDouble(new BigDecimal(valorMulta)));
            boletoRequest.setTipoMulta(TipoMulta.PERCENTUAL.name());
        }
        // Accumulated charges carry no interest or fine, only a validity of one day after the due
        // date.
        if (fiGuiaregistrada.isCobrancaAcumulada()) {
            boletoRequest.setValidadeAposVencimento(1);
        }
        
        Pagador pagador = new Pagador();
        // Exactly 11 characters counts as a person, e.g. "12345678901" gives PESSOA_FISICA. Any
        // other length, including a CPF with punctuation, gives PESSOA_JURIDICA.
        pagador.setTipoPessoa(cadastro.getContribuinteCnpjCpf().length() == 11 ? TipoPessoa.PESSOA_FISICA.name() : TipoPessoa.PESSOA_JURIDICA.name());
        pagador.setDocumento(cadastro.getContribuinteCnpjCpf());
        // Name and address are cut to 40 characters and the city to 25 characters.
        pagador.setNome(StringUtils.truncate(cadastro.getContribuinteNome(), 40));
        pagador.setEndereco(StringUtils.truncate(cadastro.getEnderecoCompleto(), 40));
        pagador.setCidade(StringUtils.truncate(cadastro.getContribuinteMunicipio(), 25));
        pagador.setUf(cadastro.getContribuinteUf());
        // Strips punctuation and keeps up to eight digits, e.g. "88.000-000" becomes "88000000". A
        // null or blank CEP becomes an empty string.
        pagador.setCep(cadastro.getContribuinteCEP() != null && !cadastro.getContribuinteCEP().trim().isEmpty() ? StringUtils.truncate(cadastro.getContribuinteCEP().replaceAll("[^0-9]", ""), 8) : "");
        boletoRequest.setPagador(pagador);
        return boletoRequest;
    }

    @Override
    public Object getToken(String clientID, String clientSecret) throws ZalletoException {
        return null;
    }

}
