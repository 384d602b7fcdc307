/*
 * Answer formats for questions, each keyed by a one-letter string id. A lowercase id marks a
 * single value and the uppercase one the matching from/to range (d/D, h/H, n/N); booleans and
 * descriptions have only a lowercase id.
 */
package br.com.zalleto.servicosweb.enums.empresas;

public enum TipoResposta {
    DATA("d", "Data"),
    PERIODO_DATA("D", "Intervalo de Datas (de/até)"),
    HORA("h", "Hora"),
    PERIODO_HORA("H", "Intervalo de Horas (de/até)"),
    NUMERO("n", "Número"),
    PERIODO_NUMERO("N", "Intervalo de Números (de/até)"),
    BOOLEANO("b", "Sim/Não"),
    DESCRICAO("e", "Descrição");

    private final String id;
    private final String descricao;

    private TipoResposta(String id, String descricao) {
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
     * The Character is turned into a String to compare with the id, so case matters: get('n')
     * gives NUMERO and get('N') gives PERIODO_NUMERO. The id must not be null, since toString is
     * called on it.
     */
    public static TipoResposta get(Character id) {
        for (TipoResposta t : TipoResposta.values()) {
            if (t.getId().equals(id.toString())) {
                return t;
            }
        }

        return null;
    }

}
