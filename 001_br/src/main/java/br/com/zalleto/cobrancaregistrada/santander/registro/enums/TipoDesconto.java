/*
 * Lists the discount types, each holding a single-digit string code from "0" to "3" that getTipo
 * returns.
 */
package br.com.zalleto.cobrancaregistrada.santander.registro.enums;

public enum TipoDesconto {

    ISENTO("0"),
    VALOR_FIXO("1"),
    VALOR_POR_ANTECIPACAO_DIAS_CORRIDOS("2"),
    VALOR_POR_ANTECIPACAO_DIA_UTIL("3");

    private String tipo;

    private TipoDesconto(String tipo) {
        this.tipo = tipo;
    }

    public String getTipo() {
        return tipo;
    }
    
}
