/*
 * Gson-mapped settings object pairing a TipoProtesto enum code with a day count and a flag; it
 * only holds values and checks none of them.
 */
package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model;

import br.com.zalleto.cobrancaregistrada.itau.enums.TipoProtesto;

import com.google.gson.annotations.SerializedName;

public class Protesto {
    
    /**
     * The enum's own definition decides which JSON values map to which TipoProtesto constant.
     */
    @SerializedName(value = "codigo_tipo_protesto")
    private TipoProtesto tipoProtesto;

    @SerializedName(value = "quantidade_dias_protesto")
    private Integer quantidadeDias;

    /**
     * Boolean, not boolean, so an absent protesto_falimentar key leaves null, which callers must
     * handle before unboxing.
     */
    @SerializedName(value = "protesto_falimentar")
    private Boolean protestoFalimentar;

    public TipoProtesto getTipoProtesto() {
        return tipoProtesto;
    }

    public void setTipoProtesto(TipoProtesto tipoProtesto) {
        this.tipoProtesto = tipoProtesto;
    }

    public Integer getQuantidadeDias() {
        return quantidadeDias;
    }

    public void setQuantidadeDias(Integer quantidadeDias) {
        this.quantidadeDias = quantidadeDias;
    }

    public Boolean getProtestoFalimentar() {
        return protestoFalimentar;
    }

    public void setProtestoFalimentar(Boolean protestoFalimentar) {
        this.protestoFalimentar = protestoFalimentar;
    }
    
}
