/*
 * Registers a boleto with Itaú's cash-management API for one FiGuiaregistrada. registrarTitulo
 * first gets a bearer token through getToken, then picks the production or sandbox base URL from
 * the convenio's isProducao flag. getBody then builds the request tree, using makeBeneficiario for
 * the issuer and makeBoleto for the title, payer, discount, interest and fine. Gson turns that
 * tree into JSON with accents stripped, and a client built from the stored certificate posts it to
 * /boletos. The raw JAX-RS response is handed back to the caller unread.
 */
package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto;

import br.com.zalleto.cobrancaregistrada.CobrancaRegistrada;
import br.com.zalleto.cobrancaregistrada.JAXRSClientTrusting;
import br.com.zalleto.cobrancaregistrada.handlers.LoggingJSONFilter;
import br.com.zalleto.cobrancaregistrada.itau.ItauUtils;
import br.com.zalleto.cobrancaregistrada.itau.RecuperarToken;
import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.Beneficiario;
import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.CobrancaRegistradaData;
import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.CobrancaRegistradaRequest;
import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.DadoBoleto;
import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.DadosIndividuaisBoleto;
import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.Desconto;
import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.DescontoDetalhe;
import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.Endereco;
import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.Pagador;
import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.Pessoa;
import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.TipoPessoa;
import br.com.zalleto.cobrancaregistrada.itau.enums.EtapaProcesso;
import br.com.zalleto.cobrancaregistrada.itau.enums.TipoDesconto;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;
import br.com.zalleto.util.GeradorUUID;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Collections;

import javax.ws.rs.client.Entity;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;

import org.apache.commons.lang3.StringUtils;

public class CobrancaRegistradaItau implements CobrancaRegistrada {

    private static final String ENDPOINT = "/boletos";
    /**
     * Every date in the body (emissão, vencimento, limite de pagamento, desconto) goes through
     * this pattern and is stored as a ready-made string, so the Gson date pattern set in
     * registrarTitulo does not affect them.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The certificate bytes and password go both to RecuperarToken and to
     * JAXRSClientTrusting.getClient, so the same credentials serve the token call and the boleto
     * post.
     */
    private final byte[] certificado;
    private final String senha;

    public CobrancaRegistradaItau(byte[] certificado, String senha) {
        this.certificado = certificado;
        this.senha = senha;
    }

    @Override
    public Object registrarTitulo(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro, String nossoNumero, Double valorJuros, Double valorMulta, String auxiliar, Integer numeroDias) throws ZalletoException {
        try {

            // A new token is requested on every registration and nothing is cached between calls.
            // It is concatenated into the Authorization header below, so its toString form is what
            // gets sent.
            final Object token = getToken(fiGuiaregistrada.getFiConvenio().getClientidCnv(), fiGuiaregistrada.getFiConvenio().getSecretCnv());

            // The same isProducao flag also chooses EFETIVACAO or VALIDACAO in getBody, so a
            // sandbox convenio always sends the VALIDACAO stage. Either base URL can be overridden
            // by its system property, and ENDPOINT is appended as a path.
            final String url = fiGuiaregistrada.getFiConvenio().isProducao()
                    ? System.getProperty("servicosweb.url.itau.boletos", "https://api.itau.com.br/cash_management/v2")
                    : System.getProperty("servicosweb.url.itau.boletos.homologacao", "https://sandbox.devportal.itau.com.br/itau-ep9-gtw-cash-management-ext-v2/v2");

            // Non-digits are stripped from nossoNumero first, so "109/12345678-9" becomes
            // "109123456789" before makeBoleto slices it. unaccent runs over the finished JSON
            // text, which covers names and addresses in every nested object. Gson omits null
            // fields by default, so any model field not set here is absent from the payload.
            String json = ServicosWebUtils.unaccent(new Gson().newBuilder()
                    .setDateFormat("dd.MM-yyyy'T'HH:mm:ss-03:00")
                    .create()
                    .toJson(getBody(fiGuiaregistrada, cadastro, nossoNumero.replaceAll("[^0-9]", ""), valorJuros, valorMulta)));

            // Each request gets two separate GeradorUUID.gerar() results for the correlation and
            // flow headers. The convenio's client ID doubles as the API key header. A null senha
            // reaches the client as a null char array.
            return JAXRSClientTrusting.getClient(certificado, senha != null ? senha.toCharArray() : null)
                    .register(new LoggingJSONFilter())
                    .target(url)
                    .path(ENDPOINT).request()
                    .header(HttpHeaders.AUTHORIZATION, "Bearer " + token)
                    .header("x-itau-apikey", fiGuiaregistrada.getFiConvenio().getClientidCnv())
                    .header("x-itau-correlationID", GeradorUUID.gerar())
                    .header("x-itau-flowID", GeradorUUID.gerar())
                    .header(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_JSON)
                    .header(HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON)
                    .post(Entity.json(json));

        } catch (Exception e) {
            // Every failure becomes a ZalletoException carrying only the message text. This
            // includes a short nosso número and a null juros or multa value in makeBoleto.
            throw new ZalletoException(e.getMessage());
        }
    }

