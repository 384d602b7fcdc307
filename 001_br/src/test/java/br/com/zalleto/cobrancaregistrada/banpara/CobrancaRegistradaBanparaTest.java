/*
 * Registers a guide through the JSON client against the local server, then checks the parsed
 * answer and the request the client sent: authorization header, agreement number, our-number, due
 * date as yyyyMMdd and person type.
 */
package br.com.zalleto.cobrancaregistrada.banpara;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.cobrancaregistrada.BancoLocal;
import br.com.zalleto.cobrancaregistrada.banpara.model.RetornoRegistro;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.ws.rs.core.Response;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CobrancaRegistradaBanparaTest {

    @BeforeAll
    static void iniciar() throws Exception {
        BancoLocal.iniciar();
    }

    @Test
    void registroDoTitulo() throws Exception {
        // The title carries an extra outro field beyond the fields asserted.
        BancoLocal.responder("POST", "/banpara/crb-service/titulo/registrar", 201,
                "{\"codStatus\":201,\"msg\":[\"Registrado\"],\"titulos\":[{\"linhaDigitavel\":\"03790.00000\",\"codigoBarras\":\"0379\",\"outro\":1}]}");

        Response response = (Response) new CobrancaRegistradaBanpara().registrarTitulo(BancoLocal.guia("037", "1234567"), BancoLocal.pagador(), "7654321", 0.0, 0.0, null, null);

        RetornoRegistro retorno = response.readEntity(RetornoRegistro.class);
        assertEquals(201, retorno.getCodStatus());
        assertEquals("03790.00000", retorno.getTitulos().get(0).getLinhaDigitavel());
        BancoLocal.Pedido pedido = BancoLocal.pedidos("/banpara/crb-service/titulo/registrar").get(0);
        // The header carries the agreement's secret as set on the guide, with no Bearer prefix.
        assertEquals("segredo", pedido.cabecalho("Authorization"));
        JsonObject corpo = new Gson().fromJson(pedido.corpo, JsonObject.class);
        assertEquals("1234567", corpo.getAsJsonObject("controle").get("nrConvenio").getAsString());
        JsonObject titulo = corpo.getAsJsonArray("titulos").get(0).getAsJsonObject();
        // The our-number was passed as a string and is sent as a JSON number.
        assertEquals(7654321, titulo.get("nrNossoNumero").getAsInt());
        assertEquals("20300510", titulo.get("dtVencimento").getAsString());
        // The 11-digit payer document is expected to produce the person type F.
        assertEquals("F", titulo.get("tpPessoa").getAsString());
    }

}
