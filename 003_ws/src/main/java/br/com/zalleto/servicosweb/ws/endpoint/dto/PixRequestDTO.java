/*
 * Serializable holder for eight fields of a billing request: agreement, settlement and barcode
 * codes, payer name and document, a water-bill flag, the amount and the due date. Each field has a
 * plain getter and setter with no checks or derived values.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto;

import java.io.Serializable;

import org.joda.time.LocalDate;

public class PixRequestDTO implements Serializable {

    private String convenio;
    private String codigoBaixa;
    private String codigoBarras;
    private String sacadoNome;
    private String sacadoDocumento;
    /**
     * Primitive boolean, so an instance where it was never set reports false, while every other
     * field stays null until set.
     */
    private boolean faturaAgua;
    /**
     * Boxed Double: null means no amount was given, so callers that unbox it must check for null
     * first.
     */
    private Double valorFatura;
    /**
     * A Joda-Time LocalDate holds a calendar date with no time of day or zone.
     */
    private LocalDate dataVencimento;

    public String getCodigoBaixa() {
        return codigoBaixa;
    }

    public void setCodigoBaixa(String codigoBaixa) {
        this.codigoBaixa = codigoBaixa;
    }

    public String getCodigoBarras() {
        return codigoBarras;
    }

    public void setCodigoBarras(String codigoBarras) {
        this.codigoBarras = codigoBarras;
    }

    public String getSacadoNome() {
        return sacadoNome;
    }

    public void setSacadoNome(String sacadoNome) {
        this.sacadoNome = sacadoNome;
    }

    public String getSacadoDocumento() {
        return sacadoDocumento;
    }

    public void setSacadoDocumento(String sacadoDocumento) {
        this.sacadoDocumento = sacadoDocumento;
    }

    public String getConvenio() {
        return convenio;
    }

    public void setConvenio(String convenio) {
        this.convenio = convenio;
    }

    public Double getValorFatura() {
        return valorFatura;
    }

    public void setValorFatura(Double valorFatura) {
        this.valorFatura = valorFatura;
    }

    public boolean isFaturaAgua() {
        return faturaAgua;
    }

    public void setFaturaAgua(boolean faturaAgua) {
        this.faturaAgua = faturaAgua;
    }

    public LocalDate getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(LocalDate dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

}
