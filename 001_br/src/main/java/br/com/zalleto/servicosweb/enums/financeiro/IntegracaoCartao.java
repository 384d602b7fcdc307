package br.com.zalleto.servicosweb.enums.financeiro;

/**
 * Card payment integration of the company, stored as its id in GR_CAD_EMPRESA.INTEGRACAO_CARTAO_EMP
 * (a null column reads as 0, no integration).
 */
public enum IntegracaoCartao {
    NENHUMA(0, "Nenhuma"),
    BOTPAG(1, "BotPag");

    private final Integer id;
    private final String descricao;

    private IntegracaoCartao(Integer id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public Integer getId() {
        return id;
    }

    public String getDescricao() {
        return descricao;
    }
}
