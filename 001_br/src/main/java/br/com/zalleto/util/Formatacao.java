package br.com.zalleto.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * Formatting of documents, codes, values and dates for display, and the masks that hide personal
 * data on public pages.
 */
public abstract class Formatacao {

    private static final String FORMATO_DATA = "dd/MM/yyyy";
    private static final String FORMATO_HORA = "HH:mm";
    private static final String FORMATO_DATA_HORA = "dd/MM/yyyy HH:mm";
    private static final char MASCARA = '*';

    /* ------ VALORES ------ */

    /**
     * Two decimal places, halves rounded up. Null stays null.
     */
    public static BigDecimal round(BigDecimal valor) {
        return valor != null ? valor.setScale(2, RoundingMode.HALF_UP) : null;
    }

    /**
     * casas decimal places; arredondar rounds halves up, otherwise the extra digits are cut.
     */
    public static BigDecimal round(BigDecimal valor, int casas, boolean arredondar) {
        return valor != null ? valor.setScale(casas, arredondar ? RoundingMode.HALF_UP : RoundingMode.DOWN) : null;
    }

    public static double roundDouble(BigDecimal valor) {
        return round(valor).doubleValue();
    }

    /**
     * Nearest whole number, halves rounded up. Null gives 0.
     */
    public static int rountToInt(Number valor) {
        return valor != null ? new BigDecimal(valor.toString()).setScale(0, RoundingMode.HALF_UP).intValue() : 0;
    }

    /**
     * Brazilian number format with the given fraction digits, e.g. 1234.5 with 2 and 2 gives
     * "1.234,50".
     */
    public static String formataValor(Number valor, int minimoDecimais, int maximoDecimais) {
        NumberFormat format = NumberFormat.getNumberInstance(Utils.getDefaultLocale());
        format.setMinimumFractionDigits(minimoDecimais);
        format.setMaximumFractionDigits(maximoDecimais);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(valor);
    }

    public static String formatarValorMonetario(Number valor) {
        return formataValor(valor, 2, 2);
    }

    /* ------ DATAS ------ */

    public static String getDataFormatada(Date data) {
        return data != null ? new SimpleDateFormat(FORMATO_DATA).format(data) : null;
    }

    public static Date getDataFormatada(String data) throws ParseException {
        return data != null ? new SimpleDateFormat(FORMATO_DATA).parse(data) : null;
    }

    public static String getHoraFormatada(Date hora) {
        return hora != null ? new SimpleDateFormat(FORMATO_HORA).format(hora) : null;
    }

    public static Date getHoraFormatada(String hora) throws ParseException {
        return hora != null ? new SimpleDateFormat(FORMATO_HORA).parse(hora) : null;
    }

    public static String getDataHoraFormatada(Date data) {
        return data != null ? new SimpleDateFormat(FORMATO_DATA_HORA).format(data) : null;
    }

    /**
     * E.g. "5 de março de 2024".
     */
    public static String getDataExtenso(Date data) {
        return data != null ? new SimpleDateFormat("d 'de' MMMM 'de' yyyy", Utils.getDefaultLocale()).format(data) : null;
    }

    /* ------ LIMPEZA ------ */

    /**
     * Keeps letters and digits only, so punctuation and spaces of a CPF, CNPJ, CEP or code go.
     */
    public static String remove_caracteres(String texto) {
        return texto != null ? texto.replaceAll("[^\\p{L}\\p{N}]", "") : null;
    }

    public static String remove_caracteres_cpf_cnpj(String cpfCnpj) {
        return remove_caracteres(cpfCnpj);
    }

    /**
     * Removes accents and every character that is not a letter, a digit or a space, e.g. for file
     * names.
     */
    public static String remove_naoCaracteres(String texto) {
        return texto != null ? StringUtils.stripAccents(texto).replaceAll("[^A-Za-z0-9 ]", "") : null;
    }

    public static String limparCpf(String cpf) {
        return somenteDigitos(cpf);
    }

    public static String limparCnpj(String cnpj) {
        return somenteDigitos(cnpj);
    }

    public static String limparCep(String cep) {
        return somenteDigitos(cep);
    }

