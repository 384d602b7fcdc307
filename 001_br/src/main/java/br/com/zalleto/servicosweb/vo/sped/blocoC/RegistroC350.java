/*
 * Holds one C350 document entry: series, sub-series and number strings, an issue date, a cnpjCpf
 * string, five BigDecimal amounts, an account code and two child lists, RegistroC370 and
 * RegistroC390. Accessors read or replace fields directly, except getRegistroC390, which creates
 * its list on first use; the RegistroC370 list has no such default.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoC;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class RegistroC350 {

    private String serieDocFiscal;
    private String subSerieDocFiscal;
    private String numeroDocFiscal;
    /**
     * A Joda LocalDate, a date with no time of day or time zone, so no zone conversion applies
     * when it is read back.
     */
    private LocalDate dataEmissaoDocFiscal;
    private String cnpjCpf;
    /**
     * The five amounts keep the scale they were set with; none is derived from the others here, so
     * valorDocumento is not computed from valorMercadorias and valorDesconto.
     */
    private BigDecimal valorMercadorias;
    private BigDecimal valorDocumento;
    private BigDecimal valorDesconto;
    private BigDecimal valorPis;
    private BigDecimal valorCofins;
    private String codigoContaContabil;
    private List<RegistroC370> registroC370;

    private List<RegistroC390> registroC390;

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

    public String getNumeroDocFiscal() {
        return numeroDocFiscal;
    }

    public void setNumeroDocFiscal(String numeroDocFiscal) {
        this.numeroDocFiscal = numeroDocFiscal;
    }

    public LocalDate getDataEmissaoDocFiscal() {
        return dataEmissaoDocFiscal;
    }

    public void setDataEmissaoDocFiscal(LocalDate dataEmissaoDocFiscal) {
        this.dataEmissaoDocFiscal = dataEmissaoDocFiscal;
    }

    public String getCnpjCpf() {
        return cnpjCpf;
    }

    public void setCnpjCpf(String cnpjCpf) {
        this.cnpjCpf = cnpjCpf;
    }

    public BigDecimal getValorMercadorias() {
        return valorMercadorias;
    }

    public void setValorMercadorias(BigDecimal valorMercadorias) {
        this.valorMercadorias = valorMercadorias;
    }

    public BigDecimal getValorDocumento() {
        return valorDocumento;
    }

    public void setValorDocumento(BigDecimal valorDocumento) {
        this.valorDocumento = valorDocumento;
    }

    public BigDecimal getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(BigDecimal valorDesconto) {
        this.valorDesconto = valorDesconto;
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

    public String getCodigoContaContabil() {
        return codigoContaContabil;
    }

    public void setCodigoContaContabil(String codigoContaContabil) {
        this.codigoContaContabil = codigoContaContabil;
    }

    /**
     * Returns null until setRegistroC370 runs.
     */
    public List<RegistroC370> getRegistroC370() {
        return registroC370;
    }

    public void setRegistroC370(List<RegistroC370> registroC370) {
        this.registroC370 = registroC370;
    }

    /**
     * On the first call with a null field, stores a new empty ArrayList before returning it, so
     * getRegistroC390().add(x) on a fresh object leaves a list of size one that later calls
     * return.
     */
    public List<RegistroC390> getRegistroC390() {
        if (registroC390 == null) {
            registroC390 = new ArrayList<RegistroC390>();
        }
        return registroC390;
    }

    /**
     * Passing null here resets the field, and the next getRegistroC390 call then creates a fresh
     * empty list.
     */
    public void setRegistroC390(List<RegistroC390> registroC390) {
        this.registroC390 = registroC390;
    }

}
