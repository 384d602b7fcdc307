package br.com.zalleto.cobrancaregistrada.bb.v2;

/**
 * Pix block of the Pix generation answer; nothing reads its fields.
 */
public class InlineResponse200Pix {

}
