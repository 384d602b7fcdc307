package br.com.zalleto.servicosweb.util;

import br.com.zalleto.servicosweb.enums.geral.TipoPessoa;
import br.com.zalleto.util.Utils;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Helpers of the portal shared by the EJB module and the two web modules.
 */
public abstract class ServicosWebUtils {

    /**
     * Removes the accents and keeps the letters, e.g. "AÇÃO" gives "ACAO". Null stays null.
     */
    public static String unaccent(String texto) {
        return StringUtils.stripAccents(texto);
    }

    public static Date recuperarProximoDiaUtil(List<Date> feriados, Date data) {
        return Utils.recuperarProximoDiaUtil(feriados, data);
    }

    /**
     * JURIDICA for a 14-digit document (a CNPJ), FISICA for any other; null stays null.
     */
    public static TipoPessoa getTipoPessoa(String cpfCnpj) {
        if (cpfCnpj == null) {
            return null;
        }
        return cpfCnpj.replaceAll("\\D", "").length() == 14 ? TipoPessoa.JURIDICA : TipoPessoa.FISICA;
    }

    /**
     * Modulo 11 check digit of numero: its digits, from the right, are weighted 2, 3... up to
     * pesoMaximo and then from 2 again; a remainder that leaves 10 or 11 gives "0".
     */
    public static String dig114R(String numero, String pesoMaximo) {
        int maximo = Integer.parseInt(pesoMaximo);
        String digitos = numero.replaceAll("\\D", "");
        int soma = 0;
        int peso = 2;
        for (int i = digitos.length() - 1; i >= 0; i--) {
            soma += (digitos.charAt(i) - '0') * peso;
            peso = peso >= maximo ? 2 : peso + 1;
        }
        int digito = 11 - soma % 11;
        return String.valueOf(digito >= 10 ? 0 : digito);
    }
}
