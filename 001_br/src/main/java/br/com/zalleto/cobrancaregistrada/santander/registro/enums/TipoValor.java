package br.com.zalleto.cobrancaregistrada.santander.registro.enums;

/**
 * Kind of the amounts given for payment, sent as TITULO.TP-VALOR: a value.
 */
public enum TipoValor {

    VALOR("2");

    private String tipo;

    private TipoValor(String tipo) {
        this.tipo = tipo;
    }

    public String getTipo() {
        return tipo;
    }

}
