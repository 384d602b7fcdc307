/*
 * Binds three JSON keys of a discount entry to String fields through Gson; the date, value and
 * percentage stay as unparsed text, and nothing here checks how the value and the percentage
 * relate.
 */
package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model;

import com.google.gson.annotations.SerializedName;

public class DescontoDetalhe {

    @SerializedName(value = "data_desconto")
    private String dataDesconto;

    @SerializedName(value = "valor_desconto")
    private String valorDesconto;

    /**
     * Held as a String like the value field, so Gson neither rounds nor rescales it.
     */
    @SerializedName(value = "percentual_desconto")
    private String percentualDesconto;

    public String getDataDesconto() {
        return dataDesconto;
    }

    public void setDataDesconto(String dataDesconto) {
        this.dataDesconto = dataDesconto;
    }

    public String getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(String valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public String getPercentualDesconto() {
        return percentualDesconto;
    }

    public void setPercentualDesconto(String percentualDesconto) {
        this.percentualDesconto = percentualDesconto;
    }

}
