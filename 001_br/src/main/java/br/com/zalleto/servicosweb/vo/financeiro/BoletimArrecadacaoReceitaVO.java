/*
 * Holds the amounts of one revenue (receita) in a collection bulletin, with its code, description
 * and optional installment due date. The two amount-taking constructors convert the doubles to
 * BigDecimal through Formatacao.round and then call calcularValorTotal, which derives valorTotal
 * from six components. Setters only assign, so after changing an amount the caller must call
 * calcularValorTotal again. Equality and hashing use the receita code alone, so hash-based
 * collections keep one entry per code regardless of dates or amounts.
 */
package br.com.zalleto.servicosweb.vo.financeiro;

import br.com.zalleto.util.Formatacao;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Id;

public class BoletimArrecadacaoReceitaVO implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    @Id
    private int codigoReceita;
    private String descricaoReceita;
    private Date dataVencimentoParcela;
    private BigDecimal valorOriginal;
    private BigDecimal valorCorrecao;
    private BigDecimal valorMulta;
    private BigDecimal valorJuros;
    private BigDecimal valorDescontos;
    private BigDecimal valorAcrescimos;
    private BigDecimal valorTotal;

    /**
     * Leaves every monetary field and valorTotal null. calcularValorTotal would throw
     * NullPointerException until all six components have been set.
     */
    public BoletimArrecadacaoReceitaVO(int codigoReceita, String descricaoReceita, Date dataVencimento) {
        this.codigoReceita = codigoReceita;
        this.descricaoReceita = descricaoReceita;
        this.dataVencimentoParcela = dataVencimento;
    }

    public BoletimArrecadacaoReceitaVO(int codigoReceita, String descricaoReceita, Date dataVencimento, double valorOriginal, double valorCorrecao,
                                       double valorMulta, double valorJuros, double valorDescontos, double valorAcrescimos) {
        this.codigoReceita = codigoReceita;
        this.descricaoReceita = descricaoReceita;
        this.dataVencimentoParcela = dataVencimento;
        this.valorOriginal = Formatacao.round(BigDecimal.valueOf(valorOriginal));
        this.valorCorrecao = Formatacao.round(BigDecimal.valueOf(valorCorrecao));
        this.valorMulta = Formatacao.round(BigDecimal.valueOf(valorMulta));
        this.valorJuros = Formatacao.round(BigDecimal.valueOf(valorJuros));
        this.valorDescontos = Formatacao.round(BigDecimal.valueOf(valorDescontos));
        this.valorAcrescimos = Formatacao.round(BigDecimal.valueOf(valorAcrescimos));
        calcularValorTotal();
    }

    /**
     * Same as the previous constructor but without a due date, so dataVencimentoParcela stays
     * null.
     */
    public BoletimArrecadacaoReceitaVO(int codigoReceita, String descricaoReceita, double valorOriginal, double valorCorrecao,
                                       double valorMulta, double valorJuros, double valorDescontos, double valorAcrescimos) {
        this.codigoReceita = codigoReceita;
        this.descricaoReceita = descricaoReceita;
        this.valorOriginal = Formatacao.round(BigDecimal.valueOf(valorOriginal));
        this.valorCorrecao = Formatacao.round(BigDecimal.valueOf(valorCorrecao));
        this.valorMulta = Formatacao.round(BigDecimal.valueOf(valorMulta));
        this.valorJuros = Formatacao.round(BigDecimal.valueOf(valorJuros));
        this.valorDescontos = Formatacao.round(BigDecimal.valueOf(valorDescontos));
        this.valorAcrescimos = Formatacao.round(BigDecimal.valueOf(valorAcrescimos));
        calcularValorTotal();
    }
    
    /**
     * Declared final, so the calls made from the constructors cannot reach a subclass override.
     * Requires all six components to be non-null. Example: 50.00 + 1.50 + 1.00 + 0.50 - 2.00 +
     * 0.00 = 51.00 before the final Formatacao.round.
     */
    public final void calcularValorTotal() {
        this.valorTotal = Formatacao.round(
                this.valorOriginal
                        .add(this.valorCorrecao)
                        .add(this.valorMulta)
                        .add(this.valorJuros)
                        .subtract(this.valorDescontos)
                        .add(this.valorAcrescimos));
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
     * Overwrites whatever calcularValorTotal produced; a later calcularValorTotal call replaces
     * this value again.
     */
    public void setValorTotal(BigDecimal valorTotal) {
        this.valorTotal = valorTotal;
    }

    public Date getDataVencimentoParcela() {
        return dataVencimentoParcela;
    }

    public void setDataVencimentoParcela(Date dataVencimentoParcela) {
        this.dataVencimentoParcela = dataVencimentoParcela;
    }

    @Override
    public int hashCode() {
        // The result is 53 * 3 + codigoReceita, e.g. code 10 gives 169; int overflow for large
        // codes only wraps and keeps it consistent with equals.
        int hash = 3;
        hash = 53 * hash + this.codigoReceita;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing getClass means an instance of a subclass never equals an instance of this
        // class, even with the same code.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final BoletimArrecadacaoReceitaVO other = (BoletimArrecadacaoReceitaVO) obj;
        // Description, dates and amounts are ignored, so two objects for the same receita with
        // different totals compare equal.
        if (this.codigoReceita != other.codigoReceita) {
            return false;
        }
        return true;
    }    
}
