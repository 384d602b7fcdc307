/*
 * Enumerates the statuses a company request can pass through, each keyed by a one-letter string
 * code and paired with a display label.
 */
package br.com.zalleto.servicosweb.enums.empresas;

public enum EmpresaSolicitacaoStatus {

    PENDENTE("P", "Pendente"),
    SOLICITADO("S", "Solicitado"),
    ANALISANDO("A", "Em análise"),
    CANCELAMENTO("Z", "Cancelamento solicitado"),
    CANCELADO("X", "Cancelado"),
    CONCLUIDO("C", "Concluído"),
    EXCLUIDO("E", "Protocolo Excluído");

    private final String id;
    private final String descricao;

    private EmpresaSolicitacaoStatus(String id, String descricao) {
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
     * Compares codes with equals, so matching is exact and case-sensitive: "C" returns CONCLUIDO,
     * but "c", null or an unknown code returns null.
     */
    public static EmpresaSolicitacaoStatus get(String id) {
        for (EmpresaSolicitacaoStatus t : values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }

}
