package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model;

/**
 * Guarantor drawer of the boleto; the clients send none, so it carries no field yet.
 */
public class SacadorAvalista {

}
