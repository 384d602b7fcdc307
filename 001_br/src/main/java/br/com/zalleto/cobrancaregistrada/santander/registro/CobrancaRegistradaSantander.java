/*
 * Registers a bank slip with Santander through two SOAP calls. gerarTicket first turns the guide,
 * the payer's record and the interest, fine and discount amounts into a flat list of tag/value
 * entries. It sends them to the ticket service over a connection that uses the client certificate,
 * and gets back a ticket string. registrarTitulo then wraps that ticket with an NSU, today's date,
 * the environment and a station code, and sends it to the registration endpoint using the JVM's
 * default SSL factory. configurarPort sets the per-port SSL factory and appends a logging handler
 * for both calls. The certificate, the password and the date formatter are shared by every call on
 * one instance.
 */
package br.com.zalleto.cobrancaregistrada.santander.registro;

import br.com.zalleto.cobrancaregistrada.CobrancaRegistrada;
import br.com.zalleto.cobrancaregistrada.JAXWSClientTrusting;
import br.com.zalleto.cobrancaregistrada.handlers.LoggingSOAPHandler;
import br.com.zalleto.cobrancaregistrada.santander.registro.enums.EspecieDocumento;
import br.com.zalleto.cobrancaregistrada.santander.registro.enums.Tags;
import br.com.zalleto.cobrancaregistrada.santander.registro.enums.TipoAmbiente;
import br.com.zalleto.cobrancaregistrada.santander.registro.enums.TipoDesconto;
import br.com.zalleto.cobrancaregistrada.santander.registro.enums.TipoDocumento;
import br.com.zalleto.cobrancaregistrada.santander.registro.enums.TipoPagamento;
import br.com.zalleto.cobrancaregistrada.santander.registro.enums.TipoProtesto;
import br.com.zalleto.cobrancaregistrada.santander.registro.enums.TipoValor;
import br.com.zalleto.cobrancaregistrada.santander.registro.ticket.TicketEndpoint;
import br.com.zalleto.cobrancaregistrada.santander.registro.ticket.TicketEndpointService;
import br.com.zalleto.cobrancaregistrada.santander.registro.ticket.TicketRequest;
import br.com.zalleto.cobrancaregistrada.santander.registro.ticket.TicketResponse;
import br.com.zalleto.cobrancaregistrada.santander.registro.v5.CobrancaV5Endpoint;
import br.com.zalleto.cobrancaregistrada.santander.registro.v5.CobrancaV5EndpointService;
import br.com.zalleto.cobrancaregistrada.santander.registro.v5.TituloGenericRequest;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;
import br.com.zalleto.util.exception.ZalletoException;

import com.sun.xml.ws.developer.WSBindingProvider;

import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.xml.ws.Binding;
import javax.xml.ws.handler.Handler;

import org.apache.commons.lang3.StringUtils;

public class CobrancaRegistradaSantander implements CobrancaRegistrada {

    /**
     * Each endpoint can be overridden with a system property; the built-in URL is used only when
     * the property is unset.
     */
    private final static String URL_WS_REGISTRO = System.getProperty("servicosweb.url.santander.registro.wsdl", "https://ymbcash.santander.com.br/ymbsrv/CobrancaV5EndpointService/CobrancaV5EndpointService.wsdl");
    private final static String URL_WS_TICKET = System.getProperty("servicosweb.url.santander.ticket.wsdl", "https://ymbdlb.santander.com.br/dl-ticket-services/TicketEndpointService/TicketEndpointService.wsdl");
    private final static String SISTEMA = "YMB";
    /**
     * Produces eight digits with no separators: day, month, then four-digit year. Every date sent
     * to the bank uses this format.
     */
    private final SimpleDateFormat sdfData = new SimpleDateFormat("ddMMyyyy");
    /**
     * Always writes two decimals; a value below one has no leading zero, so 0.5 becomes ".50".
     */
    private static final DecimalFormat df = new DecimalFormat("#.00");
    /**
     * The PKCS material and its password are used only to build the client-certificate SSL
     * factory, both in gerarTicket and in configurarPort.
     */
    private byte[] certificado;
    private String senha;

