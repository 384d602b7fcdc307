/*
 * Names the events that can be recorded against an installment, each with an event string and a
 * human-readable description. There is no lookup method here, so callers resolve a constant
 * themselves, for example by comparing getEvento with stored text.
 */
package br.com.zalleto.servicosweb.enums.financeiro;

public enum TipoEventoParcela {
    LANCAMENTO("LANCAMENTO", "Lançamento Origem da Parcela"),
    BAIXA_TOTAL("BAIXA TOTAL", "Pagamento total da Parcela"),
    BAIXA_DUPLICADA("BAIXA DUPLICADA", "Pagamento duplicado da Parcela"),
    BAIXA_PARCIAL("BAIXA PARCIAL", "Pagamento Parcial da Parcela"),
    ESTORNO_BAIXA("ESTORNO BAIXA", "Estorno de Baixa de Pagamento"),
    EXECUCAO("EXECUCAO", "Execução Judicial"),
    EXCLUSAO_EXECUCAO("EXCLUSAO EXECUCAO", "Exclusão de Processo Judicial"),
    PROTESTO("PROTESTO", "Protesto em Cartório"),
    PARCELAMENTO("PARCELAMENTO", "Parcelamento de Débito"),
    ESTORNO_PARCE("ESTORNO PARCE", "Estorno de Parcelamento"),
    REFAZER_PARCE("REFAZER PARCE", "Refazer Parcelamento"),
    COMPENSACAO("COMPENSACAO", "Compensação Manual"),
    COMPENSACAO_PARCE("COMPENSACAO PARCE", "Compensação Parcelamento"),
    CANCELAMENTO("CANCELAMENTO", "Cancelamento de Lançamento"),
    ESTORNO_COMPENSACAO("ESTORNO COMPENSACAO", "Estorno de Compensação Manual"),
    ESTORNO_CANCELAMENTO("ESTORNO CANCELAMENTO", "Estorno de Cancelamento Manual"),
    ESTORNO_COMPENSACAO_PARC("ESTORNO COMPENSACAO PARC", "Estorno de Compensação por Parcelamento"),
    NOTIFICACAO("NOTIFICACAO", "Notificação de Débito"),
    GERACAO_GUIA("GERACAO GUIA", "Geração de Guia de Cobraça Acumulada"),
    PETICIONAMENTO("PETICIONAMENTO", "Envio para Peticionamento Eletrônico"),
    RESTITUICAO("RESTITUICAO", "Restituição de Valores"),
    SUSPENSAO("SUSPENSAO", "Suspensao de Divida"),
    OUTROS("OUTROS", "Outra tipo qualquer");

    /**
     * The event text uses spaces where the constant name has underscores, and some are shortened.
     * ESTORNO_COMPENSACAO_PARC stores "ESTORNO COMPENSACAO PARC", so name() and getEvento() never
     * agree and cannot be used interchangeably for matching.
     */
    private final String evento;
    private final String descricao;

    /**
     * The arguments are assigned in the opposite order from the parameter list, but each still
     * reaches its matching field.
     */
    private TipoEventoParcela(String evento, String descricao) {
        this.descricao = descricao;
        this.evento = evento;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getEvento() {
        return evento;
    }

}
