/*
 * Maps one JSON object onto plain fields, with each private field tied to a snake_case key by
 * Gson's @SerializedName, so Gson fills or writes the object by reflection while other code uses
 * the getters and setters. The class does no validation or conversion of its own: status values,
 * dates, amounts, barcode text and codes are all kept as raw strings, and the charge messages sit
 * in a nested MensagensCobranca object. Nothing here is shared or computed, so calls can happen in
 * any order.
 */
package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model;

import com.google.gson.annotations.SerializedName;

public class DadosIndividuaisBoleto {

    /**
     * The Java name differs from the JSON key id_boleto_individual; renaming the field is harmless
     * for Gson, but changing the annotation value changes which key is read and written, and Gson
     * skips JSON keys it cannot match.
     */
    @SerializedName(value = "id_boleto_individual")
    private String idBoleto;

    @SerializedName(value = "status_boleto")
    private String statusBoleto;

    @SerializedName(value = "situacao_geral_boleto")
    private String situacaoGeralBoleto;

    @SerializedName(value = "status_vencimento")
    private String statusVencimento;

    @SerializedName(value = "mensagem_status_retorno")
    private String mensagemStatusRetorno;

    @SerializedName(value = "numero_nosso_numero")
    private String nossoNumero;

    @SerializedName(value = "dac_titulo")
    private String dacTitulo;

    /**
     * Dates stay as text exactly as they appear in the JSON; any parsing or format check has to
     * happen in the caller.
     */
    @SerializedName(value = "data_vencimento")
    private String dataVencimento;

    /**
     * The amount is a String rather than a number, so no rounding or decimal conversion happens
     * here; Gson's string adapter also accepts a JSON number for this field and stores its text.
     */
    @SerializedName(value = "valor_titulo")
    private String valorTitulo;

    @SerializedName(value = "texto_seu_numero")
    private String textoSeuNumero;

    @SerializedName(value = "codigo_barras")
    private String codigoBarras;

    @SerializedName(value = "numero_linha_digitavel")
    private String numeroLinhaDigitavel;

    @SerializedName(value = "data_limite_pagamento")
    private String dataLimitePagamento;

    /**
     * Gson builds a MensagensCobranca from the nested JSON object under this key and leaves the
     * field null when the key is missing or null.
     */
    @SerializedName(value = "mensagens_cobranca")
    private MensagensCobranca mensagensCobranca;

    @SerializedName(value = "texto_uso_beneficiario")
    private String textoUsoBeneficiario;

    public String getIdBoleto() {
        return idBoleto;
    }

    public void setIdBoleto(String idBoleto) {
        this.idBoleto = idBoleto;
    }

    public String getStatusBoleto() {
        return statusBoleto;
    }

    public void setStatusBoleto(String statusBoleto) {
        this.statusBoleto = statusBoleto;
    }

    public String getSituacaoGeralBoleto() {
        return situacaoGeralBoleto;
    }

    public void setSituacaoGeralBoleto(String situacaoGeralBoleto) {
        this.situacaoGeralBoleto = situacaoGeralBoleto;
    }

    public String getStatusVencimento() {
        return statusVencimento;
    }

    public void setStatusVencimento(String statusVencimento) {
        this.statusVencimento = statusVencimento;
    }

    public String getMensagemStatusRetorno() {
        return mensagemStatusRetorno;
    }

    public void setMensagemStatusRetorno(String mensagemStatusRetorno) {
        this.mensagemStatusRetorno = mensagemStatusRetorno;
    }

    public String getNossoNumero() {
        return nossoNumero;
    }

    public void setNossoNumero(String nossoNumero) {
        this.nossoNumero = nossoNumero;
    }

    public String getDacTitulo() {
        return dacTitulo;
    }

    public void setDacTitulo(String dacTitulo) {
        this.dacTitulo = dacTitulo;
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

    public String getTextoSeuNumero() {
        return textoSeuNumero;
    }

    public void setTextoSeuNumero(String textoSeuNumero) {
        this.textoSeuNumero = textoSeuNumero;
    }

    public String getCodigoBarras() {
        return codigoBarras;
    }

    public void setCodigoBarras(String codigoBarras) {
        this.codigoBarras = codigoBarras;
    }

    public String getNumeroLinhaDigitavel() {
        return numeroLinhaDigitavel;
    }

    public void setNumeroLinhaDigitavel(String numeroLinhaDigitavel) {
        this.numeroLinhaDigitavel = numeroLinhaDigitavel;
    }

    public String getDataLimitePagamento() {
        return dataLimitePagamento;
    }

    public void setDataLimitePagamento(String dataLimitePagamento) {
        this.dataLimitePagamento = dataLimitePagamento;
    }

    /**
     * Returns the stored reference, so changes made through the returned object show up in this
     * one.
     */
    public MensagensCobranca getMensagensCobranca() {
        return mensagensCobranca;
    }

    public void setMensagensCobranca(MensagensCobranca mensagensCobranca) {
        this.mensagensCobranca = mensagensCobranca;
    }

    public String getTextoUsoBeneficiario() {
        return textoUsoBeneficiario;
    }

    public void setTextoUsoBeneficiario(String textoUsoBeneficiario) {
        this.textoUsoBeneficiario = textoUsoBeneficiario;
    }
    
}
