/*
 * Empty model. The token call posts an empty JSON string rather than this type.
 */
package br.com.zalleto.cobrancaregistrada.sicredi.v1.model;

public class AutenticacaoRequest {
}
