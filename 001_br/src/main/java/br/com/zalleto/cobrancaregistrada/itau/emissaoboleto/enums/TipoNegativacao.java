/*
 * Plain states carrying no code; INVALIDO comes first, giving it ordinal 0.
 */
package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.enums;

public enum TipoNegativacao {
    INVALIDO,
    NEGATIVAR,
    NAO_NEGATIVAR,
    CANCELAR;
}
