/*
 * Fixes the layout of the 44-digit barcodes BoletoUtils builds for collection guides and for bank
 * slips, asserting fields at fixed offsets, the general check digit, and the typed line that maps
 * back to each barcode; banks without slip issuance are refused.
 */
package br.com.zalleto.util.boletos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.ParseException;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class BoletoUtilsTest {

    private static final Date VENCIMENTO = new GregorianCalendar(2025, 2, 10).getTime();

    @Test
    void guiaDeArrecadacaoComCamposNasPosicoesLidasPelaBaixa() throws ParseException {
        String codigo = BoletoUtils.getBarcodeGuiaArrecadacao("11222333000181", "1", null, "1", "N", "1234", null, "3",
                "4567", "2", "1", VENCIMENTO, 150.0, "N");
        // Offsets: "816" fixed at 0-3, the general check digit at 3, the value in cents at 4-15
        // (150.0 gives 15000, padded to 11 digits), "1234" at 15-19 and the due date as yyyyMMdd
        // at 19-27.
        assertEquals(44, codigo.length());
        assertEquals("816", codigo.substring(0, 3));
        // The check digit is computed over the other 43 digits, with its own place removed.
        assertEquals(BoletoUtils.getDgFebraban(codigo.substring(0, 3) + codigo.substring(4)), codigo.substring(3, 4));
        assertEquals("00000015000", codigo.substring(4, 15));
        assertEquals("1234", codigo.substring(15, 19));
        assertEquals("20250310", codigo.substring(19, 27));
        assertEquals(3, Integer.parseInt(codigo.substring(29, 30)));
        assertEquals(1, Integer.parseInt(codigo.substring(30, 31)));
        assertEquals(4567, Integer.parseInt(codigo.substring(32, 41)));
        assertEquals(2, Integer.parseInt(codigo.substring(42)));
        String linha = BoletoUtils.getLinhaDigitavelArrecadacao(codigo);
        // Removing each block's "-d" check digit and the spaces from the typed line gives back the
        // barcode.
        assertEquals(codigo, linha.replaceAll("-\\d( |$)", "").replace(" ", ""));
    }

    @Test
    void guiaEmUfmUsaIdentificadorDeQuantidadeEModulo11() throws ParseException {
        String codigo = BoletoUtils.getBarcodeGuiaArrecadacao(null, "1", "8", "1", "S", "1234", null, "1", "1", "1", "1", VENCIMENTO, 0.0, "S");
        // With these arguments the third character becomes '9', and the general digit still agrees
        // with getDgFebraban.
        assertEquals('9', codigo.charAt(2));
        assertEquals(BoletoUtils.getDgFebraban(codigo.substring(0, 3) + codigo.substring(4)), codigo.substring(3, 4));
    }

    @Test
    void fichaDeCompensacaoComFatorDeVencimentoReiniciado() {
        String codigo = BoletoUtils.getBarcodeFichaCompensacao("001", "17", new GregorianCalendar(2025, 1, 22).getTime(), "10", "1",
                "123", "10", "1", "1234567", 150.0, null, true);
        assertEquals(44, codigo.length());
        // Bank 001 followed by currency digit 9, then the due-date factor 1000 and the value in
        // cents over 10 digits.
        assertEquals("0019", codigo.substring(0, 4));
        assertEquals("1000", codigo.substring(5, 9));
        assertEquals("0000015000", codigo.substring(9, 19));
        // Free field: six zeros, the 17-digit nosso número, then the second argument "17".
        assertEquals("000000" + "12345670000000123" + "17", codigo.substring(19));
        // The nosso número joins "1234567" with "123" padded to ten digits.
        assertEquals("12345670000000123", BoletoUtils.getNossoNumero("001", null, "10", "1", "123", "10", "1", "1234567", null, true, "17"));
        String linha = BoletoUtils.getLinhaDigitavel(codigo).replaceAll("\\D", "");
        assertEquals(47, linha.length());
        // The typed line has 47 digits and ends with the general check digit from index 4, the
        // factor and the value.
        assertEquals(codigo.substring(4, 5) + "1000" + "0000015000", linha.substring(32));
    }

    @Test
    void sicrediAcrescentaODigitoDoNossoNumero() {
        String nossoNumero = BoletoUtils.getNossoNumero("748", null, "10", "1", "24200037", "8", "1", "12340256789", null, true, "1");
        assertEquals(9, nossoNumero.length());
        String codigo = BoletoUtils.getBarcodeFichaCompensacao("748", "1", VENCIMENTO, "10", "1", "24200037", "8", "1", "12340256789", 150.0, null, true);
        assertEquals(44, codigo.length());
        // For bank 748 the free field starts with "11", carries the 9-digit nosso número and the
        // 11-digit "12340256789", then "10".
        assertEquals("11" + nossoNumero + "12340256789" + "10", codigo.substring(19, 43));
    }

    @Test
    void bancoSemEmissaoDeBoletoERecusado() {
        assertThrows(IllegalArgumentException.class, () -> BoletoUtils.getBarcodeFichaCompensacao("364", "1", VENCIMENTO, "1", "1", "1", "8", "1", "1", 1.0, null, true));
        assertTrue(BoletoUtils.getSegundoDigito("5678", "1234", "2", "3").equals("2"));
    }
}
