/*
 * Two user activation states whose id and label are the same text; get maps a stored string back
 * to its constant.
 */
package br.com.zalleto.servicosweb.enums.seguranca;

import br.com.zalleto.util.Utils;

public enum UsuarioAtivo {
    ATIVO("Ativado", "Ativado"),
    INATIVO("Desativado", "Desativado");

    private final String id;
    private final String descricao;

    private UsuarioAtivo(String id, String descricao) {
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
     * Returns null when Utils.isNullOrEmpty rejects the id or when no id matches exactly;
     * "ativado" in lower case finds nothing.
     */
    public static UsuarioAtivo get(String id) {
        if (!Utils.isNullOrEmpty(id)) {
            for (UsuarioAtivo t : values()) {
                if (t.getId().equals(id)) {
                    return t;
                }
            }
        }
        return null;
    }
}
