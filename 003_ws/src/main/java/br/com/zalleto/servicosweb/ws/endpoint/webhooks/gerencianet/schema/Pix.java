/*
 * Adds the optional gnExtras block to the shared webhook Pix type. The endpoint reads txid, valor
 * and horario through the inherited members.
 */
package br.com.zalleto.servicosweb.ws.endpoint.webhooks.gerencianet.schema;

import java.io.Serializable;

public class Pix extends br.com.zalleto.servicosweb.ws.endpoint.webhooks.Pix implements Serializable {

    private GnExtras gnExtras;

    public GnExtras getGnExtras() {
        return gnExtras;
    }

    public void setGnExtras(GnExtras gnExtras) {
        this.gnExtras = gnExtras;
    }

}
