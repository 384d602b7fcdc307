/*
 * Registers a boleto with the Sicoob v2 charging API and fetches a fresh client-credentials token
 * for every registration. The instance keeps a certificate and its password, set once in the
 * constructor, for two uses: building the HTTP client for each registration, and, when a
 * certificate is present, the token request. registrarTitulo calls getToken, builds the Boleto and
 * Pagador, and posts them as a one-element JSON array. It returns the raw JAX-RS Response. The
 * agreement's isProducao flag picks the auth host and the API host together.
 */
package br.com.zalleto.cobrancaregistrada.sicoob.v2;

import br.com.zalleto.cobrancaregistrada.CobrancaRegistrada;
import br.com.zalleto.cobrancaregistrada.JAXRSClientTrusting;
import br.com.zalleto.cobrancaregistrada.handlers.LoggingJSONFilter;
import br.com.zalleto.cobrancaregistrada.sicoob.model.Boleto;
import br.com.zalleto.cobrancaregistrada.sicoob.model.Pagador;
import br.com.zalleto.cobrancaregistrada.token.OAuth2Details;
import br.com.zalleto.cobrancaregistrada.token.OAuthUtils;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;

public class CobrancaRegistradaSicoobV2 implements CobrancaRegistrada {

    public static final String URL_AUTH_PRODUCAO = "https://auth.sicoob.com.br";
    public static final String URL_REGISTRO_PRODUCAO = "https://api.sicoob.com.br/cobranca-bancaria/v2";
    public static final String URL_AUTH_HOMOLOGACAO = "https://sandbox.auth.sicoob.com.br";
    public static final String URL_REGISTRO_HOMOLOGACAO = "https://sandbox.api.sicoob.com.br/cobranca-bancaria/v2";
    public static final String ENDPOINT_ACCESS_TOKEN = "/auth/realms/cooperado/protocol/openid-connect/token";
    private static final String ENDPOINT_COBRANCA_REGISTRADA = "/boletos";
    
    /**
     * Sent unchanged as the scope of every client-credentials token request.
     */
    private static final String SCOPE = "cobranca_boletos_consultar cobranca_boletos_incluir cobranca_boletos_pagador cobranca_boletos_segunda_via cobranca_boletos_descontos cobranca_boletos_abatimentos "
    + "cobranca_boletos_valor_nominal cobranca_boletos_seu_numero cobranca_boletos_especie_documento "
    + "cobranca_boletos_baixa cobranca_boletos_rateio_credito cobranca_pagadores cobranca_boletos_negativacoes_incluir "
    + "cobranca_boletos_negativacoes_alterar cobranca_boletos_negativacoes_baixar cobranca_boletos_protestos_incluir "
    + "cobranca_boletos_protestos_alterar cobranca_boletos_protestos_desistir cobranca_boletos_solicitacao_movimentacao_incluir "
    + "cobranca_boletos_solicitacao_movimentacao_consultar cobranca_boletos_solicitacao_movimentacao_download "
    + "cobranca_boletos_prorrogacoes_data_vencimento cobranca_boletos_prorrogacoes_data_limite_pagamento " 
    + "cobranca_boletos_encargos_multas cobranca_boletos_encargos_juros_mora cobranca_boletos_pix";

    /**
     * Certificate bytes and their password; either may be null, and the password becomes a char
     * array only when it is not null.
     */
    private byte[] certificado;
    private String senha;

    public CobrancaRegistradaSicoobV2(final byte[] certificado, final String senha) {
        this.certificado = certificado;
        this.senha = senha;
    }

    /**
     * Each call requests a new token using only the agreement's client id, with no secret. Errors
     * raised before a response exists, including token failures, surface as ZalletoException. An
     * HTTP error status comes back inside the Response.
     */
    @Override
    public Object registrarTitulo(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro, String nossoNumero, Double valorJuros, Double valorMulta, String auxiliar, Integer numeroDias) throws ZalletoException {
        try {
            
            final String token = getToken(fiGuiaregistrada.getFiConvenio().getClientidCnv(), null, fiGuiaregistrada.getFiConvenio().isProducao());
            
            final Boleto boleto = getBoleto(fiGuiaregistrada, nossoNumero, valorJuros, valorMulta);
            boleto.setPagador(getPagador(cadastro));
            final GsonBuilder builder = new GsonBuilder();
            final Gson gson = builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss-03:00").create();

            // Dates carry the literal -03:00 suffix from the pattern, and the serialized text
            // passes through ServicosWebUtils.unaccent before sending.
            final String json = ServicosWebUtils.unaccent(gson.toJson(Collections.singletonList(boleto)));
            // A new client is built on every call from the stored certificate, with
            // LoggingJSONFilter registered on it.
            final Client client = JAXRSClientTrusting.createClient(certificado, (senha != null ? senha.toCharArray() : null)).register(new LoggingJSONFilter());
            // The client id is sent twice: once to the token endpoint, and again here as a
            // client_id header next to the bearer token.
            return client.target(fiGuiaregistrada.getFiConvenio().isProducao() ? URL_REGISTRO_PRODUCAO : URL_REGISTRO_HOMOLOGACAO)
                    .path(ENDPOINT_COBRANCA_REGISTRADA)
                    .request()
                    .header(HttpHeaders.AUTHORIZATION, "Bearer " + token)
                    .header("client_id",fiGuiaregistrada.getFiConvenio().getClientidCnv())
                    .header(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_JSON)
                    .post(Entity.json(json));
        } catch (Exception ex) {
            throw new ZalletoException(ex);
        }

    }

