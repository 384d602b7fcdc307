/*
 * Carries a payer's new address for Gson serialization: street, district, city, state and postal
 * code, each null until set. Each field has a getter, a void setter and a fluent setter that
 * returns this.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

public class AlteracaoEndereco {

    @SerializedName("enderecoPagador")
    private String enderecoPagador;
    
    @SerializedName("bairroPagador")
    private String bairroPagador;
    
    @SerializedName("cidadePagador")
    private String cidadePagador;
    
    /**
     * The JSON key is the upper-case UFPagador while the Java name is ufPagador, so the
     * annotation, not the field name, decides the key.
     */
    @SerializedName("UFPagador")
    private String ufPagador;
    
    /**
     * Postal code under key CEPPagador, held as an Integer and so written to JSON as a number
     * rather than a string.
     */
    @SerializedName("CEPPagador")
    private Integer cePPagador;

    public AlteracaoEndereco enderecoPagador(String enderecoPagador) {
        this.enderecoPagador = enderecoPagador;
        return this;
    }

    public String getEnderecoPagador() {
        return enderecoPagador;
    }

    public void setEnderecoPagador(String enderecoPagador) {
        this.enderecoPagador = enderecoPagador;
    }

    public AlteracaoEndereco bairroPagador(String bairroPagador) {
        this.bairroPagador = bairroPagador;
        return this;
    }

    public String getBairroPagador() {
        return bairroPagador;
    }

    public void setBairroPagador(String bairroPagador) {
        this.bairroPagador = bairroPagador;
    }

    public AlteracaoEndereco cidadePagador(String cidadePagador) {
        this.cidadePagador = cidadePagador;
        return this;
    }

    public String getCidadePagador() {
        return cidadePagador;
    }

    public void setCidadePagador(String cidadePagador) {
        this.cidadePagador = cidadePagador;
    }

    public AlteracaoEndereco ufPagador(String ufPagador) {
        this.ufPagador = ufPagador;
        return this;
    }

    public String getUfPagador() {
        return ufPagador;
    }

    public void setUfPagador(String ufPagador) {
        this.ufPagador = ufPagador;
    }

    /**
     * Fluent setter for the postal code; the accessor names keep the field's cePPagador spelling,
     * so callers must use getCePPagador and setCePPagador.
     */
    public AlteracaoEndereco cePPagador(Integer cePPagador) {
        this.cePPagador = cePPagador;
        return this;
    }

    public Integer getCePPagador() {
        return cePPagador;
    }

    public void setCePPagador(Integer cePPagador) {
        this.cePPagador = cePPagador;
    }
}
