package br.com.zalleto.cobrancaregistrada.banrisul.model.api;

/**
 * A beneficiary of the split (rateio); the client sends no split, so it carries no field yet.
 */
public class Beneficiario {

}
