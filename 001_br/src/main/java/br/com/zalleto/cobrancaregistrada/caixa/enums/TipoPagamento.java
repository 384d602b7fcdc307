/*
 * Four rules for which paid amounts are accepted, each returning its own name from getOperacao.
 */
package br.com.zalleto.cobrancaregistrada.caixa.enums;

public enum TipoPagamento {
    ACEITA_QUALQUER_VALOR("ACEITA_QUALQUER_VALOR"),
    ACEITA_VALORES_ENTRE_MINIMO_MAXIMO("ACEITA_VALORES_ENTRE_MINIMO_MAXIMO"),
    NAO_ACEITA_VALOR_DIVERGENTE("NAO_ACEITA_VALOR_DIVERGENTE"),
    SOMENTE_VALOR_MINIMO("SOMENTE_VALOR_MINIMO");

    /**
     * Since this string equals name(), valueOf applied to a getOperacao result maps back to the
     * same constant.
     */
    private String operacao;

    private TipoPagamento(String operacao) {
        this.operacao = operacao;
    }

    public String getOperacao() {
        return operacao;
    }

}
