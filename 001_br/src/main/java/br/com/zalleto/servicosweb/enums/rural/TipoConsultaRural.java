package br.com.zalleto.servicosweb.enums.rural;

/**
 * What the number typed in the rural searches is: the property's cadastro or its INCRA code.
 */
public enum TipoConsultaRural {

    CADASTRO("C", "Cadastro (Padrão)"),
    INCRA("I", "INCRA");

    private final String id;
    private final String descricao;

    TipoConsultaRural(String id, String descricao) {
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
     * Exact, case-sensitive match on the letter. A null or unknown id returns null.
     */
    public static TipoConsultaRural get(String id) {
        for (TipoConsultaRural t : values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }
}
