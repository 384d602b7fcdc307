/*
 * Carries one installment of a debt for a collection bulletin: its identification, due date,
 * principal revenue code and description, nine monetary components, a derived total and optional
 * registry data (livro, folha, inscricao, dataInscricao). Both longer constructors delegate to the
 * first one. The first constructor turns the double amounts into BigDecimal through
 * Formatacao.round and computes valorTotal once from six of them. The longer constructors then
 * fill the registry fields. Setters only assign, so valorTotal keeps reflecting the constructor
 * amounts unless setValorTotal is called.
 */
package br.com.zalleto.servicosweb.vo.financeiro;

import br.com.zalleto.util.Formatacao;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class BoletimArrecadacaoParcelaVO implements Serializable {

    private static final long serialVersionUID = 1L;
    private int codigoDivida;
    private String numeroCadastroDivida;
    private String exercicio;
    private Date dataVencimento;
    /**
     * Stored as short although every constructor receives the installment number as an Integer.
     */
    private short numeroParcela;
    private Integer codigoReceitaPrincipal;
    private String descricaoReceitaPrincipal;
    private BigDecimal valorOriginal;
    private BigDecimal valorCorrecao;
    private BigDecimal valorMulta;
    private BigDecimal valorJuros;
    private BigDecimal valorDescontos;
    private BigDecimal valorAcrescimos;
    private BigDecimal valorHonorarios;
    private BigDecimal valorCustas;
    private BigDecimal valorLancado;
    /**
     * Derived at construction from six of the components; no setter of those components refreshes
     * it.
     */
    private BigDecimal valorTotal;
    /**
     * These four registry fields stay null unless one of the two longer constructors is used.
     */
    private Integer livro;
    private Integer folha;
    private Integer inscricao;
    private Date dataInscricao;
    private String codCntDiv;
    private String nomeCntDiv;
    private String historicoDivida;

    /**
     * The receita description comes before the receita code here, and the two longer constructors
     * forward their arguments in this order. Amounts are primitive doubles, so they cannot be
     * null, but a null numeroParcela fails at the shortValue call.
     */
    public BoletimArrecadacaoParcelaVO(int codigoDivida, String numeroCadastroDivida, String exercicio,
            Date dataVencimento, Integer numeroParcela, String descricaoReceitaPrincipal, Integer codigoReceitaPrincipal, double valorOriginal, double valorCorrecao, double valorMulta,
            double valorJuros, double valorDescontos, double valorAcrescimos, double valorHonorario, double valorCusta, double valorLancado,
            String codCntDiv, String nomeCntDiv, String historicoDivida) {
        this.codigoDivida = codigoDivida;
        this.numeroCadastroDivida = numeroCadastroDivida;
        this.exercicio = exercicio;
        this.dataVencimento = dataVencimento;
        // Narrowing to short wraps values outside -32768..32767, e.g. 40000 becomes -25536; a null
        // Integer throws NullPointerException here.
        this.numeroParcela = numeroParcela.shortValue();
        this.descricaoReceitaPrincipal = descricaoReceitaPrincipal;
        this.codigoReceitaPrincipal = codigoReceitaPrincipal;
        // BigDecimal.valueOf(double) goes through Double.toString, so 0.1 becomes exactly 0.1
        // rather than its full binary expansion. Each component is passed through Formatacao.round
        // before it is stored and summed.
        this.valorOriginal = Formatacao.round(BigDecimal.valueOf(valorOriginal));
        this.valorCorrecao = Formatacao.round(BigDecimal.valueOf(valorCorrecao));
        this.valorMulta = Formatacao.round(BigDecimal.valueOf(valorMulta));
        this.valorJuros = Formatacao.round(BigDecimal.valueOf(valorJuros));
        this.valorDescontos = Formatacao.round(BigDecimal.valueOf(valorDescontos));
        this.valorAcrescimos = Formatacao.round(BigDecimal.valueOf(valorAcrescimos));
        this.valorHonorarios = Formatacao.round(BigDecimal.valueOf(valorHonorario));
        this.valorCustas = Formatacao.round(BigDecimal.valueOf(valorCusta));
        this.valorLancado = Formatacao.round(BigDecimal.valueOf(valorLancado));
        // Total = original + correcao + multa + juros - descontos + acrescimos, built from the
        // already rounded fields and rounded once more; honorarios, custas and lancado are left
        // out. Example: 100.00 + 5.00 + 2.00 + 1.00 - 3.00 + 0.00 = 105.00 before the final round.
        this.valorTotal = Formatacao.round(this.valorOriginal
                .add(this.valorCorrecao)
                .add(this.valorMulta)
                .add(this.valorJuros)
                .subtract(this.valorDescontos)
                .add(this.valorAcrescimos));

        this.nomeCntDiv = nomeCntDiv;
        this.codCntDiv = codCntDiv;
        this.historicoDivida = historicoDivida;
    }

    /**
     * Takes codigoReceitaPrincipal before descricaoReceitaPrincipal, the reverse of the main
     * constructor, so the delegation below swaps the two back into the main constructor's order.
     */
    public BoletimArrecadacaoParcelaVO(int CodigoDivida, String numeroCadastroDivida, String exercicio,
            Date dataVencimento, Integer numeroParcela, Integer codigoReceitaPrincipal, String descricaoReceitaPrincipal, int codigoIndice, String porcentagemInd, Date dtcorrecaoPar, Double cotacaoPar,
            double valorOriginal, double valorCorrecao, double valorMulta, double valorJuros, double valorDescontos, double valorAcrescimos,
            double valorHonorario, double valorCusta, double valorLancado, String codCntDiv, String nomeCntDiv, String historicoDivida,
            Integer livro, Integer folha, Integer inscricao, Date dataInscricao) {
        // Both the receita code and its description are forwarded to the main constructor.
        this(CodigoDivida, numeroCadastroDivida, exercicio, dataVencimento, numeroParcela, descricaoReceitaPrincipal, codigoReceitaPrincipal, valorOriginal, valorCorrecao, valorMulta, valorJuros, valorDescontos, valorAcrescimos, valorHonorario, valorCusta, valorLancado, codCntDiv, nomeCntDiv, historicoDivida);
        // Assigned only after delegation, because the main constructor does not touch the registry
        // fields.
        this.livro = livro;
        this.folha = folha;
        this.inscricao = inscricao;
        this.dataInscricao = dataInscricao;
    }

    /**
     * Same leading arguments, in the same order, as the main constructor, with the four registry
     * values appended; it differs from the previous overload by parameter count.
     */
    public BoletimArrecadacaoParcelaVO(int CodigoDivida, String numeroCadastroDivida, String exercicio,
            Date dataVencimento, Integer numeroParcela, String descricaoReceitaPrincipal, Integer codigoReceitaPrincipal, double valorOriginal, double valorCorrecao, double valorMulta,
            double valorJuros, double valorDescontos, double valorAcrescimos, double valorHonorario, double valorCusta, double valorLancado, String codCntDiv,
            String nomeCntDiv, String historicoDivida, Integer livro, Integer folha, Integer inscricao, Date dataInscricao) {
        this(CodigoDivida, numeroCadastroDivida, exercicio, dataVencimento, numeroParcela, descricaoReceitaPrincipal, codigoReceitaPrincipal, valorOriginal, valorCorrecao, valorMulta, valorJuros, valorDescontos, valorAcrescimos, valorHonorario, valorCusta, valorLancado, codCntDiv, nomeCntDiv, historicoDivida);
        this.livro = livro;
        this.folha = folha;
        this.inscricao = inscricao;
        this.dataInscricao = dataInscricao;
    }

    public int getCodigoDivida() {
        return codigoDivida;
    }

    public void setCodigoDivida(int CodigoDivida) {
        this.codigoDivida = CodigoDivida;
    }

    public String getNumeroCadastroDivida() {
        return numeroCadastroDivida;
    }

    public void setNumeroCadastroDivida(String numeroCadastroDivida) {
        this.numeroCadastroDivida = numeroCadastroDivida;
    }

    public String getExercicio() {
        return exercicio;
    }

    public void setExercicio(String exercicio) {
        this.exercicio = exercicio;
    }

    public Date getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(Date dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    public short getNumeroParcela() {
        return numeroParcela;
    }

    /**
     * Takes a short directly, so unlike the constructors there is no Integer narrowing or null
     * check on this path.
     */
    public void setNumeroParcela(short numeroParcela) {
        this.numeroParcela = numeroParcela;
    }

    public String getDescricaoReceitaPrincipal() {
        return descricaoReceitaPrincipal;
    }

    public void setDescricaoReceitaPrincipal(String descricaoReceitaPrincipal) {
        this.descricaoReceitaPrincipal = descricaoReceitaPrincipal;
    }

    public BigDecimal getValorOriginal() {
        return valorOriginal;
    }

    /**
     * None of the amount setters recompute valorTotal; after changing a component, set the total
     * explicitly if it must match the sum.
     */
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
     * Overwrites the derived total as given, with no check against the components.
     */
    public void setValorTotal(BigDecimal valorTotal) {
        this.valorTotal = valorTotal;
    }

    public Integer getLivro() {
        return livro;
    }

    public void setLivro(Integer livro) {
        this.livro = livro;
    }

    public Integer getFolha() {
        return folha;
    }

    public void setFolha(Integer folha) {
        this.folha = folha;
    }

    public Integer getInscricao() {
        return inscricao;
    }

    public void setInscricao(Integer inscricao) {
        this.inscricao = inscricao;
    }

    public Date getDataInscricao() {
        return dataInscricao;
    }

    public void setDataInscricao(Date dataInscricao) {
        this.dataInscricao = dataInscricao;
    }

    public BigDecimal getValorHonorarios() {
        return valorHonorarios;
    }

    /**
     * Honorarios, like custas and lancado, are not part of valorTotal, so changing them never
     * needs a total update.
     */
    public void setValorHonorarios(BigDecimal valorHonorarios) {
        this.valorHonorarios = valorHonorarios;
    }

    public BigDecimal getValorCustas() {
        return valorCustas;
    }

    public void setValorCustas(BigDecimal valorCustas) {
        this.valorCustas = valorCustas;
    }

    public BigDecimal getValorLancado() {
        return valorLancado;
    }

    public void setValorLancado(BigDecimal valorLancado) {
        this.valorLancado = valorLancado;
    }

    public Integer getCodigoReceitaPrincipal() {
        return codigoReceitaPrincipal;
    }

    public void setCodigoReceitaPrincipal(Integer codigoReceitaPrincipal) {
        this.codigoReceitaPrincipal = codigoReceitaPrincipal;
    }

    public String getCodCntDiv() {
        return codCntDiv;
    }

    public void setCodCntDiv(String codCntDiv) {
        this.codCntDiv = codCntDiv;
    }

    public String getNomeCntDiv() {
        return nomeCntDiv;
    }

    public void setNomeCntDiv(String nomeCntDiv) {
        this.nomeCntDiv = nomeCntDiv;
    }

    public String getHistoricoDivida() {
        return historicoDivida;
    }

    public void setHistoricoDivida(String historicoDivida) {
        this.historicoDivida = historicoDivida;
    }
}
