/*
 * Request states numbered 1 to 8 with their display text; get converts a stored number back into
 * the matching state.
 */
package br.com.zalleto.servicosweb.enums.viarapida;

public enum StatusSolicitacao {

    PENDENTEDECLARACAO(1, "Pendente, falta Declarações"),
    PENDENTELICENCIAMENTO(2, "Pendente, falta licenciamento Presencial"),
    ANDAMENTOVIABILIDADE(3, "Em andamento, falta viabilidade municipal"),
    CANCELADA(4, "Cancelada"),
    CONCLUIDA(5, "Concluída"),
    INDEFERIDA(6, "Indeferida"),
    ANDAMENTO(7, "Em andamento"),
    CADASTRAMENTO(8, "Em cadastramento");

    private final int id;
    private final String descricao;

    private StatusSolicitacao(int id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public int getId() {
        return this.id;
    }

    public String getDescricao() {
        return this.descricao;
    }

    /**
     * Returns the constant with that id, or null for any number outside 1 to 8, such as 0 or 9.
     */
    public static StatusSolicitacao get(int id) {
        for (StatusSolicitacao t : values()) {
            if (t.getId() == id) {
                return t;
            }
        }
        return null;
    }
}
