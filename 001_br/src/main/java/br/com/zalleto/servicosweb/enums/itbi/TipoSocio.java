/*
 * Two party roles, each with a numeric id, a one-letter code held in descricao and a full name in
 * descricao2.
 */
package br.com.zalleto.servicosweb.enums.itbi;

import br.com.zalleto.util.Utils;

public enum TipoSocio {

    ADQUIRENTE(1, "A", "Adquirente"),
    TRANSMITENTE(2, "T", "Transmitente");

    private final int id;
    private final String descricao;
    private final String descricao2;

    private TipoSocio(int id, String descricao, String descricao2) {
        this.id = id;
        this.descricao = descricao;
        this.descricao2 = descricao2;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getDescricao2() {
        return descricao2;
    }

    public int getId() {
        return id;
    }

    /**
     * Matches on the one-letter descricao, not on descricao2 or the id, so "T" gives TRANSMITENTE
     * but "Transmitente" gives null; blank input also gives null.
     */
    public static TipoSocio get(String descricao) {
        if (!Utils.isNullOrEmpty(descricao)) {
            for (TipoSocio tipo : TipoSocio.values()) {
                if (tipo.getDescricao().equals(descricao)) {
                    return tipo;
                }
            }
        }
        return null;
    }
}
