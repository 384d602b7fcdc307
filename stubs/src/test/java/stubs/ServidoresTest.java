package stubs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.caelum.stella.boleto.bancos.BancoDoBrasil;
import br.com.caelum.stella.boleto.bancos.GeradorDeLinhaDigitavel;
import br.com.caelum.stella.boleto.bancos.gerador.GeradorDeDigitoPadrao;
import br.com.zalleto.cartao.botpag.Billet;
import br.com.zalleto.cartao.botpag.BotPagResponse;
import br.com.zalleto.cobrancaregistrada.BancoLocal;
import br.com.zalleto.cobrancaregistrada.bb.CobrancaRegistradaBB;
import br.com.zalleto.cobrancaregistrada.bb.soap.Resposta;
import br.com.zalleto.cobrancaregistrada.caixa.CobrancaRegistradaCaixa;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.ServicoSaidaNegocialType;
import br.com.zalleto.cobrancaregistrada.santander.hibrido.CobrancaRegistradaHibridaSantander;
import br.com.zalleto.cobrancaregistrada.santander.hibrido.model.RegistroHibridoResponse;
import br.com.zalleto.cobrancaregistrada.sicredi.v1.CobrancaRegistradaSicredi;
import br.com.zalleto.cobrancaregistrada.sicredi.v1.model.AutenticacaoResponse;
import br.com.zalleto.pix.model.CobrancaArrecadacaoResponse;
import br.com.zalleto.pix.model.ErrorResponse;
import br.com.zalleto.pix.model.PixVO;
import br.com.zalleto.jucesp.JucespServices;
import br.com.zalleto.pix.sicoob.SicoobPix;
import br.com.zalleto.servicosweb.business.SessionBeanSisObraPref;
import br.com.zalleto.servicosweb.business.abertura.SessionBeanSolicitacaoViaRapida;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.vo.abertura.SolicitacaoLicenciamentoDTO;
import br.com.zalleto.sisobrapref.ObjectFactory;
import br.com.zalleto.sisobrapref.RetConsultaDocumento;
import br.com.zalleto.sisobrapref.RetSisobraPref;
import br.com.zalleto.sisobrapref.SisobraPref;
import br.com.zalleto.sisobrapref.TAlvara;
import br.com.zalleto.util.exception.ZalletoException;
import br.com.zalleto.util.map.GoogleGeoCodeResponse;
import br.com.zalleto.util.map.MapUtils;
import br.gov.tordetra.sisobrapref.ejb.webservice.RecepcaoLoteWSImplService;
import br.com.zalleto.util.mail.MailSender;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Properties;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Form;
import javax.ws.rs.core.Response;
import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The stand-ins, started on free ports of this machine with the addresses of config/*.properties
 * pointed at them, called through the project's own clients.
 */
class ServidoresTest {

    @TempDir
    static File pasta;
    private static Servidores servidores;

    @BeforeAll
    static void iniciar() throws Exception {
        int portaSmtp;
        try (ServerSocket livre = new ServerSocket(0)) {
            portaSmtp = livre.getLocalPort();
        }
        servidores = Servidores.iniciar(0, portaSmtp, pasta);
        for (File arquivo : new File("../config").listFiles((dir, nome) -> nome.endsWith(".properties"))) {
            Properties enderecos = new Properties();
            try (InputStream in = new FileInputStream(arquivo)) {
                enderecos.load(in);
            }
            for (String chave : enderecos.stringPropertyNames()) {
                System.setProperty(chave, enderecos.getProperty(chave).replace("localhost:8089", "localhost:" + servidores.porta()));
            }
        }
    }

    @AfterAll
    static void parar() {
        servidores.parar();
    }

    /** The digitable line is Stella's for the bar code it stands for, whose check digit holds. */
    private static void assertLinhaValida(String linha, String valor, String vencimento) throws Exception {
        String digitos = linha.replaceAll("[^0-9]", "");
        assertEquals(47, digitos.length());
        String codigo = digitos.substring(0, 4) + digitos.charAt(32) + digitos.substring(33)
                + digitos.substring(4, 9) + digitos.substring(10, 20) + digitos.substring(21, 31);
        assertEquals(new GeradorDeLinhaDigitavel().geraLinhaDigitavelPara(codigo, new BancoDoBrasil()).replaceAll("[^0-9]", ""), digitos);
        assertEquals(Character.getNumericValue(codigo.charAt(4)), new GeradorDeDigitoPadrao().geraDigitoMod11(codigo.substring(0, 4) + codigo.substring(5)));
        assertEquals(valor, codigo.substring(9, 19));
        long dias = (new SimpleDateFormat("yyyy-MM-dd").parse(vencimento).getTime() - new SimpleDateFormat("yyyy-MM-dd").parse("1997-10-07").getTime()) / 86400000L;
        assertEquals(String.valueOf((dias - 10000) % 9000 + 1000), codigo.substring(5, 9));
    }

