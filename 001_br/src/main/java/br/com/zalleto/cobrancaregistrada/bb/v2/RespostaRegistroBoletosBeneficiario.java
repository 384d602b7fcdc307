package br.com.zalleto.cobrancaregistrada.bb.v2;

/**
 * Beneficiary block of the registration answer; nothing reads its fields.
 */
public class RespostaRegistroBoletosBeneficiario {

}
