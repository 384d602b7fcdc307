package br.com.zalleto.util.boletos;

import br.com.caelum.stella.boleto.Banco;
import br.com.caelum.stella.boleto.Beneficiario;
import br.com.caelum.stella.boleto.Boleto;
import br.com.caelum.stella.boleto.Datas;
import br.com.caelum.stella.boleto.Modalidade;
import br.com.caelum.stella.boleto.bancos.BancoDoBrasil;
import br.com.caelum.stella.boleto.bancos.Bradesco;
import br.com.caelum.stella.boleto.bancos.Caixa;
import br.com.caelum.stella.boleto.bancos.GeradorDeLinhaDigitavel;
import br.com.caelum.stella.boleto.bancos.Itau;
import br.com.caelum.stella.boleto.bancos.Santander;
import br.com.caelum.stella.boleto.bancos.gerador.GeradorDeDigitoPadrao;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.boletos.bancos.Sicredi;
import br.com.zalleto.util.enums.Bancos;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

/**
 * Bar codes, digitable lines and nossos números of the slips: the FEBRABAN collection guide
 * ("guia de arrecadação", 44 digits starting with 8) and the bank slip ("ficha de compensação"),
 * whose bank-specific free field Caelum Stella builds (Banco do Brasil, Bradesco, Caixa, Itaú,
 * Santander) or this class does (Sicredi).
 */
public abstract class BoletoUtils {

    private static final GeradorDeDigitoPadrao DIGITO = new GeradorDeDigitoPadrao();

    /** Segment 1 of the FEBRABAN guide: prefeituras. */
    private static final String SEGMENTO_PREFEITURA = "1";

    /** Due-date factor 1000 is 03/07/2000 and again 22/02/2025: the factor restarts every 9000 days. */
    private static final long CICLO_FATOR_DIAS = 9000;
    private static final Date INICIO_SEGUNDO_CICLO = new GregorianCalendar(2025, Calendar.FEBRUARY, 22).getTime();

    /* ------ GUIA DE ARRECADAÇÃO (FEBRABAN) ------ */

    /**
     * The segment digit of the guide: the configured water segment (tpAgua) for the water
     * module, when a water FEBRABAN code is configured; segment 1 (prefeituras) otherwise.
     */
    public static String getSegundoDigito(String febrabanAgua, String febraban, String tpAgua, String modulo) {
        boolean agua = String.valueOf(br.com.zalleto.servicosweb.enums.geral.Modulo.AGUA_ESGOTO.getId()).equals(modulo);
        if (agua && StringUtils.isNotBlank(febrabanAgua) && tpAgua != null && tpAgua.trim().matches("\\d")) {
            return tpAgua.trim();
        }
        return SEGMENTO_PREFEITURA;
    }

    /**
     * The general check digit of a 43-digit guide code (without it): modulo 10 when its third
     * digit (the value identifier) is 6 or 7, modulo 11 when it is 8 or 9.
     */
    public static String getDgFebraban(String codigo) {
        return String.valueOf(digitoArrecadacao(codigo.charAt(2), codigo));
    }

    private static int digitoArrecadacao(char identificadorValor, String trecho) {
        if (identificadorValor == '8' || identificadorValor == '9') {
            return DIGITO.geraDigitoModAceitandoRestoZero(trecho, 2, 9, 11);
        }
        return DIGITO.geraDigitoMod10(trecho);
    }

