package br.com.zalleto.servicosweb.ws.endpoint.dto.abertura;

import java.io.Serializable;

/**
 * A licence asked for in the request; the service does not read its data yet.
 */
public class SolicitacaoLicencaDTO implements Serializable {
}
