/*
 * Gson model of a person: the name and the person kind.
 */
package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model;

import com.google.gson.annotations.SerializedName;

public class Pessoa {

    @SerializedName(value = "nome_pessoa")
    private String nome;
    /**
     * The person kind uses the key tipo_pessoa, the same key as in Beneficiario.
     */
    @SerializedName(value = "tipo_pessoa")
    private TipoPessoa tipoPessoa;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public TipoPessoa getTipoPessoa() {
        return tipoPessoa;
    }

    public void setTipoPessoa(TipoPessoa tipoPessoa) {
        this.tipoPessoa = tipoPessoa;
    }

}
