/*
 * Plain constants without code strings; INVALIDO is declared first, so its ordinal is 0.
 */
package br.com.zalleto.cobrancaregistrada.itau.enums;

public enum TipoNegativacao {
    INVALIDO,
    NEGATIVAR,
    NAO_NEGATIVAR,
    CANCELAR

}
