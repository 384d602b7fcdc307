package br.com.zalleto.cobrancaregistrada.santander.registro.enums;

/**
 * Payments the title accepts, sent as TITULO.TP-PAGAMENTO: as registered.
 */
public enum TipoPagamento {

    CONFORME_REGISTRO("1");

    private String tipo;

    private TipoPagamento(String tipo) {
        this.tipo = tipo;
    }

    public String getTipo() {
        return tipo;
    }

}
