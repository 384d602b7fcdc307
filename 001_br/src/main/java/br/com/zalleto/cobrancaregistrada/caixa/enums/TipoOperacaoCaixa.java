/*
 * Three operations whose getOperacao text is the constant name plus a _BOLETO suffix, e.g. INCLUI
 * gives INCLUI_BOLETO.
 */
package br.com.zalleto.cobrancaregistrada.caixa.enums;

public enum TipoOperacaoCaixa {
    INCLUI("INCLUI_BOLETO"),
    ALTERA("ALTERA_BOLETO"),
    BAIXA("BAIXA_BOLETO");

    private String operacao;

    private TipoOperacaoCaixa(String operacao) {
        this.operacao = operacao;
    }

    public String getOperacao() {
        return operacao;
    }

}
