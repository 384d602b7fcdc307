/*
 * Enumerates five key kinds: CPF, CNPJ, mobile number, e-mail and EVP.
 */
package br.com.zalleto.cobrancaregistrada.santander.hibrido.enums;

public enum TypeKey {

    CPF, CNPJ, CELULAR, EMAIL, EVP

}
