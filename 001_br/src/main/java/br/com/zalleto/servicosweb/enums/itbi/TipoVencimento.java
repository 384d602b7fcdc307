/*
 * Lists the kinds of due date, each with a one-letter code for storage and a label for display;
 * get turns a stored code back into its constant.
 */
package br.com.zalleto.servicosweb.enums.itbi;

import br.com.zalleto.util.Utils;

public enum TipoVencimento {

    FIXO("F", "Dia Fixo"),
    QTD_DIAS("D", "Quantidade em Dias"),
    VARIAVEL("V", "Variável");

    private final String id;
    private final String descricao;

    TipoVencimento(String id, String descricao) {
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
     * Returns null for a null or empty code and for any code no constant has. The match is exact
     * and case-sensitive, so "F" gives FIXO but "f" gives null.
     */
    public static TipoVencimento get(String id) {
        if (!Utils.isNullOrEmpty(id)) {
            for (TipoVencimento tipo : TipoVencimento.values()) {
                if (tipo.getId().equals(id)) {
                    return tipo;
                }
            }
        }
        return null;
    }
}
