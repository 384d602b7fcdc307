/*
 * Tests two Sicredi clients. V1 needs calls in order: getToken trades a master token for a
 * transaction key, and that key is then passed into registrarTitulo and sent in a token header on
 * the emission call. V2 gets a Bearer token through an OAuth password grant and posts the boleto
 * with a posto header. Each test checks headers and JSON fields of the requests recorded for each
 * path.
 */
package br.com.zalleto.cobrancaregistrada.sicredi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.cobrancaregistrada.BancoLocal;
import br.com.zalleto.cobrancaregistrada.sicredi.v1.CobrancaRegistradaSicredi;
import br.com.zalleto.cobrancaregistrada.sicredi.v1.model.AutenticacaoResponse;
import br.com.zalleto.cobrancaregistrada.sicredi.v2.BoletoResponse;
import br.com.zalleto.cobrancaregistrada.sicredi.v2.CobrancaRegistradaSicrediV2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.ws.rs.core.Response;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CobrancaRegistradaSicrediTest {

    @BeforeAll
    static void iniciar() throws Exception {
        BancoLocal.iniciar();
    }

    @Test
    void emissaoComChaveDeTransacao() throws Exception {
        // The reply carries chaveTransacao and dataExpiracao; only the key is used below.
        BancoLocal.responder("POST", "/sicredi/ecomm/v1/boleto/autenticacao", 200, "{\"chaveTransacao\":\"chave-1\",\"dataExpiracao\":\"2030-05-01T10:00:00.000\"}");
        BancoLocal.responder("POST", "/sicredi/ecomm/v1/boleto/emissao", 201, "{}");
        CobrancaRegistradaSicredi cobranca = new CobrancaRegistradaSicredi();

        // getToken returns a Response, whose JSON is read into AutenticacaoResponse to get the
        // key.
        AutenticacaoResponse autenticacao = ((Response) cobranca.getToken("token-master", null)).readEntity(AutenticacaoResponse.class);
        // The transaction key goes in the argument position that the Bradesco and Caixa tests fill
        // with a CNPJ.
        Response response = (Response) cobranca.registrarTitulo(BancoLocal.guia("748", "1234567890"), BancoLocal.pagador(), "24/200037-1", 1.0, 0.0, autenticacao.getChaveTransacao(), null);

        assertEquals(201, response.getStatus());
        assertEquals("token-master", BancoLocal.pedidos("/sicredi/ecomm/v1/boleto/autenticacao").get(0).cabecalho("token"));
        BancoLocal.Pedido emissao = BancoLocal.pedidos("/sicredi/ecomm/v1/boleto/emissao").get(0);
        assertEquals("chave-1", emissao.cabecalho("token"));
        JsonObject corpo = new Gson().fromJson(emissao.corpo, JsonObject.class);
        assertEquals("56", corpo.get("posto").getAsString());
        assertEquals("67890", corpo.get("cedente").getAsString());
        // The separators are stripped, so 24/200037-1 becomes 242000371.
        assertEquals("242000371", corpo.get("nossoNumero").getAsString());
        // V1 sends the due date as dd/MM/yyyy.
        assertEquals("10/05/2030", corpo.get("dataVencimento").getAsString());
    }

    @Test
    void registroV2ComTokenDeSenha() throws Exception {
        BancoLocal.responder("POST", "/sicredi/api/auth/openapi/token", 200, "{\"access_token\":\"token-v2\"}");
        BancoLocal.responder("POST", "/sicredi/api/cobranca/boleto/v1/boletos", 201, "{\"txid\":\"tx9\",\"qrCode\":\"000201\"}");

        // Here the nosso número is already digits only.
        Response response = (Response) new CobrancaRegistradaSicrediV2().registrarTitulo(BancoLocal.guia("748", "1234567890"), BancoLocal.pagador(), "242000371", 0.0, 0.0, null, null);

        // The body is read as a String and parsed with Gson; txid tx9 comes from the reply set
        // above.
        assertEquals("tx9", new Gson().fromJson(response.readEntity(String.class), BoletoResponse.class).getTxid());
        BancoLocal.Pedido token = BancoLocal.pedidos("/sicredi/api/auth/openapi/token").get(0);
        // Password grant: username, password, grant_type and scope cobranca. The full string is
        // compared, so field order matters.
        assertEquals("username=678901234-5&password=chave-app&grant_type=password&scope=cobranca", token.corpo);
        BancoLocal.Pedido registro = BancoLocal.pedidos("/sicredi/api/cobranca/boleto/v1/boletos").get(0);
        assertEquals("Bearer token-v2", registro.cabecalho("Authorization"));
        assertEquals("56", registro.cabecalho("posto"));
        // tipoPessoa PESSOA_FISICA goes with the 11-digit CPF 52998224725 that the pagador carries
        // in the Bradesco and Sicoob tests.
        assertEquals("PESSOA_FISICA", new Gson().fromJson(registro.corpo, JsonObject.class).getAsJsonObject("pagador").get("tipoPessoa").getAsString());
    }

}
