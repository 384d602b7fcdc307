/*
 * Holds one debt entry in a flat, serializable form, filled from a DebitoVO. The converting
 * constructor reads the VO once and copies or derives every field. After that, plain getters and
 * setters only read and replace fields. Nothing is recomputed later, so each field keeps its value
 * from construction unless a setter replaces it.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.financeiro;

import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;

import java.io.Serializable;
import java.math.BigDecimal;

import org.joda.time.LocalDate;

public class DebitoDTO implements Serializable {
    
    /**
     * Built by the constructor as "2-" followed by the debt code, the parcel type code and the
     * parcel code, joined with hyphens. For codes 15, 1 and 3 it reads "2-15-1-3". Reordering the
     * concat calls changes the string.
     */
    private String codigoBaixa;
    private String cadastro;
    private int anoDivida;
    private String receitaPrincipal;
    private int codigoSituacao;
    private String situacao;
    /**
     * Holds only a date, with no time or time zone, because the constructor drops the time part of
     * the VO's Date.
     */
    private LocalDate dataVencimento;
    private BigDecimal valorOriginal;
    private BigDecimal valorCorrecao;
    private BigDecimal valorMulta;
    private BigDecimal valorJuros;
    private BigDecimal valorDesconto;
    private BigDecimal valorHonorarios;
    /**
     * Copied from the VO, not summed here from the other amounts. Changing a part through its
     * setter leaves this total unchanged.
     */
    private BigDecimal valorTotal;

    /**
     * Leaves every reference field null and both ints at 0. Because another constructor is
     * declared, Java adds no implicit no-argument one, so this is the only way to create an empty
     * instance and fill it by setters.
     */
    public DebitoDTO() {
    }
    
    /**
     * Expects a non-null VO, since a null argument fails at the first getter call with a
     * NullPointerException. Correction, fine, interest and discount come from the VO's Final
     * getters and fees from its calculated getter. The original amount comes from the plain
     * getter.
     */
    public DebitoDTO(DebitoVO debitoVO){
        this.codigoBaixa = "2-".concat(String.valueOf(debitoVO.getCodigoDivida())).concat("-").concat(String.valueOf(debitoVO.getCodigoTipoParcela())).concat("-").concat(String.valueOf(debitoVO.getCodigoParcela()));
        this.cadastro = debitoVO.getCadastro();
        this.anoDivida = debitoVO.getAnoDivida();
        this.receitaPrincipal = debitoVO.getDescricaoRep();
        this.codigoSituacao = debitoVO.getCodigoSituacao();
        this.situacao = debitoVO.getDescricaoSituacao();
        // LocalDate.fromDateFields reads the year, month and day of the Date in the JVM's default
        // time zone. It throws IllegalArgumentException when the VO's due date is null.
        this.dataVencimento = LocalDate.fromDateFields(debitoVO.getDataVencimento());
        // BigDecimal values are immutable, so holding the VO's instances keeps these amounts fixed
        // even if the VO later has them replaced.
        this.valorOriginal = debitoVO.getValorOriginal();
        this.valorCorrecao = debitoVO.getValorCorrecaoFinal();
        this.valorMulta = debitoVO.getValorMultaFinal();
        this.valorJuros = debitoVO.getValorJurosFinal();
        this.valorDesconto = debitoVO.getValorDescontoFinal();
        this.valorHonorarios = debitoVO.getValorHonorariosCalculado();
        this.valorTotal = debitoVO.getValorTotal();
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
    
    
    
}
