/*
 * Revenue categories keyed by ids 1 to 7 and 99, each with an upper-case "NN - TEXT" label;
 * lookups accept the id or the label.
 */
package br.com.zalleto.servicosweb.enums.itbi;

import java.util.regex.Pattern;

public enum TipoReceitaItbi {

    ITBI_RURAL(1, "01 - ITBI RURAL"),
    ITBI_URBANO(2, "02 - ITBI URBANO"),
    LAUDEMIO(3, "03 - LAUDEMIO"),
    CREA(4, "04 - CREA"),
    RESIDENCIAL(5, "05 - RESIDENCIAL"),
    NAO_RESIDENCIAL(6, "06 - NÃO RESIDENCIAL"),
    NAO_EDIFICADO(7, "07 - NAO EDIFICADO"),
    OUTROS(99, "99 - OUTROS");

    private final int id;
    private final String descricao;

    private TipoReceitaItbi(int id, String descricao) {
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
     * Scans values() in order; ids 8 to 98 have no constant and give null.
     */
    public static TipoReceitaItbi get(int id) {
        for (TipoReceitaItbi t : TipoReceitaItbi.values()) {
            if (t.getId() == id) {
                return t;
            }
        }
        return null;
    }

    /**
     * The prefix "99" of "99 - OUTROS" parses to 99 and OUTROS; a prefix made only of letters, or
     * a string under two characters, gives null.
     */
    public static TipoReceitaItbi get(String descricao) {
        if (descricao.length() >= 2) {
            String id = descricao.substring(0, 2);
            if (!Pattern.matches("[a-zA-Z]+", id)) {
                return TipoReceitaItbi.get(Integer.valueOf(id));
            }
        }
        return null;
    }
}
