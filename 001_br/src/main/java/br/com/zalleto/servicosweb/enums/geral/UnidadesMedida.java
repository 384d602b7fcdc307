/*
 * Describes units of measure by a numeric id, a name and a symbol. Superscript escapes produce the
 * square and cubic metre symbols. get resolves an id and falls back to NENHUMA.
 */
package br.com.zalleto.servicosweb.enums.geral;

import br.com.zalleto.util.Utils;

public enum UnidadesMedida {
    
    METRO(1, "Metro", "m"),
    METRO_QUADRADO(2, "Metro Quadrado", "m\u00B2"),
    METRO_CUBICO(3, "Metro C\u00FAbico", "m\u00B3"),
    PORCENTAGEM(4, "Porcentagem", "%"),
    NENHUMA(5, "Não há", "");

    private final int id;
    private final String descricao;
    private final String simbolo;

    private UnidadesMedida(int id, String descricao, String simbolo) {
        this.id = id;
        this.descricao = descricao;
        this.simbolo = simbolo;
    }

    public int getId() {
        return id;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getSimbolo() {
        return simbolo;
    }

    /**
     * When Utils.isNullOrZero accepts id, the loop is skipped. Any id from 6 upward or a negative
     * id also finds no match. Every such case returns NENHUMA, the same as id 5; for example,
     * get(2) returns METRO_QUADRADO and get(9) returns NENHUMA.
     */
    public static UnidadesMedida get(int id) {
        if (!Utils.isNullOrZero(id)) {
            for (UnidadesMedida unidade : values()) {
                if (unidade.getId() == id) {
                    return unidade;
                }
            }
        }
        return NENHUMA;
    }

}
