/*
 * Holds the two Integer values that RequisicaoAlterarBoleto nests under its negativacao key. Gson
 * maps each value to its JSON key. Each value is reached through a chaining setter, a getter and a
 * setter.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

public class Negativacao {

    /**
     * Boxed Integer, so null means unset, and with Gson's default settings an unset value is left
     * out of the JSON.
     */
    @SerializedName("quantidadeDiasNegativacao")
    private Integer quantidadeDiasNegativacao;

    @SerializedName("tipoNegativacao")
    private Integer tipoNegativacao;

    public Negativacao quantidadeDiasNegativacao(Integer quantidadeDiasNegativacao) {
        this.quantidadeDiasNegativacao = quantidadeDiasNegativacao;
        return this;
    }

    public Integer getQuantidadeDiasNegativacao() {
        return quantidadeDiasNegativacao;
    }

    public void setQuantidadeDiasNegativacao(Integer quantidadeDiasNegativacao) {
        this.quantidadeDiasNegativacao = quantidadeDiasNegativacao;
    }

    /**
     * Like every chaining setter here, this one overwrites the field and returns this, so a second
     * call keeps only the last value.
     */
    public Negativacao tipoNegativacao(Integer tipoNegativacao) {
        this.tipoNegativacao = tipoNegativacao;
        return this;
    }

    public Integer getTipoNegativacao() {
        return tipoNegativacao;
    }

    public void setTipoNegativacao(Integer tipoNegativacao) {
        this.tipoNegativacao = tipoNegativacao;
    }
}
