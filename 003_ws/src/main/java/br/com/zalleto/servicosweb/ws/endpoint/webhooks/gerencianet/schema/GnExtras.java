/*
 * Holds the pagador nested under a Pix entry's gnExtras block. The endpoint reads the payer's
 * name, CNPJ and CPF from it.
 */
package br.com.zalleto.servicosweb.ws.endpoint.webhooks.gerencianet.schema;

import java.io.Serializable;

public class GnExtras implements Serializable {

    private Pagador pagador;

    public Pagador getPagador() {
        return pagador;
    }

    public void setPagador(Pagador pagador) {
        this.pagador = pagador;
    }
}
