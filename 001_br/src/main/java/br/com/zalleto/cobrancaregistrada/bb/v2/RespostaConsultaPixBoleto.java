/*
 * Holds the reply to a Pix query on a boleto as a Gson-mapped bean. Top-level title data sits in
 * plain fields, while the Pix payment details and the QR code data sit in two nested objects that
 * Gson fills from the pix and qrCode JSON objects. Every field is set through a chaining method or
 * a setter and read through a getter. Any field absent from the JSON stays null.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

public class RespostaConsultaPixBoleto {
    /**
     * A text identifier kept exactly as received; nothing here checks its form.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("dataRegistroTituloCobranca")
    private String dataRegistroTituloCobranca;

    /**
     * Branch and account are Integers, so they cannot hold leading zeros or any non-digit
     * character.
     */
    @SerializedName("agenciaBeneficiario")
    private Integer agenciaBeneficiario;

    @SerializedName("contaBeneficiario")
    private Integer contaBeneficiario;

    /**
     * Amounts in this reply are Double, while the request discount classes use Float; a getter on
     * an unset amount returns null, so unboxing it into a double throws NullPointerException.
     */
    @SerializedName("valorOriginalTituloCobranca")
    private Double valorOriginalTituloCobranca;

    @SerializedName("validadeTituloCobranca")
    private String validadeTituloCobranca;

    /**
     * Null when the reply carries no pix object, so callers must check it before reading its
     * fields; the same holds for qrCode.
     */
    @SerializedName("pix")
    private RespostaConsultaPixBoletoPix pix;

    @SerializedName("qrCode")
    private RespostaConsultaPixBoletoQrCode qrCode;

    public RespostaConsultaPixBoleto id(String id) {
        this.id = id;
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RespostaConsultaPixBoleto dataRegistroTituloCobranca(String dataRegistroTituloCobranca) {
        this.dataRegistroTituloCobranca = dataRegistroTituloCobranca;
        return this;
    }

    public String getDataRegistroTituloCobranca() {
        return dataRegistroTituloCobranca;
    }

    public void setDataRegistroTituloCobranca(String dataRegistroTituloCobranca) {
        this.dataRegistroTituloCobranca = dataRegistroTituloCobranca;
    }

    public RespostaConsultaPixBoleto agenciaBeneficiario(Integer agenciaBeneficiario) {
        this.agenciaBeneficiario = agenciaBeneficiario;
        return this;
    }

    public Integer getAgenciaBeneficiario() {
        return agenciaBeneficiario;
    }

    public void setAgenciaBeneficiario(Integer agenciaBeneficiario) {
        this.agenciaBeneficiario = agenciaBeneficiario;
    }

    public RespostaConsultaPixBoleto contaBeneficiario(Integer contaBeneficiario) {
        this.contaBeneficiario = contaBeneficiario;
        return this;
    }

    public Integer getContaBeneficiario() {
        return contaBeneficiario;
    }

    public void setContaBeneficiario(Integer contaBeneficiario) {
        this.contaBeneficiario = contaBeneficiario;
    }

    public RespostaConsultaPixBoleto valorOriginalTituloCobranca(Double valorOriginalTituloCobranca) {
        this.valorOriginalTituloCobranca = valorOriginalTituloCobranca;
        return this;
    }

    public Double getValorOriginalTituloCobranca() {
        return valorOriginalTituloCobranca;
    }

    public void setValorOriginalTituloCobranca(Double valorOriginalTituloCobranca) {
        this.valorOriginalTituloCobranca = valorOriginalTituloCobranca;
    }

    public RespostaConsultaPixBoleto validadeTituloCobranca(String validadeTituloCobranca) {
        this.validadeTituloCobranca = validadeTituloCobranca;
        return this;
    }

    public String getValidadeTituloCobranca() {
        return validadeTituloCobranca;
    }

    public void setValidadeTituloCobranca(String validadeTituloCobranca) {
        this.validadeTituloCobranca = validadeTituloCobranca;
    }

    /**
     * Stores the reference it is given, so later changes to that nested object show through this
     * one.
     */
    public RespostaConsultaPixBoleto pix(RespostaConsultaPixBoletoPix pix) {
        this.pix = pix;
        return this;
    }

    public RespostaConsultaPixBoletoPix getPix() {
        return pix;
    }

    public void setPix(RespostaConsultaPixBoletoPix pix) {
        this.pix = pix;
    }

    public RespostaConsultaPixBoleto qrCode(RespostaConsultaPixBoletoQrCode qrCode) {
        this.qrCode = qrCode;
        return this;
    }

    public RespostaConsultaPixBoletoQrCode getQrCode() {
        return qrCode;
    }

    public void setQrCode(RespostaConsultaPixBoletoQrCode qrCode) {
        this.qrCode = qrCode;
    }

}
