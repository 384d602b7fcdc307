/*
 * Fixed set of eight request states, each carrying an explicit short id from 1 to 8 and a display
 * label.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto;

public enum StatusSolicitacao {

    ANALISE((short) 1, "Em Análise"),
    ANDAMENTO((short) 2, "Em Andamento"),
    DEFERIDA((short) 3, "Deferida"),
    INDEFERIDA((short) 4, "Indeferida"),
    CONCLUIDA((short) 5, "Concluída"),
    CANCELADA((short) 6, "Cancelada"),
    SUSPENSA((short) 7, "Suspensa"),
    EMITIDA((short) 8, "Emitida");

    /**
     * Ids are stored explicitly, so reordering the constants changes ordinal() but not getId().
     */
    private final Short id;
    private final String descricao;

    private StatusSolicitacao(Short id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public Short getId() {
        return id;
    }

    public String getDescricao() {
        return descricao;
    }

}
