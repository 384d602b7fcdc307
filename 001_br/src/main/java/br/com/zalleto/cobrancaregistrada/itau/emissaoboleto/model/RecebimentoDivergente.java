/*
 * Binds one JSON object to an int authorization code and four String bounds through Gson; the
 * bounds are not parsed, compared or checked for min below max.
 */
package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model;

import com.google.gson.annotations.SerializedName;

public class RecebimentoDivergente {

    /**
     * A primitive int can't be null, so when codigo_tipo_autorizacao is absent the field stays 0
     * and can't be told apart from an explicit 0.
     */
    @SerializedName(value = "codigo_tipo_autorizacao")
    private int tipoAutorizacao;

    /**
     * Minimum and maximum bounds come both as values and as percentages, all kept as text; which
     * of them apply to a given code is not decided here.
     */
    @SerializedName(value = "valor_minimo")
    private String valorMinimo;

    @SerializedName(value = "percentual_minimo")
    private String percentualMinimo;

    @SerializedName(value = "valor_maximo")
    private String valorMaximo;

    @SerializedName(value = "percentual_maximo")
    private String percentualMaximo;

    public int getTipoAutorizacao() {
        return tipoAutorizacao;
    }

    public void setTipoAutorizacao(int tipoAutorizacao) {
        this.tipoAutorizacao = tipoAutorizacao;
    }

    public String getValorMinimo() {
        return valorMinimo;
    }

    public void setValorMinimo(String valorMinimo) {
        this.valorMinimo = valorMinimo;
    }

    public String getPercentualMinimo() {
        return percentualMinimo;
    }

    public void setPercentualMinimo(String percentualMinimo) {
        this.percentualMinimo = percentualMinimo;
    }

    public String getValorMaximo() {
        return valorMaximo;
    }

    public void setValorMaximo(String valorMaximo) {
        this.valorMaximo = valorMaximo;
    }

    public String getPercentualMaximo() {
        return percentualMaximo;
    }

    public void setPercentualMaximo(String percentualMaximo) {
        this.percentualMaximo = percentualMaximo;
    }
    
}
