/*
 * Pairs numeric ids with "NN - text" labels and resolves either form back to a constant, returning
 * null when nothing matches.
 */
package br.com.zalleto.servicosweb.enums.imobiliario;

import java.util.regex.Pattern;

public enum TipoValorVenalEdificado {

    CADASTRO(1, "01 - Busca Cadastro"),
    CALCULADO(2, "02 - Calculado"),
    REFERENCIA(3, "03 - Valor de Referência");

    private final int id;
    private final String descricao;

    private TipoValorVenalEdificado(int id, String descricao) {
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
     * Linear scan over values(); any id other than 1, 2 or 3 gives null.
     */
    public static TipoValorVenalEdificado get(int id) {
        for (TipoValorVenalEdificado t : TipoValorVenalEdificado.values()) {
            if (t.getId() == id) {
                return t;
            }
        }
        return null;
    }

    /**
     * Expects a non-null label and takes its first two characters as the id, so "02 - Calculado"
     * gives 2 and CALCULADO; a letters-only prefix or a shorter string gives null.
     */
    public static TipoValorVenalEdificado get(String descricao) {
        if (descricao.length() >= 2) {
            String id = descricao.substring(0, 2);
            if (!Pattern.matches("[a-zA-Z]+", id)) {
                return TipoValorVenalEdificado.get(Integer.valueOf(id));
            }
        }
        return null;
    }
}