    /** CRC16-CCITT (0x1021, start 0xFFFF) of the BR Code up to its last four characters. */
    private static void assertCrcValido(String brCode) {
        int crc = 0xFFFF;
        for (byte b : brCode.substring(0, brCode.length() - 4).getBytes(StandardCharsets.UTF_8)) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        assertTrue(brCode.startsWith("000201"));
        assertEquals(String.format("%04X", crc & 0xFFFF), brCode.substring(brCode.length() - 4));
    }

    @Test
    void registroSoapDoBancoDoBrasilDevolveLinhaDigitavelValida() throws Exception {
        CobrancaRegistradaBB cobranca = new CobrancaRegistradaBB();
        FiGuiaregistrada guia = BancoLocal.guia("001", "1234567");

        Resposta resposta = cobranca.registrarTitulo(guia, BancoLocal.pagador(), "12345678900000001234", 1.0, 2.0, (String) cobranca.getToken("cliente", "segredo"), 30);

        assertEquals(Integer.valueOf(0), resposta.getCodigoRetornoPrograma());
        assertEquals("00012345678900000001", resposta.getTextoNumeroTituloCobrancaBb());
        assertLinhaValida(resposta.getLinhaDigitavel(), "0000015000", "2030-05-10");
        assertTrue(Files.readAllLines(new File(pasta, "boletos.jsonl").toPath()).stream().anyMatch(linha -> linha.contains(resposta.getLinhaDigitavel())));
    }

    @Test
    void registroSoapSemTokenEhRecusado() throws Exception {
        Resposta resposta = new CobrancaRegistradaBB().registrarTitulo(BancoLocal.guia("001", "7654321"), BancoLocal.pagador(), "12345678900000009999", 0.0, 0.0, null, 30);

        // The client sends "Bearer null": no token came from the token endpoint
        assertEquals(Integer.valueOf(1), resposta.getCodigoRetornoPrograma());
        assertEquals("Token de acesso ausente", resposta.getTextoMensagemErro());
    }

    @Test
    void registroHibridoNaCaixaDevolveLinhaEQrCode() throws Exception {
        FiGuiaregistrada guia = BancoLocal.guia("104", "1234567");
        guia.getFiConvenio().setGerarPixCnv("S");

        ServicoSaidaNegocialType saida = new CobrancaRegistradaCaixa().registrarTitulo(guia, BancoLocal.pagador(), "14000000000000123", 0.0, 2.0, "46523015000135", 45);

        assertEquals("0", saida.getDADOS().getCONTROLENEGOCIAL().get(0).getCODRETORNO());
        String mensagem = saida.getDADOS().getCONTROLENEGOCIAL().get(0).getMENSAGENS().getRETORNO();
        assertLinhaValida(mensagem.replaceAll(".*LINHA DIGITAVEL: ([0-9. ]+) - .*", "$1").trim(), "0000015000", "2030-05-10");
        assertCrcValido(saida.getDADOS().getINCLUIBOLETO().getQRCODE());
    }

    @Test
    void boletoHibridoDoSantanderNoWorkspaceCriado() throws Exception {
        FiGuiaregistrada guia = BancoLocal.guia("033", "1234567");
        guia.getFiConvenio().setGerarPixCnv("S");
        byte[] certificado = BancoLocal.certificado("senha");
        CobrancaRegistradaHibridaSantander cobranca = new CobrancaRegistradaHibridaSantander(certificado, "senha", false);
        guia.getFiConvenio().setAccessTokenCnv(new br.com.zalleto.cobrancaregistrada.santander.hibrido.WorkspaceSantander(certificado, "senha")
                .getWorkspaceId(guia.getFiConvenio(), cobranca.getToken("cliente", "segredo")));

        Response response = (Response) cobranca.registrarTitulo(guia, BancoLocal.pagador(), "123", 1.0, 2.0, null, 30);

        assertEquals(201, response.getStatus());
        RegistroHibridoResponse registro = response.readEntity(RegistroHibridoResponse.class);
        assertCrcValido(registro.getQrCodePix());
        assertEquals(new BigDecimal("150.00"), Pix.cobranca(registro.getTxId()).valor);
    }

