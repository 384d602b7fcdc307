/*
 * Holds the second discount of a boleto registration request, made of an expiry date, a percentage
 * and a value. Each is set by a chaining method or a setter and mapped to JSON through Gson
 * annotations.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

public class RequisicaoRegistroBoletosSegundoDesconto {
    /**
     * The date is kept as the caller's string and is not parsed, so its format is whatever is
     * supplied; unlike the first discount, there is no type field.
     */
    @SerializedName("dataExpiracao")
    private String dataExpiracao;

    @SerializedName("porcentagem")
    private Float porcentagem;

    @SerializedName("valor")
    private Float valor;

    public RequisicaoRegistroBoletosSegundoDesconto dataExpiracao(String dataExpiracao) {
        this.dataExpiracao = dataExpiracao;
        return this;
    }

    public String getDataExpiracao() {
        return dataExpiracao;
    }

    public void setDataExpiracao(String dataExpiracao) {
        this.dataExpiracao = dataExpiracao;
    }

    public RequisicaoRegistroBoletosSegundoDesconto porcentagem(Float porcentagem) {
        this.porcentagem = porcentagem;
        return this;
    }

    public Float getPorcentagem() {
        return porcentagem;
    }

    public void setPorcentagem(Float porcentagem) {
        this.porcentagem = porcentagem;
    }

    public RequisicaoRegistroBoletosSegundoDesconto valor(Float valor) {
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
