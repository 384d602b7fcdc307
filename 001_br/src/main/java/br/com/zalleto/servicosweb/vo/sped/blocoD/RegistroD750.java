/*
 * Holds the values of one D750 record together with its D760 children. The document model is a
 * ModeloDocumento constant, the issue date a Joda LocalDate, the two counts and codes boxed
 * Integers, and the amounts BigDecimal. Each accessor reads or writes only its own field, with no
 * validation or calculation between fields. Every field starts null except the child list, which
 * getRegistroD760 creates empty on first read.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoD;

import br.com.zalleto.servicosweb.vo.sped.enums.ModeloDocumento;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * One D750 record of the EFD ICMS/IPI file, with the fields as they are read from its line.
 */
public class RegistroD750 {

    private ModeloDocumento modeloDocFiscal;
    private String serie;
    /**
     * A Joda LocalDate with no time or zone, so it identifies a calendar day only.
     */
    private LocalDate dataEmissao;
    /**
     * A boxed Integer that stays null when unset; nothing checks that it is positive or that it
     * matches the number of D760 children held below.
     */
    private Integer qtdDocsConsolidados;
    /**
     * Held as a plain number with no range check; unboxing it to int while it is null throws
     * NullPointerException.
     */
    private Integer formaPagamento;
    /**
     * Not computed from the other amounts; keeping this total consistent with the services,
     * third-party, discount and accessory values is left to whoever sets them.
     */
    private BigDecimal valorTotalDocumentos;
    private BigDecimal valorServicosTributadosIcms;
    private BigDecimal valorPrestadorSemDestaqueIcms;
    private BigDecimal valorTerceiros;
    private BigDecimal valorDescontos;
    private BigDecimal valorDespesasAcessorias;
    private BigDecimal baseCalculoIcms;
    private BigDecimal valorIcms;
    private BigDecimal valorPis;
    private BigDecimal valorCofins;
    /**
     * Null until getRegistroD760 or setRegistroD760 is called; no other member of the class reads
     * it.
     */
    private List<RegistroD760> registroD760;

    public ModeloDocumento getModeloDocFiscal() {
        return modeloDocFiscal;
    }

    public void setModeloDocFiscal(ModeloDocumento modeloDocFiscal) {
        this.modeloDocFiscal = modeloDocFiscal;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public LocalDate getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(LocalDate dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public Integer getQtdDocsConsolidados() {
        return qtdDocsConsolidados;
    }

    public void setQtdDocsConsolidados(Integer qtdDocsConsolidados) {
        this.qtdDocsConsolidados = qtdDocsConsolidados;
    }

    public Integer getFormaPagamento() {
        return formaPagamento;
    }

    public void setFormaPagamento(Integer formaPagamento) {
        this.formaPagamento = formaPagamento;
    }

    public BigDecimal getValorTotalDocumentos() {
        return valorTotalDocumentos;
    }

    public void setValorTotalDocumentos(BigDecimal valorTotalDocumentos) {
        this.valorTotalDocumentos = valorTotalDocumentos;
    }

    public BigDecimal getValorServicosTributadosIcms() {
        return valorServicosTributadosIcms;
    }

    public void setValorServicosTributadosIcms(BigDecimal valorServicosTributadosIcms) {
        this.valorServicosTributadosIcms = valorServicosTributadosIcms;
    }

    public BigDecimal getValorPrestadorSemDestaqueIcms() {
        return valorPrestadorSemDestaqueIcms;
    }

    public void setValorPrestadorSemDestaqueIcms(BigDecimal valorPrestadorSemDestaqueIcms) {
        this.valorPrestadorSemDestaqueIcms = valorPrestadorSemDestaqueIcms;
    }

    public BigDecimal getValorTerceiros() {
        return valorTerceiros;
    }

    public void setValorTerceiros(BigDecimal valorTerceiros) {
        this.valorTerceiros = valorTerceiros;
    }

    public BigDecimal getValorDescontos() {
        return valorDescontos;
    }

    public void setValorDescontos(BigDecimal valorDescontos) {
        this.valorDescontos = valorDescontos;
    }

    public BigDecimal getValorDespesasAcessorias() {
        return valorDespesasAcessorias;
    }

    public void setValorDespesasAcessorias(BigDecimal valorDespesasAcessorias) {
        this.valorDespesasAcessorias = valorDespesasAcessorias;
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
    public List<RegistroD760> getRegistroD760() {
        // The check runs on every call, so after setRegistroD760(null) the next read creates a
        // fresh empty list again.
        if (registroD760 == null) {
            registroD760 = new ArrayList<>();
        }
        // Returns the live list, not a copy, so additions through it become this record's children
        // immediately.
        return registroD760;
    }

    /**
     * Stores the caller's list itself, so both references see the same changes; null is accepted
     * and the list is recreated on the next read.
     */
    public void setRegistroD760(List<RegistroD760> registroD760) {
        this.registroD760 = registroD760;
    }
}
