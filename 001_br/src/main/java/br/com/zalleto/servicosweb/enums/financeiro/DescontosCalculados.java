/*
 * Lists the discount targets TOTAL, CORRECAO, JUROS, MULTA and RECEITA_PRINCIPAL, without codes.
 */
package br.com.zalleto.servicosweb.enums.financeiro;

public enum DescontosCalculados {
    TOTAL,
    CORRECAO,
    JUROS,
    MULTA,
    RECEITA_PRINCIPAL
}
