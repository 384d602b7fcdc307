package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model;

/**
 * History of the boleto in an answer; nothing reads its fields.
 */
public class Historico {

}
