package br.com.zalleto.servicosweb.enums.geral;

/**
 * Kind of document whose proof of authenticity is printed.
 */
public enum TipoComprovanteAutencidade {
    CERTIDAO,
    ALVARA
}
