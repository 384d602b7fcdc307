package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.UUID;

/**
 * Plain stand-ins for the payment services, which answer unpaid: PagBank's checkout (POST
 * /checkouts answers the checkout it was sent, ACTIVE, with its id and a PAY link) and BB Pay's
 * arrecadação payments (POST /pagamentos/guia/pix and /pagamentos/guia/cartao answer a request
 * code and, for Pix, the charge of the debts' total). No payment is ever made here.
 */
final class Pagamentos {

    private Pagamentos() {
    }

    /** PagBank: POST {pagbank}/checkouts with a bearer token. */
    static Http.Resposta pagBankCheckout(Http.Pedido pedido) {
        if (!pedido.autorizado()) {
            return Http.naoAutorizado();
        }
        JsonObject checkout = pedido.json();
        String id = "CHEC_" + UUID.randomUUID().toString().toUpperCase();
        checkout.addProperty("id", id);
        checkout.addProperty("status", "ACTIVE");
        checkout.addProperty("created_at", Instant.now().toString());
        JsonObject pagar = new JsonObject();
        pagar.addProperty("rel", "PAY");
        pagar.addProperty("href", "http://localhost/pagbank/checkout/" + id);
        pagar.addProperty("method", "GET");
        JsonArray links = new JsonArray();
        links.add(pagar);
        checkout.add("links", links);
        return Http.json(201, checkout);
    }

    /** BB Pay: POST {bbpay}/pagamentos/guia/pix or /cartao with a bearer token. */
    static Http.Resposta bbPay(Http.Pedido pedido, boolean cartao) {
        if (!pedido.autorizado()) {
            return Http.naoAutorizado();
        }
        JsonObject requisicao = pedido.json();
        BigDecimal total = BigDecimal.ZERO;
        if (requisicao.has("debitos")) {
            for (JsonElement debito : requisicao.getAsJsonArray("debitos")) {
                total = total.add(debito.getAsJsonObject().get("valor").getAsBigDecimal());
            }
        }
        if (total.signum() <= 0) {
            JsonObject erro = new JsonObject();
            erro.addProperty("detail", "Informe ao menos um débito com valor");
            erro.addProperty("userHelp", "debitos[].valor");
            return Http.json(400, erro);
        }
        String codigo = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits() % 1000000000L));
        JsonObject resposta = new JsonObject();
        resposta.addProperty("codigoSolicitacao", codigo);
        resposta.addProperty("timestampCriacao", Instant.now().toString());
        resposta.addProperty("valorTotalPagamento", total);
        if (cartao) {
            resposta.addProperty("linkCartao", "http://localhost/bbpay/cartao/" + codigo);
        } else {
            Pix.Cobranca cobranca = Pix.criar(null, null, total, null, Pix.texto(requisicao, "cpfCnpj"), null);
            resposta.addProperty("txid", cobranca.txid);
            resposta.addProperty("qrCodePix", cobranca.pixCopiaECola);
        }
        return Http.json(200, resposta);
    }
}
