package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bouncycastle.cms.CMSSignedData;

/**
 * Stand-ins for the banks' REST boleto registration APIs: Banco do Brasil (cobranças v2), Itaú
 * (boletos and bolecode), Santander (workspaces and hybrid bank slips), Sicoob (cobrança bancária
 * v3), Sicredi (e-commerce v1 and API v2), Bradesco (PKCS#7 signed registration and the hybrid
 * APIs) and Banpará (crb-service). Each registers the slip it is sent in Boletos, with its Pix
 * charge where the slip is hybrid, and answers its identifiers, bar code and digitable line in the
 * bank's own fields.
 */
final class RestBancos {

    private static final DateTimeFormatter ISO = DateTimeFormatter.ISO_LOCAL_DATE;
    /** The transaction keys that Sicredi's e-commerce authentication handed out. */
    private static final Set<String> CHAVES_SICREDI = ConcurrentHashMap.newKeySet();

    private RestBancos() {
    }

    private static LocalDate data(String texto, String formato) {
        return texto == null || texto.isEmpty() ? null : LocalDate.parse(texto, DateTimeFormatter.ofPattern(formato));
    }

    private static String texto(JsonObject objeto, String... caminho) {
        JsonElement atual = objeto;
        for (String campo : caminho) {
            if (atual == null || !atual.isJsonObject()) {
                return null;
            }
            atual = atual.getAsJsonObject().get(campo);
            if (atual != null && atual.isJsonArray()) {
                atual = atual.getAsJsonArray().size() > 0 ? atual.getAsJsonArray().get(0) : null;
            }
        }
        return atual == null || atual.isJsonNull() ? null : atual.getAsString();
    }

    private static Http.Resposta recusa(int status, String campo, String mensagem) {
        JsonObject erro = new JsonObject();
        erro.addProperty(campo, mensagem);
        return Http.json(status, erro);
    }

    /** Banco do Brasil: POST {cobrancas}/boletos?gw-app-key= (gw-dev-app-key in production). */
    static Http.Resposta bancoDoBrasil(Http.Pedido pedido) {
        // Only the presence of a gw-app-key or gw-dev-app-key parameter is checked, not its value,
        // whereas Banco do Brasil's API rejects an application key it did not issue.
        if (!pedido.autorizado() || (pedido.parametros.get("gw-app-key") == null && pedido.parametros.get("gw-dev-app-key") == null)) {
            return Http.naoAutorizado();
        }
        JsonObject requisicao = pedido.json();
        Boletos.Boleto boleto;
        try {
            boleto = Boletos.registrar("001", texto(requisicao, "numeroConvenio"), texto(requisicao, "numeroTituloCliente"),
                    requisicao.get("valorOriginal").getAsBigDecimal(), data(texto(requisicao, "dataVencimento"), "dd.MM.yyyy"),
                    texto(requisicao, "pagador", "nome"), texto(requisicao, "pagador", "numeroInscricao"));
        } catch (RuntimeException ex) {
            JsonObject erro = new JsonObject();
            erro.addProperty("codigo", "4678420");
            erro.addProperty("versao", "1");
            erro.addProperty("mensagem", ex.getMessage());
            erro.addProperty("ocorrencia", UUID.randomUUID().toString());
            JsonArray erros = new JsonArray();
            erros.add(erro);
            JsonObject resposta = new JsonObject();
            resposta.add("erros", erros);
            return Http.json(400, resposta);
        }
        JsonObject resposta = new JsonObject();
        resposta.addProperty("numero", texto(requisicao, "numeroTituloCliente"));
        resposta.addProperty("numeroCarteira", texto(requisicao, "numeroCarteira"));
        resposta.addProperty("numeroVariacaoCarteira", texto(requisicao, "numeroVariacaoCarteira"));
        resposta.addProperty("codigoCliente", texto(requisicao, "numeroConvenio"));
        resposta.addProperty("linhaDigitavel", Boletos.digitos(boleto.linhaDigitavel));
        resposta.addProperty("codigoBarraNumerico", boleto.codigoBarras);
        resposta.addProperty("numeroContratoCobranca", texto(requisicao, "numeroConvenio"));
        if ("S".equals(texto(requisicao, "indicadorPix"))) {
            Boletos.hibrido(boleto, null);
            JsonObject qrCode = new JsonObject();
            qrCode.addProperty("url", Pix.cobranca(boleto.txid).location);
            qrCode.addProperty("txId", boleto.txid);
            qrCode.addProperty("emv", boleto.pixCopiaECola);
            resposta.add("qrCode", qrCode);
        }
        return Http.json(201, resposta);
    }

