/*
 * Lists the protest options, each holding a single-digit string code from "0" to "3" that getTipo
 * returns.
 */
package br.com.zalleto.cobrancaregistrada.santander.registro.enums;

public enum TipoProtesto {

    NAO_PROTESTAR("0"),
    DIAS_CORRIDOS("1"),
    DIAS_UTEIS("2"),
    PERFIL_CEDENTE("3");

    private String tipo;

    private TipoProtesto(String tipo) {
        this.tipo = tipo;
    }

    public String getTipo() {
        return tipo;
    }
    
}
