/*
 * Lists four protest channels as plain constants, with no codes, labels or lookup.
 */
package br.com.zalleto.servicosweb.enums.financeiro;

public enum FormaProtesto {
    EXECUCAO,
    CARTORIO,
    SERASA,
    CHQEXPRESS
}
