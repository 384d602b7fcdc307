/*
 * Holds two Short properties, codigo and prazo, each null until set and limited to -32,768 to
 * 32,767.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.api;

public class Baixa {

    private Short codigo;
    private Short prazo;

    public Short getCodigo() {
        return codigo;
    }

    public void setCodigo(Short codigo) {
        this.codigo = codigo;
    }

    public Short getPrazo() {
        return prazo;
    }

    public void setPrazo(Short prazo) {
        this.prazo = prazo;
    }

}
