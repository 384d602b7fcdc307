package br.com.zalleto.servicosweb.enums.dipam;

/**
 * GIA payment detail: whether the payment belongs to the ICMS of own operations (0) or of tax
 * substitution (1).
 */
public enum TipoPagamento {
    PROPRIA(0, "Própria"),
    SUBSTITUICAO_TRIBUTARIA(1, "Substituição Tributária");

    private final int id;
    private final String descricao;

    private TipoPagamento(int id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public int getId() {
        return id;
    }

    /**
     * An unknown id gives null.
     */
    public static TipoPagamento get(int id) {
        for (TipoPagamento t : TipoPagamento.values()) {
            if (t.getId() == id) {
                return t;
            }
        }
        return null;
    }
}
