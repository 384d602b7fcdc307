/*
 * Four calculation options keyed by ids 1 to 4, whose labels use an en dash and, for id 2, a
 * single-digit prefix; lookups accept the id or the label.
 */
package br.com.zalleto.servicosweb.enums.itbi;

import java.util.regex.Pattern;

public enum TipoCalculoValorVenal {

    AREA(1, "01 – Multiplica pela Área"),
    VALOR_VENAL(2, "2 – Multiplica pelo Valor Venal"),
    FIXO(3, "03 – Valor Fixo"),
    PROCEDURE(4, "04 – Procedure no Banco de Dados");

    private final int id;
    private final String descricao;

    private TipoCalculoValorVenal(int id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public int getId() {
        return id;
    }

    public static TipoCalculoValorVenal get(int id) {
        for (TipoCalculoValorVenal t : TipoCalculoValorVenal.values()) {
            if (t.getId() == id) {
                return t;
            }
        }
        return null;
    }

    /**
     * For "04 – Procedure no Banco de Dados" the prefix "04" gives 4 and PROCEDURE; strings
     * shorter than two characters or with a letters-only prefix give null.
     */
    public static TipoCalculoValorVenal get(String descricao) {
        if (descricao.length() >= 2) {
            String id = descricao.substring(0, 2);
            if (!Pattern.matches("[a-zA-Z]+", id)) {
                // a single-digit prefix such as "2 " carries a trailing space
                return TipoCalculoValorVenal.get(Integer.valueOf(id.trim()));
            }
        }
        return null;
    }
}
