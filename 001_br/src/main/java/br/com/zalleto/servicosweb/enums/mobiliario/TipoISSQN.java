/*
 * Lists ISSQN charging types, each with an id holding both code and label, which also serves as
 * the description. getTipo turns a stored id back into its constant.
 */
package br.com.zalleto.servicosweb.enums.mobiliario;

public enum TipoISSQN {

    NAO_POSSUI("01 - Não Possui ISSQN", "01 - Não Possui ISSQN"),
    ESTIMATIVA("02 - Estimativa", "02 - Estimativa"),
    SOBRE_FATURAMENTO("03 - Sobre Faturamento", "03 - Sobre Faturamento"),
    FIXO("04 - Fixo", "04 - Fixo");

    private final String id;
    private final String descricao;

    /**
     * The whole id text must match, so "03 - Sobre Faturamento" gives SOBRE_FATURAMENTO, while
     * "03", null or any other value gives null.
     */
    public static TipoISSQN getTipo(String id) {
        for (TipoISSQN t : values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }

    private TipoISSQN(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getId() {
        return id;
    }
}
