/*
 * Enumerates five cost-charging options, each pairing a two-digit code with a label that repeats
 * that code as a prefix. Both lookups scan the constants in declaration order and return the first
 * match.
 */
package br.com.zalleto.servicosweb.enums.financeiro;

public enum TipoCobrancaCustas {

    DIVIDAS_EXECUTADAS("01", "01 - Apenas nas Dívidas Executadas"),
    TODAS("02", "02 - Em Todas as Dívidas"),
    DIVIDA_ATIVA("03", "03 - Dívida Ativa"),
    DIVIDA_ATIVA_TODAS("04", "04 - Nas Dívidas Ativas Ajuizadas ou Não"),
    OUTROS("99", "99 - Outros");

    private final String id;
    private final String descricao;

    private TipoCobrancaCustas(String id, String descricao) {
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
     * Compares the stored code with equals, so "1" does not find "01". A null or unknown id
     * returns null.
     */
    public static TipoCobrancaCustas get(String id) {
        for (TipoCobrancaCustas t : TipoCobrancaCustas.values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }

    /**
     * Needs the exact full label, prefix and accents included, for example "02 - Em Todas as
     * Dívidas". Anything else returns null.
     */
    public static TipoCobrancaCustas getPorDescricao(String descricao) {
        for (TipoCobrancaCustas t : TipoCobrancaCustas.values()) {
            if (t.getDescricao().equals(descricao)) {
                return t;
            }
        }
        return null;
    }

}
