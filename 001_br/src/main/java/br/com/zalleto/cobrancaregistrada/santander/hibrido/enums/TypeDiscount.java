package br.com.zalleto.cobrancaregistrada.santander.hibrido.enums;

/**
 * Tipo de desconto concedido sobre o valor nominal
 * <p/>
 * ISENTO: não contém tipo de desconto
 * VALOR_DATA_FIXA: para desconto de valor fixo até a data
 * VALOR_DIA_CORRIDO: desconto em reais por dia corrido
 * VALOR_DIA_UTIL: desconto em reais por dia útil
 */
public enum TypeDiscount {

    ISENTO, VALOR_DATA_FIXA, VALOR_DIA_CORRIDO, VALOR_DIA_UTIL

    ;
}
