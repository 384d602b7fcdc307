/*
 * Carries one String under JSON key codigoSeuNumero for Gson serialization; it is null until set,
 * and the fluent setter returns this for chaining.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

public class AlteracaoSeuNumero {

    @SerializedName("codigoSeuNumero")
    private String codigoSeuNumero;

    public AlteracaoSeuNumero codigoSeuNumero(String codigoSeuNumero) {
        this.codigoSeuNumero = codigoSeuNumero;
        return this;
    }

    public String getCodigoSeuNumero() {
        return codigoSeuNumero;
    }

    public void setCodigoSeuNumero(String codigoSeuNumero) {
        this.codigoSeuNumero = codigoSeuNumero;
    }
}
