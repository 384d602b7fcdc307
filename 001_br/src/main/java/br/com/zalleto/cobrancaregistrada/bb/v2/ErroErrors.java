package br.com.zalleto.cobrancaregistrada.bb.v2;

/**
 * One error of an error answer; nothing reads its fields.
 */
public class ErroErrors {

}
