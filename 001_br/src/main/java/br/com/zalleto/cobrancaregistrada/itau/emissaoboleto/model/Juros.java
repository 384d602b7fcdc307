/*
 * Gson model of a boleto's interest: a type code and a percentage.
 */
package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model;

import com.google.gson.annotations.SerializedName;

public class Juros {

    @SerializedName(value = "codigo_tipo_juros")
    private String tipoJuros;
    /**
     * The percentage is a String, so Gson writes it as a JSON string, and the caller formats the
     * number.
     */
    @SerializedName(value = "percentual_juros")
    private String percentual;

    public String getTipoJuros() {
        return tipoJuros;
    }

    public void setTipoJuros(String tipoJuros) {
        this.tipoJuros = tipoJuros;
    }

    public String getPercentual() {
        return percentual;
    }

    public void setPercentual(String percentual) {
        this.percentual = percentual;
    }

}
