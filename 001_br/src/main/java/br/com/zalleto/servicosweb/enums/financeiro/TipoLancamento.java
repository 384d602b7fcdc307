/*
 * Classifies entries by a one-letter code that is stored already wrapped in single quotes, for
 * example "'N'" for NORMAL, along with a long description. getId returns the quoted form and
 * getIdLimpo the bare letter. get maps quoted codes back to constants and falls back to OUTRAS.
 */
package br.com.zalleto.servicosweb.enums.financeiro;

public enum TipoLancamento {

    OCULTO_CONSULTA_DEBITO("'C'", "Lançamento (Lançamento que não aparece na Consulta de Débito e Não Inscreve em Dívida Ativa)"),
    PROJETADO("'E'", "Lançamento Projetado"),
    PARCELAMENTO("'S'", "Lançamento realizado junto com o parcelamento de débito"),
    NORMAL("'N'", "Lançamento Normal"),
    CUSTAS_HONORARIOS("'A'", "Lançamentos de Custas/Honorarios Lançado pelo Arquivo de retorno do Forum (Não Inscreve em Dívida Ativa)"),
    RECEITAS_DIVERSAS("'F'", "Lançamento realizado pelo receitas diversas e Não Inscreve em Dívida Ativa e aparece na consulta de Débito"),
    CONVENIO_DOACAO("'D'", "Lançamento de convênio de doação cobrado junto com a conta de Água, Não inscreve em Dívida ativa"),
    COBRANCA_ACUMULADA("'G'", "Lançamento realizado junto com a guia de cobrança acumulada"),
    SIMPLES_NACIONAL("'I'", "Lançamento de ISS do Simples Nacional (Não Inscreve em Divida Ativa)"),
    OUTRAS("'O'", "Outros Lançamento");

    private final String id;
    private final String descricao;

    private TipoLancamento(String id, String descricao) {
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
     * Removes every single quote, so "'S'" becomes "S".
     */
    public String getIdLimpo() {
        return id.replaceAll("'", "");
    }

    /**
     * Compares against the quoted form, so get("N") finds nothing and returns OUTRAS. Pass "'N'"
     * or the output of getId(). A null id also yields OUTRAS.
     */
    public static TipoLancamento get(String id) {
        for (TipoLancamento t : TipoLancamento.values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return OUTRAS;// retorna OUTRAS quando não encontra tipo selecionado
    }
}
