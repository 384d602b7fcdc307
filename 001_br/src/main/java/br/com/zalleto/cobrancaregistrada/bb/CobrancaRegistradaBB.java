/*
 * Registers a billing title with a bank's SOAP registration service, using an OAuth2
 * client-credentials token obtained beforehand. The caller first calls getToken and passes the
 * returned string to registrarTitulo, which sends it as a bearer token. registrarTitulo maps the
 * guide and payer record into a Requisicao through montarRequisicao, picks the production or test
 * WSDL from the convenio flag, builds the service client, attaches SSL settings and handlers to
 * the port, and sends the request. Failures inside the call are rethrown as ZalletoException.
 */
package br.com.zalleto.cobrancaregistrada.bb;

import br.com.zalleto.cobrancaregistrada.ClientTrustingHostVerifier;
import br.com.zalleto.cobrancaregistrada.CobrancaRegistrada;
import br.com.zalleto.cobrancaregistrada.JAXWSClientTrusting;
import br.com.zalleto.cobrancaregistrada.bb.soap.Erro_Exception;
import br.com.zalleto.cobrancaregistrada.bb.soap.PortType;
import br.com.zalleto.cobrancaregistrada.bb.soap.RegistroCobrancaServiceServiceagent;
import br.com.zalleto.cobrancaregistrada.bb.soap.Requisicao;
import br.com.zalleto.cobrancaregistrada.bb.soap.Resposta;
import br.com.zalleto.cobrancaregistrada.handlers.CobrancaRegistradaBancoBrasilSOAPHandler;
import br.com.zalleto.cobrancaregistrada.handlers.LoggingSOAPHandler;
import br.com.zalleto.cobrancaregistrada.token.OAuth2Details;
import br.com.zalleto.cobrancaregistrada.token.OAuthUtils;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import com.sun.xml.ws.developer.WSBindingProvider;

import java.math.BigDecimal;
import java.net.URL;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import javax.xml.ws.Binding;

import org.apache.commons.lang3.StringUtils;

public class CobrancaRegistradaBB implements CobrancaRegistrada {

    /**
     * Scope requested with every token; the token endpoint itself can be overridden by the
     * servicosweb.url.bb.oauth system property.
     */
    private static final String TOKEN_SCOPE = "cobranca.registro-boletos";

    /**
     * Every date sent to the bank is written as day.month.four-digit year with dots, and this
     * single instance is kept on the object and reused by montarRequisicao.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");

    /**
     * Requests a token with the client_credentials grant. The result is null when OAuthUtils
     * rejects the built details, the token string when it is valid, and otherwise a
     * ZalletoException naming the client ID.
     */
    @Override
    public Object getToken(String clientID, String clientSecret) throws ZalletoException {
        OAuth2Details oauthDetails = OAuthUtils.createOAuthDetails(System.getProperty("servicosweb.url.bb.oauth", "https://oauth.bb.com.br/oauth/token"), "client_credentials", TOKEN_SCOPE, clientID, clientSecret);
        if (!OAuthUtils.isValidInput(oauthDetails)) {
            return null;
        }
        // A valid but non-access-token request falls through to the exception below, as does an
        // invalid token.
        if (oauthDetails.isAccessTokenRequest()) {
            String accessToken = OAuthUtils.getAccessToken(oauthDetails);
            if (OAuthUtils.isValid(accessToken)) {
                return accessToken;
            }
        }
        throw new ZalletoException(MessageFormat.format("Não foi possível recuperar o token. ClientID: {0}", clientID));
    }