    private Boleto getBoleto(FiGuiaregistrada fiGuiaregistrada, String nossoNumero, Double valorJuros, Double valorMulta) {
        // Prefers the updated due date and the reissue date, falling back to the originals.
        final Date dataVencimento = fiGuiaregistrada.getDataVencimentoAtualizada() == null ? fiGuiaregistrada.getDataVencimento() : fiGuiaregistrada.getDataVencimentoAtualizada();
        final Date dataEmissao = fiGuiaregistrada.getDatareemissaoFrg() == null ? fiGuiaregistrada.getDtemissaoFrg() : fiGuiaregistrada.getDatareemissaoFrg();

        if (valorJuros == null) {
            valorJuros = 0D;
        }

        if (valorMulta == null) {
            valorMulta = 0D;
        }

        final Boleto boleto = new Boleto();
        // The contract is the cedente code minus its first four characters ("12345678" gives
        // 5678); account and nossoNumero keep only their digits ("1234-5" gives 12345).
        boleto.setNumeroContrato(Integer.parseInt(fiGuiaregistrada.getFiConvenio().getFiConvenioPK().getCedenteCnv().substring(4)));
        boleto.setModalidade(1);
        boleto.setNumeroContaCorrente(Integer.valueOf(fiGuiaregistrada.getFiConvenio().getContaCnv().replaceAll("[^0-9]", "")));
        boleto.setEspecieDocumento("DM");
        boleto.setDataEmissao(dataEmissao);
        boleto.setNossoNumero(Integer.parseInt(nossoNumero.replaceAll("[^0-9]", "")));
        boleto.setSeuNumero(String.valueOf(fiGuiaregistrada.getNnumeroFrg().intValue())); //Número da Guia
        boleto.setIdentificacaoEmissaoBoleto(2);
        boleto.setIdentificacaoDistribuicaoBoleto(2);
        boleto.setValor(BigDecimal.valueOf(fiGuiaregistrada.getValor().doubleValue()));
        boleto.setDataVencimento(dataVencimento);
        // These defaults, tipoMulta 0 and tipoJurosMora 3, stay in place unless a positive fine or
        // interest overrides them below. That can happen only for a non-accumulated charge.
        boleto.setTipoMulta(0);
        boleto.setTipoJurosMora(3);
        // A discount is sent only when valorDescontoFrg is above zero. Its date is the original
        // getDataVencimento, even when the updated due date was chosen above; otherwise
        // tipoDesconto is 0.
        if (fiGuiaregistrada.getValorDescontoFrg() != null && fiGuiaregistrada.getValorDescontoFrg().compareTo(0D) > 0) {
            boleto.setTipoDesconto(1);
            boleto.setDataPrimeiroDesconto(fiGuiaregistrada.getDataVencimento());
            boleto.setValorPrimeiroDesconto(BigDecimal.valueOf(fiGuiaregistrada.getValorDescontoFrg()));
        } else {
            boleto.setTipoDesconto(0);
        }
        // For an accumulated charge the payment deadline equals the due date, and fine and
        // interest are never set, whatever values were passed in.
        if (fiGuiaregistrada.isCobrancaAcumulada()) {
            boleto.setDataLimitePagamento(dataVencimento);
        } else {
            // Otherwise a positive fine or interest switches to type 2 and starts the day after
            // the due date. Null values were turned into zero above and send nothing.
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
        }
        // A missing or zero installment is sent as 1, and aceite is true only for exactly "S".
        boleto.setNumeroParcela(Utils.isNullOrZero(fiGuiaregistrada.getParcelaFrg()) ? 1 : fiGuiaregistrada.getParcelaFrg().intValue());
        boleto.setAceite(fiGuiaregistrada.getFiConvenio().getAceiteCnv().equals("S"));
        boleto.setCodigoNegativacao(3);
        boleto.setCodigoProtesto(3);
        boleto.setGerarPdf(Boolean.FALSE);
        
        // The PIX registration code is 0 unless the agreement's isGerarPix flag raises it to 1.
        boleto.setCodigoCadastrarPIX(0);
        if(fiGuiaregistrada.getFiConvenio().isGerarPix()){
            boleto.setCodigoCadastrarPIX(1);
        }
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
        // Always throws; this class itself calls the overload that takes an isProducao flag.
        throw new ZalletoException("Método não implementado, utilize getToken(FiConvenio)");
    }

    /**
     * Targets the token endpoint on the chosen auth host with grant type client_credentials.
     * Returns null when OAuthUtils.isValidInput rejects the details. Returns the token only for an
     * access-token request whose result OAuthUtils.isValid accepts. Every other case throws with
     * the client id in the message.
     */
    public String getToken(String clientID, String clientSecret, boolean isProducao) throws ZalletoException {
        final OAuth2Details oauthDetails = OAuthUtils.createOAuthDetails((isProducao ? URL_AUTH_PRODUCAO : URL_AUTH_HOMOLOGACAO) + ENDPOINT_ACCESS_TOKEN,
                "client_credentials",
                SCOPE,
                clientID,
                clientSecret
        );
        
        if(certificado != null) {
            oauthDetails.setCertificate(certificado);
            oauthDetails.setCertificatePassword(senha);
        }
        
        if (!OAuthUtils.isValidInput(oauthDetails)) {
            return null;
        }
        if (oauthDetails.isAccessTokenRequest()) {
            final String accessToken = OAuthUtils.getAccessToken(oauthDetails);
            if (OAuthUtils.isValid(accessToken)) {
                return accessToken;
            }
        }
        throw new ZalletoException(MessageFormat.format("Não foi possível recuperar o token. ClientID: {0}", clientID));
    }

    /**
     * Day-of-month arithmetic relies on Calendar's lenient rollover, so the last day of a month
     * plus 1 becomes the first of the next.
     */
    private Date addDays(Date data, int days) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(data);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + days);
        return calendar.getTime();
    }

}
