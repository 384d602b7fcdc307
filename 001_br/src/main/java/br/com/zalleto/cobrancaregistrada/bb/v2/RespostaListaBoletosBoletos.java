/*
 * Holds one boleto entry from a list-of-boletos JSON response, mapped field by field through
 * Gson's SerializedName keys. Gson sets the fields directly by reflection, and each of the
 * thirteen fields starts as null and stays null when its key is missing from the payload, so
 * callers must null-check before unboxing the Float and Integer values. Every field has three
 * accessors: a fluent setter that returns this for chaining, a getter, and a plain void setter.
 * Both setters just overwrite the field, and no value is validated or converted.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

public class RespostaListaBoletosBoletos {
    
    /**
     * The SerializedName value fixes the JSON key, so the Java field can be renamed without
     * changing the wire format. Editing the annotation breaks the mapping quietly: the field just
     * stays null.
     */
    @SerializedName("numeroBoletoBB")
    private String numeroBoletoBB = null;
        
    /**
     * Text form of the state; the numeric form arrives separately in codigoEstadoTituloCobranca,
     * and the two are stored independently with no cross-check.
     */
    @SerializedName("estadoTituloCobranca")
    private String estadoTituloCobranca = null;
        
    /**
     * Dates are kept as the raw strings from the payload; no format is parsed or checked here, so
     * any conversion happens in the caller.
     */
    @SerializedName("dataRegistro")
    private String dataRegistro = null;
        
    @SerializedName("dataVencimento")
    private String dataVencimento = null;
    
    @SerializedName("dataMovimento")
    private String dataMovimento = null;
    
    /**
     * Amounts are single-precision Float values, holding about seven significant decimal digits,
     * so they are binary approximations rather than exact decimals.
     */
    @SerializedName("valorOriginal")
    private Float valorOriginal = null;
    
    @SerializedName("valorAtual")
    private Float valorAtual = null;
    
    @SerializedName("valorPago")
    private Float valorPago = null;
    
    /**
     * A non-integral JSON number for this key makes Gson throw during parsing instead of leaving
     * the field null.
     */
    @SerializedName("contrato")
    private Integer contrato = null;
    
    @SerializedName("carteiraConvenio")
    private Integer carteiraConvenio = null;
    
    @SerializedName("variacaoCarteiraConvenio")
    private Integer variacaoCarteiraConvenio = null;
    
    /**
     * Kept as Integer rather than int so that an absent key remains null instead of reading as 0.
     */
    @SerializedName("codigoEstadoTituloCobranca")
    private Integer codigoEstadoTituloCobranca = null;
    
    @SerializedName("dataCredito")
    private String dataCredito = null;

    /**
     * Fluent form that assigns and returns this, so calls chain. For example, new
     * RespostaListaBoletosBoletos().numeroBoletoBB("123").valorPago(10f) leaves the other eleven
     * fields null.
     */
    public RespostaListaBoletosBoletos numeroBoletoBB( String numeroBoletoBB ) {
        this.numeroBoletoBB = numeroBoletoBB;
        return this;
    }

    public String getNumeroBoletoBB() {
        return numeroBoletoBB;
    }

    /**
     * Same effect as the fluent numeroBoletoBB but returns nothing, in JavaBean style; every field
     * below repeats this fluent, getter and setter shape.
     */
    public void setNumeroBoletoBB( String numeroBoletoBB ) {
        this.numeroBoletoBB = numeroBoletoBB;
    }

    public RespostaListaBoletosBoletos estadoTituloCobranca( String estadoTituloCobranca ) {
        this.estadoTituloCobranca = estadoTituloCobranca;
        return this;
    }

    public String getEstadoTituloCobranca() {
        return estadoTituloCobranca;
    }

    public void setEstadoTituloCobranca( String estadoTituloCobranca ) {
        this.estadoTituloCobranca = estadoTituloCobranca;
    }

    public RespostaListaBoletosBoletos dataRegistro( String dataRegistro ) {
        this.dataRegistro = dataRegistro;
        return this;
    }

    public String getDataRegistro() {
        return dataRegistro;
    }

    public void setDataRegistro( String dataRegistro ) {
        this.dataRegistro = dataRegistro;
    }

    public RespostaListaBoletosBoletos dataVencimento( String dataVencimento ) {
        this.dataVencimento = dataVencimento;
        return this;
    }

    public String getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento( String dataVencimento ) {
        this.dataVencimento = dataVencimento;
    }

    public RespostaListaBoletosBoletos dataMovimento( String dataMovimento ) {
        this.dataMovimento = dataMovimento;
        return this;
    }

    public String getDataMovimento() {
        return dataMovimento;
    }

    public void setDataMovimento( String dataMovimento ) {
        this.dataMovimento = dataMovimento;
    }

    public RespostaListaBoletosBoletos valorOriginal( Float valorOriginal ) {
        this.valorOriginal = valorOriginal;
        return this;
    }

    public Float getValorOriginal() {
        return valorOriginal;
    }

    public void setValorOriginal( Float valorOriginal ) {
        this.valorOriginal = valorOriginal;
    }

    public RespostaListaBoletosBoletos valorAtual( Float valorAtual ) {
        this.valorAtual = valorAtual;
        return this;
    }

    public Float getValorAtual() {
        return valorAtual;
    }

    public void setValorAtual( Float valorAtual ) {
        this.valorAtual = valorAtual;
    }

    public RespostaListaBoletosBoletos valorPago( Float valorPago ) {
        this.valorPago = valorPago;
        return this;
    }

    public Float getValorPago() {
        return valorPago;
    }

    public void setValorPago( Float valorPago ) {
        this.valorPago = valorPago;
    }

    public RespostaListaBoletosBoletos contrato( Integer contrato ) {
        this.contrato = contrato;
        return this;
    }

    public Integer getContrato() {
        return contrato;
    }

    public void setContrato( Integer contrato ) {
        this.contrato = contrato;
    }

    public RespostaListaBoletosBoletos carteiraConvenio( Integer carteiraConvenio ) {
        this.carteiraConvenio = carteiraConvenio;
        return this;
    }

    public Integer getCarteiraConvenio() {
        return carteiraConvenio;
    }

    public void setCarteiraConvenio( Integer carteiraConvenio ) {
        this.carteiraConvenio = carteiraConvenio;
    }

    public RespostaListaBoletosBoletos variacaoCarteiraConvenio( Integer variacaoCarteiraConvenio ) {
        this.variacaoCarteiraConvenio = variacaoCarteiraConvenio;
        return this;
    }

    public Integer getVariacaoCarteiraConvenio() {
        return variacaoCarteiraConvenio;
    }

    public void setVariacaoCarteiraConvenio( Integer variacaoCarteiraConvenio ) {
        this.variacaoCarteiraConvenio = variacaoCarteiraConvenio;
    }

    public RespostaListaBoletosBoletos codigoEstadoTituloCobranca( Integer codigoEstadoTituloCobranca ) {
        this.codigoEstadoTituloCobranca = codigoEstadoTituloCobranca;
        return this;
    }

    public Integer getCodigoEstadoTituloCobranca() {
        return codigoEstadoTituloCobranca;
    }

    public void setCodigoEstadoTituloCobranca( Integer codigoEstadoTituloCobranca ) {
        this.codigoEstadoTituloCobranca = codigoEstadoTituloCobranca;
    }

    public RespostaListaBoletosBoletos dataCredito( String dataCredito ) {
        this.dataCredito = dataCredito;
        return this;
    }

    public String getDataCredito() {
        return dataCredito;
    }

    public void setDataCredito( String dataCredito ) {
        this.dataCredito = dataCredito;
    }
}
