/*
 * Carries a new date under the JSON key novaDataVencimento for Gson; the date is kept as a plain
 * String, so no format is checked here.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

public class AlteracaoData {

    @SerializedName("novaDataVencimento")
    private String novaDataVencimento;

    public AlteracaoData novaDataVencimento(String novaDataVencimento) {
        this.novaDataVencimento = novaDataVencimento;
        return this;
    }

    public String getNovaDataVencimento() {
        return novaDataVencimento;
    }

    public void setNovaDataVencimento(String novaDataVencimento) {
        this.novaDataVencimento = novaDataVencimento;
    }
}
