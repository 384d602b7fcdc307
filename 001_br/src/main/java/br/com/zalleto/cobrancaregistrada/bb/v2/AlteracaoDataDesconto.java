/*
 * Carries new limit dates for up to three discounts, serialized by Gson under the novaDataLimite
 * keys. Each date is an independent String field that stays null until set, and nothing here
 * checks the format or that the three dates are in order. Each field has a getter, a void setter
 * and a fluent setter returning this, so a request body can be built in one chained expression.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

public class AlteracaoDataDesconto {

    /**
     * Plain String, passed through to JSON as given; its format is not validated here.
     */
    @SerializedName("novaDataLimitePrimeiroDesconto")
    private String novaDataLimitePrimeiroDesconto;
    
    @SerializedName("novaDataLimiteSegundoDesconto")
    private String novaDataLimiteSegundoDesconto;
    
    @SerializedName("novaDataLimiteTerceiroDesconto")
    private String novaDataLimiteTerceiroDesconto;

    /**
     * Returns this so calls can chain, e.g. new
     * AlteracaoDataDesconto().novaDataLimitePrimeiroDesconto(a).novaDataLimiteSegundoDesconto(b)
     * leaves the third date null.
     */
    public AlteracaoDataDesconto novaDataLimitePrimeiroDesconto(String novaDataLimitePrimeiroDesconto) {
        this.novaDataLimitePrimeiroDesconto = novaDataLimitePrimeiroDesconto;
        return this;
    }

    public String getNovaDataLimitePrimeiroDesconto() {
        return novaDataLimitePrimeiroDesconto;
    }
    
    public void setNovaDataLimitePrimeiroDesconto(String novaDataLimitePrimeiroDesconto) {
        this.novaDataLimitePrimeiroDesconto = novaDataLimitePrimeiroDesconto;
    }
    
    public AlteracaoDataDesconto novaDataLimiteSegundoDesconto(String novaDataLimiteSegundoDesconto) {
        this.novaDataLimiteSegundoDesconto = novaDataLimiteSegundoDesconto;
        return this;
    }

    public String getNovaDataLimiteSegundoDesconto() {
        return novaDataLimiteSegundoDesconto;
    }
    
    public void setNovaDataLimiteSegundoDesconto(String novaDataLimiteSegundoDesconto) {
        this.novaDataLimiteSegundoDesconto = novaDataLimiteSegundoDesconto;
    }
    
    public AlteracaoDataDesconto novaDataLimiteTerceiroDesconto(String novaDataLimiteTerceiroDesconto) {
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