    @Override
    public Object getToken(String clientID, String clientSecret) throws ZalletoException {
        // A new RecuperarToken is made on each call with the stored certificate and password. The
        // ID and secret come from the caller; in registrarTitulo these are the convenio's
        // clientidCnv and secretCnv.
        RecuperarToken recuperarToken = new RecuperarToken();
        return recuperarToken.getToken(clientID, clientSecret, certificado, senha);
    }

    /**
     * The data object is wrapped in CobrancaRegistradaRequest so the JSON has a single top-level
     * "data" key. idBoleto is a fresh GeradorUUID value per call, so two calls for the same guia
     * send different identifiers.
     */
    private CobrancaRegistradaRequest getBody(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro, String nossoNumero,
            Double valorJuros, Double valorMulta) {
        final CobrancaRegistradaData cobrancaRegistradaData = new CobrancaRegistradaData();
        cobrancaRegistradaData.setIdBoleto(GeradorUUID.gerar());
        cobrancaRegistradaData.setCodigoCanalOperacao("API");
        cobrancaRegistradaData.setEtapaProcessoBoleto(fiGuiaregistrada.getFiConvenio().isProducao()
                ? EtapaProcesso.EFETIVACAO.getCodigo()
                : EtapaProcesso.VALIDACAO.getCodigo());
        cobrancaRegistradaData.setBeneficiario(makeBeneficiario(fiGuiaregistrada.getFiConvenio(), cadastro));
        cobrancaRegistradaData.setBoleto(makeBoleto(fiGuiaregistrada, cadastro, nossoNumero, valorJuros, valorMulta));
        return new CobrancaRegistradaRequest(cobrancaRegistradaData);
    }

