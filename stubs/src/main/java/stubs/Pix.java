package stubs;

import br.com.zalleto.pix.EmvPix;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the banks' Pix charge APIs (BB, Santander, Sicoob, Sicredi, Banrisul, Bradesco,
 * Gerencianet, Banestes, Caixa, Delbank, BB arrecadação): creates each charge it is sent, keeps it
 * (in memory, and one JSON line a charge in pix.jsonl of the stand-ins' folder) and answers its
 * txid, status and copy-and-paste code: an EMV BR Code, built by the project's EmvPix with the
 * charge's amount and location and ended by its CRC16, for the account holder this stand-in
 * holds. The webhooks that the program registers are kept, and POST /pix/pagar/{txid} pays a
 * charge: it becomes CONCLUIDA and the payment is posted to the webhook of its key (as {"pix": [...]},
 * or alone and without its key where Santander's API set the webhook).
 */
public final class Pix {

    /** The account holder of every key of these stand-ins, as the BR Code names it. */
    static final String RECEBEDOR = "PREFEITURA MUNICIPAL";
    static final String CIDADE = "MUNICIPIO";

    private static final Pattern COBRANCA = Pattern.compile("/(cob|cobv)/([^/]+)");
    private static final Pattern WEBHOOK = Pattern.compile("/webhook(?:/([^/]+))?");
    private static final Pattern LOCATION = Pattern.compile("/loc/(\\d+)/qrcode");
    private static final Map<String, Cobranca> COBRANCAS = new ConcurrentHashMap<>();
    private static final Map<String, String> WEBHOOKS = new ConcurrentHashMap<>();
    /** The keys whose webhook was set through Santander's API, which posts each payment alone. */
    private static final Set<String> UM_PIX_POR_AVISO = ConcurrentHashMap.newKeySet();
    private static final AtomicInteger LOCATIONS = new AtomicInteger();
    private static String endereco = "localhost:8089";
    private static File arquivo;

    private Pix() {
    }

    /** A charge: what the bank keeps and answers. */
    public static final class Cobranca {
        public String txid;
        public String tipo = "cob";
        public String chave;
        public BigDecimal valor;
        public String devedor;
        public String documento;
        public String vencimento;
        public String criacao;
        public int locId;
        public String location;
        public String status = "ATIVA";
        public int revisao;
        public String pixCopiaECola;
    }

    static void iniciar(String enderecoDoServidor, File pasta) {
        endereco = enderecoDoServidor;
        arquivo = new File(pasta, "pix.jsonl");
    }

    /** Creates the charge (a txid is drawn when none is given). */
    public static Cobranca criar(String txid, String chave, BigDecimal valor, String devedor, String documento, String vencimento) {
        return criar(txid, chave, valor, devedor, documento, vencimento, "cob");
    }

    /** Creates the charge of the type given (cob or cobv) and keeps it. */
    static Cobranca criar(String txid, String chave, BigDecimal valor, String devedor, String documento, String vencimento, String tipo) {
        if (valor == null || valor.signum() <= 0) {
            throw new IllegalArgumentException("valor.original inválido");
        }
        Cobranca cobranca = new Cobranca();
        cobranca.txid = txid != null ? txid : UUID.randomUUID().toString().replace("-", "");
        cobranca.chave = chave;
        cobranca.valor = valor.setScale(2, RoundingMode.HALF_UP);
        cobranca.devedor = devedor;
        cobranca.documento = documento;
        cobranca.vencimento = vencimento;
        cobranca.tipo = tipo;
        cobranca.criacao = Instant.now().toString();
        cobranca.locId = LOCATIONS.incrementAndGet();
        cobranca.location = endereco + "/pix/qr/v2/" + UUID.randomUUID().toString().replace("-", "");
        cobranca.pixCopiaECola = new EmvPix(RECEBEDOR, CIDADE, cobranca.valor, cobranca.location).getPayload();
        COBRANCAS.put(cobranca.txid, cobranca);
        Http.anexar(arquivo, cobranca);
        return cobranca;
    }

    public static Cobranca cobranca(String txid) {
        return COBRANCAS.get(txid);
    }

    /**
     * The Pix API of the banks, under the base path of each: PUT/PATCH/GET of /cob/{txid} and
     * /cobv/{txid}, PUT/GET of /webhook/{chave}, GET of /loc/{id}/qrcode.
     */
    static Http.Resposta api(Http.Pedido pedido, String resto) {
        if (!pedido.autorizado()) {
            return Http.naoAutorizado();
        }
        Matcher cob = COBRANCA.matcher(resto);
        if (cob.matches()) {
            return cobranca(pedido, cob.group(1), cob.group(2));
        }
        Matcher webhook = WEBHOOK.matcher(resto);
        if (webhook.matches()) {
            String chave = webhook.group(1) != null ? webhook.group(1) : "";
            if ("PUT".equals(pedido.metodo)) {
                JsonElement url = pedido.json().get("webhookUrl");
                if (url == null || url.getAsString().isEmpty()) {
                    return Http.erro(400, "Requisicao invalida", "webhookUrl ausente");
                }
                WEBHOOKS.put(chave, url.getAsString());
                if (pedido.caminho.startsWith("/santander/")) {
                    UM_PIX_POR_AVISO.add(chave);
                }
                return new Http.Resposta(200, null, null);
            }
            String url = WEBHOOKS.get(chave);
            if (url == null) {
                return Http.erro(404, "Webhook nao encontrado", "Nenhum webhook para a chave " + chave);
            }
            JsonObject corpo = new JsonObject();
            corpo.addProperty("webhookUrl", url);
            corpo.addProperty("chave", chave);
            return Http.json(200, corpo);
        }
        Matcher location = LOCATION.matcher(resto);
        if (location.matches()) {
            for (Cobranca cobranca : COBRANCAS.values()) {
                if (cobranca.locId == Integer.parseInt(location.group(1))) {
                    JsonObject qrcode = new JsonObject();
                    qrcode.addProperty("qrcode", cobranca.pixCopiaECola);
                    qrcode.addProperty("linkVisualizacao", "http://" + cobranca.location);
                    return Http.json(200, qrcode);
                }
            }
            return Http.erro(404, "Location nao encontrada", resto);
        }
        return Http.erro(404, "Recurso nao encontrado", resto);
    }

    private static Http.Resposta cobranca(Http.Pedido pedido, String tipo, String txid) {
        Cobranca existente = COBRANCAS.get(txid);
        if ("GET".equals(pedido.metodo)) {
            return existente == null ? Http.erro(404, "Cobranca nao encontrada", txid) : Http.json(200, corpo(existente));
        }
        if (!txid.matches("[a-zA-Z0-9]{26,35}")) {
            return Http.erro(400, "Cobranca invalida", "txid deve ter de 26 a 35 letras ou digitos");
        }
        JsonObject requisicao = pedido.json();
        if ("PATCH".equals(pedido.metodo)) {
            if (existente == null) {
                return Http.erro(404, "Cobranca nao encontrada", txid);
            }
            if (requisicao.has("valor")) {
                existente.valor = new BigDecimal(requisicao.getAsJsonObject("valor").get("original").getAsString());
                existente.pixCopiaECola = new EmvPix(RECEBEDOR, CIDADE, existente.valor, existente.location).getPayload();
            }
            existente.revisao++;
            return Http.json(200, corpo(existente));
        }
        if (existente != null) {
            return Http.erro(400, "Cobranca ja existe", "txid " + txid + " em uso");
        }
        if (!requisicao.has("chave") || !requisicao.has("valor")) {
            return Http.erro(400, "Cobranca invalida", "chave e valor.original sao obrigatorios");
        }
        JsonObject devedor = requisicao.has("devedor") ? requisicao.getAsJsonObject("devedor") : new JsonObject();
        JsonObject calendario = requisicao.has("calendario") ? requisicao.getAsJsonObject("calendario") : new JsonObject();
        Cobranca cobranca = criar(txid, requisicao.get("chave").getAsString(),
                new BigDecimal(requisicao.getAsJsonObject("valor").get("original").getAsString()),
                texto(devedor, "nome"), texto(devedor, "cpf") != null ? texto(devedor, "cpf") : texto(devedor, "cnpj"),
                texto(calendario, "dataDeVencimento"), tipo);
        return Http.json(201, corpo(cobranca));
    }

    /** The charge as the Pix API answers it. */
    static JsonObject corpo(Cobranca cobranca) {
        JsonObject corpo = new JsonObject();
        JsonObject calendario = new JsonObject();
        calendario.addProperty("criacao", cobranca.criacao);
        if (cobranca.vencimento != null) {
            calendario.addProperty("dataDeVencimento", cobranca.vencimento);
        }
        corpo.add("calendario", calendario);
        corpo.addProperty("txid", cobranca.txid);
        corpo.addProperty("revisao", cobranca.revisao);
        JsonObject loc = new JsonObject();
        loc.addProperty("id", cobranca.locId);
        loc.addProperty("location", cobranca.location);
        loc.addProperty("tipoCob", cobranca.tipo);
        corpo.add("loc", loc);
        corpo.addProperty("location", cobranca.location);
        corpo.addProperty("status", cobranca.status);
        JsonObject devedor = new JsonObject();
        devedor.addProperty("nome", cobranca.devedor);
        devedor.addProperty(cobranca.documento != null && cobranca.documento.length() == 14 ? "cnpj" : "cpf", cobranca.documento);
        corpo.add("devedor", devedor);
        JsonObject valor = new JsonObject();
        valor.addProperty("original", cobranca.valor.toPlainString());
        corpo.add("valor", valor);
        corpo.addProperty("chave", cobranca.chave);
        corpo.addProperty("pixCopiaECola", cobranca.pixCopiaECola);
        return corpo;
    }

    /**
     * POST /pix/pagar/{txid}: the charge is paid with its amount, and the payment is posted to the
     * webhook registered for its key (its URL plus "/pix"), where there is one.
     */
    static Http.Resposta pagar(Http.Pedido pedido, String txid) throws Exception {
        Cobranca cobranca = COBRANCAS.get(txid);
        if (cobranca == null) {
            return Http.erro(404, "Cobranca nao encontrada", txid);
        }
        if (!"ATIVA".equals(cobranca.status)) {
            return Http.erro(400, "Cobranca nao ativa", "Status " + cobranca.status);
        }
        cobranca.status = "CONCLUIDA";
        JsonObject pix = new JsonObject();
        pix.addProperty("endToEndId", "E00000000" + txid.substring(0, Math.min(txid.length(), 23)));
        pix.addProperty("txid", txid);
        pix.addProperty("valor", cobranca.valor.toPlainString());
        pix.addProperty("chave", cobranca.chave);
        pix.addProperty("horario", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        JsonArray lista = new JsonArray();
        lista.add(pix);
        JsonObject notificacao = new JsonObject();
        notificacao.add("pix", lista);
        // A webhook set with no key (Bradesco's) stands for every key.
        String webhook = cobranca.chave != null && WEBHOOKS.containsKey(cobranca.chave) ? WEBHOOKS.get(cobranca.chave) : WEBHOOKS.get("");
        JsonObject corpo = corpo(cobranca);
        if (webhook != null) {
            // Santander's notice is the payment alone, without its key
            JsonObject aviso = pix.deepCopy();
            aviso.remove("chave");
            corpo.addProperty("webhookStatus", Http.postar(webhook + (webhook.endsWith("/") ? "pix" : "/pix"),
                    Http.GSON.toJson(UM_PIX_POR_AVISO.contains(cobranca.chave) ? aviso : notificacao)));
        }
        Http.anexar(arquivo, cobranca);
        return Http.json(200, corpo);
    }

    static String texto(JsonObject objeto, String campo) {
        JsonElement valor = objeto == null ? null : objeto.get(campo);
        return valor == null || valor.isJsonNull() ? null : valor.getAsString();
    }
}
