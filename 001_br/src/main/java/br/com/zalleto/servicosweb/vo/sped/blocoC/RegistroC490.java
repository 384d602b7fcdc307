/*
 * Holds one C490 entry of two codes, an aliquotaICMS rate, three BigDecimal amounts and an
 * observation code, shaped like RegistroC320 minus its reduction amount and child list. Each
 * accessor reads or replaces its field directly, with no defaults or checks, so unset fields stay
 * null.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoC;

import java.math.BigDecimal;

public class RegistroC490 {

    private String codigoSituacaoTributaria;
    private String cfop;
    /**
     * BigDecimal keeps the scale it was set with, so values such as 7.0 and 7.00 are equal only
     * under compareTo, not under equals.
     */
    private BigDecimal aliquotaICMS;
    private BigDecimal valorOperacao;
    private BigDecimal baseCalculoICMS;
    private BigDecimal valorICMS;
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

    public String getCodigoObservacao() {
        return codigoObservacao;
    }

    public void setCodigoObservacao(String codigoObservacao) {
        this.codigoObservacao = codigoObservacao;
    }

}
