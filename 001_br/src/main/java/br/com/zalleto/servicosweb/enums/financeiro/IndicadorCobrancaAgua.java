/*
 * Maps water-billing indicators to one-letter codes, and get falls back to NORMAL when no code
 * matches.
 */
package br.com.zalleto.servicosweb.enums.financeiro;

public enum IndicadorCobrancaAgua {

    NORMAL("N"),
    COBRANCA_ACUMULADA("G"),
    PROXIMA_FATURA("S");

    private final String valor;

    IndicadorCobrancaAgua(String valor) {
        this.valor = valor;
    }

    public String getValor() {
        return valor;
    }

    /**
     * Compares with equals on the stored code, so null, lowercase or unknown codes such as "n" all
     * yield NORMAL rather than null.
     */
    public static IndicadorCobrancaAgua get(String id) {
        for (IndicadorCobrancaAgua t : values()) {
            if (t.getValor().equals(id)) {
                return t;
            }
        }
        return IndicadorCobrancaAgua.NORMAL;
    }
}
