/*
 * Holds one debt line as three properties; Jackson omits any that are null when it writes JSON.
 */
package br.com.zalleto.bbpay;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A debt paid by the payment: its description, its barcode and its value.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Debito implements Serializable {

    /**
     * Text fields keep every character as given, including any leading zeros in the barcode.
     */
    private String descricao;
    private String codigoBarra;
    /**
     * BigDecimal keeps the exact scale, so 10.50 is not reduced to a rounded double.
     */
    private BigDecimal valor;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getCodigoBarra() {
        return codigoBarra;
    }

    public void setCodigoBarra(String codigoBarra) {
        this.codigoBarra = codigoBarra;
    }

    public BigDecimal getValor() {
        return valor;
    }

    public void setValor(BigDecimal valor) {
        this.valor = valor;
    }

}