    /**
     * numeroDias is accepted but not read here. token must be the raw access token: the word
     * Bearer is prefixed below.
     */
    @Override
    public Resposta registrarTitulo(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro, String nossoNumero, Double valorJuros, Double valorMulta, String token, Integer numeroDias) throws ZalletoException {
        // Built before the try, so a failure while mapping the request, such as a short
        // nossoNumero or a non-numeric CPF/CNPJ, reaches the caller as the original runtime
        // exception, not as a ZalletoException.
        Requisicao requisicao = montarRequisicao(fiGuiaregistrada, cadastro, nossoNumero, valorJuros, valorMulta);
        try {
            URL url;
            //Pegar o RegistroCobrancaService do Banco do Brasil
            if (fiGuiaregistrada.getFiConvenio().isProducao()) {
                url = new URL(System.getProperty("servicosweb.url.bb.registro.wsdl", "https://cobranca.bb.com.br:7101/Processos/Ws/RegistroCobrancaService.serviceagent?wsdl"));
            } else {
                url = new URL(System.getProperty("servicosweb.url.bb.registro.wsdl.homologacao", "https://cobranca.homologa.bb.com.br:7101/Processos/Ws/RegistroCobrancaService.serviceagent?wsdl"));
            }
            // The WSDL is fetched while the service is built, through the JVM-wide defaults: they
            // hold this class's factory and verifier only for that download.
            RegistroCobrancaServiceServiceagent service;
            // Locking the class object serializes the default swap with any other code that locks
            // the same class, so two registrations cannot interleave their save and restore of the
            // defaults.
            synchronized (HttpsURLConnection.class) {
                HostnameVerifier verificadorPadrao = HttpsURLConnection.getDefaultHostnameVerifier();
                SSLSocketFactory fabricaPadrao = HttpsURLConnection.getDefaultSSLSocketFactory();
                HttpsURLConnection.setDefaultHostnameVerifier(new ClientTrustingHostVerifier());
                HttpsURLConnection.setDefaultSSLSocketFactory(JAXWSClientTrusting.getSSLSocketFactory());
                try {
                    service = new RegistroCobrancaServiceServiceagent(url);
                } finally {
                    // Restored in finally so the JVM defaults come back even when building the
                    // service fails, for example when the WSDL cannot be downloaded.
                    HttpsURLConnection.setDefaultHostnameVerifier(verificadorPadrao);
                    HttpsURLConnection.setDefaultSSLSocketFactory(fabricaPadrao);
                }
            }
            // obtendo o endpoint
            PortType port = service.getRegistroCobrancaEndpoint();

            WSBindingProvider bp = (WSBindingProvider) port;
            Map<String, Object> requestContext = bp.getRequestContext();
            // These JAX-WS RI request-context keys give this port its own socket factory and
            // hostname verifier for the SOAP call itself, since the JVM defaults were already
            // restored after the WSDL download.
            requestContext.put("com.sun.xml.ws.transport.https.client.SSLSocketFactory", JAXWSClientTrusting.getSSLSocketFactory());
            requestContext.put("com.sun.xml.ws.transport.https.client.hostname.verifier", new ClientTrustingHostVerifier());

            Binding binding = bp.getBinding();
            // getHandlerChain returns a copy, so the additions only take effect through
            // setHandlerChain below. The authorization handler is added ahead of the logging
            // handler.
            List handlers = binding.getHandlerChain();
            handlers.add(new CobrancaRegistradaBancoBrasilSOAPHandler("Bearer " + token));
            handlers.add(new LoggingSOAPHandler());

            binding.setHandlerChain(handlers);

            return port.registroTituloCobranca(requisicao);
        } catch (Exception e) {
            // A SOAP fault of type Erro_Exception carries the bank's text in its fault info; any
            // other exception keeps its own message, which may be null.
            String message = e.getMessage();
            if (e instanceof Erro_Exception) {
                message = ((Erro_Exception)e).getFaultInfo().getMensagem();
            }
            throw new ZalletoException(message);
        }

    }

