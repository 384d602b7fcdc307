/*
 * Three display options with one-letter ids; get turns a stored id into an option, with a default
 * for blank input.
 */
package br.com.zalleto.servicosweb.enums.itbi;

import br.com.zalleto.util.Utils;

public enum ComprovanteItbi {

    EXIBIR("S", "Exibir"),
    NAO_EXIBIR("N", "Não exibir"),
    SOMENTE_PAGOS("P", "Somente para ITBI pago");

    private final String id;
    private final String descricao;

    private ComprovanteItbi(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getId() {
        return id;
    }

    /**
     * Ids flagged by Utils.isNullOrEmpty mean EXIBIR, while a non-blank id matching none of S, N
     * and P gives null.
     */
    public static ComprovanteItbi get(String id) {
        if (Utils.isNullOrEmpty(id)) {
            return EXIBIR;
        }
        for (ComprovanteItbi comprovanteItbi : values()) {
            if (comprovanteItbi.getId().equals(id)) {
                return comprovanteItbi;
            }
        }
        return null;
    }
}
