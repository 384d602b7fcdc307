/*
 * Checks the compiled Jasper reports under target/servicosweb plus the reports path: first that
 * every catalogue entry exists as a file, then that filled reports show their data. Each test
 * builds beans and a parameter map starting from parametros. It then renders a report with pdf,
 * which fills it through ReportBuilder and extracts each page's text with iText, and looks for
 * expected strings in that text. The certificate test renders a second, 104mm variant with
 * personal data hidden, and the carne test runs two layouts over the same data.
 */
package br.com.zalleto.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.relatorios.RelatoriosEnum;
import br.com.zalleto.servicosweb.persistence.geral.GrCertidaocontrole;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadSocios;
import br.com.zalleto.servicosweb.util.Constantes;
import br.com.zalleto.servicosweb.vo.empresas.LiEmpresasSolicVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoIptuVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoParcelaVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoReceitaVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.geral.ParametrosRelatorioVO;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Fills the reports that the build compiles into the portal's resources/relatorios, through
 * ReportBuilder as the REST services do, and reads the values back from the PDF.
 */
class RelatoriosTest {

    /**
     * Absolute, and reused with a trailing separator as SUBREPORT_DIR, so subreports are looked up
     * in the same folder as the main reports.
     */
    private static final Path RELATORIOS = Paths.get("target", "servicosweb", Constantes.CAMINHO_RELATORIOS).toAbsolutePath();

    @Test
    void everyReportOfTheCatalogueIsCompiled() {
        for (RelatoriosEnum relatorio : RelatoriosEnum.values()) {
            // The id is used directly as the file name, extension included, and only a regular
            // file there passes.
            assertTrue(Files.isRegularFile(RELATORIOS.resolve(relatorio.getId())), relatorio.getId());
        }
    }

    @Test
    void certificateShowsThePropertyItsOwnersAndMasksThemWhenAsked() throws Exception {
        GrContribuintes proprietario = new GrContribuintes();
        proprietario.setNomeCnt("MARIA DAS DORES");
        IpCadSocios socio = new IpCadSocios();
        socio.setGrContribuintes(new GrContribuintes());
        socio.getGrContribuintes().setNomeCnt("JOSE DA SILVA");
        IpCadIptu imovel = new IpCadIptu(1, "00123");
        imovel.setMatricIpt("45.678");
        imovel.setGrContribuintesProprietario(proprietario);
        imovel.setIpCadSociosList(Collections.singletonList(socio));
        GrCertidaocontrole certidao = new GrCertidaocontrole("AB12CD34");
        // GregorianCalendar months are zero-based, so month 2 prints as 03 in the expected text
        // below.
        certidao.setDataemissao(new GregorianCalendar(2025, 2, 14).getTime());

        Map<String, Object> params = parametros();
        params.put("TITULO", "CERTIDÃO NEGATIVA DE DÉBITOS");
        params.put("IMOVEL", imovel);
        params.put("ROTULO_INSCRICAO", "Inscrição cadastral");
        params.put("QRCODE", QRCodeGenerator.createQRImage("http://localhost/servicosweb", 150));
        String texto = pdf(RelatoriosEnum.IMOBILIARIO_CERTIDAO_NEGATIVA.getId(), params, Collections.singletonList(certidao));
        // The label is expected joined to the matricula 45.678, while the code 00123 appears on
        // its own.
        for (String valor : Arrays.asList("CERTIDÃO NEGATIVA DE DÉBITOS", "Inscrição cadastral: 45.678", "00123", "MARIA DAS DORES",
                "JOSE DA SILVA", "AB12CD34", "14/03/2025", "PREFEITURA MUNICIPAL DE TESTE")) {
            assertTrue(texto.contains(valor), valor);
        }

        params = parametros();
        params.put("IMOVEL", imovel);
        // A fresh map with EXIBIR_DADOS_PESSOAIS false replaces the default true from parametros;
        // the 104mm layout is the same id with _104mm before .jasper.
        params.put("EXIBIR_DADOS_PESSOAIS", false);
        texto = pdf(RelatoriosEnum.IMOBILIARIO_CERTIDAO_NEGATIVA.getId().replace(".jasper", "_104mm.jasper"), params, Collections.singletonList(certidao));
        // The owner's masked name must appear and neither full name may, so the hiding applies to
        // owner and partner alike.
        assertTrue(texto.contains(proprietario.getNomeCntMask()), texto);
        assertFalse(texto.contains("MARIA DAS DORES") || texto.contains("JOSE DA SILVA"), texto);
    }

