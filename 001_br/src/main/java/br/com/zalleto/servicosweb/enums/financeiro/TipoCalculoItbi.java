/*
 * Maps ITBI calculation types to numeric ids and to labels prefixed by the two-digit code. Lookups
 * accept an id, or any text containing it, and fall back to UNKNOWN. getDescricaoSemCodigo returns
 * a label with its leading characters cut off.
 */
package br.com.zalleto.servicosweb.enums.financeiro;

@SuppressWarnings("squid:S115")
public enum TipoCalculoItbi {

    VALOR_VENAL(1, "01 - Sobre o Valor Venal"),
    VALOR_FINANCIADO(2, "02 - Sobre o Valor Financiado"),
    VALOR_NAO_FINANCIADO(3, "03 - Sobre o Valor não Financiado"),
    VALOR_METRO_EDIFICADO(4, "04 - Valor por metro Edificado"),
    VALOR_METRO_TERRENO(5, "05 - Valor por metro Terreno"),
    VALOR_FIXO(6, "06 - Valor Fixo"),
    QUANTIDADE_X_VALOR(7, "07 - QTD X Valor"),
    VALOR_VENAL_EDIFICADO(8, "08 - Sobre o Valor Venal Edificado"),
    VALOR_VENAL_TERRITORIAL(9, "09 - Sobre o Valor Venal Territorial"),
    VALOR_FINANCIADO_ESCALONADO(10, "10 - Sobre Vlr.Financiado(Escalonado)"),
    VALOR_NAO_FINANCIADO_ESCALONADO(11, "11 - Sobre Vlr. não Financiado(Escalonado)"),
    BASE_CALCULO_DIFERENCIADA(12, "12 - Sobre Base de Cálculo Diferenciada"),
    UNKNOWN(99, "Tipo de cálculo desconhecido pelo sistema");

    private final int id;
    private final String descricao;

    TipoCalculoItbi(int id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * Cuts a fixed four characters for every constant, so "01 - Sobre o Valor Venal" becomes "
     * Sobre o Valor Venal", keeping the space after the dash.
     */
    public String getDescricaoSemCodigo() {
        return descricao.substring(4, descricao.length());
    }

    public int getId() {
        return id;
    }

    /**
     * Strips non-digits before parsing, so "10 - Sobre Vlr.Financiado(Escalonado)" gives 10, which
     * is VALOR_FINANCIADO_ESCALONADO. Null text, or text with no digits, gives UNKNOWN.
     */
    public static TipoCalculoItbi get(String codigoComDescricao) {
        if (codigoComDescricao != null) {
            String tmp = codigoComDescricao.replaceAll("\\D", "");
            if (!"".equals(tmp)) {
                return get(Integer.valueOf(tmp));
            } else {
                return TipoCalculoItbi.UNKNOWN;
            }
        } else {
            return TipoCalculoItbi.UNKNOWN;
        }
    }

    /**
     * Scans in declaration order, and any id other than 1 to 12 or 99 returns UNKNOWN.
     */
    public static TipoCalculoItbi get(int id) {
        for (TipoCalculoItbi t : values()) {
            if (t.getId() == id) {
                return t;
            }
        }
        return TipoCalculoItbi.UNKNOWN;
    }
}
