/*
 * Lists answer types keyed by a single character. get turns a stored character back into its
 * constant.
 */
package br.com.zalleto.servicosweb.enums.mobiliario;

public enum TipoResposta {

    DATA('d', "Rural"),
    PERIODO_DATA('D', "Rural"),
    HORA('h', "Urbano"),
    PERIODO_HORA('H', "Urbano"),
    NUMERO('n', "Urbano"),
    PERIODO_NUMERO('N', "Urbano"),
    BOOLEANO('b', "Urbano"),
    DESCRICAO('e', "Urbano");

    /**
     * Case sets the kind of answer: a lower-case letter is a single value and the matching
     * upper-case letter is a period. Many constants share a description, so only the id tells them
     * apart.
     */
    private final Character id;
    private final String descricao;

    TipoResposta(Character id, String descricao) {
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
     * Compares as a boxed Character, so 'd' gives DATA and 'D' gives PERIODO_DATA. A null or
     * unknown character gives null.
     */
    public static TipoResposta get(Character id) {
        for (TipoResposta t : values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }
}
