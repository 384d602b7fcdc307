/*
 * Offers three territorial value options with numeric ids and "NN - text" labels, resolving either
 * form back to a constant or to null.
 */
package br.com.zalleto.servicosweb.enums.imobiliario;

import java.util.regex.Pattern;

public enum TipoValorVenalTerritorial {

    CADASTRO(1, "01 - Busca Cadastro"),
    CALCULADO(2, "02 - Calculado"),
    REFERENCIA(3, "03 - Valor de Referência");

    private final int id;
    private final String descricao;

    private TipoValorVenalTerritorial(int id, String descricao) {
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
     * Scans all constants; an id with no constant, such as 0 or 4, gives null.
     */
    public static TipoValorVenalTerritorial get(int id) {
        for (TipoValorVenalTerritorial t : TipoValorVenalTerritorial.values()) {
            if (t.getId() == id) {
                return t;
            }
        }
        return null;
    }

    /**
     * A non-null label is needed; its first two characters are parsed as the id, so "01 - Busca
     * Cadastro" gives CADASTRO, and a letters-only prefix gives null.
     */
    public static TipoValorVenalTerritorial get(String descricao) {
        if (descricao.length() >= 2) {
            String id = descricao.substring(0, 2);
            if (!Pattern.matches("[a-zA-Z]+", id)) {
                return TipoValorVenalTerritorial.get(Integer.valueOf(id));
            }
        }
        return null;
    }
}