    /**
     * The 44-digit bar code of a collection guide. Positions: 0 "8"; 1 segment; 2 value
     * identifier (terceiroDigito, default 6; in UFM the 6 or 8 becomes 7 or 9, "quantity in
     * currency"); 3 check digit; 4-14 value in cents; 15-18 the company's FEBRABAN code (the water
     * one for the water segment); 19-26 due date yyyyMMdd; 27-28 launch type; 29 module; 30
     * parcel type; 31 "1" for a single payment; 32-40 debt code; 41 "1" in UFM; 42-43 parcel.
     * The parsers of SessionBeanArrecadacao read debt, parcel type and parcel from there.
     */
    public static String getBarcodeGuiaArrecadacao(String cnpj, String segundoDigito, String terceiroDigito, String tipoLancamento,
            String parcelaUnica, String febraban, String febrabanAgua, String modulo, String codigoDivida, String parcela,
            String tipoParcela, Date vencimento, double valor, String ufm) throws ParseException {
        boolean emUfm = "S".equals(ufm);
        char identificador = StringUtils.isNotBlank(terceiroDigito) ? terceiroDigito.trim().charAt(0) : '6';
        if (emUfm && (identificador == '6' || identificador == '8')) {
            identificador++;
        }
        String empresa = !SEGMENTO_PREFEITURA.equals(segundoDigito) && StringUtils.isNotBlank(febrabanAgua) ? febrabanAgua : febraban;
        StringBuilder codigo = new StringBuilder(44)
                .append('8')
                .append(segundoDigito)
                .append(identificador)
                .append(ultimos(BigDecimal.valueOf(valor).setScale(2, RoundingMode.HALF_UP).unscaledValue().toString(), 11))
                .append(ultimos(somenteDigitos(empresa), 4))
                .append(new SimpleDateFormat("yyyyMMdd").format(vencimento))
                .append(ultimos(tipoLancamento, 2))
                .append(ultimos(modulo, 1))
                .append(ultimos(tipoParcela, 1))
                .append("S".equals(parcelaUnica) ? '1' : '0')
                .append(ultimos(codigoDivida, 9))
                .append(emUfm ? '1' : '0')
                .append(ultimos(parcela, 2));
        codigo.insert(3, getDgFebraban(codigo.toString()));
        return codigo.toString();
    }

