/*
 * Holds the receitas and parcelas of a collection bulletin alongside the boleto fields, and keeps
 * their seven value columns in step. setParcelas passes each parcela value through
 * Formatacao.round and stores the column sums in fields. getParcelas then rounds the receitas the
 * same way, compares their sums with those stored sums and pushes any difference, column by
 * column, onto the first receita the set's iterator yields. Order matters: both sets must be
 * assigned before getParcelas runs, and reading the parcelas changes the receitas held here.
 */
package br.com.zalleto.servicosweb.vo.financeiro;

import br.com.zalleto.util.Formatacao;

import java.math.BigDecimal;
import java.util.Set;

public class BoletimArrecadacaoVO extends BoletoVO {

    private static final long serialVersionUID = 1L;
    /**
     * Read and changed in place by getParcelas, which rounds and adjusts these objects; if this is
     * still null, getParcelas throws NullPointerException when it loops over it.
     */
    private Set<BoletimArrecadacaoReceitaVO> receitas;
    /**
     * Assigned only through setParcelas, so the sums below match the set last passed there, unless
     * the caller changes that set's elements afterwards.
     */
    private Set<BoletimArrecadacaoParcelaVO> parcelas;

    /**
     * These running sums start at zero. Each call to setParcelas resets them and then adds the new
     * parcelas, so only the latest set counts in the totals.
     */
    private BigDecimal valorSomaOriginal = BigDecimal.ZERO;
    private BigDecimal valorSomaAcrescimos = BigDecimal.ZERO;
    private BigDecimal valorSomaCorrecao = BigDecimal.ZERO;
    private BigDecimal valorSomaDescontos = BigDecimal.ZERO;
    private BigDecimal valorSomaJuros = BigDecimal.ZERO;
    private BigDecimal valorSomaMulta = BigDecimal.ZERO;
    private BigDecimal valorSomaTotal = BigDecimal.ZERO;

    public Set<BoletimArrecadacaoReceitaVO> getReceitas() {
        return receitas;
    }

    public void setReceitas(Set<BoletimArrecadacaoReceitaVO> receitas) {
        this.receitas = receitas;
    }

