/*
 * Carries the fine settings that RequisicaoAlterarBoleto sends under its multa key, as four
 * optional values mapped to JSON keys by Gson annotations. Each value has a chaining setter
 * returning this, plus a getter and setter.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

public class Multa {

    @SerializedName("tipoMulta")
    private Integer tipoMulta;

    @SerializedName("valorMulta")
    private Float valorMulta;

    /**
     * The start date is a plain String that nothing here parses or checks, so it is serialized
     * exactly as the caller gave it.
     */
    @SerializedName("dataInicioMulta")
    private String dataInicioMulta;

    @SerializedName("taxaMulta")
    private Float taxaMulta;

    public Multa tipoMulta(Integer tipoMulta) {
        this.tipoMulta = tipoMulta;
        return this;
    }

    public Integer getTipoMulta() {
        return tipoMulta;
    }

    public void setTipoMulta(Integer tipoMulta) {
        this.tipoMulta = tipoMulta;
    }

    /**
     * valorMulta and taxaMulta are separate fields and both may be set at once. This class does
     * not make them exclusive or check that tipoMulta agrees with them.
     */
    public Multa valorMulta(Float valorMulta) {
        this.valorMulta = valorMulta;
        return this;
    }

    public Float getValorMulta() {
        return valorMulta;
    }

    public void setValorMulta(Float valorMulta) {
        this.valorMulta = valorMulta;
    }

    public Multa dataInicioMulta(String dataInicioMulta) {
        this.dataInicioMulta = dataInicioMulta;
        return this;
    }

    public String getDataInicioMulta() {
        return dataInicioMulta;
    }

    public void setDataInicioMulta(String dataInicioMulta) {
        this.dataInicioMulta = dataInicioMulta;
    }

    public Multa taxaMulta(Float taxaMulta) {
        this.taxaMulta = taxaMulta;
        return this;
    }

    public Float getTaxaMulta() {
        return taxaMulta;
    }

    public void setTaxaMulta(Float taxaMulta) {
        this.taxaMulta = taxaMulta;
    }
}
