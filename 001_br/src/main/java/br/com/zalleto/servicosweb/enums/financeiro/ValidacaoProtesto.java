package br.com.zalleto.servicosweb.enums.financeiro;

/*
 - S - V.S.U: Validar somente se estiver sendo pago nas Dívidas Protestadas.
 - N - V.N.U: Não validar se estiver sendo pago nas Dividas Protestadas.
 - X - Não Validar Em Nenhuma
 */
public enum ValidacaoProtesto {

    COBRAR("S", "01 - Cobrar Somente nas Dívidas Protestadas"),
    NAO_COBRAR("N", "02 - Não Cobrar nas Dívidas Protestadas"),
    NAO_VALIDAR("X", "03 - Não validar Protesto");

    private final String id;
    private final String descricao;

    private ValidacaoProtesto(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getId() {
        return id;
    }

    /**
     * Null, unknown and differently cased ids such as "s" all return NAO_VALIDAR. A missing
     * setting therefore means no protest validation.
     */
    public static ValidacaoProtesto get(String id) {
        if (id == null) {
            return NAO_VALIDAR;
        }

        for (ValidacaoProtesto t : ValidacaoProtesto.values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return NAO_VALIDAR;
    }

}