    /**
     * Itaú: POST {boletos}/boletos ({data: {dado_boleto}}) and POST {bolecode}/boletos_pix
     * ({dado_boleto, dados_qrcode}), both answered {data: ...} with the slip's lines in each
     * dados_individuais_boleto and, for the bolecode, its Pix in dados_qrcode.
     */
    static Http.Resposta itau(Http.Pedido pedido, boolean bolecode) {
        if (!pedido.autorizado() || pedido.cabecalho("x-itau-apikey") == null) {
            return Http.naoAutorizado();
        }
        JsonObject requisicao = pedido.json();
        JsonObject dados = bolecode ? requisicao : requisicao.getAsJsonObject("data");
        JsonObject dadoBoleto = dados == null ? null : dados.getAsJsonObject("dado_boleto");
        if (dadoBoleto == null || !dadoBoleto.has("dados_individuais_boleto")) {
            JsonObject erro = new JsonObject();
            erro.addProperty("codigo", "400");
            erro.addProperty("mensagem", "dado_boleto.dados_individuais_boleto obrigatorio");
            erro.add("campos", new JsonArray());
            return Http.json(400, erro);
        }
        Boletos.Boleto ultimo = null;
        for (JsonElement elemento : dadoBoleto.getAsJsonArray("dados_individuais_boleto")) {
            JsonObject individual = elemento.getAsJsonObject();
            String valor = texto(individual, "valor_titulo") != null ? texto(individual, "valor_titulo") : texto(dadoBoleto, "valor_total_titulo");
            ultimo = Boletos.registrar("341", texto(dados, "beneficiario", "id_beneficiario"), texto(individual, "numero_nosso_numero"),
                    new BigDecimal(valor).movePointLeft(2), LocalDate.parse(texto(individual, "data_vencimento")),
                    texto(dadoBoleto, "pagador", "pessoa", "nome_pessoa"), null);
            individual.addProperty("codigo_barras", ultimo.codigoBarras);
            individual.addProperty("numero_linha_digitavel", Boletos.digitos(ultimo.linhaDigitavel));
            individual.addProperty("id_boleto", UUID.randomUUID().toString());
            individual.addProperty("status_vencimento", "a vencer");
        }
        if (bolecode && ultimo != null) {
            Boletos.hibrido(ultimo, texto(requisicao, "dados_qrcode", "chave"));
            Pix.Cobranca cobranca = Pix.cobranca(ultimo.txid);
            JsonObject qrcode = new JsonObject();
            qrcode.addProperty("chave", cobranca.chave);
            qrcode.addProperty("emv", cobranca.pixCopiaECola);
            qrcode.addProperty("txid", cobranca.txid);
            qrcode.addProperty("id_location", cobranca.locId);
            qrcode.addProperty("location", cobranca.location);
            qrcode.addProperty("tipo_cobranca", "cobv");
            dados.add("dados_qrcode", qrcode);
        }
        JsonObject resposta = new JsonObject();
        resposta.add("data", dados);
        return Http.json(201, resposta);
    }

    /** Santander: POST {workspaces} creates a workspace, answered {id}. */
    static Http.Resposta santanderWorkspace(Http.Pedido pedido) {
        if (!pedido.autorizado()) {
            return Http.naoAutorizado();
        }
        JsonObject resposta = pedido.json();
        resposta.addProperty("id", UUID.randomUUID().toString());
        resposta.addProperty("status", "ACTIVE");
        return Http.json(201, resposta);
    }

