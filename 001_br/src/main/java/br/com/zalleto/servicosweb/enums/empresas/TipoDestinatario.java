/*
 * Distinguishes two recipient kinds, id 1 and id 2, each with a description. The static get turns
 * a stored id back into the constant.
 */
package br.com.zalleto.servicosweb.enums.empresas;

import br.com.zalleto.util.Utils;

public enum TipoDestinatario {
    SOLICITANTE(1, "Solicitante"),
    CONTRIBUINTE(2, "Contribuinte");
    
    private final int id;
    private final String descricao;

    TipoDestinatario(int id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }
    
    public int getId() {
        return id;
    }
    
    public String getDescricao() {
        return descricao;
    }
    
    /**
     * Returns null when no constant matches: get(2) gives CONTRIBUINTE, but get(3) or get(0) gives
     * null.
     */
    public static TipoDestinatario get(int id) {
        if (!Utils.isNullOrZero(id)) {
            for (TipoDestinatario tipo : TipoDestinatario.values()) {
                if (tipo.getId() == id) {
                    return tipo;
                }
            }
        }
        return null;
    }
}
