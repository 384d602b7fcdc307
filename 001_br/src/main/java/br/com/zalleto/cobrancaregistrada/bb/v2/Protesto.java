/*
 * Wraps the single value that RequisicaoAlterarBoleto sends under its protesto key. The day count
 * is a Float, so Gson writes a value of 30 as 30.0.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

public class Protesto {

    @SerializedName("quantidadeDiasProtesto")
    private Float quantidadeDiasProtesto;

    public Protesto quantidadeDiasProtesto(Float quantidadeDiasProtesto) {
        this.quantidadeDiasProtesto = quantidadeDiasProtesto;
        return this;
    }

    public Float getQuantidadeDiasProtesto() {
        return quantidadeDiasProtesto;
    }

    public void setQuantidadeDiasProtesto(Float quantidadeDiasProtesto) {
        this.quantidadeDiasProtesto = quantidadeDiasProtesto;
    }
}
