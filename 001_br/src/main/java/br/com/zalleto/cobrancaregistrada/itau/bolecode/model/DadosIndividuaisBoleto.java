/*
 * Carries one entry of DadoBoleto's dados_individuais_boleto list: the numero_nosso_numero, due
 * date, title amount, payment limit date and two free texts. All fields are strings that Gson maps
 * under their snake_case keys.
 */
package br.com.zalleto.cobrancaregistrada.itau.bolecode.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DadosIndividuaisBoleto implements Serializable {

    /**
     * The Java name drops the numero_ prefix of the JSON key, so match the bank's payload by the
     * key, not the field name.
     */
    @SerializedName("numero_nosso_numero")
    private String nossoNumero;
    @SerializedName("data_vencimento")
    private String dataVencimento;
    /**
     * Kept as a string, so the caller decides the decimal format; nothing here parses or checks
     * it.
     */
    @SerializedName("valor_titulo")
    private String valorTitulo;
    /**
     * This is also a string, so nothing here enforces that it falls on or after data_vencimento.
     */
    @SerializedName("data_limite_pagamento")
    private String dataLimitePagamento;
    @SerializedName("texto_seu_numero")
    private String textoSeuNumero;
    @SerializedName("texto_uso_beneficiario")
    private String textoUsoBeneficiario;

    public String getNossoNumero() {
        return nossoNumero;
    }

    public void setNossoNumero(String nossoNumero) {
        this.nossoNumero = nossoNumero;
    }

    public String getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(String dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    public String getValorTitulo() {
        return valorTitulo;
    }

    public void setValorTitulo(String valorTitulo) {
        this.valorTitulo = valorTitulo;
    }

    public String getDataLimitePagamento() {
        return dataLimitePagamento;
    }

    public void setDataLimitePagamento(String dataLimitePagamento) {
        this.dataLimitePagamento = dataLimitePagamento;
    }

    public String getTextoSeuNumero() {
        return textoSeuNumero;
    }

    public void setTextoSeuNumero(String textoSeuNumero) {
        this.textoSeuNumero = textoSeuNumero;
    }

    public String getTextoUsoBeneficiario() {
        return textoUsoBeneficiario;
    }

    public void setTextoUsoBeneficiario(String textoUsoBeneficiario) {
        this.textoUsoBeneficiario = textoUsoBeneficiario;
    }

}
