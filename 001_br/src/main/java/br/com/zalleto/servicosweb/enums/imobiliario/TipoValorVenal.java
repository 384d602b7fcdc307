/*
 * Three plain constants with no fields, codes or lookup methods.
 */
package br.com.zalleto.servicosweb.enums.imobiliario;

public enum TipoValorVenal {
    TERRITORIAL,
    EDIFICADO,
    TOTAL
}
