/*
 * Gives each payer document kind its code, read through getTipo.
 */
package br.com.zalleto.cobrancaregistrada.santander.registro.enums;

/**
 * Payer document kind sent as PAGADOR.TP-DOC.
 */
public enum TipoDocumento {

    /**
     * The codes are strings, so the leading zero of "01" and "02" is kept.
     */
    CPF("01"),
    CNPJ("02");

    private String tipo;

    private TipoDocumento(String tipo) {
        this.tipo = tipo;
    }

    public String getTipo() {
        return tipo;
    }

}
