/*
 * Names the base a rate is applied to, keyed by ids 1 to 3 and 10 to 12. The base can be resolved
 * from an id, from a "NN - text" label or from a TipoCalculoItbi value, and that last lookup folds
 * several TipoCalculoItbi kinds into one base.
 */
package br.com.zalleto.servicosweb.enums.itbi;

import br.com.zalleto.servicosweb.enums.financeiro.TipoCalculoItbi;

import java.util.regex.Pattern;

public enum TipoCalculoAliquota {

    VALOR_VENAL(1, "01 - Sobre o Valor Venal"),
    VALOR_FINANCIADO(2, "02 - Sobre o Valor Financiado"),
    VALOR_NAO_FINANCIADO(3, "03 - Sobre o Valor não Financiado"),
    VALOR_FINANCIADO_ESCALONADO(10, "10 - Sobre Vlr.Financiado(Escalonado)"),
    VALOR_NAO_FINANCIADO_ESCALONADO(11, "11 - Sobre Vlr. não Financiado(Escalonado)"),
    BASE_CALCULO_DIFERENCIADA(12, "12 - Sobre Base de Cálculo Diferenciada"),
    ;

    private final int id;
    private final String descricao;

    private TipoCalculoAliquota(int id, String descricao) {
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
     * Ids 4 to 9, like any other unlisted id, give null.
     */
    public static TipoCalculoAliquota get(int id) {
        for (TipoCalculoAliquota t : TipoCalculoAliquota.values()) {
            if (t.getId() == id) {
                return t;
            }
        }
        return null;
    }

    /**
     * The two-character prefix holds the whole id, including the two-digit ones, so "11 -
     * Sobre..." gives 11 and VALOR_NAO_FINANCIADO_ESCALONADO.
     */
    public static TipoCalculoAliquota get(String descricao) {
        if (descricao.length() >= 2) {
            String id = descricao.substring(0, 2);
            if (!Pattern.matches("[a-zA-Z]+", id)) {
                return TipoCalculoAliquota.get(Integer.valueOf(id));
            }
        }
        return null;
    }

    /**
     * Seven kinds, from VALOR_FIXO through QUANTIDADE_X_VALOR, all resolve to VALOR_VENAL, while
     * each financed, non-financed and differentiated kind maps to the constant of the same name;
     * kinds not listed give null, and a null argument makes the switch throw NullPointerException.
     */
    public static TipoCalculoAliquota get(TipoCalculoItbi tipoCalculoItbi) {
        switch (tipoCalculoItbi) {
            case VALOR_FIXO:
            case VALOR_VENAL:
            case VALOR_METRO_TERRENO:
            case VALOR_METRO_EDIFICADO:
            case VALOR_VENAL_EDIFICADO:
            case VALOR_VENAL_TERRITORIAL:
            case QUANTIDADE_X_VALOR: return TipoCalculoAliquota.VALOR_VENAL;
            case VALOR_FINANCIADO: return TipoCalculoAliquota.VALOR_FINANCIADO;
            case VALOR_FINANCIADO_ESCALONADO: return TipoCalculoAliquota.VALOR_FINANCIADO_ESCALONADO;
            case VALOR_NAO_FINANCIADO: return TipoCalculoAliquota.VALOR_NAO_FINANCIADO;
            case VALOR_NAO_FINANCIADO_ESCALONADO: return TipoCalculoAliquota.VALOR_NAO_FINANCIADO_ESCALONADO;
            case BASE_CALCULO_DIFERENCIADA: return TipoCalculoAliquota.BASE_CALCULO_DIFERENCIADA;
            default: return null;
        }
    }
}