    /**
     * Preconditions: nossoNumero has at least 17 digits once non-digits are removed, the guide has
     * a convenio and a due date, and CPF/CNPJ and CEP hold only digits after cleanup or trim.
     */
    private Requisicao montarRequisicao(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro, String nossoNumero, Double valorJuros, Double valorMulta) {
        Calendar vencimento = Calendar.getInstance();
        nossoNumero = nossoNumero.replaceAll("[^0-9]", "");
        if (fiGuiaregistrada.getDataVencimentoAtualizada() != null) {
            vencimento.setTime(fiGuiaregistrada.getDataVencimentoAtualizada());
        } else {
            vencimento.setTime(fiGuiaregistrada.getDataVencimento());
        }
        // The copy moved one day past the due date is used only as the fine date: a title due on
        // the last day of a month gets a fine date on the first day of the next.
        vencimento.add(Calendar.DAY_OF_MONTH, 1);

        // codigos de tipo de juros e multa enviados ao banco
         short codigoTipoJuro = Short.parseShort("3");
        short codigoTipoMulta = Short.parseShort("0");

        if (valorJuros == null) {
            valorJuros = 0.0;
        }
        if (valorMulta == null) {
            valorMulta = 0.0;
        }
        // Interest and fine types become 2 only for positive amounts; null amounts were turned
        // into zero above, so both comparisons are safe.
        if (valorJuros.compareTo(0.0) > 0) {
            codigoTipoJuro = Short.parseShort("2");
        }
        if (valorMulta.compareTo(0.0) > 0) {
            codigoTipoMulta = Short.parseShort("2");
        }

        Requisicao requisicao = new Requisicao();
        requisicao.setCodigoChaveUsuario(fiGuiaregistrada.getFiConvenio().getChaveusuCnv());
        // Carteira and convenio number must parse as numbers or Short.valueOf and Integer.valueOf
        // throw; a null variation is sent as null.
        requisicao.setNumeroCarteira(Short.valueOf(fiGuiaregistrada.getFiConvenio().getCarteiraCnv()));
        requisicao.setNumeroVariacaoCarteira(fiGuiaregistrada.getFiConvenio().getVariacaoCnv() != null ? Short.valueOf(fiGuiaregistrada.getFiConvenio().getVariacaoCnv()) : null);
        requisicao.setNumeroConvenio(Integer.valueOf(fiGuiaregistrada.getFiConvenio().getFiConvenioPK().getCedenteCnv()));
        // The updated value wins over the original one when present, and is passed through
        // Formatacao.round.
        requisicao.setValorOriginalTitulo(Formatacao.round(BigDecimal.valueOf((fiGuiaregistrada.getValorAtualizado() != null ? fiGuiaregistrada.getValorAtualizado() : fiGuiaregistrada.getValor()).doubleValue())));
        // Only the first 17 digits are used, after a 000 prefix: 12345678901234567 becomes
        // 00012345678901234567, twenty characters; fewer than 17 digits makes substring throw.
        requisicao.setTextoNumeroTituloCliente("000" + nossoNumero.substring(0, 17));
        // An 11-character CPF/CNPJ gives inscription type 1 and any other length gives 2; the
        // length is taken before trimming.
        requisicao.setCodigoTipoInscricaoPagador(cadastro.getContribuinteCnpjCpf().length() == 11 ? Short.valueOf("1") : Short.valueOf("2"));
        requisicao.setDataEmissaoTitulo(fiGuiaregistrada.getDatareemissaoFrg() == null ? sdf.format(fiGuiaregistrada.getDtemissaoFrg()) : sdf.format(fiGuiaregistrada.getDatareemissaoFrg()));
        requisicao.setDataVencimentoTitulo((fiGuiaregistrada.getDataVencimentoAtualizada() == null ? sdf.format(fiGuiaregistrada.getDataVencimento()) : sdf.format(fiGuiaregistrada.getDataVencimentoAtualizada())));
        requisicao.setNomePagador(StringUtils.truncate(cadastro.getContribuinteNome(), 60));
        // Parsed as a Long after trim, so masked input such as dots or a dash makes Long.valueOf
        // throw.
        if (!Utils.isNullOrEmpty(cadastro.getContribuinteCnpjCpf())) {
            requisicao.setNumeroInscricaoPagador(Long.valueOf((cadastro.getContribuinteCnpjCpf().trim())));
        }
        requisicao.setTextoEnderecoPagador(StringUtils.truncate(cadastro.getEnderecoCompleto(), 60));
        requisicao.setNomeBairroPagador(StringUtils.truncate(cadastro.getContribuinteBairro(), 20));
        requisicao.setNomeMunicipioPagador(StringUtils.truncate(cadastro.getContribuinteMunicipio(), 20));
        requisicao.setSiglaUfPagador((cadastro.getContribuinteUf()));
        // Non-digits are removed and the result is cut to 8 characters, so 01234-567 becomes the
        // integer 1234567, losing the leading zero; a blank CEP is sent as null.
        requisicao.setNumeroCepPagador((cadastro.getContribuinteCEP() != null && !cadastro.getContribuinteCEP().trim().isEmpty())? Integer.valueOf(StringUtils.truncate(cadastro.getContribuinteCEP().replaceAll("[^0-9]", ""),8)) : null);
        // Digits only, at most 12 of them; a null or blank phone is sent as an empty string, not
        // null.
        requisicao.setTextoNumeroTelefonePagador((cadastro.getContribuinteTelefone() != null && !cadastro.getContribuinteTelefone().trim().isEmpty())? StringUtils.truncate(cadastro.getContribuinteTelefone().replaceAll("[^0-9]", ""), 12):"");

        // Without a positive discount, type 0, an empty date and a zero value are sent.
        if (fiGuiaregistrada.getValorDescontoFrg() != null && fiGuiaregistrada.getValorDescontoFrg().compareTo(0.0) > 0) {
            requisicao.setCodigoTipoDesconto(Short.valueOf("1"));
            // The discount date is the original due date even when an updated due date exists.
            requisicao.setDataDescontoTitulo(sdf.format(fiGuiaregistrada.getDataVencimento()));
            requisicao.setValorDescontoTitulo(BigDecimal.valueOf(fiGuiaregistrada.getValorDescontoFrg().doubleValue()));
        } else {
            requisicao.setCodigoTipoDesconto(Short.valueOf("0"));
            requisicao.setDataDescontoTitulo("");
            requisicao.setValorDescontoTitulo(BigDecimal.ZERO);
        }

        requisicao.setPercentualDescontoTitulo(BigDecimal.ZERO);
        requisicao.setCodigoAceiteTitulo("N");
        requisicao.setQuantidadeDiaProtesto(Short.valueOf("0"));
        requisicao.setCodigoModalidadeTitulo(Short.valueOf("1"));
        requisicao.setCodigoTipoCanalSolicitacao(Short.valueOf("5"));

        requisicao.setCodigoTipoContaCaucao(Short.valueOf("0"));
        requisicao.setCodigoTipoTitulo(Short.valueOf("25"));
        requisicao.setTextoCampoUtilizacaoBeneficiario("");

        requisicao.setTextoMensagemBloquetoOcorrencia("");
        requisicao.setIndicadorPermissaoRecebimentoParcial("N");

        requisicao.setTextoNumeroTituloBeneficiario("");
        requisicao.setTextoDescricaoTipoTitulo("");
        requisicao.setValorAbatimentoTitulo(BigDecimal.ZERO);
        requisicao.setCodigoTipoInscricaoAvalista(Short.valueOf("0"));
        requisicao.setNumeroInscricaoAvalista(0L);
        requisicao.setNomeAvalistaTitulo("");

        // Only the percentage carries the interest rate; the value field is zero. When there is no
        // positive interest, only type 0 is set and the value and percentage fields are left as
        // they are.
        if (valorJuros.compareTo(0.0) > 0) {
            requisicao.setCodigoTipoJuroMora(codigoTipoJuro);
            requisicao.setValorJuroMoraTitulo(BigDecimal.ZERO);
            requisicao.setPercentualJuroMoraTitulo(Formatacao.round(new BigDecimal(valorJuros.doubleValue()), 2, true));
        } else {
            requisicao.setCodigoTipoJuroMora(Short.valueOf("0"));
        }

        // Like interest, the fine is sent as a percentage with a zero value, dated one day after
        // the chosen due date; with no positive fine, only type 0 is sent.
        if (valorMulta.compareTo(0.0) > 0) {
            requisicao.setCodigoTipoMulta(codigoTipoMulta);
            requisicao.setDataMultaTitulo(sdf.format(vencimento.getTime()));
            requisicao.setValorMultaTitulo(BigDecimal.ZERO);
            requisicao.setPercentualMultaTitulo(Formatacao.round(new BigDecimal(valorMulta.doubleValue()), 2, true));
        } else {
            requisicao.setCodigoTipoMulta(Short.valueOf("0"));
        }

        return requisicao;
    }

}
