/*
 * Holds the Short autoriza and codigo values as a mutable bean, matching field for field the
 * XML-bound PagParcial, where both are required attributes.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.api;

public class PagParcial {

    private Short autoriza;
    private Short codigo;

    public Short getAutoriza() {
        return autoriza;
    }

    public void setAutoriza(Short autoriza) {
        this.autoriza = autoriza;
    }

    public Short getCodigo() {
        return codigo;
    }

    public void setCodigo(Short codigo) {
        this.codigo = codigo;
    }

}
