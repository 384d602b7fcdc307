/*
 * Top-level envelope whose one field, data, makes Gson emit the payload as {"data": {...}}.
 */
package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model;

public class CobrancaRegistradaRequest {
    private CobrancaRegistradaData data;

    public CobrancaRegistradaRequest(CobrancaRegistradaData data) {
        this.data = data;
    }

    public CobrancaRegistradaData getData() {
        return data;
    }

    public void setData(CobrancaRegistradaData data) {
        this.data = data;
    }
}
