package br.com.zalleto.servicosweb.ws.endpoint.dto;

/**
 * Kind of a contact of a person in a company opening request.
 */
public enum TipoContato {
    EMAIL, TELEFONE, CELULAR
}
