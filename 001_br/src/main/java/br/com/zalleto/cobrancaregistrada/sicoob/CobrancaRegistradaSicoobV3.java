/*
 * Registers a guide as a boleto through a JSON REST API, as an implementation of
 * CobrancaRegistrada. registrarTitulo first obtains an OAuth2 client_credentials token through
 * getToken. It then builds the Boleto from the guide in getBoleto, adds the payer from the
 * cadastro and a fixed final beneficiary, serializes the result with Gson, removes accents and
 * POSTs it. The convenio's isProducao flag picks the production or sandbox hosts on each call. The
 * certificate and password held by the instance are used for both the token request and the HTTP
 * client.
 */
package br.com.zalleto.cobrancaregistrada.sicoob;

import br.com.zalleto.cobrancaregistrada.CobrancaRegistrada;
import br.com.zalleto.cobrancaregistrada.JAXRSClientTrusting;
import br.com.zalleto.cobrancaregistrada.handlers.LoggingJSONFilter;
import br.com.zalleto.cobrancaregistrada.sicoob.model.BeneficiarioFinal;
import br.com.zalleto.cobrancaregistrada.sicoob.model.Boleto;
import br.com.zalleto.cobrancaregistrada.sicoob.model.Pagador;
import br.com.zalleto.cobrancaregistrada.token.OAuth2Details;
import br.com.zalleto.cobrancaregistrada.token.OAuthUtils;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.util.EJBConstantes;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.ws.rs.client.Entity;
import javax.ws.rs.core.MediaType;

public class CobrancaRegistradaSicoobV3 implements CobrancaRegistrada {

  /**
   * One formatter per instance turns every date in the request into yyyy-MM-dd text.
   */
  private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

  /**
   * Each URL constant is read once from a system property when the class loads and falls back to
   * the default shown when that property is absent.
   */
  public static final String URL_AUTH_PRODUCAO = System.getProperty("servicosweb.url.sicoob.auth", "https://auth.sicoob.com.br");
  
  public static final String URL_REGISTRO_PRODUCAO = System.getProperty("servicosweb.url.sicoob.cobranca", "https://api.sicoob.com.br/cobranca-bancaria/v3");

  public static final String URL_AUTH_HOMOLOGACAO = System.getProperty("servicosweb.url.sicoob.auth.homologacao", "https://sandbox.auth.sicoob.com.br");
  
  public static final String URL_REGISTRO_HOMOLOGACAO = System.getProperty("servicosweb.url.sicoob.cobranca.homologacao", "https://sandbox.api.sicoob.com.br/cobranca-bancaria/v3");
    
  /**
   * Appended to the chosen auth host to form the token URL.
   */
  public static final String ENDPOINT_ACCESS_TOKEN = "/auth/realms/cooperado/protocol/openid-connect/token";
    
  /**
   * Added as a path under the chosen API base, so it follows the base's own path.
   */
  private static final String ENDPOINT_COBRANCA_REGISTRADA = "/boletos";

  /**
   * Space-separated scopes requested with every token.
   */
  private static final String SCOPE = "boletos_inclusao boletos_consulta boletos_alteracao webhooks_alteracao webhooks_consulta webhooks_inclusao";
  
  /**
   * Only attached to the token request when non-null. The password is turned into a char array for
   * the HTTP client, or passed on as null.
   */
  private final byte[] certificado;
    
  private final String senha;

  public CobrancaRegistradaSicoobV3(byte[] certificado, String senha) {
    this.certificado = certificado;
    this.senha = senha;
  }

  /**
   * Any exception from fetching the token, building the slip or making the HTTP call is wrapped in
   * ZalletoException. The value returned is the JAX-RS Response from post, unread and with its
   * status unchecked, so the caller has to inspect both.
   */
  @Override
  public Object registrarTitulo(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro, String nossoNumero, Double valorJuros, Double valorMulta, String auxiliar, Integer numeroDias) throws ZalletoException {
    try {
      // A fresh token is requested on every call, using the convenio's client ID and no secret.
      String token = this.getToken(fiGuiaregistrada.getFiConvenio().getClientidCnv(), null, fiGuiaregistrada.getFiConvenio().isProducao());
      Boleto boleto = this.getBoleto(fiGuiaregistrada, nossoNumero, valorJuros, valorMulta, numeroDias);
      boleto.setPagador(this.getPagador(cadastro));
      boleto.setBeneficiarioFinal(this.getBeneficiarioFinal());
      // Accents are removed from the whole JSON text after serialization, so names and addresses
      // reach the API without them.
      String json = ServicosWebUtils.unaccent(new Gson().newBuilder().setDateFormat("yyyy-MM-dd").create().toJson(boleto));
            
      // The client_id header repeats the ID used to get the token. The body is already a JSON
      // string, so Entity.json sends it without further conversion.
      return JAXRSClientTrusting.createClient(
              certificado, senha != null ? senha.toCharArray() : null
      ).register(new LoggingJSONFilter()
      ).target(fiGuiaregistrada.getFiConvenio().isProducao() ? URL_REGISTRO_PRODUCAO : URL_REGISTRO_HOMOLOGACAO
      ).path(ENDPOINT_COBRANCA_REGISTRADA
      ).request(
      ).header("Authorization", "Bearer " + token
      ).header("client_id", fiGuiaregistrada.getFiConvenio().getClientidCnv()
      ).header("Content-Type", MediaType.APPLICATION_JSON
      ).header("Accept", MediaType.APPLICATION_JSON
      ).post(Entity.json(json));

    } catch (Exception ex) {
      throw new ZalletoException(ex);
    }

  }

