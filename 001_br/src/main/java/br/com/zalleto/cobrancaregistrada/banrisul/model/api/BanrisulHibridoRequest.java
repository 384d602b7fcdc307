/*
 * Request bean pairing an environment string with a Titulo. Both are plain mutable fields that are
 * set and read through accessors, with no checks.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.api;

public class BanrisulHibridoRequest {

    private String ambiente;
    private Titulo titulo;

    public String getAmbiente() {
        return ambiente;
    }

    public void setAmbiente(final String ambiente) {
        this.ambiente = ambiente;
    }

    public Titulo getTitulo() {
        return titulo;
    }

    public void setTitulo(final Titulo titulo) {
        this.titulo = titulo;
    }

}
