/*
 * Lists request kinds, each with a Short id from 0 to 3 and a description; get turns a stored id
 * back into its constant.
 */
package br.com.zalleto.servicosweb.enums.empresas;

public enum SolicitacaoTipo {
    VIABILIDADE((short) 0, "Viabilidade"),
    ABERTURA((short) 1, "Abertura"),
    ALTERACAO((short) 2, "Alteracao"),
    ENCERRAMENTO((short) 3, "Encerramento");

    private final Short id;
    private final String descricao;

    private SolicitacaoTipo(Short id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public Short getId() {
        return id;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * Null yields null without looping. Short.equals compares values, so get((short) 2) returns
     * ALTERACAO, and 0 is a valid id here (VIABILIDADE).
     */
    public static SolicitacaoTipo get(Short id) {
        if (id != null) {
            for (SolicitacaoTipo solicitacaoTipo : SolicitacaoTipo.values()) {
                if (solicitacaoTipo.getId().equals(id)) {
                    return solicitacaoTipo;
                }
            }
        }

        return null;
    }
}
