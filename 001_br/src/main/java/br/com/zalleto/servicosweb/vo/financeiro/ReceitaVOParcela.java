/*
 * Holds one installment of a debt as a plain value object filled by a single constructor: its
 * number, type, status code, due date, description, process number, amounts, band number and
 * notification text. The only derived value is the discount amount, computed once in the
 * constructor from the total and a percentage. isParcelaUnica reads the installment number to tell
 * whether this is the single installment.
 */
package br.com.zalleto.servicosweb.vo.financeiro;

import java.math.BigDecimal;
import java.util.Date;

public class ReceitaVOParcela {

    private Integer codDivida;
    private int parcela;
    private int tipoParcela;
    private int codSituacao;
    private int indiceSetorVencimento;
    private Date vencimento;
    private String descricao;
    private String numeroProcesso;
    private BigDecimal valorOriginal;
    private BigDecimal valorTotal;
    private BigDecimal valorDesconto;
    private Integer faixaNumero;
    private String notificado;

    /**
     * Arguments come in a different order from the fields: valorTotal is ninth and valorOrignal
     * twelfth, after faixaNumero and notificado, so callers must keep that order.
     */
    public ReceitaVOParcela(Integer codDivida, int parcela, int tipoParcela, int codSituacao, int indiceSetorVencimento, Date vencimento, String descricao, String numeroProcesso, BigDecimal valorTotal, Integer faixaNumero, String notificado, BigDecimal valorOrignal, BigDecimal porcentagemDesconto) {
        this.codDivida = codDivida;
        this.parcela = parcela;
        this.tipoParcela = tipoParcela;
        this.codSituacao = codSituacao;
        this.indiceSetorVencimento = indiceSetorVencimento;
        this.vencimento = vencimento;
        this.descricao = descricao;
        this.numeroProcesso = numeroProcesso;
        this.valorTotal = valorTotal;
        this.faixaNumero = faixaNumero;
        this.notificado = notificado;
        this.valorOriginal = valorOrignal;
        // The percentage is divided by 100 by moving the decimal point. For example, valorTotal
        // 200.00 and porcentagemDesconto 15 give 200.00 × 0.15 = 30.0000. A null percentage leaves
        // valorDesconto null, and a non-null percentage needs a non-null valorTotal. Changing
        // valorTotal later through its setter does not recompute the discount.
        if (porcentagemDesconto != null) {
            this.valorDesconto = valorTotal.multiply(porcentagemDesconto.movePointLeft(2));
        }
    }

    public Integer getCodDivida() {
        return this.codDivida;
    }

    public void setCodDivida(Integer codDivida) {
        this.codDivida = codDivida;
    }

    public int getParcela() {
        return this.parcela;
    }

    public void setParcela(int parcela) {
        this.parcela = parcela;
    }

    public int getTipoParcela() {
        return this.tipoParcela;
    }

    public void setTipoParcela(int tipoParcela) {
        this.tipoParcela = tipoParcela;
    }

    public int getCodSituacao() {
        return this.codSituacao;
    }

    public void setCodSituacao(int codSituacao) {
        this.codSituacao = codSituacao;
    }

    public int getIndiceSetorVencimento() {
        return this.indiceSetorVencimento;
    }

    public void setIndiceSetorVencimento(int indiceSetorVencimento) {
        this.indiceSetorVencimento = indiceSetorVencimento;
    }

    public Date getVencimento() {
        return this.vencimento;
    }

    public void setVencimento(Date vencimento) {
        this.vencimento = vencimento;
    }

    public String getDescricao() {
        return this.descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getNumeroProcesso() {
        return this.numeroProcesso;
    }

    public void setNumeroProcesso(String numeroProcesso) {
        this.numeroProcesso = numeroProcesso;
    }

    public BigDecimal getValorOriginal() {
        return this.valorOriginal;
    }

    public void setValorOriginal(BigDecimal valorOriginal) {
        this.valorOriginal = valorOriginal;
    }

    public BigDecimal getValorTotal() {
        return this.valorTotal;
    }

    public void setValorTotal(BigDecimal valorTotal) {
        this.valorTotal = valorTotal;
    }

    public BigDecimal getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(BigDecimal valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public Integer getFaixaNumero() {
        return this.faixaNumero;
    }

    public void setFaixaNumero(Integer faixaNumero) {
        this.faixaNumero = faixaNumero;
    }

    public String getNotificado() {
        return this.notificado;
    }

    public void setNotificado(String notificado) {
        this.notificado = notificado;
    }

    /**
     * Only installment number zero counts as the single installment; every other number, including
     * a negative one, returns false.
     */
    public boolean isParcelaUnica() {
        return this.parcela == 0;
    }
}
