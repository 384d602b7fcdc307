/*
 * Maps each single-character code to a department's analysis stage and its label, with a lookup
 * that never returns null.
 */
package br.com.zalleto.servicosweb.enums.empresas;

public enum EmpresaSolicitacaoStatusSetor {

    PLANEJAMENTO('P', "Planejamento"),
    ESPERANDO('E', "Aguardando Análise"),
    ANALISANDO('A', "Analisando"),
    CONCLUIDO('C', "Análise Concluída");

    private final Character id;
    private final String descricao;

    private EmpresaSolicitacaoStatusSetor(Character id, String descricao) {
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
     * Unlike the other lookups, a null or unknown code falls back to CONCLUIDO instead of null, so
     * 'X' yields CONCLUIDO.
     */
    public static EmpresaSolicitacaoStatusSetor get(Character id) {
        for (EmpresaSolicitacaoStatusSetor t : values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return CONCLUIDO;
    }

}
