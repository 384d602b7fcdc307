/*
 * Holds the fine rule for a boleto: a type code, a date, a value and a percentage, all mapped by
 * Gson under snake_case keys.
 */
package br.com.zalleto.cobrancaregistrada.itau.bolecode.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class Multa implements Serializable {

    @SerializedName("codigo_tipo_multa")
    private String tipoMulta;
    @SerializedName("data_multa")
    private Date quantidadeDias;
    @SerializedName("valor_multa")
    private String valor;
    @SerializedName("percentual_multa")
    private String percentual;

    public String getTipoMulta() {
        return tipoMulta;
    }

    public void setTipoMulta(String tipoMulta) {
        this.tipoMulta = tipoMulta;
    }

    public Date getQuantidadeDias() {
        return quantidadeDias;
    }

    public void setQuantidadeDias(Date quantidadeDias) {
        this.quantidadeDias = quantidadeDias;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public String getPercentual() {
        return percentual;
    }

    public void setPercentual(String percentual) {
        this.percentual = percentual;
    }
}
