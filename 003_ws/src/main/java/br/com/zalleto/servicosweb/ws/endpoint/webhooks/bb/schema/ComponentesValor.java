/*
 * Serializable holder for an Original value, reached through its single getter and setter pair.
 */
package br.com.zalleto.servicosweb.ws.endpoint.webhooks.bb.schema;

import java.io.Serializable;

public class ComponentesValor implements Serializable {
    private Original original;

    public Original getOriginal() { return original; }

    public void setOriginal(Original value) { this.original = value; }
}
