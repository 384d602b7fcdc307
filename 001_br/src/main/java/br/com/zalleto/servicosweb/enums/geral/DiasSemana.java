package br.com.zalleto.servicosweb.enums.geral;

/**
 * Days of the week. The id is the day's position in the seven-flag opening-days strings
 * ("SNNNNNN" opens on Mondays only), and the code the via rápida sends for the day.
 */
public enum DiasSemana {
    SEGUNDA(0, "Segunda-feira"),
    TERCA(1, "Terça-feira"),
    QUARTA(2, "Quarta-feira"),
    QUINTA(3, "Quinta-feira"),
    SEXTA(4, "Sexta-feira"),
    SABADO(5, "Sábado"),
    DOMINGO(6, "Domingo");

    private final int id;
    private final String descricao;

    private DiasSemana(int id, String descricao) {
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
     * A null or unknown id returns null.
     */
    public static DiasSemana get(Integer id) {
        for (DiasSemana d : values()) {
            if (id != null && d.getId() == id) {
                return d;
            }
        }
        return null;
    }
}
