package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in helper, no outside server of its own: the request and answer of every HTTP stand-in on
 * the JDK's HTTP server, and the OAuth authorization codes and tokens that the stand-ins hand out
 * and ask for.
 */
public final class Http {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Http() {
    }

    /** A request received: method, path, decoded query and form parameters, headers and body. */
    public static final class Pedido {
        public final String metodo;
        public final String caminho;
        public final Map<String, String> parametros = new HashMap<>();
        public final Map<String, List<String>> cabecalhos;
        public final String corpo;

        Pedido(HttpExchange exchange) throws IOException {
            metodo = exchange.getRequestMethod();
            caminho = exchange.getRequestURI().getPath();
            cabecalhos = exchange.getRequestHeaders();
            corpo = ler(exchange.getRequestBody());
            lerParametros(exchange.getRequestURI().getRawQuery());
            String tipo = cabecalho("Content-Type");
            if (tipo != null && tipo.startsWith("application/x-www-form-urlencoded") && !corpo.trim().startsWith("{")) {
                lerParametros(corpo);
            }
        }

        private void lerParametros(String texto) throws IOException {
            if (texto == null || texto.isEmpty()) {
                return;
            }
            for (String par : texto.split("&")) {
                int igual = par.indexOf('=');
                String nome = URLDecoder.decode(igual < 0 ? par : par.substring(0, igual), "UTF-8");
                parametros.put(nome, igual < 0 ? "" : URLDecoder.decode(par.substring(igual + 1), "UTF-8"));
            }
        }

