/*
 * Holds the third discount of a boleto registration request as an expiry date, a percentage and a
 * value. Each is mapped to JSON by Gson and set through a chaining method or a setter.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

public class RequisicaoRegistroBoletosTerceiroDesconto {
    /**
     * Stored as text with no parsing or checking, and, as in the second discount, this class has
     * no type field; any field left unset stays null.
     */
    @SerializedName("dataExpiracao")
    private String dataExpiracao;

    @SerializedName("porcentagem")
    private Float porcentagem;

    @SerializedName("valor")
    private Float valor;

    public RequisicaoRegistroBoletosTerceiroDesconto dataExpiracao(String dataExpiracao) {
        this.dataExpiracao = dataExpiracao;
        return this;
    }

    public String getDataExpiracao() {
        return dataExpiracao;
    }

    public void setDataExpiracao(String dataExpiracao) {
        this.dataExpiracao = dataExpiracao;
    }

    public RequisicaoRegistroBoletosTerceiroDesconto porcentagem(Float porcentagem) {
        this.porcentagem = porcentagem;
        return this;
    }

    public Float getPorcentagem() {
        return porcentagem;
    }

    public void setPorcentagem(Float porcentagem) {
        this.porcentagem = porcentagem;
    }

    public RequisicaoRegistroBoletosTerceiroDesconto valor(Float valor) {
        this.valor = valor;
        return this;
    }

    public Float getValor() {
        return valor;
    }

    public void setValor(Float valor) {
        this.valor = valor;
    }

}