    /** Santander: POST {workspaces}/{id}/bank_slips registers a hybrid slip. */
    static Http.Resposta santanderBoleto(Http.Pedido pedido) {
        if (!pedido.autorizado() || pedido.cabecalho("X-Application-Key") == null) {
            return Http.naoAutorizado();
        }
        JsonObject requisicao = pedido.json();
        Boletos.Boleto boleto;
        try {
            boleto = Boletos.registrar("033", texto(requisicao, "covenantCode"), texto(requisicao, "bankNumber"),
                    new BigDecimal(texto(requisicao, "nominalValue")), LocalDate.parse(texto(requisicao, "dueDate")),
                    texto(requisicao, "payer", "name"), texto(requisicao, "payer", "documentNumber"));
        } catch (RuntimeException ex) {
            JsonObject erro = new JsonObject();
            erro.addProperty("_code", "400");
            erro.addProperty("_field", "bankNumber");
            erro.addProperty("_message", ex.getMessage());
            JsonArray erros = new JsonArray();
            erros.add(erro);
            JsonObject resposta = new JsonObject();
            resposta.add("errors", erros);
            return Http.json(400, resposta);
        }
        Boletos.hibrido(boleto, texto(requisicao, "key", "dictKey"));
        requisicao.addProperty("barCode", boleto.codigoBarras);
        requisicao.addProperty("digitableLine", Boletos.digitos(boleto.linhaDigitavel));
        requisicao.addProperty("entryDate", LocalDate.now().toString());
        requisicao.addProperty("qrCodePix", boleto.pixCopiaECola);
        requisicao.addProperty("qrCodeUrl", Pix.cobranca(boleto.txid).location);
        requisicao.addProperty("txId", boleto.txid);
        return Http.json(201, requisicao);
    }

    /** Sicoob: POST {cobranca}/boletos with client_id, answered {resultado: ...}. */
    static Http.Resposta sicoob(Http.Pedido pedido) {
        if (!pedido.autorizado() || pedido.cabecalho("client_id") == null) {
            return Http.naoAutorizado();
        }
        JsonObject requisicao = pedido.json();
        Boletos.Boleto boleto;
        try {
            boleto = Boletos.registrar("756", texto(requisicao, "numeroCliente"), texto(requisicao, "nossoNumero"),
                    requisicao.get("valor").getAsBigDecimal(), LocalDate.parse(texto(requisicao, "dataVencimento")),
                    texto(requisicao, "pagador", "nome"), texto(requisicao, "pagador", "numeroCpfCnpj"));
        } catch (RuntimeException ex) {
            JsonObject mensagem = new JsonObject();
            mensagem.addProperty("mensagem", ex.getMessage());
            mensagem.addProperty("codigo", "400");
            JsonArray mensagens = new JsonArray();
            mensagens.add(mensagem);
            JsonObject resposta = new JsonObject();
            resposta.add("mensagens", mensagens);
            return Http.json(400, resposta);
        }
        JsonObject resultado = requisicao.deepCopy();
        resultado.addProperty("codigoBarras", boleto.codigoBarras);
        resultado.addProperty("linhaDigitavel", Boletos.digitos(boleto.linhaDigitavel));
        if ("1".equals(texto(requisicao, "codigoCadastrarPIX"))) {
            resultado.addProperty("qrCode", Boletos.hibrido(boleto, null).pixCopiaECola);
        }
        JsonObject resposta = new JsonObject();
        resposta.add("resultado", resultado);
        return Http.json(200, resposta);
    }

