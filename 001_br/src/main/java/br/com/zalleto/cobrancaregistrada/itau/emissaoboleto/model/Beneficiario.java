/*
 * Gson model of a boleto's beneficiary: an id, the collection name, the person kind and an
 * address. @SerializedName gives the JSON keys where they differ from the field names.
 */
package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model;

import com.google.gson.annotations.SerializedName;

public class Beneficiario {

    @SerializedName(value = "id_beneficiario")
    private String idBeneficiario;
    /**
     * The field is called nome, but Gson reads and writes it under the key nome_cobranca.
     */
    @SerializedName(value = "nome_cobranca")
    private String nome;
    @SerializedName(value = "tipo_pessoa")
    private TipoPessoa tipoPessoa;
    /**
     * This field has no annotation, so its JSON key is the field name itself: endereco.
     */
    private Endereco endereco;

    public String getIdBeneficiario() {
        return idBeneficiario;
    }

    public void setIdBeneficiario(String idBeneficiario) {
        this.idBeneficiario = idBeneficiario;
    }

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

    public Endereco getEndereco() {
        return endereco;
    }

    public void setEndereco(Endereco endereco) {
        this.endereco = endereco;
    }

}
