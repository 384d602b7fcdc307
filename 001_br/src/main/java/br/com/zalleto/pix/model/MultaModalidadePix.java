/*
 * Two fine modes: code 1 is a fixed amount in reais and code 2 a percentage of the original
 * amount.
 */
package br.com.zalleto.pix.model;

public enum MultaModalidadePix {
    VALOR_FIXO(1, "Valor fixo, em reais"),
    PERCENTUAL(2, "Percentual sobre o valor original");

    private int modalidade;
    private String descricao;

    MultaModalidadePix(int modalidade, String descricao){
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
