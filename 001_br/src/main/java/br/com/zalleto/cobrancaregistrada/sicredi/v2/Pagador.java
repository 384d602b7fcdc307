/*
 * Payer bean of seven Strings with no annotations; every value, documento included, is kept as
 * text, so leading zeros and punctuation survive.
 */
package br.com.zalleto.cobrancaregistrada.sicredi.v2;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so the JVM computes one from the class shape; adding or
 * removing a field changes it and breaks the reading of older serialized copies.
 */
public class Pagador implements Serializable {

    /**
     * tipoPessoa and documento are set separately; nothing checks that they agree.
     */
    private String tipoPessoa;
    private String documento;
    private String nome;
    private String endereco;
    private String cidade;
    private String uf;
    private String cep;

    public String getTipoPessoa() {
        return tipoPessoa;
    }

    public void setTipoPessoa(String tipoPessoa) {
        this.tipoPessoa = tipoPessoa;
    }

    public String getDocumento() {
        return documento;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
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

    public void setCep(String cep) {
        this.cep = cep;
    }

}