    private DadoBoleto makeBoleto(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro, String nossoNumero,
            Double valorJuros, Double valorMulta) {
        DadoBoleto boleto = new DadoBoleto();
        // The updated value is used when present, otherwise valor. The same formatted string
        // becomes both the title total and the single installment's valorTitulo, so the two always
        // agree.
        final String valorTitulo = ItauUtils.formatarNumerico(fiGuiaregistrada.getValorAtualizado() != null ? fiGuiaregistrada.getValorAtualizado() : fiGuiaregistrada.getValor(), 17, 2);
        boleto.setCodigoCarteira(fiGuiaregistrada.getFiConvenio().getCarteiraCnv());
        boleto.setValorTotalTitulo(valorTitulo);
        boleto.setDataEmissao(fiGuiaregistrada.getDatareemissaoFrg() == null
                ? dateFormat.format(fiGuiaregistrada.getDtemissaoFrg())
                : dateFormat.format(fiGuiaregistrada.getDatareemissaoFrg()));

        //DADOS INDIVIDUAIS DA PARCELA
        DadosIndividuaisBoleto dadosIndividuaisBoleto = new DadosIndividuaisBoleto();
        // Keeps the characters at indexes 3 to 10 of the digits-only string. In the example above,
        // "109123456789" yields "12345678", dropping the leading "109" and the trailing "9". Fewer
        // than 11 digits makes substring throw.
        dadosIndividuaisBoleto.setNossoNumero(nossoNumero.substring(3, 11));
        // The updated due date is used when set. The payment limit is then copied from the chosen
        // due date, so the two always match.
        dadosIndividuaisBoleto.setDataVencimento(fiGuiaregistrada.getDataVencimentoAtualizada() == null
                ? dateFormat.format(fiGuiaregistrada.getDataVencimento())
                : dateFormat.format(fiGuiaregistrada.getDataVencimentoAtualizada()));
        dadosIndividuaisBoleto.setDataLimitePagamento(dadosIndividuaisBoleto.getDataVencimento());
        dadosIndividuaisBoleto.setValorTitulo(valorTitulo);

        // This relies on DadoBoleto's constructor having created an empty list; exactly one
        // installment is added.
        boleto.getDadosIndividuaisBoleto().add(dadosIndividuaisBoleto);

        Pessoa pessoa = new Pessoa();
        // The payer name is cut to at most 50 characters; the beneficiary name in makeBeneficiario
        // is sent uncut.
        pessoa.setNome(StringUtils.truncate(cadastro.getContribuinteNome(), 50));
        pessoa.setTipoPessoa(TipoPessoa.makeTipoPessoa(cadastro.getContribuinteCnpjCpf()));

        Pagador pagador = new Pagador();
        pagador.setPessoa(pessoa);
        pagador.setEndereco(Endereco.makeEndereco(cadastro.getContribuinteLogradouro(),
                cadastro.getContribuinteBairro(),
                cadastro.getContribuinteMunicipio(),
                cadastro.getContribuinteUf(),
                cadastro.getContribuinteCEP()));
        boleto.setPagador(pagador);

        // The discount block is added only for a strictly positive value; null or 0.0 leaves
        // desconto null and out of the JSON. It is one fixed-value discount dated on the original
        // dataVencimento, not on the updated due date chosen above.
        if (fiGuiaregistrada.getValorDescontoFrg() != null && fiGuiaregistrada.getValorDescontoFrg().compareTo(0.0) > 0) {
            Desconto desconto = new Desconto();
            desconto.setTipoDesconto(TipoDesconto.DESCONTO_VALOR_FIXO.getCodigo());
            DescontoDetalhe descontoDetalhe = new DescontoDetalhe();
            descontoDetalhe.setValorDesconto(ItauUtils.formatarNumerico(fiGuiaregistrada.getValorDescontoFrg(), 17, 2));
            descontoDetalhe.setDataDesconto(dateFormat.format(fiGuiaregistrada.getDataVencimento()));
            desconto.setDescontos(Collections.singletonList(descontoDetalhe));
            boleto.setDesconto(desconto);
        }

        // Juros and multa follow the same rule: only a strictly positive value produces a block,
        // built by ItauUtils, while zero or a negative value leaves the field absent.
        if (valorJuros.compareTo(0.0) > 0) {
            boleto.setJuros(ItauUtils.getJuros(valorJuros));
        }

        if (valorMulta.compareTo(0.0) > 0) {
            boleto.setMulta(ItauUtils.getMultaBoleto(valorMulta));
        }

        return boleto;
    }

    private Beneficiario makeBeneficiario(FiConvenio fiConvenio, CadastroModuloVO cadastro) {
        Beneficiario beneficiario = new Beneficiario();
        // The beneficiary ID comes from the convenio's primary key (cedenteCnv), while name,
        // person type and address come from cadastro.
        beneficiario.setIdBeneficiario(fiConvenio.getFiConvenioPK().getCedenteCnv());
        beneficiario.setNome(cadastro.getBeneficiarioNome());
        beneficiario.setTipoPessoa(TipoPessoa.makeTipoPessoa(cadastro.getBeneficiarioCnpj()));
        beneficiario.setEndereco(Endereco.makeEndereco(cadastro.getBeneficiarioLogra(),
                cadastro.getBeneficiarioBairro(),
                cadastro.getBeneficiarioMunicipio(),
                cadastro.getBeneficiarioUf(),
                cadastro.getBeneficiarioCep()));
        return beneficiario;
    }
}
