/*
 * Covers three registrations against the local server. The first uses the SOAP client, which sends
 * the OAuth token as a Bearer header to a published port. The second runs the SOAP and JSON v2
 * clients for a payer with a blank CEP, and the third runs the v2 client alone with Pix and a
 * large amount. The token answer is set once for the class. The port keeps the last request and
 * Authorization header in static fields, which the test reads after each call.
 */
package br.com.zalleto.cobrancaregistrada.bb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.cobrancaregistrada.BancoLocal;
import br.com.zalleto.cobrancaregistrada.bb.soap.PortType;
import br.com.zalleto.cobrancaregistrada.bb.soap.Requisicao;
import br.com.zalleto.cobrancaregistrada.bb.soap.Resposta;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import javax.ws.rs.core.Response;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.MessageContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CobrancaRegistradaBBTest {

    /**
     * The SOAP request is expected to carry it as 00012345678900000001: 000 followed by its first
     * 17 digits.
     */
    private static final String NOSSO_NUMERO = "12345678900000001234";

    /**
     * These names become the service, port and namespace of the WSDL the endpoint serves.
     */
    @WebService(serviceName = "RegistroCobrancaService.serviceagent", portName = "RegistroCobrancaEndpoint",
            targetNamespace = "http://xmlns.example.com/1466775928160", endpointInterface = "br.com.zalleto.cobrancaregistrada.bb.soap.PortType")
    public static class Registro implements PortType {

        /**
         * Overwritten on each call, so the test reads what the latest call received.
         */
        static Requisicao recebida;
        static String authorization;

        /**
         * Injected by the JAX-WS runtime on publish; its message context holds the HTTP request
         * headers of the current call.
         */
        @Resource
        private WebServiceContext contexto;

        @Override
        @SuppressWarnings("unchecked")
        public Resposta registroTituloCobranca(Requisicao requisicao) {
            recebida = requisicao;
            // Reads the Authorization HTTP header, not a SOAP header, by its exact key, and keeps
            // its first value.
            authorization = ((Map<String, List<String>>) contexto.getMessageContext().get(MessageContext.HTTP_REQUEST_HEADERS)).get("Authorization").get(0);
            Resposta resposta = new Resposta();
            resposta.setCodigoRetornoPrograma(0);
            resposta.setLinhaDigitavel("00190.00009 01234.567890");
            return resposta;
        }
    }

    @BeforeAll
    static void iniciar() throws Exception {
        BancoLocal.iniciar();
        // Every token request in the class gets this answer, so each token is token-bb.
        BancoLocal.responder("POST", "/bb/oauth/token", 200, "{\"access_token\":\"token-bb\"}");
        BancoLocal.publicar("/bb/registro", new Registro());
    }

    @Test
    void registroPorSoapComTokenNoCabecalho() throws Exception {
        CobrancaRegistradaBB cobranca = new CobrancaRegistradaBB();
        // The token is fetched before the defaults are saved, so only the registration call's
        // effect on them is checked.
        String token = (String) cobranca.getToken("cliente", "segredo");
        SSLSocketFactory fabricaPadrao = HttpsURLConnection.getDefaultSSLSocketFactory();
        HostnameVerifier verificadorPadrao = HttpsURLConnection.getDefaultHostnameVerifier();

        Resposta resposta = cobranca.registrarTitulo(BancoLocal.guia("001", "1234567"), BancoLocal.pagador(), NOSSO_NUMERO, 1.0, 2.0, token, 30);

        assertEquals("00190.00009 01234.567890", resposta.getLinhaDigitavel());
        assertEquals("Bearer token-bb", Registro.authorization);
        assertEquals(Integer.valueOf(1234567), Registro.recebida.getNumeroConvenio());
        assertEquals("00012345678900000001", Registro.recebida.getTextoNumeroTituloCliente());
        // The SOAP dates go as dd.MM.yyyy, and the fine date is one day after the due date.
        assertEquals("10.05.2030", Registro.recebida.getDataVencimentoTitulo());
        assertEquals(Long.valueOf(52998224725L), Registro.recebida.getNumeroInscricaoPagador());
        // compareTo is used instead of equals, so 150.0 and 150.00 match despite their different
        // scales.
        assertEquals(0, new BigDecimal("150.00").compareTo(Registro.recebida.getValorOriginalTitulo()));
        assertEquals("11.05.2030", Registro.recebida.getDataMultaTitulo());
        // anyMatch is used because the request list also holds token requests from other tests.
        assertTrue(BancoLocal.pedidos("/bb/oauth/token").stream().anyMatch(pedido -> pedido.corpo.contains("scope=cobranca.registro-boletos")));
        // The WSDL download's trust stays with this call: the JVM-wide defaults are put back.
        assertSame(fabricaPadrao, HttpsURLConnection.getDefaultSSLSocketFactory());
        assertSame(verificadorPadrao, HttpsURLConnection.getDefaultHostnameVerifier());
    }

    @Test
    void pagadorComCepSemDigitos() throws Exception {
        // A stored CEP such as "S/CEP" reaches the banks as "": the registration goes without it.
        CadastroModuloVO pagador = BancoLocal.pagador();
        pagador.setContribuinteCEP("");
        CobrancaRegistradaBB cobranca = new CobrancaRegistradaBB();

        cobranca.registrarTitulo(BancoLocal.guia("001", "1234567"), pagador, NOSSO_NUMERO, 0.0, 0.0, (String) cobranca.getToken("cliente", "segredo"), 30);
        // The CEP is absent from the SOAP request rather than sent as zero.
        assertNull(Registro.recebida.getNumeroCepPagador());

        BancoLocal.responder("POST", "/bb/cobrancas/v2/boletos", 201, "{\"numero\":\"00012345678900000001\"}");
        FiGuiaregistrada guia = BancoLocal.guia("001", "1234567");
        guia.getFiConvenio().setGerarPixCnv("S");
        Response response = (Response) new CobrancaRegistradaBBV2().registrarTitulo(guia, pagador, NOSSO_NUMERO, 0.0, 0.0, null, 30);

        assertEquals(201, response.getStatus());
        List<BancoLocal.Pedido> pedidos = BancoLocal.pedidos("/bb/cobrancas/v2/boletos");
        // Takes the last request at this path, since the list also keeps the requests of other
        // tests; cep is absent from pagador, not sent empty.
        assertFalse(new Gson().fromJson(pedidos.get(pedidos.size() - 1).corpo, JsonObject.class).getAsJsonObject("pagador").has("cep"));
    }

    @Test
    void registroPelaApiV2() throws Exception {
        BancoLocal.responder("POST", "/bb/cobrancas/v2/boletos", 201, "{\"numero\":\"00012345678900000001\",\"qrCode\":{\"emv\":\"000201\",\"txId\":\"tx1\"}}");
        FiGuiaregistrada guia = BancoLocal.guia("001", "1234567");
        guia.getFiConvenio().setGerarPixCnv("S");
        // Checks that the value goes out as the exact text 200000.01, neither rounded nor in
        // exponent form.
        guia.setValor(200000.01);

        Response response = (Response) new CobrancaRegistradaBBV2().registrarTitulo(guia, BancoLocal.pagador(), NOSSO_NUMERO, 0.0, 0.0, null, 30);

        assertEquals(201, response.getStatus());
        BancoLocal.Pedido pedido = BancoLocal.pedidos("/bb/cobrancas/v2/boletos").get(0);
        // The app key travels raw in the query as gw-app-key.
        assertEquals("gw-app-key=chave-app", pedido.consulta);
        // null was passed as the token, yet the header carries the token answer, so the client
        // fetched a token itself.
        assertEquals("Bearer token-bb", pedido.cabecalho("Authorization"));
        JsonObject enviado = new Gson().fromJson(pedido.corpo, JsonObject.class);
        assertEquals(1234567, enviado.get("numeroConvenio").getAsLong());
        assertEquals("S", enviado.get("indicadorPix").getAsString());
        assertEquals("MARIA DA SILVA", enviado.getAsJsonObject("pagador").get("nome").getAsString());
        // 30 is the limit passed as the last argument.
        assertEquals(30, enviado.get("numeroDiasLimiteRecebimento").getAsInt());
        assertEquals("200000.01", enviado.get("valorOriginal").getAsString());
    }

}
