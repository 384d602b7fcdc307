/*
 * Holds the values of one D730 record: text for the tax situation, CFOP and observation codes, and
 * BigDecimal for the rate, the operation value, the ICMS base and value and the base reduction.
 * Each accessor reads or writes only its own field, with no checks or rounding, and every field is
 * null until set. Its accessors for the base and value are spelled with Icms, unlike
 * RegistroD760's ICMS.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoD;

import java.math.BigDecimal;

/**
 * One D730 record of the EFD ICMS/IPI file, with the fields as they are read from its line.
 */
public class RegistroD730 {

    private String codigoSituacaoTributaria;
    private String cfop;
    /**
     * Stored with whatever scale the caller gives, so 18 and 18.00 are both accepted but are not
     * equal under BigDecimal.equals.
     */
    private BigDecimal aliquotaICMS;
    private BigDecimal valorOperacao;
    private BigDecimal baseCalculoIcms;
    private BigDecimal valorIcms;
    /**
     * Independent of the other amounts; no setter computes it from valorOperacao and
     * baseCalculoIcms.
     */
    private BigDecimal valorReducaoBaseCalculo;
    private String codigoObservacao;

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

    public BigDecimal getBaseCalculoIcms() {
        return baseCalculoIcms;
    }

    public void setBaseCalculoIcms(BigDecimal baseCalculoIcms) {
        this.baseCalculoIcms = baseCalculoIcms;
    }

    public BigDecimal getValorIcms() {
        return valorIcms;
    }

    public void setValorIcms(BigDecimal valorIcms) {
        this.valorIcms = valorIcms;
    }

    public BigDecimal getValorReducaoBaseCalculo() {
        return valorReducaoBaseCalculo;
    }

    public void setValorReducaoBaseCalculo(BigDecimal valorReducaoBaseCalculo) {
        this.valorReducaoBaseCalculo = valorReducaoBaseCalculo;
    }

    public String getCodigoObservacao() {
        return codigoObservacao;
    }

    public void setCodigoObservacao(String codigoObservacao) {
        this.codigoObservacao = codigoObservacao;
    }
}
