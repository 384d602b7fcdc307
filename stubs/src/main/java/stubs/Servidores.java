package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.ws.Endpoint;

/**
 * The stand-ins for the outside servers that the program calls and that cannot be had here: the
 * banks' boleto registration and Pix APIs with their OAuth token endpoints, the payment services,
 * JUCESP, Receita's CNPJ service, SisObraPref, the CEP service, the geocoding service and SMTP.
 * One HTTP server on localhost (port 8089) serves every address of config/*.properties, and an
 * SMTP server (port 2525) keeps the mail it is sent. What they keep is written under the folder
 * given (.server/stubs by bin/start).
 * Usage: java stubs.Servidores [http port] [smtp port] [folder]
 */
public final class Servidores {

    private static final Logger LOGGER = Logger.getLogger(Servidores.class.getName());

    private final HttpServer servidor;
    private final Smtp smtp;
    /** Base path of each REST stand-in, with what it serves under it; the longest match wins. */
    private final Map<String, Rota> rotas = new LinkedHashMap<>();

    interface Rota {
        Http.Resposta tratar(Http.Pedido pedido, String resto) throws Exception;
    }

    private Servidores(int porta, int portaSmtp, File pasta) throws Exception {
        pasta.mkdirs();
        servidor = HttpServer.create(new InetSocketAddress("localhost", porta), 0);
        servidor.setExecutor(Executors.newCachedThreadPool());
        String endereco = "localhost:" + servidor.getAddress().getPort();
        Boletos.gravarEm(pasta);
        Pix.iniciar(endereco, pasta);

        // Boleto registration over SOAP, with the project's own ports
        publicar("/bb/registro", new SoapBancos.BancoDoBrasil());
        publicar("/caixa/registro", new SoapBancos.Caixa());
        publicar("/banrisul/registro", new SoapBancos.Banrisul());
        publicar("/santander/ticket", new SoapBancos.SantanderTicket());
        publicar("/santander/registro", new SoapBancos.SantanderCobranca());

        // Boleto registration over REST
        rotas.put("/bb/cobrancas/v2/boletos", (pedido, resto) -> RestBancos.bancoDoBrasil(pedido));
        rotas.put("/itau/cash_management/v2/boletos", (pedido, resto) -> RestBancos.itau(pedido, false));
        rotas.put("/itau/pix_recebimentos_conciliacoes/v2/boletos_pix", (pedido, resto) -> RestBancos.itau(pedido, true));
        rotas.put("/santander/collection_bill_management/v2/workspaces",
                (pedido, resto) -> resto.matches("/[^/]+/bank_slips") ? RestBancos.santanderBoleto(pedido) : RestBancos.santanderWorkspace(pedido));
        rotas.put("/sicoob/cobranca-bancaria/v3/boletos", (pedido, resto) -> RestBancos.sicoob(pedido));
        rotas.put("/sicredi/ecomm/v1/boleto/autenticacao", (pedido, resto) -> RestBancos.sicrediAutenticacao(pedido));
        rotas.put("/sicredi/ecomm/v1/boleto/emissao", (pedido, resto) -> RestBancos.sicrediEmissao(pedido));
        rotas.put("/sicredi/api/cobranca/boleto/v1/boletos", (pedido, resto) -> RestBancos.sicredi(pedido));
        rotas.put("/bradesco/registrotitulo", (pedido, resto) -> RestBancos.bradesco(pedido));
        rotas.put("/bradesco/api/v1/boleto-hibrido/registrar-boleto", (pedido, resto) -> RestBancos.bradescoHibrido(pedido));
        rotas.put("/bradesco/api/boleto-hibrido/cobranca-registro/v1/gerarBoleto", (pedido, resto) -> RestBancos.bradescoHibrido(pedido));
        rotas.put("/banpara/crb-service/titulo/registrar", (pedido, resto) -> RestBancos.banpara(pedido));

        // Pix: the standard API under each bank's base, and the others
        for (String base : new String[]{"/bb/pix/v2", "/santander/pix/api/v1", "/banrisul/api/pix/api", "/banrisul/api/webhook",
            "/sicoob/pix/api/v2", "/sicredi/pix/api/v2", "/bradesco/pix/v2", "/bradesco/pix/webhook", "/gerencianet/pix/v2"}) {
            String prefixo = base.endsWith("/webhook") ? base.substring(0, base.length() - "/webhook".length()) : base;
            rotas.put(base, (pedido, resto) -> Pix.api(pedido, pedido.caminho.substring(prefixo.length())));
        }
        rotas.put("/caixa/pix/v1/pix/cadastrar", (pedido, resto) -> PixBancos.caixa(pedido, resto.substring(1)));
        rotas.put("/delbank/baas/api/v2/pix/qrcode/dynamic", (pedido, resto) -> PixBancos.delbank(pedido));
        rotas.put("/banestes/pix/pix-qrcode-arrecadacao/v1/cob-arrecadacao", (pedido, resto) -> PixBancos.banestes(pedido));
        rotas.put("/bb/pix-bb/v1/arrecadacao-qrcodes", (pedido, resto) -> PixBancos.bbArrecadacao(pedido, resto.isEmpty() ? null : resto.substring(1)));
        // The payment services (unpaid)
        rotas.put("/pagbank/checkouts", (pedido, resto) -> Pagamentos.pagBankCheckout(pedido));
        rotas.put("/bbpay/v1/pagamentos/guia/pix", (pedido, resto) -> Pagamentos.bbPay(pedido, false));
        rotas.put("/bbpay/v1/pagamentos/guia/cartao", (pedido, resto) -> Pagamentos.bbPay(pedido, true));
        for (String operacao : new String[]{"importBillets", "listBillets"}) {
            rotas.put("/botpag/" + operacao, (pedido, resto) -> Pagamentos.botPag(pedido, operacao, resto.replace("/", "")));
        }
        rotas.put("/sicoob/oauth/oauth2/authorize", (pedido, resto) -> Http.autorizar(pedido));

        // The public services
        publicar("/sisobrapref/sisobraprefWS/recepcao", new Governo.SisObraPref());
        publicar("/jucesp/Licenciamentos/Licenciamento.svc", new Jucesp.Licenciamento());
        publicar("/jucesp/InscricoesMunicipais/InscricaoMunicipal.svc", new Jucesp.InscricaoMunicipal());
        rotas.put("/maps/geocode/json", (pedido, resto) -> Governo.geocodificar(pedido));
        rotas.put("/cep/CepService/WebCep.dll/soap/IcoWebCep", (pedido, resto) -> Governo.cep(pedido));
        rotas.put("/pix/pagar", (pedido, resto) -> Pix.pagar(pedido, resto.substring(1)));

        servidor.createContext("/", exchange -> {
            try {
                Http.Pedido pedido = new Http.Pedido(exchange);
                Http.responder(exchange, tratar(pedido));
            } catch (Exception ex) {
                LOGGER.log(Level.WARNING, "Erro em " + exchange.getRequestURI(), ex);
                Http.responder(exchange, Http.erro(400, "Requisicao invalida", String.valueOf(ex.getMessage())));
            }
        });
        smtp = new Smtp(portaSmtp, new File(pasta, "mail"));
    }

