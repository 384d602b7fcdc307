/*
 * Maps court-cost calculation types to two-character string codes and labels, and get finds a code
 * by exact match.
 */
package br.com.zalleto.servicosweb.enums.financeiro;

@SuppressWarnings("squid:S115")
public enum TipoCalculoCustasProcessuais {

    PORCENTAGEM("01", "01 - Porcentagem"),
    VALOR_FIXO("02", "02 - Valor Fixo"),
    VALOR_X_NUMPARCELA("03", "03 - Valor * Nº de Parcela"),
    PORCENTAGEM_COM_LIMITE_MINIMO_EMAXIMO("04", "04 - Porcentagem com Limite Minimo e Maximo" );

    private final String id;
    private final String descricao;

    TipoCalculoCustasProcessuais(String id, String descricao) {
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
     * Matches using equals on the string, so "1" and " 01" both miss. Any miss, including null,
     * returns null.
     */
    public static TipoCalculoCustasProcessuais get(String id){
        for (TipoCalculoCustasProcessuais t : values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }
}
