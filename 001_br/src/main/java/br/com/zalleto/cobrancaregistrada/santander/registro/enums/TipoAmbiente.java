/*
 * Maps test and production environments to their one-letter codes, "T" and "P".
 */
package br.com.zalleto.cobrancaregistrada.santander.registro.enums;

public enum TipoAmbiente {

    TESTE("T"),
    PRODUCAO("P");

    private String tipo;

    private TipoAmbiente(String tipo) {
        this.tipo = tipo;
    }

    public String getTipo() {
        return tipo;
    }
    
}
