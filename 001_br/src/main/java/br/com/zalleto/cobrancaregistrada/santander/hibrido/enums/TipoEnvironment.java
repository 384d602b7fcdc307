package br.com.zalleto.cobrancaregistrada.santander.hibrido.enums;

/**
 * Ambiente de execução
 */
public enum TipoEnvironment {

    PRODUCAO, TESTE

}
