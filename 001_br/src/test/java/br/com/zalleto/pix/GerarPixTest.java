/*
 * Checks each bank's Pix client against BancoLocal, a local server that answers stubbed routes and
 * records every request. Each test stubs the bank's charge route, builds the client and calls
 * gerar (or atualizar) with the charge from pix. It then checks both the parsed answer and the
 * request the server recorded. Token routes are stubbed once before all tests, all answering with
 * the same access token, which cobranca later expects as the bearer. The helpers cobranca and
 * criada hold the checks shared by the banks on the standard charge API.
 */
package br.com.zalleto.pix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.cobrancaregistrada.BancoLocal;
import br.com.zalleto.pix.banestes.BanestesPix;
import br.com.zalleto.pix.banrisul.BanrisulPix;
import br.com.zalleto.pix.bb.BBArrecadacaoPix;
import br.com.zalleto.pix.bb.BBCobrancaPix;
import br.com.zalleto.pix.bb.model.PixResponseBB;
import br.com.zalleto.pix.bradesco.BradescoPix;
import br.com.zalleto.pix.caixa.CaixaPix;
import br.com.zalleto.pix.caixa.model.GerarPixResponse;
import br.com.zalleto.pix.delbank.DelbankPix;
import br.com.zalleto.pix.delbank.model.DelbankResponse;
import br.com.zalleto.pix.gerencianet.GerenciaNetPix;
import br.com.zalleto.pix.model.CobrancaArrecadacaoResponse;
import br.com.zalleto.pix.model.CobrancaVencimentoResponse;
import br.com.zalleto.pix.model.ErrorResponse;
import br.com.zalleto.pix.model.PixVO;
import br.com.zalleto.pix.santander.SantanderPix;
import br.com.zalleto.pix.sicoob.SicoobPix;
import br.com.zalleto.pix.sicredi.SicrediPix;
import br.com.zalleto.servicosweb.enums.financeiro.TipoPix;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A Pix charge at each bank, sent to the local bank: what the client sends and how it reads the
 * answer.
 */
class GerarPixTest {

    /**
     * A created-charge answer shared by the standard banks; criada expects its pixCopiaECola back
     * as the QR code string and its location as the location.
     */
    private static final String CRIADA = "{\"txid\":\"TX123\",\"location\":\"pix.local/loc/1\",\"pixCopiaECola\":\"000201pix\"}";

    /**
     * Client certificate made by BancoLocal with the password senha; only the Banestes client is
     * given it, and the others get null.
     */
    private static byte[] certificado;

    @BeforeAll
    static void iniciar() throws Exception {
        // The server is started before any route is stubbed.
        BancoLocal.iniciar();
        certificado = BancoLocal.certificado("senha");
        // Every token route answers 200 with token-pix, so no test stubs its own token; Sicoob and
        // Delbank have no token route here.
        for (String token : new String[]{"/bb/oauth/token", "/bradesco/pix/oauth/token", "/banrisul/api/auth/oauth/v2/token",
            "/banestes/pix/oauth/v1/access-token", "/santander/pix/oauth/token", "/sicredi/pix/oauth/token", "/gerencianet/pix/oauth/token", "/caixa/oauth/token"}) {
            BancoLocal.responder("POST", token, 200, "{\"access_token\":\"token-pix\"}");
        }
    }

    /**
     * Builds the one charge that all tests send; only the Pix kind changes, so every charge path
     * ends in the same txid TX123.
     */
    private static PixVO pix(TipoPix tipo) throws Exception {
        SimpleDateFormat data = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        PixVO pix = new PixVO();
        pix.setTipoPix(tipo);
        pix.setTxid("TX123");
        pix.setChaveDict("46523015000135");
        pix.setClientID("cliente");
        pix.setClientSecret("segredo");
        pix.setDeveloperApplicationKey("app-key");
        pix.setNumeroConvenio("12345");
        pix.setSolicitacaoBC("46523015000135");
        // Sent with two decimals: 150.5 goes out as 150.50, which cobranca and the Caixa test
        // assert.
        pix.setValorOriginal(new BigDecimal("150.5"));
        pix.setDataEmissao(data.parse("2030-05-10 10:00:00"));
        // Issued at 10:00 on the day it falls due; from these two dates the cob charges are
        // expected to carry 50394 seconds of expiry.
        pix.setDataVencimento(data.parse("2030-05-10 00:00:00"));
        pix.setNome("MARIA DA SILVA");
        // Eleven digits, so the tests expect it back as the payer's cpf, cpfDevedor or document
        // field.
        pix.preencherDocumento("52998224725");
        pix.setCodigoBarras("81690000001505012345678901234567890123456789");
        return pix;
    }

