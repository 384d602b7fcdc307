package br.com.zalleto.servicosweb.enums.imobiliario;

/**
 * Filter of the revenue search by the situation of its parcels.
 */
public enum SituacaoReceita {
    TODAS("Todas"),
    ABERTA("Em aberto"),
    PAGA("Paga");

    private final String descricao;

    private SituacaoReceita(String descricao) {
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }
}
