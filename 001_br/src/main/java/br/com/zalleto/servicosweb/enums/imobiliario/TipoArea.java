/*
 * Names the kinds of area measure handled on a property; the constants carry no codes.
 */
package br.com.zalleto.servicosweb.enums.imobiliario;

public enum TipoArea {

    EDIFICADA,
    EDIFICADA_TOTAL,
    TERRENO,
    EXCEDENTE,
    TESTADA,
    TESTADATAXA,
    PROFUNDIDADE,
    TESTADA_CORRIGIDA,
    EDIFICADA_PRINCIPAL, 
    EDIFICADA_DEPENDENTE;

}
