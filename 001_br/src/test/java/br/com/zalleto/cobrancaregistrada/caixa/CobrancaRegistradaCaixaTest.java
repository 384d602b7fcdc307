/*
 * Tests the Caixa SOAP registration client against the Barramento service that BancoLocal.publicar
 * exposes at /caixa/registro. Barramento keeps the last request in a static field and answers with
 * CODRETORNO 0 and a fixed QR code. The tests then inspect that request: the header's
 * authentication hash and unit, the beneficiary code, nosso número, payer, post-due days and
 * interest type, and in the second test the CEP and the rounding of the discount. recebida is
 * overwritten on each call, so each test reads it right after its own registrarTitulo call.
 */
package br.com.zalleto.cobrancaregistrada.caixa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import br.com.zalleto.cobrancaregistrada.BancoLocal;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.CONTROLENEGOCIALTYPE;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.DadosSaidaType;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.ManutencaoCobrancaBancaria;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.ServicoEntradaNegocialType;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.ServicoSaidaNegocialType;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.TituloEntradaType;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.jws.WebService;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CobrancaRegistradaCaixaTest {

    /**
     * The annotation fixes the service, port and namespace that the SOAP runtime publishes.
     * endpointInterface binds the operations to the generated ManutencaoCobrancaBancaria contract.
     */
    @WebService(serviceName = "manutencao_cobranca_bancaria", portName = "manutencao_cobranca_bancariaSOAP",
            targetNamespace = "http://caixa.gov.br/sibar/manutencao_cobranca_bancaria/boleto/externo",
            endpointInterface = "br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.ManutencaoCobrancaBancaria")
    public static class Barramento implements ManutencaoCobrancaBancaria {

        /**
         * Holds only the most recent request. The tests rely on running one after another, which
         * is JUnit's default unless parallel execution is enabled.
         */
        static ServicoEntradaNegocialType recebida;

        @Override
        public ServicoSaidaNegocialType incluiBOLETO(ServicoEntradaNegocialType entrada) {
            recebida = entrada;
            // The reply carries CODRETORNO "0" and QRCODE "000201pix", which the first test reads
            // back from the client's return value.
            CONTROLENEGOCIALTYPE controle = new CONTROLENEGOCIALTYPE();
            controle.setCODRETORNO("0");
            DadosSaidaType.INCLUIBOLETO boleto = new DadosSaidaType.INCLUIBOLETO();
            boleto.setQRCODE("000201pix");
            DadosSaidaType dados = new DadosSaidaType();
            dados.getCONTROLENEGOCIAL().add(controle);
            dados.setINCLUIBOLETO(boleto);
            ServicoSaidaNegocialType saida = new ServicoSaidaNegocialType();
            saida.setDADOS(dados);
            return saida;
        }
    }

    @BeforeAll
    static void iniciar() throws Exception {
        BancoLocal.iniciar();
        // Published once for the class, so both tests share one Barramento instance and its static
        // field.
        BancoLocal.publicar("/caixa/registro", new Barramento());
    }

    @Test
    void registroComHashDeAutenticacao() throws Exception {
        // The 20-digit nosso número comes back in the request as only its first 17 digits,
        // 12345678900000001. The last argument, 45, comes back as NUMERODIAS.
        ServicoSaidaNegocialType saida = new CobrancaRegistradaCaixa().registrarTitulo(BancoLocal.guia("104", "1234567"), BancoLocal.pagador(), "12345678900000001234", 0.0, 2.0, "46523015000135", 45);

        assertEquals("0", saida.getDADOS().getCONTROLENEGOCIAL().get(0).getCODRETORNO());
        assertEquals("000201pix", saida.getDADOS().getINCLUIBOLETO().getQRCODE());
        // Worked hash input, in order: beneficiary code 1234567, the 17-digit nosso número, due
        // date 10052030 as ddMMyyyy, the 150.00 amount as 15000 cents left-padded to 15 digits,
        // then the CNPJ. Any change in order or padding changes the digest.
        String autenticacao = "1234567" + "12345678900000001" + "10052030" + "000000000015000" + "46523015000135";
        // The expected header is the standard Base64, with padding, of the SHA-256 digest of that
        // string's UTF-8 bytes.
        assertEquals(Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(autenticacao.getBytes(StandardCharsets.UTF_8))),
                Barramento.recebida.getHEADER().getAUTENTICACAO());
        assertEquals("1234", Barramento.recebida.getHEADER().getUNIDADE());
        assertEquals(Integer.valueOf(1234567), Barramento.recebida.getDADOS().getINCLUIBOLETO().getCODIGOBENEFICIARIO());
        assertEquals(Long.valueOf(12345678900000001L), Barramento.recebida.getDADOS().getINCLUIBOLETO().getTITULO().getNOSSONUMERO());
        assertEquals(Long.valueOf(52998224725L), Barramento.recebida.getDADOS().getINCLUIBOLETO().getTITULO().getPAGADOR().getCPF());
        assertEquals(Short.valueOf((short) 45), Barramento.recebida.getDADOS().getINCLUIBOLETO().getTITULO().getPOSVENCIMENTO().getNUMERODIAS());
        // The interest type ISENTO is expected with the 0.0 argument of this call.
        assertEquals("ISENTO", Barramento.recebida.getDADOS().getINCLUIBOLETO().getTITULO().getJUROSMORA().getTIPO());
    }

    @Test
    void pagadorSemCepComDescontoDeMeioCentavo() throws Exception {
        FiGuiaregistrada guia = BancoLocal.guia("104", "1234567");
        // The double 1.005 is slightly below 1.005, so new BigDecimal(1.005) rounded half-up gives
        // 1.00. The expected 1.01 requires rounding the decimal value 1.005 instead.
        guia.setValorDescontoFrg(1.005);
        CadastroModuloVO pagador = BancoLocal.pagador();
        // A CEP made only of a space must count as absent, so the address is sent with no CEP at
        // all rather than a blank one.
        pagador.setContribuinteCEP(" ");

        new CobrancaRegistradaCaixa().registrarTitulo(guia, pagador, "12345678900000001234", 0.0, 2.0, "46523015000135", 45);

        // The static field now holds this test's request, because registrarTitulo has just
        // returned.
        TituloEntradaType titulo = Barramento.recebida.getDADOS().getINCLUIBOLETO().getTITULO();
        assertNull(titulo.getPAGADOR().getENDERECO().getCEP());
        assertEquals(new BigDecimal("1.01"), titulo.getDESCONTOS().getDESCONTO().get(0).getVALOR());
    }

}
