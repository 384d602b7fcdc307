/*
 * Maps calculation types to numeric ids and labels. It resolves either an id or a label containing
 * it, with UNKNOWN as the fallback on both paths.
 */
package br.com.zalleto.servicosweb.enums.financeiro;

@SuppressWarnings("squid:S115")
public enum TipoCalculo {

    VALOR_FIXO(1, "01 - Valor Fixo"),
    QUANTIDADE_X_VALOR(2, "02 - QTD x Valor"),
    QUANTIDADE_HORAS_X_VALOR(3, "03 - QTD_HRS x Valor"),
    UNKNOWN(99, "Tipo de cálculo desconhecido pelo sistema");

    private final int id;
    private final String descricao;

    TipoCalculo(int id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public int getId() {
        return id;
    }

    /**
     * Deletes every non-digit and parses what is left, so "02 - QTD x Valor" gives 2, which is
     * QUANTIDADE_X_VALOR. Digits anywhere in the text are joined together. Null text, or text with
     * no digits, gives UNKNOWN, and a digit run too large for an int makes Integer.valueOf throw
     * NumberFormatException.
     */
    public static TipoCalculo get(String codigoComDescricao) {
        if (codigoComDescricao != null) {
            String tmp = codigoComDescricao.replaceAll("\\D", "");
            if (!"".equals(tmp)) {
                return get(Integer.valueOf(tmp));
            } else {
                return TipoCalculo.UNKNOWN;
            }
        } else {
            return TipoCalculo.UNKNOWN;
        }
    }

    /**
     * Unlisted ids return UNKNOWN, never null.
     */
    public static TipoCalculo get(int id) {
        for (TipoCalculo t : values()) {
            if (t.getId() == id) {
                return t;
            }
        }
        return TipoCalculo.UNKNOWN;
    }
}
