/*
 * Maps each single-character code to a kind of request made to a user and its label, with a lookup
 * from code to constant.
 */
package br.com.zalleto.servicosweb.enums.empresas;

public enum EmpresasSolicitacaoUsuarioTipo {

    DOCUMENTO('D', "Solicitação de documento"),
    INFORMACAO('I', "Solicitação de informação"),
    PRESENCA('P', "Solicitação de comparecimento");

    private final Character id;
    private final String descricao;

    private EmpresasSolicitacaoUsuarioTipo(Character id, String descricao) {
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
     * Returns the constant with an equal code, so 'P' gives PRESENCA; null or an unknown code
     * returns null.
     */
    public static EmpresasSolicitacaoUsuarioTipo get(Character id) {
        for (EmpresasSolicitacaoUsuarioTipo t : values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }

}
