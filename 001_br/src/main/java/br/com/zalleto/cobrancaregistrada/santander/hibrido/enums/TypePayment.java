package br.com.zalleto.cobrancaregistrada.santander.hibrido.enums;

/**
 * REGISTRO: Os tipos de pagamentos aceitos serão aqueles informados no momento do registro do título
 * DIVERGENTE: Seguirá os tipos de pagamentos aceitos conforme prevê a legislação.
 * PARCIAL: Permitir pagamento parcial.
 */
public enum TypePayment {

    REGISTRO, DIVERGENTE, PARCIAL

}
