/*
 * Maps each single-character code to a question status and its display label, with a lookup from
 * code to constant.
 */
package br.com.zalleto.servicosweb.enums.empresas;

public enum EmpresaSolicitacaoPerguntaStatus {

    SOLICITADA('S', "Solicitado"),
    RESPONDIDA('R', "Respondida"),
    NAO_ATENDIDA('N', "Não Atendida"),
    ATENDIDA('A', "Atendida");

    private final Character id;
    private final String descricao;

    private EmpresaSolicitacaoPerguntaStatus(Character id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public Character getId() {
        return id;
    }

    /**
     * Returns the first constant whose code equals the argument, so 'N' gives NAO_ATENDIDA; null
     * or an unknown code returns null.
     */
    public static EmpresaSolicitacaoPerguntaStatus get(Character id) {
        for (EmpresaSolicitacaoPerguntaStatus t : values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }

}
