/*
 * Pairs each occupancy permit kind with a lowercase code and an uppercase description. getTipo
 * resolves a constant from the description text, not from the code.
 */
package br.com.zalleto.servicosweb.enums.geral;

public enum TipoHabitese {

    TOTAL("total", "HABITESE TOTAL"),
    PARCIAL("parcial", "HABITESE PARCIAL");

    private final String codigo;
    private final String descricao;

    private TipoHabitese(String codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    /**
     * The match is exact and case-sensitive on descricao, so "HABITESE TOTAL" returns TOTAL, while
     * "total" or null returns null. Callers must handle null.
     */
    public static TipoHabitese getTipo(String descricao) {
        for (TipoHabitese tipo : values()) {
            if (tipo.getDescricao().equals(descricao)) {
                return tipo;
            }
        }
        return null;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }

}
