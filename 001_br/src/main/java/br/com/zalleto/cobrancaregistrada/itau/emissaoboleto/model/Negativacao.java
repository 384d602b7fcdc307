/*
 * Gson-mapped pair of an enum code and a day count, read from and written to
 * codigo_tipo_negativacao and quantidade_dias_negativacao.
 */
package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model;

import br.com.zalleto.cobrancaregistrada.itau.enums.TipoNegativacao;

import com.google.gson.annotations.SerializedName;

public class Negativacao {

    @SerializedName(value = "codigo_tipo_negativacao")
    private TipoNegativacao tipoNegativacao;

    /**
     * Integer rather than int, so an absent count stays null and can be told apart from zero.
     */
    @SerializedName(value = "quantidade_dias_negativacao")
    private Integer quantidadeDias;

    public TipoNegativacao getTipoNegativacao() {
        return tipoNegativacao;
    }

    public void setTipoNegativacao(TipoNegativacao tipoNegativacao) {
        this.tipoNegativacao = tipoNegativacao;
    }

    public Integer getQuantidadeDias() {
        return quantidadeDias;
    }

    public void setQuantidadeDias(Integer quantidadeDias) {
        this.quantidadeDias = quantidadeDias;
    }
    
}
