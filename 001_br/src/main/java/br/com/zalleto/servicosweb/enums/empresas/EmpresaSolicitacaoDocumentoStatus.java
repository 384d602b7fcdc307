/*
 * Maps each single-character code to a document request status and its display label, and looks a
 * code back up to its constant.
 */
package br.com.zalleto.servicosweb.enums.empresas;

public enum EmpresaSolicitacaoDocumentoStatus {
    SOLICITADO('S', "Solicitado"),
    RESPONDIDO('R', "Respondida"),
    NAO_ATENDIDO('N', "Não Atendido"),
    ATENDIDO('A', "Atendido");

    private final Character id;
    private final String descricao;

    private EmpresaSolicitacaoDocumentoStatus(Character id, String descricao) {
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
     * Scans all four constants and returns the first whose code is equal to the argument, so 'R'
     * yields RESPONDIDO; null or an unknown code yields null.
     */
    public static EmpresaSolicitacaoDocumentoStatus get(Character id) {
        for (EmpresaSolicitacaoDocumentoStatus t : values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }

}
