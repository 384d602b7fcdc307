/*
 * Empty subclass of the shared Pagador, adding no fields or behaviour.
 */
package br.com.zalleto.servicosweb.ws.endpoint.webhooks.gerencianet.schema;

import java.io.Serializable;

public class Pagador extends br.com.zalleto.servicosweb.ws.endpoint.webhooks.Pagador implements Serializable {
}
