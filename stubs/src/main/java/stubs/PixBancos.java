package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Stand-in for the Pix APIs that are not the standard one: Caixa (POST /v1/pix/cadastrar/{txid}),
 * Delbank (POST of a dynamic QR code with the x-delbank-api-key header), Banestes (POST of an
 * arrecadação charge) and Banco do Brasil's arrecadação QR codes (POST, GET and PUT of
 * arrecadacao-qrcodes). Each creates or revises the charge in Pix and answers its own fields.
 */
final class PixBancos {

    private PixBancos() {
    }

    /** Caixa: POST {base}/v1/pix/cadastrar/{txid}?cpfCnpjRecebedor=, answered {txid, pixCopiaECola}. */
    static Http.Resposta caixa(Http.Pedido pedido, String txid) {
        if (!pedido.autorizado() || pedido.cabecalho("apikey") == null) {
            return Http.naoAutorizado();
        }
        if (pedido.parametros.get("cpfCnpjRecebedor") == null || pedido.parametros.get("cpfCnpjRecebedor").isEmpty()) {
            return Http.erro(400, "Requisicao invalida", "cpfCnpjRecebedor obrigatorio");
        }
        JsonObject requisicao = pedido.json();
        JsonObject devedor = requisicao.getAsJsonObject("devedor");
        Pix.Cobranca cobranca = Pix.criar(txid, Pix.texto(requisicao, "chave"), new BigDecimal(requisicao.getAsJsonObject("valor").get("original").getAsString()),
                Pix.texto(devedor, "nome"), Pix.texto(devedor, "cpf") != null ? Pix.texto(devedor, "cpf") : Pix.texto(devedor, "cnpj"), null);
        return Http.json(201, Pix.corpo(cobranca));
    }

    /** Delbank: POST {base} with x-delbank-api-key, answered {correlationId, qrCodePayload}. */
    static Http.Resposta delbank(Http.Pedido pedido) {
        if (pedido.cabecalho("x-delbank-api-key") == null) {
            return Http.naoAutorizado();
        }
        JsonObject requisicao = pedido.json();
        JsonObject pagador = requisicao.getAsJsonObject("payer");
        Pix.Cobranca cobranca = Pix.criar(null, null, requisicao.get("amount").getAsBigDecimal(), Pix.texto(pagador, "name"), Pix.texto(pagador, "document"), null);
        JsonObject resposta = new JsonObject();
        resposta.addProperty("correlationId", Pix.texto(requisicao, "correlationId"));
        resposta.addProperty("txid", cobranca.txid);
        resposta.addProperty("qrCodePayload", cobranca.pixCopiaECola);
        resposta.addProperty("status", cobranca.status);
        return Http.json(201, resposta);
    }

    /** Banestes: POST {base}/pix-qrcode-arrecadacao/v1/cob-arrecadacao, answered as a Pix charge. */
    static Http.Resposta banestes(Http.Pedido pedido) {
        if (!pedido.autorizado()) {
            return Http.naoAutorizado();
        }
        JsonObject requisicao = pedido.json();
        JsonObject devedor = requisicao.getAsJsonObject("devedor");
        Pix.Cobranca cobranca = Pix.criar(null, Pix.texto(requisicao, "chave"), new BigDecimal(requisicao.getAsJsonObject("valor").get("original").getAsString()),
                Pix.texto(devedor, "nome"), Pix.texto(devedor, "cpf") != null ? Pix.texto(devedor, "cpf") : Pix.texto(devedor, "cnpj"),
                Pix.texto(requisicao.getAsJsonObject("calendario"), "dataDeVencimento"));
        return Http.json(201, Pix.corpo(cobranca));
    }

    /**
     * Banco do Brasil's arrecadação QR codes: POST {base}/arrecadacao-qrcodes creates one (its
     * txid is the conciliation code), GET and PUT of {base}/arrecadacao-qrcodes/{txid} read and
     * revise it. Answered {timestampCriacaoSolicitacao, estadoSolicitacao, codigoConciliacaoSolicitante, qrCode, linkQrCode}.
     */
    static Http.Resposta bbArrecadacao(Http.Pedido pedido, String txid) {
        if (!pedido.autorizado() || pedido.parametros.get("gw-dev-app-key") == null) {
            return Http.naoAutorizado();
        }
        Pix.Cobranca cobranca = txid == null ? null : Pix.cobranca(txid);
        if (txid != null && cobranca == null) {
            return erroBB(404, "Solicitação não encontrada: " + txid);
        }
        if (!"GET".equals(pedido.metodo)) {
            JsonObject requisicao = pedido.json();
            if (requisicao.get("numeroConvenio") == null || requisicao.get("valorOriginalSolicitacao") == null) {
                return erroBB(400, "numeroConvenio e valorOriginalSolicitacao são obrigatórios");
            }
            BigDecimal valor = requisicao.get("valorOriginalSolicitacao").getAsBigDecimal();
            if (cobranca == null) {
                cobranca = Pix.criar(null, Pix.texto(requisicao, "codigoSolicitacaoBancoCentralBrasil"), valor, Pix.texto(requisicao, "nomeDevedor"), Pix.texto(requisicao, "documento"), null);
            } else {
                cobranca.valor = valor;
                cobranca.revisao++;
            }
        }
        JsonObject resposta = new JsonObject();
        resposta.addProperty("timestampCriacaoSolicitacao", LocalDateTime.ofInstant(Instant.parse(cobranca.criacao), ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        resposta.addProperty("estadoSolicitacao", cobranca.status);
        resposta.addProperty("codigoConciliacaoSolicitante", cobranca.txid);
        resposta.addProperty("qrCode", cobranca.pixCopiaECola);
        resposta.addProperty("linkQrCode", "http://" + cobranca.location);
        return Http.json("POST".equals(pedido.metodo) ? 201 : 200, resposta);
    }

    private static Http.Resposta erroBB(int status, String mensagem) {
        JsonObject erro = new JsonObject();
        erro.addProperty("codigo", String.valueOf(status));
        erro.addProperty("mensagem", mensagem);
        JsonObject resposta = new JsonObject();
        JsonArray erros = new JsonArray();
        erros.add(erro);
        resposta.add("erros", erros);
        return Http.json(status, resposta);
    }
}