    public CobrancaRegistradaSantander(byte[] certificado, String senha) {
        this.certificado = certificado;
        this.senha = senha;
    }

    /**
     * The ticket must be obtained first. Any failure there is already wrapped in a
     * ZalletoException and stops the registration before the second call is made.
     */
    @Override
    public Object registrarTitulo(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro, String nossoNumero, Double valorJuros, Double valorMulta, String auxiliar, Integer numeroDias) throws ZalletoException {
        String ticket = gerarTicket(fiGuiaregistrada, cadastro, nossoNumero, valorJuros, valorMulta, numeroDias);

        TituloGenericRequest tituloGenericRequest = new TituloGenericRequest();
        tituloGenericRequest.setTicket(ticket);
        // The guide id becomes the NSU, with a TST prefix outside production. For example, id 123
        // is sent as "TST123" in test and as "123" in production.
        tituloGenericRequest.setNsu((fiGuiaregistrada.getFiConvenio().isProducao() ? "" : "TST") + fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
        tituloGenericRequest.setDtNsu(sdfData.format(new Date()));
        tituloGenericRequest.setTpAmbiente(fiGuiaregistrada.getFiConvenio().isProducao() ? TipoAmbiente.PRODUCAO.getTipo() : TipoAmbiente.TESTE.getTipo());
        tituloGenericRequest.setEstacao(fiGuiaregistrada.getFiConvenio().getAccessTokenCnv());

        try {
            URL url = new URL(URL_WS_REGISTRO);
            // Resets the process-wide default factory to the JVM default context, so the WSDL
            // fetch below does not present the client certificate.
            HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getDefault().getSocketFactory());
            CobrancaV5EndpointService service = new CobrancaV5EndpointService(url);
            CobrancaV5Endpoint port = service.getCobrancaV5EndpointPort();
            // false selects the default SSL factory for the registration call itself.
            configurarPort((WSBindingProvider) port, false);

            return port.registraTitulo(tituloGenericRequest);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ZalletoException(e);
        }
    }

