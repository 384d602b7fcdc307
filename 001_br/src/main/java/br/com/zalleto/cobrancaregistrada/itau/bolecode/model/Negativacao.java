/*
 * Holds the negative-listing rule: a text under "negativacao" and the day count under
 * "quantidade_dias_negativacao".
 */
package br.com.zalleto.cobrancaregistrada.itau.bolecode.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Negativacao implements Serializable {

    private String negativacao;
    @SerializedName("quantidade_dias_negativacao")
    private String quantidadeDias;

    public String getNegativacao() {
        return negativacao;
    }

    public void setNegativacao(String negativacao) {
        this.negativacao = negativacao;
    }

    public String getQuantidadeDias() {
        return quantidadeDias;
    }

    public void setQuantidadeDias(String quantidadeDias) {
        this.quantidadeDias = quantidadeDias;
    }
}
