/*
 * Carries the same debt fields as DebitoDTO, derived the same way, plus a guide number, an
 * integration number and three extra dates, all taken from a DebitoIntegracaoVO. The converting
 * constructor is the only place values are derived. Afterwards the getters and setters just read
 * and replace fields. Unlike the Joda due date, the three extra dates stay java.util.Date objects,
 * so they keep their time of day.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.financeiro;

import br.com.zalleto.servicosweb.vo.financeiro.DebitoIntegracaoVO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.joda.time.LocalDate;

public class DebitoIntegracaoDTO implements Serializable {

    /**
     * Uses the same "2-" plus hyphen-joined code format as DebitoDTO, for example "2-15-1-3" for
     * debt 15, parcel type 1 and parcel 3. Both DTOs therefore give equal strings for equal codes.
     */
    private String codigoBaixa;
    private String cadastro;
    private int anoDivida;
    private String receitaPrincipal;
    private int codigoSituacao;
    private String situacao;
    /**
     * Date only, with no time or zone; the constructor drops the time part of the VO's Date.
     */
    private LocalDate dataVencimento;
    private BigDecimal valorOriginal;
    private BigDecimal valorCorrecao;
    private BigDecimal valorMulta;
    private BigDecimal valorJuros;
    private BigDecimal valorDesconto;
    private BigDecimal valorHonorarios;
    /**
     * Copied as given and never recomputed from the other amounts, so setting a part leaves it
     * unchanged.
     */
    private BigDecimal valorTotal;
    /**
     * A Double can be null, unlike the int fields, so callers must check it before unboxing.
     */
    private Double numeroGuia;
    private String numeroIntegracao;
    /**
     * These three Date objects are the VO's own instances, not copies, and the getters hand them
     * out as is. Mutating one, for example through setTime, changes it in the VO and in this DTO
     * alike.
     */
    private Date dataMovimento;
    private Date dataPagamento;
    private Date dataAlteracao;

    /**
     * Leaves references null and both ints at 0. It is needed because declaring the converting
     * constructor removes Java's implicit no-argument one.
     */
    public DebitoIntegracaoDTO() {
    }

    /**
     * Requires a non-null VO and a non-null due date, because fromDateFields throws
     * IllegalArgumentException on null. The extra dates and numbers, by contrast, are copied even
     * when null.
     */
    public DebitoIntegracaoDTO(DebitoIntegracaoVO debitoVO) {
        this.codigoBaixa = "2-".concat(String.valueOf(debitoVO.getCodigoDivida())).concat("-").concat(String.valueOf(debitoVO.getCodigoTipoParcela())).concat("-").concat(String.valueOf(debitoVO.getCodigoParcela()));
        this.cadastro = debitoVO.getCadastro();
        this.anoDivida = debitoVO.getAnoDivida();
        this.receitaPrincipal = debitoVO.getDescricaoRep();
        this.codigoSituacao = debitoVO.getCodigoSituacao();
        this.situacao = debitoVO.getDescricaoSituacao();
        // Converts in the JVM's default time zone, taking only year, month and day.
        this.dataVencimento = LocalDate.fromDateFields(debitoVO.getDataVencimento());
        // BigDecimal is immutable, so sharing the VO's amounts keeps them fixed here even if the
        // VO later gets new ones.
        this.valorOriginal = debitoVO.getValorOriginal();
        this.valorCorrecao = debitoVO.getValorCorrecaoFinal();
        this.valorMulta = debitoVO.getValorMultaFinal();
        this.valorJuros = debitoVO.getValorJurosFinal();
        this.valorDesconto = debitoVO.getValorDescontoFinal();
        this.valorHonorarios = debitoVO.getValorHonorariosCalculado();
        this.valorTotal = debitoVO.getValorTotal();
        // From here on, the fields are the ones DebitoDTO does not carry, and they are copied
        // without conversion.
        this.numeroGuia = debitoVO.getNumeroGuia();
        this.numeroIntegracao = debitoVO.getNumeroIntegracao();
        this.dataMovimento = debitoVO.getDataMovimento();
        this.dataPagamento = debitoVO.getDataPagamento();
        this.dataAlteracao = debitoVO.getDataAlteracao();
    }

    public String getCodigoBaixa() {
        return codigoBaixa;
    }

    public void setCodigoBaixa(String codigoBaixa) {
        this.codigoBaixa = codigoBaixa;
    }

    public String getCadastro() {
        return cadastro;
    }

    public void setCadastro(String cadastro) {
        this.cadastro = cadastro;
    }

    public int getAnoDivida() {
        return anoDivida;
    }

    public void setAnoDivida(int anoDivida) {
        this.anoDivida = anoDivida;
    }

    public String getReceitaPrincipal() {
        return receitaPrincipal;
    }

    public void setReceitaPrincipal(String receitaPrincipal) {
        this.receitaPrincipal = receitaPrincipal;
    }

    public int getCodigoSituacao() {
        return codigoSituacao;
    }

    public void setCodigoSituacao(int codigoSituacao) {
        this.codigoSituacao = codigoSituacao;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    public LocalDate getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(LocalDate dataVencimento) {
        this.dataVencimento = dataVencimento;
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

    public BigDecimal getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(BigDecimal valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public BigDecimal getValorHonorarios() {
        return valorHonorarios;
    }

    public void setValorHonorarios(BigDecimal valorHonorarios) {
        this.valorHonorarios = valorHonorarios;
    }

    public BigDecimal getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(BigDecimal valorTotal) {
        this.valorTotal = valorTotal;
    }

    public Double getNumeroGuia() {
        return numeroGuia;
    }

    public void setNumeroGuia(Double numeroGuia) {
        this.numeroGuia = numeroGuia;
    }

    public String getNumeroIntegracao() {
        return numeroIntegracao;
    }

    public void setNumeroIntegracao(String numeroIntegracao) {
        this.numeroIntegracao = numeroIntegracao;
    }

    public Date getDataMovimento() {
        return dataMovimento;
    }

    public void setDataMovimento(Date dataMovimento) {
        this.dataMovimento = dataMovimento;
    }

    public Date getDataAlteracao() {
        return dataAlteracao;
    }

    public void setDataAlteracao(Date dataAlteracao) {
        this.dataAlteracao = dataAlteracao;
    }

    public Date getDataPagamento() {
        return dataPagamento;
    }

    /**
     * Stores the given reference without copying, so later changes to that Date show through this
     * DTO.
     */
    public void setDataPagamento(Date dataPagamento) {
        this.dataPagamento = dataPagamento;
    }
}
