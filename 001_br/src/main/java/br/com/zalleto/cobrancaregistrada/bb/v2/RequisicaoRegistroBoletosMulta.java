/*
 * Carries the fine block of a registration request: a type code, a date as text, and a percentage
 * and a value as Float. All of these are nullable and stored as given, with no check on which of
 * percentage or value is set for a given type.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

public class RequisicaoRegistroBoletosMulta {

    private Integer tipo;
    private String data;
    private Float porcentagem;
    private Float valor;

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Float getPorcentagem() {
        return porcentagem;
    }

    public void setPorcentagem(Float porcentagem) {
        this.porcentagem = porcentagem;
    }

    public Float getValor() {
        return valor;
    }

    public void setValor(Float valor) {
        this.valor = valor;
    }

}
