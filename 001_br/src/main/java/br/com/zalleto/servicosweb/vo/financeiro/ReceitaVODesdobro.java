/*
 * Carries the data for one receita/desdobro pair as a serializable value object. It holds the
 * pair's codes and descriptions, its calculation settings, the quantity and amounts, and the
 * discount, surcharge and installment count of its guia. The constructors build on each other: the
 * no-arg one sets zero defaults, the code-based ones build the composite key and turn text codes
 * into the calculoEhDivida and valorDependeQuantidade flags, and the widest one adds the guia
 * figures on top. Identity comes only from the key, so equals and hashCode treat two lines with
 * the same receita and desdobro codes as equal, whatever their amounts. valor, vencimento,
 * valorPorParcela and descontoParcelaUnica are left for callers to fill in through setters.
 */
package br.com.zalleto.servicosweb.vo.financeiro;

import br.com.zalleto.servicosweb.enums.financeiro.TipoCalculo;
import br.com.zalleto.servicosweb.util.CodigoDescricao;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ReceitaVODesdobro implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Receita code, separator, desdobro code, e.g. "12-3". A null code leaves its side empty,
     * giving "-3" or "12-", and the no-arg constructor leaves just "-".
     */
    private String key;
    private Integer guiaCodigo;
    private BigDecimal guiaDesconto;
    private BigDecimal guiaAcrescimo;
    private Integer guiaNumeroParcelas;
    private CodigoDescricao receita;
    private CodigoDescricao desdobro;
    private BigDecimal quantidade;
    private String calculoTipoValor;
    private String calculoTipo;
    private BigDecimal calculoValor;
    /**
     * True only when the constructor received exactly "S"; "s", "N" or null all give false.
     */
    private boolean calculoEhDivida;
    private BigDecimal valor;
    private BigDecimal total;
    private static final String KEY_SEPARATOR = "-";
    /**
     * Starts true, and the code-based constructors set it false only when TipoCalculo.get resolves
     * calculoTipo to UNKNOWN.
     */
    private boolean valorDependeQuantidade = Boolean.TRUE;
    private Date vencimento;

    private BigDecimal valorPorParcela;
    private BigDecimal descontoParcelaUnica;
    private String lancarAutomaticoOcr;
    private boolean recebidaJson;

    /**
     * Defaults that every other constructor starts from through this(): zero discount, surcharge,
     * quantity and calculoValor, one installment, and a key of just the separator. total and valor
     * are not set here, so an instance built with this constructor alone returns null from
     * getTotal and getValor.
     */
    public ReceitaVODesdobro() {
        this.key = KEY_SEPARATOR;
        this.guiaDesconto = BigDecimal.ZERO;
        this.guiaAcrescimo = BigDecimal.ZERO;
        this.quantidade = BigDecimal.ZERO;
        this.calculoValor = BigDecimal.ZERO;
        this.guiaNumeroParcelas = 1;
    }

    /**
     * Builds a line from catalogue codes without guia data. A null calculoValor keeps the zero
     * default; otherwise BigDecimal.valueOf converts it through its decimal text, so 2.5 is stored
     * as 2.5 rather than as a long binary expansion.
     */
    public ReceitaVODesdobro(
            Integer receitaCodigo,
            String receitaDescricao,
            Integer desdobroCodigo,
            String desdobroDescricao,
            String calculoTipoValor,
            String calculoTipo,
            Double calculoValor,
            String calculoEhDivida) {

        this();

        this.key = (receitaCodigo != null ? receitaCodigo.toString() : "").concat(KEY_SEPARATOR).concat(desdobroCodigo != null ? desdobroCodigo.toString() : "");
        this.receita = new CodigoDescricao(receitaCodigo, receitaDescricao);
        this.desdobro = new CodigoDescricao(desdobroCodigo, desdobroDescricao);
        this.calculoTipoValor = calculoTipoValor;
        this.calculoTipo = calculoTipo;
        this.calculoEhDivida = "S".equals(calculoEhDivida);

        this.quantidade = BigDecimal.ZERO;
        this.total = BigDecimal.ZERO;

        if (calculoValor != null) {
            this.calculoValor = BigDecimal.valueOf(calculoValor);
        }

        // Only the UNKNOWN result turns the flag off; QUANTIDADE_X_VALOR and any other constant
        // leave it true.
        switch (TipoCalculo.get(calculoTipo)) {
            case QUANTIDADE_X_VALOR:
                valorDependeQuantidade = Boolean.TRUE;
                break;
            case UNKNOWN:
                valorDependeQuantidade = Boolean.FALSE;
                break;
        }

    }

    /**
     * Repeats every step of the eight-argument constructor and then also keeps
     * lancarAutomaticoOcr. When changing how the key or flags are derived, change both
     * constructors the same way.
     */
    public ReceitaVODesdobro(
            Integer receitaCodigo,
            String receitaDescricao,
            Integer desdobroCodigo,
            String desdobroDescricao,
            String calculoTipoValor,
            String calculoTipo,
            Double calculoValor,
            String calculoEhDivida,
            String lancarAutomaticoOcr) {

        this();

        this.key = (receitaCodigo != null ? receitaCodigo.toString() : "").concat(KEY_SEPARATOR).concat(desdobroCodigo != null ? desdobroCodigo.toString() : "");
        this.receita = new CodigoDescricao(receitaCodigo, receitaDescricao);
        this.desdobro = new CodigoDescricao(desdobroCodigo, desdobroDescricao);
        this.calculoTipoValor = calculoTipoValor;
        this.calculoTipo = calculoTipo;
        this.calculoEhDivida = "S".equals(calculoEhDivida);

        this.quantidade = BigDecimal.ZERO;
        this.total = BigDecimal.ZERO;

        if (calculoValor != null) {
            this.calculoValor = BigDecimal.valueOf(calculoValor);
        }

        switch (TipoCalculo.get(calculoTipo)) {
            case QUANTIDADE_X_VALOR:
                valorDependeQuantidade = Boolean.TRUE;
                break;
            case UNKNOWN:
                valorDependeQuantidade = Boolean.FALSE;
                break;
        }

        this.lancarAutomaticoOcr = lancarAutomaticoOcr;
    }

    public ReceitaVODesdobro(
            Integer guiaCodigo,
            Double guiaDesconto,
            Double guiaAcrescimo,
            Integer guiaNroParcelas,
            Integer receitaCodigo,
            String receitaDescricao,
            String receitaDescricaoCalculo,
            Integer desdobroCodigo,
            String desdobroDescricao,
            String desdobroDescricaoCalculo,
            Double quantidade,
            String calculoTipoValor,
            String calculoTipo,
            Double calculoValor,
            String calculoEhDivida) {

        // Each description falls back to its calculation description only when it is null. For
        // example, a null receitaDescricao with receitaDescricaoCalculo "ISS" stores "ISS" as the
        // receita description.
        this(receitaCodigo, receitaDescricao != null ? receitaDescricao : receitaDescricaoCalculo, desdobroCodigo, desdobroDescricao != null ? desdobroDescricao : desdobroDescricaoCalculo, calculoTipoValor, calculoTipo, calculoValor, calculoEhDivida);

        this.guiaCodigo = guiaCodigo;

        // Null guia figures keep the no-arg defaults. A null guiaNroParcelas leaves one
        // installment, a null quantidade leaves zero, and a null guiaCodigo is stored as null.
        if (guiaDesconto != null) {
            this.guiaDesconto = BigDecimal.valueOf(guiaDesconto);
        }

        if (guiaAcrescimo != null) {
            this.guiaAcrescimo = BigDecimal.valueOf(guiaAcrescimo);
        }

        if (guiaNroParcelas != null) {
            this.guiaNumeroParcelas = guiaNroParcelas;
        }

        if (quantidade != null) {
            this.quantidade = BigDecimal.valueOf(quantidade);
        }

    }

    /**
     * Chave composta pelo código da receita-desdobro
     */
    public String getKey() {
        return key;
    }

    public Integer getGuiaCodigo() {
        return guiaCodigo;
    }

    public void setGuiaCodigo(Integer guiaCodigo) {
        this.guiaCodigo = guiaCodigo;
    }

    public BigDecimal getGuiaDesconto() {
        return guiaDesconto;
    }

    public void setGuiaDesconto(BigDecimal guiaDesconto) {
        this.guiaDesconto = guiaDesconto;
    }

    public BigDecimal getGuiaAcrescimo() {
        return guiaAcrescimo;
    }

    public void setGuiaAcrescimo(BigDecimal guiaAcrescimo) {
        this.guiaAcrescimo = guiaAcrescimo;
    }

    public Integer getGuiaNumeroParcelas() {
        return guiaNumeroParcelas;
    }

    public void setGuiaNumeroParcelas(Integer guiaNumeroParcelas) {
        this.guiaNumeroParcelas = guiaNumeroParcelas;
    }

    public CodigoDescricao getReceita() {
        return receita;
    }

    public void setReceita(CodigoDescricao receita) {
        this.receita = receita;
    }

    public CodigoDescricao getDesdobro() {
        return desdobro;
    }

    public void setDesdobro(CodigoDescricao desdobro) {
        this.desdobro = desdobro;
    }

    public BigDecimal getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(BigDecimal quantidade) {
        this.quantidade = quantidade;
    }

    public String getCalculoTipoValor() {
        return calculoTipoValor;
    }

    public void setCalculoTipoValor(String calculoTipoValor) {
        this.calculoTipoValor = calculoTipoValor;
    }

    public String getCalculoTipo() {
        return calculoTipo;
    }

    public void setCalculoTipo(String calculoTipo) {
        this.calculoTipo = calculoTipo;
    }

    public BigDecimal getCalculoValor() {
        return calculoValor;
    }

    public void setCalculoValor(BigDecimal calculoValor) {
        this.calculoValor = calculoValor;
    }

    public boolean isCalculoEhDivida() {
        return calculoEhDivida;
    }

    public void setCalculoEhDivida(boolean calculoEhDivida) {
        this.calculoEhDivida = calculoEhDivida;
    }

    public BigDecimal getValor() {
        return valor;
    }

    public void setValor(BigDecimal valor) {
        this.valor = valor;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public boolean isValorDependeQuantidade() {
        return valorDependeQuantidade;
    }

    public Date getVencimento() {
        return vencimento;
    }

    public void setVencimento(Date vencimento) {
        this.vencimento = vencimento;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValorDependeQuantidade(boolean valorDependeQuantidade) {
        this.valorDependeQuantidade = valorDependeQuantidade;
    }

    public BigDecimal getValorPorParcela() {
        return valorPorParcela;
    }

    public void setValorPorParcela(BigDecimal valorPorParcela) {
        this.valorPorParcela = valorPorParcela;
    }

    public BigDecimal getDescontoParcelaUnica() {
        return descontoParcelaUnica;
    }

    public void setDescontoParcelaUnica(BigDecimal descontoParcelaUnica) {
        this.descontoParcelaUnica = descontoParcelaUnica;
    }

    public String getLancarAutomaticoOcr() {
        return lancarAutomaticoOcr;
    }

    public void setLancarAutomaticoOcr(String lancarAutomaticoOcr) {
        this.lancarAutomaticoOcr = lancarAutomaticoOcr;
    }

    public boolean isRecebidaJson() {
        return recebidaJson;
    }

    public void setRecebidaJson(boolean recebidaJson) {
        this.recebidaJson = recebidaJson;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Hashes only the key, so it agrees with equals. Because setKey can change the key, an
        // instance whose key changes while it sits in a hash set or map is no longer found there.
        hash = 29 * hash + (this.key != null ? this.key.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only to an object of exactly this class (a subclass never matches) with the same
        // key; two null keys count as equal.
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ReceitaVODesdobro other = (ReceitaVODesdobro) obj;
        return this.key == null ? other.key == null : this.key.equals(other.key);
    }

}
