/*
 * Maps each single-character code to a waiting, met or unmet state for a document requirement and
 * its label, with a lookup from code.
 */
package br.com.zalleto.servicosweb.enums.empresas;

public enum EmpresasSolicitacaoRequisitoDocumentoStatus {

    AGUARDANDO('S', "Aguardando"),
    NAO_ATENDIDO('N', "Não Atendido"),
    ATENDIDO('A', "Atendido");

    private final Character id;
    private final String descricao;

    private EmpresasSolicitacaoRequisitoDocumentoStatus(Character id, String descricao) {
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
     * Returns the constant with an equal code, so 'A' gives ATENDIDO; null or an unknown code
     * returns null.
     */
    public static EmpresasSolicitacaoRequisitoDocumentoStatus get(Character id) {
        for (EmpresasSolicitacaoRequisitoDocumentoStatus t : values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }

}
