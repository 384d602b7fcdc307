package stubs;

import br.com.caelum.stella.boleto.bancos.BancoDoBrasil;
import br.com.caelum.stella.boleto.bancos.GeradorDeLinhaDigitavel;
import br.com.caelum.stella.boleto.bancos.gerador.GeradorDeDigitoPadrao;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in helper for the banks' boleto registration: keeps each slip that a bank stand-in
 * registers (in memory, and one JSON line a slip in boletos.jsonl of the stand-ins' folder) and
 * computes its bar code and digitable line by the FEBRABAN rules: bank, currency 9, check digit
 * (modulo 11), due-date factor, value and the 25 digits of the bank's free field, which these
 * stand-ins fill with the agreement and the "nosso número". The digitable line comes from
 * Caelum Stella.
 */
public final class Boletos {

    private static final LocalDate DATA_BASE = LocalDate.of(1997, 10, 7);
    private static final Map<String, Boleto> REGISTRADOS = new ConcurrentHashMap<>();
    private static File arquivo;

    private Boletos() {
    }

    /** A registered slip. */
    public static final class Boleto {
        public String banco;
        public String convenio;
        public String nossoNumero;
        public BigDecimal valor;
        public String vencimento;
        public String pagador;
        public String documentoPagador;
        public String codigoBarras;
        public String linhaDigitavel;
        public String registro;
        public String pixCopiaECola;
        public String txid;
    }

    static void gravarEm(File pasta) {
        arquivo = new File(pasta, "boletos.jsonl");
    }

    /**
     * Registers the slip, or answers the one already registered under the same bank, agreement
     * and "nosso número".
     */
    public static Boleto registrar(String banco, String convenio, String nossoNumero, BigDecimal valor, LocalDate vencimento, String pagador, String documentoPagador) {
        if (valor == null || valor.signum() <= 0 || vencimento == null || digitos(nossoNumero).isEmpty()) {
            throw new IllegalArgumentException("Título sem valor, vencimento ou nosso número");
        }
        String chave = banco + "/" + digitos(convenio) + "/" + digitos(nossoNumero);
        Boleto existente = REGISTRADOS.get(chave);
        if (existente != null) {
            return existente;
        }
        Boleto boleto = new Boleto();
        boleto.banco = banco;
        boleto.convenio = convenio;
        boleto.nossoNumero = nossoNumero;
        boleto.valor = valor.setScale(2, RoundingMode.HALF_UP);
        boleto.vencimento = vencimento.toString();
        boleto.pagador = pagador;
        boleto.documentoPagador = documentoPagador;
        boleto.codigoBarras = codigoBarras(banco, vencimento, boleto.valor, ajustar(digitos(convenio), 8) + ajustar(digitos(nossoNumero), 17));
        boleto.linhaDigitavel = linhaDigitavel(boleto.codigoBarras);
        boleto.registro = LocalDateTime.now().toString();
        REGISTRADOS.put(chave, boleto);
        guardar(boleto);
        return boleto;
    }

    /** A registered slip with the Pix charge that pays it too (the hybrid slips). */
    public static Boleto hibrido(Boleto boleto, String chavePix) {
        if (boleto.pixCopiaECola == null) {
            Pix.Cobranca cobranca = Pix.criar(null, chavePix, boleto.valor, boleto.pagador, boleto.documentoPagador, boleto.vencimento);
            boleto.txid = cobranca.txid;
            boleto.pixCopiaECola = cobranca.pixCopiaECola;
            guardar(boleto);
        }
        return boleto;
    }

    public static String codigoBarras(String banco, LocalDate vencimento, BigDecimal valor, String campoLivre) {
        String semDigito = banco + "9" + fatorVencimento(vencimento)
                + ajustar(valor.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString(), 10) + campoLivre;
        int digito = new GeradorDeDigitoPadrao().geraDigitoMod11(semDigito);
        return semDigito.substring(0, 4) + digito + semDigito.substring(4);
    }

    public static String linhaDigitavel(String codigoBarras) {
        return new GeradorDeLinhaDigitavel().geraLinhaDigitavelPara(codigoBarras, new BancoDoBrasil()).replaceAll(" +", " ");
    }

    /** Days since 1997-10-07; from 10000 on (2025-02-22) the count starts again at 1000. */
    static String fatorVencimento(LocalDate vencimento) {
        long dias = ChronoUnit.DAYS.between(DATA_BASE, vencimento);
        if (dias >= 10000) {
            dias = (dias - 10000) % 9000 + 1000;
        }
        return ajustar(String.valueOf(dias), 4);
    }

    public static String digitos(String texto) {
        return texto == null ? "" : texto.replaceAll("[^0-9]", "");
    }

    /** The digits right-aligned in the size given: zeros to the left, or the leftmost cut. */
    static String ajustar(String digitos, int tamanho) {
        StringBuilder texto = new StringBuilder(digitos);
        while (texto.length() < tamanho) {
            texto.insert(0, '0');
        }
        return texto.substring(texto.length() - tamanho);
    }

    private static void guardar(Boleto boleto) {
        Http.anexar(arquivo, boleto);
    }
}
