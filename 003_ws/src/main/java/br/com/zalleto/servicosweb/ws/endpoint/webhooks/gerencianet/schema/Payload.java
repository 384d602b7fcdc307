/*
 * Top-level Gerencianet webhook body. The endpoint iterates its pix array and makes one settlement
 * call per entry.
 */
package br.com.zalleto.servicosweb.ws.endpoint.webhooks.gerencianet.schema;

import java.io.Serializable;

public class Payload implements Serializable {
    private Pix[] pix;

    public Pix[] getPix() {
        return pix;
    }

    public void setPix(Pix[] pix) {
        this.pix = pix;
    }

}
