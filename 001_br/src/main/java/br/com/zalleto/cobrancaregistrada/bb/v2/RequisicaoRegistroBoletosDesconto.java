/*
 * Holds one discount entry of a boleto registration request as a Gson-mapped bean. Each field can
 * be filled either through a chaining method that returns this same instance or through a plain
 * setter, and is read back by its getter.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

public class RequisicaoRegistroBoletosDesconto {
    /**
     * Every field is a wrapper type, so one left unset stays null rather than zero, and the JSON
     * key in each annotation is identical to the field name.
     */
    @SerializedName("tipo")
    private Integer tipo;

    @SerializedName("dataExpiracao")
    private String dataExpiracao;

    @SerializedName("porcentagem")
    private Float porcentagem;

    @SerializedName("valor")
    private Float valor;

    public RequisicaoRegistroBoletosDesconto tipo(Integer tipo) {
        this.tipo = tipo;
        return this;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public RequisicaoRegistroBoletosDesconto dataExpiracao(String dataExpiracao) {
        this.dataExpiracao = dataExpiracao;
        return this;
    }

    public String getDataExpiracao() {
        return dataExpiracao;
    }

    public void setDataExpiracao(String dataExpiracao) {
        this.dataExpiracao = dataExpiracao;
    }

    public RequisicaoRegistroBoletosDesconto porcentagem(Float porcentagem) {
        this.porcentagem = porcentagem;
        return this;
    }

    public Float getPorcentagem() {
        return porcentagem;
    }

    public void setPorcentagem(Float porcentagem) {
        this.porcentagem = porcentagem;
    }

    public RequisicaoRegistroBoletosDesconto valor(Float valor) {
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