    /**
     * Despite being a getter, this rebalances the receitas and returns the parcelas untouched.
     * Each call repeats the rounding, summing and comparison from scratch against the sums stored
     * by setParcelas.
     */
    public Set<BoletimArrecadacaoParcelaVO> getParcelas() {
        
        // Per-column totals of the receitas are rebuilt from zero on every call, so repeated calls
        // don't accumulate.
        BigDecimal valorSomaRecOriginal = BigDecimal.ZERO;
        BigDecimal valorSomaRecAcrescimos = BigDecimal.ZERO;
        BigDecimal valorSomaRecCorrecao = BigDecimal.ZERO;
        BigDecimal valorSomaRecDescontos = BigDecimal.ZERO;
        BigDecimal valorSomaRecJuros = BigDecimal.ZERO;
        BigDecimal valorSomaRecMulta = BigDecimal.ZERO;
        BigDecimal valorSomaRecTotal = BigDecimal.ZERO;
        
        for (BoletimArrecadacaoReceitaVO boletimArrecadacaoReceitaVO : receitas) {
            
            // Rounding before summing means rounded receitas are compared with parcela sums that
            // setParcelas also built from rounded values.
            boletimArrecadacaoReceitaVO.setValorOriginal(Formatacao.round(boletimArrecadacaoReceitaVO.getValorOriginal()));
            boletimArrecadacaoReceitaVO.setValorAcrescimos(Formatacao.round(boletimArrecadacaoReceitaVO.getValorAcrescimos()));
            boletimArrecadacaoReceitaVO.setValorCorrecao(Formatacao.round(boletimArrecadacaoReceitaVO.getValorCorrecao()));
            boletimArrecadacaoReceitaVO.setValorDescontos(Formatacao.round(boletimArrecadacaoReceitaVO.getValorDescontos()));
            boletimArrecadacaoReceitaVO.setValorJuros(Formatacao.round(boletimArrecadacaoReceitaVO.getValorJuros()));
            boletimArrecadacaoReceitaVO.setValorTotal(Formatacao.round(boletimArrecadacaoReceitaVO.getValorTotal()));
            boletimArrecadacaoReceitaVO.setValorMulta(Formatacao.round(boletimArrecadacaoReceitaVO.getValorMulta()));
            
            valorSomaRecOriginal = valorSomaRecOriginal.add(boletimArrecadacaoReceitaVO.getValorOriginal());
            valorSomaRecAcrescimos = valorSomaRecAcrescimos.add(boletimArrecadacaoReceitaVO.getValorAcrescimos());
            valorSomaRecCorrecao = valorSomaRecCorrecao.add(boletimArrecadacaoReceitaVO.getValorCorrecao());
            valorSomaRecDescontos = valorSomaRecDescontos.add(boletimArrecadacaoReceitaVO.getValorDescontos());
            valorSomaRecJuros = valorSomaRecJuros.add(boletimArrecadacaoReceitaVO.getValorJuros());
            valorSomaRecMulta = valorSomaRecMulta.add(boletimArrecadacaoReceitaVO.getValorMulta());
            valorSomaRecTotal = valorSomaRecTotal.add(boletimArrecadacaoReceitaVO.getValorTotal());
            
        }
        
        // Each difference is positive when the parcelas add up to more than the receitas and
        // negative when less. For example, parcelas summing to 100.00 against three receitas of
        // 33.33 (99.99) give 0.01.
        final BigDecimal difSomaOriginal = valorSomaOriginal.subtract(valorSomaRecOriginal);
        final BigDecimal difSomaAcrescimos = valorSomaAcrescimos.subtract(valorSomaRecAcrescimos);
        final BigDecimal difSomaCorrecao = valorSomaCorrecao.subtract(valorSomaRecCorrecao);
        final BigDecimal difSomaDescontos = valorSomaDescontos.subtract(valorSomaRecDescontos);
        final BigDecimal difSomaJuros = valorSomaJuros.subtract(valorSomaRecJuros);
        final BigDecimal difSomaMulta = valorSomaMulta.subtract(valorSomaRecMulta);
        final BigDecimal difSomaTotal = valorSomaTotal.subtract(valorSomaRecTotal);
        
        // compareTo ignores scale, so 0.00 against 0 counts as equal. If any one column differs,
        // all seven differences are applied, and the columns that already match just get zero
        // added.
        if (difSomaOriginal.compareTo(BigDecimal.ZERO) != 0
                || difSomaAcrescimos.compareTo(BigDecimal.ZERO) != 0
                || difSomaCorrecao.compareTo(BigDecimal.ZERO) != 0
                || difSomaDescontos.compareTo(BigDecimal.ZERO) != 0
                || difSomaJuros.compareTo(BigDecimal.ZERO) != 0
                || difSomaMulta.compareTo(BigDecimal.ZERO) != 0
                || difSomaTotal.compareTo(BigDecimal.ZERO) != 0) {
            // The break below ends the loop after the first element, so one receita absorbs the
            // whole difference for every column. In the example above, that receita goes from
            // 33.33 to 33.34. Which receita is first depends on the set's iterator. With an empty
            // set nothing is adjusted.
            for (BoletimArrecadacaoReceitaVO boletimArrecadacaoReceitaVO : receitas) {
                boletimArrecadacaoReceitaVO.setValorOriginal(Formatacao.round(boletimArrecadacaoReceitaVO.getValorOriginal().add(difSomaOriginal)));
                boletimArrecadacaoReceitaVO.setValorAcrescimos(Formatacao.round(boletimArrecadacaoReceitaVO.getValorAcrescimos().add(difSomaAcrescimos)));
                boletimArrecadacaoReceitaVO.setValorCorrecao(Formatacao.round(boletimArrecadacaoReceitaVO.getValorCorrecao().add(difSomaCorrecao)));
                boletimArrecadacaoReceitaVO.setValorDescontos(Formatacao.round(boletimArrecadacaoReceitaVO.getValorDescontos().add(difSomaDescontos)));
                boletimArrecadacaoReceitaVO.setValorJuros(Formatacao.round(boletimArrecadacaoReceitaVO.getValorJuros().add(difSomaJuros)));
                boletimArrecadacaoReceitaVO.setValorTotal(Formatacao.round(boletimArrecadacaoReceitaVO.getValorTotal().add(difSomaTotal)));
                boletimArrecadacaoReceitaVO.setValorMulta(Formatacao.round(boletimArrecadacaoReceitaVO.getValorMulta().add(difSomaMulta)));
                break; //Adiciona os centavos perdidos no primeiro lançamento
            }
        }
        // Returned as stored; all the work above only affects the receitas.
        return parcelas;
    }

