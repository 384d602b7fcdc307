/*
 * Shared state lives in static fields: the server, a map of canned answers keyed by method and
 * path, and a list of every request received. iniciar must run before publicar, which needs the
 * server. iniciar returns at once when the server already exists, so each test class can call it.
 * responder and pedidos only touch the map and the list. The remaining methods build fixtures: a
 * fresh PKCS#12 client certificate, a guide with its agreement, and a payer.
 */
package br.com.zalleto.cobrancaregistrada;

import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.ws.Endpoint;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * The banks of the tests: one HTTP server on a free port of this machine that serves every
 * address of config/banks.properties (their localhost:8089 turned to its port, set as the system
 * properties that the clients read). It records each request, answers what the test set for its
 * method and path, and publishes the tests' SOAP ports.
 */
public final class BancoLocal {

    /**
     * One recorded request, filled once by the server handler; the query is kept raw, still
     * percent-encoded.
     */
    public static final class Pedido {
        public String metodo;
        public String caminho;
        public String consulta;
        public Map<String, List<String>> cabecalhos;
        public String corpo;

        /**
         * Scans the headers for a case-insensitive name match and returns its first value, or null
         * if none matches.
         */
        public String cabecalho(String nome) {
            for (Map.Entry<String, List<String>> e : cabecalhos.entrySet()) {
                if (e.getKey().equalsIgnoreCase(nome)) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }
    }

    /**
     * Null until iniciar runs, then kept for every later test class.
     */
    private static HttpServer server;
    /**
     * Values are {status Integer, body String}; the map is concurrent because the handler reads it
     * on the server's thread while tests write to it.
     */
    private static final Map<String, Object[]> respostas = new ConcurrentHashMap<>();
    /**
     * Every request in arrival order across all paths; nothing removes entries, so a test can see
     * requests from earlier tests.
     */
    private static final List<Pedido> pedidos = Collections.synchronizedList(new ArrayList<>());

    private BancoLocal() {
    }

    /**
     * Synchronized together with the null check, so concurrent callers start a single server.
     */
    public static synchronized void iniciar() throws Exception {
        if (server != null) {
            return;
        }
        // Port 0 lets the system pick a free port; the bound port is read back from getAddress
        // below.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // The root context receives any path without a more specific context, such as the contexts
        // publicar adds.
        server.createContext("/", exchange -> {
            Pedido pedido = new Pedido();
            pedido.metodo = exchange.getRequestMethod();
            pedido.caminho = exchange.getRequestURI().getPath();
            pedido.consulta = exchange.getRequestURI().getRawQuery();
            pedido.cabecalhos = exchange.getRequestHeaders();
            pedido.corpo = ler(exchange.getRequestBody());
            pedidos.add(pedido);
            // The key uses the path only, not the query, so a request to /x?a=1 matches "POST /x";
            // unknown keys get 404 with "{}".
            Object[] resposta = respostas.getOrDefault(pedido.metodo + " " + pedido.caminho, new Object[]{404, "{}"});
            byte[] corpo = ((String) resposta[1]).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the UTF-8 byte count, which differs from the string length once a body
            // has accented characters.
            exchange.sendResponseHeaders((Integer) resposta[0], corpo.length);
            exchange.getResponseBody().write(corpo);
            exchange.close();
        });
        server.start();
        Properties enderecos = new Properties();
        // The path is relative to the working directory, so tests must run from a directory beside
        // config.
        try (InputStream in = new FileInputStream("../config/banks.properties")) {
            enderecos.load(in);
        }
        for (String chave : enderecos.stringPropertyNames()) {
            // Rewrites the configured local port in each address to the bound port, so clients
            // reading these properties reach this server.
            System.setProperty(chave, enderecos.getProperty(chave).replace("localhost:8089", "localhost:" + server.getAddress().getPort()));
        }
    }

    /**
     * A later call for the same method and path replaces the answer given to the next request.
     */
    public static void responder(String metodo, String caminho, int status, String corpo) {
        respostas.put(metodo + " " + caminho, new Object[]{status, corpo});
    }

