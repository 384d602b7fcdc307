/*
 * Holds the two submission kinds for this declaration, normal or substitute, keyed by two-digit
 * codes.
 */
package br.com.zalleto.servicosweb.enums.dipam;

import br.com.zalleto.util.Utils;

public enum TipoDipama {
    NORMAL("01", "Normal"), SUBSTITUTIVA("02", "Substitutiva");
    private final String id;
    private final String descricao;

    TipoDipama(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getId() {
        return id;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * Returns null when Utils.isNullOrEmpty(id) is true or the code is unlisted; "02" gives
     * SUBSTITUTIVA, but "2" matches nothing because the comparison is exact.
     */
    public static TipoDipama get(String id) {
        if (!Utils.isNullOrEmpty(id)) {
            for (TipoDipama dipamA : TipoDipama.values()) {
                if (dipamA.getId().equals(id)) {
                    return dipamA;
                }
            }
        }
        return null;
    }
}