    /**
     * Builds and sends the ticket request and returns the ticket string. Entries are added in a
     * fixed order, and optional groups are appended only when they apply.
     */
    private String gerarTicket(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro, String nossoNumero, Double valorJuros, Double valorMulta, Integer numeroDias) throws ZalletoException {
        TicketRequest ticketRequest = new TicketRequest();
        // The updated due date wins over the original one, and the reissue date wins over the
        // issue date.
        Date dataVencimento = fiGuiaregistrada.getDataVencimentoAtualizada() == null ? fiGuiaregistrada.getDataVencimento() : fiGuiaregistrada.getDataVencimentoAtualizada();
        Date dataEmissao = fiGuiaregistrada.getDatareemissaoFrg() == null ? fiGuiaregistrada.getDtemissaoFrg() : fiGuiaregistrada.getDatareemissaoFrg();

        TicketRequest.Dados dados = new TicketRequest.Dados();
        dados.getEntry().add(createEntry(Tags.BANCO.getTag(), "0033"));
        dados.getEntry().add(createEntry(Tags.CONVENIO.getTag(), fiGuiaregistrada.getFiConvenio().getFiConvenioPK().getCedenteCnv()));
        // Only an 11-character document counts as CPF. Any other length, including 14, is sent as
        // CNPJ.
        dados.getEntry().add(createEntry(Tags.TIPO_DOCUMENTO.getTag(), cadastro.getContribuinteCnpjCpf().length() == 11 ? TipoDocumento.CPF.getTipo() : TipoDocumento.CNPJ.getTipo()));
        dados.getEntry().add(createEntry(Tags.DOCUMENTO.getTag(), cadastro.getContribuinteCnpjCpf()));
        // Payer name, street, district and city are cut to 40, 40, 30 and 20 characters. A null
        // value stays null.
        dados.getEntry().add(createEntry(Tags.NOME_PAGADOR.getTag(), StringUtils.truncate(cadastro.getContribuinteNome(), 40)));
        dados.getEntry().add(createEntry(Tags.LOGRADOURO_PAGADOR.getTag(), StringUtils.truncate(cadastro.getEnderecoCompleto(), 40)));
        dados.getEntry().add(createEntry(Tags.BAIRRO_PAGADOR.getTag(), StringUtils.truncate(cadastro.getContribuinteBairro(), 30)));
        dados.getEntry().add(createEntry(Tags.CIDADE_PAGADOR.getTag(), StringUtils.truncate(cadastro.getContribuinteMunicipio(), 20)));
        dados.getEntry().add(createEntry(Tags.UF_PAGADOR.getTag(), cadastro.getContribuinteUf()));
        // Only digits are kept, at most 8, so "12345-678" becomes "12345678". A null CEP throws
        // before any request is sent.
        dados.getEntry().add(createEntry(Tags.CEP_PAGADOR.getTag(), StringUtils.truncate(cadastro.getContribuinteCEP().replaceAll("[^0-9]",""), 8)));
        dados.getEntry().add(createEntry(Tags.NOSSO_NUMERO.getTag(), nossoNumero.replaceAll("[^0-9]","")));
        // The guide number is zero-padded to 15 characters, so 4521 becomes "000000000004521".
        dados.getEntry().add(createEntry(Tags.SEU_NUMERO.getTag(), StringUtils.leftPad(String.valueOf(fiGuiaregistrada.getNnumeroFrg().intValue()), 15, "0")));
        dados.getEntry().add(createEntry(Tags.DATA_VENCIMENTO.getTag(), sdfData.format(dataVencimento)));
        dados.getEntry().add(createEntry(Tags.DATA_EMISSAO.getTag(), sdfData.format(dataEmissao)));
        dados.getEntry().add(createEntry(Tags.ESPECIE.getTag(), EspecieDocumento.DUPLICATA_MERCATIL.getCodigo()));
        dados.getEntry().add(createEntry(Tags.PROTESTO_TIPO.getTag(), TipoProtesto.NAO_PROTESTAR.getTipo()));
        dados.getEntry().add(createEntry(Tags.TIPO_PAGAMENTO.getTag(), TipoPagamento.CONFORME_REGISTRO.getTipo()));
        dados.getEntry().add(createEntry(Tags.TIPO_VALOR.getTag(), TipoValor.VALOR.getTipo()));
        // The nominal value goes through formatNumber with width 9, so 150.0 becomes "150.00",
        // then "15000", then "000015000".
        dados.getEntry().add(createEntry(Tags.VALOR_NOMINAL.getTag(), formatNumber(fiGuiaregistrada.getValor(), 9)));

        if (numeroDias != null)
            dados.getEntry().add(createEntry(Tags.QTDE_DIAS_BAIXA.getTag(), String.valueOf(numeroDias)));

        // Fine entries are sent only for a positive percentage. For example, 2.0 becomes "200",
        // and the fine days are fixed at 1.
        if (valorMulta != null && valorMulta.compareTo(0.0) > 0) {
            dados.getEntry().add(createEntry(Tags.MULTA_PERCENTUAL.getTag(), formatNumber(valorMulta, 3)));
            dados.getEntry().add(createEntry(Tags.MULTA_DIAS.getTag(), "1"));
        }

        if (valorJuros != null && valorJuros.compareTo(0.0) > 0) {
            dados.getEntry().add(createEntry(Tags.JUROS_PERCENTUAL.getTag(), formatNumber(valorJuros, 3)));
        }

        // A positive discount is sent as a fixed amount. Its deadline falls back to the chosen due
        // date when the guide has no limit date.
        if (fiGuiaregistrada.getValorDescontoFrg() != null && fiGuiaregistrada.getValorDescontoFrg().compareTo(0.0) > 0) {
            dados.getEntry().add(createEntry(Tags.DESCONTO_TIPO.getTag(), TipoDesconto.VALOR_FIXO.getTipo()));
            dados.getEntry().add(createEntry(Tags.DESCONTO_VALOR.getTag(), formatNumber(fiGuiaregistrada.getValorDescontoFrg(), 3)));
            dados.getEntry().add(createEntry(Tags.DESCONTO_DATA_LIMITE.getTag(), sdfData.format(fiGuiaregistrada.getDtlimitedescontoFrg() != null ? fiGuiaregistrada.getDtlimitedescontoFrg() : dataVencimento)));
        }

        if (fiGuiaregistrada.getFiConvenio().isGerarPix()) {
            dados.getEntry().add(createEntry(Tags.CHAVE_DICT.getTag(), fiGuiaregistrada.getFiConvenio().getFiConvarrecadacaoPix().getChavepixCao()));
            // The txid joins BOLETO, the digits of the nosso número, DATA and the due date in
            // ddMMyyyy.
            dados.getEntry().add(createEntry(Tags.TXID_PIX.getTag(), "BOLETO" + nossoNumero.replaceAll("[^0-9]","") + "DATA" + sdfData.format(dataVencimento)));
        }

        ticketRequest.setDados(dados);
        ticketRequest.setExpiracao(100);
        ticketRequest.setSistema(SISTEMA);

        try {
            URL url = new URL(URL_WS_TICKET);
            TicketEndpointService service;
            // The default factory is swapped to the client-certificate one only while the service
            // object is built. It is restored in finally even if construction fails. The lock
            // serialises this swap among callers that also lock HttpsURLConnection.class.
            synchronized (HttpsURLConnection.class) {
                SSLSocketFactory fabricaPadrao = HttpsURLConnection.getDefaultSSLSocketFactory();
                HttpsURLConnection.setDefaultSSLSocketFactory(JAXWSClientTrusting.getSSLSocketFactory(certificado, senha.toCharArray(), "SSL"));
                try {
                    service = new TicketEndpointService(url);
                } finally {
                    HttpsURLConnection.setDefaultSSLSocketFactory(fabricaPadrao);
                }
            }
            TicketEndpoint port = service.getTicketEndpointPort();
            // true attaches the client certificate to the ticket call itself.
            configurarPort((WSBindingProvider) port, true);
            TicketResponse response = port.create(ticketRequest);
            return response.getTicket();
        } catch (Exception e) {
            e.printStackTrace();
            throw new ZalletoException(e);
        }
    }

