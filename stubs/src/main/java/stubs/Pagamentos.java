package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plain stand-ins for the payment services, which answer unpaid: PagBank's checkout (POST
 * /checkouts answers the checkout it was sent, ACTIVE, with its id and a PAY link) and BB Pay's
 * arrecadação payments (POST /pagamentos/guia/pix and /pagamentos/guia/cartao answer a request
 * code and, for Pix, the charge of the debts' total) and the card service BotPag (POST
 * /importBillets/{key} registers the billets it is sent, each with a payment link, and POST
 * /listBillets/{key} answers the billets of that key registered between dateFrom and dateTo, all
 * still pending). No payment is ever made here.
 */
final class Pagamentos {

    /** BotPag's billets, by the company's key, each with the day it was registered. */
    private static final Map<String, List<JsonObject>> BILLETS = new ConcurrentHashMap<>();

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

    /** BotPag: POST {botpag}/importBillets/{key} or /listBillets/{key}, a form with billets or dateFrom and dateTo. */
    static Http.Resposta botPag(Http.Pedido pedido, String operacao, String chave) {
        if (chave.isEmpty()) {
            return Http.erro(401, "Nao autorizado", "Chave da empresa ausente");
        }
        List<JsonObject> billets = BILLETS.computeIfAbsent(chave, k -> new CopyOnWriteArrayList<>());
        JsonObject resposta = new JsonObject();
        JsonArray lista = new JsonArray();
        if ("importBillets".equals(operacao)) {
            resposta.add("registered", lista);
            for (JsonElement elemento : Http.GSON.fromJson(pedido.parametros.get("billets"), JsonArray.class)) {
                JsonObject billet = elemento.getAsJsonObject();
                if (!billet.has("barcode") || billet.get("amount").getAsInt() <= 0) {
                    return Http.erro(400, "Billet invalido", "barcode e amount sao obrigatorios");
                }
                String id = UUID.randomUUID().toString();
                billet.addProperty("id", id);
                billet.addProperty("status", "pending");
                billet.addProperty("created", LocalDate.now().toString());
                billet.addProperty("link", "http://localhost/botpag/pagar/" + id);
                billets.add(billet);
                lista.add(billet);
            }
        } else {
            LocalDate de = LocalDate.parse(pedido.parametros.get("dateFrom"));
            LocalDate ate = LocalDate.parse(pedido.parametros.get("dateTo"));
            resposta.add("billets", lista);
            for (JsonObject billet : billets) {
                LocalDate criado = LocalDate.parse(billet.get("created").getAsString());
                if (!criado.isBefore(de) && !criado.isAfter(ate)) {
                    lista.add(billet);
                }
            }
        }
        return Http.json(200, resposta);
    }
}
