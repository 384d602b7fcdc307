/*
 * Defines two response formats, each carrying a code string identical to its constant name.
 */
package br.com.zalleto.pix.delbank.enums;

public enum FormatoResposta {

    ONLY_PAYLOAD("ONLY_PAYLOAD"),
    PAYLOAD_AND_QRCODE("PAYLOAD_AND_QRCODE");

    private String codigo;

    FormatoResposta(String codigo) {
        this.codigo = codigo;
    }

    public String getCodigo() {
        return codigo;
    }

}
