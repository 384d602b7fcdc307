/*
 * Lists the eight interest modes. Codes 1–4 count calendar days and 5–8 count business days for
 * the same four kinds: fixed daily value, and daily, monthly or yearly percent over the original
 * amount. Code n + 4 is the business-day twin of code n.
 */
package br.com.zalleto.pix.model;

public enum JurosModalidadePix {
    VALOR_DIARIO(1, "Valor, em reais, por dia (dias corridos)"),
    PERCENTUAL_DIARIO(2, "Percentual ao dia, sobre o valor original (dias corridos)"),
    PERCENTUAL_MENSAL(3, "Percentual ao mês, sobre o valor original (dias corridos)"),
    PERCENTUAL_ANUAL(4, "Percentual ao ano, sobre o valor original (dias corridos)"),
    VALOR_DIARIO_UTIL(5, "Valor, em reais, por dia (dias úteis)"),
    PERCENTUAL_DIARIO_UTIL(6, "Percentual ao dia, sobre o valor original (dias úteis)"),
    PERCENTUAL_MENSAL_UTIL(7, "Percentual ao mês, sobre o valor original (dias úteis)"),
    PERCENTUAL_ANUAL_UTIL(8, "Percentual ao ano, sobre o valor original (dias úteis)");

    private int modalidade;
    private String descricao;

    JurosModalidadePix(int modalidade, String descricao){
        this.modalidade = modalidade;
        this.descricao = descricao;
    }

    public int getModalidade() {
        return modalidade;
    }

    public String getDescricao() {
        return descricao;
    }
}
