/*
 * Lists the collection agreement options, each with a numeric id and a label. get maps an id to
 * its constant and falls back to NENHUM instead of returning null.
 */
package br.com.zalleto.servicosweb.enums.financeiro;

public enum TipoConvenioArrecadacao {

    PIX(0, "Pix"),
    CARTAO_CREDITO(1, "Cartão de Crédito (BB Pay)"),
    PIX_E_CARTAO_CREDITO(2, "Pix e Cartão de Crédito (BB Pay)"),
    NENHUM(99, "Nenhum");

    private final int id;
    private final String descricao;

    private TipoConvenioArrecadacao(int id, String descricao) {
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
     * A null id never matches. Null, like any id other than 0, 1, 2 or 99, returns NENHUM.
     */
    public static TipoConvenioArrecadacao get(Integer id) {
        for (TipoConvenioArrecadacao t : TipoConvenioArrecadacao.values()) {
            if (id != null && t.getId() == id) {
                return t;
            }
        }
        return NENHUM;
    }
}
