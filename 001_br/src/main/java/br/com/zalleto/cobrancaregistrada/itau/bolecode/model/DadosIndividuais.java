/*
 * Declares an empty model class; instances hold no fields or behaviour.
 */
package br.com.zalleto.cobrancaregistrada.itau.bolecode.model;

public class DadosIndividuais {

}
