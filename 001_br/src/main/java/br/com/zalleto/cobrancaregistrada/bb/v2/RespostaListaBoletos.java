/*
 * Holds one page of a boleto listing reply: a continuation flag, a record count, the next index
 * and the list of boletos. Each is set by a chaining method or a setter and read by a getter, and
 * addBoletosItem appends single entries.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RespostaListaBoletos {
    @SerializedName("indicadorContinuidade")
    private String indicadorContinuidade;

    @SerializedName("quantidadeRegistros")
    private Integer quantidadeRegistros;

    @SerializedName("proximoIndice")
    private Integer proximoIndice;

    /**
     * Starts as null, not empty, so getBoletos returns null until a list is set or an item is
     * added; nothing ties quantidadeRegistros to this list's size.
     */
    @SerializedName("boletos")
    private List<RespostaListaBoletosBoletos> boletos = null;

    public RespostaListaBoletos indicadorContinuidade(String indicadorContinuidade) {
        this.indicadorContinuidade = indicadorContinuidade;
        return this;
    }

    public String getIndicadorContinuidade() {
        return indicadorContinuidade;
    }

    public void setIndicadorContinuidade(String indicadorContinuidade) {
        this.indicadorContinuidade = indicadorContinuidade;
    }

    public RespostaListaBoletos quantidadeRegistros(Integer quantidadeRegistros) {
        this.quantidadeRegistros = quantidadeRegistros;
        return this;
    }

    public Integer getQuantidadeRegistros() {
        return quantidadeRegistros;
    }

    public void setQuantidadeRegistros(Integer quantidadeRegistros) {
        this.quantidadeRegistros = quantidadeRegistros;
    }

    public RespostaListaBoletos proximoIndice(Integer proximoIndice) {
        this.proximoIndice = proximoIndice;
        return this;
    }

    public Integer getProximoIndice() {
        return proximoIndice;
    }

    public void setProximoIndice(Integer proximoIndice) {
        this.proximoIndice = proximoIndice;
    }

    public RespostaListaBoletos boletos(List<RespostaListaBoletosBoletos> boletos) {
        this.boletos = boletos;
        return this;
    }

    /**
     * Creates an ArrayList on first use, so new
     * RespostaListaBoletos().addBoletosItem(a).addBoletosItem(b) yields [a, b]. After
     * boletos(list) or setBoletos(list) it appends to that same caller list, which throws
     * UnsupportedOperationException if the list cannot grow.
     */
    public RespostaListaBoletos addBoletosItem(RespostaListaBoletosBoletos boletosItem) {
        if (this.boletos == null) {
            this.boletos = new ArrayList<>();
        }
        this.boletos.add(boletosItem);
        return this;
    }

    public List<RespostaListaBoletosBoletos> getBoletos() {
        return boletos;
    }

    public void setBoletos(List<RespostaListaBoletosBoletos> boletos) {
        this.boletos = boletos;
    }

}
