/*
 * Property types keyed by ids 1, 2, 5, 6 and 7, resolvable from the id or from a label beginning
 * with the two-digit id.
 */
package br.com.zalleto.servicosweb.enums.itbi;

import java.util.regex.Pattern;

public enum TipoImovel {

    RURAL(1, "01 - Rural"),
    URBANO(2, "02 - Urbano"),
    RESIDENCIAL(5, "05 - Residencial"),
    NAO_RESIDENCIAL(6, "06 - Não Residencial"),
    NAO_EDIFICADO(7, "07 - Não Edificado");

    private final int id;
    private final String descricao;

    private TipoImovel(int id, String descricao) {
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
     * Ids 3 and 4 are unused, so they give null like any other unknown id.
     */
    public static TipoImovel get(int id) {
        for (TipoImovel t : TipoImovel.values()) {
            if (t.getId() == id) {
                return t;
            }
        }
        return null;
    }

    /**
     * For "06 - Não Residencial" the prefix "06" parses to 6 and NAO_RESIDENCIAL; a letters-only
     * prefix gives null.
     */
    public static TipoImovel get(String descricao) {
        if (descricao.length() >= 2) {
            String id = descricao.substring(0, 2);
            if (!Pattern.matches("[a-zA-Z]+", id)) {
                return TipoImovel.get(Integer.valueOf(id));
            }
        }
        return null;
    }
}
