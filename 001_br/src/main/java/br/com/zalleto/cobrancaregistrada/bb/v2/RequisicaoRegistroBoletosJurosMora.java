/*
 * Carries a type, a percentage and a value for the late-interest part of a boleto registration
 * request, through plain getters and setters only, with no chaining methods.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

public class RequisicaoRegistroBoletosJurosMora {
    private Integer tipo;
    private Float porcentagem;
    private Float valor;

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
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
