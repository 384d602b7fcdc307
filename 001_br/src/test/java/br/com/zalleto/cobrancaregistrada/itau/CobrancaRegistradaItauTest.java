/*
 * Tests the Itaú boleto emission and bolecode clients against replies set through BancoLocal. The
 * token reply is set once in iniciar so it serves any token request either test makes. Each test
 * then checks the status passed back in the Response and fields of the JSON body recorded for the
 * client's path.
 */
package br.com.zalleto.cobrancaregistrada.itau;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.cobrancaregistrada.BancoLocal;
import br.com.zalleto.cobrancaregistrada.itau.bolecode.BolecodeItau;
import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.CobrancaRegistradaItau;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.util.boletos.BoletoUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.ws.rs.core.Response;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CobrancaRegistradaItauTest {

    /**
     * The same password-protected PKCS#12 bytes are passed to both clients.
     */
    private static byte[] certificado;

    @BeforeAll
    static void iniciar() throws Exception {
        BancoLocal.iniciar();
        // Set before any test, so the reply is in place whichever test runs first.
        BancoLocal.responder("POST", "/itau/oauth/token", 200, "{\"access_token\":\"token-itau\"}");
        certificado = BancoLocal.certificado("senha");
    }

    @Test
    void emissaoDeBoleto() throws Exception {
        BancoLocal.responder("POST", "/itau/cash_management/v2/boletos", 201, "{}");

        FiGuiaregistrada guia = BancoLocal.guia("341", "1234567");
        // the nosso número as ServiceCobrancaRegistrada.processarGuia passes it
        String nossoNumero = BoletoUtils.getNossoNumero("341", guia.getDataVencimento(), "77", "1", "4321", "8", "1", "1234567", null, true, guia.getFiConvenio().getCarteiraCnv());
        // The 201 status from the reply is expected back unchanged in the Response.
        Response response = (Response) new CobrancaRegistradaItau(certificado, "senha").registrarTitulo(guia, BancoLocal.pagador(), nossoNumero, 2.0, 0.02, null, null);

        assertEquals(201, response.getStatus());
        BancoLocal.Pedido pedido = BancoLocal.pedidos("/itau/cash_management/v2/boletos").get(0);
        // The Bearer value is the access_token from the reply set in iniciar, so the token call
        // must come before the boleto post.
        assertEquals("Bearer token-itau", pedido.cabecalho("Authorization"));
        assertEquals("cliente", pedido.cabecalho("x-itau-apikey"));
        JsonObject data = new Gson().fromJson(pedido.corpo, JsonObject.class).getAsJsonObject("data");
        assertEquals("Validacao", data.get("etapa_processo_boleto").getAsString());
        JsonObject boleto = data.getAsJsonObject("dado_boleto");
        // The 150.00 amount in cents, 15000, left-padded to 17 digits.
        assertEquals("00000000000015000", boleto.get("valor_total_titulo").getAsString());
        assertEquals("00004321", boleto.getAsJsonArray("dados_individuais_boleto").get(0).getAsJsonObject().get("numero_nosso_numero").getAsString());
        // Rates are written with five implied decimals in 12 digits, so 2.00000 becomes 200000 and
        // then 000000200000. The same string is expected for juros and multa.
        assertEquals("000000200000", boleto.getAsJsonObject("juros").get("percentual_juros").getAsString());
        assertEquals("000000200000", boleto.getAsJsonObject("multa").get("percentual_multa").getAsString());
        // The CEP is sent without the hyphen that the Santander hybrid request uses for the same
        // pagador, 13010-000.
        assertEquals("13010000", boleto.getAsJsonObject("pagador").getAsJsonObject("endereco").get("numero_CEP").getAsString());
    }

    @Test
    void bolecodeComChavePix() throws Exception {
        BancoLocal.responder("POST", "/itau/pix_recebimentos_conciliacoes/v2/boletos_pix", 201, "{}");

        // The CNPJ argument is null here, yet the PIX key in dados_qrcode is expected to be
        // 46523015000135, so the key does not come from that argument.
        Response response = (Response) new BolecodeItau(certificado, "senha").registrarTitulo(BancoLocal.guia("341", "1234567"), BancoLocal.pagador(), "10912345678", 0.0, 0.0, null, null);

        assertEquals(201, response.getStatus());
        JsonObject corpo = new Gson().fromJson(BancoLocal.pedidos("/itau/pix_recebimentos_conciliacoes/v2/boletos_pix").get(0).corpo, JsonObject.class);
        assertEquals("46523015000135", corpo.getAsJsonObject("dados_qrcode").get("chave").getAsString());
        // The billing name is expected in upper case.
        assertEquals("PREFEITURA DE TESTE", corpo.getAsJsonObject("beneficiario").get("nome_cobranca").getAsString());
    }

}
