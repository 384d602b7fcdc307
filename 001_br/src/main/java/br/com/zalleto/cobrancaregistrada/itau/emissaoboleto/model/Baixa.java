package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model;

/**
 * Write-off data of the boleto; the clients send none, so it carries no field yet.
 */
public class Baixa {

}
