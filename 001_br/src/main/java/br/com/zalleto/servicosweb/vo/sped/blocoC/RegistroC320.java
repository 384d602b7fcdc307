/*
 * Holds one C320 entry of two codes, an aliquotaICMS rate, four BigDecimal amounts, an observation
 * code and a list of RegistroC321 children. Each accessor reads or replaces its field directly,
 * with no defaults, checks or copies, so a field stays null until its setter runs.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoC;

import java.math.BigDecimal;
import java.util.List;

public class RegistroC320 {

    private String codigoSituacaoTributaria;
    private String cfop;
    /**
     * aliquotaICMS and the amounts below are BigDecimal, so each keeps the scale it was set with;
     * 18.00 and 18 are unequal under equals but equal under compareTo.
     */
    private BigDecimal aliquotaICMS;
    private BigDecimal valorOperacao;
    private BigDecimal baseCalculoICMS;
    private BigDecimal valorICMS;
    private BigDecimal valorReducaoBaseCalculo;
    private String codigoObservacao;

    private List<RegistroC321> registroC321;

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

    /**
     * Returns null until setRegistroC321 has run, unlike the lazily created lists in RegistroC350
     * and RegistroC405, so callers must set a list before adding to it.
     */
    public List<RegistroC321> getRegistroC321() {
        return registroC321;
    }

    /**
     * Keeps the caller's list itself, so later changes made through either reference show in both.
     */
    public void setRegistroC321(List<RegistroC321> registroC321) {
        this.registroC321 = registroC321;
    }
}
