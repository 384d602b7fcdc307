/*
 * Holds one parsed C800 line, together with the C850 records under it, as mutable properties that
 * nothing here validates. Two properties are enum-typed, so the line's codes must already be
 * turned into ModeloDocumento and SituacaoDocumento constants before they are set. The rest are
 * strings, dates and BigDecimal amounts stored as given. The C850 list is created by its getter on
 * first use and then shared, so children are attached by appending to the returned list.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoC;

import br.com.zalleto.servicosweb.vo.sped.enums.ModeloDocumento;
import br.com.zalleto.servicosweb.vo.sped.enums.SituacaoDocumento;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * One C800 record of the EFD ICMS/IPI file, with the fields as they are read from its line.
 */
public class RegistroC800 {

    private ModeloDocumento modeloDocFiscal;
    /**
     * Null until set; a switch on this field while it is null throws NullPointerException.
     */
    private SituacaoDocumento situacaoDocumento;
    /**
     * The number, key, tax id and serial are kept as strings, so leading zeros survive and no
     * format or check digit is verified here.
     */
    private String numeroCfe;
    private LocalDate dataEmissaoCfe;
    /**
     * The document total and its parts are separate fields. Nothing here derives the total from
     * goods, discounts and other expenses, or checks it against them, so each must be set on its
     * own.
     */
    private BigDecimal valorCfe;
    private BigDecimal valorPis;
    private BigDecimal valorCofins;
    private String cnpjCpf;
    private String numeroSerieSat;
    private String chaveCfe;
    /**
     * As with every BigDecimal here, compare with compareTo rather than equals, because 5.0 and
     * 5.00 differ under equals.
     */
    private BigDecimal valorDescontos;
    private BigDecimal valorMercadorias;
    private BigDecimal valorOutrasDespesas;
    private BigDecimal valorIcms;
    /**
     * The retained PIS and COFINS amounts are distinct from valorPis and valorCofins. Each is set
     * and read independently.
     */
    private BigDecimal valorPisRetidoSubsTributaria;
    private BigDecimal valorCofinsRetidoSubsTributaria;
    private List<RegistroC850> registroC850;

    public ModeloDocumento getModeloDocFiscal() {
        return modeloDocFiscal;
    }

    public void setModeloDocFiscal(ModeloDocumento modeloDocFiscal) {
        this.modeloDocFiscal = modeloDocFiscal;
    }

    public SituacaoDocumento getSituacaoDocumento() {
        return situacaoDocumento;
    }

    public void setSituacaoDocumento(SituacaoDocumento situacaoDocumento) {
        this.situacaoDocumento = situacaoDocumento;
    }

    public String getNumeroCfe() {
        return numeroCfe;
    }

    public void setNumeroCfe(String numeroCfe) {
        this.numeroCfe = numeroCfe;
    }

    public LocalDate getDataEmissaoCfe() {
        return dataEmissaoCfe;
    }

    public void setDataEmissaoCfe(LocalDate dataEmissaoCfe) {
        this.dataEmissaoCfe = dataEmissaoCfe;
    }

    public BigDecimal getValorCfe() {
        return valorCfe;
    }

    public void setValorCfe(BigDecimal valorCfe) {
        this.valorCfe = valorCfe;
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

    public String getCnpjCpf() {
        return cnpjCpf;
    }

    public void setCnpjCpf(String cnpjCpf) {
        this.cnpjCpf = cnpjCpf;
    }

    public String getNumeroSerieSat() {
        return numeroSerieSat;
    }

    public void setNumeroSerieSat(String numeroSerieSat) {
        this.numeroSerieSat = numeroSerieSat;
    }

    public String getChaveCfe() {
        return chaveCfe;
    }

    public void setChaveCfe(String chaveCfe) {
        this.chaveCfe = chaveCfe;
    }

    public BigDecimal getValorDescontos() {
        return valorDescontos;
    }

    public void setValorDescontos(BigDecimal valorDescontos) {
        this.valorDescontos = valorDescontos;
    }

    public BigDecimal getValorMercadorias() {
        return valorMercadorias;
    }

    public void setValorMercadorias(BigDecimal valorMercadorias) {
        this.valorMercadorias = valorMercadorias;
    }

    public BigDecimal getValorOutrasDespesas() {
        return valorOutrasDespesas;
    }

    public void setValorOutrasDespesas(BigDecimal valorOutrasDespesas) {
        this.valorOutrasDespesas = valorOutrasDespesas;
    }

    public BigDecimal getValorIcms() {
        return valorIcms;
    }

    public void setValorIcms(BigDecimal valorIcms) {
        this.valorIcms = valorIcms;
    }

    public BigDecimal getValorPisRetidoSubsTributaria() {
        return valorPisRetidoSubsTributaria;
    }

    public void setValorPisRetidoSubsTributaria(BigDecimal valorPisRetidoSubsTributaria) {
        this.valorPisRetidoSubsTributaria = valorPisRetidoSubsTributaria;
    }

    public BigDecimal getValorCofinsRetidoSubsTributaria() {
        return valorCofinsRetidoSubsTributaria;
    }

    public void setValorCofinsRetidoSubsTributaria(BigDecimal valorCofinsRetidoSubsTributaria) {
        this.valorCofinsRetidoSubsTributaria = valorCofinsRetidoSubsTributaria;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroC850> getRegistroC850() {
        // Later calls return this same instance. After setRegistroC850(null), the next call starts
        // a new empty list.
        if (registroC850 == null) {
            registroC850 = new ArrayList<>();
        }
        return registroC850;
    }

    /**
     * Stores the reference it receives, so changes made through either side show in both.
     */
    public void setRegistroC850(List<RegistroC850> registroC850) {
        this.registroC850 = registroC850;
    }
}