    /**
     * Formats with two decimals, strips every non-digit (the decimal separator and any minus
     * sign), then left-pads with zeros. For example, 2.5 with width 3 gives "2.50", then "250".
     * Longer results are not cut: 12345678.9 with width 9 stays ten digits.
     */
    private String formatNumber(Number valor, int tamanho) {
        return StringUtils.leftPad(df.format(valor.doubleValue()).replaceAll("[^0-9]", ""), tamanho, "0");
    }

    /**
     * Must be called on each new port before use. The SSL factory is stored under the JAX-WS RI
     * request-context key, so it applies only to this port.
     */
    private void configurarPort(WSBindingProvider port, boolean isSSL) throws Exception {
        Binding binding = port.getBinding();
        Map<String, Object> requestContext = port.getRequestContext();

        // com certificado do cliente quando isSSL, senão a fábrica padrão
        if (isSSL) {
            requestContext.put("com.sun.xml.ws.transport.https.client.SSLSocketFactory", JAXWSClientTrusting.getSSLSocketFactory(certificado, senha.toCharArray(), "SSL"));
        } else {
            requestContext.put("com.sun.xml.ws.transport.https.client.SSLSocketFactory", SSLContext.getDefault().getSocketFactory());
        }

        // Binding.getHandlerChain returns a copy, so the changed list has to be set back for the
        // logging handler to take effect.
        List<Handler> handlers = binding.getHandlerChain();
        handlers.add(new LoggingSOAPHandler());
        binding.setHandlerChain(handlers);
    }

    /**
     * Builds one tag/value pair for the ticket's data map. The value may be null when a source
     * field is null.
     */
    private TicketRequest.Dados.Entry createEntry(String key, String value) {
        TicketRequest.Dados.Entry entry = new TicketRequest.Dados.Entry();
        entry.setKey(key);
        entry.setValue(value);
        return entry;
    }

    /**
     * Always returns null, whatever credentials are passed.
     */
    @Override
    public Object getToken(String clientID, String clientSecret) throws ZalletoException {
        return null;
    }
}
