package br.com.zalleto.servicosweb.ws.endpoint.dto;

/**
 * Role of a person in a company opening request.
 */
public enum TipoRelacionamento {
    SOLICITANTE, SOCIO, CONTADOR, REPRESENTANTE_LEGAL
}
