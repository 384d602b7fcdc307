/*
 * Carries the result of registering a boleto: identifiers and carteira numbers as exact BigDecimal
 * values, the typed line and numeric barcode as strings, and two nested objects. It has only
 * getters and setters and no annotations, so any name-based mapper binds keys straight to these
 * field or property names.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import java.math.BigDecimal;

public class RespostaRegistroBoletos {

    /**
     * No initializers, so every field is null until set; the BigDecimal fields and nested objects
     * need null checks before use.
     */
    private String numero;
    /**
     * BigDecimal keeps numeric identifiers exact; compare them with compareTo, since equals also
     * checks scale, so 1 and 1.0 differ.
     */
    private BigDecimal numeroCarteira;
    private BigDecimal numeroVariacaoCarteira;
    private BigDecimal codigoCliente;
    /**
     * Kept as String so leading zeros in the digit sequences survive.
     */
    private String linhaDigitavel;
    private String codigoBarraNumerico;
    private BigDecimal numeroContratoCobranca;
    private RespostaRegistroBoletosBeneficiario beneficiario;
    private RespostaRegistroBoletosQrCode qrCode;

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public BigDecimal getNumeroCarteira() {
        return numeroCarteira;
    }

    public void setNumeroCarteira(BigDecimal numeroCarteira) {
        this.numeroCarteira = numeroCarteira;
    }

    public BigDecimal getNumeroVariacaoCarteira() {
        return numeroVariacaoCarteira;
    }

    public void setNumeroVariacaoCarteira(BigDecimal numeroVariacaoCarteira) {
        this.numeroVariacaoCarteira = numeroVariacaoCarteira;
    }

    public BigDecimal getCodigoCliente() {
        return codigoCliente;
    }

    public void setCodigoCliente(BigDecimal codigoCliente) {
        this.codigoCliente = codigoCliente;
    }

    public String getLinhaDigitavel() {
        return linhaDigitavel;
    }

    public void setLinhaDigitavel(String linhaDigitavel) {
        this.linhaDigitavel = linhaDigitavel;
    }

    public String getCodigoBarraNumerico() {
        return codigoBarraNumerico;
    }

    public void setCodigoBarraNumerico(String codigoBarraNumerico) {
        this.codigoBarraNumerico = codigoBarraNumerico;
    }

    public BigDecimal getNumeroContratoCobranca() {
        return numeroContratoCobranca;
    }

    public void setNumeroContratoCobranca(BigDecimal numeroContratoCobranca) {
        this.numeroContratoCobranca = numeroContratoCobranca;
    }

    public RespostaRegistroBoletosBeneficiario getBeneficiario() {
        return beneficiario;
    }

    public void setBeneficiario(RespostaRegistroBoletosBeneficiario beneficiario) {
        this.beneficiario = beneficiario;
    }

    public RespostaRegistroBoletosQrCode getQrCode() {
        return qrCode;
    }

    public void setQrCode(RespostaRegistroBoletosQrCode qrCode) {
        this.qrCode = qrCode;
    }
}
