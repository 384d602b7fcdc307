/*
 * Enumerates requirement kinds, each keyed by a single-character id, with a lookup from that
 * character back to its constant.
 */
package br.com.zalleto.servicosweb.enums.empresas;

public enum RequisitoTipo {
    DOCUMENTO('D', "DOCUMENTO"),
    DOCUMENTOPROCESSO('P', "DOCUMENTOPROCESSO"),
    LAUDO('L', "LAUDO");

    private final Character id;
    private final String descricao;

    private RequisitoTipo(Character id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public Character getId() {
        return id;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * get('P') returns DOCUMENTOPROCESSO. The match is case-sensitive, so 'p' finds nothing, and
     * null or an unknown character returns null.
     */
    public static RequisitoTipo get(Character id) {
        for (RequisitoTipo t : RequisitoTipo.values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }

        return null;
    }
}
