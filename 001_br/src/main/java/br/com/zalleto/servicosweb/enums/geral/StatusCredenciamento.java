/*
 * Accreditation statuses stored as one-letter codes, each with a description and a color name.
 * Both lookups fall back to DESCONHECIDO instead of returning null.
 */
package br.com.zalleto.servicosweb.enums.geral;

public enum StatusCredenciamento {
    /**
     * DESCONHECIDO and INATIVO carry an empty color, so code that uses getCor must accept "".
     */
    DESCONHECIDO("X", "Desconhecido", ""),
    SOLICITADO("S", "Solicitado", "orange"),
    INATIVO("I", "Inativo", ""),
    AUTORIZADO("A", "Autorizado", "green"),
    NAO_AUTORIZADO("N", "Não Autorizado", "red");

    private final String id;
    private final String descricao;
    private final String cor;

    private StatusCredenciamento(String id, String descricao, String cor) {
        this.id = id;
        this.descricao = descricao;
        this.cor = cor;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getId() {
        return id;
    }

    public String getCor() {
        return cor;
    }

    /**
     * Null and unmatched codes both return DESCONHECIDO; "X" also returns it, by direct match.
     */
    public static StatusCredenciamento get(String id) {
        if (id != null) {
            for (StatusCredenciamento t : values()) {
                if (t.getId().equals(id)) {
                    return t;
                }
            }
        }

        return DESCONHECIDO;
    }

    /**
     * Compares the whole description exactly, accents and case included: "Não Autorizado" gives
     * NAO_AUTORIZADO, while "nao autorizado" gives DESCONHECIDO.
     */
    public static StatusCredenciamento getByDescription(String descricao) {
        if (descricao != null) {
            for (StatusCredenciamento t : values()) {
                if (t.getDescricao().equals(descricao)) {
                    return t;
                }
            }
        }
        return DESCONHECIDO;
    }

}
