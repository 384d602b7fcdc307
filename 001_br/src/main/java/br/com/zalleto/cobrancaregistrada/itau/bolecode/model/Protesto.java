/*
 * Holds the protest rule, whether to protest and after how many days, under "protesto" and
 * "quantidade_dias_protesto".
 */
package br.com.zalleto.cobrancaregistrada.itau.bolecode.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Protesto implements Serializable {

    /**
     * A boxed Boolean, so it can be null besides true and false, and unboxing a null from
     * getProtesto throws.
     */
    private Boolean protesto;
    @SerializedName("quantidade_dias_protesto")
    private Integer quantidadeDias;

    public Boolean getProtesto() {
        return protesto;
    }

    public void setProtesto(Boolean protesto) {
        this.protesto = protesto;
    }

    public Integer getQuantidadeDias() {
        return quantidadeDias;
    }

    public void setQuantidadeDias(Integer quantidadeDias) {
        this.quantidadeDias = quantidadeDias;
    }
}
