package br.com.zalleto.servicosweb.dto;

/**
 * How a taxpayer declares the services it provides, stored as one letter in
 * UTILIZADECLAPRESTADOR_CNT / _MBL.
 */
public enum TipoDeclaracaoPrestador {
    NAO_UTILIZA("N", "Não utiliza"),
    COMPLETA("C", "Completa"),
    SIMPLIFICADA("S", "Simplificada");

    private final String id;
    private final String descricao;

    private TipoDeclaracaoPrestador(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getId() {
        return id;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * Exact match on the letter. A null or unknown id returns null.
     */
    public static TipoDeclaracaoPrestador get(String id) {
        for (TipoDeclaracaoPrestador t : values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }
}
