/*
 * Two delivery forms, each holding a lowercase code string that getCodigo returns.
 */
package br.com.zalleto.cobrancaregistrada.itau.enums;

public enum FormaEnvio {

    IMPRESSAO("impressao"),
    EMAIL("email");

    private final String codigo;

    FormaEnvio(String codigo) {

        this.codigo = codigo;
    }

    public String getCodigo() {
        return codigo;
    }
}
