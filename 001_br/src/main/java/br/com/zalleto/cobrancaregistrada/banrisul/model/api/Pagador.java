/*
 * Carries the payer data as a bean whose JSON form Gson shapes: two fields take snake_case keys
 * through @SerializedName, and the rest are named by the Gson instance's field naming, by default
 * the Java name. The fields mirror the XML-bound Pagador one to one with the same Java types, so
 * values pass between the two without conversion.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.api;

import com.google.gson.annotations.SerializedName;

public class Pagador {

    /**
     * Read and written under the key tipo_pessoa rather than the field name.
     */
    @SerializedName(value = "tipo_pessoa")
    private String tipoPessoa;
    /**
     * Key cpf_cnpj, held as a Long so it travels as a JSON number, whereas Sacador keeps the same
     * key as a String.
     */
    @SerializedName(value = "cpf_cnpj")
    private Long cpfCnpj;
    private String nome;
    private String endereco;
    /**
     * Numeric like cpfCnpj, unlike the String cep of Sacador.
     */
    private Integer cep;
    private String cidade;
    private String uf;
    private String aceite;

    public String getTipoPessoa() {
        return tipoPessoa;
    }

    public void setTipoPessoa(String tipoPessoa) {
        this.tipoPessoa = tipoPessoa;
    }

    public Long getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(Long cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public Integer getCep() {
        return cep;
    }

    public void setCep(Integer cep) {
        this.cep = cep;
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public String getAceite() {
        return aceite;
    }

    public void setAceite(String aceite) {
        this.aceite = aceite;
    }

}
