/*
 * Holds the reply to a boleto write-off as a Gson-mapped bean carrying the contract number and the
 * date and time of the write-off. Each is exposed through a chaining method, a getter and a
 * setter.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

public class RespostaBaixaBoleto {
    /**
     * Typed String, unlike the Integer used for this key in RespostaAlterarBoleto, so code
     * comparing the two replies has to convert one side.
     */
    @SerializedName("numeroContratoCobranca")
    private String numeroContratoCobranca;

    @SerializedName("dataBaixa")
    private String dataBaixa;

    /**
     * Kept as text like the date, with no parsing.
     */
    @SerializedName("horarioBaixa")
    private String horarioBaixa;

    public RespostaBaixaBoleto numeroContratoCobranca(String numeroContratoCobranca) {
        this.numeroContratoCobranca = numeroContratoCobranca;
        return this;
    }

    public String getNumeroContratoCobranca() {
        return numeroContratoCobranca;
    }

    public void setNumeroContratoCobranca(String numeroContratoCobranca) {
        this.numeroContratoCobranca = numeroContratoCobranca;
    }

    public RespostaBaixaBoleto dataBaixa(String dataBaixa) {
        this.dataBaixa = dataBaixa;
        return this;
    }

    public String getDataBaixa() {
        return dataBaixa;
    }

    public void setDataBaixa(String dataBaixa) {
        this.dataBaixa = dataBaixa;
    }

    public RespostaBaixaBoleto horarioBaixa(String horarioBaixa) {
        this.horarioBaixa = horarioBaixa;
        return this;
    }

    public String getHorarioBaixa() {
        return horarioBaixa;
    }

    public void setHorarioBaixa(String horarioBaixa) {
        this.horarioBaixa = horarioBaixa;
    }

}