  /**
   * The updated due date and the reissue date take precedence over the original dates when
   * present, and a null juros or multa counts as zero.
   */
  private Boleto getBoleto(FiGuiaregistrada fiGuiaregistrada, String nossoNumero, Double valorJuros, Double valorMulta, Integer numeroDias) {
    Date dataVencimento = (fiGuiaregistrada.getDataVencimentoAtualizada() == null ? fiGuiaregistrada.getDataVencimento() : fiGuiaregistrada.getDataVencimentoAtualizada());
    Date dataEmissao = (fiGuiaregistrada.getDatareemissaoFrg() == null ? fiGuiaregistrada.getDtemissaoFrg() : fiGuiaregistrada.getDatareemissaoFrg());

    if (valorJuros == null) {
      valorJuros = 0D;
    }
    if (valorMulta == null) {
      valorMulta = 0D;
    }

    Boleto boleto = new Boleto();
    // The cedente code loses its first four characters and the rest must parse as an int, e.g.
    // "12345678" gives 5678.
    boleto.setNumeroCliente(Integer.parseInt(fiGuiaregistrada.getFiConvenio().getFiConvenioPK().getCedenteCnv().substring(4)));
    boleto.setCodigoModalidade(1);
    // Non-digits are stripped before parsing, e.g. "1234-5" becomes 12345. nossoNumero below is
    // handled the same way.
    boleto.setNumeroContaCorrente(Integer.valueOf(fiGuiaregistrada.getFiConvenio().getContaCnv().replaceAll("[^0-9]", "")));
    boleto.setCodigoEspecieDocumento("DM");
    boleto.setDataEmissao(dateFormat.format(dataEmissao));
    boleto.setNossoNumero(Integer.parseInt(nossoNumero.replaceAll("[^0-9]", "")));
    boleto.setSeuNumero(String.valueOf(fiGuiaregistrada.getNnumeroFrg().intValue()));
    boleto.setIdentificacaoEmissaoBoleto(2);
    boleto.setIdentificacaoDistribuicaoBoleto(2);
    boleto.setValor(Formatacao.round(BigDecimal.valueOf(fiGuiaregistrada.getValor().doubleValue())));
    boleto.setDataVencimento(dateFormat.format(dataVencimento));
    //MULTA
    boleto.setTipoMulta(0);
    //JUROS
    boleto.setTipoJurosMora(3);

    // A discount is sent only when it is above zero. Its date is the original due date even when
    // an updated due date exists.
    if (fiGuiaregistrada.getValorDescontoFrg() != null && fiGuiaregistrada.getValorDescontoFrg().compareTo(0D) > 0) {
      boleto.setTipoDesconto(1);
      boleto.setDataPrimeiroDesconto(dateFormat.format(fiGuiaregistrada.getDataVencimento()));
      boleto.setValorPrimeiroDesconto(BigDecimal.valueOf(fiGuiaregistrada.getValorDescontoFrg()));
    } else {
      boleto.setTipoDesconto(0);
    }

    // Accumulated or single-quota guides get the due date as their payment limit and keep the
    // default multa and juros types set above, so positive values are not sent for them. Other
    // guides get the due date plus numeroDias, or plus 30 when it is null: numeroDias 15 puts the
    // limit 15 days after the due date.
    if (fiGuiaregistrada.isCobrancaAcumulada() || fiGuiaregistrada.isCotaUnica()) {
      boleto.setDataLimitePagamento(dateFormat.format(dataVencimento));
    } else {
      Calendar vencimento = Calendar.getInstance();
      vencimento.setTime(dataVencimento);
      vencimento.add(Calendar.DATE, numeroDias != null ? numeroDias : 30);
      boleto.setDataLimitePagamento(dateFormat.format(vencimento.getTime()));
      //MULTA
      if (valorMulta > 0) {
        // Multa and juros each start the day after the due date in use, and only when their value
        // is positive.
        boleto.setTipoMulta(2);
        boleto.setDataMulta(dateFormat.format(this.addDays(dataVencimento, 1)));
        boleto.setValorMulta(BigDecimal.valueOf(valorMulta));
      }

      //JUROS
      if (valorJuros > 0) {
        boleto.setTipoJurosMora(2);
        boleto.setDataJurosMora(dateFormat.format(this.addDays(dataVencimento, 1)));
        boleto.setValorJurosMora(BigDecimal.valueOf(valorJuros));
      }

    }
    // A null or zero parcel number is sent as 1, while e.g. 3 stays 3.
    boleto.setNumeroParcela((fiGuiaregistrada.getParcelaFrg() != null && fiGuiaregistrada.getParcelaFrg().intValue() != 0) ? fiGuiaregistrada.getParcelaFrg().intValue() : 1);
    // Only the exact value "S" gives true, so "s" or "N" both give false.
    boleto.setAceite(fiGuiaregistrada.getFiConvenio().getAceiteCnv().equals("S"));
    boleto.setCodigoNegativacao(3);
    boleto.setCodigoProtesto(3);
    boleto.setGerarPdf(false);
    
    // PIX registration starts at 0 and becomes 1 only when the convenio has gerarPix set.
    boleto.setCodigoCadastrarPIX(0);
    if(fiGuiaregistrada.getFiConvenio().isGerarPix()){
      boleto.setCodigoCadastrarPIX(1);
    }
    return boleto;
  }

