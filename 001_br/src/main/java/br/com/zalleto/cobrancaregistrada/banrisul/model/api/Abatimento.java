/*
 * Mutable bean carrying one BigDecimal amount, exposed through a plain getter and setter.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.api;

import java.math.BigDecimal;

public class Abatimento {

    protected BigDecimal valor;

    public BigDecimal getValor() {
        return valor;
    }

    public void setValor(BigDecimal valor) {
        this.valor = valor;
    }
    
}
