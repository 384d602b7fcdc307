/*
 * Carries one Integer under JSON key quantidadeDiasAceite for Gson serialization; it is null until
 * set, and the value is not range-checked here.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

public class AlteracaoPrazo {

    @SerializedName("quantidadeDiasAceite")
    private Integer quantidadeDiasAceite;

    public AlteracaoPrazo quantidadeDiasAceite(Integer quantidadeDiasAceite) {
        this.quantidadeDiasAceite = quantidadeDiasAceite;
        return this;
    }

    public Integer getQuantidadeDiasAceite() {
        return quantidadeDiasAceite;
    }

    public void setQuantidadeDiasAceite(Integer quantidadeDiasAceite) {
        this.quantidadeDiasAceite = quantidadeDiasAceite;
    }
}
