/*
 * Models a block D record that spans documents from numeroDocInicial to numeroDocFinal, as a
 * mutable bean. The document model is an enum, the issue date a Joda LocalDate, the rate and
 * amounts BigDecimal, and codes and numbers String. There is only the implicit no-argument
 * constructor, so every field starts null and is filled through setters. Children come in two
 * lists, RegistroD301 and RegistroD310. They are stored by reference and never created here, so
 * their getters return null until a list is set.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoD;

import br.com.zalleto.servicosweb.vo.sped.enums.ModeloDocumento;

import java.math.BigDecimal;
import java.util.List;

import org.joda.time.LocalDate;

public class RegistroD300 {
    private ModeloDocumento modeloDocFiscal;
    private String serieDocFiscal;
    private String subSerieDocFiscal;
    /**
     * Start and end numbers are Strings, so compareTo is lexical and "9" sorts after "10"; convert
     * to numbers before checking that the start does not exceed the end.
     */
    private String numeroDocInicial;
    private String numeroDocFinal;
    /**
     * Both codes are plain Strings with no format check, so a value of any length, or one
     * containing letters, is kept.
     */
    private String codigoSituacaoTributaria;
    private String cfop;
    /**
     * No scale or range is enforced: 18 and 0.18 are both accepted as they are, and nothing here
     * tells which form a reader expects.
     */
    private BigDecimal aliquotaICMS;
    private LocalDate dataEmissaoDocFiscal;
    /**
     * No relation between valorOperacao and the other amounts is computed or checked here.
     */
    private BigDecimal valorOperacao;
    private BigDecimal totalDescontos;
    private BigDecimal totalPrestacaoServicos;
    private BigDecimal valorSeguro;
    private BigDecimal outrasDespesas;
    private BigDecimal baseCalculoICMS;
    /**
     * Stored as given, not derived from baseCalculoICMS and aliquotaICMS: for a base of 1000.00 at
     * rate 18, a caller must put 180.00 here itself, since no multiplication happens in this
     * class.
     */
    private BigDecimal valorICMS;
    private BigDecimal valorReducaoBaseCalculo;
    private String codigoObservacao;
    private String codigoContaContabil;
    
    /**
     * Both child lists are kept by reference: the setters store the caller's list, so later
     * additions by the caller are visible through the getters.
     */
    private List<RegistroD301> registroD301;
    private List<RegistroD310> registroD310;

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

    public LocalDate getDataEmissaoDocFiscal() {
        return dataEmissaoDocFiscal;
    }

    public void setDataEmissaoDocFiscal(LocalDate dataEmissaoDocFiscal) {
        this.dataEmissaoDocFiscal = dataEmissaoDocFiscal;
    }

    public BigDecimal getValorOperacao() {
        return valorOperacao;
    }

    public void setValorOperacao(BigDecimal valorOperacao) {
        this.valorOperacao = valorOperacao;
    }

    public BigDecimal getTotalDescontos() {
        return totalDescontos;
    }

    public void setTotalDescontos(BigDecimal totalDescontos) {
        this.totalDescontos = totalDescontos;
    }

    public BigDecimal getTotalPrestacaoServicos() {
        return totalPrestacaoServicos;
    }

    public void setTotalPrestacaoServicos(BigDecimal totalPrestacaoServicos) {
        this.totalPrestacaoServicos = totalPrestacaoServicos;
    }

    public BigDecimal getValorSeguro() {
        return valorSeguro;
    }

    public void setValorSeguro(BigDecimal valorSeguro) {
        this.valorSeguro = valorSeguro;
    }

    public BigDecimal getOutrasDespesas() {
        return outrasDespesas;
    }

    public void setOutrasDespesas(BigDecimal outrasDespesas) {
        this.outrasDespesas = outrasDespesas;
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

    public String getCodigoContaContabil() {
        return codigoContaContabil;
    }

    public void setCodigoContaContabil(String codigoContaContabil) {
        this.codigoContaContabil = codigoContaContabil;
    }

    /**
     * Returns null when no list was set, unlike RegistroD100.getRegistroD190, which builds an
     * empty list on demand; check for null before iterating.
     */
    public List<RegistroD301> getRegistroD301() {
        return registroD301;
    }

    public void setRegistroD301(List<RegistroD301> registroD301) {
        this.registroD301 = registroD301;
    }

    public List<RegistroD310> getRegistroD310() {
        return registroD310;
    }

    public void setRegistroD310(List<RegistroD310> registroD310) {
        this.registroD310 = registroD310;
    }
}
