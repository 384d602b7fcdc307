/*
 * Holds the values of one D410 line as flat typed fields, with no nested records and no behavior
 * beyond getters and setters. It repeats the document model, serie and sub-serie also held by
 * RegistroD400 and adds a range of document numbers, a cfop with its rate, and amounts. Nothing is
 * checked or defaulted, so each unset field is null.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoD;

import br.com.zalleto.servicosweb.vo.sped.enums.ModeloDocumento;

import java.math.BigDecimal;

/**
 * One D410 record of the EFD ICMS/IPI file, with the fields as they are read from its line.
 */
public class RegistroD410 {

    private ModeloDocumento modeloDocFiscal;
    private String serieDocFiscal;
    private String subSerieDocFiscal;
    /**
     * Both ends of the range are text, so nothing checks that the initial number is not greater
     * than the final one, and string order differs from numeric order: 100 sorts before 99.
     */
    private String numeroDocInicial;
    private String numeroDocFinal;
    /**
     * Unlike dataEmissao in RegistroD400, which is a LocalDate, this date is plain text, so its
     * format is whatever the caller stored, and no date arithmetic is possible without parsing it
     * first.
     */
    private String dataEmissaoDocFiscal;
    private String codigoSituacaoTributaria;
    private String cfop;
    /**
     * BigDecimal values keep the scale they were built with; 18 and 18.00 are unequal under equals
     * but equal under compareTo, which matters if these values are used as map keys or in sets.
     */
    private BigDecimal aliquotaICMS;
    private BigDecimal valorOperacao;
    private BigDecimal valorDescontos;
    private BigDecimal valorPrestacaoServicos;
    private BigDecimal baseCalculoICMS;
    private BigDecimal valorICMS;

    public ModeloDocumento getModeloDocFiscal() {
        return modeloDocFiscal;
    }

    public void setModeloDocFiscal(ModeloDocumento modeloDocFiscal) {
        this.modeloDocFiscal = modeloDocFiscal;
    }

    public String getSerieDocFiscal() {
        return serieDocFiscal;
    }

    public void setSerieDocFiscal(String serieDocFiscal) {
        this.serieDocFiscal = serieDocFiscal;
    }

    public String getSubSerieDocFiscal() {
        return subSerieDocFiscal;
    }

    public void setSubSerieDocFiscal(String subSerieDocFiscal) {
        this.subSerieDocFiscal = subSerieDocFiscal;
    }

    public String getNumeroDocInicial() {
        return numeroDocInicial;
    }

    public void setNumeroDocInicial(String numeroDocInicial) {
        this.numeroDocInicial = numeroDocInicial;
    }

    public String getNumeroDocFinal() {
        return numeroDocFinal;
    }

    public void setNumeroDocFinal(String numeroDocFinal) {
        this.numeroDocFinal = numeroDocFinal;
    }

    public String getDataEmissaoDocFiscal() {
        return dataEmissaoDocFiscal;
    }

    public void setDataEmissaoDocFiscal(String dataEmissaoDocFiscal) {
        this.dataEmissaoDocFiscal = dataEmissaoDocFiscal;
    }

    public String getCodigoSituacaoTributaria() {
        return codigoSituacaoTributaria;
    }

    public void setCodigoSituacaoTributaria(String codigoSituacaoTributaria) {
        this.codigoSituacaoTributaria = codigoSituacaoTributaria;
    }

    public String getCfop() {
        return cfop;
    }

    public void setCfop(String cfop) {
        this.cfop = cfop;
    }

    public BigDecimal getAliquotaICMS() {
        return aliquotaICMS;
    }

    public void setAliquotaICMS(BigDecimal aliquotaICMS) {
        this.aliquotaICMS = aliquotaICMS;
    }

    public BigDecimal getValorOperacao() {
        return valorOperacao;
    }

    public void setValorOperacao(BigDecimal valorOperacao) {
        this.valorOperacao = valorOperacao;
    }

    public BigDecimal getValorDescontos() {
        return valorDescontos;
    }

    public void setValorDescontos(BigDecimal valorDescontos) {
        this.valorDescontos = valorDescontos;
    }

    public BigDecimal getValorPrestacaoServicos() {
        return valorPrestacaoServicos;
    }

    public void setValorPrestacaoServicos(BigDecimal valorPrestacaoServicos) {
        this.valorPrestacaoServicos = valorPrestacaoServicos;
    }

    public BigDecimal getBaseCalculoICMS() {
        return baseCalculoICMS;
    }

    public void setBaseCalculoICMS(BigDecimal baseCalculoICMS) {
        this.baseCalculoICMS = baseCalculoICMS;
    }

    public BigDecimal getValorICMS() {
        return valorICMS;
    }

    public void setValorICMS(BigDecimal valorICMS) {
        this.valorICMS = valorICMS;
    }
}
