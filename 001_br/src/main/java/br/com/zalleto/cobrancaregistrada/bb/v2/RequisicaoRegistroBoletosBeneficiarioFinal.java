/*
 * Describes one party by tipoInscricao, numeroInscricao and nome, each mapped to its JSON key by a
 * Gson annotation. Each value is set through a chaining setter that returns this, or through a
 * plain setter.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

public class RequisicaoRegistroBoletosBeneficiarioFinal {

    @SerializedName("tipoInscricao")
    private Integer tipoInscricao;

    /**
     * Held as a Long, so leading zeros cannot survive. A number read from text as 00123 is stored
     * and sent as 123, and any zero padding must be restored by the reader.
     */
    @SerializedName("numeroInscricao")
    private Long numeroInscricao;

    @SerializedName("nome")
    private String nome;

    public RequisicaoRegistroBoletosBeneficiarioFinal tipoInscricao(Integer tipoInscricao) {
        this.tipoInscricao = tipoInscricao;
        return this;
    }

    /**
     * The getters read the field through this, with the same effect as the bare field name used
     * elsewhere in these classes.
     */
    public Integer getTipoInscricao() {
        return this.tipoInscricao;
    }

    public void setTipoInscricao(Integer tipoInscricao) {
        this.tipoInscricao = tipoInscricao;
    }

    public RequisicaoRegistroBoletosBeneficiarioFinal numeroInscricao(Long numeroInscricao) {
        this.numeroInscricao = numeroInscricao;
        return this;
    }

    public Long getNumeroInscricao() {
        return this.numeroInscricao;
    }

    public void setNumeroInscricao(Long numeroInscricao) {
        this.numeroInscricao = numeroInscricao;
    }

    /**
     * Stores the name as given, so null, empty and untrimmed strings all pass through unchanged
     * into the JSON.
     */
    public RequisicaoRegistroBoletosBeneficiarioFinal nome(String nome) {
        this.nome = nome;
        return this;
    }

    public String getNome() {
        return this.nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }
    
}
