/*
 * Lists the two document kinds, CPF and CNPJ, as plain constants.
 */
package br.com.zalleto.cobrancaregistrada.santander.hibrido.enums;

public enum TipoDocumento {

    CPF, CNPJ

    ;
}
