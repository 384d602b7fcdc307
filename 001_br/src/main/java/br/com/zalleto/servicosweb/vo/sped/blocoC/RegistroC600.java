/*
 * Holds the values of one parsed C600 line, together with the C690 records that belong under it,
 * as mutable properties that nothing here validates. A reader fills the object through the
 * setters, and later code reads it back through the getters. Nothing is computed or checked, so
 * each scalar property stays null until its setter runs. The child list is the one piece of shared
 * state: its getter creates it lazily and hands it out by reference. Callers attach C690 records
 * by appending to what the getter returns, and a setter call replaces the whole list.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoC;

import br.com.zalleto.servicosweb.vo.sped.enums.ModeloDocumento;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * One C600 record of the EFD ICMS/IPI file, with the fields as they are read from its line.
 */
public class RegistroC600 {

    /**
     * The document model is an enum constant, so the text from the line must already be mapped to
     * a ModeloDocumento before it is stored here.
     */
    private ModeloDocumento modeloDocFiscal;
    /**
     * Boxed, so an absent value can stay null. Unboxing it while null, for example in arithmetic
     * or in a comparison with an int, throws NullPointerException.
     */
    private Integer codigoMunicipio;
    private String serieDocFiscal;
    private String subSerieDocFiscal;
    private String codClasseConsumo;
    /**
     * Both document counts are kept as text, not numbers. They hold whatever string the setter
     * received, leading zeros included, and any numeric use needs a parse that fails on blank or
     * non-digit text.
     */
    private String qtdDocsConsolidados;
    private String qtdDocsCancelados;
    /**
     * Joda LocalDate is immutable and has no time or zone, so a returned date cannot be altered
     * through its reference.
     */
    private LocalDate dataDocs;
    /**
     * Amounts are BigDecimal with no scale fixed here. BigDecimal.equals also compares scale, so
     * 10.0 and 10.00 are unequal under equals while compareTo returns 0; compare amounts with
     * compareTo.
     */
    private BigDecimal valorDocumentos;
    private BigDecimal valorDescontos;
    /**
     * Total consumption is a string, unlike the BigDecimal amounts around it, so it gets no
     * numeric handling here.
     */
    private String consumoTotal;
    private BigDecimal valorFornecimento;
    private BigDecimal valorNaoTributoIcms;
    private BigDecimal valorCobradoTerceiros;
    private BigDecimal valorAcumuladoDespAcessoarias;
    private BigDecimal baseCalculoAcumuladaIcms;
    private BigDecimal valorAcumuladoIcms;
    private BigDecimal baseCalculoIcmsSubsTributaria;
    private BigDecimal valorAcumuladoIcmsSubsTributaria;
    private BigDecimal valorAcumuladoPis;
    private BigDecimal valorAcumuladoCofins;
    /**
     * Null until the getter or setter first touches it; reading it through getRegistroC690 is what
     * ensures a non-null list.
     */
    private List<RegistroC690> registroC690;

    public ModeloDocumento getModeloDocFiscal() {
        return modeloDocFiscal;
    }

    public void setModeloDocFiscal(ModeloDocumento modeloDocFiscal) {
        this.modeloDocFiscal = modeloDocFiscal;
    }

    public Integer getCodigoMunicipio() {
        return codigoMunicipio;
    }