    /**
     * The charge the standard Pix API receives: amount, payer, key, barcode and the calendar of its
     * kind (due date for cobv, seconds to the end of the due day for cob).
     */
    private static JsonObject cobranca(String caminho, String metodo, boolean vencimento) {
        // Reads the first request recorded on the path, and fails if the client never called it.
        BancoLocal.Pedido pedido = BancoLocal.pedidos(caminho).get(0);
        assertEquals(metodo, pedido.metodo);
        // The bearer must be the token the stubbed token route gave.
        assertEquals("Bearer token-pix", pedido.cabecalho("Authorization"));
        JsonObject corpo = new Gson().fromJson(pedido.corpo, JsonObject.class);
        assertEquals("150.50", corpo.getAsJsonObject("valor").get("original").getAsString());
        assertEquals("52998224725", corpo.getAsJsonObject("devedor").get("cpf").getAsString());
        assertEquals("46523015000135", corpo.get("chave").getAsString());
        assertEquals("codigo_de_barras", corpo.getAsJsonArray("infoAdicionais").get(0).getAsJsonObject().get("nome").getAsString());
        // cobv charges carry a due date and zero days of validity after it; cob charges carry an
        // expiry in seconds instead.
        if (vencimento) {
            assertEquals("2030-05-10", corpo.getAsJsonObject("calendario").get("dataDeVencimento").getAsString());
            assertEquals(0, corpo.getAsJsonObject("calendario").get("validadeAposVencimento").getAsInt());
        } else {
            assertEquals(50394, corpo.getAsJsonObject("calendario").get("expiracao").getAsLong());
        }
        return corpo;
    }

    /**
     * The status code is the one the bank answered, and the QR code and location come from CRIADA.
     */
    private static void criada(Object resposta) {
        CobrancaArrecadacaoResponse cobranca = (CobrancaArrecadacaoResponse) resposta;
        assertEquals(201, cobranca.getStatusCode());
        assertEquals("000201pix", cobranca.getQrCodeString());
        assertEquals("pix.local/loc/1", cobranca.getLocation());
    }

    @Test
    void bancoDoBrasilCobrancaComVencimentoERecusa() throws Exception {
        BancoLocal.responder("PUT", "/bb/pix/v2/cobv/TX123", 201, CRIADA);
        // The COBV kind goes by PUT to the cobv path and the COB kind below to cob, so one client
        // picks the path from the TipoPix.
        criada(new BBCobrancaPix(null, null, false).gerar(pix(TipoPix.COBV)));
        cobranca("/bb/pix/v2/cobv/TX123", "PUT", true);
        // The developer application key travels as the gw-dev-app-key query parameter.
        assertEquals("gw-dev-app-key=app-key", BancoLocal.pedidos("/bb/pix/v2/cobv/TX123").get(0).consulta);

        BancoLocal.responder("PUT", "/bb/pix/v2/cob/TX123", 400,
                "{\"title\":\"Cobrança inválida\",\"status\":400,\"detail\":\"A chave não pertence ao recebedor\",\"violacoes\":[{\"razao\":\"chave inválida\",\"propriedade\":\"cob.chave\"}]}");
        // A 400 answer is not thrown but returned as an ErrorResponse; the request is still
        // checked as a cob with its expiry.
        ErrorResponse erro = (ErrorResponse) new BBCobrancaPix(null, null, false).gerar(pix(TipoPix.COB));
        cobranca("/bb/pix/v2/cob/TX123", "PUT", false);
        // The error text is status, title and detail joined by dashes, then each violation as
        // property: reason in brackets.
        assertEquals("400 - Cobrança inválida - A chave não pertence ao recebedor [cob.chave: chave inválida]", erro.toString());
    }

    /**
     * A revision of an immediate charge, which the bank answers with 200 OK.
     */
    @Test
    void bancoDoBrasilRevisaCobranca() throws Exception {
        // The revision is a PATCH on the cob path, and the answer keeps the bank's 200 rather than
        // a fixed 201.
        BancoLocal.responder("PATCH", "/bb/pix/v2/cob/TX123", 200, CRIADA);

        CobrancaArrecadacaoResponse revisada = (CobrancaArrecadacaoResponse) new BBCobrancaPix(null, null, false).atualizar(pix(TipoPix.COB));

        assertEquals(200, revisada.getStatusCode());
        assertEquals("000201pix", revisada.getQrCodeString());
    }

