/*
 * Carries changes to up to three discounts for Gson serialization, each described by four fields:
 * a type code, a new value, a new percentage and a new limit date. The three groups repeat the
 * same shape, with Primeiro, Segundo and Terceiro in the key names, and every field is a boxed
 * type that stays null until set. No rule here ties the type to whether the value or the
 * percentage is filled, and nothing checks that the groups agree with each other. Each field has a
 * getter, a void setter and a fluent setter that returns this for chaining.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

public class AlteracaoDesconto {

    /**
     * Integer type code for the first discount; the class defines no meaning for the codes and
     * accepts any value, including null.
     */
    @SerializedName("tipoPrimeiroDesconto")
    private Integer tipoPrimeiroDesconto;
    
    /**
     * Amount form of the first discount, kept as a Double; both this and the percentage can be set
     * at once, since the class enforces no choice between them.
     */
    @SerializedName("novoValorPrimeiroDesconto")
    private Double novoValorPrimeiroDesconto;
    
    /**
     * Percentage form of the first discount, stored as given with no range check.
     */
    @SerializedName("novoPercentualPrimeiroDesconto")
    private Double novoPercentualPrimeiroDesconto;
    
    /**
     * Limit date for the first discount, a String passed through unparsed.
     */
    @SerializedName("novaDataLimitePrimeiroDesconto")
    private String novaDataLimitePrimeiroDesconto;
    
    /**
     * Start of the second discount group, with the same four-field shape as the first.
     */
    @SerializedName("tipoSegundoDesconto")
    private Integer tipoSegundoDesconto;
    
    @SerializedName("novoValorSegundoDesconto")
    private Double novoValorSegundoDesconto;
    
    @SerializedName("novoPercentualSegundoDesconto")
    private Double novoPercentualSegundoDesconto;
    
    @SerializedName("novaDataLimiteSegundoDesconto")
    private String novaDataLimiteSegundoDesconto;
    
    /**
     * Third discount group, with the same four fields as the first two; its key names differ only
     * in the ordinal word.
     */
    @SerializedName("tipoTerceiroDesconto")
    private Integer tipoTerceiroDesconto;
    
    @SerializedName("novoValorTerceiroDesconto")
    private Double novoValorTerceiroDesconto;
    
    @SerializedName("novoPercentualTerceiroDesconto")
    private Double novoPercentualTerceiroDesconto;
    
    @SerializedName("novaDataLimiteTerceiroDesconto")
    private String novaDataLimiteTerceiroDesconto;

    /**
     * Fluent setter: returns this, so a caller can write new
     * AlteracaoDesconto().tipoPrimeiroDesconto(t).novoValorPrimeiroDesconto(10.0) and leave every
     * other field null.
     */
    public AlteracaoDesconto tipoPrimeiroDesconto(Integer tipoPrimeiroDesconto) {
        this.tipoPrimeiroDesconto = tipoPrimeiroDesconto;
        return this;
    }

    public Integer getTipoPrimeiroDesconto() {
        return tipoPrimeiroDesconto;
    }

    public void setTipoPrimeiroDesconto(Integer tipoPrimeiroDesconto) {
        this.tipoPrimeiroDesconto = tipoPrimeiroDesconto;
    }

    public AlteracaoDesconto novoValorPrimeiroDesconto(Double novoValorPrimeiroDesconto) {
        this.novoValorPrimeiroDesconto = novoValorPrimeiroDesconto;
        return this;
    }

    public Double getNovoValorPrimeiroDesconto() {
        return novoValorPrimeiroDesconto;
    }

    /**
     * Bean-style counterpart of the fluent setter above; both write the same field.
     */
    public void setNovoValorPrimeiroDesconto(Double novoValorPrimeiroDesconto) {
        this.novoValorPrimeiroDesconto = novoValorPrimeiroDesconto;
    }

    public AlteracaoDesconto novoPercentualPrimeiroDesconto(Double novoPercentualPrimeiroDesconto) {
        this.novoPercentualPrimeiroDesconto = novoPercentualPrimeiroDesconto;
        return this;
    }

    public Double getNovoPercentualPrimeiroDesconto() {
        return novoPercentualPrimeiroDesconto;
    }

    public void setNovoPercentualPrimeiroDesconto(Double novoPercentualPrimeiroDesconto) {
        this.novoPercentualPrimeiroDesconto = novoPercentualPrimeiroDesconto;
    }

    /**
     * Stores the limit date string as given; passing null clears a previously set date.
     */
    public AlteracaoDesconto novaDataLimitePrimeiroDesconto(String novaDataLimitePrimeiroDesconto) {
        this.novaDataLimitePrimeiroDesconto = novaDataLimitePrimeiroDesconto;
        return this;
    }

    public String getNovaDataLimitePrimeiroDesconto() {
        return novaDataLimitePrimeiroDesconto;
    }

    public void setNovaDataLimitePrimeiroDesconto(String novaDataLimitePrimeiroDesconto) {
        this.novaDataLimitePrimeiroDesconto = novaDataLimitePrimeiroDesconto;
    }
    
    /**
     * Second-group fluent setters follow the same pattern as the first group, each assigning one
     * field and returning this.
     */
    public AlteracaoDesconto tipoSegundoDesconto(Integer tipoSegundoDesconto) {
        this.tipoSegundoDesconto = tipoSegundoDesconto;
        return this;
    }

    public Integer getTipoSegundoDesconto() {
        return tipoSegundoDesconto;
    }

    public void setTipoSegundoDesconto(Integer tipoSegundoDesconto) {
        this.tipoSegundoDesconto = tipoSegundoDesconto;
    }

    public AlteracaoDesconto novoValorSegundoDesconto(Double novoValorSegundoDesconto) {
        this.novoValorSegundoDesconto = novoValorSegundoDesconto;
        return this;
    }

    public Double getNovoValorSegundoDesconto() {
        return novoValorSegundoDesconto;
    }
    
    public void setNovoValorSegundoDesconto(Double novoValorSegundoDesconto) {
        this.novoValorSegundoDesconto = novoValorSegundoDesconto;
    }

    public AlteracaoDesconto novoPercentualSegundoDesconto(Double novoPercentualSegundoDesconto) {
        this.novoPercentualSegundoDesconto = novoPercentualSegundoDesconto;
        return this;
    }

    public Double getNovoPercentualSegundoDesconto() {
        return novoPercentualSegundoDesconto;
    }
    
    public void setNovoPercentualSegundoDesconto(Double novoPercentualSegundoDesconto) {
        this.novoPercentualSegundoDesconto = novoPercentualSegundoDesconto;
    }

    public AlteracaoDesconto novaDataLimiteSegundoDesconto(String novaDataLimiteSegundoDesconto) {
        this.novaDataLimiteSegundoDesconto = novaDataLimiteSegundoDesconto;
        return this;
    }

    public String getNovaDataLimiteSegundoDesconto() {
        return novaDataLimiteSegundoDesconto;
    }
    
    public void setNovaDataLimiteSegundoDesconto(String novaDataLimiteSegundoDesconto) {
        this.novaDataLimiteSegundoDesconto = novaDataLimiteSegundoDesconto;
    }
    
    /**
     * Third-group accessors; each setter overwrites its field, so calling one twice keeps only the
     * last value.
     */
    public AlteracaoDesconto tipoTerceiroDesconto(Integer tipoTerceiroDesconto) {
        this.tipoTerceiroDesconto = tipoTerceiroDesconto;
        return this;
    }

    public Integer getTipoTerceiroDesconto() {
        return tipoTerceiroDesconto;
    }

    public void setTipoTerceiroDesconto(Integer tipoTerceiroDesconto) {
        this.tipoTerceiroDesconto = tipoTerceiroDesconto;
    }

    public AlteracaoDesconto novoValorTerceiroDesconto(Double novoValorTerceiroDesconto) {
        this.novoValorTerceiroDesconto = novoValorTerceiroDesconto;
        return this;
    }

    public Double getNovoValorTerceiroDesconto() {
        return novoValorTerceiroDesconto;
    }
    
    public void setNovoValorTerceiroDesconto(Double novoValorTerceiroDesconto) {
        this.novoValorTerceiroDesconto = novoValorTerceiroDesconto;
    }

    public AlteracaoDesconto novoPercentualTerceiroDesconto(Double novoPercentualTerceiroDesconto) {
        this.novoPercentualTerceiroDesconto = novoPercentualTerceiroDesconto;
        return this;
    }

    public Double getNovoPercentualTerceiroDesconto() {
        return novoPercentualTerceiroDesconto;
    }
    
    public void setNovoPercentualTerceiroDesconto(Double novoPercentualTerceiroDesconto) {
        this.novoPercentualTerceiroDesconto = novoPercentualTerceiroDesconto;
    }

    /**
     * Last fluent setter; like the rest, it writes one field and returns this.
     */
    public AlteracaoDesconto novaDataLimiteTerceiroDesconto(String novaDataLimiteTerceiroDesconto) {
        this.novaDataLimiteTerceiroDesconto = novaDataLimiteTerceiroDesconto;
        return this;
    }

    public String getNovaDataLimiteTerceiroDesconto() {
        return novaDataLimiteTerceiroDesconto;
    }
    
    public void setNovaDataLimiteTerceiroDesconto(String novaDataLimiteTerceiroDesconto) {
        this.novaDataLimiteTerceiroDesconto = novaDataLimiteTerceiroDesconto;
    }
}