    private void publicar(String caminho, Object porta) {
        Endpoint.create(porta).publish(servidor.createContext(caminho));
    }

    private Http.Resposta tratar(Http.Pedido pedido) throws Exception {
        String caminho = pedido.caminho;
        // Every OAuth token endpoint that the clients call ends so
        if ("POST".equals(pedido.metodo) && (caminho.endsWith("/token") || caminho.endsWith("/access-token"))) {
            return Http.token(pedido);
        }
        String melhor = null;
        for (String base : rotas.keySet()) {
            if ((caminho.equals(base) || caminho.startsWith(base + "/")) && (melhor == null || base.length() > melhor.length())) {
                melhor = base;
            }
        }
        if (melhor == null) {
            return Http.erro(404, "Recurso nao encontrado", caminho);
        }
        return rotas.get(melhor).tratar(pedido, caminho.substring(melhor.length()));
    }

    public static Servidores iniciar(int porta, int portaSmtp, File pasta) throws Exception {
        Servidores servidores = new Servidores(porta, portaSmtp, pasta);
        servidores.servidor.start();
        servidores.smtp.iniciar();
        return servidores;
    }

    public int porta() {
        return servidor.getAddress().getPort();
    }

    public int portaSmtp() {
        return smtp.porta();
    }

    public void parar() {
        servidor.stop(0);
        smtp.parar();
    }

    public static void main(String[] args) throws Exception {
        Servidores servidores = iniciar(args.length > 0 ? Integer.parseInt(args[0]) : 8089, args.length > 1 ? Integer.parseInt(args[1]) : 2525,
                new File(args.length > 2 ? args[2] : ".server/stubs"));
        LOGGER.info("Stand-ins em http://localhost:" + servidores.porta() + "/ e SMTP em localhost:" + servidores.portaSmtp());
    }
}
