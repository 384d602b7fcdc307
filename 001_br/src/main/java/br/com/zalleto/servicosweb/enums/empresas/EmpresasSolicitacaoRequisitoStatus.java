/*
 * Maps each single-character code to a requirement status and its label, with a lookup from code
 * to constant.
 */
package br.com.zalleto.servicosweb.enums.empresas;

public enum EmpresasSolicitacaoRequisitoStatus {

    SOLICITADO('S', "Novo"),
    NAO_ATENDIDO('N', "Não Atendido"),
    ATENDIDO('A', "Atendido");

    private final Character id;
    private final String descricao;

    private EmpresasSolicitacaoRequisitoStatus(Character id, String descricao) {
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
     * Returns the constant with an equal code, so 'S' gives SOLICITADO; null or an unknown code
     * returns null.
     */
    public static EmpresasSolicitacaoRequisitoStatus get(Character id) {
        for (EmpresasSolicitacaoRequisitoStatus t : values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }

}
