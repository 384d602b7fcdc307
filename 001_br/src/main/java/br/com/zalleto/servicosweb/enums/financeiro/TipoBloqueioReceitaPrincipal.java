/*
 * Lists the rules that block selecting principal-revenue debts, each with a one-letter code and a
 * label describing what is shown or selectable.
 */
package br.com.zalleto.servicosweb.enums.financeiro;

@SuppressWarnings("squid:S115")
public enum TipoBloqueioReceitaPrincipal {
    NENHUM("S", "Sem bloqueio, pode exibir e selecionar"),
    NAO_PERMITE_SELECAO("N", "Não permitir seleção"),
    NAO_SELECIONAR_DO_EXERCICIO("E", "Exibir as dívidas do exercício, mas não deixar selecionar"),
    NAO_SELECIONAR_DO_EXERCICIO_FUTURO("F", "Não permitir selecionar as dívidas do exercício com ano da dívida superior ao exercício aberto");

    private final String id;
    private final String descricao;

    TipoBloqueioReceitaPrincipal(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getId() {
        return id;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * Defaults to NENHUM for null or unknown codes, so a missing setting behaves as no block.
     * Matching is case-sensitive, so "e" also gives NENHUM.
     */
    public static TipoBloqueioReceitaPrincipal of(String id) {
        for (TipoBloqueioReceitaPrincipal t : values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return NENHUM;
    }
}