    @Test
    void bancoDoBrasilArrecadacao() throws Exception {
        // The BB collection QR code has its own API and answer, read into PixResponseBB rather
        // than the standard charge answer.
        BancoLocal.responder("POST", "/bb/pix-bb/v1/arrecadacao-qrcodes", 201,
                "{\"estadoSolicitacao\":\"A\",\"codigoConciliacaoSolicitante\":\"CONC1\",\"qrCode\":\"000201bb\",\"linkQrCode\":\"http://qr\"}");

        PixResponseBB resposta = (PixResponseBB) new BBArrecadacaoPix().gerar(pix(TipoPix.ARRECADACAO));

        assertEquals(201, resposta.getStatusCode());
        assertEquals("000201bb", resposta.getQrCode());
        JsonObject corpo = new Gson().fromJson(BancoLocal.pedidos("/bb/pix-bb/v1/arrecadacao-qrcodes").get(0).corpo, JsonObject.class);
        // The agreement number, a string in the PixVO, goes out as a JSON number.
        assertEquals(12345, corpo.get("numeroConvenio").getAsInt());
        assertEquals("52998224725", corpo.get("cpfDevedor").getAsString());
        assertEquals("N", corpo.get("indicadorCodigoBarras").getAsString());
        assertEquals(50394, corpo.get("quantidadeSegundoExpiracao").getAsInt());
    }

    @Test
    void bradesco() throws Exception {
        BancoLocal.responder("PUT", "/bradesco/pix/v2/cob/TX123", 201, CRIADA);
        criada(new BradescoPix(null, null, false).gerar(pix(TipoPix.COB)));
        cobranca("/bradesco/pix/v2/cob/TX123", "PUT", false);
    }

    @Test
    void banrisul() throws Exception {
        BancoLocal.responder("PUT", "/banrisul/api/pix/api/cobv/TX123", 201, CRIADA);
        criada(new BanrisulPix(null, null, false).gerar(pix(TipoPix.COBV)));
        // cobranca returns the parsed body, so a test can check more of it.
        assertTrue(cobranca("/banrisul/api/pix/api/cobv/TX123", "PUT", true).has("calendario"));
    }

    @Test
    void banestes() throws Exception {
        BancoLocal.responder("POST", "/banestes/pix/pix-qrcode-arrecadacao/v1/cob-arrecadacao", 201, CRIADA);
        // The collection charge is a POST to Banestes' own path, yet it carries the calendar with
        // a due date.
        criada(new BanestesPix(certificado, "senha", false).gerar(pix(TipoPix.ARRECADACAO)));
        cobranca("/banestes/pix/pix-qrcode-arrecadacao/v1/cob-arrecadacao", "POST", true);
        // The token request body asks for the cob.write scope.
        assertTrue(BancoLocal.pedidos("/banestes/pix/oauth/v1/access-token").get(0).corpo.contains("scope=cob.write"));
    }

    @Test
    void santanderComTokenPropio() throws Exception {
        BancoLocal.responder("PUT", "/santander/pix/api/v1/cob/TX123", 201, CRIADA);
        criada(new SantanderPix(null, null, false).gerar(pix(TipoPix.COB)));
        cobranca("/santander/pix/api/v1/cob/TX123", "PUT", false);
        // Santander's token request puts grant_type in the query and the PixVO's client id and
        // secret form-encoded in the body.
        BancoLocal.Pedido token = BancoLocal.pedidos("/santander/pix/oauth/token").get(0);
        assertEquals("grant_type=client_credentials", token.consulta);
        assertEquals("client_id=cliente&client_secret=segredo", token.corpo);
    }

    @Test
    void sicoobComTokenDaHomologacao() throws Exception {
        BancoLocal.responder("PUT", "/sicoob/pix/api/v2/cobv/TX123", 201, CRIADA);
        criada(new SicoobPix(null, null, false).gerar(pix(TipoPix.COBV)));
        // No token route is stubbed for Sicoob, so the bearer is the fixed value asserted here and
        // cobranca, which expects token-pix, is not used; the client id goes in its own header.
        assertEquals("Bearer <SICOOB_SANDBOX_TOKEN>", BancoLocal.pedidos("/sicoob/pix/api/v2/cobv/TX123").get(0).cabecalho("Authorization"));
        assertEquals("cliente", BancoLocal.pedidos("/sicoob/pix/api/v2/cobv/TX123").get(0).cabecalho("client_id"));
    }

