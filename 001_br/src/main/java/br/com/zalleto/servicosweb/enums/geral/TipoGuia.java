/*
 * Turns the one-letter guide code "F" or "C" into a guide type. Any other input becomes
 * GUIA_ARRECADACAO.
 */
package br.com.zalleto.servicosweb.enums.geral;

import br.com.zalleto.util.Utils;

public enum TipoGuia {

    FICHA_COMPENSACAO("F"),
    GUIA_ARRECADACAO("C");

    private String tipo;

    private TipoGuia(String tipo) {
        this.tipo = tipo;
    }

    /**
     * Null, empty and unmatched codes skip or fall out of the loop and return GUIA_ARRECADACAO.
     * For example, "X" yields the same result as "C".
     */
    public static TipoGuia get(String id) {
        if (!Utils.isNullOrEmpty(id)) {
            for (TipoGuia t : values()) {
                if (t.getTipo().equals(id)) {
                    return t;
                }
            }
        }
        return GUIA_ARRECADACAO;
    }

    public String getTipo() {
        return tipo;
    }

}