  /**
   * The final beneficiary always comes from the EJBConstantes company values, whatever the guide.
   */
  private BeneficiarioFinal getBeneficiarioFinal() {
    BeneficiarioFinal beneficiarioFinal = new BeneficiarioFinal();
    beneficiarioFinal.setNumeroCpfCnpj(EJBConstantes.CNPJ_EMPRESA);
    beneficiarioFinal.setNome(EJBConstantes.NOME_EMPRESA);
    return beneficiarioFinal;
  }

  /**
   * Payer fields are copied from the cadastro as they are, with no formatting or checks here.
   */
  private Pagador getPagador(CadastroModuloVO cadastro) {
    Pagador pagador = new Pagador();
    pagador.setNumeroCpfCnpj(cadastro.getContribuinteCnpjCpf());
    pagador.setNome(cadastro.getContribuinteNome());
    pagador.setEndereco(cadastro.getEnderecoCompleto());
    pagador.setBairro(cadastro.getContribuinteBairro());
    pagador.setCidade(cadastro.getContribuinteMunicipio());
    pagador.setCep(cadastro.getContribuinteCEP());
    pagador.setUf(cadastro.getContribuinteUf());
    return pagador;
  }

  /**
   * Always throws, so callers must use the three-argument overload.
   */
  @Override
  public Object getToken(String clientID, String clientSecret) throws ZalletoException {
    throw new ZalletoException("Método não implementado, utilize getToken(FiConvenio)");
  }
    
  /**
   * There are three outcomes. The method returns null when OAuthUtils rejects the details, and
   * returns the token when one is fetched and passes isValid. Otherwise it throws
   * ZalletoException, e.g. when the details are not an access-token request or the token fails
   * validation.
   */
  public String getToken(String clientID, String clientSecret, boolean isProducao) throws ZalletoException {
    OAuth2Details oauthDetails = OAuthUtils.createOAuthDetails((isProducao ? URL_AUTH_PRODUCAO : URL_AUTH_HOMOLOGACAO) + ENDPOINT_ACCESS_TOKEN, "client_credentials", SCOPE, clientID, clientSecret);
    if (this.certificado != null) {
      oauthDetails.setCertificate(certificado);
      oauthDetails.setCertificatePassword(senha);
    }

    if (OAuthUtils.isValidInput(oauthDetails)) {
      if (oauthDetails.isAccessTokenRequest()) {
        String accessToken = OAuthUtils.getAccessToken(oauthDetails);
        if (OAuthUtils.isValid(accessToken)) {
          return accessToken;
        }
      }
    } else {
      return null;
    }
    // the secret itself is never put into the message
    throw new ZalletoException(MessageFormat.format("Não foi possível recuperar o token. ClientID: {0} - Secret: {1}", clientID, clientSecret != null ? "****" : null));
  }
    
  /**
   * Calendar is lenient by default, so a day past the end of the month rolls over, e.g. day 31
   * plus 1 becomes day 1 of the next month.
   */
  private Date addDays(Date data, int days) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(data);
    calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + days);

    return calendar.getTime();
  }

}