    @Test
    void emissaoSicrediExigeChaveDeTransacaoEmitida() throws Exception {
        CobrancaRegistradaSicredi cobranca = new CobrancaRegistradaSicredi();
        FiGuiaregistrada guia = BancoLocal.guia("748", "1234567890");

        Response recusada = (Response) cobranca.registrarTitulo(guia, BancoLocal.pagador(), "24/200037-1", 1.0, 0.0, "chave-inventada", null);
        String chave = ((Response) cobranca.getToken("token-master", null)).readEntity(AutenticacaoResponse.class).getChaveTransacao();
        Response aceita = (Response) cobranca.registrarTitulo(guia, BancoLocal.pagador(), "24/200037-1", 1.0, 0.0, chave, null);

        assertEquals(400, recusada.getStatus());
        assertTrue(recusada.readEntity(String.class).contains("EToken"));
        assertEquals(201, aceita.getStatus());
        assertLinhaValida(Http.GSON.fromJson(aceita.readEntity(String.class), JsonObject.class).get("linhaDigitavel").getAsString(), "0000015000", "2030-05-10");
    }

    private static PixVO pix(String txid) throws Exception {
        PixVO pixVO = new PixVO();
        pixVO.setProducao(true);
        pixVO.setTxid(txid);
        pixVO.setChaveDict("46523015000135");
        pixVO.setClientID("cliente");
        pixVO.setValorOriginal(new BigDecimal("87.45"));
        pixVO.setNome("MARIA DA SILVA");
        pixVO.setDocumento("52998224725");
        pixVO.setDataEmissao(new SimpleDateFormat("yyyy-MM-dd").parse("2030-05-01"));
        pixVO.setDataVencimento(new SimpleDateFormat("yyyy-MM-dd").parse("2030-05-10"));
        return pixVO;
    }

