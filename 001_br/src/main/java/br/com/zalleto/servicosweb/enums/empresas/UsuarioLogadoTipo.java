/*
 * Two kinds of logged-in user, keyed by the string ids "PUBLIC" and "AUDITOR"; get maps such an id
 * back to its constant.
 */
package br.com.zalleto.servicosweb.enums.empresas;

import br.com.zalleto.util.Utils;

public enum UsuarioLogadoTipo {
    PUBLICO("PUBLIC", "Publico"),
    AUDITOR("AUDITOR", "Auditor");

    private final String id;
    private final String descricao;

    private UsuarioLogadoTipo(String id, String descricao) {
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
     * Uses a case-sensitive equals match: get("AUDITOR") returns AUDITOR, while "auditor" or an
     * unknown id returns null.
     */
    public static UsuarioLogadoTipo get(String id) {
        if (!Utils.isNullOrEmpty(id)) {
            for (UsuarioLogadoTipo tipo : UsuarioLogadoTipo.values()) {
                if (tipo.getId().equals(id)) {
                    return tipo;
                }
            }
        }
        return null;
    }

}
