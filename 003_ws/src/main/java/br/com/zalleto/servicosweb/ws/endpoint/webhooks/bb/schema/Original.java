/*
 * Serializable holder for one boxed Double valor, which stays null until set explicitly.
 */
package br.com.zalleto.servicosweb.ws.endpoint.webhooks.bb.schema;

import java.io.Serializable;

public class Original implements Serializable {
    private Double valor;

    public Double getValor() { return valor; }

    public void setValor(Double value) { this.valor = value; }
}
