/*
 * Two fixed kinds, each holding a string id and a display label; get scans the constants and
 * returns the one whose id equals the given string exactly.
 */
package br.com.zalleto.servicosweb.enums.secretaria;

public enum TipoMateria {
    INTERNO("INTERNO", "Interno"),
    EXTERNO("EXTERNO", "Externo");

    private final String id;
    private final String descricao;

    private TipoMateria(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return this.descricao;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Matching is case-sensitive, so "interno" or null gives null rather than INTERNO.
     */
    public static TipoMateria get(String id) {
        for (TipoMateria t : values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }
}
