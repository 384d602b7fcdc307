/*
 * Builds the interest and penalty blocks of the bank's models as monthly or plain percentages, and
 * formats amounts as zero-padded digit strings. Each builder treats an input below 1 as a fraction
 * and an input of 1 or more as a percentage already, then formats it with 12 digits and 5
 * decimals.
 */
package br.com.zalleto.cobrancaregistrada.itau;

import br.com.zalleto.cobrancaregistrada.itau.bolecode.model.Multa;
import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.Juros;
import br.com.zalleto.cobrancaregistrada.itau.enums.TipoJuros;
import br.com.zalleto.cobrancaregistrada.itau.enums.TipoMulta;
import br.com.zalleto.util.Formatacao;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;

public class ItauUtils {

    public static Juros getJuros(Double valorJuros) {

        Juros juros = new Juros();

        juros.setTipoJuros(TipoJuros.PERC_MENSAL.getCodigo());

        // For example, 0.02 becomes 2.0, while 2 stays 2. A real rate below 1% cannot be expressed
        // this way.
        double percentual = valorJuros < 1 ? valorJuros * 100 : valorJuros;

        juros.setPercentual(formatarNumerico(percentual, 12, 5));

        return juros;
    }

    public static Multa getMulta(Double valorMulta) {

        Multa multa = new Multa();

        multa.setTipoMulta(TipoMulta.PERCENTUAL.getCodigo());

        double percentual = valorMulta < 1 ? valorMulta * 100 : valorMulta;

        multa.setPercentual(formatarNumerico(percentual, 12, 5));

        return multa;
    }

    public static br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.Multa getMultaBoleto(Double valorMulta) {

        br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.Multa multa = new br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.Multa();

        multa.setTipoMulta(TipoMulta.PERCENTUAL.getCodigo());

        double percentual = valorMulta < 1 ? valorMulta * 100 : valorMulta;

        multa.setPercentual(formatarNumerico(percentual, 12, 5));

        return multa;
    }

    /**
     * Rounds to scale decimals, strips every non-digit (the decimal point and any sign), then
     * left-pads with zeros to newSize. If the rounded text were 2.00000, the result would be
     * 000000200000 for size 12. Longer results are not cut. Zero or negative input yields null.
     */
    public static String formatarNumerico(Double valor, int newSize, int scale) {
        if (valor > 0) {
            String formateValue = String.valueOf(Formatacao.round(new BigDecimal(valor), scale, true));

            return StringUtils.leftPad(formateValue.replaceAll("[^0-9]", ""), newSize, "0");
        }

        return null;
    }
}
