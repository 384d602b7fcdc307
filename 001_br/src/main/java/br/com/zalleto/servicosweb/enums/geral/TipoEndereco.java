/*
 * Maps one-letter address codes to a rural, urban or undefined address type and back. The get
 * lookup falls back to INDEFINIDO, so it never returns null.
 */
package br.com.zalleto.servicosweb.enums.geral;

public enum TipoEndereco {

    RURAL("R", "Rural"),
    URBANO("U", "Urbano"),
    INDEFINIDO("I", "Indefinido");

    private final String id;
    private final String descricao;

    private TipoEndereco(String id, String descricao) {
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
     * A null or unmatched id gets no match and yields INDEFINIDO, so the id "I" and unknown codes
     * give the same result.
     */
    public static TipoEndereco get(String id) {
        for (TipoEndereco t : values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return INDEFINIDO;
    }

}