    @Test
    void carneListsItsInstallmentsAndRevenuesInBothLayouts() throws Exception {
        CarneArrecadacaoReceitaVO receita = new CarneArrecadacaoReceitaVO(7, "TAXA DE LIXO", 0, 0, 0, 0, 0, 0);
        receita.setValorTotal(new BigDecimal("35.10"));
        CarneArrecadacaoParcelaVO parcela = new CarneArrecadacaoParcelaVO();
        parcela.setNumeroParcela(3);
        // Month 4 is May, hence 05 in the expected text; the amounts 1234.56 and 35.10 are
        // expected as 1.234,56 and 35,10 under the locale set in parametros.
        parcela.setDataVencimento(new GregorianCalendar(2025, 4, 10).getTime());
        parcela.setVrparcela(new BigDecimal("1234.56"));
        parcela.setLinhaDigitavel("81690000012-3");
        parcela.setReceitas(Collections.singletonList(receita));
        CarneArrecadacaoIptuVO carne = new CarneArrecadacaoIptuVO(55, "2025", "IMPOSTO PREDIAL");
        carne.setIpCadIptu(new IpCadIptu(1, "00777"));
        carne.setParcelas(Collections.singletonList(parcela));
        carne.setReceitas(Collections.singletonList(receita));
        ParametrosRelatorioVO prefeitura = new ParametrosRelatorioVO("12345678000195", "Secretaria da Fazenda", "Rua A, 1 - Centro", null,
                "PREFEITURA DO CARNÊ", "Inscrição", "Cidade", "SP", null, "Rua A", "1", "Centro", "13000000", "00777");
        prefeitura.setTitulo("IPTU 2025");

        // Both carne layouts get the same carne and parameters and must show the same values; the
        // failure message names the layout.
        for (RelatoriosEnum relatorio : Arrays.asList(RelatoriosEnum.IMOBILIARIO_CARNEIPTU_FICHA, RelatoriosEnum.IMOBILIARIO_CARNEIPTU_GUIA)) {
            Map<String, Object> params = parametros();
            params.put("PARAMETROS_RELATORIO", prefeitura);
            String texto = pdf(relatorio.getId(), params, Collections.singletonList(carne));
            for (String valor : Arrays.asList("IPTU 2025", "PREFEITURA DO CARNÊ", "00777", "IMPOSTO PREDIAL", "10/05/2025", "1.234,56",
                    "81690000012-3", "TAXA DE LIXO", "35,10")) {
                assertTrue(texto.contains(valor), relatorio + ": " + valor);
            }
        }
    }

    @Test
    void statementListsEachDebtUnderTheTaxpayer() throws Exception {
        DebitoVO debito = new DebitoVO();
        debito.setAnoDivida(2023);
        debito.setCodigoDivida(901);
        // The situation id comes from the enum, but the text checked below is the description set
        // by hand.
        debito.setCodigoSituacao(SituacaoDivida.PAGA_DIVIDA.getId());
        debito.setDescricaoSituacao("Dívida paga");
        debito.setDescricaoRep("ISS FIXO");
        // Month 6 is July, so the due date is expected with month 07.
        debito.setDataVencimento(new GregorianCalendar(2023, 6, 20).getTime());
        debito.setValorOriginal(new BigDecimal("88.40"));
        Map<String, Object> params = parametros();
        params.put("CADASTRO", "5544");
        params.put("NOME", "COMERCIO BOM PRECO");
        String texto = pdf(RelatoriosEnum.DEBITOS_EXTRATO.getId(), params, Collections.singletonList(debito));
        for (String valor : Arrays.asList("5544", "COMERCIO BOM PRECO", "2023", "901", "ISS FIXO", "20/07/2023", "Dívida paga", "88,40")) {
            assertTrue(texto.contains(valor), valor);
        }
    }

    @Test
    void listingHasOneLinePerRequest() throws Exception {
        LiEmpresasSolicVO primeira = new LiEmpresasSolicVO();
        primeira.setNumeroProtocolo("2025/0001");
        primeira.setRazaoSocial("PADARIA ALFA");
        LiEmpresasSolicVO segunda = new LiEmpresasSolicVO();
        segunda.setNumeroProtocolo("2025/0002");
        segunda.setRazaoSocial("OFICINA BETA");
        Map<String, Object> params = parametros();
        params.put("TITULO", "Solicitações pendentes");
        params.put("EXERCICIO", "2025");
        String texto = pdf(RelatoriosEnum.EMPRESA_SOLICITACOES.getId(), params, Arrays.asList(primeira, segunda));
        for (String valor : Arrays.asList("Solicitações pendentes", "2025/0001", "PADARIA ALFA", "2025/0002", "OFICINA BETA")) {
            assertTrue(texto.contains(valor), valor);
        }
        // With an empty list and no title, the report is expected to print the NO_DATA text from
        // parametros instead of rows.
        assertTrue(pdf(RelatoriosEnum.EMPRESA_SOLICITACOES.getId(), parametros(), Collections.emptyList()).contains("**** Relatório em Branco ****"));
    }

    /**
     * The parameters every caller puts (RelatoriosServicosWeb.getDefaultParameters and the REST
     * services').
     */
    private static Map<String, Object> parametros() {
        // A new map on each call, so one test's puts, such as EXIBIR_DADOS_PESSOAIS false, never
        // reach another render.
        Map<String, Object> params = new HashMap<>();
        params.put("REPORT_LOCALE", Utils.getDefaultLocale());
        params.put("NOME_PREFEITURA", "PREFEITURA MUNICIPAL DE TESTE");
        // The key is present with a null value, so the report gets no logo image.
        params.put("LOGO_PREFEITURA", null);
        params.put("NO_DATA", "**** Relatório em Branco ****");
        // Subreports are found as SUBREPORT_DIR followed by their file name, hence the trailing
        // separator.
        params.put("SUBREPORT_DIR", RELATORIOS + File.separator);
        params.put("EXIBIR_DADOS_PESSOAIS", true);
        return params;
    }

    private static String pdf(String relatorio, Map<String, Object> params, List<?> beans) throws Exception {
        // The beans become the report's data source and the parameters are added before build
        // returns the PDF bytes.
        byte[] pdf = new ReportBuilder(Files.newInputStream(RELATORIOS.resolve(relatorio))).beans(beans).addParameters(params).build();
        PdfReader leitor = new PdfReader(pdf);
        StringBuilder texto = new StringBuilder();
        // iText numbers pages from 1, so the loop runs up to getNumberOfPages inclusive. Each
        // page's text ends with a newline so words from adjacent pages don't run together.
        for (int pagina = 1; pagina <= leitor.getNumberOfPages(); pagina++) {
            texto.append(PdfTextExtractor.getTextFromPage(leitor, pagina)).append('\n');
        }
        return texto.toString();
    }
}
