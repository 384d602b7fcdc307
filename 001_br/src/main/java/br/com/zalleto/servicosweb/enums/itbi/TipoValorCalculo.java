/*
 * Two ways of expressing a calculated amount, a real value or a percentage, keyed by ids 1 and 2
 * and resolvable from the id or its label.
 */
package br.com.zalleto.servicosweb.enums.itbi;

import java.util.regex.Pattern;

public enum TipoValorCalculo {

    VALOR_REAL(1, "01 - Valor Real"),
    PORCENTAGEM(2, "02 - Porcentagem");

    private final int id;
    private final String descricao;

    private TipoValorCalculo(int id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public int getId() {
        return id;
    }

    public static TipoValorCalculo get(int id) {
        for (TipoValorCalculo t : TipoValorCalculo.values()) {
            if (t.getId() == id) {
                return t;
            }
        }
        return null;
    }

    /**
     * Parses the label's first two characters, so "02 - Porcentagem" gives PORCENTAGEM; inputs
     * shorter than two characters give null.
     */
    public static TipoValorCalculo get(String descricao) {
        if (descricao.length() >= 2) {
            String id = descricao.substring(0, 2);
            if (!Pattern.matches("[a-zA-Z]+", id)) {
                return TipoValorCalculo.get(Integer.valueOf(id));
            }
        }
        return null;
    }
}
