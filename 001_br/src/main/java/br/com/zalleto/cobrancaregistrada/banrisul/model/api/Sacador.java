/*
 * Carries the sacador's data as a Gson-mapped bean with snake_case keys for tipo_pessoa and
 * cpf_cnpj; unlike Pagador, it has no cidade, uf or aceite.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.api;

import com.google.gson.annotations.SerializedName;

public class Sacador {

    @SerializedName(value = "tipo_pessoa")
    private String tipoPessoa;
    /**
     * Same key as Pagador's cpf_cnpj but a String, so its text, leading zeros included, is kept
     * exactly as given; cep below is a String for the same reason.
     */
    @SerializedName(value = "cpf_cnpj")
    private String cpfCnpj;
    private String nome;
    private String endereco;
    private String cep;

    public String getTipoPessoa() {
        return tipoPessoa;
    }

    public void setTipoPessoa(String tipoPessoa) {
        this.tipoPessoa = tipoPessoa;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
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

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

}