    /**
     * The 48-digit line of a guide: four blocks of eleven digits, each followed by its check
     * digit, e.g. "81700000000-1 ...".
     */
    public static String getLinhaDigitavelArrecadacao(String codigoBarras) {
        StringBuilder linha = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            String bloco = codigoBarras.substring(i * 11, i * 11 + 11);
            linha.append(i > 0 ? " " : "").append(bloco).append('-').append(digitoArrecadacao(codigoBarras.charAt(2), bloco));
        }
        return linha.toString();
    }

    /**
     * The bar code of a water discharge term: module (2 digits), notification (9) and
     * installation (9), an interleaved 2 of 5 of 20 digits.
     */
    public static String getBarCodeTermoQuitacao(Integer codNotificacao, Integer codModulo, String instalacao) {
        return ultimos(String.valueOf(codModulo), 2) + ultimos(String.valueOf(codNotificacao), 9) + ultimos(somenteDigitos(instalacao), 9);
    }

    /* ------ FICHA DE COMPENSAÇÃO (BANCOS) ------ */

    /**
     * The nosso número of a bank slip: the stored number (nNumero) or, when it is zero, the debt
     * code followed by the parcel in three digits, left-padded with zeros to ndigito digits after
     * the range prefix (faixa) when there is one. Banco do Brasil with a seven-digit agreement puts
     * the agreement before a ten-digit number; Sicredi appends its check digit; Itaú gives
     * "109/12345678-9", the portfolio, the number and its check digit over agency, account,
     * portfolio and number; the other banks show it as the bank formats it.
     */
    public static String getNossoNumero(String banco, Date vencimento, String codigoDivida, String parcela, String nNumero, String ndigito,
            String tipoLancamento, String cedente, Integer faixa, boolean registrada, String carteira) {
        Bancos bancos = Bancos.getPorNumero(banco);
        String numero = numeroBase(codigoDivida, parcela, nNumero, ndigito, faixa);
        if (bancos == Bancos.SICREDI) {
            return Sicredi.getNossoNumero(null, cedente, numero);
        }
        Banco stella = bancoStella(bancos);
        if (stella == null) {
            return numero;
        }
        Beneficiario beneficiario = beneficiario(bancos, cedente, carteira, numero, registrada);
        if (bancos == Bancos.ITAU) {
            String carteiraENumero = stella.getCarteiraFormatado(beneficiario) + stella.getNossoNumeroFormatado(beneficiario);
            return carteiraENumero.substring(0, 3) + "/" + carteiraENumero.substring(3) + "-"
                    + DIGITO.geraDigitoMod10(beneficiario.getAgenciaFormatada() + stella.getCodigoBeneficiarioFormatado(beneficiario) + carteiraENumero);
        }
        return stella.getNossoNumeroFormatado(beneficiario);
    }

    /**
     * The 44-digit bar code of a bank slip: bank, currency 9, check digit, due-date factor, value
     * in cents (10 digits) and the bank's free field built from the agreement (cedente), portfolio
     * and nosso número. A bank that neither Stella nor this class knows throws
     * IllegalArgumentException.
     */
    public static String getBarcodeFichaCompensacao(String banco, String carteira, Date vencimento, String codigoDivida, String parcela,
            String nNumero, String ndigito, String tipoLancamento, String cedente, double valor, Integer faixa, boolean registrada) {
        Bancos bancos = Bancos.getPorNumero(banco);
        String numero = numeroBase(codigoDivida, parcela, nNumero, ndigito, faixa);
        if (bancos == Bancos.SICREDI) {
            return codigoDeBarrasSicredi(vencimento, valor, cedente, Sicredi.getNossoNumero(null, cedente, numero), registrada);
        }
        Banco stella = bancoStella(bancos);
        if (stella == null) {
            throw new IllegalArgumentException("Banco não suportado para a emissão de boletos: " + banco);
        }
        Calendar calendario = Calendar.getInstance();
        calendario.setTime(vencimento);
        // Stella counts the due-date factor on past 9999; the date of the same factor in the first
        // cycle gives the bar code of the current one.
        if (!vencimento.before(INICIO_SEGUNDO_CICLO)) {
            calendario.add(Calendar.DAY_OF_MONTH, (int) -CICLO_FATOR_DIAS);
        }
        Boleto boleto = Boleto.novoBoleto()
                .comBanco(stella)
                .comDatas(Datas.novasDatas().comDocumento(calendario).comVencimento(calendario))
                .comBeneficiario(beneficiario(bancos, cedente, carteira, numero, registrada))
                .comValorBoleto(BigDecimal.valueOf(valor).setScale(2, RoundingMode.HALF_UP));
        return stella.geraCodigoDeBarrasPara(boleto);
    }

    /**
     * The 47-digit line of a bank slip, formatted "00190.00009 01234.567890 ...".
     */
    public static String getLinhaDigitavel(String codigoBarras) {
        return new GeradorDeLinhaDigitavel().geraLinhaDigitavelPara(codigoBarras, new BancoDoBrasil());
    }

    private static String codigoDeBarrasSicredi(Date vencimento, double valor, String cedente, String nossoNumero, boolean registrada) {
        StringBuilder campoLivre = new StringBuilder(25)
                .append(registrada ? '1' : '3')
                .append('1')
                .append(nossoNumero)
                .append(ultimos(somenteDigitos(cedente), 11))
                .append(valor > 0 ? '1' : '0')
                .append('0');
        campoLivre.append(DIGITO.geraDigitoModAceitandoRestoZero(campoLivre.toString(), 2, 9, 11));
        StringBuilder codigo = new StringBuilder(44)
                .append(Bancos.SICREDI.getNumeroDoBanco())
                .append('9')
                .append(fatorVencimento(vencimento))
                .append(ultimos(BigDecimal.valueOf(valor).setScale(2, RoundingMode.HALF_UP).unscaledValue().toString(), 10))
                .append(campoLivre);
        codigo.insert(4, DIGITO.geraDigitoMod11(codigo.toString()));
        return codigo.toString();
    }

    /**
     * Days from 07/10/1997 to the due date, restarting at 1000 after 9999 (on 22/02/2025).
     */
    static String fatorVencimento(Date vencimento) {
        long dias = TimeUnit.MILLISECONDS.toDays(semHora(vencimento).getTime() - semHora(new GregorianCalendar(1997, Calendar.OCTOBER, 7).getTime()).getTime() + TimeUnit.HOURS.toMillis(12));
        while (dias > 9999) {
            dias -= CICLO_FATOR_DIAS;
        }
        return String.valueOf(dias);
    }

    private static Date semHora(Date data) {
        return br.com.zalleto.util.Utils.getData(data);
    }

    private static Banco bancoStella(Bancos banco) {
        if (banco == null) {
            return null;
        }
        switch (banco) {
            case BANCO_DO_BRASIL:
                return new BancoDoBrasil();
            case BRADESCO:
                return new Bradesco();
            case CAIXA:
                return new Caixa();
            case ITAU:
                return new Itau();
            case SANTANDER:
                return new Santander();
            default:
                return null;
        }
    }

    /**
     * Bradesco and Itaú read the agency (the first four digits of the cedente) and the account
     * (the rest); Caixa the beneficiary code and its modulo 11 digit; Banco do Brasil and
     * Santander the agreement.
     */
    private static Beneficiario beneficiario(Bancos banco, String cedente, String carteira, String nossoNumero, boolean registrada) {
        String codigo = somenteDigitos(cedente);
        Beneficiario beneficiario = Beneficiario.novoBeneficiario()
                .comCarteira(carteira)
                .comNumeroConvenio(codigo)
                .comCodigoBeneficiario(codigo)
                .comModalidade(registrada ? Modalidade.COM_REGISTRO : Modalidade.SEM_REGISTRO);
        switch (banco) {
            case BRADESCO:
            case ITAU:
                beneficiario.comAgencia(codigo.substring(0, Math.min(4, codigo.length()))).comCodigoBeneficiario(codigo.length() > 4 ? codigo.substring(4) : "");
                break;
            case CAIXA:
                beneficiario.comDigitoCodigoBeneficiario(String.valueOf(DIGITO.geraDigitoModAceitandoRestoZero(codigo, 2, 9, 11)));
                break;
            case BANCO_DO_BRASIL:
                if (codigo.length() == 7) {
                    nossoNumero = codigo + Formatacao.lpad(ultimos(nossoNumero, 10), "0", 10);
                }
                break;
            default:
                break;
        }
        return beneficiario.comNossoNumero(nossoNumero);
    }

    private static String numeroBase(String codigoDivida, String parcela, String nNumero, String ndigito, Integer faixa) {
        String numero = StringUtils.isBlank(nNumero) || nNumero.matches("0+")
                ? somenteDigitos(codigoDivida) + Formatacao.lpad(somenteDigitos(parcela), "0", 3)
                : somenteDigitos(nNumero);
        String prefixo = faixa != null && faixa > 0 ? String.valueOf(faixa) : "";
        int tamanho = StringUtils.isNumeric(ndigito) && !ndigito.isEmpty() ? Integer.parseInt(ndigito) : 0;
        return prefixo + Formatacao.lpad(numero, "0", Math.max(0, tamanho - prefixo.length()));
    }

    private static String somenteDigitos(String texto) {
        return texto != null ? texto.replaceAll("\\D", "") : "";
    }

    /**
     * The last tamanho characters of texto, left-padded with zeros when it is shorter.
     */
    private static String ultimos(String texto, int tamanho) {
        String valor = texto != null ? texto : "";
        return valor.length() > tamanho ? valor.substring(valor.length() - tamanho) : Formatacao.lpad(valor, "0", tamanho);
    }
}
