/*
 * Lists the Pix charge kinds with ids 0 to 2 and labels. get turns a nullable Integer id into its
 * constant.
 */
package br.com.zalleto.servicosweb.enums.financeiro;

public enum TipoPix {

    COB(0, "Cobrança Imediata"),
    COBV(1, "Cobrança com Vencimento"),
    ARRECADACAO(2, "Arrecadação");

    private final int id;
    private final String descricao;

    private TipoPix(int id, String descricao) {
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
     * A null id skips the loop and returns null, as does any id other than 0, 1 or 2.
     */
    public static TipoPix get(Integer id) {
        if (id != null) {
            for (TipoPix t : TipoPix.values()) {
                if (t.getId() == id) {
                    return t;
                }
            }
        }
        return null;
    }
}
