/*
 * Three interest-on-arrears modes, whose getOperacao returns the same text as the constant's own
 * name().
 */
package br.com.zalleto.cobrancaregistrada.caixa.enums;

public enum TipoJurosMora {
    VALOR_POR_DIA("VALOR_POR_DIA"),
    TAXA_MENSAL("TAXA_MENSAL"),
    ISENTO("ISENTO");

    private String operacao;

    private TipoJurosMora(String operacao) {
        this.operacao = operacao;
    }

    public String getOperacao() {
        return operacao;
    }

}
