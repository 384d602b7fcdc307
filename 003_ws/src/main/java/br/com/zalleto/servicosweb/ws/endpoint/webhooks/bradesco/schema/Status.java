/*
 * Three pix states, which Jackson maps from JSON by constant name.
 */
package br.com.zalleto.servicosweb.ws.endpoint.webhooks.bradesco.schema;

import java.io.Serializable;

public enum Status implements Serializable {

    EM_PROCESSAMENTO,
    DEVOLVIDO,
    NAO_REALIZADO;
}
