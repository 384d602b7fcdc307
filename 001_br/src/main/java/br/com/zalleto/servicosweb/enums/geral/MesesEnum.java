/*
 * Maps each month number to its constant and Portuguese display name. get scans values() in
 * declaration order and returns the first constant whose id matches.
 */
package br.com.zalleto.servicosweb.enums.geral;

/**
 * Months of the year, id 1 for January to 12 for December.
 */
public enum MesesEnum {
    JANEIRO(1, "Janeiro"),
    FEVEREIRO(2, "Fevereiro"),
    MARCO(3, "Março"),
    ABRIL(4, "Abril"),
    MAIO(5, "Maio"),
    JUNHO(6, "Junho"),
    JULHO(7, "Julho"),
    AGOSTO(8, "Agosto"),
    SETEMBRO(9, "Setembro"),
    OUTUBRO(10, "Outubro"),
    NOVEMBRO(11, "Novembro"),
    DEZEMBRO(12, "Dezembro");

    private final int id;
    private final String descricao;

    private MesesEnum(int id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public int getId() {
        return id;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * An id outside 1 to 12 returns null.
     */
    public static MesesEnum get(int id) {
        // Linear scan over the twelve constants: get(3) stops at the third and returns MARCO,
        // while get(0) or get(13) matches none and falls through to null.
        for (MesesEnum m : values()) {
            if (m.getId() == id) {
                return m;
            }
        }
        return null;
    }
}
