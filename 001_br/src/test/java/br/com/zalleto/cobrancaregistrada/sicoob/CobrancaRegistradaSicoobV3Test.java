/*
 * Tests the Sicoob v3 client built with a null certificate and password. It gets a token with
 * client_id alone and posts a JSON boleto, whose dates the test expects to be derived from the
 * guia's due date and the last argument.
 */
package br.com.zalleto.cobrancaregistrada.sicoob;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.cobrancaregistrada.BancoLocal;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.ws.rs.core.Response;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CobrancaRegistradaSicoobV3Test {

    @BeforeAll
    static void iniciar() throws Exception {
        BancoLocal.iniciar();
    }

    @Test
    void registroComTokenDoClientId() throws Exception {
        BancoLocal.responder("POST", "/sicoob/auth/auth/realms/cooperado/protocol/openid-connect/token", 200, "{\"access_token\":\"token-sicoob\"}");
        BancoLocal.responder("POST", "/sicoob/cobranca-bancaria/v3/boletos", 200, "{\"resultado\":{\"qrCode\":\"000201\"}}");
        // A convenio with leading zeros, 00011234; numeroCliente is expected below as the number
        // 1234.
        FiGuiaregistrada guia = BancoLocal.guia("756", "00011234");

        // With null certificate and password, the token form carries only client_id and no secret,
        // as the body check below shows.
        Response response = (Response) new CobrancaRegistradaSicoobV3(null, null).registrarTitulo(guia, BancoLocal.pagador(), "1234567", 1.0, 2.0, null, 20);

        assertEquals(200, response.getStatus());
        // Scopes are joined with +, the form encoding of a space. The whole body is compared, so
        // the scope order matters.
        assertEquals("grant_type=client_credentials&scope=" + "boletos_inclusao+boletos_consulta+boletos_alteracao+webhooks_alteracao+webhooks_consulta+webhooks_inclusao&client_id=cliente",
                BancoLocal.pedidos("/sicoob/auth/auth/realms/cooperado/protocol/openid-connect/token").get(0).corpo);
        BancoLocal.Pedido registro = BancoLocal.pedidos("/sicoob/cobranca-bancaria/v3/boletos").get(0);
        assertEquals("Bearer token-sicoob", registro.cabecalho("Authorization"));
        JsonObject boleto = new Gson().fromJson(registro.corpo, JsonObject.class);
        assertEquals(1234, boleto.get("numeroCliente").getAsInt());
        // The nosso número is expected as a JSON number.
        assertEquals(1234567, boleto.get("nossoNumero").getAsInt());
        // The last argument is 20: the due date, 10052030 in the Caixa and Santander tests, plus
        // 20 days gives 2030-05-30.
        assertEquals("2030-05-30", boleto.get("dataLimitePagamento").getAsString());
        // The fine date is expected one day after the due date.
        assertEquals("2030-05-11", boleto.get("dataMulta").getAsString());
        assertEquals("52998224725", boleto.getAsJsonObject("pagador").get("numeroCpfCnpj").getAsString());
    }

}
