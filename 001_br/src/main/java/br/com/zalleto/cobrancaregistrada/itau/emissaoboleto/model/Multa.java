/*
 * Gson model of a boleto's fine: a type code and a percentage.
 */
package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model;

import com.google.gson.annotations.SerializedName;

public class Multa {

    @SerializedName(value = "codigo_tipo_multa")
    private String tipoMulta;
    /**
     * The percentage is a String, so Gson writes it as a JSON string in the caller's format.
     */
    @SerializedName(value = "percentual_multa")
    private String percentual;

    public String getTipoMulta() {
        return tipoMulta;
    }

    public void setTipoMulta(String tipoMulta) {
        this.tipoMulta = tipoMulta;
    }

    public String getPercentual() {
        return percentual;
    }

    public void setPercentual(String percentual) {
        this.percentual = percentual;
    }

}