    /**
     * Each parcela is rounded in place, then its values are added to the running sums. These sums
     * must be populated before getParcelas is called, or the receitas get adjusted toward zero. A
     * null set throws before the set is assigned.
     */
    public void setParcelas(Set<BoletimArrecadacaoParcelaVO> parcelas) {
        this.valorSomaOriginal = BigDecimal.ZERO;
        this.valorSomaAcrescimos = BigDecimal.ZERO;
        this.valorSomaCorrecao = BigDecimal.ZERO;
        this.valorSomaDescontos = BigDecimal.ZERO;
        this.valorSomaJuros = BigDecimal.ZERO;
        this.valorSomaMulta = BigDecimal.ZERO;
        this.valorSomaTotal = BigDecimal.ZERO;
        // Because the sums are zeroed before this loop, a null argument throws with the old set
        // still assigned but its totals already cleared.
        for (BoletimArrecadacaoParcelaVO boletimArrecadacaoParcelaVO : parcelas) {
            boletimArrecadacaoParcelaVO.setValorOriginal(Formatacao.round(boletimArrecadacaoParcelaVO.getValorOriginal()));
            boletimArrecadacaoParcelaVO.setValorAcrescimos(Formatacao.round(boletimArrecadacaoParcelaVO.getValorAcrescimos()));
            boletimArrecadacaoParcelaVO.setValorCorrecao(Formatacao.round(boletimArrecadacaoParcelaVO.getValorCorrecao()));
            boletimArrecadacaoParcelaVO.setValorDescontos(Formatacao.round(boletimArrecadacaoParcelaVO.getValorDescontos()));
            boletimArrecadacaoParcelaVO.setValorJuros(Formatacao.round(boletimArrecadacaoParcelaVO.getValorJuros()));
            boletimArrecadacaoParcelaVO.setValorTotal(Formatacao.round(boletimArrecadacaoParcelaVO.getValorTotal()));
            boletimArrecadacaoParcelaVO.setValorMulta(Formatacao.round(boletimArrecadacaoParcelaVO.getValorMulta()));
            
            this.valorSomaOriginal = this.valorSomaOriginal.add(boletimArrecadacaoParcelaVO.getValorOriginal());
            this.valorSomaAcrescimos = this.valorSomaAcrescimos.add(boletimArrecadacaoParcelaVO.getValorAcrescimos());
            this.valorSomaCorrecao = this.valorSomaCorrecao.add(boletimArrecadacaoParcelaVO.getValorCorrecao());
            this.valorSomaDescontos = this.valorSomaDescontos.add(boletimArrecadacaoParcelaVO.getValorDescontos());
            this.valorSomaJuros = this.valorSomaJuros.add(boletimArrecadacaoParcelaVO.getValorJuros());
            this.valorSomaMulta = this.valorSomaMulta.add(boletimArrecadacaoParcelaVO.getValorMulta());
            this.valorSomaTotal = this.valorSomaTotal.add(boletimArrecadacaoParcelaVO.getValorTotal());
        }
        // The caller's own set is kept by reference, with its elements now rounded, so later
        // changes to it don't update the sums.
        this.parcelas = parcelas;        
    }
}