    public void setCodigoMunicipio(Integer codigoMunicipio) {
        this.codigoMunicipio = codigoMunicipio;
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

    public String getCodClasseConsumo() {
        return codClasseConsumo;
    }

    public void setCodClasseConsumo(String codClasseConsumo) {
        this.codClasseConsumo = codClasseConsumo;
    }

    public String getQtdDocsConsolidados() {
        return qtdDocsConsolidados;
    }

    public void setQtdDocsConsolidados(String qtdDocsConsolidados) {
        this.qtdDocsConsolidados = qtdDocsConsolidados;
    }

    public String getQtdDocsCancelados() {
        return qtdDocsCancelados;
    }

    public void setQtdDocsCancelados(String qtdDocsCancelados) {
        this.qtdDocsCancelados = qtdDocsCancelados;
    }

    public LocalDate getDataDocs() {
        return dataDocs;
    }

    public void setDataDocs(LocalDate dataDocs) {
        this.dataDocs = dataDocs;
    }

    public BigDecimal getValorDocumentos() {
        return valorDocumentos;
    }

    public void setValorDocumentos(BigDecimal valorDocumentos) {
        this.valorDocumentos = valorDocumentos;
    }

    public BigDecimal getValorDescontos() {
        return valorDescontos;
    }

    public void setValorDescontos(BigDecimal valorDescontos) {
        this.valorDescontos = valorDescontos;
    }

    public String getConsumoTotal() {
        return consumoTotal;
    }

    public void setConsumoTotal(String consumoTotal) {
        this.consumoTotal = consumoTotal;
    }

    public BigDecimal getValorFornecimento() {
        return valorFornecimento;
    }

    public void setValorFornecimento(BigDecimal valorFornecimento) {
        this.valorFornecimento = valorFornecimento;
    }

    public BigDecimal getValorNaoTributoIcms() {
        return valorNaoTributoIcms;
    }

    public void setValorNaoTributoIcms(BigDecimal valorNaoTributoIcms) {
        this.valorNaoTributoIcms = valorNaoTributoIcms;
    }

    public BigDecimal getValorCobradoTerceiros() {
        return valorCobradoTerceiros;
    }

    public void setValorCobradoTerceiros(BigDecimal valorCobradoTerceiros) {
        this.valorCobradoTerceiros = valorCobradoTerceiros;
    }

    public BigDecimal getValorAcumuladoDespAcessoarias() {
        return valorAcumuladoDespAcessoarias;
    }

    public void setValorAcumuladoDespAcessoarias(BigDecimal valorAcumuladoDespAcessoarias) {
        this.valorAcumuladoDespAcessoarias = valorAcumuladoDespAcessoarias;
    }

    public BigDecimal getBaseCalculoAcumuladaIcms() {
        return baseCalculoAcumuladaIcms;
    }

    public void setBaseCalculoAcumuladaIcms(BigDecimal baseCalculoAcumuladaIcms) {
        this.baseCalculoAcumuladaIcms = baseCalculoAcumuladaIcms;
    }

    public BigDecimal getValorAcumuladoIcms() {
        return valorAcumuladoIcms;
    }

    public void setValorAcumuladoIcms(BigDecimal valorAcumuladoIcms) {
        this.valorAcumuladoIcms = valorAcumuladoIcms;
    }

    public BigDecimal getBaseCalculoIcmsSubsTributaria() {
        return baseCalculoIcmsSubsTributaria;
    }

    public void setBaseCalculoIcmsSubsTributaria(BigDecimal baseCalculoIcmsSubsTributaria) {
        this.baseCalculoIcmsSubsTributaria = baseCalculoIcmsSubsTributaria;
    }

    public BigDecimal getValorAcumuladoIcmsSubsTributaria() {
        return valorAcumuladoIcmsSubsTributaria;
    }

    public void setValorAcumuladoIcmsSubsTributaria(BigDecimal valorAcumuladoIcmsSubsTributaria) {
        this.valorAcumuladoIcmsSubsTributaria = valorAcumuladoIcmsSubsTributaria;
    }

    public BigDecimal getValorAcumuladoPis() {
        return valorAcumuladoPis;
    }

    public void setValorAcumuladoPis(BigDecimal valorAcumuladoPis) {
        this.valorAcumuladoPis = valorAcumuladoPis;
    }

    public BigDecimal getValorAcumuladoCofins() {
        return valorAcumuladoCofins;
    }

    public void setValorAcumuladoCofins(BigDecimal valorAcumuladoCofins) {
        this.valorAcumuladoCofins = valorAcumuladoCofins;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroC690> getRegistroC690() {
        // After the first call the same list instance comes back every time, so items one caller
        // appends are seen by all. After setRegistroC690(null), the next call starts a fresh empty
        // list and the earlier items are no longer reachable from this record.
        if (registroC690 == null) {
            registroC690 = new ArrayList<>();
        }
        return registroC690;
    }

    /**
     * Stores the caller's reference as is, so later changes the caller makes to that list appear
     * in this record. If an unmodifiable list is passed, later appends through getRegistroC690
     * throw UnsupportedOperationException.
     */
    public void setRegistroC690(List<RegistroC690> registroC690) {
        this.registroC690 = registroC690;
    }
}
