/*
 * CodigoDescricao extended with a BigDecimal amount that defaults to BigDecimal.ZERO. equals,
 * hashCode and toString are inherited and use only the code and description, so two objects with
 * the same code are equal whatever their amounts.
 */
package br.com.zalleto.servicosweb.util;

import java.math.BigDecimal;

public class CodigoDescricaoValor extends CodigoDescricao {

    private BigDecimal valor = BigDecimal.ZERO;

    public CodigoDescricaoValor() {
    }

    public CodigoDescricaoValor(String codigo, String descricao, BigDecimal valor) {
        super(codigo, descricao);
        this.valor = valor;
    }

    public CodigoDescricaoValor(Integer codigo, String descricao, BigDecimal valor) {
        super(codigo, descricao);
        this.valor = valor;
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly 0.1 and not its long
     * binary expansion; a null Double becomes ZERO. The BigDecimal constructors above assign
     * directly, so a null there stays null.
     */
    public CodigoDescricaoValor(String codigo, String descricao, Double valor) {
        super(codigo, descricao);
        this.valor = valor != null ? BigDecimal.valueOf(valor) : BigDecimal.ZERO;
    }

    public CodigoDescricaoValor(Integer codigo, String descricao, Double valor) {
        super(codigo, descricao);
        this.valor = valor != null ? BigDecimal.valueOf(valor) : BigDecimal.ZERO;
    }

    /**
     * The amount keeps its default of ZERO.
     */
    public CodigoDescricaoValor(String codigo, String descricao) {
        super(codigo, descricao);
    }

    public BigDecimal getValor() {
        return valor;
    }

    public void setValor(BigDecimal valor) {
        this.valor = valor;
    }
}
