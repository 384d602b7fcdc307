/*
 * Plain protest states with no code; INVALIDO comes first, so its ordinal is 0.
 */
package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.enums;

public enum TipoProtesto {
    INVALIDO,
    PROTESTAR,
    NAO_PROTESTAR,
    SUSTAR;
}
