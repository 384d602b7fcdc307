/*
 * Holds the interest settings that RequisicaoAlterarBoleto sends under its juros key, as three
 * optional boxed values. Gson writes each value under the JSON key named in its annotation. Every
 * value has a chaining setter that returns this, plus a plain getter and setter over the same
 * field.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

public class Juros {

    @SerializedName("tipoJuros")
    private Integer tipoJuros;

    @SerializedName("valorJuros")
    private Double valorJuros;

    @SerializedName("taxaJuros")
    private Double taxaJuros;

    /**
     * Returns the same instance, so new Juros().tipoJuros(1).taxaJuros(2.0) sets two fields in one
     * expression and leaves valorJuros null.
     */
    public Juros tipoJuros(Integer tipoJuros) {
        this.tipoJuros = tipoJuros;
        return this;
    }

    public Integer getTipoJuros() {
        return tipoJuros;
    }

    public void setTipoJuros(Integer tipoJuros) {
        this.tipoJuros = tipoJuros;
    }

    public Juros valorJuros(Double valorJuros) {
        this.valorJuros = valorJuros;
        return this;
    }

    public Double getValorJuros() {
        return valorJuros;
    }

    /**
     * Amounts here are Double, while the matching Multa amounts are Float.
     */
    public void setValorJuros(Double valorJuros) {
        this.valorJuros = valorJuros;
    }

    public Juros taxaJuros(Double taxaJuros) {
        this.taxaJuros = taxaJuros;
        return this;
    }

    public Double getTaxaJuros() {
        return taxaJuros;
    }

    public void setTaxaJuros(Double taxaJuros) {
        this.taxaJuros = taxaJuros;
    }
}