        public String cabecalho(String nome) {
            for (Map.Entry<String, List<String>> e : cabecalhos.entrySet()) {
                if (e.getKey().equalsIgnoreCase(nome) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        public JsonObject json() {
            JsonElement elemento = GSON.fromJson(corpo, JsonElement.class);
            if (elemento == null || !elemento.isJsonObject()) {
                throw new IllegalArgumentException("Corpo JSON esperado");
            }
            return elemento.getAsJsonObject();
        }

        /**
         * True when the request carries a bearer token. Any token passes: the homologation clients
         * may send the fixed token of a bank's sandbox instead of one from the token endpoint.
         */
        public boolean autorizado() {
            return bearer(cabecalho("Authorization"));
        }
    }

    /** True for "Bearer " and a token ("null", where a client got none, is no token). */
    static boolean bearer(String autorizacao) {
        return autorizacao != null && autorizacao.regionMatches(true, 0, "Bearer ", 0, 7) && !autorizacao.substring(7).trim().isEmpty()
                && !"null".equals(autorizacao.substring(7).trim());
    }

    /** An answer: status, content type and body. */
    public static final class Resposta {
        public final int status;
        public final String tipo;
        public final String corpo;

        public Resposta(int status, String tipo, String corpo) {
            this.status = status;
            this.tipo = tipo;
            this.corpo = corpo;
        }
    }

    public interface Tratador {
        Resposta tratar(Pedido pedido) throws Exception;
    }

    public static Resposta json(int status, Object corpo) {
        return new Resposta(status, "application/json; charset=UTF-8", corpo instanceof String ? (String) corpo : GSON.toJson(corpo));
    }

    /** The problem answer of the Pix API (type, title, status, detail). */
    public static Resposta erro(int status, String titulo, String detalhe) {
        JsonObject erro = new JsonObject();
        erro.addProperty("type", "https://pix.bcb.gov.br/api/v2/error/" + titulo.replace(' ', '_'));
        erro.addProperty("title", titulo);
        erro.addProperty("status", status);
        erro.addProperty("detail", detalhe);
        return json(status, erro);
    }

    public static Resposta naoAutorizado() {
        return erro(401, "Nao autorizado", "Token de acesso ausente ou invalido");
    }

    /** The authorization codes handed out and not yet exchanged for a token. */
    private static final Set<String> CODIGOS = ConcurrentHashMap.newKeySet();

    /**
     * The authorization endpoint of the authorization-code flow (Sicoob's oauth2/authorize): the
     * client and its redirect_uri are given, and the page sends the browser back to redirect_uri
     * with a new code, which the token endpoint exchanges once.
     */
    public static Resposta autorizar(Pedido pedido) {
        String retorno = pedido.parametros.get("redirect_uri");
        if (!"code".equals(pedido.parametros.get("response_type")) || retorno == null || pedido.parametros.get("client_id") == null) {
            return erro(400, "Requisicao invalida", "response_type=code, redirect_uri e client_id sao obrigatorios");
        }
        String codigo = UUID.randomUUID().toString().replace("-", "");
        CODIGOS.add(codigo);
        String destino = retorno + (retorno.contains("?") ? "&" : "?") + "code=" + codigo;
        return new Resposta(200, "text/html; charset=UTF-8", "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + destino
                + "\"></head><body><a href=\"" + destino + "\">Autorizar</a></body></html>");
    }

    /**
     * The token endpoint of the OAuth 2 clients: the client is named by HTTP Basic, by client_id in
     * the form or the query, by a password grant or by a signed assertion. Answers a new bearer
     * token.
     */
    public static Resposta token(Pedido pedido) {
        String cliente = null;
        String basic = pedido.cabecalho("Authorization");
        if (basic != null && basic.regionMatches(true, 0, "Basic ", 0, 6)) {
            String credenciais = new String(Base64.getDecoder().decode(basic.substring(6).trim()), StandardCharsets.UTF_8);
            cliente = credenciais.contains(":") ? credenciais.substring(0, credenciais.indexOf(':')) : credenciais;
        }
        for (String campo : new String[]{"client_id", "username", "assertion"}) {
            if (cliente == null || cliente.isEmpty()) {
                cliente = pedido.parametros.get(campo);
            }
        }
        if (cliente == null || cliente.isEmpty() || pedido.parametros.get("grant_type") == null) {
            JsonObject erro = new JsonObject();
            erro.addProperty("error", cliente == null || cliente.isEmpty() ? "invalid_client" : "invalid_request");
            return json(401, erro);
        }
        if ("authorization_code".equals(pedido.parametros.get("grant_type")) && !CODIGOS.remove(String.valueOf(pedido.parametros.get("code")))) {
            JsonObject erro = new JsonObject();
            erro.addProperty("error", "invalid_grant");
            return json(400, erro);
        }
        JsonObject token = new JsonObject();
        token.addProperty("access_token", UUID.randomUUID().toString().replace("-", ""));
        token.addProperty("token_type", "Bearer");
        token.addProperty("expires_in", 3600);
        if (pedido.parametros.get("scope") != null) {
            token.addProperty("scope", pedido.parametros.get("scope"));
        }
        return json(200, token);
    }

    static void responder(HttpExchange exchange, Resposta resposta) throws IOException {
        byte[] corpo = resposta.corpo == null ? new byte[0] : resposta.corpo.getBytes(StandardCharsets.UTF_8);
        if (resposta.tipo != null) {
            exchange.getResponseHeaders().set("Content-Type", resposta.tipo);
        }
        exchange.sendResponseHeaders(resposta.status, corpo.length == 0 ? -1 : corpo.length);
        if (corpo.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(corpo);
            }
        }
        exchange.close();
    }

    /** Posts a JSON body to an address of the program (the Pix webhooks); answers its status. */
    public static int postar(String endereco, String json) throws IOException {
        HttpURLConnection conexao = (HttpURLConnection) new URL(endereco).openConnection();
        conexao.setRequestMethod("POST");
        conexao.setDoOutput(true);
        conexao.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = conexao.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        int status = conexao.getResponseCode();
        conexao.disconnect();
        return status;
    }

    /** Appends the record, as one JSON line, to the file (none: nothing is kept on disk). */
    static synchronized void anexar(File arquivo, Object registro) {
        if (arquivo == null) {
            return;
        }
        try (Writer out = new OutputStreamWriter(new FileOutputStream(arquivo, true), StandardCharsets.UTF_8)) {
            out.write(GSON.toJson(registro) + "\n");
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    static String ler(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
