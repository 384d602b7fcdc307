/*
 * Marks a law as active or inactive by a single-character code, with a lookup from code to
 * constant.
 */
package br.com.zalleto.servicosweb.enums.empresas;

public enum LeiStatus {

    ATIVA('A', "Ativa"),
    INATIVA('I', "Inativa");

    private final Character id;
    private final String descricao;

    private LeiStatus(Character id, String descricao) {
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
     * Returns the constant with an equal code, so 'I' gives INATIVA; null or any other code
     * returns null.
     */
    public static LeiStatus get(Character id) {
        for (LeiStatus t : values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }

}