    private static String somenteDigitos(String texto) {
        return texto != null ? texto.replaceAll("\\D", "") : null;
    }

    /* ------ PREENCHIMENTO ------ */

    /**
     * Pads on the left up to tamanho; a longer text is kept whole.
     */
    public static String lpad(String texto, String preenchimento, int tamanho) {
        return StringUtils.leftPad(texto, tamanho, preenchimento);
    }

    public static String rpad(String texto, String preenchimento, int tamanho) {
        return StringUtils.rightPad(texto, tamanho, preenchimento);
    }

    public static String preencherComZeros(String texto, int tamanho) {
        return lpad(texto, "0", tamanho);
    }

    /* ------ MÁSCARAS DE FORMATAÇÃO ------ */

    /**
     * Fills each '#' of the mask with the next character of the value and copies the other mask
     * characters, e.g. "1234567" with "####-#/##" gives "1234-5/67". Characters of the value left
     * over are dropped; a shorter value ends the result early.
     */
    public static String formatar(String valor, String mascara) {
        if (valor == null || mascara == null) {
            return valor;
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (char c : mascara.toCharArray()) {
            if (c == '#') {
                if (i >= valor.length()) {
                    break;
                }
                sb.append(valor.charAt(i++));
            } else {
                if (i >= valor.length()) {
                    break;
                }
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static String getValorFormatado(String mascara, String valor) {
        return formatar(valor, mascara);
    }

    /**
     * Applies a company mask such as "000000" or "99.999-9": every letter or digit of the mask
     * takes one character of the value, right-aligned and padded with zeros, and the other mask
     * characters are copied. E.g. "123" with "99.999" gives "00.123". A value longer than the mask
     * keeps its extra leading characters before the masked part.
     */
    public static String formatarMaskNumber(String valor, String mascara) {
        if (valor == null || mascara == null || mascara.isEmpty()) {
            return valor;
        }
        String limpo = remove_caracteres(valor);
        int posicoes = remove_caracteres(mascara).length();
        String preenchido = lpad(limpo, "0", posicoes);
        int excesso = preenchido.length() - posicoes;
        StringBuilder sb = new StringBuilder(preenchido.substring(0, excesso));
        int i = excesso;
        for (char c : mascara.toCharArray()) {
            sb.append(Character.isLetterOrDigit(c) ? preenchido.charAt(i++) : c);
        }
        return sb.toString();
    }

    /**
     * 11 digits as a CPF (000.000.000-00), 14 as a CNPJ (00.000.000/0000-00); any other text is
     * returned as given.
     */
    public static String formatarCPFCNPJ(String cpfCnpj) {
        String digitos = somenteDigitos(cpfCnpj);
        if (digitos != null && digitos.length() == 11) {
            return formatar(digitos, "###.###.###-##");
        }
        if (digitos != null && digitos.length() == 14) {
            return formatar(digitos, "##.###.###/####-##");
        }
        return cpfCnpj;
    }

    public static String formatarCpf(String cpf) {
        String digitos = somenteDigitos(cpf);
        return digitos != null && digitos.length() == 11 ? formatarCPFCNPJ(digitos) : cpf;
    }

    public static String formatarCnpj(String cnpj) {
        String digitos = somenteDigitos(cnpj);
        return digitos != null && digitos.length() == 14 ? formatarCPFCNPJ(digitos) : cnpj;
    }

    /**
     * 8 digits as 00000-000; any other text is returned as given.
     */
    public static String formatarCep(String cep) {
        String digitos = somenteDigitos(cep);
        return digitos != null && digitos.length() == 8 ? formatar(digitos, "#####-###") : cep;
    }

    /**
     * 7 digits as 0000-0/00; any other text is returned as given.
     */
    public static String formatarCodigoCNAE(String cnae) {
        String digitos = somenteDigitos(cnae);
        return digitos != null && digitos.length() == 7 ? formatar(digitos, "####-#/##") : cnae;
    }

    /**
     * (00) 0000-0000 with area code, 0000-0000 without; any other text is returned as given.
     */
    public static String formatarFoneFax(String fone) {
        String digitos = somenteDigitos(fone);
        if (digitos != null && digitos.length() == 10) {
            return formatar(digitos, "(##) ####-####");
        }
        if (digitos != null && digitos.length() == 8) {
            return formatar(digitos, "####-####");
        }
        return fone;
    }

    /**
     * As formatarFoneFax, and mobile numbers with the ninth digit: (00) 00000-0000 or 00000-0000.
     */
    public static String formatarFoneFaxComNonoDigito(String fone) {
        String digitos = somenteDigitos(fone);
        if (digitos != null && digitos.length() == 11) {
            return formatar(digitos, "(##) #####-####");
        }
        if (digitos != null && digitos.length() == 9) {
            return formatar(digitos, "#####-####");
        }
        return formatarFoneFax(fone);
    }

    /**
     * "logradouro, número - complemento", leaving out the empty parts.
     */
    public static String formatarLogradouroNumeroComplemento(String logradouro, String numero, String complemento) {
        StringBuilder sb = new StringBuilder(StringUtils.defaultString(logradouro).trim());
        if (StringUtils.isNotBlank(numero)) {
            sb.append(sb.length() > 0 ? ", " : "").append(numero.trim());
        }
        if (StringUtils.isNotBlank(complemento)) {
            sb.append(sb.length() > 0 ? " - " : "").append(complemento.trim());
        }
        return sb.toString();
    }

    /**
     * Puts the arguments in the {0}, {1}... places of a command.
     */
    public static String montaComando(String comando, Object... argumentos) {
        return MessageFormat.format(comando, argumentos);
    }

    /* ------ MÁSCARAS DE PROTEÇÃO DE DADOS ------ */

    /**
     * Keeps the first word and the initial of each other word: "JOAO DA SILVA" gives
     * "JOAO D* S****".
     */
    public static String mascararNome(String nome) {
        if (nome == null) {
            return null;
        }
        String[] palavras = nome.trim().split(" ");
        StringBuilder sb = new StringBuilder(palavras[0]);
        for (int i = 1; i < palavras.length; i++) {
            sb.append(' ');
            if (!palavras[i].isEmpty()) {
                sb.append(palavras[i].charAt(0)).append(StringUtils.repeat(MASCARA, palavras[i].length() - 1));
            }
        }
        return sb.toString();
    }

    public static String mascararLogradouro(String logradouro) {
        return mascararNome(logradouro);
    }

    /**
     * A CPF shows only its six middle digits (***.456.789-**); a CNPJ, which is public, is only
     * formatted. Any other text has all but its last four letters and digits hidden.
     */
    public static String mascararCpfCnpj(String cpfCnpj) {
        String digitos = somenteDigitos(cpfCnpj);
        if (digitos != null && digitos.length() == 11) {
            return "***." + digitos.substring(3, 6) + "." + digitos.substring(6, 9) + "-**";
        }
        if (digitos != null && digitos.length() == 14) {
            return formatarCPFCNPJ(digitos);
        }
        return mascararExcetoFinal(cpfCnpj, 4);
    }

    public static String mascararTelefone(String telefone) {
        return mascararExcetoFinal(telefone, 4);
    }

    public static String mascararRg(String rg) {
        return mascararExcetoFinal(rg, 3);
    }

    /**
     * Hides the last quantidade characters: "123456789" with 5 gives "1234*****".
     */
    public static String mascararUltimosCaracteres(String texto, int quantidade) {
        if (texto == null || quantidade <= 0) {
            return texto;
        }
        int visiveis = Math.max(0, texto.length() - quantidade);
        return texto.substring(0, visiveis) + StringUtils.repeat(MASCARA, texto.length() - visiveis);
    }

    /**
     * Hides every letter and digit but the last visiveis ones, keeping the punctuation.
     */
    private static String mascararExcetoFinal(String texto, int visiveis) {
        if (texto == null) {
            return null;
        }
        char[] chars = texto.toCharArray();
        int mantidos = 0;
        for (int i = chars.length - 1; i >= 0; i--) {
            if (Character.isLetterOrDigit(chars[i])) {
                if (mantidos < visiveis) {
                    mantidos++;
                } else {
                    chars[i] = MASCARA;
                }
            }
        }
        return new String(chars);
    }
}
