/*
 * Describes the payer of a boleto registration request as a Gson-mapped bean of nine fields. Each
 * field is filled either by a chaining method that returns this instance, as in new
 * RequisicaoRegistroBoletosPagador().nome(n).cep(c), or by a plain setter.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

public class RequisicaoRegistroBoletosPagador {
    @SerializedName("tipoInscricao")
    private Integer tipoInscricao;

    /**
     * Held as a Long, so a number with leading zeros loses them: digits given as 00012345678 are
     * stored as the value 12345678, and numbers beyond an int's range still fit.
     */
    @SerializedName("numeroInscricao")
    private Long numeroInscricao;

    @SerializedName("nome")
    private String nome;

    @SerializedName("endereco")
    private String endereco;

    /**
     * Held as an Integer, so leading zeros are lost in the same way: a code written as 00123456 is
     * stored, and later serialized, as 123456.
     */
    @SerializedName("cep")
    private Integer cep;

    @SerializedName("cidade")
    private String cidade;

    @SerializedName("bairro")
    private String bairro;

    @SerializedName("uf")
    private String uf;

    /**
     * The phone is kept as text, so any formatting in it passes through unchanged; no field in
     * this class is checked for length or format.
     */
    @SerializedName("telefone")
    private String telefone;

    /**
     * Each chaining method assigns its field and returns the same object so calls can be strung
     * together, while the matching setter makes the same assignment and returns nothing.
     */
    public RequisicaoRegistroBoletosPagador tipoInscricao(Integer tipoInscricao) {
        this.tipoInscricao = tipoInscricao;
        return this;
    }

    public Integer getTipoInscricao() {
        return tipoInscricao;
    }

    public void setTipoInscricao(Integer tipoInscricao) {
        this.tipoInscricao = tipoInscricao;
    }

    public RequisicaoRegistroBoletosPagador numeroInscricao(Long numeroInscricao) {
        this.numeroInscricao = numeroInscricao;
        return this;
    }

    public Long getNumeroInscricao() {
        return numeroInscricao;
    }

    public void setNumeroInscricao(Long numeroInscricao) {
        this.numeroInscricao = numeroInscricao;
    }

    public RequisicaoRegistroBoletosPagador nome(String nome) {
        this.nome = nome;
        return this;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public RequisicaoRegistroBoletosPagador endereco(String endereco) {
        this.endereco = endereco;
        return this;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public RequisicaoRegistroBoletosPagador cep(Integer cep) {
        this.cep = cep;
        return this;
    }

    public Integer getCep() {
        return cep;
    }

    public void setCep(Integer cep) {
        this.cep = cep;
    }

    public RequisicaoRegistroBoletosPagador cidade(String cidade) {
        this.cidade = cidade;
        return this;
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public RequisicaoRegistroBoletosPagador bairro(String bairro) {
        this.bairro = bairro;
        return this;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public RequisicaoRegistroBoletosPagador uf(String uf) {
        this.uf = uf;
        return this;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public RequisicaoRegistroBoletosPagador telefone(String telefone) {
        this.telefone = telefone;
        return this;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

}
