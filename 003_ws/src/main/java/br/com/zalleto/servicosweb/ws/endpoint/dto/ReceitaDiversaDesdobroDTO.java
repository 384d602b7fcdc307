/*
 * Serializable mutable bean that pairs two Integer identifiers, receita and desdobro, with a
 * BigDecimal quantidade and valor; all four start null, and the setters store values without
 * validation.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class ReceitaDiversaDesdobroDTO implements Serializable {

    private Integer receita;
    private Integer desdobro;
    /**
     * quantidade and valor use BigDecimal, so decimal digits are held exactly; compare them with
     * compareTo, because equals also compares scale, so 1.0 and 1.00 are unequal.
     */
    private BigDecimal quantidade;
    private BigDecimal valor;

    public Integer getReceita() {
        return receita;
    }

    public void setReceita(Integer receita) {
        this.receita = receita;
    }

    public Integer getDesdobro() {
        return desdobro;
    }

    public void setDesdobro(Integer desdobro) {
        this.desdobro = desdobro;
    }

    public BigDecimal getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(BigDecimal quantidade) {
        this.quantidade = quantidade;
    }

    public BigDecimal getValor() {
        return valor;
    }

    public void setValor(BigDecimal valor) {
        this.valor = valor;
    }
}
