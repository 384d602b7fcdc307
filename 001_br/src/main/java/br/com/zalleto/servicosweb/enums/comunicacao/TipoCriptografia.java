/*
 * Lists the connection encryption options by their stored text value.
 */
package br.com.zalleto.servicosweb.enums.comunicacao;

import br.com.zalleto.util.Utils;

public enum TipoCriptografia {

    SSL("SSL"),
    TLS("TLS"),
    NENHUM("Nenhum");

    private final String valor;

    private TipoCriptografia(String valor) {
        this.valor = valor;
    }

    public String getValor() {
        return valor;
    }

    /**
     * Matching is exact text, so "ssl" finds nothing; an argument for which Utils.isNullOrEmpty is
     * true, or one with no match, returns null, not NENHUM.
     */
    public static TipoCriptografia get(String valor) {
        if (!Utils.isNullOrEmpty(valor)) {
            for (TipoCriptografia tipo : TipoCriptografia.values()) {
                if (tipo.getValor().equals(valor)) {
                    return tipo;
                }
            }
        }
        return null;
    }

}
