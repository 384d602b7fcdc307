package br.com.zalleto.servicosweb.enums.viarapida;

/**
 * Result of the municipal viability analysis informed to the via rápida (0 is none chosen yet).
 */
public enum ResultadoViabildiadeViaRapida {

    DEFERIDA(1, "Deferida"),
    INDEFERIDA(2, "Indeferida");

    private final int id;
    private final String descricao;

    private ResultadoViabildiadeViaRapida(int id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public int getId() {
        return id;
    }

    public String getDescricao() {
        return descricao;
    }
}
