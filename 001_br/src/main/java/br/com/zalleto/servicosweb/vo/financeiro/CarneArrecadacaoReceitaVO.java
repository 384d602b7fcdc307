/*
 * Holds one revenue line of a payment booklet: its code, its description and its money components,
 * each converted from double to BigDecimal. Each of the three constructors computes valorTotal
 * once, as original plus correção, multa, juros and acréscimos, minus descontos. The punctuality
 * discount and the exemption are stored alongside that total but never enter the sum. The setters
 * only store values, so changing a component later leaves valorTotal as it was.
 */
package br.com.zalleto.servicosweb.vo.financeiro;

import java.io.Serializable;
import java.math.BigDecimal;

public class CarneArrecadacaoReceitaVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private int codigoReceita;
    private String descricaoReceita;
    private BigDecimal valorOriginal;
    private BigDecimal valorCorrecao;
    private BigDecimal valorMulta;
    private BigDecimal valorJuros;
    private BigDecimal valorDescontos;
    private BigDecimal valorAcrescimos;
    /**
     * Set only by the constructors and setValorTotal. For example, original 100, correção 5, multa
     * 2, juros 1, descontos 10 and acréscimos 3 give 100 + 5 + 2 + 1 - 10 + 3 = 101.
     */
    private BigDecimal valorTotal;
    /**
     * Zero unless the second constructor supplies it, and it is never subtracted from valorTotal.
     */
    private BigDecimal valorDescontoPontualidade;
    private BigDecimal valorIsencao;
    /**
     * Null unless the object is built with the constructor whose last parameter is a String.
     */
    private String sigla;

    public CarneArrecadacaoReceitaVO(int codigoReceita, String descricaoReceita, double valorOriginal, double valorCorrecao, double valorMulta, double valorJuros, double valorDescontos, double valorAcrescimos) {
        this.codigoReceita = codigoReceita;
        this.descricaoReceita = descricaoReceita;
        // BigDecimal.valueOf(double) goes through Double.toString, so 0.1 becomes exactly 0.1, not
        // the long binary expansion that new BigDecimal(0.1) would hold.
        this.valorOriginal = BigDecimal.valueOf(valorOriginal);
        this.valorCorrecao = BigDecimal.valueOf(valorCorrecao);
        this.valorMulta = BigDecimal.valueOf(valorMulta);
        this.valorJuros = BigDecimal.valueOf(valorJuros);
        this.valorDescontos = BigDecimal.valueOf(valorDescontos);
        this.valorAcrescimos = BigDecimal.valueOf(valorAcrescimos);
        // BigDecimal add and subtract are exact, so the place of descontos in the chain does not
        // change the result.
        this.valorTotal = this.valorOriginal.add(this.valorCorrecao).add(this.valorMulta).add(this.valorJuros).subtract(this.valorDescontos).add(this.valorAcrescimos);

        // Set to ZERO rather than left null, so getters on an object built this way return zero
        // for these two fields.
        this.valorDescontoPontualidade = BigDecimal.ZERO;
        this.valorIsencao = BigDecimal.ZERO;
    }

    /**
     * Com descontos de pontualidade
     *
     * @param codigoReceita
     * @param descricaoReceita
     * @param valorOriginal
     * @param valorCorrecao
     * @param valorMulta
     * @param valorJuros
     * @param valorDescontos
     * @param valorAcrescimos
     * @param valorDescontoPontualidade
     * @param valorIsencao
     */
    public CarneArrecadacaoReceitaVO(int codigoReceita, String descricaoReceita, double valorOriginal, double valorCorrecao, double valorMulta, double valorJuros, double valorDescontos,
            double valorAcrescimos, double valorDescontoPontualidade, double valorIsencao) {
        this.codigoReceita = codigoReceita;
        this.descricaoReceita = descricaoReceita;
        this.valorOriginal = BigDecimal.valueOf(valorOriginal);
        this.valorCorrecao = BigDecimal.valueOf(valorCorrecao);
        this.valorMulta = BigDecimal.valueOf(valorMulta);
        this.valorJuros = BigDecimal.valueOf(valorJuros);
        this.valorDescontos = BigDecimal.valueOf(valorDescontos);
        this.valorAcrescimos = BigDecimal.valueOf(valorAcrescimos);
        this.valorTotal = this.valorOriginal.add(this.valorCorrecao).add(this.valorMulta).add(this.valorJuros).subtract(this.valorDescontos).add(this.valorAcrescimos);
        // Unlike valorDescontos, these two are stored after the total is computed and play no part
        // in it.
        this.valorDescontoPontualidade = BigDecimal.valueOf(valorDescontoPontualidade);
        this.valorIsencao = BigDecimal.valueOf(valorIsencao);
    }

    /**
     * Com sigla
     *
     * @param codigoReceita
     * @param descricaoReceita
     * @param valorOriginal
     * @param valorCorrecao
     * @param valorMulta
     * @param valorJuros
     * @param valorDescontos
     * @param valorIsencao
     * @param valorAcrescimos
     * @param sigla
     */
    public CarneArrecadacaoReceitaVO(int codigoReceita, String descricaoReceita, double valorOriginal, double valorCorrecao, double valorMulta, double valorJuros, double valorDescontos,
            double valorIsencao, double valorAcrescimos, String sigla) {
        // In this overload valorIsencao comes before valorAcrescimos, the reverse of the previous
        // constructor's order. The trailing String sigla is what tells the two ten-parameter
        // overloads apart, so swapping the two doubles at a call site still compiles.
        this.codigoReceita = codigoReceita;
        this.descricaoReceita = descricaoReceita;
        this.valorOriginal = BigDecimal.valueOf(valorOriginal);
        this.valorCorrecao = BigDecimal.valueOf(valorCorrecao);
        this.valorMulta = BigDecimal.valueOf(valorMulta);
        this.valorJuros = BigDecimal.valueOf(valorJuros);
        this.valorDescontos = BigDecimal.valueOf(valorDescontos);
        this.valorAcrescimos = BigDecimal.valueOf(valorAcrescimos);
        this.valorTotal = this.valorOriginal.add(this.valorCorrecao).add(this.valorMulta).add(this.valorJuros).subtract(this.valorDescontos).add(this.valorAcrescimos);
        // This form takes no punctuality discount, so that field stays ZERO while the exemption is
        // taken from the argument.
        this.valorDescontoPontualidade = BigDecimal.ZERO;
        this.valorIsencao = BigDecimal.valueOf(valorIsencao);
        this.sigla = sigla;
    }

    public int getCodigoReceita() {
        return codigoReceita;
    }

    public void setCodigoReceita(int codigoReceita) {
        this.codigoReceita = codigoReceita;
    }

    public String getDescricaoReceita() {
        return descricaoReceita;
    }

    public void setDescricaoReceita(String descricaoReceita) {
        this.descricaoReceita = descricaoReceita;
    }

    public BigDecimal getValorOriginal() {
        return valorOriginal;
    }

    public void setValorOriginal(BigDecimal valorOriginal) {
        this.valorOriginal = valorOriginal;
    }

    public BigDecimal getValorCorrecao() {
        return valorCorrecao;
    }

    public void setValorCorrecao(BigDecimal valorCorrecao) {
        this.valorCorrecao = valorCorrecao;
    }

    public BigDecimal getValorMulta() {
        return valorMulta;
    }

    public void setValorMulta(BigDecimal valorMulta) {
        this.valorMulta = valorMulta;
    }

    public BigDecimal getValorJuros() {
        return valorJuros;
    }

    public void setValorJuros(BigDecimal valorJuros) {
        this.valorJuros = valorJuros;
    }

    public BigDecimal getValorDescontos() {
        return valorDescontos;
    }

    public void setValorDescontos(BigDecimal valorDescontos) {
        this.valorDescontos = valorDescontos;
    }

    public BigDecimal getValorAcrescimos() {
        return valorAcrescimos;
    }

    public void setValorAcrescimos(BigDecimal valorAcrescimos) {
        this.valorAcrescimos = valorAcrescimos;
    }

    public BigDecimal getValorTotal() {
        return valorTotal;
    }

    /**
     * This is the only way to change the total after construction, since the component setters do
     * not recompute it.
     */
    public void setValorTotal(BigDecimal valorTotal) {
        this.valorTotal = valorTotal;
    }

    public BigDecimal getValorDescontoPontualidade() {
        return valorDescontoPontualidade;
    }

    public void setValorDescontoPontualidade(BigDecimal valorDescontoPontualidade) {
        this.valorDescontoPontualidade = valorDescontoPontualidade;
    }

    public BigDecimal getValorIsencao() {
        return valorIsencao;
    }

    public void setValorIsencao(BigDecimal valorIsencao) {
        this.valorIsencao = valorIsencao;
    }

    public String getSigla() {
        return sigla;
    }

    public void setSigla(String sigla) {
        this.sigla = sigla;
    }

}
