/*
 * Subclass of the shared Pix that adds no fields or behaviour.
 */
package br.com.zalleto.servicosweb.ws.endpoint.webhooks.bb.schema;

import java.io.Serializable;

public class Pix extends br.com.zalleto.servicosweb.ws.endpoint.webhooks.Pix implements Serializable {
}
