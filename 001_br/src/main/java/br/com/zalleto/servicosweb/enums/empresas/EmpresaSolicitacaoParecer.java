/*
 * Lists the possible opinion outcomes, each with a character code and label, and resolves a code
 * back to its constant.
 */
package br.com.zalleto.servicosweb.enums.empresas;

public enum EmpresaSolicitacaoParecer {

    DEFERIDA('D', "Deferida"),
    INDEFERIDA('I', "Indeferida"),
    CANCELADA('C', "Cancelada"),
    DESCONSIDERADA('-', "Desconsiderada");

    private final Character id;
    private final String descricao;

    private EmpresaSolicitacaoParecer(Character id, String descricao) {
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
     * Returns the constant whose code equals the argument, so '-' gives DESCONSIDERADA; null or an
     * unmatched code returns null.
     */
    public static EmpresaSolicitacaoParecer get(Character id) {
        for (EmpresaSolicitacaoParecer t : values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }

}
