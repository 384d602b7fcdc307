/*
 * Lists the six discount modes for Pix charges, each pairing a numeric code with a Portuguese
 * description. Codes run 1 to 6 in declaration order, so ordinal() + 1 equals getModalidade().
 */
package br.com.zalleto.pix.model;

public enum DescontoModalidadePix {

    VALOR_FIXO(1, "Valor fixo até a(s) data(s) informada(s)"),
    PERCENTUAL(2, "Percentual até a(s) data(s) informada(s)"),
    VALOR_DIA_ANTECIPADO(3, "Valor por dia antecipado (dias corridos)"),
    VALOR_DIA_ANTECIPADO_UTIL(4, "Valor por dia antecipado (dias úteis)"),
    PERCENTUAL_DIA_ANTECIPADO(5, "Percentual por dia antecipado (dias corridos)"),
    PERCENTUAL_DIA_ANTECIPADO_UTIL(6, "Percentual por dia antecipado (dias úteis)");

    /**
     * The numeric code is fixed per constant and never changes at run time.
     */
    private int modalidade;
    private String descricao;

    DescontoModalidadePix(int modalidade, String descricao) {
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
