/*
 * Bean with a numeric code and an optional term, read and written through plain accessors.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.api;

public class Protesto {

    /**
     * codigo is a primitive and stays 0 when never set, whereas prazo is a boxed Integer that
     * stays null until assigned.
     */
    private int codigo;
    private Integer prazo;

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public Integer getPrazo() {
        return prazo;
    }

    public void setPrazo(Integer prazo) {
        this.prazo = prazo;
    }

}