    @Test
    void sicredi() throws Exception {
        BancoLocal.responder("PUT", "/sicredi/pix/api/v2/cobv/TX123", 201, CRIADA);
        // At Sicredi the collection kind is sent as a cobv charge, with its due date.
        criada(new SicrediPix(null, null, false).gerar(pix(TipoPix.ARRECADACAO)));
        cobranca("/sicredi/pix/api/v2/cobv/TX123", "PUT", true);
    }

    @Test
    void gerencianetBuscaOQrCodeDaLocalizacao() throws Exception {
        // The cob answer holds no QR code, only the location id 7; the client then GETs
        // /loc/7/qrcode and puts the code and its link in the answer.
        BancoLocal.responder("PUT", "/gerencianet/pix/v2/cob/TX123", 201, "{\"txid\":\"TX123\",\"loc\":{\"id\":7}}");
        BancoLocal.responder("GET", "/gerencianet/pix/v2/loc/7/qrcode", 200, "{\"qrcode\":\"000201gn\",\"linkVisualizacao\":\"http://gn/7\"}");

        CobrancaVencimentoResponse resposta = (CobrancaVencimentoResponse) new GerenciaNetPix(null, null, false).gerar(pix(TipoPix.COB));

        cobranca("/gerencianet/pix/v2/cob/TX123", "PUT", false);
        assertEquals(201, resposta.getStatusCode());
        assertEquals("000201gn", resposta.getQrCode().getQrcode());
        assertEquals("http://gn/7", resposta.getQrCode().getLinkVisualizacao());
    }

    @Test
    void caixa() throws Exception {
        BancoLocal.responder("POST", "/caixa/pix/v1/pix/cadastrar/TX123", 201, "{\"txid\":\"TX123\",\"pixCopiaECola\":\"000201cx\",\"status\":\"ATIVA\"}");

        // The fourth argument, the receiver's CNPJ, is sent in the query as cpfCnpjRecebedor.
        GerarPixResponse resposta = (GerarPixResponse) new CaixaPix(null, null, false, "46523015000135").gerar(pix(TipoPix.ARRECADACAO));

        assertEquals("000201cx", resposta.getPixCopiaECola());
        BancoLocal.Pedido pedido = BancoLocal.pedidos("/caixa/pix/v1/pix/cadastrar/TX123").get(0);
        assertEquals("cpfCnpjRecebedor=46523015000135", pedido.consulta);
        // The developer application key goes in the apikey header.
        assertEquals("app-key", pedido.cabecalho("apikey"));
        JsonObject corpo = new Gson().fromJson(pedido.corpo, JsonObject.class);
        assertEquals("150.50", corpo.getAsJsonObject("valor").get("original").getAsString());
        assertEquals("52998224725", corpo.getAsJsonObject("devedor").get("cpf").getAsString());
        assertEquals(50394, corpo.getAsJsonObject("calendario").get("expiracao").getAsInt());
    }

    @Test
    void delbank() throws Exception {
        BancoLocal.responder("POST", "/delbank/baas/api/v2/pix/qrcode/dynamic", 201, "{\"correlationId\":\"TX123\",\"qrCodePayload\":\"000201db\"}");

        DelbankResponse resposta = (DelbankResponse) new DelbankPix(null, null, false).gerar(pix(TipoPix.COB));

        assertEquals("000201db", resposta.getQrCodePayload());
        BancoLocal.Pedido pedido = BancoLocal.pedidos("/delbank/baas/api/v2/pix/qrcode/dynamic").get(0);
        // No token route is stubbed for Delbank; the client sends its KEY_DEV key in this header.
        assertEquals(DelbankPix.KEY_DEV, pedido.cabecalho("x-delbank-api-key"));
        JsonObject corpo = new Gson().fromJson(pedido.corpo, JsonObject.class);
        assertEquals("TX123", corpo.get("correlationId").getAsString());
        // The txid travels as correlationId, and the client asks for both payload and QR code.
        assertEquals("PAYLOAD_AND_QRCODE", corpo.get("formatResponse").getAsString());
        assertEquals("52998224725", corpo.getAsJsonObject("payer").get("document").getAsString());
    }

}
