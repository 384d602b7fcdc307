/*
 * Gson model of an address. The JSON keys come from @SerializedName, and the static factory fills
 * all fields at once.
 */
package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model;

import com.google.gson.annotations.SerializedName;

/**
 * Postal address of a beneficiary or payer. The CEP is sent with its digits only.
 */
public class Endereco {

    @SerializedName(value = "nome_logradouro")
    private String logradouro;
    @SerializedName(value = "nome_bairro")
    private String bairro;
    @SerializedName(value = "nome_cidade")
    private String cidade;
    /**
     * Gson matches keys by exact case, so the key stays sigla_UF with upper-case UF.
     */
    @SerializedName(value = "sigla_UF")
    private String uf;
    @SerializedName(value = "numero_CEP")
    private String cep;

    /**
     * Builds an address and strips every non-digit from the CEP, for example "01310-100" becomes
     * "01310100". A null CEP stays null. The other fields are stored unchanged.
     */
    public static Endereco makeEndereco(String logradouro, String bairro, String cidade, String uf, String cep) {
        Endereco endereco = new Endereco();
        endereco.setLogradouro(logradouro);
        endereco.setBairro(bairro);
        endereco.setCidade(cidade);
        endereco.setUf(uf);
        endereco.setCep(cep != null ? cep.replaceAll("[^0-9]", "") : null);
        return endereco;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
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

    public String getCep() {
        return cep;
    }

    /**
     * The setter stores the CEP as given; only makeEndereco strips it to digits.
     */
    public void setCep(String cep) {
        this.cep = cep;
    }

}
