/*
 * Numbered modules with display descriptions, plus a lookup from number to module.
 */
package br.com.zalleto.servicosweb.enums.geral;

public enum Modulo {

    IMOBILIARIO(1, "Imobiliário"),
    MOBILIARIO(2, "Mobiliário"),
    AGUA_ESGOTO(3, "Água e Esgoto"),
    RURAL(4, "Rural"),
    CONTRIBUINTE(5, "Contribuinte"),
    CEMITERIO(6, "Cemitério");

    private final int id;
    private final String descricao;

    private Modulo(int id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public int getId() {
        return id;
    }

    /**
     * Never returns null: an unmatched id falls back to CONTRIBUINTE, so get(9) and get(5) both
     * return CONTRIBUINTE.
     */
    public static Modulo get(int id) {
        for (Modulo t : values()) {
            if (t.getId() == id) {
                return t;
            }
        }
        return CONTRIBUINTE;
    }

}
