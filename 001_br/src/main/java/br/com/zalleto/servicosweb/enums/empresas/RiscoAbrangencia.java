/*
 * Enumerates two coverage scopes keyed by a single character, with a reverse lookup from that
 * character.
 */
package br.com.zalleto.servicosweb.enums.empresas;

public enum RiscoAbrangencia {
    CNAE('C', "CNAE"),
    MEI('M', "CNAE + MEI");

    private final Character id;
    private final String descricao;

    private RiscoAbrangencia(Character id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public Character getId() {
        return id;
    }
    
    /**
     * Compares with Character.equals, so get('M') returns MEI, while get(null), get('m') or any
     * other character returns null.
     */
    public static RiscoAbrangencia get(Character id) {
        for (RiscoAbrangencia t : RiscoAbrangencia.values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }

        return null;
    }    
}
