/*
 * Carries the values of one D600 line and owns the list of D690 records nested beneath it. The
 * document model is a ModeloDocumento enum, the municipality code and the document count are
 * Integer, the date is a Joda-Time LocalDate and every total is a BigDecimal, while serie,
 * sub-serie and the class code stay text. Nothing is validated or defaulted, so unset fields stay
 * null, and only the child list is created on demand. A builder sets the scalar fields and appends
 * D690 entries to the list returned by getRegistroD690.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoD;

import br.com.zalleto.servicosweb.vo.sped.enums.ModeloDocumento;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * One D600 record of the EFD ICMS/IPI file, with the fields as they are read from its line.
 */
public class RegistroD600 {

    private ModeloDocumento modeloDocFiscal;
    /**
     * Boxed Integer, so it may be null; assigning it to an int unboxes it and throws
     * NullPointerException when it is null.
     */
    private Integer codigoMunicipio;
    private String serie;
    private String subSerie;
    private String codigoClasseConsumo;
    /**
     * A count held as Integer; nothing ties it to the size of the D690 list, which can hold any
     * number of entries regardless of this value.
     */
    private Integer qtdDocsConsolidados;
    private LocalDate dataDocsConsolidados;
    /**
     * Totals are stored as given and not recomputed from the child D690 records, so a total and
     * the sum of its children can differ unless the builder keeps them in step.
     */
    private BigDecimal totalAcumulado;
    private BigDecimal totalDescontos;
    private BigDecimal totalPrestacaoTributadoIcms;
    private BigDecimal totalPrestacaoNaoTributadoIcms;
    private BigDecimal totalTerceiros;
    private BigDecimal totalDespesasAcessorias;
    private BigDecimal totalBaseCalculoIcms;
    private BigDecimal totalIcms;
    /**
     * Stored alongside the ICMS totals but independent of them; nothing here derives either value
     * from the accumulated total.
     */
    private BigDecimal valorPis;
    private BigDecimal valorCofins;
    private List<RegistroD690> registroD690;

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

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getSubSerie() {
        return subSerie;
    }

    public void setSubSerie(String subSerie) {
        this.subSerie = subSerie;
    }

    public String getCodigoClasseConsumo() {
        return codigoClasseConsumo;
    }

    public void setCodigoClasseConsumo(String codigoClasseConsumo) {
        this.codigoClasseConsumo = codigoClasseConsumo;
    }

    public Integer getQtdDocsConsolidados() {
        return qtdDocsConsolidados;
    }

    public void setQtdDocsConsolidados(Integer qtdDocsConsolidados) {
        this.qtdDocsConsolidados = qtdDocsConsolidados;
    }

    public LocalDate getDataDocsConsolidados() {
        return dataDocsConsolidados;
    }

    public void setDataDocsConsolidados(LocalDate dataDocsConsolidados) {
        this.dataDocsConsolidados = dataDocsConsolidados;
    }

    public BigDecimal getTotalAcumulado() {
        return totalAcumulado;
    }

    public void setTotalAcumulado(BigDecimal totalAcumulado) {
        this.totalAcumulado = totalAcumulado;
    }

    public BigDecimal getTotalDescontos() {
        return totalDescontos;
    }

    public void setTotalDescontos(BigDecimal totalDescontos) {
        this.totalDescontos = totalDescontos;
    }

    public BigDecimal getTotalPrestacaoTributadoIcms() {
        return totalPrestacaoTributadoIcms;
    }

    public void setTotalPrestacaoTributadoIcms(BigDecimal totalPrestacaoTributadoIcms) {
        this.totalPrestacaoTributadoIcms = totalPrestacaoTributadoIcms;
    }

    public BigDecimal getTotalPrestacaoNaoTributadoIcms() {
        return totalPrestacaoNaoTributadoIcms;
    }

    public void setTotalPrestacaoNaoTributadoIcms(BigDecimal totalPrestacaoNaoTributadoIcms) {
        this.totalPrestacaoNaoTributadoIcms = totalPrestacaoNaoTributadoIcms;
    }

    public BigDecimal getTotalTerceiros() {
        return totalTerceiros;
    }

    public void setTotalTerceiros(BigDecimal totalTerceiros) {
        this.totalTerceiros = totalTerceiros;
    }

    public BigDecimal getTotalDespesasAcessorias() {
        return totalDespesasAcessorias;
    }

    public void setTotalDespesasAcessorias(BigDecimal totalDespesasAcessorias) {
        this.totalDespesasAcessorias = totalDespesasAcessorias;
    }

    public BigDecimal getTotalBaseCalculoIcms() {
        return totalBaseCalculoIcms;
    }

    public void setTotalBaseCalculoIcms(BigDecimal totalBaseCalculoIcms) {
        this.totalBaseCalculoIcms = totalBaseCalculoIcms;
    }

    public BigDecimal getTotalIcms() {
        return totalIcms;
    }

    public void setTotalIcms(BigDecimal totalIcms) {
        this.totalIcms = totalIcms;
    }

    public BigDecimal getValorPis() {
        return valorPis;
    }

    public void setValorPis(BigDecimal valorPis) {
        this.valorPis = valorPis;
    }

    public BigDecimal getValorCofins() {
        return valorCofins;
    }

    public void setValorCofins(BigDecimal valorCofins) {
        this.valorCofins = valorCofins;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroD690> getRegistroD690() {
        // After the first read the field holds an empty list instead of null, so each later call
        // returns that same instance, and additions made through it persist.
        if (registroD690 == null) {
            registroD690 = new ArrayList<>();
        }
        return registroD690;
    }

    /**
     * Keeps the reference it is given, so the record and the caller share one list; passing null
     * clears it until the next read creates a new one.
     */
    public void setRegistroD690(List<RegistroD690> registroD690) {
        this.registroD690 = registroD690;
    }
}
