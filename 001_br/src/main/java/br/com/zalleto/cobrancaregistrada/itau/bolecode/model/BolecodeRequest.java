/*
 * Builds the bolecode request body from a process stage, beneficiary, boleto data and QR code
 * data. Callers set these through setters, and Gson writes them out under the snake_case keys
 * named in @SerializedName.
 */
package br.com.zalleto.cobrancaregistrada.itau.bolecode.model;

import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.Beneficiario;

import com.google.gson.annotations.SerializedName;

public class BolecodeRequest {

    @SerializedName("etapa_processo_boleto")
    private String etapaProcessoBoleto;
    private Beneficiario beneficiario;
    @SerializedName("dado_boleto")
    private DadoBoleto dadoBoleto;
    @SerializedName("dados_qrcode")
    private DadosQrcode dadosQrcode;

    public String getEtapaProcessoBoleto() {
        return etapaProcessoBoleto;
    }

    public void setEtapaProcessoBoleto(String etapaProcessoBoleto) {
        this.etapaProcessoBoleto = etapaProcessoBoleto;
    }

    public Beneficiario getBeneficiario() {
        return beneficiario;
    }

    public void setBeneficiario(Beneficiario beneficiario) {
        this.beneficiario = beneficiario;
    }

    public DadosQrcode getDadosQrcode() {
        return dadosQrcode;
    }

    public void setDadosQrcode(DadosQrcode dadosQrcode) {
        this.dadosQrcode = dadosQrcode;
    }

    public DadoBoleto getDadoBoleto() {
        return dadoBoleto;
    }

    public void setDadoBoleto(DadoBoleto dadoBoleto) {
        this.dadoBoleto = dadoBoleto;
    }
}
