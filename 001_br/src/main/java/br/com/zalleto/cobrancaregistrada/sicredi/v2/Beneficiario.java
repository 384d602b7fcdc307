package br.com.zalleto.cobrancaregistrada.sicredi.v2;

import java.io.Serializable;

/**
 * Final beneficiary of the boleto; the client sends none, so it carries no field yet.
 */
public class Beneficiario implements Serializable {

}