    /**
     * Publishes a SOAP port at the path: its WSDL is served at the path plus "?wsdl".
     */
    public static void publicar(String caminho, Object porta) {
        // Needs iniciar first; createContext rejects a path that already has a context, so each
        // path can be published only once.
        Endpoint.create(porta).publish(server.createContext(caminho));
    }

    /**
     * The requests received at the path, in their order.
     */
    public static List<Pedido> pedidos(String caminho) {
        // Iterates under the list's own lock, as a synchronized list requires, and returns a copy
        // that can be read without the lock.
        List<Pedido> lista = new ArrayList<>();
        synchronized (pedidos) {
            for (Pedido pedido : pedidos) {
                if (pedido.caminho.equals(caminho)) {
                    lista.add(pedido);
                }
            }
        }
        return lista;
    }

    /**
     * A client certificate (self-signed RSA key in a PKCS#12 store) with the password given.
     */
    public static byte[] certificado(String senha) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair par = generator.generateKeyPair();
        X500Name nome = new X500Name("CN=Prefeitura Teste");
        Date inicio = new Date();
        // Subject and issuer are the same name, with serial 1, valid from now for 86400000 ms,
        // which is one day.
        X509Certificate certificado = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
                nome, BigInteger.ONE, inicio, new Date(inicio.getTime() + 86400000L), nome, par.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(par.getPrivate())));
        KeyStore store = KeyStore.getInstance("PKCS12");
        // Loading from a null stream creates the empty store that setKeyEntry needs.
        store.load(null, null);
        // The key and the store share one password, so the client opens both with it.
        store.setKeyEntry("prefeitura", par.getPrivate(), senha.toCharArray(), new X509Certificate[]{certificado});
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        store.store(out, senha.toCharArray());
        return out.toByteArray();
    }

    /**
     * A guide of 150.00 due 2030-05-10, issued 2030-05-01, whose agreement at the bank given is in
     * homologation, with client id "cliente" and secret "segredo".
     */
    public static FiGuiaregistrada guia(String banco, String cedente) throws Exception {
        java.text.SimpleDateFormat data = new java.text.SimpleDateFormat("yyyy-MM-dd");
        FiConvenio convenio = new FiConvenio(1, cedente, banco);
        convenio.setAgenciaCnv("1234-5");
        convenio.setContaCnv("98765-4");
        convenio.setAgenciacedenteCnv("1234/98765");
        convenio.setCarteiraCnv("17");
        convenio.setVariacaoCnv("19");
        convenio.setChaveusuCnv("chave-app");
        convenio.setClientidCnv("cliente");
        convenio.setSecretCnv("segredo");
        convenio.setAceiteCnv("N");
        convenio.setEnvproducaoCnv("N");
        FiGuiaregistrada guia = new FiGuiaregistrada(1, 77);
        guia.setFiConvenio(convenio);
        guia.setCedenteFrg(cedente);
        guia.setBancoFrg(banco);
        guia.setValor(150.0);
        guia.setNnumeroFrg(4321.0);
        guia.setParcelaFrg(1);
        guia.setDtemissaoFrg(data.parse("2030-05-01"));
        guia.setDataVencimento(data.parse("2030-05-10"));
        return guia;
    }

    public static CadastroModuloVO pagador() {
        CadastroModuloVO cadastro = new CadastroModuloVO();
        cadastro.setContribuinteNome("MARIA DA SILVA");
        cadastro.setContribuinteCnpjCpf("52998224725");
        cadastro.setContribuinteLogradouro("RUA DAS FLORES");
        cadastro.setContribuinteNumero("10");
        cadastro.setContribuinteComplemento("CASA");
        cadastro.setContribuinteBairro("CENTRO");
        cadastro.setContribuinteMunicipio("CAMPINAS");
        cadastro.setContribuinteUf("SP");
        cadastro.setContribuinteCEP("13010000");
        cadastro.setContribuinteTelefone("1932321000");
        cadastro.setBeneficiarioNome("PREFEITURA DE TESTE");
        cadastro.setBeneficiarioCnpj("46523015000135");
        return cadastro;
    }

    /**
     * With a non-empty buffer, read blocks until it gets bytes or returns -1 at the end, so the
     * loop stops at the end of the body; the bytes decode as UTF-8 whatever the request declares.
     */
    private static String ler(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

}
