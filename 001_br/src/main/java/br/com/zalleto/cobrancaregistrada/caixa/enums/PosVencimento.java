/*
 * Two constants, each carrying a string identical to its own name, readable through getOperacao.
 */
package br.com.zalleto.cobrancaregistrada.caixa.enums;

public enum PosVencimento {
    PROTESTAR("PROTESTAR"),
    DEVOLVER("DEVOLVER");

    private String operacao;

    private PosVencimento(String operacao) {
        this.operacao = operacao;
    }

    public String getOperacao() {
        return operacao;
    }

}
