/*
 * Bean holding a single string field, autoriza, read and written through plain accessors.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.api;

public class Hibrido {

    private String autoriza;

    public String getAutoriza() {
        return autoriza;
    }

    public void setAutoriza(final String autoriza) {
        this.autoriza = autoriza;
    }

}
