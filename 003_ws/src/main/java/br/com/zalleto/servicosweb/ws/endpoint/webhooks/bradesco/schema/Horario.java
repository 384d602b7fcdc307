/*
 * Holds a single request instant, solicitacao, as a Date that Jackson fills through the setter.
 */
package br.com.zalleto.servicosweb.ws.endpoint.webhooks.bradesco.schema;

import java.io.Serializable;
import java.util.Date;

public class Horario implements Serializable {

    private Date solicitacao;

    public Date getSolicitacao() {
        return solicitacao;
    }

    public void setSolicitacao(Date solicitacao) {
        this.solicitacao = solicitacao;
    }
}
