/*
 * Single-constant enum whose code is the lowercase word "boleto" rather than a numeric code.
 */
package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.enums;

public enum TipoInstrumentoCobranca {

    BOLETO("boleto");

    private final String codigo;

    TipoInstrumentoCobranca(String codigo) {
        this.codigo = codigo;
    }

    public String getCodigo() {
        return codigo;
    }

}