    /**
     * Sicredi e-commerce: POST {ecomm}/autenticacao with the master token answers a transaction
     * key for a day; POST {ecomm}/emissao with that key registers the slip.
     */
    static Http.Resposta sicrediAutenticacao(Http.Pedido pedido) {
        // Any non-empty master token is accepted and handed a transaction key, whereas Sicredi's
        // service answers a key only for the master token it issued to the agreement.
        if (pedido.cabecalho("token") == null || pedido.cabecalho("token").isEmpty()) {
            return recusaSicredi(401, "0001", "Token master ausente");
        }
        String chave = UUID.randomUUID().toString().replace("-", "");
        CHAVES_SICREDI.add(chave);
        JsonObject resposta = new JsonObject();
        resposta.addProperty("chaveTransacao", chave);
        resposta.addProperty("dataExpiracao", LocalDateTime.now().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")));
        return Http.json(200, resposta);
    }

    static Http.Resposta sicrediEmissao(Http.Pedido pedido) {
        // A key handed out here is accepted for as long as the process runs, although the
        // authentication answer gives it a day's expiry; Sicredi's service refuses a key once it
        // has expired.
        if (pedido.cabecalho("token") == null || !CHAVES_SICREDI.contains(pedido.cabecalho("token"))) {
            return recusaSicredi(400, "E0010", "EToken invalido");
        }
        JsonObject requisicao = pedido.json();
        try {
            Boletos.Boleto boleto = Boletos.registrar("748", texto(requisicao, "cedente"), texto(requisicao, "nossoNumero"),
                    requisicao.get("valor").getAsBigDecimal(), data(texto(requisicao, "dataVencimento"), "dd/MM/yyyy"),
                    texto(requisicao, "nome"), texto(requisicao, "cpfCnpj"));
            JsonObject resposta = new JsonObject();
            resposta.addProperty("linhaDigitavel", Boletos.digitos(boleto.linhaDigitavel));
            resposta.addProperty("codigoBarra", boleto.codigoBarras);
            resposta.addProperty("nossoNumero", texto(requisicao, "nossoNumero"));
            return Http.json(201, resposta);
        } catch (RuntimeException ex) {
            return recusaSicredi(400, "0002", ex.getMessage());
        }
    }

    private static Http.Resposta recusaSicredi(int status, String codigo, String mensagem) {
        JsonObject erro = new JsonObject();
        erro.addProperty("codigo", codigo);
        erro.addProperty("mensagem", mensagem);
        return Http.json(status, erro);
    }

    /** Sicredi API v2: POST {api}/cobranca/boleto/v1/boletos, with its Pix for a HIBRIDO slip. */
    static Http.Resposta sicredi(Http.Pedido pedido) {
        if (!pedido.autorizado() || pedido.cabecalho("x-api-key") == null) {
            return Http.naoAutorizado();
        }
        JsonObject requisicao = pedido.json();
        JsonObject resposta = new JsonObject();
        try {
            Boletos.Boleto boleto = Boletos.registrar("748", texto(requisicao, "codigoBeneficiario"), texto(requisicao, "nossoNumero"),
                    requisicao.get("valor").getAsBigDecimal(), LocalDate.parse(texto(requisicao, "dataVencimento")),
                    texto(requisicao, "pagador", "nome"), texto(requisicao, "pagador", "documento"));
            resposta.addProperty("linhaDigitavel", Boletos.digitos(boleto.linhaDigitavel));
            resposta.addProperty("codigoBarras", boleto.codigoBarras);
            resposta.addProperty("nossoNumero", texto(requisicao, "nossoNumero"));
            if ("HIBRIDO".equals(texto(requisicao, "tipoCobranca"))) {
                Boletos.hibrido(boleto, null);
                resposta.addProperty("txid", boleto.txid);
                resposta.addProperty("qrCode", boleto.pixCopiaECola);
            }
            return Http.json(201, resposta);
        } catch (RuntimeException ex) {
            resposta.addProperty("code", "422");
            resposta.addProperty("message", ex.getMessage());
            return Http.json(422, resposta);
        }
    }

    /**
     * Bradesco: POST {registro} of the registration signed in PKCS#7 (base64), answered with the
     * JSON result inside a return element.
     */
    static Http.Resposta bradesco(Http.Pedido pedido) {
        JsonObject resposta = new JsonObject();
        try {
            // The signed content is only unwrapped, as BouncyCastle's CMSSignedData does not
            // verify a signature when it parses one, so any well-formed PKCS#7 message registers a
            // slip here, unlike Bradesco's service, which checks the signature and its
            // certificate.
            CMSSignedData assinado = new CMSSignedData(Base64.getDecoder().decode(pedido.corpo.trim()));
            JsonObject registro = Http.GSON.fromJson(new String((byte[]) assinado.getSignedContent().getContent(), StandardCharsets.UTF_8), JsonObject.class);
            Boletos.Boleto boleto = Boletos.registrar("237", texto(registro, "nuNegociacao"), texto(registro, "nuTitulo"),
                    new BigDecimal(texto(registro, "vlNominalTitulo")).movePointLeft(2), data(texto(registro, "dtVencimentoTitulo"), "dd.MM.yyyy"),
                    texto(registro, "nomePagador"), texto(registro, "nuCpfcnpjPagador"));
            resposta.addProperty("cdErro", "0");
            resposta.addProperty("msgErro", "REGISTRO EFETUADO COM SUCESSO - LINHA DIGITAVEL: " + boleto.linhaDigitavel);
            resposta.addProperty("nuTitulo", texto(registro, "nuTitulo"));
            resposta.addProperty("linhaDigitavel", Boletos.digitos(boleto.linhaDigitavel));
            resposta.addProperty("codigoBarras", boleto.codigoBarras);
        } catch (Exception ex) {
            resposta.addProperty("cdErro", "1");
            resposta.addProperty("msgErro", "REGISTRO NAO EFETUADO: " + ex.getMessage());
        }
        return new Http.Resposta(200, "text/xml; charset=UTF-8", "<return>" + Http.GSON.toJson(resposta) + "</return>");
    }

    /** Bradesco's hybrid slips (APIs V1 and V2): the slip and its Pix, in the request's own fields. */
    static Http.Resposta bradescoHibrido(Http.Pedido pedido) {
        if (!pedido.autorizado()) {
            return Http.naoAutorizado();
        }
        JsonObject requisicao = pedido.json();
        try {
            Boletos.Boleto boleto = Boletos.registrar("237", texto(requisicao, "cnegocCobr"), texto(requisicao, "ctitloCobrCdent"),
                    new BigDecimal(texto(requisicao, "vnmnalTitloCobr")).movePointLeft(2), data(texto(requisicao, "dvctoTitloCobr"), "dd.MM.yyyy"),
                    texto(requisicao, "isacdoTitloCobr"), texto(requisicao, "nroCpfCnpjSacdo"));
            Boletos.hibrido(boleto, null);
            requisicao.addProperty("codStatus10", 0);
            requisicao.addProperty("status10", "REGISTRADO");
            requisicao.addProperty("codBarras10", boleto.codigoBarras);
            requisicao.addProperty("linhaDig10", Boletos.digitos(boleto.linhaDigitavel));
            requisicao.addProperty("wqrcdPdraoMercd", boleto.pixCopiaECola);
            return Http.json(200, requisicao);
        } catch (RuntimeException ex) {
            return recusa(422, "errorMessage", ex.getMessage());
        }
    }

    /** Banpará: POST {banpara}/titulo/registrar with the agreement's secret as Authorization. */
    static Http.Resposta banpara(Http.Pedido pedido) {
        JsonObject resposta = new JsonObject();
        JsonArray mensagens = new JsonArray();
        resposta.add("msg", mensagens);
        // Any Authorization value is accepted here, whereas Banpará's service accepts only the
        // secret of the agreement.
        if (pedido.cabecalho("Authorization") == null) {
            resposta.addProperty("codStatus", 401);
            mensagens.add("Nao autorizado");
            return Http.json(401, resposta);
        }
        JsonObject requisicao = pedido.json();
        JsonArray titulos = new JsonArray();
        try {
            for (JsonElement elemento : requisicao.getAsJsonArray("titulos")) {
                JsonObject titulo = elemento.getAsJsonObject();
                Boletos.Boleto boleto = Boletos.registrar("037", texto(requisicao, "controle", "nrConvenio"), texto(titulo, "nrNossoNumero"),
                        titulo.get("vlrNominal").getAsBigDecimal(), data(texto(titulo, "dtVencimento"), "yyyyMMdd"),
                        texto(titulo, "razaoSocial"), texto(titulo, "cnpjCpf"));
                JsonObject registrado = new JsonObject();
                registrado.addProperty("nrNossoNumero", texto(titulo, "nrNossoNumero"));
                registrado.addProperty("linhaDigitavel", Boletos.digitos(boleto.linhaDigitavel));
                registrado.addProperty("codigoBarras", boleto.codigoBarras);
                titulos.add(registrado);
            }
        } catch (RuntimeException ex) {
            JsonObject erro = new JsonObject();
            erro.addProperty("idErro", UUID.randomUUID().toString());
            erro.addProperty("idReq", texto(requisicao, "controle", "cdRemessa"));
            erro.addProperty("cdErro", "CRB001");
            erro.addProperty("dsErro", ex.getMessage());
            JsonArray erros = new JsonArray();
            erros.add(erro);
            resposta.addProperty("codStatus", 500);
            mensagens.add("Erro ao registrar");
            resposta.add("errosCrb", erros);
            return Http.json(500, resposta);
        }
        resposta.addProperty("codStatus", 201);
        mensagens.add("Titulos registrados");
        resposta.add("titulos", titulos);
        return Http.json(201, resposta);
    }
}
