/*
 * Holds a single Short codigo, which stays null until set.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.api;

public class Juros {

    private Short codigo;

    public Short getCodigo() {
        return codigo;
    }

    public void setCodigo(Short codigo) {
        this.codigo = codigo;
    }

}
