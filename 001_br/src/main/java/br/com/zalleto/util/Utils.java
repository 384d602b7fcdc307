package br.com.zalleto.util;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.text.Normalizer;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Checks, validations and conversions shared by every part of the portal.
 */
public abstract class Utils {

    private static final Locale DEFAULT_LOCALE = new Locale("pt", "BR");

    private static final Pattern EMAIL = Pattern.compile("^[\\w!#$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,}$");

    /**
     * Offset of the symmetric cipher of stored passwords (ROT47 over the printable ASCII range).
     */
    private static final int CIFRA_INICIO = 33;
    private static final int CIFRA_FAIXA = 94;

    /**
     * True for null, an empty or blank string, an empty collection, map or array.
     */
    public static boolean isNullOrEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return value.toString().trim().isEmpty();
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        if (value.getClass().isArray()) {
            return Array.getLength(value) == 0;
        }
        return false;
    }

    /**
     * True for null, an empty string (blanks count as content), an empty collection, map or array.
     */
    public static boolean isEmpty(Object value) {
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        return isNullOrEmpty(value);
    }

    /**
     * True for null or a number whose value is zero.
     */
    public static boolean isNullOrZero(Number value) {
        if (value == null) {
            return true;
        }
        if (value instanceof BigDecimal) {
            return ((BigDecimal) value).signum() == 0;
        }
        return value.doubleValue() == 0;
    }

    public static BigDecimal getBigDecimal(Number value) {
        return value != null ? new BigDecimal(value.toString()) : null;
    }

    public static Locale getDefaultLocale() {
        return DEFAULT_LOCALE;
    }

    /**
     * Ciphers a stored password and deciphers it back: the same call does both, so applying it
     * twice gives the original text. Characters outside printable ASCII are kept.
     */
    public static String cifrarDescifrar(String texto) {
        if (texto == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(texto.length());
        for (char c : texto.toCharArray()) {
            if (c >= CIFRA_INICIO && c < CIFRA_INICIO + CIFRA_FAIXA) {
                sb.append((char) (CIFRA_INICIO + (c - CIFRA_INICIO + CIFRA_FAIXA / 2) % CIFRA_FAIXA));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * CPF check digits (modulo 11). Formatting characters are ignored; eleven equal digits are
     * rejected.
     */
    public static boolean valida_cpf(String cpf) {
        String digitos = cpf == null ? "" : cpf.replaceAll("\\D", "");
        if (digitos.length() != 11 || digitos.matches("(\\d)\\1{10}")) {
            return false;
        }
        return digitos.charAt(9) == digitoCpf(digitos, 9) && digitos.charAt(10) == digitoCpf(digitos, 10);
    }

    private static char digitoCpf(String digitos, int tamanho) {
        int soma = 0;
        for (int i = 0; i < tamanho; i++) {
            soma += (digitos.charAt(i) - '0') * (tamanho + 1 - i);
        }
        int resto = 11 - soma % 11;
        return (char) ('0' + (resto >= 10 ? 0 : resto));
    }

    /**
     * CNPJ check digits (modulo 11 with weights 2 to 9). Formatting characters are ignored;
     * fourteen equal digits are rejected.
     */
    public static boolean valida_cnpj(String cnpj) {
        String digitos = cnpj == null ? "" : cnpj.replaceAll("\\D", "");
        if (digitos.length() != 14 || digitos.matches("(\\d)\\1{13}")) {
            return false;
        }
        return digitos.charAt(12) == digitoCnpj(digitos, 12) && digitos.charAt(13) == digitoCnpj(digitos, 13);
    }

    private static char digitoCnpj(String digitos, int tamanho) {
        int soma = 0;
        int peso = 2;
        for (int i = tamanho - 1; i >= 0; i--) {
            soma += (digitos.charAt(i) - '0') * peso;
            peso = peso == 9 ? 2 : peso + 1;
        }
        int resto = soma % 11;
        return (char) ('0' + (resto < 2 ? 0 : 11 - resto));
    }

    public static boolean isEmailValido(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /**
     * The date at midnight, without its time of day.
     */
    public static Date getData(Date data) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(data);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Whole days from inicio to fim, negative when fim comes first. Times of day are ignored.
     */
    public static long diferencaEmDias(Date inicio, Date fim) {
        return Math.round((getData(fim).getTime() - getData(inicio).getTime()) / (double) TimeUnit.DAYS.toMillis(1));
    }

    /**
     * A Saturday or Sunday moves to the following Monday; weekdays are returned as given.
     */
    public static Date recuperarProximoDiaSemana(Date data) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(data);
        while (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar.getTime();
    }

    /**
     * The first day from data on that is neither a weekend day nor one of the holidays (compared
     * by day, whatever their time). A null list means no holidays.
     */
    public static Date recuperarProximoDiaUtil(List<Date> feriados, Date data) {
        Date dia = recuperarProximoDiaSemana(data);
        while (isFeriado(feriados, dia)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dia);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            dia = recuperarProximoDiaSemana(calendar.getTime());
        }
        return dia;
    }

    private static boolean isFeriado(List<Date> feriados, Date dia) {
        if (feriados != null) {
            long alvo = getData(dia).getTime();
            for (Date feriado : feriados) {
                if (feriado != null && getData(feriado).getTime() == alvo) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Removes accents and every character other than letters, digits, spaces, dots, hyphens and
     * underscores.
     */
    public static String normalizarString(String texto) {
        if (texto == null) {
            return null;
        }
        return Normalizer.normalize(texto, Normalizer.Form.NFD).replaceAll("\\p{M}", "").replaceAll("[^\\w\\s.-]", "");
    }

    /**
     * Drops the characters that XML 1.0 does not allow.
     */
    public static String removerCaractereInvalidoXmlString(String texto) {
        if (texto == null) {
            return null;
        }
        return texto.replaceAll("[^\\x09\\x0A\\x0D\\x20-\\uD7FF\\uE000-\\uFFFD\\x{10000}-\\x{10FFFF}]", "");
    }
}
