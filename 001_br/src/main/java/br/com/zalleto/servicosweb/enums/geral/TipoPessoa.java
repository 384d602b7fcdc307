/*
 * Maps the person-type codes "F", "J" and "E" to natural person, legal entity and foreigner. get
 * returns null when nothing matches.
 */
package br.com.zalleto.servicosweb.enums.geral;

public enum TipoPessoa {

    FISICA("F", "Pessoa Física"),
    JURIDICA("J", "Pessoa Jurídica"),
    ESTRANGEIRO("E", "Estrangeiro");

    private final String id;
    private final String descricao;

    private TipoPessoa(String id, String descricao) {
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
     * A null or unknown id returns null rather than a default. Callers must check the result
     * before calling getId or getDescricao on it.
     */
    public static TipoPessoa get(String id) {
        for (TipoPessoa t : values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }

}