    @Test
    void cobrancaPixPagaPostaOWebhookDaChave() throws Exception {
        BlockingQueue<String> recebidos = new ArrayBlockingQueue<>(1);
        HttpServer programa = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        programa.createContext("/rest/hook/sicoob/pix", exchange -> {
            recebidos.add(Http.ler(exchange.getRequestBody()));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        programa.start();
        try {
            SicoobPix sicoob = new SicoobPix(null, null, true);
            PixVO pixVO = pix("SICOOB0000000000000000000000001");
            String webhook = "http://localhost:" + programa.getAddress().getPort() + "/rest/hook/sicoob";
            sicoob.configurarWebhook(pixVO, webhook);

            CobrancaArrecadacaoResponse cobranca = (CobrancaArrecadacaoResponse) sicoob.gerar(pixVO);
            Http.Resposta paga = Pix.pagar(null, cobranca.getTxid());

            assertEquals(201, cobranca.getStatusCode());
            assertCrcValido(cobranca.getQrCodeString());
            assertTrue(cobranca.getQrCodeString().contains("540587.45"));
            assertEquals(200, paga.status);
            String notificacao = recebidos.poll(10, TimeUnit.SECONDS);
            assertNotNull(notificacao);
            assertTrue(notificacao.contains("\"txid\":\"SICOOB0000000000000000000000001\"") && notificacao.contains("\"valor\":\"87.45\""));
            assertEquals("CONCLUIDA", Pix.cobranca(cobranca.getTxid()).status);
        } finally {
            programa.stop(0);
        }
    }

    @Test
    void cobrancaPixComTxidRepetidoEhRecusada() throws Exception {
        SicoobPix sicoob = new SicoobPix(null, null, true);
        sicoob.gerar(pix("REPETIDO00000000000000000000001"));

        Object segunda = sicoob.gerar(pix("REPETIDO00000000000000000000001"));

        assertEquals(400, ((ErrorResponse) segunda).getStatus());
    }

    @Test
    void geocodificacaoDeEnderecoEmCidadeConhecidaOuNao() throws Exception {
        GoogleGeoCodeResponse campinas = MapUtils.getGoogleGeoCodeResponse("RUA", null, "DAS FLORES", "10", "CENTRO", "Campinas", "SP");
        GoogleGeoCodeResponse outra = MapUtils.getGoogleGeoCodeResponse("RUA", null, "DAS FLORES", "10", "CENTRO", "Lugar Nenhum", "SP");

        assertEquals("OK", campinas.status);
        assertEquals(-22.91, campinas.getLatitude(), 0.02);
        assertEquals(-47.06, campinas.getLongitude(), 0.02);
        assertEquals("ZERO_RESULTS", outra.status);
    }

    @Test
    void loteDoSisObraPrefRecebeCadaAlvara() throws Exception {
        TAlvara alvara = new TAlvara();
        alvara.setInfAlvara(new TAlvara.InfAlvara());
        alvara.getInfAlvara().setNumeroAlvara("42");
        SisobraPref lote = new SisobraPref();
        lote.getContent().add(new ObjectFactory().createSisobraPrefAlvara(alvara));
        StringWriter xml = new StringWriter();
        JAXBContext.newInstance(SisobraPref.class).createMarshaller().marshal(lote, xml);

        String resposta = new RecepcaoLoteWSImplService().getRecepcaoPortType().recepcaoLote(xml.toString());
        RetSisobraPref retorno = (RetSisobraPref) JAXBContext.newInstance(RetSisobraPref.class).createUnmarshaller().unmarshal(new StringReader(resposta));

        assertEquals("IN000", retorno.getCodRetorno());
        assertEquals("42", retorno.getAlvara().get(0).getNumeroAlvara());
        assertEquals("IN001", retorno.getAlvara().get(0).getCodRetorno());
        assertEquals("ER001", ((RetSisobraPref) JAXBContext.newInstance(RetSisobraPref.class).createUnmarshaller()
                .unmarshal(new StringReader(new RecepcaoLoteWSImplService().getRecepcaoPortType().recepcaoLote("<lote/>")))).getCodRetorno());

        // The consultation of the program reads the document received, and the one it lacks
        byte[] certificado = BancoLocal.certificado("senha");
        RetConsultaDocumento recebido = new SessionBeanSisObraPref().consultarDocumento(certificado, "senha", 2026, "42", 1);
        RetConsultaDocumento ausente = new SessionBeanSisObraPref().consultarDocumento(certificado, "senha", 2026, "43", 1);
        assertEquals("IN001", recebido.getCodRetorno());
        assertEquals("42", recebido.getAlvara().getInfAlvara().getNumeroAlvara());
        assertEquals("ER404", ausente.getCodRetorno());
    }

    @Test
    void solicitacaoDaJucespEhListadaEConsultada() throws Exception {
        java.util.Date dezembro = new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-01");
        java.util.Date janeiro = new SimpleDateFormat("yyyy-MM-dd").parse("2027-01-01");
        assertEquals(Collections.singletonList(2148400L),
                JucespServices.listarSolicitacoesPorCNPJ("prefeitura", "senha", "12.345.678/0001-95").getProtocolos().getValue().getLong());
        assertEquals(Collections.singletonList(2148400L),
                JucespServices.listarSolicitacoesPorData("prefeitura", "senha", dezembro, janeiro).getProtocolos().getValue().getLong());
        assertTrue(JucespServices.listarSolicitacoesPorData("prefeitura", "senha", janeiro, janeiro).getProtocolos().getValue().getLong().isEmpty());
        assertEquals(1, JucespServices.listarSolicitacoesPorProtocoloREDESIM("", "", "SPP2600000001").getResultado().getValue().getId());

        SolicitacaoLicenciamentoDTO solicitacao = new SessionBeanSolicitacaoViaRapida().recuperarSolicitacao("prefeitura", "senha", 2148400L);

        assertEquals("12345678000195", solicitacao.getCnpj());
        assertEquals("maria.souza@exemplo.com.br", solicitacao.getSolicitante().getEmail());
        assertEquals("MERCADO SOUZA LTDA", solicitacao.getDadosInscricaoMunicipalDTO().getDadosEmpresa().getRazaoSocial());
        assertThrows(ZalletoException.class, () -> JucespServices.consultarSolicitacao("prefeitura", "senha", 1L));
    }

    @Test
    void cartaoBotPagRegistraEListaOBilletSemPagar() throws Exception {
        Billet billet = new Billet();
        billet.setBarcode("81690000001523000010000000000012345678901234");
        billet.setAmount(15230);
        billet.setCustomer("MARIA SOUZA");
        Form importar = new Form("billets", new com.google.gson.GsonBuilder().setDateFormat("yyyy-MM-dd").create().toJson(Arrays.asList(billet)));
        String hoje = java.time.LocalDate.now().toString();
        String botpag = System.getProperty("servicosweb.url.botpag");

        BotPagResponse registrado = ClientBuilder.newClient().target(botpag).path("/importBillets/").path("chave-empresa").request()
                .header("Content-Type", "multipart/form-data").post(Entity.form(importar)).readEntity(BotPagResponse.class);
        BotPagResponse listado = ClientBuilder.newClient().target(botpag).path("/listBillets/").path("chave-empresa").request()
                .post(Entity.form(new Form("dateFrom", hoje).param("dateTo", hoje))).readEntity(BotPagResponse.class);

        assertTrue(registrado.getRegistered().get(0).getLink().contains("/botpag/pagar/"));
        assertEquals(15230, listado.getBillets().get(0).getAmount());
    }

    @Test
    void emailEnviadoEhGuardado() throws Exception {
        new MailSender("N", String.valueOf(servidores.portaSmtp()), "localhost", null, null, null)
                .enviar("servicosweb@localhost", Collections.singletonList("contribuinte@exemplo.com.br"), "Certidão emitida", "Sua certidão está disponível.");

        File[] mensagens = new File(pasta, "mail").listFiles((dir, nome) -> nome.endsWith("contribuinte@exemplo.com.br.eml"));
        assertEquals(1, mensagens.length);
        assertTrue(new String(Files.readAllBytes(mensagens[0].toPath()), StandardCharsets.UTF_8).contains("Subject: =?UTF-8?"));
    }
}
