/*
 * Holds one optional value under the JSON key valorAbatimento for Gson; the chained setter returns
 * this so calls can be strung together.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

public class Abatimento {

    @SerializedName("valorAbatimento")
    private Double valorAbatimento;

    public Abatimento valorAbatimento(Double valorAbatimento) {
        this.valorAbatimento = valorAbatimento;
        return this;
    }

    public Double getValorAbatimento() {
        return valorAbatimento;
    }

    public void setValorAbatimento(Double valorAbatimento) {
        this.valorAbatimento = valorAbatimento;
    }
}
