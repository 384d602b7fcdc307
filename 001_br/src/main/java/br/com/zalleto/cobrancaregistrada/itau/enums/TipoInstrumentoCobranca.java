/*
 * Two collection instruments, plain boleto and boleto with Pix, each exposing a lowercase code
 * through getCodigo.
 */
package br.com.zalleto.cobrancaregistrada.itau.enums;

public enum TipoInstrumentoCobranca {

    BOLETO("boleto"),
    BOLETO_PIX("boleto_pix");

    private final String codigo;

    TipoInstrumentoCobranca(String codigo) {
        this.codigo = codigo;
    }

    public String getCodigo() {
        return codigo;
    }

}
