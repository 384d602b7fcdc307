/*
 * Two user kinds keyed by two-digit codes, each with a label that starts with that same code, so
 * get accepts either the code or the label.
 */
package br.com.zalleto.servicosweb.enums.seguranca;

import br.com.zalleto.util.Utils;

public enum UsuarioTipo {
    USUARIO("01", "01 - Usuário"),
    ADMINISTRADOR("02", "02 - Administrador");

    private final String id;
    private final String descricao;

    private UsuarioTipo(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return this.descricao;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Only the first two characters are compared: "02 - Administrador" becomes "02" and yields
     * ADMINISTRADOR, and any longer text starting with "01" gives USUARIO; a one-character id such
     * as "1", unmatched text, or input rejected by Utils.isNullOrEmpty gives null.
     */
    public static UsuarioTipo get(String id) {
        if (!Utils.isNullOrEmpty(id)) {
            String tmp = id;
            if (tmp.length() > 2) {
                tmp = tmp.substring(0, 2);
            }
            for (UsuarioTipo t : values()) {
                if (t.getId().equals(tmp)) {
                    return t;
                }
            }
        }
        return null;
    }
}
