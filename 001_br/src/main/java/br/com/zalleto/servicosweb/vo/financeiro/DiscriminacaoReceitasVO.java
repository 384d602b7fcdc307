/*
 * Holds one revenue line, filled only through setters; every field starts null.
 */
package br.com.zalleto.servicosweb.vo.financeiro;

import java.io.Serializable;

/**
 * One revenue of a debt as PRC_DISCRIMINARECEITAS lists it: code, description, value and sign.
 */
public class DiscriminacaoReceitasVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer codigoReceita;
    private String descricaoReceita;
    /**
     * A Double, so valor may be null, and using a null in arithmetic unboxes it and throws
     * NullPointerException.
     */
    private Double valor;
    /**
     * The sign is a separate String, and nothing here applies it to valor, so any sum over several
     * lines has to combine the two itself.
     */
    private String sinal;

    public Integer getCodigoReceita() {
        return codigoReceita;
    }

    public void setCodigoReceita(Integer codigoReceita) {
        this.codigoReceita = codigoReceita;
    }

    public String getDescricaoReceita() {
        return descricaoReceita;
    }

    public void setDescricaoReceita(String descricaoReceita) {
        this.descricaoReceita = descricaoReceita;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public String getSinal() {
        return sinal;
    }

    public void setSinal(String sinal) {
        this.sinal = sinal;
    }
}
