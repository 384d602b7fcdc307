package br.com.zalleto.cobrancaregistrada.itau.enums;

/**
 * Kind of boleto as the API names it; only payment at sight is sent.
 */
public enum TipoBoleto {

    A_VISTA("a vista");

    private final String codigo;

    TipoBoleto(String codigo) {
        this.codigo = codigo;
    }

    public String getCodigo() {
        return codigo;
    }
}
