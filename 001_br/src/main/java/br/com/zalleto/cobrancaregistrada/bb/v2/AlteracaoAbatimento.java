/*
 * Carries the new value under JSON key novoValorAbatimento for Gson. The field is a boxed Double
 * that stays null until set, and the named setter returns this for chaining.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

public class AlteracaoAbatimento {

    @SerializedName("novoValorAbatimento")
    private Double novoValorAbatimento;
    
    public AlteracaoAbatimento novoValorAbatimento(Double novoValorAbatimento) {
        this.novoValorAbatimento = novoValorAbatimento;
        return this;
    }

    public Double getNovoValorAbatimento() {
        return novoValorAbatimento;
    }

    public void setNovoValorAbatimento(Double novoValorAbatimento) {
        this.novoValorAbatimento = novoValorAbatimento;
    }
}
