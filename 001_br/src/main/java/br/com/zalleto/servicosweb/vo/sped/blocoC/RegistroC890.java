/*
 * Holds one parsed C890 line as plain mutable properties with no children and no logic, each null
 * until set. RegistroC860 keeps instances of this type in its child list.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoC;

import java.math.BigDecimal;

/**
 * One C890 record of the EFD ICMS/IPI file, with the fields as they are read from its line.
 */
public class RegistroC890 {

    /**
     * Both codes are text, so leading zeros are kept and comparisons are by characters, not by
     * numeric value.
     */
    private String codigoSituacaoTributaria;
    private String cfop;
    /**
     * No scale is fixed here; 12.0 and 12.00 are unequal under equals but equal under compareTo,
     * so compare with compareTo.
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
