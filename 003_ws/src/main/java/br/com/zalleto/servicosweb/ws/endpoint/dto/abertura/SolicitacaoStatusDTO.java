package br.com.zalleto.servicosweb.ws.endpoint.dto.abertura;

import java.io.Serializable;

/**
 * An entry of the request status history; the service does not read its data.
 */
public class SolicitacaoStatusDTO implements Serializable {
}
