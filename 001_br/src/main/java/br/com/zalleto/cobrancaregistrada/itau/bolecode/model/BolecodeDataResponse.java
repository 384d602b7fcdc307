/*
 * Models the data part of a bolecode reply: operation channel and operator codes, process stage,
 * beneficiary, boleto data and QR code data, all filled by the JSON mapper and read through plain
 * getters and setters. Gson maps the snake_case keys to fields through @SerializedName. The
 * class-level Jackson annotation lets Jackson skip keys that have no matching property instead of
 * failing.
 */
package br.com.zalleto.cobrancaregistrada.itau.bolecode.model;

import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.Beneficiario;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Without ignoreUnknown, Jackson would throw on any reply key this class does not declare.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BolecodeDataResponse implements Serializable {

    @SerializedName("codigo_canal_operacao")
    private String codigoCanalOperacao;
    @SerializedName("codigo_operador")
    private String codigoOperador;
    @SerializedName("etapa_processo_boleto")
    private String etapaProcessoBoleto;
    private Beneficiario beneficiario;
    /**
     * This field uses the emissaoboleto DadoBoleto type, not the DadoBoleto in this package that
     * BolecodeRequest sends, so the request and the reply carry boleto data in different classes.
     */
    @SerializedName("dado_boleto")
    private br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.DadoBoleto boleto;
    @SerializedName("dados_qrcode")
    private DadosQrcodeResponse dadosQrcode;

    public String getCodigoCanalOperacao() {
        return codigoCanalOperacao;
    }

    public void setCodigoCanalOperacao(String codigoCanalOperacao) {
        this.codigoCanalOperacao = codigoCanalOperacao;
    }

    public String getCodigoOperador() {
        return codigoOperador;
    }

    public void setCodigoOperador(String codigoOperador) {
        this.codigoOperador = codigoOperador;
    }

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

    public br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.DadoBoleto getBoleto() {
        return boleto;
    }

    public void setBoleto(br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.DadoBoleto boleto) {
        this.boleto = boleto;
    }

    public DadosQrcodeResponse getDadosQrcode() {
        return dadosQrcode;
    }

    public void setDadosQrcode(DadosQrcodeResponse dadosQrcode) {
        this.dadosQrcode = dadosQrcode;
    }
}
