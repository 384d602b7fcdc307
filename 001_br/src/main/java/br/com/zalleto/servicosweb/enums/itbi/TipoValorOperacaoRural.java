/*
 * Three sources for a rural operation value, keyed by ids 1 to 3; lookups resolve the id or a "NN
 * - text" label to a constant or null.
 */
package br.com.zalleto.servicosweb.enums.itbi;

import java.util.regex.Pattern;

public enum TipoValorOperacaoRural {

    CADASTRO(1, "01 - Busca Cadastro"),
    CALCULADO(2, "02 - Calculado"),
    INFORMADO(3, "03 - Informado");

    private final int id;
    private final String descricao;

    private TipoValorOperacaoRural(int id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public int getId() {
        return id;
    }

    public static TipoValorOperacaoRural get(int id) {
        for (TipoValorOperacaoRural t : TipoValorOperacaoRural.values()) {
            if (t.getId() == id) {
                return t;
            }
        }
        return null;
    }

    /**
     * Only the two leading characters count, so "03 - Informado" and "03 anything" both give
     * INFORMADO; letters-only prefixes give null.
     */
    public static TipoValorOperacaoRural get(String descricao) {
        if (descricao.length() >= 2) {
            String id = descricao.substring(0, 2);
            if (!Pattern.matches("[a-zA-Z]+", id)) {
                return TipoValorOperacaoRural.get(Integer.valueOf(id));
            }
        }
        return null;
    }
}
