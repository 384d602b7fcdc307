/*
 * Plain constants without code strings; the ordinals run from INVALIDO at 0 to SUSTAR at 3.
 */
package br.com.zalleto.cobrancaregistrada.itau.enums;

public enum TipoProtesto {
    INVALIDO,
    PROTESTAR,
    NAO_PROTESTAR,
    SUSTAR
}
