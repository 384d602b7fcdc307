/*
 * Distinguishes properties with and without a building by ids 1 and 2, resolving either the id or
 * a label starting with that two-digit id.
 */
package br.com.zalleto.servicosweb.enums.itbi;

import java.util.regex.Pattern;

public enum ClasseImovel {

    COMEDIFICACAO(1, "01 - COM EDIFICAÇÃO"),
    SEMEDIFICACAO(2, "02 - SEM EDIFICAÇÃO");

    private final int id;
    private final String descricao;

    private ClasseImovel(int id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public int getId() {
        return id;
    }

    public static ClasseImovel get(int id) {
        for (ClasseImovel t : ClasseImovel.values()) {
            if (t.getId() == id) {
                return t;
            }
        }
        return null;
    }

    /**
     * Reads the two leading characters as the id, so "02 - SEM EDIFICAÇÃO" gives SEMEDIFICACAO;
     * short strings or letters-only prefixes give null.
     */
    public static ClasseImovel get(String descricao) {
        if (descricao.length() >= 2) {
            String cod = descricao.substring(0, 2);
            if (!Pattern.matches("[a-zA-Z]+", cod)) {
                return ClasseImovel.get(Integer.valueOf(cod));
            }
        }
        return null;
    }

}
