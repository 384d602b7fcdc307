/*
 * Tests the Santander hybrid client, a boleto with PIX. The client must make a client-credentials
 * token request, then post to a bank_slips path under a workspace taken from the convenio's
 * access-token field. The PIX data in the reply is read back as RegistroHibridoResponse, and the
 * body is checked for NSU, amount, client number, payer name and CEP, and the PIX key.
 */
package br.com.zalleto.cobrancaregistrada.santander.hibrido;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.cobrancaregistrada.BancoLocal;
import br.com.zalleto.cobrancaregistrada.santander.hibrido.model.RegistroHibridoResponse;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.ws.rs.core.Response;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CobrancaRegistradaHibridaSantanderTest {

    @BeforeAll
    static void iniciar() throws Exception {
        BancoLocal.iniciar();
    }

    @Test
    void registroHibridoNoWorkspace() throws Exception {
        BancoLocal.responder("POST", "/santander/auth/oauth/v2/token", 200, "{\"access_token\":\"token-santander\"}");
        BancoLocal.responder("POST", "/santander/collection_bill_management/v2/workspaces/ws-1/bank_slips", 201,
                "{\"qrCodePix\":\"000201\",\"txId\":\"tx1\",\"qrCodeUrl\":\"http://qr\",\"bankNumber\":\"123\"}");
        FiGuiaregistrada guia = BancoLocal.guia("033", "1234567");
        // The workspace id stored in the access-token field must land in the registration path; a
        // reply is set only for ws-1.
        guia.getFiConvenio().setAccessTokenCnv("ws-1");
        // With gerarPixCnv set to S, the body is expected to carry a key whose dictKey is
        // chave-app.
        guia.getFiConvenio().setGerarPixCnv("S");
        CadastroModuloVO pagador = BancoLocal.pagador();
        // An accented name checks that the payer name loses its diacritics: Ã and Ç become A and
        // C.
        pagador.setContribuinteNome("JOÃO DA CONCEIÇÃO");

        Response response = (Response) new CobrancaRegistradaHibridaSantander(BancoLocal.certificado("senha"), "senha", false)
                .registrarTitulo(guia, pagador, "123", 1.0, 2.0, null, 30);

        // readEntity parses the JSON reply, so qrCodePix must equal the 000201 of the reply set
        // above.
        assertEquals("000201", response.readEntity(RegistroHibridoResponse.class).getQrCodePix());
        // The whole form is compared as one string, so field order matters.
        assertEquals("grant_type=client_credentials&client_id=cliente&client_secret=segredo", BancoLocal.pedidos("/santander/auth/oauth/v2/token").get(0).corpo);
        BancoLocal.Pedido registro = BancoLocal.pedidos("/santander/collection_bill_management/v2/workspaces/ws-1/bank_slips").get(0);
        assertEquals("Bearer token-santander", registro.cabecalho("Authorization"));
        JsonObject corpo = new Gson().fromJson(registro.corpo, JsonObject.class);
        assertEquals("TST77", corpo.get("nsuCode").getAsString());
        // The amount is a decimal string with two places, 150.00, not the cents used by the
        // Bradesco, Caixa and Itaú requests.
        assertEquals("150.00", corpo.get("nominalValue").getAsString());
        assertEquals("4321", corpo.get("clientNumber").getAsString());
        assertEquals("JOAO DA CONCEICAO", corpo.getAsJsonObject("payer").get("name").getAsString());
        // The same CEP as in the Itaú test, formatted as five digits, a hyphen and three digits.
        assertEquals("13010-000", corpo.getAsJsonObject("payer").get("zipCode").getAsString());
        assertEquals("chave-app", corpo.getAsJsonObject("key").get("dictKey").getAsString());
    }

}
